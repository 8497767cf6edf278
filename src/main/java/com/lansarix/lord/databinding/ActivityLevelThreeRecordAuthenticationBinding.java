/*
 * Exposes ten views of a recording layout as public final fields, plus one bindable string, oaid.
 * Its setter is left abstract for the implementing subclass, and getOaid reads back the mOaid
 * field that setter writes.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.view.SurfaceView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lansarix.common.customview.Topbar;

/**
 * Views and variables of activity_level_three_record_authentication.xml as the screens use them.
 */
public abstract class ActivityLevelThreeRecordAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRecorded;

    @NonNull
    public final LinearLayout layoutRecording;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final TextView btnRerecord;

    @NonNull
    public final TextView btnStartRecord;

    @NonNull
    public final TextView btnStopRecord;

    @NonNull
    public final TextView btnUpload;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final Topbar titleBar;

    @Bindable
    protected String mOaid;

    /**
     * Only stores the views handed in, so reordering these parameters needs the same change in the
     * subclass's super call.
     */
    protected ActivityLevelThreeRecordAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutRecorded,
            LinearLayout layoutRecording,
            SurfaceView surfaceView,
            TextView btnRerecord,
            TextView btnStartRecord,
            TextView btnStopRecord,
            TextView btnUpload,
            TextView tvContent,
            TextView tvCountdown,
            Topbar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRecorded = layoutRecorded;
        this.layoutRecording = layoutRecording;
        this.surfaceView = surfaceView;
        this.btnRerecord = btnRerecord;
        this.btnStartRecord = btnStartRecord;
        this.btnStopRecord = btnStopRecord;
        this.btnUpload = btnUpload;
        this.tvContent = tvContent;
        this.tvCountdown = tvCountdown;
        this.titleBar = titleBar;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setOaid(@Nullable String oaid);

    @Nullable
    public String getOaid() {
        return mOaid;
    }
}
