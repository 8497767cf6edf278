/*
 * Builds the list entry for a video message from a recent contact: it inflates the video layout
 * and sets up an embedded player that loops the attachment's video with sound off. Playback starts
 * during construction and again on each attach to a window, and the player is released on each
 * detach.
 */
package com.lansarix.lord.customview.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.databinding.DataBindingUtil;

import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.LayoutVideoEvaBinding;
import com.lansarix.lord.widget.EvaVideoController;

/**
 * 描述：Eva视频消息
 */
@SuppressLint("ViewConstructor")
public class VideoEvaView extends RecentContactView {

    private LayoutVideoEvaBinding binding;
    /**
     * Custom controller that holds the complete, prepare and error components added in initPlayer.
     */
    private EvaVideoController controller;

    public VideoEvaView(Context context, RecentContact recent) {
        super(context, recent);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_video_eva, this, true);
        initPlayer();
    }

    private void initPlayer() {
        binding.player.setScreenScaleType(5);
        binding.player.setLooping(true);

        // The URL is set before start is called, so the first playback uses this attachment's
        // video.
        binding.player.setUrl(getVideoPath());
        controller = new EvaVideoController(getContext());
        com.dueeeke.videocontroller.component.ErrorView errorView = new com.dueeeke.videocontroller.component.ErrorView(getContext());
        com.dueeeke.videocontroller.component.CompleteView completeView = new com.dueeeke.videocontroller.component.CompleteView(getContext());
        com.dueeeke.videocontroller.component.PrepareView prepareView = new com.dueeeke.videocontroller.component.PrepareView(getContext());
        // Stock complete, prepare and error overlays from the video controller library are added
        // to the custom controller.
        controller.addControlComponent(completeView, prepareView, errorView);
        binding.player.setVideoController(controller);
        binding.player.start();
        // Muting follows start here, and onAttachedToWindow repeats the same pair, so each
        // playback begins without sound.
        binding.player.setMute(true);
    }

    /**
     * Prefers the full video URL and falls back to the thumbnail URL, the reverse of the image
     * view's order. A missing or non-video attachment gives an empty string.
     */
    private String getVideoPath() {
        if (getRecentContact().getAttachment() == null ||
                !(getRecentContact().getAttachment() instanceof VideoAttachment)) return "";
        VideoAttachment videoAttachment = (VideoAttachment) getRecentContact().getAttachment();
        if (!TextUtils.isEmpty(videoAttachment.getUrl())) {
            return videoAttachment.getUrl();
        } else {
            return !TextUtils.isEmpty(videoAttachment.getThumbUrl()) ? videoAttachment.getThumbUrl() : "";
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        binding.player.start();
        binding.player.setMute(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The player is released on each detach; onAttachedToWindow starts it again if the view
        // returns.
        binding.player.release();
        super.onDetachedFromWindow();
    }

    // Consume every touch so the child player never receives it
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

}
