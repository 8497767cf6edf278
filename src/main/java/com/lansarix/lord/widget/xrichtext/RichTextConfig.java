/*
 * Process-wide holder for the image loader that RichTextEditor reads each time it builds an image
 * view.
 */
package com.lansarix.lord.widget.xrichtext;

/**
 * 富文本编辑器全局配置
 */
public class RichTextConfig {

    /**
     * Volatile so the double-checked locking in getInstance publishes only a fully built instance.
     */
    private static volatile RichTextConfig instance;
    private RichTextImageLoader imageLoader;

    private RichTextConfig() {
    }

    public static RichTextConfig getInstance() {
        if (instance == null) {
            synchronized (RichTextConfig.class) {
                if (instance == null) instance = new RichTextConfig();
            }
        }
        return instance;
    }

    public RichTextImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(RichTextImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
