/*
 * Applies a RadarShareBean to the dialog by showing or hiding two of its buttons. setShareData, or
 * setVariable with the shareData id, stores the bean and sets dirty bit 0x1, invalidateAll sets
 * bit 0x2, and each requests a rebind. executeBindings later takes the flags under lock, reads
 * canReport and canDelete, and sets firstButton and fourthButton to VISIBLE when the value is 1
 * and to GONE otherwise. The other three views are only wired up here and never changed.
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

public class DialogServiceHallMoreBindingImpl extends DialogServiceHallMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_view, 1);
        sViewsWithIds.put(R.id.first_button, 2);
        sViewsWithIds.put(R.id.fourth_button, 3);
        sViewsWithIds.put(R.id.second_button, 4);
        sViewsWithIds.put(R.id.third_button, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogServiceHallMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots hold the root at 0 and the five ids at 1 to 5, in the order the superclass
        // constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogServiceHallMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setShareData is dropped; the bean
                // is not lost, because 0x2 alone passes the 0x3 mask and executeBindings rereads
                // mShareData.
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
        // Only the shareData id is accepted; the cast throws ClassCastException if the value is
        // not a RadarShareBean, while null passes through.
        if (BR.shareData == variableId) {
            setShareData((com.lansarix.lord.bean.response.RadarShareBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShareData(@Nullable com.lansarix.lord.bean.response.RadarShareBean shareData) {
        this.mShareData = shareData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareData);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lansarix.lord.bean.response.RadarShareBean shareData = mShareData;
        // Both start at 0, the int value of View.VISIBLE, but they are only applied inside the
        // same mask check below, so the defaults never reach a view.
        int shareDataCanReportInt1ViewVISIBLEViewGONE = 0;
        int shareDataCanDeleteInt1ViewVISIBLEViewGONE = 0;
        // 0x3 covers both the bean bit and the invalidate bit. For example, after setShareData
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so both values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                int shareDataCanReport = 0;
                int shareDataCanDelete = 0;
                // A null bean leaves both values at 0, so both buttons end up GONE.
                if (shareData != null) {
                    // read shareData.canReport, shareData.canDelete
                    shareDataCanReport = shareData.getCanReport();
                    shareDataCanDelete = shareData.getCanDelete();
                }
                // read shareData.canReport == 1 ? View.VISIBLE : View.GONE
                shareDataCanReportInt1ViewVISIBLEViewGONE = ((shareDataCanReport == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read shareData.canDelete == 1 ? View.VISIBLE : View.GONE
                shareDataCanDeleteInt1ViewVISIBLEViewGONE = ((shareDataCanDelete == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only exactly 1 shows a button: canReport 1 gives VISIBLE, while 0, 2 or -1 give
            // GONE, and canDelete drives fourthButton the same way.
            this.firstButton.setVisibility(shareDataCanReportInt1ViewVISIBLEViewGONE);
            this.fourthButton.setVisibility(shareDataCanDeleteInt1ViewVISIBLEViewGONE);
        }
    }
}
