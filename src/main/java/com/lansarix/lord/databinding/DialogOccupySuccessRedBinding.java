/*
 * Abstract binding for a success dialog holding eight views (containers, images and two plain
 * Views) plus two bindable variables. The implementing class passes the views in and supplies the
 * setters, which store territory and count and mark the binding dirty. The getters here just read
 * the stored fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lansarix.lord.bean.response.TerritoryShare;

/**
 * Views and variables of dialog_occupy_success_red.xml as the screens use them.
 */
public abstract class DialogOccupySuccessRedBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout closeView;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final View captureView;

    @NonNull
    public final View shareView;

    @Bindable
    protected TerritoryShare mTerritory;

    @Bindable
    protected int mCount;

    /**
     * Views are assigned once, in the order the implementing class passes its slots 1 to 8.
     */
    protected DialogOccupySuccessRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout closeView,
            FrameLayout bottomContainer,
            FrameLayout topContainer,
            ImageView bottomImage,
            ImageView qrImage,
            ImageView topImage,
            View captureView,
            View shareView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.bottomContainer = bottomContainer;
        this.topContainer = topContainer;
        this.bottomImage = bottomImage;
        this.qrImage = qrImage;
        this.topImage = topImage;
        this.captureView = captureView;
        this.shareView = shareView;
    }

    /**
     * Abstract so the implementation can record a dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setTerritory(@Nullable TerritoryShare territory);

    @Nullable
    public TerritoryShare getTerritory() {
        return mTerritory;
    }

    /**
     * Follows the same pattern as setTerritory with its own dirty bit; getCount returns the last
     * value set, starting at 0.
     */
    public abstract void setCount(int count);

    public int getCount() {
        return mCount;
    }
}
