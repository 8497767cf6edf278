/*
 * Reports bytes transferred so far against the content length, with done set once the transfer has
 * ended.
 */
package com.lansarix.rx.interfaces;

public interface ProgressListener {
    void onProgress(long bytesRead, long contentLength, boolean done);
}
