/*
 * Declares the binding for a user-feed row: a nullable followed flag, a StatusBean, and the views
 * that ItemUserFeedBindingImpl fills, with abstract setters whose storing and rebinding the
 * subclass supplies. titleView and tagList are located by id in the subclass and receive no value
 * from its binding pass.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.lord.bean.StatusBean;

public abstract class ItemUserFeedBinding extends ViewDataBinding {

    /**
     * Boxed; null counts as not followed, which leaves statusIcon GONE.
     */
    @Bindable
    protected Boolean mFollowed;

    /**
     * The subclass observes this bean, so a whole-object change notice from the bean also triggers
     * a rebind.
     */
    @Bindable
    protected StatusBean mStatus;

    @NonNull
    public final ImageView avatar;

    /**
     * Shows the avatar of the status content's author.
     */
    @NonNull
    public final ImageView contentAvatar;

    /**
     * VISIBLE only when followed is true, GONE otherwise.
     */
    @NonNull
    public final ImageView statusIcon;

    /**
     * The row's root view, mapped at index 0.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final TextView contentNicknameView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    /**
     * Only stores the views the subclass picks from its mapped array by index.
     */
    protected ItemUserFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView contentAvatar, ImageView statusIcon, View line, LinearLayout contentLayout, RecyclerView tagList, TextView contentNicknameView, TextView timeView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.contentAvatar = contentAvatar;
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
        this.tagList = tagList;
        this.contentNicknameView = contentNicknameView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    public abstract void setFollowed(@Nullable Boolean Followed);

    public abstract void setStatus(@Nullable StatusBean Status);
}
