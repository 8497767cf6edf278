/*
 * Abstract binding for a merged friend/follow row: it keeps five views handed in by a subclass
 * constructor and two bindable values, a nullable Integer merge type and a ContactUserBaseBean. It
 * declares no getters, so the values are reachable only through the protected fields, and the
 * abstract setters are the only declared way to change them.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views and variables of item_friend_merge_follow_binding.xml; the implementation class writes the views.
 */
public abstract class ItemFriendMergeFollowBinding extends ViewDataBinding {
    /**
     * Boxed Integer, so null can mean that no type was given; an int field would instead default
     * to 0.
     */
    @androidx.databinding.Bindable
    protected java.lang.Integer mMergeType;
    /**
     * Null until set; this class never writes it.
     */
    @androidx.databinding.Bindable
    protected com.lansarix.common.beans.common.ContactUserBaseBean mContactUserBase;
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final RelativeLayout llHead;

    @NonNull
    public final TextView tvNickname;

    protected ItemFriendMergeFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarView,
            ImageView badgeView,
            ImageView ivHead,
            RelativeLayout llHead,
            TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.ivHead = ivHead;
        this.llHead = llHead;
        this.tvNickname = tvNickname;
    }

    /**
     * Accepts null, which the boxed field can hold.
     */
    public abstract void setMergeType(@androidx.annotation.Nullable java.lang.Integer mergeType);

    /**
     * Null is allowed; what the views show for it is up to the subclass.
     */
    public abstract void setContactUserBase(@androidx.annotation.Nullable com.lansarix.common.beans.common.ContactUserBaseBean contactUserBase);
}
