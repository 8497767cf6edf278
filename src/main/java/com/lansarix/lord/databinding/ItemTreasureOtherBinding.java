/*
 * Abstract binding for a recommended treasure list item. It holds nine views as public final
 * fields and five bindable values: a RecommendRankBean, a label, a caption, a title and a selected
 * flag. A subclass implements the abstract setters and pushes those values into the views.
 * Assigning the protected fields directly does not mark the binding dirty, so callers go through
 * the setters or setVariable.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.RecommendRankBean;
import com.lansarix.lord.customview.SquareImageView;

public abstract class ItemTreasureOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final SquareImageView avatar;

  @NonNull
  public final LinearLayout captionContainer;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView titleText;

  /**
   * The implementation in this document observes this bean, so a full-bean change notification
   * from it triggers a rebind.
   */
  @Bindable
  protected RecommendRankBean mRankBean;

  @Bindable
  protected String mLabel;

  @Bindable
  protected String mCaption;

  @Bindable
  protected String mTitle;

  /**
   * The implementation in this document treats null the same as false.
   */
  @Bindable
  protected Boolean mSelected;

  protected ItemTreasureOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, SquareImageView avatar, LinearLayout captionContainer,
      LinearLayout labelContainer, RelativeLayout contentLayout, TextView captionText,
      TextView reasonText, TextView labelText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.avatar = avatar;
    this.captionContainer = captionContainer;
    this.labelContainer = labelContainer;
    this.contentLayout = contentLayout;
    this.captionText = captionText;
    this.reasonText = reasonText;
    this.labelText = labelText;
    this.titleText = titleText;
  }

  /**
   * In the implementation here, each setter stores its value, sets its dirty bit, notifies
   * listeners and requests a rebind.
   */
  public abstract void setRankBean(@Nullable RecommendRankBean rankBean);

  public abstract void setLabel(@Nullable String label);

  public abstract void setCaption(@Nullable String caption);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setTitle(@Nullable String title);
}
