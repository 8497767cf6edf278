/*
 * Binds an AMap search Tip into the item_tip layout by setting it as the binding's tip variable.
 * No listeners are attached here.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.amap.api.services.help.Tip;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemTipBinding;

public class TipBinder extends BindingItemBinder<Tip, ItemTipBinding> {

  @Override
  protected void bind(@NonNull BindingHolder<ItemTipBinding> holder, @NonNull Tip item) {
    holder.binding.setTip(item);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_tip;
  }
}
