/*
 * Drives visibility on the leads screen from three values. The observable hot switches between two
 * groups of views: when it is true, contentLayout and tvTitle show while the header image, the
 * second image, the list, the description and the tip are hidden, and the reverse happens when it
 * is false. hintText shows only when recommendList is non-null and mode equals 1. Setters and the
 * hot listener only set flags and request a rebind; executeBindings takes the flags under the lock
 * and recomputes only the groups whose inputs changed.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityLeadsPreemptBindingImpl extends ActivityLeadsPreemptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 9 to 17; slots 1 to 8 hold views found without an id, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.layout_top_bar, 9);
        sViewsWithIds.put(R.id.text_1, 10);
        sViewsWithIds.put(R.id.rl_layout, 11);
        sViewsWithIds.put(R.id.tv_text, 12);
        sViewsWithIds.put(R.id.rl_leads_hot, 13);
        sViewsWithIds.put(R.id.rl_leads_relevance, 14);
        sViewsWithIds.put(R.id.rl_examine, 15);
        sViewsWithIds.put(R.id.et_search, 16);
        sViewsWithIds.put(R.id.iv_clear, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    private final android.widget.TextView hintText;

    public ActivityLeadsPreemptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLeadsPreemptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed-field slot, which setHot fills at index 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (com.lansarix.common.customview.Topbar) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Views reached by index have their tags cleared after mapping.
        this.ivHeader.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.hintText = (android.widget.TextView) bindings[8];
        this.hintText.setTag(null);
        this.rvLeads.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set; it lies in both masks 0x9 and 0xe, so every visibility is
                // recomputed.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Returns false for unknown ids so the caller can tell the value was not taken; the ids
        // match those each setter passes to notifyPropertyChanged.
        if (143 == variableId) {
            setHot((androidx.databinding.ObservableBoolean) variable);
        }
        else if (88 == variableId) {
            setRecommendList((com.lansarix.lord.bean.response.HallRecommendListBean) variable);
        }
        else if (360 == variableId) {
            setMode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHot(@Nullable androidx.databinding.ObservableBoolean Hot) {
        // Moves the listener to the new ObservableBoolean, so later set calls on it reach
        // onFieldChange with local id 0 and refresh both view groups.
        updateRegistration(0, Hot);
        this.hot = Hot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setRecommendList(@Nullable com.lansarix.lord.bean.response.HallRecommendListBean RecommendList) {
        // Not observed: executeBindings reads only whether the list is null, so the hint changes
        // only when this setter replaces the object.
        this.recommendList = RecommendList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setMode(@Nullable java.lang.Integer Mode) {
        // A null mode unboxes to 0 in executeBindings, which hides the hint.
        this.mode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(360);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHot((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHot(androidx.databinding.ObservableBoolean Hot, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableBoolean sends on set; other ids return
        // false and cause no rebind.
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
        // Copying and clearing the flags together under the lock keeps a change that arrives
        // mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean hot = this.hot;
        com.lansarix.lord.bean.response.HallRecommendListBean recommendList = this.recommendList;
        java.lang.Integer mode = this.mode;
        boolean hotGet = false;
        int hotVisibility = 0;
        int notHotVisibility = 0;
        boolean recommendListNotNull = false;
        boolean modeIsOne = false;
        int hintTextVisibility = 0;

        // Mask 0x9 means hot changed or a full invalidation is pending; a null hot counts as
        // false.
        if ((dirtyFlags & 0x9L) != 0) {
                if (hot != null) {
                    // read hot.get()
                    hotGet = hot.get();
                }
                if (hotGet) {
                        // Bits from 0x10 up exist only within this pass and record which side of
                        // each condition was taken; of them only 0x800 is read later.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }

                // read hot.get() ? 0 : 8
                hotVisibility = ((hotGet) ? (0) : (8));
                // read hot.get() ? 8 : 0
                notHotVisibility = ((hotGet) ? (8) : (0));
        }
        // Mask 0xe means recommendList, mode or a full invalidation; mode is included because the
        // hint depends on it through the list check.
        if ((dirtyFlags & 0xeL) != 0) {
                // read recommendList != null
                recommendListNotNull = (recommendList) != (null);
                if (recommendListNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        // mode is read only when the list is non-null, matching the short-circuit of list != null
        // && mode == 1; safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 0x800L) != 0) {
                // read mode == 1
                modeIsOne = ViewDataBinding.safeUnbox(mode) == 1;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // read recommendList != null ? mode == 1 : false
                if (!recommendListNotNull) {
                        // Forces false when the list is null, because mode was not read in that
                        // case.
                        modeIsOne = false;
                }
                if (modeIsOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read (recommendList != null && mode == 1) ? 0 : 8
                hintTextVisibility = ((modeIsOne) ? (0) : (8));
        }
        // Example: hot true gives 0 (View.VISIBLE) to contentLayout and tvTitle and 8 (View.GONE)
        // to the other five views; hot false or null reverses this.
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivHeader.setVisibility(notHotVisibility);
            this.imageView.setVisibility(notHotVisibility);
            this.contentLayout.setVisibility(hotVisibility);
            this.rvLeads.setVisibility(notHotVisibility);
            this.tvDescription.setVisibility(notHotVisibility);
            this.tvTitle.setVisibility(hotVisibility);
            this.tvTip.setVisibility(notHotVisibility);
        }
        // Example: a non-null recommendList with mode 1 shows hintText (0); mode 2, a null mode or
        // a null list hides it (8).
        if (((dirtyFlags & 0xeL) != 0)) {

            this.hintText.setVisibility(hintTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hot
        flag 1 (0x2L): recommendList
        flag 2 (0x4L): mode
        flag 3 (0x8L): null
    flag mapping end*/
}
