/*
 * Draws one place where recycled clothes go, showing only its name, with no listeners.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RecyclingBaseInfoResponse;
import com.lansarix.lord.databinding.ItemRecoveryDirectionBinding;

/**
 * Where recycled clothes go; display only.
 */
public class RecoveryDirectionBinder extends ItemBinder<RecyclingBaseInfoResponse.JumbleRecoveryDirection, ItemRecoveryDirectionBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemRecoveryDirectionBinding> holder, @NonNull RecyclingBaseInfoResponse.JumbleRecoveryDirection direction) {
        // Only the name of the direction is shown; no other field of the response is read here.
        holder.getBinding().tvName.setText(direction.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recovery_direction;
    }
}
