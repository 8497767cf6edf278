/*
 * Keeps the confirm button text of the territory purchase dialog in step with the buttonText
 * variable. Each setter, and setVariable through them, stores its value, sets that value's bit in
 * a shared dirty mask and requests a rebind. executeBindings later takes and clears the mask under
 * the object lock. It writes into tvConfirm only when the text or a full refresh is pending.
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

public class DialogConfirmBuyTerritoryBindingImpl extends DialogConfirmBuyTerritoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots for mapBindings: 1 becomes tvCancel and 2 becomes tvConfirm, because slot 0 is the
        // root frame.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogConfirmBuyTerritoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogConfirmBuyTerritoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It sits above 0x1 (status) and 0x2 (buttonText), so
                // the 0x6 test in executeBindings passes on a full refresh.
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
        if (BR.status == variableId) {
            // safeUnbox turns a null Integer into 0. A value that is not an Integer fails the cast
            // with ClassCastException.
            setStatus(safeUnbox((Integer) variable));
        }
        else if (BR.buttonText == variableId) {
            // A value that is not a String fails the cast; null is stored as is.
            setButtonText((String) variable);
        }
        else {
            // An unknown id leaves both fields unchanged and is reported by returning false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setStatus(int status) {
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.status are told at once, before the views are rebound.
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    public void setButtonText(@Nullable String buttonText) {
        this.mButtonText = buttonText;
        synchronized(this) {
            // OR-ing keeps any bits already pending, so setting both values before a frame still
            // leads to a single rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonText);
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
        java.lang.String buttonText = mButtonText;

        // 0x6 combines the buttonText bit with the full-refresh bit. After only setButtonText the
        // flags are 0x2, and 0x2 & 0x6 is nonzero, so tvConfirm is written. A null text is passed
        // on unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, buttonText);
        }
    }
}
