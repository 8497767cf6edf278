/*
 * Binds a result screen to a title string and an Integer type code, with no observable inputs. The
 * setters mark 0x1 or 0x2 in mDirtyFlags and request a rebind, and executeBindings then updates
 * only the views tied to the bits that were set. Type code 1 shows the secondary prompt and hides
 * the top bar; any other value, null included, does the opposite.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityBuyLeadsSuccess2BindingImpl extends ActivityBuyLeadsSuccess2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are found by resource id at slots 4 to 7 of the 8-slot bindings array; slots
        // 0 to 3 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.tv_tips2, 5);
        sViewsWithIds.put(R.id.tv_text, 6);
        sViewsWithIds.put(R.id.tv_my_leads, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvPromptSecondary;
    /**
     * Bits: 0x1 title, 0x2 type code, 0x4 full refresh. The starting -1 is replaced by 0x4 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityBuyLeadsSuccess2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityBuyLeadsSuccess2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since neither input is observable.
        super(bindingComponent, root, 0
            , (com.lansarix.common.customview.Topbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPromptSecondary = (android.widget.TextView) bindings[3];
        this.tvPromptSecondary.setTag(null);
        this.topbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind; 0x4 falls within both write masks, so both groups run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves the state unchanged.
        boolean variableSet = true;
        if (378 == variableId) {
            setTitleText((String) variable);
        }
        else if (360 == variableId) {
            setTypeCode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    @Override
    public void setTypeCode(@Nullable Integer TypeCode) {
        mTypeCode = TypeCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(360);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no slot to handle and a callback never causes
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during this pass marks
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        boolean viewVisibleViewGONETypeCode = false;
        java.lang.Integer typeCode = mTypeCode;
        int integer0HideInt1Int0 = 0;
        int integer0GoneViewGone = 0;

        if ((dirtyFlags & 0x6L) != 0) {


            // read TypeCode == 1
            viewVisibleViewGONETypeCode = ViewDataBinding.safeUnbox(typeCode) == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(viewVisibleViewGONETypeCode) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (TypeCode == 1) ? View.VISIBLE : View.GONE
                integer0HideInt1Int0 = (viewVisibleViewGONETypeCode) ? View.VISIBLE : View.GONE;
                // read (TypeCode == 1) ? View.GONE : View.VISIBLE
                integer0GoneViewGone = (viewVisibleViewGONETypeCode) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvPromptSecondary.setVisibility(integer0HideInt1Int0);
            this.topbar.setVisibility(integer0GoneViewGone);
        }
        // The title is written when it changes or on a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }
}
