/*
 * Holds the video search screen's views as final fields, plus a bindable SearchVideoBean.
 * Subclasses set the bean through setSearchVideo, and callers read it back with getSearchVideo.
 * The protected constructor stores thirteen views in parameter order. One field, videoPlayer,
 * receives no parameter of its own and is set to the same VideoView as videoview.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dueeeke.videoplayer.player.VideoView;
import com.lansarix.lord.bean.response.SearchVideoBean;

/**
 * Views and variables of activity_search_video_binding.xml; the implementation class writes the views.
 */
public abstract class ActivitySearchVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView layoutPlayer;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final RelativeLayout ivCover;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvPraise;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvMoreRight;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final VideoView videoview;

    @NonNull
    public final VideoView videoPlayer;

    @Bindable
    protected SearchVideoBean searchVideo;

    protected ActivitySearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView layoutPlayer,
            ImageView ivMore,
            ImageView ivShare,
            RelativeLayout ivCover,
            RelativeLayout rlHead,
            TextView tvAuthor,
            TextView tvPraise,
            TextView tvTitle,
            TextView tvMoreRight,
            TextView tvTime,
            TextView tvCount,
            TextView tvDesc,
            VideoView videoview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPlayer = layoutPlayer;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.ivCover = ivCover;
        this.rlHead = rlHead;
        this.tvAuthor = tvAuthor;
        this.tvPraise = tvPraise;
        this.tvTitle = tvTitle;
        this.tvMoreRight = tvMoreRight;
        this.tvTime = tvTime;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.videoview = videoview;
        // videoPlayer and videoview are one object, so a call on either acts on the same player.
        this.videoPlayer = videoview;
    }

    /**
     * Abstract, so each subclass decides how the bean is stored and which views it refreshes.
     */
    public abstract void setSearchVideo(@Nullable SearchVideoBean searchVideo);

    @Nullable
    public SearchVideoBean getSearchVideo() {
        // Returns the stored bean, or null if none has been set.
        return searchVideo;
    }
}
