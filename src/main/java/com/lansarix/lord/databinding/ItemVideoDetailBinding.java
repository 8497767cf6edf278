/*
 * Declares the public view handles and the bindable video for the video-detail item layout. The
 * implementation supplies setVideo, which turns a TerritoryVideoBean into badge, avatar, nickname,
 * time and description state. The constructor stores the views it receives once the base
 * ViewDataBinding is set up with the local field count.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.TerritoryVideoBean;

public abstract class ItemVideoDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBadge;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivThumb;
    @NonNull
    public final android.widget.RelativeLayout layoutThumb;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvSwitch;
  /**
   * Latest video from setVideo, possibly null. A null video binds a null nickname and an empty
   * create time, and hides the description block.
   */
  @Bindable
    protected TerritoryVideoBean mVideo;

    protected ItemVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBadge
        , android.widget.ImageView ivHead
        , android.widget.ImageView ivThumb
        , android.widget.RelativeLayout layoutHead
        , android.widget.RelativeLayout layoutThumb
        , android.widget.TextView tvContent
        , android.widget.TextView tvSwitch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge;
        this.ivHead = ivHead;
        this.ivThumb = ivThumb;
        this.layoutThumb = layoutThumb;
        this.tvContent = tvContent;
        this.tvSwitch = tvSwitch;
    }
    public abstract void setVideo(@Nullable TerritoryVideoBean video);

}
