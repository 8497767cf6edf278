/*
 * Binds the nim_dialog_message_activity layout and exposes its one id'd view, the FrameLayout
 * message_fragment_container, as a public final field. Every inflate overload ends in
 * inflateInternal with this layout id. The shorter overloads fill in DataBindingUtil's default
 * component, and the one-argument inflate also supplies a null parent and attachToRoot false. The
 * bind overloads attach to a view that was already inflated from this layout instead of inflating
 * a new one.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

/**
 * Abstract: NimDialogMessageActivityBindingImpl looks up the views and passes the container up
 * through the protected constructor.
 */
public abstract class NimDialogMessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout messageFragmentContainer;

  protected NimDialogMessageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout messageFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageFragmentContainer = messageFragmentContainer;
  }

  @NonNull
  public static NimDialogMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimDialogMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimDialogMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimDialogMessageActivityBinding>inflateInternal(inflater, R.layout.nim_dialog_message_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NimDialogMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NimDialogMessageActivityBinding>inflateInternal(inflater, R.layout.nim_dialog_message_activity, null, false, component);
  }

  public static NimDialogMessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimDialogMessageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data binding library choose the binding class for the given view; the
    // result is cast to this type.
    return (NimDialogMessageActivityBinding)bind(component, view, R.layout.nim_dialog_message_activity);
  }
}
