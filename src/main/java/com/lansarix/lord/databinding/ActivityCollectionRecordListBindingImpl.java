/*
 * Binds one ObservableBoolean to a territory label's text, choosing between two string resources.
 * setCurrentFlag registers the observable in local field slot 0, stores it, sets bit 0x1 and
 * requests a rebind. Later flips of its value arrive through onFieldChange, which sets the same
 * bit. executeBindings takes and clears the bits under the lock and sets the label whenever bit
 * 0x1 or the full-rebind bit 0x2 is present.
 */
package com.lansarix.lord.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityCollectionRecordListBindingImpl extends ActivityCollectionRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 come from this id table; slots 0 and 1, the root and the label, are found
        // through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 2);
        sViewsWithIds.put(R.id.change_type, 3);
        sViewsWithIds.put(R.id.img_change, 4);
        sViewsWithIds.put(R.id.layout_fragment, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTerritory;

    public ActivityCollectionRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCollectionRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] binds) {
        // A local field count of 1 reserves the single observable slot that setCurrentFlag uses.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) binds[3]
            , (android.widget.ImageView) binds[4]
            , (android.widget.FrameLayout) binds[5]
            , (com.lansarix.common.customview.Topbar) binds[2]
            );
        this.rootLayout = (android.widget.LinearLayout) binds[0];
        this.rootLayout.setTag(null);
        this.tvTerritory = (android.widget.TextView) binds[1];
        this.tvTerritory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit lies inside the 0x3 mask, so the label is set on the first
                // pass even before any flag is supplied.
                mDirtyFlags = 0x2L;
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
        // 52 is the only id accepted; for any other id nothing is stored and false is returned.
        if (52 == variableId) {
            setCurrentFlag((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentFlag(@Nullable androidx.databinding.ObservableBoolean CurrentFlag) {
        // Registration comes first, so the binding listens to the new observable and stops
        // listening to the previous one.
        updateRegistration(0, CurrentFlag);
        this.mCurrentFlag = CurrentFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other slot falls through to
                // false.
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableBoolean CurrentFlag, int fieldId) {
        switch (fieldId) {
            // An ObservableBoolean reports a value change with field id 0; returning true tells
            // the base class that a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean currentFlag = mCurrentFlag;
        java.lang.String territoryText = null;
        boolean currentFlagGetValue = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // A missing flag counts as false, so the label then shows the all-territory text.
            if (currentFlag != null) {
                // read CurrentFlag.value
                currentFlagGetValue = currentFlag.get();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(currentFlagGetValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: true gives R.string.current_territory; false or a null flag gives
                // R.string.all_territory.
                if (currentFlagGetValue) {
                    territoryText = tvTerritory.getResources().getString(R.string.current_territory);
                }
                else {
                    territoryText = tvTerritory.getResources().getString(R.string.all_territory);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerritory, territoryText);
        }
    }
    // bit 0x1: currentFlag changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
