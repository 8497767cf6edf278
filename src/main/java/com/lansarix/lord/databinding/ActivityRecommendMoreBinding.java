/*
 * Abstract base for the recommend-more layout binding, exposing its category list and its
 * indicator view; the top bar passed to the constructor is not kept.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityRecommendMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryList;
  @NonNull
  public final MagicIndicator messageIndicator;

  protected ActivityRecommendMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Topbar layoutTopbar, MagicIndicator messageIndicator, RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageIndicator = messageIndicator;
    // The rvCategory view is published under the name categoryList.
    this.categoryList = rvCategory;
  }
}
