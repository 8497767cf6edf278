/*
 * Computes two directory paths when the interface is first initialized: one under external storage
 * and one under the application's files directory.
 */
package com.lansarix.common.lifecycle;

import android.os.Environment;

import com.lansarix.common.application.BaseApplication;

import java.io.File;

public interface StoragePaths {
    String externalDirectory = Environment.getExternalStorageDirectory().getPath() + File.separator + "OF";
    /**
     * Evaluated on first access to the interface, so the application instance must already be
     * available at that point.
     */
    String internalDirectory = BaseApplication.getInstance().getApplicationContext().getFilesDir().getAbsolutePath();
    /**
     * Interface fields initialize in declaration order, so both directory paths are set before
     * initialize runs.
     */
    boolean initialized = initialize();

    private static boolean initialize(){
        String internalAdsPath = internalDirectory + File.separator + "ads";
        String internalApkPath = internalDirectory + File.separator + "apks";
        return true;
    }
}
