/*
 * Binds the nim_message_activity layout and exposes its FrameLayout message_fragment_container as
 * a public final field. The inflate overloads fill in DataBindingUtil's default component, and a
 * null parent where one is omitted, then call inflateInternal with this layout id. The bind
 * overloads wrap a view already inflated from the layout and cast the result to this type.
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
 * Abstract: NimMessageActivityBindingImpl finds the container and passes it up through the
 * protected constructor.
 */
public abstract class NimMessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout messageFragmentContainer;

  protected NimMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout messageFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageFragmentContainer = messageFragmentContainer;
  }

  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimMessageActivityBinding>inflateInternal(inflater, R.layout.nim_message_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NimMessageActivityBinding>inflateInternal(inflater, R.layout.nim_message_activity, null, false, component);
  }

  public static NimMessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimMessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (NimMessageActivityBinding)bind(component, view, R.layout.nim_message_activity);
  }
}
