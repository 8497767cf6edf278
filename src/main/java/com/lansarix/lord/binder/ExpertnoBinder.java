/*
 * Shows an ExpertnoBean in the item_expertno row through data binding and reports taps on the
 * nickname as the expert's uid through ExpertnoListener. If the listener is null, nickname taps
 * are ignored.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.databinding.ItemExpertnoBinding;

/**
 * <pre>
 *     explain: 专家号展示
 * </pre>
 */
public class ExpertnoBinder extends BindingItemBinder<ExpertnoBean, ItemExpertnoBinding> {

    public interface ExpertnoListener {
        void onUidClick(long uid);
    }

    private ExpertnoListener listener;

    public ExpertnoBinder(ExpertnoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemExpertnoBinding> holder, @NonNull ExpertnoBean entity) {
        holder.binding.setExpert(entity);
        // A new click listener is set on each bind, so a recycled row reports the uid of the bean
        // it now shows and not the one it held before.
        holder.binding.nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUidClick(entity.getUid());
                }
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.item_expertno;
    }

}
