/*
 * Declares the two variables of an advertisement duration option, the AdvertisementDurationBean
 * and whether the option is selected, and no view fields. The implementing class writes the root's
 * selected state and its single text view.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.AdvertisementDurationBean;

/**
 * Views and variables of item_advertisement_duration.xml as the screens use them.
 */
public abstract class ItemAdvertisementDurationBinding extends ViewDataBinding {
    @Bindable
    protected AdvertisementDurationBean mDuration;

    /**
     * This is a primitive, so it starts false, and a null passed through setVariable arrives as
     * false.
     */
    @Bindable
    protected boolean mSelected;

    protected ItemAdvertisementDurationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDuration(@Nullable AdvertisementDurationBean duration);

    @Nullable
    public AdvertisementDurationBean getDuration() {
        return mDuration;
    }

    public abstract void setSelected(boolean selected);

    public boolean isSelected() {
        return mSelected;
    }
}
