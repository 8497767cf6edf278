/*
 * Controls whether the tip TextView is shown, based on the visible and status variables, and
 * records pending changes in a long bit mask. Each setter stores its value, sets its own bit,
 * calls notifyPropertyChanged and requests a rebind, and invalidateAll sets bit 0x8.
 * executeBindings copies and clears the mask under the lock. If bit 0x2, 0x4 or 0x8 was set, it
 * shows the tip only when visible unboxes to true, status is non-null and its getStatus() returns
 * 1. A change in the observed ObservableBoolean sets bit 0x1.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityPersonalInviteBindingImpl extends ActivityPersonalInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The topbar goes in slot 2 and the fragment container in slot 3. The tip text in slot 1
        // has no entry in this map and the root is slot 0, which gives the 4 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.layout_topbar, 2);
        sViewsWithIds.put(R.id.layout_fragment, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flags, all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public ActivityPersonalInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.lansarix.common.customview.Topbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tipText has its tag cleared like the root, since it is a bound view that is found
        // without an id entry.
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 requests a full refresh. It falls inside the 0xe mask, so the next pass
                // recomputes the tip's visibility even when neither variable has changed.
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
        // Id 32 goes to setStatus, 141 to setVisible and 158 to setObservableBoolean, and any
        // other id returns false. A value of the wrong type throws ClassCastException at the cast.
        if (32 == variableId) {
            setStatus((com.lansarix.common.user.UserInfo2) variable);
        }
        else if (141 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (158 == variableId) {
            setObservableBoolean((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.lansarix.common.user.UserInfo2 Status) {
        this.status = Status;
        synchronized(this) {
            // Bit 0x2 marks status as changed. notifyPropertyChanged uses the same id 32 that
            // setVariable accepts for this variable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            // Bit 0x4 marks visible as changed, and the notification uses id 141 to match
            // setVariable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public void setObservableBoolean(@Nullable androidx.databinding.ObservableBoolean ObservableBoolean) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onObservableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onObservableChanged(androidx.databinding.ObservableBoolean iObservableBoolean, int fieldId) {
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
        // The mask is copied and reset while the lock is held. A setter that runs during this pass
        // therefore sets fresh bits and causes another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.common.user.UserInfo2 status = this.status;
        Boolean visible = this.visible;
        boolean androidxDatabindingViewDataBindingSafeUnboxvisible = false;
        boolean statusNotNull = false;
        boolean visibleAndStatusNotNull = false;
        boolean statusIsOne = false;
        boolean tipTextShown = false;
        int tipTextVISIBLEViewGONE = 0;

        // 0xe is 0x8 | 0x4 | 0x2, so a full refresh, a new status or a new visible value all lead
        // to a recompute. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0xeL) != 0) {
                    // read visible
                    androidxDatabindingViewDataBindingSafeUnboxvisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxvisible) {
                        // Bits 0x200 and 0x100, and the bits set later in this pass, are set only
                        // in the local copy to choose which branches below run. They are never
                        // written back to mDirtyFlags.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // status is tested for null only on the branch where visible is true. When visible
                // is false, statusNotNull stays false.
                statusNotNull = status != null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                    visibleAndStatusNotNull = androidxDatabindingViewDataBindingSafeUnboxvisible ? statusNotNull : false;
            if((dirtyFlags & 0xeL) != 0) {
                if(visibleAndStatusNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // The null test is repeated here so that getStatus() is never called on a null
                // status.
                if (status != null) {
                    statusIsOne = (status.getStatus()) == (1);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                    // the tip is shown only when visible, a status is set and it equals 1
                    tipTextShown = visibleAndStatusNotNull ? statusIsOne : false;
            if((dirtyFlags & 0xeL) != 0) {
                if(tipTextShown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                    // Worked cases: visible TRUE with a status whose getStatus() is 1 gives
                    // VISIBLE. Visible TRUE with a null status, a null visible, or a getStatus()
                    // of 2 each give GONE.
                    tipTextVISIBLEViewGONE = ((tipTextShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.tipText.setVisibility(tipTextVISIBLEViewGONE);
        }
    }
}
