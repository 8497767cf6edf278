/*
 * Declares the views and two layout variables, an expert and a page index, for a screen with two
 * tab labels over a view pager; subclasses implement both setters.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.customview.CustomViewPager;

public abstract class ActivityExpertnoDataBinding extends ViewDataBinding {
    /**
     * tabLeft and tabRight are assigned from the same arguments as tvFirst and tvSecond, so each
     * pair refers to one view.
     */
    public final TextView tabLeft;
    public final TextView tabRight;
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  protected ExpertnoBean mExpert;

  /**
   * Held as a nullable Integer, so code reading it must allow for no page being set.
   */
  @Bindable
  protected Integer mPageIndex;

  protected ActivityExpertnoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, RelativeLayout layout, Topbar topbar, TextView tvFirst,
      TextView tvSecond, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
        this.tabLeft = tvFirst;
        this.tabRight = tvSecond;
    this.layoutRoot = layoutRoot;
    this.topbar = topbar;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.viewPager = viewPager;
  }

  public abstract void setExpert(@Nullable ExpertnoBean expert);

  /**
   * Like setExpert, this accepts null, and the subclass decides how the change reaches the views.
   */
  public abstract void setPageIndex(@Nullable Integer pageIndex);
}
