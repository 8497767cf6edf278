/*
 * Rejects GIF items that are narrower or shorter than a minimum, or larger than a byte limit.
 * constraintTypes restricts the filter to GIF, and filter reads the image bounds from the content
 * URI before running the tests.
 */
package com.lansarix.lord.utils.photo;

import android.content.Context;
import android.graphics.Point;

import com.lansarix.lord.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

public class GifSizeFilter extends com.zhihu.matisse.filter.Filter {

    private int minWidth;
    private int minHeight;
    /**
     * Byte limit, converted to megabytes only for the error message.
     */
    private int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        maxSize = maxSizeInBytes;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) {
            return null;
        }
        // Width and height are read from the item's content URI through the ContentResolver rather
        // than taken from the item.
        Point size = com.zhihu.matisse.internal.utils.PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // Any one of these three failures rejects the item. item.size is compared against the limit
        // given as maxSizeInBytes.
        if (size.x < minWidth || size.y < minHeight || item.size > maxSize) {
            // The message is formatted with minWidth and the size limit in MB; minHeight does not
            // appear in it.
            return new IncapableCause(1, context.getString(R.string.error_gif, minWidth, String.valueOf(com.zhihu.matisse.internal.utils.PhotoMetadataUtils.getSizeInMB(maxSize))));
        }
        return null;
    }

}
