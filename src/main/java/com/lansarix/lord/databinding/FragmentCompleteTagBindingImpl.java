/*
 * Drives three indicator icons on a tag screen from three ObservableBoolean variables. Each setter
 * registers its observable in its own local field slot (first 0, second 1, third 2), so later
 * set() calls reach onFieldChange, which turns the slot into dirty bit 0x1, 0x2 or 0x4; bit 0x8 is
 * the full refresh set by invalidateAll. executeBindings snapshots and clears the bits and picks
 * R.drawable.icon_huangdou for true and R.drawable.icon_heidou for false or a null observable. It
 * then applies only the icons whose bit, or 0x8, is set; the status bar margin on ivTop is applied
 * only on a full refresh.
 */
package com.lansarix.lord.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.image.LayoutBindingAdapters;

public class FragmentCompleteTagBindingImpl extends FragmentCompleteTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids of views with no binding expressions; the numbers are slots in the 21-entry array
        // from mapBindings, above slots 0–4, which hold the root, ivTop and the three icons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_skill_desc, 7);
        sViewsWithIds.put(R.id.et_tag1, 8);
        sViewsWithIds.put(R.id.tv_error1, 9);
        sViewsWithIds.put(R.id.view_one, 10);
        sViewsWithIds.put(R.id.iv_animation1, 11);
        sViewsWithIds.put(R.id.et_tag2, 12);
        sViewsWithIds.put(R.id.tv_error2, 13);
        sViewsWithIds.put(R.id.view_two, 14);
        sViewsWithIds.put(R.id.iv_animation2, 15);
        sViewsWithIds.put(R.id.et_tag3, 16);
        sViewsWithIds.put(R.id.tv_error3, 17);
        sViewsWithIds.put(R.id.view_three, 18);
        sViewsWithIds.put(R.id.iv_animation3, 19);
        sViewsWithIds.put(R.id.tv_next_step, 20);
    }
    // views
    @NonNull
    private final android.widget.ImageView ivIconThird;
    @NonNull
    private final android.widget.ImageView ivIconFirst;
    @NonNull
    private final android.widget.ImageView ivIconSecond;

    public FragmentCompleteTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching the updateRegistration indices 0–2
        // used by the three setters.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            );
        this.ivTop.setTag(null);
        this.layoutRoot.setTag(null);
        this.ivIconThird = (android.widget.ImageView) bindings[2];
        this.ivIconThird.setTag(null);
        this.ivIconFirst = (android.widget.ImageView) bindings[3];
        this.ivIconFirst.setTag(null);
        this.ivIconSecond = (android.widget.ImageView) bindings[4];
        this.ivIconSecond.setTag(null);
        setRootTag(root);
        // Runs after field initializers, replacing the all-ones mDirtyFlags with 0x8, so the first
        // pass sets the margin and all three icons, since 0x8 falls inside masks 0x9, 0xa and 0xc.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 128, 125 and 127 match the ids each setter passes to notifyPropertyChanged; unknown
        // ids return false, and a value that is not an ObservableBoolean fails the cast.
        if (128 == variableId) {
            setIsTagTwoSecond((androidx.databinding.ObservableBoolean) variable);
        }
        else if (125 == variableId) {
            setIsTagFirst((androidx.databinding.ObservableBoolean) variable);
        }
        else if (127 == variableId) {
            setIsTagThird((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTagThird(@Nullable androidx.databinding.ObservableBoolean IsTagThird) {
        // Moves slot 2's change listener onto the new observable, so a later set() on it marks bit
        // 0x4 through onChangeThirdFlag; passing null leaves the slot empty, and the third icon
        // then reads false.
        updateRegistration(2, IsTagThird);
        this.mIsTagThird = IsTagThird;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that the third-flag variable changed; the following
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setIsTagFirst(@Nullable androidx.databinding.ObservableBoolean IsTagFirst) {
        updateRegistration(0, IsTagFirst);
        this.mIsTagFirst = IsTagFirst;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setIsTagTwoSecond(@Nullable androidx.databinding.ObservableBoolean IsTagTwoSecond) {
        updateRegistration(1, IsTagTwoSecond);
        this.mIsTagTwoSecond = IsTagTwoSecond;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration; the handler it calls reports
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSecondFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeThirdFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstFlag(androidx.databinding.ObservableBoolean FirstFlag, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean.set notifies with field id 0, so only that id marks bit 0x1 and
            // returns true, which makes the base class schedule a rebind; any other id changes
            // nothing.
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondFlag(androidx.databinding.ObservableBoolean SecondFlag, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThirdFlag(androidx.databinding.ObservableBoolean ThirdFlag, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a set() that arrives while
            // bindings run marks the fresh field and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isTagTwoSecond = this.mIsTagTwoSecond;
        boolean isTagTwoSecondObservableGet2 = false;
        androidx.databinding.ObservableBoolean isTagFirst = this.mIsTagFirst;
        androidx.databinding.ObservableBoolean isTagThird = this.mIsTagThird;
        boolean isTagFirstObservableGet1 = false;
        Drawable ivIconFirstDrawable = null;
        boolean isTagThirdObservableGet3 = false;
        Drawable ivIconThirdDrawable = null;
        Drawable ivIconSecondDrawable = null;

        // Mask 0xa means "second flag changed or full refresh". Example: isTagTwoSecond.set(true)
        // leads to bit 0x2, so this block reads true and ivIconSecond gets icon_huangdou; a null
        // observable reads as false and gets icon_heidou.
        if ((dirtyFlags & 0xaL) != 0) {

                // read isTagTwoSecond.get()
                isTagTwoSecondObservableGet2 = isTagTwoSecond != null ? isTagTwoSecond.get() : false;
            if((dirtyFlags & 0xaL) != 0) {
                if(isTagTwoSecondObservableGet2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read isTagTwoSecond.get() ? @drawable/icon_huangdou : @drawable/icon_heidou
                ivIconSecondDrawable = ((isTagTwoSecondObservableGet2) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(ivIconSecond, R.drawable.icon_huangdou)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(ivIconSecond, R.drawable.icon_heidou)));
        }
        // Same pattern for the first flag with mask 0x9 (bit 0x1 or 0x8), feeding ivIconFirst.
        if ((dirtyFlags & 0x9L) != 0) {

                // read isTagFirst.get()
                isTagFirstObservableGet1 = isTagFirst != null ? isTagFirst.get() : false;
            if((dirtyFlags & 0x9L) != 0) {
                if(isTagFirstObservableGet1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read isTagFirst.get() ? @drawable/icon_huangdou : @drawable/icon_heidou
                ivIconFirstDrawable = ((isTagFirstObservableGet1) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(ivIconFirst, R.drawable.icon_huangdou)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(ivIconFirst, R.drawable.icon_heidou)));
        }
        // Third flag with mask 0xc (bit 0x4 or 0x8), feeding ivIconThird.
        if ((dirtyFlags & 0xcL) != 0) {

                // read isTagThird.get()
                isTagThirdObservableGet3 = isTagThird != null ? isTagThird.get() : false;
            if((dirtyFlags & 0xcL) != 0) {
                if(isTagThirdObservableGet3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read isTagThird.get() ? @drawable/icon_huangdou : @drawable/icon_heidou
                ivIconThirdDrawable = ((isTagThirdObservableGet3) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(ivIconThird, R.drawable.icon_huangdou)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(ivIconThird, R.drawable.icon_heidou)));
        }

        // Status bar height only matters for the layout on a full refresh, so bit 0x8 alone
        // triggers the margin.
        if ((dirtyFlags & 0x8L) != 0) {

            LayoutBindingAdapters.setCustomMarginTop(this.ivTop, ScreenUtils.getStatusBarHeight(getRoot().getContext()));
        }
        // The drawables are resolved above and applied here under the same masks, so an icon whose
        // flag did not change keeps its current image.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIconThird, ivIconThirdDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIconFirst, ivIconFirstDrawable);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIconSecond, ivIconSecondDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
