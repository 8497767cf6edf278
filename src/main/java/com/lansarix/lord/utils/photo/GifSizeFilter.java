package com.lansarix.lord.utils.photo;

import android.content.Context;
import android.graphics.Point;

import com.lansarix.lord.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.e.a.c_2;
import com.zhihu.matisse.e.a.d_2;

import java.util.HashSet;
import java.util.Set;

/**
 * Rejects GIFs below a minimum width or height, or above a byte limit. Values exactly at a bound
 * pass.
 */
public class GifSizeFilter extends com.zhihu.matisse.d.a_2 {

    private int minWidth;
    private int minHeight;
    private int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        maxSize = maxSizeInBytes;
    }

    @Override
    public Set<MimeType> a() {
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public c_2 a(Context context, d_2 item) {
        if (!b(context, item)) {
            return null;
        }
        Point size = com.zhihu.matisse.e.b.d_2.a(context.getContentResolver(), item.a());
        // Any one of these three failures rejects the item. item.g is compared against the limit
        // given as maxSizeInBytes.
        if (size.x < minWidth || size.y < minHeight || item.g > maxSize) {
            return new c_2(1, context.getString(R.string.error_gif, minWidth, String.valueOf(com.zhihu.matisse.e.b.d_2.a(maxSize))));
        }
        return null;
    }

}
