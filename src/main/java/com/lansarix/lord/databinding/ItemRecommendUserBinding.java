/*
 * Declares the binding base for a recommended-user item. It keeps two cards and a RelativeLayout
 * from the inflated layout, together with the bindable tag name, rank bean and person bean. The
 * three setters are left to a subclass that tracks changes and rebinds.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.RecommendPerson;
import com.lansarix.lord.bean.response.RecommendRankBean;

public abstract class ItemRecommendUserBinding extends ViewDataBinding {
    public final CardView cardView;
    public final CardView tipCard;
  @Bindable
  protected String tagName;
  @Bindable
  protected RecommendRankBean recommendRank;
  @Bindable
  protected RecommendPerson recommendPerson;
  @NonNull
  public final CardView leftCard;
  @NonNull
  public final CardView rightCard;
  @NonNull
  public final RelativeLayout layout;

  protected ItemRecommendUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView leftCard, CardView rightCard, RelativeLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
        // cardView and tipCard are second names for the same objects as leftCard and rightCard, so
        // a change made through either name affects the same card.
        this.cardView = leftCard;
        this.tipCard = rightCard;
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    this.layout = layout;
  }

  public abstract void setTagName(@Nullable String tagName);

  public abstract void setRecommendRank(@Nullable RecommendRankBean recommendRank);

  public abstract void setRecommendPerson(@Nullable RecommendPerson recommendPerson);
}
