/*
 * Binds a ComprehensiveBean row from the item_qa layout and only wires two tappable areas to the
 * matching callbacks of a QaClickListener. The item's own data is not read in bind.
 */
package com.lansarix.lord.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ComprehensiveBean;
import com.lansarix.lord.databinding.ItemQaBinding;

public class QaBinder extends BindingItemBinder<ComprehensiveBean, ItemQaBinding> {

  private QaClickListener listener;

  public QaBinder(QaClickListener listener) {
    this.listener = listener;

  }

  @Override
  protected void bind(@NonNull BindingHolder<ItemQaBinding> holder, @NonNull ComprehensiveBean item) {
    // Each handler checks the listener when the tap happens, so a null listener just makes taps do
    // nothing. Neither handler passes the item or its position on.
    holder.binding.askExpertsLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onFirstClick();
        }
      }
    });

    holder.binding.releaseTaskLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onSecondClick();
        }
      }
    });
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_qa;
  }


  /**
   * The first callback fires for the ask-experts layout and the second for the release-task
   * layout.
   */
  public interface QaClickListener {
    void onFirstClick();

    void onSecondClick();
  }
}
