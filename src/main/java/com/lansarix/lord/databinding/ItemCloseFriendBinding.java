/*
 * Abstract binding that keeps a bindable ContactUserBaseBean and exposes an avatar ImageView, a
 * content LinearLayout, a nickname view and a status TextView as public final fields. The setter
 * is left to ItemCloseFriendBindingImpl.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.ContactUserBaseBean;

public abstract class ItemCloseFriendBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ContactUserBaseBean mContactUser;

    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.lansarix.lord.customview.CustomNicknameView nicknameView;
    @NonNull
    public final android.widget.TextView statusText;

    protected ItemCloseFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarView, android.widget.LinearLayout contentLayout, com.lansarix.lord.customview.CustomNicknameView nicknameView, android.widget.TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.nicknameView = nicknameView;
        this.statusText = statusText;
    }
    /**
     * The implementation also registers the given bean for change notifications, so an
     * all-properties notification from that bean triggers a rebind as well.
     */
    public abstract void setContactUser(@Nullable ContactUserBaseBean ContactUser);
}
