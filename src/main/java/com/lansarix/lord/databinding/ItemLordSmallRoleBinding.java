/*
 * Abstract binding for the compact member-role item: it holds the check and more icons, the
 * avatar, the type, reliability, start time, gain and nickname texts, plus the selected flag and
 * member bean that a concrete subclass writes into those views via setSelected and setMember.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.LordMemberBean;

public abstract class ItemLordSmallRoleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkIcon, moreIcon;


    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView reliableText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView gainText, nicknameText;
    /**
     * Null is allowed; the subclass reads it as false.
     */
    @Bindable
    protected Boolean selected;
    @Bindable
    protected LordMemberBean member;

    /**
     * Each view argument is stored in the public field of the same role, so callers must pass the
     * views in exactly this order.
     */
    protected ItemLordSmallRoleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIcon, ImageView moreIcon
        , ImageView avatar
        , TextView typeText, TextView reliableText, TextView startTimeText, TextView gainText
        , TextView nicknameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.moreIcon = moreIcon;
        this.avatar = avatar;
        this.typeText = typeText;
        this.reliableText = reliableText;
        this.startTimeText = startTimeText;
        this.gainText = gainText;
        this.nicknameText = nicknameText;
    }

    public abstract void setSelected(@Nullable Boolean selected);
    public abstract void setMember(@Nullable LordMemberBean member);
}
