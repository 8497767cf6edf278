/*
 * Binds one manager entry of a LordGentlemanBean into item_lord_gentleman. The avatar is hidden
 * when the entry is the signed-in user, and avatar taps are reported through GentlemanListener.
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
import com.lansarix.lord.databinding.ItemLordGentlemanBinding;

public class LordGentlemanBinder extends BindingItemBinder<LordGentlemanBean.ManagerListBean, ItemLordGentlemanBinding> {
    private GentlemanListener listener;

    public LordGentlemanBinder(Context context, GentlemanListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemLordGentlemanBinding> holder, @NonNull LordGentlemanBean.ManagerListBean manager) {
        holder.getBinding().setManager(manager);
        // manager.getUid() must be non-null, since equals is called on it; a null selectUid() just
        // counts as a different user. Visibility is set in both branches because rows are
        // recycled, and a row last used for the current user would otherwise stay GONE.
        if (manager.getUid().equals(UserManager.selectUid())) {
            holder.binding.ivAvatar.setVisibility(View.GONE);
        } else {
            holder.binding.ivAvatar.setVisibility(View.VISIBLE);
        }
        holder.binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener the tap is ignored.
                if (listener != null)
                    listener.onManagerClick(manager);
            }
        });

    }

    public interface GentlemanListener {
        void onManagerClick(LordGentlemanBean.ManagerListBean manager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lord_gentleman;
    }
}
