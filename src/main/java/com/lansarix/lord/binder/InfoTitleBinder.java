/*
 * Shows a title row from the item_info_title layout and forwards taps on its add icon to an
 * optional TitleClickListener. The String item passed to bind is not used.
 */
package com.lansarix.lord.binder;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ItemInfoTitleBinding;

public class InfoTitleBinder extends BindingItemBinder<String, ItemInfoTitleBinding> {

  private TitleClickListener listener;

  public InfoTitleBinder(TitleClickListener listener) {
    this.listener = listener;
  }

  @Override
  protected void bind(@NonNull BindingHolder<ItemInfoTitleBinding> holder, @NonNull String item) {
    // With a null listener no handler is set, so tapping the add icon does nothing.
    if (listener != null) {
      holder.getBinding().ivInfoAdd.setOnClickListener(v -> listener.onTitleClick());
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_info_title;
  }

  public interface TitleClickListener {
    void onTitleClick();
  }
}
