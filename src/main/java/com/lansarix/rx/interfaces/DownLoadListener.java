/*
 * Callbacks for a file download: start, byte progress against the total, the finished File, an
 * error, and completion.
 */
package com.lansarix.rx.interfaces;

import java.io.File;

public interface DownLoadListener {

    void onStart();

    void onComplete();

    void onSuccess(File file);

    void onProgress(long total, long progress, boolean hasFinish);

    void onError(Throwable e);
}
