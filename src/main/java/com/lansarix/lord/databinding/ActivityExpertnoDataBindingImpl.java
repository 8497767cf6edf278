/*
 * Binds a layout with a top bar, two tab labels and a pager to two inputs: an observable expert
 * bean, whose name becomes the top bar title, and a page index that styles the tabs. Each setter
 * stores its value, sets its bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Changes announced by the registered bean reach the same expert bit through
 * onFieldChange.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.R;

public class ActivityExpertnoDataBindingImpl extends ActivityExpertnoDataBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the tab container and the pager to slots 4 and 5 of the bindings array, so
     * mapBindings finds these two by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tab, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    /**
     * Bit 0x1 marks the expert, 0x2 the page index and 0x4 a full refresh. Starting at -1 sets
     * every bit, but the constructor's invalidateAll narrows the value to 0x4 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityExpertnoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: indices 0 to 3 hold the tagged views cast below, and 4 and 5
        // hold the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExpertnoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields; slot 0 is used by the expert bean registered
        // in setExpert.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.lansarix.common.customview.Topbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lansarix.lord.customview.CustomViewPager) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.layoutRoot.setTag(null);
        this.topbar.setTag(null);
        this.tabLeft.setTag(null);
        this.tabRight.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the views get their initial state even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks tested by executeBindings (0x5 and 0x6), so the next pass
                // rewrites the title and both tabs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 149 and 179 leave the binding unchanged and return false, telling the
        // caller this layout does not use that variable.
        boolean variableSet = true;
        if (149 == variableId) {
            setPageIndex((java.lang.Integer) variable);
        }
        else if (179 == variableId) {
            setExpert((com.lansarix.lord.bean.response.ExpertnoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageIndex(@Nullable java.lang.Integer PageIndex) {
        this.mPageIndex = PageIndex;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setExpert(@Nullable com.lansarix.lord.bean.response.ExpertnoBean Expert) {
        // Registering first means later notifications from this bean arrive in onFieldChange under
        // local id 0.
        updateRegistration(0, Expert);
        this.mExpert = Expert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpert((com.lansarix.lord.bean.response.ExpertnoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpert(com.lansarix.lord.bean.response.ExpertnoBean Expert, int fieldId) {
        // Only field id 0 sets the expert bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter called while this pass runs
            // sets fresh bits for another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer pageIndex = mPageIndex;
        com.lansarix.lord.bean.response.ExpertnoBean expert = mExpert;
        int tabRightTextColor = 0;
        Drawable tabRightDrawableBottom = null;
        int tabLeftTextColor = 0;
        Drawable tabLeftDrawableBottom = null;
        java.lang.String expertExpertName = null;
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null index into 0, so with no index set the left tab shows as
                // selected. An index of 1 selects the right tab; a value such as 2 matches neither
                // tab, leaving both grey and without the underline.
                int pageIndexValue = ViewDataBinding.safeUnbox(pageIndex);
                boolean pageIndexInt1Boolean0 = pageIndexValue == 1;
                boolean pageIndexInt0Boolean1 = pageIndexValue == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (pageIndexInt1Boolean0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (pageIndexInt0Boolean1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

                // the selected tab gets the dark text colour and the underline
                tabRightTextColor = pageIndexInt1Boolean0 ? getColorFromResource(tabRight, R.color.color_333333) : getColorFromResource(tabRight, R.color.color_929292);
                tabRightDrawableBottom = pageIndexInt1Boolean0 ? getDrawableFromResource(tabRight, R.drawable.green_line) : null;
                tabLeftTextColor = pageIndexInt0Boolean1 ? getColorFromResource(tabLeft, R.color.color_333333) : getColorFromResource(tabLeft, R.color.color_929292);
                tabLeftDrawableBottom = pageIndexInt0Boolean1 ? getDrawableFromResource(tabLeft, R.drawable.green_line) : null;
        }
        // With a null expert the name stays null, so the title is set to null.
        if ((dirtyFlags & 0x5L) != 0 && expert != null) {
            expertExpertName = expert.getExpertName();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.topbar.setTopbarTitleText(expertExpertName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setDrawableBottom(this.tabLeft, tabLeftDrawableBottom);
            this.tabLeft.setTextColor(tabLeftTextColor);
            TextViewBindingAdapter.setDrawableBottom(this.tabRight, tabRightDrawableBottom);
            this.tabRight.setTextColor(tabRightTextColor);
        }
    }
}
