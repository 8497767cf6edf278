/*
 * Declares the base binding for a video feed item: final references to a comment input, icons,
 * layouts, text views, a nickname view, a zoomable PhotoView and a VideoView, plus five @Bindable
 * variables for feed content, follow state, user, statistics and permission. The constructor only
 * copies the views it is given into the fields. A concrete subclass must implement the five
 * abstract setters, and @Bindable lets data binding generate a property id for each of these
 * protected fields.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.github.chrisbanes.photoview.PhotoView;
import com.lansarix.lord.bean.UserBasic;
import com.lansarix.lord.bean.response.FsFeedForScreenResponse;
import com.lansarix.lord.bean.response.OperationPermissionBasic;
import com.lansarix.lord.bean.response.StatisticsBasic;
import com.lansarix.lord.customview.CustomNicknameView;

public abstract class FmVideoBinding extends ViewDataBinding {
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView followIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final CustomNicknameView nicknameView;
    @NonNull
    public final PhotoView avatarPhoto;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final RelativeLayout commentLayout;
    @NonNull
    public final RelativeLayout shareLayout;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView playCountText;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final VideoView videoPlayer;
    @NonNull
    public final TextView statusText;
    /**
     * Protected, so the concrete subclass can read it while binding; the type is a nested content
     * class of the feed response.
     */
    @Bindable
    protected FsFeedForScreenResponse.FsFeedBean.FsFeedContentInfo mFeedContent;
    /**
     * A primitive boolean, so it reads false until setFollowed runs.
     */
    @Bindable
    protected boolean mFollowed;
    @Bindable
    protected UserBasic mUser;
    @Bindable
    protected StatisticsBasic mStatistics;
    @Bindable
    protected OperationPermissionBasic mPermission;

    /**
     * Stores the view references in parameter order; the long runs of RelativeLayout and TextView
     * parameters must line up exactly with the fields, because a swap compiles without error.
     */
    protected FmVideoBinding(Object bindingComponent, View root, int localFieldCount, EditText commentInput, ImageView playIcon, ImageView followIcon, ImageView shareIcon, RelativeLayout contentLayout, LinearLayout actionBar, CustomNicknameView nicknameView, PhotoView avatarPhoto, RelativeLayout headerLayout, RelativeLayout footerLayout, RelativeLayout commentLayout, RelativeLayout shareLayout, TextView likeCountText, TextView commentCountText, TextView nameText, TextView descriptionText, TextView timeText, TextView playCountText, TextView followText, TextView durationText, VideoView videoPlayer, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.commentInput = commentInput;
        this.playIcon = playIcon;
        this.followIcon = followIcon;
        this.shareIcon = shareIcon;
        this.contentLayout = contentLayout;
        this.actionBar = actionBar;
        this.nicknameView = nicknameView;
        this.avatarPhoto = avatarPhoto;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.commentLayout = commentLayout;
        this.shareLayout = shareLayout;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
        this.playCountText = playCountText;
        this.followText = followText;
        this.durationText = durationText;
        this.videoPlayer = videoPlayer;
        this.statusText = statusText;
    }
    /**
     * Abstract setters whose dirty bits and rebind behavior are decided by the concrete binding.
     */
    public abstract void setFeedContent(@Nullable FsFeedForScreenResponse.FsFeedBean.FsFeedContentInfo FeedContent);
    /**
     * Takes a primitive, so unlike the other four setters it cannot receive null.
     */
    public abstract void setFollowed(boolean Followed);
    public abstract void setUser(@Nullable UserBasic User);
    public abstract void setStatistics(@Nullable StatisticsBasic Statistics);
    public abstract void setPermission(@Nullable OperationPermissionBasic Permission);
}
