/*
 * Holds six views of the dialog, two ImageViews, three LinearLayouts and a TextView, as public
 * final fields set once by the constructor; there are no bindable variables, so all changes go
 * through the fields directly.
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

/**
 * Views and variables of dialog_sign_info.xml as the screens use them.
 */
public abstract class DialogSignInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivReceiveReward;

    @NonNull
    public final LinearLayout layoutCard;

    @NonNull
    public final LinearLayout layoutDays;

    @NonNull
    public final LinearLayout layoutLine1;

    @NonNull
    public final TextView tvContinueSignDay;

    /**
     * Each argument is stored unchanged in the field of the same name; because three parameters
     * are LinearLayouts, passing them in another order still compiles but gives each field a
     * different view.
     */
    protected DialogSignInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose,
            ImageView ivReceiveReward,
            LinearLayout layoutCard,
            LinearLayout layoutDays,
            LinearLayout layoutLine1,
            TextView tvContinueSignDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivReceiveReward = ivReceiveReward;
        this.layoutCard = layoutCard;
        this.layoutDays = layoutDays;
        this.layoutLine1 = layoutLine1;
        this.tvContinueSignDay = tvContinueSignDay;
    }

}
