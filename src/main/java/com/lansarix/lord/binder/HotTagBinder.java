package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.lord.bean.TagBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemHotTagBinding;

/**
 * A hot tag cell; the layout shows the tag's name and its selected state.
 */
public class HotTagBinder extends ItemBinder<TagBean, ItemHotTagBinding> {

    @Override
    protected void bind(@NonNull BindingHolder<ItemHotTagBinding> holder, @NonNull TagBean tagBean) {
        holder.getBinding().setTagBean(tagBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hot_tag;
    }
}
