/*
 * Declares public view fields and two bindable values: a background image string and an
 * ExpertnoBean. How each setter refreshes the views is left to a subclass. The image value can be
 * read back through its getter.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.ExpertnoBean;

public abstract class ActivityCreateExpertnoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView firstKeyView;

  @NonNull
  public final TextView secondKeyView;

  @NonNull
  public final TextView thirdKeyView;

  @Bindable
  protected String backgroundImage;

  @Bindable
  protected ExpertnoBean expertno;

  /**
   * A subclass must pass its resolved views in exactly this order. rvTag fills tagList, and
   * tvFirstKey through tvThirdKey fill the three key text fields.
   */
  protected ActivityCreateExpertnoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView ivEditbg, ImageView ivEdittag,
      Topbar topbar, RecyclerView rvTag, TextView tvBackgroundImage, TextView tvExpertnoTag,
      TextView tvFirstKey, TextView tvSecondKey, TextView tvThirdKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.topbar = topbar;
    this.tagList = rvTag;
    this.firstKeyView = tvFirstKey;
    this.secondKeyView = tvSecondKey;
    this.thirdKeyView = tvThirdKey;
  }

  public abstract void setBackgroundImage(@Nullable String backgroundImage);

  @Nullable
  public String getBackgroundImage() {
    return backgroundImage;
  }

  /**
   * This class has no getter for the bean, so the current value is reached through the protected
   * field.
   */
  public abstract void setExpertno(@Nullable ExpertnoBean expertno);

}
