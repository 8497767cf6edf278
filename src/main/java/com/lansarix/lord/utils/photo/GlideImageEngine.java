package com.lansarix.lord.utils.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.c_2;
import com.bumptech.glide.g;
import com.bumptech.glide.load.resource.bitmap.f;

/**
 * The two placeholder overloads have identical bodies, so a change to one usually belongs in the
 * other as well.
 */
public class GlideImageEngine implements com.zhihu.matisse.c.a_2 {
    @Override
    public void a(Context context, int resizeX, Drawable placeH, ImageView imageView, Uri uri) {

        g<Bitmap> builder = c_2.e(context)
                .a();
        builder.a(uri);
        builder.a(new com.bumptech.glide.request.g()
                .b(placeH)
                .a(resizeX, resizeX)
                .b());
        builder.a(new f().a(300));
        builder.a(imageView);
    }

    @Override
    public void b(Context context, int resizeX, Drawable placeH, ImageView imageView, Uri uri) {
        g<Bitmap> builder = c_2.e(context)
                .a();
        builder.a(uri);
        builder.a(new com.bumptech.glide.request.g()
                .b(placeH)
                .a(resizeX, resizeX)
                .b());
        builder.a(new f().a(300));
        builder.a(imageView);
    }

    /**
     * Uses HIGH priority and separate X and Y sizes, and takes no placeholder.
     */
    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        g<com.bumptech.glide.load.l.f.c_2> builder = c_2.e(context).c();
        builder.a(uri);
        builder.a(new com.bumptech.glide.request.g()
                .a(Priority.HIGH)
                .a(resizeX, resizeY)
                .b());
        builder.a(imageView);
    }

    @Override
    public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        g<Drawable> builder = c_2.e(context)
                .a(uri);
        builder.a(new com.bumptech.glide.request.g()
                .a(Priority.HIGH)
                .a(resizeX, resizeY)
                .b());
        builder.a(new com.bumptech.glide.load.l.d.c_2().a(300));
        builder.a(imageView);
    }
}
