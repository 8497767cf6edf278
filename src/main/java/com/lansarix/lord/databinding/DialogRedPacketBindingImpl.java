/*
 * Binds the red-packet dialog's message and reward texts to an excitation result passed as a plain
 * Object. Setting it marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2.
 * executeBindings clears the mask and, if either bit is set, rewrites both texts. The values are
 * read only when the object is a TaskErrorMsgBean.ExcitationResult; otherwise both texts receive
 * null. The constructor maps seven slots: the root at 0, four id-named views at 1 to 4, and the
 * two texts at 5 and 6.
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

public class DialogRedPacketBindingImpl extends DialogRedPacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.openedLayout, 1);
        sViewsWithIds.put(R.id.unopenedLayout, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.openButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the tested mask 0x3, so a full invalidate rewrites both texts.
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
        // Passes the value through without a cast, so setVariable accepts any object for this id;
        // unknown ids return false.
        if (BR.excitationResult == variableId) {
            setExcitationResult(variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1, notifies observers and requests a rebind.
     */
    public void setExcitationResult(@Nullable Object excitationResult) {
        this.mExcitationResult = excitationResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.excitationResult);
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
            // The mask is taken and zeroed under the lock, so a concurrent set keeps its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Object excitationResult = mExcitationResult;
        java.lang.String excitationResultMessage = null;
        java.lang.String stringValueOfExcitationResultRewardFudou = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null value or any other type fails this check and leaves both strings null,
                // which blanks the texts the same way as an unset result.
                if (excitationResult instanceof com.lansarix.rx.beans.TaskErrorMsgBean.ExcitationResult) {
                    // String.valueOf turns the reward into text; for example, a reward of 20 is
                    // shown as "20".
                    com.lansarix.rx.beans.TaskErrorMsgBean.ExcitationResult result = (com.lansarix.rx.beans.TaskErrorMsgBean.ExcitationResult) excitationResult;
                    // read excitationResult.message
                    excitationResultMessage = result.getMessage();
                    // read String.valueOf(excitationResult.rewardFudou)
                    stringValueOfExcitationResultRewardFudou = java.lang.String.valueOf(result.getRewardFudou());
                }
        }
        // Both texts are always written together, since they come from the same variable and the
        // same bits.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, excitationResultMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfExcitationResultRewardFudou);
        }
    }
}
