/*
 * Sets the top bar title of an address screen from one int state through Android data binding:
 * state 1 shows a string resource, and any other value shows a fixed literal title. The
 * constructor collects views from the root into a four-slot array, passes them to the superclass
 * and requests a first bind. setState and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates the title only when they
 * ask for it.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityShipAddressBindingImpl extends ActivityShipAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids fill array slots 2 and 3, which the private constructor casts to a FrameLayout
        // and a TextView for the superclass.
        sViewsWithIds.put(R.id.layout_fragment, 2);
        sViewsWithIds.put(R.id.tvAddNewAddress, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShipAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root RelativeLayout, 1 the Topbar, and 2 and 3 the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShipAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.lansarix.common.customview.Topbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to find these views during mapping.
        this.topbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings sets a title even if setState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x2 falls inside the 0x3 mask, so the title is
                // recomputed on the next pass.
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
        // 79 is the property id for state; the cast unboxes, so a null or non-Integer value
        // throws.
        if (79 == variableId) {
            setState((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 marks state as changed so the next executeBindings recomputes the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setState made during this pass sets
            // a fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int state = mState;
        java.lang.String topbarTitleText = null;
        boolean stateBoolean = false;

        // Example: state 1 adds 0x8 and picks the resource string; state 0 or 2 adds 0x4 and picks
        // the literal.
        stateBoolean = (state) == (1);
        if ((dirtyFlags & 0x3L) != 0) {
            if(stateBoolean) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // read android.view.View.getResources()

            topbarTitleText = topbar.getResources().getString(R.string.recycling_address);
        }
        else if ((dirtyFlags & 0x4L) != 0) {
            // read 选择地址

            topbarTitleText = "选择地址";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The title is never null here, because a set 0x3 bit always adds either 0x4 or 0x8
            // above.
            this.topbar.setTopbarTitleText(topbarTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state != 1
        flag 3 (0x8L): state == 1
    flag mapping end*/
}
