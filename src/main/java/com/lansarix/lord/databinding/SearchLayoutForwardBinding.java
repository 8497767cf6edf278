/*
 * Declares the contract for a forward item layout with a nine-grid image view, forward, delete,
 * share and more layouts, and title and content text views. It adds bindable status type, title
 * text, selfie URL, subject, forward count and share count, each with an abstract setter where one
 * is declared.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

public abstract class SearchLayoutForwardBinding extends ViewDataBinding {
    public final TextView tvRecommendCount;
    /**
     * mSelfie and mTitle are separate from mSelfieUrl and mTitleText. setSelfie and setTitle are
     * the declared setters, and the two URL and text fields have none here.
     */
    @androidx.databinding.Bindable
    protected java.lang.String mSelfie;
    @androidx.databinding.Bindable
    protected java.lang.String mTitle;
  @NonNull
  public final NineGridViewGroup nineGrid;
  @NonNull
  public final LinearLayout forwardLayout;
  @NonNull
  public final LinearLayout deleteLayout;
  @NonNull
  public final LinearLayout shareLayout;
  @NonNull
  public final LinearLayout moreLayout;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView contentView;
  @Bindable
  protected Integer mStatusType;
  @Bindable
  protected String mTitleText;
  @Bindable
  protected String mSelfieUrl;
  @Bindable
  protected String mSubject;
  @Bindable
  protected Integer mForwardCount;
  @Bindable
  protected Integer mShareCount;
  protected SearchLayoutForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NineGridViewGroup nineGrid, LinearLayout forwardLayout, LinearLayout deleteLayout,
      LinearLayout shareLayout, LinearLayout moreLayout, TextView titleView, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
        // Both fields refer to one view object, so changing either one's text or visibility
        // affects the other.
        this.tvRecommendCount = contentView;
    this.nineGrid = nineGrid;
    this.forwardLayout = forwardLayout;
    this.deleteLayout = deleteLayout;
    this.shareLayout = shareLayout;
    this.moreLayout = moreLayout;
    this.titleView = titleView;
    this.contentView = contentView;
  }
  /**
   * Implementations are expected to store each value and schedule a rebind, as the setters in the
   * other bindings do.
   */
  public abstract void setSubject(@Nullable String subject);
  public abstract void setStatusType(@Nullable Integer statusType);
  public abstract void setForwardCount(@Nullable Integer forwardCount);
  public abstract void setShareCount(@Nullable Integer shareCount);
  public abstract void setSelfie(@Nullable String selfie);
  public abstract void setTitle(@Nullable String title);
}
