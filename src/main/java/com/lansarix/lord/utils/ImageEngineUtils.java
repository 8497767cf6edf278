package com.lansarix.lord.utils;

import com.lansarix.lord.utils.photo.PhotoImageEngine;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The one picture-selector image engine of the app.
 */
public class ImageEngineUtils {
    private static ImageEngine engine;

    public static synchronized ImageEngine getImageEngine() {
        if (engine == null) engine = new PhotoImageEngine();
        return engine;
    }
}
