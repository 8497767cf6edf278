/*
 * Declares the public avatar and nickname views plus the bindable UserBean for a push list item,
 * leaving setUser to the implementing subclass.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.UserBean;

public abstract class ItemFirstPushViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nicknameText;
    @Bindable
    protected UserBean user;

    /**
     * Parameter order matches the subclass call: avatarImage is bindings[1], ivState bindings[6],
     * nicknameText bindings[3] and tvReliableIndex bindings[5].
     */
    protected ItemFirstPushViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, ImageView ivState, TextView nicknameText, TextView tvReliableIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
    }

    public abstract void setUser(@Nullable UserBean user);
}
