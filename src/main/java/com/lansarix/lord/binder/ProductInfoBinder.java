/*
 * Renders one product image entry by handing the ImgInfoBean to the item_product_info binding.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LinkProductBean;
import com.lansarix.lord.databinding.ItemProductInfoBinding;

/**
 *
 * 物品item
 */
public class ProductInfoBinder extends BindingItemBinder<LinkProductBean.ImgInfoBean, ItemProductInfoBinding> {


    @Override
    protected void bind(@NonNull BindingHolder<ItemProductInfoBinding> holder, @NonNull LinkProductBean.ImgInfoBean imgInfoBean) {
        // No listeners are set; the layout decides what is shown from the bean.
        holder.getBinding().setImgInfo(imgInfoBean);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_product_info;
    }
}
