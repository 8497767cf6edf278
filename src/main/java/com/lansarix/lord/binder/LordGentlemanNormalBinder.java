/*
 * Binds one ordinary gentleman entry of a territory list and shows a chat icon on every row except
 * the signed-in user's own. Tapping the icon passes the row's bean to the GentlemanClickListener.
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
import com.lansarix.lord.databinding.ItemLordGentlemanNormalBinding;

/**
 * 封地 普通绅士列表
 */
public class LordGentlemanNormalBinder extends BindingItemBinder<LordGentlemanBean.NormalListBean, ItemLordGentlemanNormalBinding> {

    private GentlemanClickListener listener;

    public LordGentlemanNormalBinder(Context context, GentlemanClickListener mlistener) {
        listener = mlistener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemLordGentlemanNormalBinding> holder,
                        @NonNull LordGentlemanBean.NormalListBean normalListBean) {
        holder.getBinding().setNormalList(normalListBean);

        // The signed-in uid is fetched again on every bind rather than cached.
        if (normalListBean.getUid().equals(UserManager.selectUid())) {
            //自己的数据隐藏
            holder.binding.chatImage.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because holders are recycled and could otherwise
            // keep GONE from the user's own row.
            holder.binding.chatImage.setVisibility(View.VISIBLE);
        }

        holder.binding.chatImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener leaves the icon inert.
                if (null != listener) {
                    listener.onItemClick(normalListBean);
                }
            }
        });
    }

    /**
     * The host decides what a chat tap does with the bean.
     */
    public interface GentlemanClickListener {
        void onItemClick(LordGentlemanBean.NormalListBean normalListBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lord_gentleman_normal;
    }
}
