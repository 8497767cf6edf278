/*
 * Binds a LordMemberBean into the empty-manager card layout, passing the member and a binder-wide
 * position value to data binding, and forwards taps on the secondary and tertiary texts to a
 * ManagerCardListener as edit and remove requests.
 */
package com.lansarix.lord.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.databinding.ItemCardEmptyManagerBinding;

public class CardEmptyManagerBinder extends BindingItemBinder<LordMemberBean, ItemCardEmptyManagerBinding> {

    private ManagerCardListener listener;
    /**
     * Shared by every row: each bind writes the current value as the count, so setPosition must be
     * called before rows are bound for them to show a new value.
     */
    private int position;

    public CardEmptyManagerBinder(Context context, ManagerCardListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemCardEmptyManagerBinding> holder, @NonNull LordMemberBean member) {
        ItemCardEmptyManagerBinding binding = holder.getBinding();
        binding.setMember(member);
        binding.setCount(position);
        // With a null listener both taps do nothing.
        binding.secondaryText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEditClick(member);
            }
        });
        binding.tertiaryText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRemoveClick(member);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_empty_manager;
    }


    public interface ManagerCardListener {
        void onEditClick(LordMemberBean member);

        void onRemoveClick(LordMemberBean member);
    }
}
