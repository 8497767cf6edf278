/*
 * Exposes eight views of the recommend-share layout and four bindable values. The views are two
 * CheckBoxes, a ConstraintLayout, two EditTexts, two RecyclerViews and a Topbar. Two of the values
 * are ObservableInt objects, one is a plain int and one is an untyped Object. The setters are
 * abstract, and each getter returns its field as last stored, which is null or 0 before any setter
 * call.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarix.common.customview.Topbar;

/**
 * Views and variables of activity_recommend_share.xml as the screens use them.
 */
public abstract class ActivityRecommendShareBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox syncToStatusCheckBox;

    @NonNull
    public final CheckBox syncToTerritoryCheckBox;

    @NonNull
    public final ConstraintLayout clearImageView;

    @NonNull
    public final EditText linkEditText;

    @NonNull
    public final EditText reasonEditText;

    @NonNull
    public final RecyclerView photoRecyclerView;

    @NonNull
    public final RecyclerView tagRecyclerView;

    @NonNull
    public final Topbar topbar;

    @Bindable
    protected ObservableInt mLocationMode;

    /**
     * Primitive int, so it starts at 0 and holds a copy rather than an observable; a new value
     * needs a fresh setTotalCount call.
     */
    @Bindable
    protected int mTotalCount;

    @Bindable
    protected ObservableInt mCurrentCount;

    /**
     * Typed as Object, so any value fits here.
     */
    @Bindable
    protected Object mLocation;

    /**
     * The eight views are stored in the order received, so same-type arguments such as the two
     * CheckBoxes or the two EditTexts must not be swapped.
     */
    protected ActivityRecommendShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox syncToStatusCheckBox,
            CheckBox syncToTerritoryCheckBox,
            ConstraintLayout clearImageView,
            EditText linkEditText,
            EditText reasonEditText,
            RecyclerView photoRecyclerView,
            RecyclerView tagRecyclerView,
            Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.syncToStatusCheckBox = syncToStatusCheckBox;
        this.syncToTerritoryCheckBox = syncToTerritoryCheckBox;
        this.clearImageView = clearImageView;
        this.linkEditText = linkEditText;
        this.reasonEditText = reasonEditText;
        this.photoRecyclerView = photoRecyclerView;
        this.tagRecyclerView = tagRecyclerView;
        this.topbar = topbar;
    }

    public abstract void setLocationMode(@Nullable ObservableInt locationMode);

    @Nullable
    public ObservableInt getLocationMode() {
        return mLocationMode;
    }

    public abstract void setTotalCount(int totalCount);

    public int getTotalCount() {
        return mTotalCount;
    }

    public abstract void setCurrentCount(@Nullable ObservableInt currentCount);

    @Nullable
    public ObservableInt getCurrentCount() {
        return mCurrentCount;
    }

    public abstract void setLocation(@Nullable Object location);

    @Nullable
    public Object getLocation() {
        return mLocation;
    }
}
