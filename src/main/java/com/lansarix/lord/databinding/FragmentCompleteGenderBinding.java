/*
 * Exposes the gender layout's avatar, two choice layouts and two text views, plus a bindable
 * gender held as an ObservableInt. Because it is an ObservableInt, a change to its value can reach
 * the views, not only a replacement of the object. The subclass implements setGender and the
 * selection logic.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ObservableInt;

/**
 * Views and variables of fragment_complete_gender.xml as the screens use them.
 */
public abstract class FragmentCompleteGenderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarIcon;

    @NonNull
    public final LinearLayout boyLayout;

    @NonNull
    public final LinearLayout girlLayout;

    @NonNull
    public final TextView nextStepText;

    @NonNull
    public final TextView titleText;

    /**
     * Null until setGender is called. The subclass treats null as the value 0, which selects
     * neither layout.
     */
    @Bindable
    protected ObservableInt mGender;

    /**
     * The subclass passes a local field count of 1, reserving one listener slot for the gender
     * observable.
     */
    protected FragmentCompleteGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarIcon,
            LinearLayout boyLayout,
            LinearLayout girlLayout,
            TextView nextStepText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIcon = avatarIcon;
        this.boyLayout = boyLayout;
        this.girlLayout = girlLayout;
        this.nextStepText = nextStepText;
        this.titleText = titleText;
    }

    public abstract void setGender(@Nullable ObservableInt gender);

    @Nullable
    public ObservableInt getGender() {
        return mGender;
    }
}
