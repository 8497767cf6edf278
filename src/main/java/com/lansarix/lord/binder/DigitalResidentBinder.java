/*
 * Binds one resident row of LordGentlemanBean.NormalListBean to ItemDigitalResidentBinding and
 * passes chat taps to a listener supplied by the caller. The layout reads the bean through data
 * binding. bind only decides whether the chat button shows and sets its click handler.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordGentlemanBean;
import com.lansarix.lord.databinding.ItemDigitalResidentBinding;

public class DigitalResidentBinder extends BindingItemBinder<LordGentlemanBean.NormalListBean, ItemDigitalResidentBinding> {

    /**
     * May be null; each click checks it, and a null listener means taps are ignored.
     */
    private DigitalResidentClickListener listener;

    public DigitalResidentBinder(DigitalResidentClickListener listener){
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemDigitalResidentBinding> holder, @NonNull LordGentlemanBean.NormalListBean normalListBean) {
        ItemDigitalResidentBinding binding = holder.getBinding();
        binding.setNormalListBean(normalListBean);
        // The row whose uid matches UserManager.selectUid(), the signed-in user's own row, hides
        // the chat button. Both branches set visibility, so a recycled row never keeps the state
        // from its previous bean.
        if (normalListBean.getUid().equals(UserManager.selectUid())){
            binding.chatView.setVisibility(View.GONE);
        } else {
            binding.chatView.setVisibility(View.VISIBLE);
        }
        binding.chatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(normalListBean);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_digital_resident;
    }

    public interface DigitalResidentClickListener{
        public void onItemClick(LordGentlemanBean.NormalListBean normalListBean);
    }

}
