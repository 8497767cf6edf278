/*
 * Exposes the RelativeLayout root and the VideoView of an inflated layout as public final fields.
 * The thumbnail ImageView and the Topbar arrive in the constructor with them, and the first three
 * arguments go to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.lansarix.common.customview.Topbar;

public abstract class ActivityPackageVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final VideoView videoPlayer;

  protected ActivityPackageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb, Topbar layoutTopbar, RelativeLayout layoutRoot, VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.videoPlayer = videoPlayer;
  }
}
