// Stand-in for VideoCompressor (com.vincent.videocompressor, not served): copies the video unchanged on a
// background thread, reporting progress and the result on the main thread.
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompress {
    public static void compressVideoHigh(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
                long total = new java.io.File(srcPath).length(), done = 0;
                byte[] buf = new byte[64 * 1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    // Progress is the share of input bytes copied, unlike the library, which
                    // transcodes: a 256 KiB file typically reports 25, 50, 75 and 100.
                    final float percent = total > 0 ? done * 100f / total : 100f;
                    main.post(() -> listener.onProgress(percent));
                }
                main.post(listener::onSuccess);
            } catch (IOException e) {
                main.post(listener::onFail);
            }
        }, "VideoCompress").start();
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }
}
