/*
 * Binds each TagBean into the item_common_tag layout by setting it as the binding's tagBean
 * variable. The binder attaches no listeners and does nothing else.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemCommonTagBinding;

public class CommonTagBinder extends BindingItemBinder<TagBean, ItemCommonTagBinding> {
  @Override
  protected void bind(@NonNull BindingHolder<ItemCommonTagBinding> holder, @NonNull TagBean item) {
    holder.getBinding().setTagBean(item);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_common_tag;
  }
}
