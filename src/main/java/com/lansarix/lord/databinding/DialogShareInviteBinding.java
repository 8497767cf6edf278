/*
 * Holds seven TextViews of the invite dialog as public final fields, stored once by the
 * constructor in the order they are passed; it has no bindable variables, so screens set text and
 * click handling on the fields themselves.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views and variables of dialog_share_invite.xml as the screens use them.
 */
public abstract class DialogShareInviteBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCopyLink;

    @NonNull
    public final TextView btnQq;

    @NonNull
    public final TextView btnSms;

    @NonNull
    public final TextView btnWechat;

    @NonNull
    public final TextView btnWechatMoments;

    @NonNull
    public final TextView tvInviteText1;

    @NonNull
    public final TextView tvInviteText2;

    /**
     * All seven parameters are TextViews, so arguments in the wrong order still compile yet bind
     * each field to a different view; the subclass passes them in the same order as its id table.
     */
    protected DialogShareInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCopyLink,
            TextView btnQq,
            TextView btnSms,
            TextView btnWechat,
            TextView btnWechatMoments,
            TextView tvInviteText1,
            TextView tvInviteText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopyLink = btnCopyLink;
        this.btnQq = btnQq;
        this.btnSms = btnSms;
        this.btnWechat = btnWechat;
        this.btnWechatMoments = btnWechatMoments;
        this.tvInviteText1 = tvInviteText1;
        this.tvInviteText2 = tvInviteText2;
    }

}
