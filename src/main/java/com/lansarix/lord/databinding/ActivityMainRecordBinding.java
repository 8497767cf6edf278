/*
 * Declares the record screen's five views and one bindable String, the image URL. The five views
 * are the album and camera-switch images, a finish layout, a SurfaceView and a RecordStartView.
 * The setter is abstract so the subclass can mark the binding dirty and rebind, while getImageUrl
 * just returns the stored field.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.widget.recordlib.view.RecordStartView;

import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views and variables of activity_main_record.xml as the screens use them.
 */
public abstract class ActivityMainRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAlbum;

    @NonNull
    public final ImageView ivSwitchCamera;

    @NonNull
    public final LinearLayout layoutFinish;

    @NonNull
    public final SurfaceView sizeSurfaceView;

    @NonNull
    public final RecordStartView recorderBtn;

    /**
     * Holds the last value given to setImageUrl, possibly null. The subclass reads it when binding
     * the album image.
     */
    @Bindable
    protected String mImageUrl;

    protected ActivityMainRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAlbum,
            ImageView ivSwitchCamera,
            LinearLayout layoutFinish,
            SurfaceView sizeSurfaceView,
            RecordStartView recorderBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlbum = ivAlbum;
        this.ivSwitchCamera = ivSwitchCamera;
        this.layoutFinish = layoutFinish;
        this.sizeSurfaceView = sizeSurfaceView;
        this.recorderBtn = recorderBtn;
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
}
