/*
 * Binds an ExpertnoBean to an expert row and forwards a tap on the nickname, as the expert's uid,
 * to the listener passed in at construction.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.databinding.ItemFirstExpertnoBinding;

public class FirstExpertnoBinder extends BindingItemBinder<ExpertnoBean, ItemFirstExpertnoBinding> {

    /**
     * May be null; taps are then ignored.
     */
    private ExpertnoClickListener listener;

    public FirstExpertnoBinder(ExpertnoClickListener mListener) {
        this.listener = mListener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemFirstExpertnoBinding> holder, @NonNull ExpertnoBean expertno) {
        holder.binding.setExpert(expertno);

        holder.binding.nicknameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check runs at tap time, so a null listener just leaves the nickname
                // inert.
                if (listener != null) {
                    listener.onUidClick(expertno.getUid());
                }
            }
        });
    }

    /**
     * Implemented by the host screen, which receives the uid of the tapped expert.
     */
    public interface ExpertnoClickListener {
        void onUidClick(long uid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_first_expertno;
    }
}
