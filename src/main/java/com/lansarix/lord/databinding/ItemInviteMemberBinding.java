/*
 * Abstract base for a member row. It holds the bindable UserBean and exposes the badge, avatar,
 * nickname and reliability-value views, leaving the setter and refresh logic to the generated
 * subclass.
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

public abstract class ItemInviteMemberBinding extends ViewDataBinding {

    // 变量
    @Bindable
    protected UserBean user;

    // 布局元素
    @NonNull
    public final ImageView ivBadge; // 徽章
    @NonNull
    public final ImageView ivAvatar; // 头像
    @NonNull
    public final TextView tvNickname; // 昵称
    @NonNull
    public final TextView tvReliableValue; // 信赖值

    /**
     * The parameter order must match the order in which the subclass passes bindings[4], [1], [2],
     * [3]. Swapping two arguments of the same type would still compile but bind the wrong views.
     */
    protected ItemInviteMemberBinding(Object bindingComponent, View root, int localFieldCount,
                                      ImageView ivBadge,
                                      ImageView ivAvatar,
                                      TextView tvNickname,
                                      TextView tvReliableValue
                              ) {

        super(bindingComponent, root, localFieldCount);
        this.ivBadge = ivBadge;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvReliableValue = tvReliableValue;
    }

    /**
     * The subclass implementation also registers the bean in observable slot 0 before storing it.
     */
    public abstract void setUser(@Nullable UserBean user);
}
