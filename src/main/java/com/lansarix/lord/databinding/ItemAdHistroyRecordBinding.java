/*
 * Abstract binding for a view that shows a MapADItem: it exposes nine view references as public
 * final fields, set once by the constructor, and a bindable item field that subclasses fill
 * through setItem.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.MapADItem;
import com.lansarix.lord.customview.CustomLeadsnameView;

public abstract class ItemAdHistroyRecordBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CustomLeadsnameView leadsNameView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout contentLayout;

  @Bindable
  protected MapADItem mItem;

  /**
   * Parameter order differs from the field order above, with contentLayout fourth, before
   * topLayout and nameText; a subclass must pass views in this order, since same-typed arguments
   * swapped by mistake still compile.
   */
  protected ItemAdHistroyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView descriptionText, ImageView iconImage,
      RelativeLayout contentLayout, RelativeLayout topLayout, TextView nameText,
      CustomLeadsnameView leadsNameView, TextView statusText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.nameText = nameText;
    this.leadsNameView = leadsNameView;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  public abstract void setItem(@Nullable MapADItem item);
}
