package com.lansarix.lord.utils.compress;

import java.io.File;

/**
 * Gets the compressed image file.
 */
public interface CompressCallback {
    void onCompressed(File file);
}
