/*
 * Callback that loads a path into a view; the editor passes 0 as type.
 */
package com.lansarix.lord.widget.xrichtext;

import android.widget.ImageView;

/**
 * 富文本编辑器的图片加载器，由使用方提供（如 Glide）
 */
public interface RichTextImageLoader {
    void loadImage(String url, ImageView iv, int type);
}
