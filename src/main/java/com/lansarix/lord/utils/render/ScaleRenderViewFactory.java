/*
 * Factory for the player's render views; each one is a TextureRenderView wrapped in
 * ScaleRenderView, so the scaling follows the video's orientation.
 */
package com.lansarix.lord.utils.render;

import android.content.Context;

import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;
import com.dueeeke.videoplayer.render.TextureRenderView;

public class ScaleRenderViewFactory extends RenderViewFactory {
    public static ScaleRenderViewFactory create() {
        return new ScaleRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new ScaleRenderView(new TextureRenderView(context));
    }
}
