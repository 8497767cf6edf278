// Stand-in for AndroidVideoCache's file helper (com.danikula.videocache.Files).
package com.danikula.videocache;

import java.io.File;

public final class Files {
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }
}
