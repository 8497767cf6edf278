/*
 * Keeps the boy and girl layouts' selected state in step with an observable gender value.
 * setGender registers a listener on the ObservableInt in slot 0 and sets dirty bit 0x1. Later
 * set() calls on that object return through onFieldChange and onChangeGender, which set the same
 * bit, while invalidateAll uses bit 0x2. executeBindings takes and clears the bits under the lock,
 * then reads the value once and selects at most one layout.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.BR;
import com.lansarix.lord.R;

public class FragmentCompleteGenderBindingImpl extends FragmentCompleteGenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_icon, 1);
        sViewsWithIds.put(R.id.boy_layout, 2);
        sViewsWithIds.put(R.id.girl_layout, 3);
        sViewsWithIds.put(R.id.next_step_text, 4);
        sViewsWithIds.put(R.id.title_text, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCompleteGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, so the base class has the one observer slot that
        // updateRegistration(0, ...) uses for gender.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // executeBindings writes to these two views, so their layout tags are cleared once
        // mapBindings has collected them.
        this.boyLayout.setTag(null);
        this.girlLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.gender == variableId) {
            setGender((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGender(@Nullable androidx.databinding.ObservableInt gender) {
        // Registering before storing moves the listener from any previous ObservableInt to this
        // one. Passing null just drops the old listener.
        updateRegistration(0, gender);
        this.mGender = gender;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gender);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGender((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt.set reports its change as BR._all. That id marks gender dirty and returns
     * true, so the base class schedules a rebind; other property ids are ignored.
     */
    private boolean onChangeGender(androidx.databinding.ObservableInt Gender, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt gender = mGender;
        int genderGet = 0;
        // Mask 0x3 covers the gender bit and the full-invalidation bit. A null gender leaves
        // genderGet at 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (gender != null) {
                    // read gender.get()
                    genderGet = gender.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: gender.get() of 1 selects boyLayout and deselects girlLayout, and 2 does
            // the opposite. 0 or any other value leaves both unselected.
            this.boyLayout.setSelected(genderGet == 1);
            this.girlLayout.setSelected(genderGet == 2);
        }
    }
}
