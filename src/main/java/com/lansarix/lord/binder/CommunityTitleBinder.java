/*
 * Renders a plain String list entry with the item_community_title layout by setting it as the
 * binding's title variable. No click handling is attached, so these rows only display text.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemCommunityTitleBinding;

public class CommunityTitleBinder extends BindingItemBinder<String, ItemCommunityTitleBinding> {

  @Override
  protected void bind(@NonNull BindingHolder<ItemCommunityTitleBinding> holder, @NonNull String item) {
    holder.getBinding().setTitle(item);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_community_title;
  }
}
