/*
 * Shows one weight option's name in tvWeight and copies its selected flag onto the view's selected
 * state, so a state-based drawable can style the chosen cell.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RecyclingBaseInfoResponse;
import com.lansarix.lord.databinding.ItemEstimatedWeightBinding;

/**
 * A weight range cell; the chosen one is drawn selected.
 */
public class EstimatedWeightBinder extends ItemBinder<RecyclingBaseInfoResponse.JumbleRecoveryWeight, ItemEstimatedWeightBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemEstimatedWeightBinding> holder, @NonNull RecyclingBaseInfoResponse.JumbleRecoveryWeight weight) {
        holder.getBinding().tvWeight.setText(weight.getName());
        // Setting the flag on every bind matters for recycled views: otherwise a reused cell would
        // keep the previous item's selected look.
        holder.getBinding().tvWeight.setSelected(weight.isSelected());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_estimated_weight;
    }
}
