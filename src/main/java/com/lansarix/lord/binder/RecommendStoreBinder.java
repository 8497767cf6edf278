/*
 * Binds one recommended store row, passing the store bean and a single image URL to the layout.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RecommendStoreListBean;
import com.lansarix.lord.databinding.ItemRecommendStoreBinding;

import java.util.List;

public class RecommendStoreBinder extends BindingItemBinder<RecommendStoreListBean, ItemRecommendStoreBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemRecommendStoreBinding> holder, @NonNull RecommendStoreListBean storeListBean) {
        holder.binding.setStore(storeListBean);
        List<String> imageList = storeListBean.getImageList();
        String firstImage = "";
        // Only the first image is shown. A null or empty list leaves the URL as an empty string,
        // so the layout always gets a non-null value.
        if (null != imageList && imageList.size() > 0) {
            firstImage = imageList.get(0);
        }
        holder.binding.setImageUrl(firstImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_store;
    }

}
