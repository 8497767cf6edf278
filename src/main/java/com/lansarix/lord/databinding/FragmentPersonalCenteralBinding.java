/*
 * Declares the view handles and the user variable for the personal-center screen binding, and
 * leaves the binding logic to a subclass. The subclass looks up the layout's views and passes them
 * up through the constructor. It also implements setUser, which stores a UserBean in the user
 * field and schedules a rebind of the views from it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.customview.Topbar;

public abstract class FragmentPersonalCenteralBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivPersonalGif;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout layoutMaintag;

    @NonNull
    public final LinearLayout layoutFollow;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView tvAssets;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvMainTag;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvSet;

    /**
     * Holds the UserBean last passed to setUser; it is null until the first call, and the subclass
     * writes it directly.
     */
    @Bindable
    protected UserBean user;

    /**
     * The subclass passes the views in this exact parameter order, casting each one out of its
     * bindings array; swapping two arguments of the same type would wire a field to the wrong view
     * without any error.
     */
    protected FragmentPersonalCenteralBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLevel, ImageView ivPersonalGif, ImageView ivAvatar, LinearLayout layoutFollow, LinearLayout layoutMaintag, LinearLayout layoutNickname, SwipeRefreshLayout refreshLayout, Topbar topbar, TextView tvAssets, TextView tvContent, TextView tvFans, TextView tvFollow, TextView tvMainTag, TextView tvNickname, TextView tvSet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLevel = ivLevel;
        this.ivPersonalGif = ivPersonalGif;
        this.ivAvatar = ivAvatar;
        this.layoutMaintag = layoutMaintag;
        this.layoutFollow = layoutFollow;
        this.refreshLayout = refreshLayout;
        this.topbar = topbar;
        this.tvAssets = tvAssets;
        this.tvContent = tvContent;
        this.tvFans = tvFans;
        this.tvFollow = tvFollow;
        this.tvMainTag = tvMainTag;
        this.tvNickname = tvNickname;
        this.tvSet = tvSet;
    }

    @Nullable
    public UserBean getUser() {
        return user;
    }

    public abstract void setUser(@Nullable UserBean user);
}
