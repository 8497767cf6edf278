/*
 * Declares the nearby-Fs row binding with four bindable variables (a user, an operation
 * permission, statistics and one feed content item) and six views handed in by a subclass. The
 * constructor only stores the views. All binding work sits behind the four abstract setters that
 * subclasses implement.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.FsFeedForScreenResponse;
import com.lansarix.lord.bean.response.OperationPermissionBasic;
import com.lansarix.lord.bean.response.StatisticsBasic;
import com.lansarix.lord.customview.CustomNicknameView;

public  abstract class ItemNearbyFsBinding extends ViewDataBinding {
  // variables
    @Bindable
    protected UserBasic mUser;

    @Bindable
    protected OperationPermissionBasic mPermission;

    @Bindable
    protected StatisticsBasic mStatistics;

    /**
     * The feed content type is nested inside FsFeedForScreenResponse.FsFeedBean, so this row binds
     * a single content entry rather than the whole response.
     */
    @Bindable
    protected FsFeedForScreenResponse.FsFeedBean.FsFeedContentInfo mFeedContent;

    // views
    @NonNull
    public final CardView cvContainer;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final CustomNicknameView nicknameView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;

    /**
     * Views are stored in parameter order, so a subclass must pass them in exactly this order; the
     * local field count is forwarded unchanged.
     */
    protected ItemNearbyFsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvContainer
        , ImageView ivAvatar
        , RelativeLayout rlContent
        , CustomNicknameView nicknameView
        , TextView tvTitle
        , TextView tvSubtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.cvContainer = cvContainer;
        this.ivAvatar = ivAvatar;
        this.rlContent = rlContent;
        this.nicknameView = nicknameView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
    public abstract void setUser(@Nullable UserBasic user);
    public abstract void setPermission(@Nullable OperationPermissionBasic permission);
    public abstract void setStatistics(@Nullable StatisticsBasic statistics);
    public abstract void setFeedContent(@Nullable FsFeedForScreenResponse.FsFeedBean.FsFeedContentInfo feedContent);
}
