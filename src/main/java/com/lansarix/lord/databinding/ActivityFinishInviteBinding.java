/*
 * Exposes the single background ImageView of the finish-invite layout to screen code; a subclass
 * supplies it through the protected constructor, which stores it in a final field and passes the
 * rest to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;

/**
 * Views and variables of activity_finish_invite.xml as the screens use them.
 */
public abstract class ActivityFinishInviteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackground;

    protected ActivityFinishInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
    }

}
