/*
 * Rejects picker items whose duration exceeds a limit given in minutes. constraintTypes names the
 * MIME types the filter applies to, and filter compares item.duration with that limit converted to
 * milliseconds, returning a localized IncapableCause to reject or null to accept.
 */
package com.lansarix.lord.utils.photo;

import android.content.Context;
import android.util.Log;

import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

public class AudioTimeFilter extends com.zhihu.matisse.filter.Filter {

    //最大时长 单位：分钟
    private int maxMinutes;

    public AudioTimeFilter(int maxMinutes) {
        this.maxMinutes = maxMinutes;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {{
            add(MimeType.MPEG);
            add(MimeType.MP4);
            add(MimeType.QUICKTIME);
            add(MimeType.THREEGPP);
            add(MimeType.THREEGPP2);
            add(MimeType.MKV);
            add(MimeType.WEBM);
            add(MimeType.TS);
            add(MimeType.AVI);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // An item for which needFiltering(...) is false is never rejected here.
        if (!needFiltering(context, item)) {
            return null;
        }
        Log.e("AudioTimeFilter", "item.duration: " + item.duration + "/maxTime=" + maxMinutes * 60 * 1000);
        // The test is strictly greater: with maxMinutes = 3 the limit is 180000, so a duration of
        // 180000 passes and 180001 is rejected.
        if (item.duration > maxMinutes * 60 * 1000) {
            String string = ResourceUtils.getString(R.string.video_length_cannot_exceed_d_minutes, maxMinutes);
            return new IncapableCause(0, string);
        }
        return null;
    }
}
