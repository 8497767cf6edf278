// Stand-in for Luban image compression (top.zibin.luban, not served by Maven Central): files under ignoreBy KB
// come back as they are; larger ones are copied into the target directory (no re-encoding).
package top.zibin.luban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreSize = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public Builder load(String path) {
            files.add(new File(path));
            return this;
        }

        public <T> Builder load(List<T> list) {
            for (T t : list) {
                if (t instanceof String) load((String) t);
                else if (t instanceof File) load((File) t);
                else throw new IllegalArgumentException("Incoming data type exception, it must be String, File");
            }
            return this;
        }

        public Builder ignoreBy(int size) {
            ignoreSize = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses each file and reports each result to the listener on the main thread. */
        public void launch() {
            // Unlike Luban, which compresses on a background executor and posts onStart to the
            // main thread, this stub compresses each file on the calling thread and calls onStart
            // there; only the success or error result is posted to the main thread.
            final Handler main = new Handler(Looper.getMainLooper());
            for (final File file : files) {
                if (listener != null) listener.onStart();
                File out = null;
                Throwable error = null;
                try {
                    out = compress(file);
                } catch (IOException e) {
                    error = e;
                }
                final File result = out;
                final Throwable err = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) return;
                        if (err != null) listener.onError(err);
                        else listener.onSuccess(result);
                    }
                });
            }
        }

        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (File file : files) results.add(compress(file));
            return results;
        }

        /**
         * Unlike Luban, which decodes and re-encodes the image to shrink it, this stub copies the
         * bytes of a file over the limit unchanged, so the result keeps its size.
         */
        private File compress(File src) throws IOException {
            if (src == null || !src.isFile()) throw new IOException("file does not exist: " + src);
            if (src.length() <= ignoreSize * 1024L) return src;
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            String name = src.getName();
            int dot = name.lastIndexOf('.');
            String ext = dot >= 0 ? name.substring(dot) : ".jpg";
            File out = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ext);
            try (InputStream in = new FileInputStream(src); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            }
            return out;
        }
    }
}
