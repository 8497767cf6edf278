package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.customview.CustomNicknameView;

public abstract class ItemFsUserBinding extends ViewDataBinding {

    @Bindable
    protected boolean mShowBadge;
    @Bindable
    protected UserBasic mUserInfo;
    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CustomNicknameView nicknameView;

    protected ItemFsUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView badgeIcon
        , ImageView avatarImage
        , LinearLayout contentLayout
        , CustomNicknameView nicknameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeIcon = badgeIcon;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.nicknameView = nicknameView;
    }
    public abstract void setShowBadge(boolean ShowBadge);
    public abstract void setUserInfo(@Nullable UserBasic UserInfo);
}
