/*
 * Abstract holder for an expert card layout, exposing the card, delete and edit containers and
 * three bound values: an ExpertnoBean with the expert's details and two nullable Boolean flags.
 * Subclasses implement the three setters, which store into the protected fields below and request
 * a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.ExpertnoBean;

public abstract class ItemPersonalExpertnoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout expertCard;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final RelativeLayout editLayout;

  /**
   * This flag is nullable, and the subclass treats null as false when it works out the card's
   * visibility.
   */
  @Bindable
  protected Boolean enabledFlag;

  @Bindable
  protected Boolean visibleFlag;

  @Bindable
  protected ExpertnoBean expertno;

  protected ItemPersonalExpertnoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout expertCard, RelativeLayout deleteLayout, RelativeLayout editLayout,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expertCard = expertCard;
    this.deleteLayout = deleteLayout;
    this.editLayout = editLayout;
  }

  public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

  public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

  public abstract void setExpertno(@Nullable ExpertnoBean expertno);
}
