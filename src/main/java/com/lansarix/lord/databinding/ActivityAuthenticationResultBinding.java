/*
 * Declares the authentication result screen's binding: an icon, a fail tip container, two buttons,
 * three content lines, a title and a Topbar, all found by id and set once through the subclass
 * constructor; the layout has no variables, so screens fill these views themselves.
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
import com.lansarix.common.customview.Topbar;

/**
 * Views and variables of activity_authentication_result.xml as the screens use them.
 */
public abstract class ActivityAuthenticationResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivResultIcon;

    @NonNull
    public final LinearLayout layoutFailTip;

    /**
     * Buttons are TextViews here, so their labels can be set directly.
     */
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView btnSecondary;

    @NonNull
    public final TextView tvContentFirst;

    @NonNull
    public final TextView tvContentSecond;

    @NonNull
    public final TextView tvContentThird;

    @NonNull
    public final TextView tvResultTitle;

    /**
     * Custom Topbar view from the common customview package.
     */
    @NonNull
    public final Topbar topbar;

    /**
     * Nine views arrive in field order, matching slots 1 to 9 of the mapped array.
     */
    protected ActivityAuthenticationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivResultIcon,
            LinearLayout layoutFailTip,
            TextView btnConfirm,
            TextView btnSecondary,
            TextView tvContentFirst,
            TextView tvContentSecond,
            TextView tvContentThird,
            TextView tvResultTitle,
            Topbar topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivResultIcon = ivResultIcon;
        this.layoutFailTip = layoutFailTip;
        this.btnConfirm = btnConfirm;
        this.btnSecondary = btnSecondary;
        this.tvContentFirst = tvContentFirst;
        this.tvContentSecond = tvContentSecond;
        this.tvContentThird = tvContentThird;
        this.tvResultTitle = tvResultTitle;
        this.topbar = topbar;
    }

}
