/*
 * Declares six views of a layout as public final fields and has no bindable variables. The
 * implementing subclass resolves the views and passes them to the constructor in parameter order.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views and variables of activity_level_three_start_authentication.xml as the screens use them.
 */
public abstract class ActivityLevelThreeStartAuthenticationBinding extends ViewDataBinding {
    /**
     * The only LinearLayout among the six; the other five, startButton included, are TextViews.
     */
    @NonNull
    public final LinearLayout permissionTipsLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView insText;

    @NonNull
    public final TextView permissionContentText;

    @NonNull
    public final TextView permissionTitleText;

    @NonNull
    public final TextView startButton;

    /**
     * Stores views only. _localFieldCount goes to ViewDataBinding unchanged, and the implementing
     * subclass passes 0.
     */
    protected ActivityLevelThreeStartAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout permissionTipsLayout,
            TextView contentText,
            TextView insText,
            TextView permissionContentText,
            TextView permissionTitleText,
            TextView startButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionTipsLayout = permissionTipsLayout;
        this.contentText = contentText;
        this.insText = insText;
        this.permissionContentText = permissionContentText;
        this.permissionTitleText = permissionTitleText;
        this.startButton = startButton;
    }

}
