/*
 * Binds a LuckyMoneyReceiveListBean into a history row by copying its amount, date and sender
 * nickname into three text views. The bean is not observed, so setLuckyMoneyReceiveList (bit 0x1)
 * or invalidateAll (bit 0x2) must run before executeBindings writes anything. Either bit rewrites
 * all three texts.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemRedPacketHistoryBindingImpl extends ItemRedPacketHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // tv_status has no binding expression, so it is located by id into slot 4 and passed to
        // the base constructor as the status view.
        VIEW_IDS.put(R.id.tv_status, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemRedPacketHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private ItemRedPacketHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: amount is slot 3, status 4, date 2 and sender
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root layout is kept only so its binding tag can be cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.senderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value so the first pass sees just 0x2, which still
                // hits mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 179 is the only accepted one. Other ids return false.
        if (179 == variableId) {
            setLuckyMoneyReceiveList((com.lansarix.lord.bean.response.LuckyMoneyReceiveListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLuckyMoneyReceiveList(@Nullable com.lansarix.lord.bean.response.LuckyMoneyReceiveListBean LuckyMoneyReceiveList) {
        // Only the reference is stored. Changes inside the bean need another setter call to
        // appear.
        this.mLuckyMoneyReceive = LuckyMoneyReceiveList;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields, so no observed change exists to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets a setter that runs during the pass schedule a fresh
            // rebind.
            this.dirtyFlags = 0;
        }
        java.lang.String date = null;
        java.lang.String sendNickname = null;
        com.lansarix.lord.bean.response.LuckyMoneyReceiveListBean luckyMoneyReceive = this.mLuckyMoneyReceive;
        java.lang.String amount = null;

        // Example: a null bean leaves amount, date and sender null, so each text view is bound to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (luckyMoneyReceive != null) {
                    // read luckyMoneyReceive.date
                    date = luckyMoneyReceive.getDate();
                    // read luckyMoneyReceive.sendNickname
                    sendNickname = luckyMoneyReceive.getSendNickname();
                    // read luckyMoneyReceive.amount
                    amount = luckyMoneyReceive.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderText, sendNickname);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
