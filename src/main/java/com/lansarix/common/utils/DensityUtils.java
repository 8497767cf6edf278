/*
 * Gathers display conversions, a password check, a foreground test and view capture. The capture
 * methods draw a view into a bitmap with getViewBitmap and write it through writeBitmap, which
 * picks the image format from the file name.
 */
package com.lansarix.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 尺寸换算、屏幕尺寸及截图保存
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5 = 28. Truncation goes toward zero, so -1 dp gives -2.25, which becomes -2.
        return (int) (dp * res.getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        // Always uses the system density, which can differ from that of an app context whose
        // configuration was overridden.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getDimensionPixelSize(int dimenRes) {
        return ResourceUtils.getResources().getDimensionPixelSize(dimenRes);
    }

    public static String getStringResource(Context context, int resId) {
        return context.getString(resId);
    }

    /**
     * 云信消息缩略图边长：屏幕宽度的一半
     */
    public static int getThumbnailSize() {
        // A screen 1080 pixels wide gives 540.
        return getScreenWidth() / 2;
    }

    /**
     * 密码 6-20 位，须同时包含字母和数字
     */
    public static boolean isValidPassword(String password) {
        // The lookaheads require at least one digit and one letter. The character class allows
        // only letters, digits and !@#$%^&*_.- at a length of 6 to 20, so abc123 passes, abcdef
        // fails and abc 123 fails on the space.
        return password != null && password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z!@#$%^&*_.\\-]{6,20}$");
    }

    public static boolean isAppForeground() {
        Context context = ResourceUtils.getContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        // Only the process whose name equals the package name counts, and only
        // IMPORTANCE_FOREGROUND returns true; a visible or foreground-service importance gives
        // false.
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * 把控件当前的内容画到一张位图上
     */
    public static Bitmap getViewBitmap(View view) {
        int w = view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
        int h = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
        // A view that has not been laid out falls back to its measured size, and a zero size
        // becomes 1 because createBitmap rejects zero dimensions.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 把控件截图保存到 path，返回文件路径
     */
    public static String saveViewAsImage(View view, String path) throws IOException {
        // File resolves a relative path against the process working directory, not the cache
        // directory, and write failures reach the caller as IOException.
        return writeBitmap(getViewBitmap(view), new File(path));
    }

    /**
     * 把位图以 fileName 保存到应用缓存目录，返回文件路径；写入失败返回 null
     */
    public static String saveBitmap(Context context, String fileName, Bitmap bitmap) {
        File file = new File(fileName);
        // A relative name goes to the external cache directory when one exists, otherwise to the
        // internal cache; an absolute path is used as given.
        if (!file.isAbsolute()) {
            file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), fileName);
        }
        try {
            return writeBitmap(bitmap, file);
        } catch (IOException e) {
            return null;
        }
    }

    static String writeBitmap(Bitmap bitmap, File file) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only a name ending in .png, in any letter case, is written as PNG. Every other name,
            // photo.webp included, gets JPEG at quality 90.
            bitmap.compress(file.getName().toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }
}
