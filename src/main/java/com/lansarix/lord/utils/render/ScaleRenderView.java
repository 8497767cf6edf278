/*
 * Wraps another IRenderView and forwards every call to it. The exception is the scale type, which
 * is chosen here from the video's shape; outside requests to change it are dropped.
 */
package com.lansarix.lord.utils.render;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.player.AbstractPlayer;
import com.dueeeke.videoplayer.render.IRenderView;

public class ScaleRenderView implements IRenderView {

    private IRenderView renderView;

    ScaleRenderView(@NonNull IRenderView renderView) {
        this.renderView = renderView;
    }


    @Override
    public void attachToPlayer(@NonNull AbstractPlayer player) {
        renderView.attachToPlayer(player);
    }

    @Override
    public Bitmap doScreenShot() {
        return renderView.doScreenShot();
    }

    @Override
    public View getView() {
        return renderView.getView();
    }

    @Override
    public void release() {
        renderView.release();
    }

    @Override
    public void setVideoRotation(int degree) {
        renderView.setVideoRotation(degree);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Non-positive sizes are ignored entirely. A 720x1280 video gets scale type 5, while a
        // 1280x720 or a square 720x720 video gets 0.
        if (videoWidth > 0 && videoHeight > 0) {
            renderView.setVideoSize(videoWidth, videoHeight);
            if (videoHeight > videoWidth)
                renderView.setScaleType(5);
            else
                renderView.setScaleType(0);
        }
    }

    /**
     * Left empty, so the player cannot replace the scale type set in setVideoSize.
     */
    @Override
    public void setScaleType(int scaleType) {

    }
}
