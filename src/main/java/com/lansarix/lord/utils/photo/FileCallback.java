/*
 * Single-method callback that hands a selected File to its receiver.
 */
package com.lansarix.lord.utils.photo;

import java.io.File;

public interface FileCallback {
    void onFileSelected(File file);
}
