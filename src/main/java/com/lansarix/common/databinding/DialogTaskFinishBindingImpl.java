/*
 * Fills a task-finish dialog from one TaskErrorMsgBean.ExcitationResult. The reward text shows the
 * result's reward as a plus-prefixed number, and the message text shows its message.
 * setExcitationResult stores the result, sets bit 0x1 and requests a rebind; invalidateAll sets
 * 0x2. executeBindings handles either bit through the mask 0x3 and rewrites both texts together.
 */
package com.lansarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.common.BindingVariableIds;
import com.lansarix.rx.beans.TaskErrorMsgBean;

public class DialogTaskFinishBindingImpl extends DialogTaskFinishBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id table: the root at slot 0, the message at slot 1 and the reward at slot 2
        // all come from mapBindings with size 3.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public DialogTaskFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogTaskFinishBindingImpl(DataBindingComponent bindingComponent, View root
                                                    , Object[] bindings) {
        super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the call from the constructor fills both
                // texts on the first pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type for this id fails the cast with ClassCastException; null is
        // accepted and later shows "+0".
        if (BindingVariableIds.excitationResult == variableId) {
            setExcitationResult((TaskErrorMsgBean.ExcitationResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the two-string dialogs, one bit covers the whole result, so any new result rewrites
     * both texts.
     */
    public void setExcitationResult(@Nullable TaskErrorMsgBean.ExcitationResult ExcitationResult) {
        this.mExcitationResult = ExcitationResult;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.excitationResult);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step keeps a concurrent setExcitationResult
        // from being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaskErrorMsgBean.ExcitationResult excitationResult = mExcitationResult;
        String rewardLabel = null;
        long excitationResultRewardFudou = 0L;
        String excitationResultGetMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // When the result is null, the defaults stay: a reward of 0 and a null message.
            if (excitationResult != null) {
                excitationResultRewardFudou = excitationResult.getRewardFudou();
                excitationResultGetMessage = excitationResult.getMessage();
            }

                // The label is built even for a null result, so the reward text then reads "+0"; a
                // reward of 25 reads "+25".
                rewardLabel = "+" + excitationResultRewardFudou;
        }
        // Uses the same mask as the compute step, so rewardLabel is applied only after it has been
        // built.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.rewardText, rewardLabel);
                TextViewBindingAdapter.setText(this.messageText, excitationResultGetMessage);
        }
    }
}
