/*
 * Binds the guide layout: it maps the inflated views, records which inputs changed in a bit mask,
 * and on each rebind shows at most one of five views according to the step value. setStep and
 * setTutorial set their dirty bit and request a rebind. A value change inside the registered
 * ObservableInt also sets the step bit, through onFieldChange. executeBindings takes and clears
 * the mask under the lock, reads the step, and sets the visibility of ivGuide1 and the four
 * unnamed TextViews. The tutorial value is stored but is not read when views are updated.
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

public class ActivityNewGuideBindingImpl extends ActivityNewGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array given to the private constructor.
        // Slots 1 to 11 become the base class's view fields; slots 0 and 12 to 15 have no entry in
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_guide1, 1);
        sViewsWithIds.put(R.id.iv_guide2, 2);
        sViewsWithIds.put(R.id.iv_guide3, 3);
        sViewsWithIds.put(R.id.iv_guide4, 4);
        sViewsWithIds.put(R.id.layout_layer, 5);
        sViewsWithIds.put(R.id.tv_content1, 6);
        sViewsWithIds.put(R.id.tv_content2, 7);
        sViewsWithIds.put(R.id.tv_content3, 8);
        sViewsWithIds.put(R.id.tv_title1, 9);
        sViewsWithIds.put(R.id.tv_title2, 10);
        sViewsWithIds.put(R.id.tv_title3, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNewGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one slot for each view index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setStep and executeBindings
        // use to register the step object.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies step visibility even if no
        // variable is ever set. With step still null, that first pass hides all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because executeBindings tests the mask against 0x5, which
                // includes this bit.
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
        boolean variableSet = true;
        if (BR.step == variableId) {
            setStep((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.tutorial == variableId) {
            setTutorial(safeUnbox((Integer) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStep(@Nullable androidx.databinding.ObservableInt step) {
        // Registering slot 0 before storing the value moves the listener off any previous
        // ObservableInt, so later changes to the old object no longer mark this binding dirty.
        updateRegistration(0, step);
        this.mStep = step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }

    public void setTutorial(int tutorial) {
        this.mTutorial = tutorial;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask used in executeBindings, so the rebind requested
            // here changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tutorial);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStep((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStep(androidx.databinding.ObservableInt step, int fieldId) {
        // Only a whole-object notification counts. ObservableInt.set reports BR._all, so changing
        // the value inside the observable sets the step bit and returns true, and the base class
        // then schedules a rebind.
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
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt step = mStep;
        int stepGet = 0;
        int stepInt1ViewVISIBLEViewGONE = 0;
        int stepInt2ViewVISIBLEViewGONE = 0;
        int stepInt3ViewVISIBLEViewGONE = 0;
        int stepInt4ViewVISIBLEViewGONE = 0;
        int stepInt5ViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x5L) != 0) {
                // Registering again here keeps the listener on whatever object mStep holds at bind
                // time.
                updateRegistration(0, step);
                // A null step leaves stepGet at 0, which matches none of the five cases, so every
                // controlled view becomes GONE.
                if (step != null) {
                    // read step.get()
                    stepGet = step.get();
                }
                // read step.get() == N ? View.VISIBLE : View.GONE
                stepInt1ViewVISIBLEViewGONE = ((stepGet == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stepInt2ViewVISIBLEViewGONE = ((stepGet == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stepInt3ViewVISIBLEViewGONE = ((stepGet == 3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stepInt4ViewVISIBLEViewGONE = ((stepGet == 4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stepInt5ViewVISIBLEViewGONE = ((stepGet == 5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with step.get() equal to 3, the five values are GONE, GONE, VISIBLE, GONE, GONE
        // for ivGuide1 and mboundView12 to mboundView15, so only mboundView13 shows.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivGuide1.setVisibility(stepInt1ViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(stepInt2ViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(stepInt3ViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(stepInt4ViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(stepInt5ViewVISIBLEViewGONE);
        }
    }
}
