/*
 * Binds the nim_message_activity3 layout and exposes eight views as public final fields: two
 * ImageViews (fsHead and ivLineGif), two HeadImageViews for the from and to user, three TextViews
 * and the fragment container. The protected constructor only stores the views it is handed. Where
 * the static inflate overloads omit arguments, they fill in DataBindingUtil's default component, a
 * null parent and attachToRoot false, and they end in inflateInternal with the layout id. bind
 * wraps a view that was already inflated.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * The fields and constructor parameters are in alphabetical order, not layout order.
 * NimMessageActivity3BindingImpl maps each view from its own index.
 */
public abstract class NimMessageActivity3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView fsHead;

  @NonNull
  public final HeadImageView imgFromUser;

  @NonNull
  public final HeadImageView imgToUser;

  @NonNull
  public final ImageView ivLineGif;

  @NonNull
  public final FrameLayout messageFragmentContainer;

  @NonNull
  public final TextView tvFromUsername;

  @NonNull
  public final TextView tvFsContent;

  @NonNull
  public final TextView tvToUsername;

  /**
   * Views must be passed in parameter order. Swapping two of the same type, such as imgFromUser
   * and imgToUser, still compiles but binds the wrong view.
   */
  protected NimMessageActivity3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fsHead, HeadImageView imgFromUser, HeadImageView imgToUser,
      ImageView ivLineGif, FrameLayout messageFragmentContainer, TextView tvFromUsername,
      TextView tvFsContent, TextView tvToUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsHead = fsHead;
    this.imgFromUser = imgFromUser;
    this.imgToUser = imgToUser;
    this.ivLineGif = ivLineGif;
    this.messageFragmentContainer = messageFragmentContainer;
    this.tvFromUsername = tvFromUsername;
    this.tvFsContent = tvFsContent;
    this.tvToUsername = tvToUsername;
  }

  @NonNull
  public static NimMessageActivity3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimMessageActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimMessageActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the inflated tree to that parent.
    return ViewDataBinding.<NimMessageActivity3Binding>inflateInternal(inflater, R.layout.nim_message_activity3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NimMessageActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NimMessageActivity3Binding>inflateInternal(inflater, R.layout.nim_message_activity3, null, false, component);
  }

  public static NimMessageActivity3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimMessageActivity3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from nim_message_activity3.
    return (NimMessageActivity3Binding)bind(component, view, R.layout.nim_message_activity3);
  }
}
