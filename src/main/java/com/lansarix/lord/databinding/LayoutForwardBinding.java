/*
 * Declares the view references and bindable values for the forward layout. Seven views are
 * received from the subclass constructor and never change, while status, selfie, title and content
 * are set through abstract setters. LayoutForwardBindingImpl implements each setter by storing the
 * value, marking a dirty bit and requesting a rebind. Its executeBindings later pushes the stored
 * values into the views.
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

public abstract class LayoutForwardBinding extends ViewDataBinding {
  @NonNull
  public final NineGridViewGroup nineGridView;
  @NonNull
  public final LinearLayout layoutFirst;
  @NonNull
  public final LinearLayout layoutContent;
  @NonNull
  public final LinearLayout layoutStatus;
  @NonNull
  public final LinearLayout layoutTag;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvSwitch;
  /**
   * Boxed, so it may be null; the implementation unboxes null to 0, which hides both status-driven
   * rows.
   */
  @Bindable
  protected Integer status;
  @Bindable
  protected String selfie;
  @Bindable
  protected String title;
  @Bindable
  protected String content;

  protected LayoutForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NineGridViewGroup nineGridView, LinearLayout layoutFirst, LinearLayout layoutContent,
      LinearLayout layoutStatus, LinearLayout layoutTag, TextView tvContent, TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nineGridView = nineGridView;
    this.layoutFirst = layoutFirst;
    this.layoutContent = layoutContent;
    this.layoutStatus = layoutStatus;
    this.layoutTag = layoutTag;
    this.tvContent = tvContent;
    this.tvSwitch = tvSwitch;
  }

  public abstract void setStatus(@Nullable Integer status);

  public abstract void setContent(@Nullable String content);

  public abstract void setSelfie(@Nullable String selfie);

  public abstract void setTitle(@Nullable String title);
}
