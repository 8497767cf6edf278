/*
 * Holds the views of a time option row (a check box, an edit field, and price and time unit
 * labels) together with the text and checked variables, whose setters the implementing class
 * supplies. Here checked is a primitive boolean, so it starts false and cannot hold null.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.lansarix.lord.bean.response.ObservableText;

/**
 * Views and variables of item_ad_time_options.xml as the screens use them.
 */
public abstract class ItemAdTimeOptionsBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView priceUnit;

    @NonNull
    public final TextView timeUnit;

    @Bindable
    protected ObservableText mText;

    @Bindable
    protected boolean mChecked;

    protected ItemAdTimeOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox,
            EditText editText,
            TextView priceUnit,
            TextView timeUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.editText = editText;
        this.priceUnit = priceUnit;
        this.timeUnit = timeUnit;
    }

    public abstract void setText(@Nullable ObservableText text);

    @Nullable
    public ObservableText getText() {
        return mText;
    }

    /**
     * This setter takes a primitive, so when a value comes through setVariable, a null Boolean has
     * already been turned into false before it gets here.
     */
    public abstract void setChecked(boolean checked);

    public boolean isChecked() {
        return mChecked;
    }
}
