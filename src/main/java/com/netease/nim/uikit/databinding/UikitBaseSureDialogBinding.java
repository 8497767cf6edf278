/*
 * Binds the uikit_base_sure_dialog layout. It holds two bindable strings, title and content, and
 * exposes the two button TextViews, tvAgree and tvOut. The getters read the stored fields. The
 * setters are abstract, and UikitBaseSureDialogBindingImpl implements them to store the value and
 * schedule the view update. UikitBaseSureDialog sets both strings and wires both buttons. The
 * inflate and bind overloads pass the default component, and a null parent where one is omitted,
 * down to the library with this layout id.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

public abstract class UikitBaseSureDialogBinding extends ViewDataBinding {
  @Bindable
  protected String mContent;

  @Bindable
  protected String mTitle;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvOut;

  /**
   * Only the two buttons are passed up; the title and content views stay private to the
   * implementation.
   */
  protected UikitBaseSureDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvOut = tvOut;
  }

  @Nullable
  public String getContent() {
    // Returns the last value set, possibly null; reading it does not touch the views.
    return mContent;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The implementation must both store the value and mark its view dirty, or the text will not
   * refresh.
   */
  public abstract void setContent(@Nullable String content);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static UikitBaseSureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UikitBaseSureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitBaseSureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, or in the overload below, with this layout id.
    return ViewDataBinding.<UikitBaseSureDialogBinding>inflateInternal(inflater, R.layout.uikit_base_sure_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UikitBaseSureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UikitBaseSureDialogBinding>inflateInternal(inflater, R.layout.uikit_base_sure_dialog, null, false, component);
  }

  public static UikitBaseSureDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UikitBaseSureDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from uikit_base_sure_dialog.
    return (UikitBaseSureDialogBinding)bind(component, view, R.layout.uikit_base_sure_dialog);
  }
}
