/*
 * Listens for the system's per-minute time tick and compares the night state saved in preferences
 * with the one MapUtils reports now. When they differ, it saves the new state and posts a
 * ChangeMapStyleEvent on the default EventBus, so listeners hear once per day/night change rather
 * than every minute.
 */
package com.lansarix.lord;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lansarix.common.constants.PreferenceKeys;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.lord.event.ChangeMapStyleEvent;
import com.lansarix.lord.utils.MapUtils;

import org.greenrobot.eventbus.EventBus;

public class TimeChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case Intent.ACTION_TIME_TICK:
                // Switch the map style when the stored night state no longer matches the current one
                boolean lastNight = PrefsHelper.getInstance().getValue(PreferenceKeys.NIGHT_MAP_STYLE, Boolean.FALSE);
                boolean nightMapStyle = MapUtils.isNightTime();
                if (nightMapStyle != lastNight) {
                    PrefsHelper.getInstance().putValue(PreferenceKeys.NIGHT_MAP_STYLE, nightMapStyle);
                    EventBus.getDefault().post(new ChangeMapStyleEvent());
                }
                break;
            // Any other action is ignored.
            default:
                break;
        }
    }
}
