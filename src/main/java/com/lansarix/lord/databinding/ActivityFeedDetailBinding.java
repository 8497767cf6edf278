/*
 * Declares the view fields and the three bindable variables for a screen laid out in a coordinator
 * layout with an app bar, an image grid, a forward view, a check box and a view pager. A concrete
 * subclass passes each mapped view to the constructor, which stores the listed ones in public
 * final fields. That subclass also implements the setters for the tab index, the feed and an
 * observable count.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.FeedBean;
import com.lansarix.lord.customview.CustomViewPager;
import com.lansarix.lord.customview.FeedForwardView;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

public abstract class ActivityFeedDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, so it is assigned once in the constructor and
   * callers may use it without a null check.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FeedForwardView forwardView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final RelativeLayout layoutFour;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NineGridViewGroup nineGridView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Boxed Integer, so unlike an int the tab index can be left unset as null.
   */
  @Bindable
  protected Integer tabIndex;

  @Bindable
  protected FeedBean feedBean;

  /**
   * An ObservableLong can report changes to its own value, so an implementation can register it
   * and rebind when the count changes, not only when the reference is replaced.
   */
  @Bindable
  protected ObservableLong observableCount;

  protected ActivityFeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CheckBox checkBox, FeedForwardView forwardView, ImageView imageView3,
      ImageView imageView1, ImageView imageView4, ImageView imageView2, RelativeLayout layoutOne,
      RelativeLayout layoutTwo, RelativeLayout layoutSeven, RelativeLayout layoutEight,
      RelativeLayout layoutThree, RelativeLayout layoutFour, LinearLayout layoutFive,
      LinearLayout layoutSix, CoordinatorLayout coordinatorLayout, NineGridViewGroup nineGridView,
      RelativeLayout imageLayout, TextView textView1, TextView textView2,
      LinearLayout otherBottomBarLayout, Topbar topbar, TextView textView3, TextView textView4,
      TextView textView5, CustomViewPager viewPager) {
    // The local field count tells the base class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkBox = checkBox;
    this.forwardView = forwardView;
    this.imageView3 = imageView3;
    this.imageView1 = imageView1;
    this.imageView4 = imageView4;
    this.imageView2 = imageView2;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.coordinatorLayout = coordinatorLayout;
    this.nineGridView = nineGridView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.topbar = topbar;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.viewPager = viewPager;
  }

  /**
   * Each setter is abstract; storing the value and choosing which views to refresh is left to the
   * subclass.
   */
  public abstract void setTabIndex(@Nullable Integer tabIndex);

  public abstract void setFeedBean(@Nullable FeedBean feedBean);

  public abstract void setObservableCount(@Nullable ObservableLong observableCount);
}
