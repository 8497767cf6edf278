/*
 * Declares the view references and two bindable inputs of the rescue card dialog layout: an int
 * type and a TerritoryInfoBean. Three included layouts are held as their own binding objects and
 * registered with setContainedBinding, so their rebind requests go through this binding. The
 * setters are abstract, and the subclass stores the values and schedules the rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.TerritoryInfoBean;
import com.lansarix.lord.customview.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogRescueCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LayoutTypeNoOccupyBinding layoutNoOccupy;

  @NonNull
  public final LayoutTypeOccupiedBinding layoutOccupied;

  @NonNull
  public final LayoutTypeUnoccupiedBinding layoutUnoccupied;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeaderIcon;

  @NonNull
  public final MagicIndicator messageIndicator;

  @NonNull
  public final ConstraintLayout secondHalf;

  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  protected int mType;

  @Bindable
  protected TerritoryInfoBean mTerritoryInfo;

  protected DialogRescueCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer, LayoutTypeNoOccupyBinding layoutNoOccupy,
      LayoutTypeOccupiedBinding layoutOccupied, LayoutTypeUnoccupiedBinding layoutUnoccupied,
      ImageView ivClose, ImageView ivLeaderIcon, MagicIndicator messageIndicator,
      ConstraintLayout secondHalf, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.layoutNoOccupy = layoutNoOccupy;
    // Each include is registered right after it is assigned, so the include is tied to this
    // binding as soon as the field holds it.
    setContainedBinding(this.layoutNoOccupy);
    this.layoutOccupied = layoutOccupied;
    setContainedBinding(this.layoutOccupied);
    this.layoutUnoccupied = layoutUnoccupied;
    setContainedBinding(this.layoutUnoccupied);
    this.ivClose = ivClose;
    this.ivLeaderIcon = ivLeaderIcon;
    this.messageIndicator = messageIndicator;
    this.secondHalf = secondHalf;
    this.viewPager = viewPager;
  }

  public abstract void setType(int type);

  public abstract void setTerritoryInfo(@Nullable TerritoryInfoBean territoryInfo);
}
