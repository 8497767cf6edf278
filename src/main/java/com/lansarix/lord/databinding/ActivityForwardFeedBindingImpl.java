/*
 * Writes six bindable values into a screen's views, including a spinner that is only exposed and
 * never bound. Setters, or setVariable by numeric id, store a value, flag its bit in mDirtyFlags
 * and request a rebind. executeBindings then takes the flags under the object's lock and updates
 * only the views whose inputs are flagged. current and state are ObservableInt values registered
 * in observed slots 0 and 1, so changes made inside them arrive through onFieldChange. The
 * constructor pulls views from the mapped array and finishes with invalidateAll so that the first
 * pass writes all of them.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

/**
 * Adds the views that have no id and the dirty-bit bookkeeping to the abstract binding.
 */
public class ActivityForwardFeedBindingImpl extends ActivityForwardFeedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 7 to 12, with the spinner at 9; slots 0 to 6 hold the views bound
     * by expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.spinner, 9);
        sViewsWithIds.put(R.id.tv_location_select, 10);
        sViewsWithIds.put(R.id.tv_address_detail, 11);
        sViewsWithIds.put(R.id.iv_delete_address, 12);
    }
    /**
     * Private views that have no id: slot 5 is toggled by state, and slots 1 to 4 show the count,
     * the image, the title and the subtitle.
     */
    @NonNull
    private final com.lansarix.lord.widget.RoundRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityForwardFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, one past the highest mapped slot (12); one more than the sibling layouts need,
        // because of the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityForwardFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots, for current (0) and state (1). Every cast has to match the view class
        // at its index, or a ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (com.lansarix.lord.widget.PLEditText) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.lansarix.lord.widget.RoundRelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Spinner) bindings[9]
            , (com.lansarix.common.customview.Topbar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The layout's binding tags have served mapBindings, so they are cleared from every bound
        // view.
        this.addressLayout.setTag(null);
        this.mboundView0 = (com.lansarix.lord.widget.RoundRelativeLayout) bindings[5];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for later lookup from it.
        setRootTag(root);
        // Placed after every view field is set, since the pass it triggers touches all of them.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40; because each mask in executeBindings includes 0x40, every
     * bound view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false without side effects. A known id with a value of the wrong type
     * fails at the cast; for example, a String passed for id 210 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (210 == variableId) {
            setCurrent((androidx.databinding.ObservableInt) variable);
        }
        else if (84 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setState((androidx.databinding.ObservableInt) variable);
        }
        else if (194 == variableId) {
            setTotal((java.lang.Integer) variable);
        }
        else if (114 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (92 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new ObservableInt in slot 0 and unregisters the old one, so an in-place set()
     * on it later flags bit 0x1.
     */
    @Override
    public void setCurrent(@Nullable androidx.databinding.ObservableInt Current) {
        updateRegistration(0, Current);
        this.current = Current;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    /**
     * Slot 1 and bit 0x2 for state, which drives the two visibility toggles.
     */
    @Override
    public void setState(@Nullable androidx.databinding.ObservableInt State) {
        updateRegistration(1, State);
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * No observer is needed for an Integer; only this setter flags bit 0x8.
     */
    @Override
    public void setTotal(@Nullable java.lang.Integer total) {
        this.total = total;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Entry point for changes from registered observables, where the slot number picks the
     * handler; returning true asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrent((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableInt.set reports, flags the bit.
     */
    private boolean onChangeCurrent(androidx.databinding.ObservableInt ObservableCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableInt ObservableState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes the count string and the visibility values only under their masks, then applies
     * each view write under the same mask.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so updates that land mid-pass are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading every field once fixes the values this pass uses.
        androidx.databinding.ObservableInt current = this.current;
        java.lang.String subtitle = this.subtitle;
        androidx.databinding.ObservableInt state = this.state;
        java.lang.Integer total = this.total;
        java.lang.String imageUrl = this.imageUrl;
        java.lang.String title = this.title;

        java.lang.String stringValueOfCurrentGet0TotalMtv = null;
        java.lang.String stringValueOfCurrentGet0TotalM = null;
        int currentGet0 = 0;
        int stateGet1ViewVISIBLEViewGONE = 0;
        int stateGet0ViewVISIBLEViewGONE = 0;

        // 0x49 is current, total or rebind-all. Example: current 2 and total 7 produce "2/7". A
        // null current is read as 0, and a null total is concatenated as "null".
        if ((dirtyFlags & 0x49L) != 0) {

                if (current != null) {
                    currentGet0 = current.get();
                }

                stringValueOfCurrentGet0TotalM = (currentGet0) + ("/");
                stringValueOfCurrentGet0TotalMtv = (stringValueOfCurrentGet0TotalM) + ((total));
        }
        // 0x42 is state or rebind-all; a null state is read as 0.
        if ((dirtyFlags & 0x42L) != 0) {

                int stateGet = 0;
            if (state != null) {
                stateGet = state.get();
            }

                boolean stateGet0 = (stateGet) == (0);
                boolean stateGet1 = (stateGet) == (1);
            if((dirtyFlags & 0x42L) != 0) {
                if(stateGet0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(stateGet1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // state 1 makes addressLayout visible, and state 0 makes mboundView0 visible; any
                // other value, such as 5, leaves both GONE.
                stateGet1ViewVISIBLEViewGONE = ((stateGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stateGet0ViewVISIBLEViewGONE = ((stateGet0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.addressLayout.setVisibility(stateGet1ViewVISIBLEViewGONE);
            this.mboundView0.setVisibility(stateGet0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The adapter skips the write if the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfCurrentGet0TotalMtv);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // 0x50 is imageUrl or rebind-all; the URL goes to loadStateImage with null as its
            // third argument.
            com.lansarix.lord.image.ImageBindingAdapters.loadStateImage(this.mboundView2, imageUrl, null);
        }
        // 0x60 is title or rebind-all.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        // 0x44 is subtitle or rebind-all; the subtitle is set as plain text here.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: current
        0x2L: state
        0x4L: subtitle
        0x8L: total
        0x10L: imageUrl
        0x20L: title
        0x40L: rebind everything
    */
}
