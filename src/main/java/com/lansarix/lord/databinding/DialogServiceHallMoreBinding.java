/*
 * Exposes five views of the dialog as public fields and holds one bindable RadarShareBean. The
 * constructor stores the views once; setShareData, left to the subclass, stores the bean and
 * applies it, while getShareData only returns what was stored.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lansarix.lord.bean.response.RadarShareBean;

/**
 * Views and variables of dialog_service_hall_more.xml as the screens use them.
 */
public abstract class DialogServiceHallMoreBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout closeView;

    @NonNull
    public final TextView firstButton;

    @NonNull
    public final TextView fourthButton;

    @NonNull
    public final TextView secondButton;

    @NonNull
    public final TextView thirdButton;

    /**
     * Null until setShareData is called; the subclass reads it when rebinding to decide which
     * buttons show.
     */
    @Bindable
    protected RadarShareBean mShareData;

    protected DialogServiceHallMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout closeView,
            TextView firstButton,
            TextView fourthButton,
            TextView secondButton,
            TextView thirdButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.firstButton = firstButton;
        this.fourthButton = fourthButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    /**
     * May take null; the subclass then treats both permission values as 0.
     */
    public abstract void setShareData(@Nullable RadarShareBean shareData);

    @Nullable
    public RadarShareBean getShareData() {
        return mShareData;
    }
}
