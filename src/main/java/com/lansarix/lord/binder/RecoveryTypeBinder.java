/*
 * Draws one kind of clothes taken for recycling, showing its name with no listeners attached.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RecyclingBaseInfoResponse;
import com.lansarix.lord.databinding.ItemRecoveryTypeBinding;

/**
 * A kind of clothes that is taken; display only.
 */
public class RecoveryTypeBinder extends ItemBinder<RecyclingBaseInfoResponse.JumbleRecoveryType, ItemRecoveryTypeBinding> {

    private final Context context;

    public RecoveryTypeBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemRecoveryTypeBinding> holder, @NonNull RecyclingBaseInfoResponse.JumbleRecoveryType type) {
        // The type's name is the only field this row shows.
        holder.getBinding().tvName.setText(type.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recovery_type;
    }
}
