/*
 * Declares the binding for a recommended-video card. It exposes the main card, the picture card
 * and the picture layout to callers and holds the rank bean behind an abstract setter, which the
 * implementation uses to store the bean and schedule a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecommendVideoBinding extends ViewDataBinding {

  @Bindable
  protected com.lansarix.lord.bean.response.RecommendRankBean mRecommendRank;
  @NonNull
  public final androidx.cardview.widget.CardView cardMain;
  @NonNull
  public final androidx.cardview.widget.CardView cardPic;
  @NonNull
  public final RelativeLayout picLayout;

  /**
   * Stores the three view references after the base class has been set up with the number of
   * observed objects.
   */
  protected ItemRecommendVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMain, CardView cardPic, RelativeLayout picLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMain = cardMain;
    this.cardPic = cardPic;
    this.picLayout = picLayout;
  }

  /**
   * Implementations store the bean, observe it and request a rebind. Passing null is allowed.
   */
  public abstract void setRecommendRankBean(@Nullable com.lansarix.lord.bean.response.RecommendRankBean recommendRank);

}
