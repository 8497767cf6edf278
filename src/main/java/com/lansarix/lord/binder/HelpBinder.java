/*
 * Binds a RescueBean into the help row: three image views are wired to the three HelpListener
 * callbacks, then the rescue and a provider flag are handed to the layout.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.RescueBean;
import com.lansarix.lord.databinding.ItemHelpBinding;

public class HelpBinder extends BindingItemBinder<RescueBean, ItemHelpBinding> {

    private HelpListener listener;

    public HelpBinder(HelpListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(@NonNull BindingHolder<ItemHelpBinding> holder, @NonNull RescueBean rescue) {
        ItemHelpBinding holderBinding = holder.getBinding();
        // Each icon maps to one callback: ivChat to onDetailClick, ivReleaseNews to onCallClick
        // and ivHead to onCancelClick; each does nothing when the listener is null.
        holderBinding.ivChat.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDetailClick(rescue);
            }
        });
        holderBinding.ivReleaseNews.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCallClick(rescue);
            }
        });

        holderBinding.ivHead.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClick(rescue);
            }
        });

        holderBinding.setRescue(rescue);

        // Provider is true only when the category equals "provide" exactly; a null or any other
        // category yields false without throwing, because the constant is the receiver of equals.
        holderBinding.setProvider("provide".equals(rescue.getCategory()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_help;
    }

    public interface HelpListener {
        void onDetailClick(RescueBean rescue);

        void onCallClick(RescueBean rescue);

        void onCancelClick(RescueBean rescue);
    }
}
