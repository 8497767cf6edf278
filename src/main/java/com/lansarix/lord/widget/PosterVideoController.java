/*
 * Video controller that overlays a full-size poster image on the player. The poster shows before
 * playback and in some states and hides while playing. A confirmed single tap toggles play.
 */
package com.lansarix.lord.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.controller.GestureVideoController;

/**
 * 带封面图的视频控制器：播放前显示封面，开始播放后隐藏
 */
public class PosterVideoController extends GestureVideoController {

    private ImageView posterImage;

    public PosterVideoController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        super.initView();
        posterImage = new ImageView(getContext());
        posterImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Added after the superclass views, so the poster is drawn above them.
        addView(posterImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            // State 3 hides the poster and starts progress updates. States -1, 0, 1 and 5 show it
            // again. Any other state leaves it as it is.
            case 3:
                mControlWrapper.startProgress();
                posterImage.setVisibility(GONE);
                break;
            case -1:
            case 0:
            case 1:
            case 5:
                posterImage.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        togglePlay();
        return true;
    }

    public void setImageBg(String imageUrl) {
        // Uses posterImage, which initView creates, so call this only after the controller's views
        // exist; Glide ties the load to this view.
        posterImage.setVisibility(VISIBLE);
        Glide.with(this).load(imageUrl).into(posterImage);
    }
}
