/*
 * Declares the public view fields and the two bindable strings, mInviteCodeText and mHaloImageUrl,
 * that a concrete binding fills and observes. Both setters are abstract, so the subclass decides
 * how a new value marks dirty bits and schedules a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWaitInviteCodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivInviteCode;
    @NonNull
    public final android.widget.LinearLayout barrageLayout;
    @NonNull
    public final android.widget.HorizontalScrollView scrollBarrage;
    @NonNull
    public final android.widget.RelativeLayout pushLayout;
    @NonNull
    public final android.widget.Chronometer timer;
    @NonNull
    public final android.widget.TextView tvInviteCode;
    @Bindable
    protected String mInviteCodeText;
    @Bindable
    protected String mHaloImageUrl;

    protected ActivityWaitInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivInviteCode, android.widget.ImageView ivHalo, android.widget.ImageView ivWaitInvitecode, android.widget.LinearLayout layoutBarrage, android.widget.HorizontalScrollView layoutPush, android.widget.RelativeLayout layoutWaitInviteCodeRoot, android.widget.Chronometer timer, android.widget.TextView tvInviteCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInviteCode = ivInviteCode;
        // Field and parameter names differ here: scrollBarrage receives the HorizontalScrollView
        // passed as layoutPush, and pushLayout receives the RelativeLayout passed as
        // layoutWaitInviteCodeRoot.
        this.barrageLayout = layoutBarrage;
        this.scrollBarrage = layoutPush;
        this.pushLayout = layoutWaitInviteCodeRoot;
        this.timer = timer;
        this.tvInviteCode = tvInviteCode;
    }
    public abstract void setHaloImageUrl(@Nullable String haloImageUrl);

    public abstract void setInviteCodeText(@Nullable String inviteCodeText);
}
