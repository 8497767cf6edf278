package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.MyFeedListResponse;
import com.lansarix.lord.databinding.ItemMyOfferBinding;

public class MyOfferBinder extends BindingItemBinder<MyFeedListResponse, ItemMyOfferBinding> {
    @Override
    protected void bind(@NonNull BindingHolder<ItemMyOfferBinding> holder, @NonNull MyFeedListResponse bean) {

        holder.binding.setFeed(bean);
        // Same as MyFeedBinder: only the first image's origin URL is bound, and a null or empty
        // list clears imageUrl.
        if(bean.getImages() != null && bean.getImages().size() > 0){
            holder.binding.setImageUrl(bean.getImages().get(0).getOrigin_img_url());
        } else {
            holder.binding.setImageUrl(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_offer;
    }
}
