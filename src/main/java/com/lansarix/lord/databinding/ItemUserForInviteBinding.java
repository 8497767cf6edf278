/*
 * Holds the views of an invite-list user row. Of the seven views the constructor receives, only
 * avatar, badgeIcon and nameView are kept as public fields, and no bindable variables are
 * declared, so the class binds no data itself.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserForInviteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView nameView;

    protected ItemUserForInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView badgeIcon, ImageView levelIcon, LinearLayout rootLayout, TextView nameView, TextView reliableView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.badgeIcon = badgeIcon;
        this.nameView = nameView;
    }
}
