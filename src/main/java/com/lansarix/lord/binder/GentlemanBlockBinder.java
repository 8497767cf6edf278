/*
 * Binds one block entry into the layout. The avatar, the row's only tap target, is hidden when the
 * entry belongs to the current user. Taps on the avatar pass the whole entry to
 * OnBlockClickListener.
 */
package com.lansarix.lord.binder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordGentlemanBean;
import com.lansarix.lord.databinding.ItemLordGentlemanBlockBinding;

public class GentlemanBlockBinder extends BindingItemBinder<LordGentlemanBean.BlockListBean, ItemLordGentlemanBlockBinding> {
    private OnBlockClickListener listener;

    public GentlemanBlockBinder(Context context, OnBlockClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemLordGentlemanBlockBinding> holder, @NonNull LordGentlemanBean.BlockListBean blockListBean) {
        ItemLordGentlemanBlockBinding binding = holder.getBinding();
        binding.setBlock(blockListBean);

        // 自己不能点击进去
        if (blockListBean.getUid().equals(UserManager.selectUid())) {
            // Visibility is set in both branches because holders are recycled. A holder that last
            // showed the user's own entry must show the avatar again when it is rebound to someone
            // else's.
            holder.binding.ivBlockAvatar.setVisibility(View.GONE);
        } else {
            holder.binding.ivBlockAvatar.setVisibility(View.VISIBLE);
        }

        // Attached on every row. On the user's own row the avatar is GONE, so it cannot be tapped.
        holder.binding.ivBlockAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBlockClick(blockListBean);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lord_gentleman_block;
    }

    public interface OnBlockClickListener{
        void onBlockClick(LordGentlemanBean.BlockListBean bean);
    }
}
