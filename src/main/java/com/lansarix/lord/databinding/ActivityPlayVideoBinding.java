/*
 * Exposes the views of the video playback screen as public fields and holds one bindable value,
 * the video bean, whose setter a subclass implements to refresh the views. The player view, the
 * cover, play and fullscreen images, the control bar and the text views tvName, tvTime,
 * tvPlayCount, tvDesc, tvDate and tvLocation are all reachable through this binding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {

  /**
   * Last value passed to setVideo; no getter is declared here, so it is read only by subclasses.
   */
  @Bindable
  protected com.lansarix.lord.bean.response.TerritoryVideoBean mVideo;

  @NonNull
  public final android.widget.ImageView ivCover;
  @NonNull
  public final android.widget.ImageView ivPlay;
  @NonNull
  public final android.widget.ImageView ivFullscreen;
  @NonNull
  public final android.widget.RelativeLayout layoutPlayerControls;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvTime;
  @NonNull
  public final android.widget.TextView tvPlayCount;
  @NonNull
  public final android.widget.TextView tvDesc;
  @NonNull
  public final android.widget.TextView tvDate;
  @NonNull
  public final android.widget.TextView tvLocation;
  /**
   * Player view from the com.dueeeke videoplayer library; the binding only holds the reference.
   */
  @NonNull
  public final com.dueeeke.videoplayer.player.VideoView videoPlayer;

  /**
   * Receives every view resolved by the subclass; the header layout and header text are accepted
   * but not exposed as fields.
   */
  protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivCover
      , android.widget.ImageView ivPlay
      , android.widget.ImageView ivFullscreen
      , android.widget.RelativeLayout layoutPlayerControls
      , android.widget.RelativeLayout layoutHeader
      , android.widget.TextView tvName
      , android.widget.TextView tvTime
      , android.widget.TextView tvPlayCount
      , android.widget.TextView tvHeader
      , android.widget.TextView tvDesc
      , android.widget.TextView tvDate
      , android.widget.TextView tvLocation
      , com.dueeeke.videoplayer.player.VideoView videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.ivFullscreen = ivFullscreen;
        this.layoutPlayerControls = layoutPlayerControls;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvPlayCount = tvPlayCount;
        this.tvDesc = tvDesc;
        this.tvDate = tvDate;
        this.tvLocation = tvLocation;
        this.videoPlayer = videoPlayer;
    }
    public abstract void setVideo(@Nullable com.lansarix.lord.bean.response.TerritoryVideoBean Video);
}
