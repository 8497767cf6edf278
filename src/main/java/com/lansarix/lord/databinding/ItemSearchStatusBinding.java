/*
 * Holds the view handles and the bindable status for a status search item, which a subclass binds
 * through setStatus. The constructor receives every view from the subclass in a fixed order and
 * stores it. Five short-named fields are second references to views also kept under positional
 * names, so either name reaches the same object.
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

import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.customview.ForwardView;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

/**
 * Abstract base: it only stores the views and the status, while subclasses supply setStatus and
 * the binding logic that fills the views.
 */
public abstract class ItemSearchStatusBinding extends ViewDataBinding {
    /**
     * ivBadge, ivAvatar, ivProduct, layoutProduct and tvContent are set to the same objects as
     * thirdImage, fourthImage, sixthImage, fifthLayout and firstText, so a change made through
     * either name affects one view.
     */
    public final ImageView ivBadge;
    public final ImageView ivAvatar;
    public final ImageView ivProduct;
    public final RelativeLayout layoutProduct;
    public final TextView tvContent;
  @NonNull
  public final ForwardView forwardView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final RelativeLayout fifthLayout;

  @NonNull
  public final RelativeLayout sixthLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final NineGridViewGroup nineGridView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Holds the status for the subclass's bindings; the Bindable mark makes it observable by
   * property id.
   */
  @Bindable
  protected StatusBean mStatus;

  /**
   * The argument order must match what the subclass passes, since each view is stored by position
   * with no null checks.
   */
  protected ItemSearchStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForwardView forwardView, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      ImageView fourthImage, ImageView fifthImage, ImageView sixthImage,
      RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout,
      RelativeLayout fourthLayout, RelativeLayout fifthLayout, RelativeLayout sixthLayout,
      LinearLayout containerLayout, NineGridViewGroup nineGridView, TextView firstText,
      TextView extraText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = thirdImage;
        this.ivAvatar = fourthImage;
        this.ivProduct = sixthImage;
        this.layoutProduct = fifthLayout;
        this.tvContent = firstText;
    this.forwardView = forwardView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.containerLayout = containerLayout;
    this.nineGridView = nineGridView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * The annotation allows null; how a status is stored and shown is left to each subclass.
   */
  public abstract void setStatus(@Nullable StatusBean status);
}
