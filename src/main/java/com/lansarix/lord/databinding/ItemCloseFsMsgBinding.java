/*
 * Abstract binding that holds a bindable ContactUserBaseBean and an unread count, exposes an
 * avatar ImageView and two TextViews as public final fields, and leaves setNewUnreadNumber to a
 * subclass.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.ContactUserBaseBean;

public abstract class ItemCloseFsMsgBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ContactUserBaseBean mContactUser;
    @Bindable
    protected int mNewUnreadNumber;

    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView timeText;

    protected ItemCloseFsMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarView, android.widget.TextView nameText, android.widget.TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.timeText = timeText;
    }
    /**
     * The count is a primitive int, so it cannot be null and reads 0 until it is set.
     */
    public abstract void setNewUnreadNumber(int NewUnreadNumber);
}
