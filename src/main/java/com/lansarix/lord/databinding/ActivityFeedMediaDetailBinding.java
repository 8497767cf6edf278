/*
 * Holds typed references to the views of the feed media detail screen and the FeedBean variable
 * its layout binds. A subclass passes every view into the protected constructor, which stores each
 * in the final field of the same name, and implements setFeed to store the bean and schedule a
 * rebind. getFeed reads that field back. Screen code reads the public view fields, such as
 * viewPager and the head and count text views, directly rather than looking them up by id.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.lansarix.lord.bean.response.FeedBean;

/**
 * Views and variables of activity_feed_media_detail_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityFeedMediaDetailBinding extends ViewDataBinding {
    /**
     * Every view field is final and annotated non-null, so each is assigned once in the
     * constructor and never replaced for the life of the binding.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView mCrownBadgeView;

    @NonNull
    public final ImageView headAvatarBorderView;

    @NonNull
    public final ImageView crownView;

    @NonNull
    public final ImageView headAvatarView;

    @NonNull
    public final ImageView ivMoreRight;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final RelativeLayout rlPhotoView;

    @NonNull
    public final RelativeLayout rlVideoView;

    @NonNull
    public final RelativeLayout titleView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView diamondLeftView;

    @NonNull
    public final TextView tvMoreRight;

    @NonNull
    public final TextView fuDouTopView;

    @NonNull
    public final TextView tvPager;

    @NonNull
    public final TextView tvPingLun;

    @NonNull
    public final TextView tvShareBtn;

    @NonNull
    public final TextView nicknameLabel;

    @NonNull
    public final TextView fuDouLeftView;

    @NonNull
    public final TextView diamondTopView;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected FeedBean mFeed;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its tracking of watched observable
     * fields with it. The view arguments must arrive in parameter order, since each is stored
     * positionally into the matching field.
     */
    protected ActivityFeedMediaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView mCrownBadgeView,
            ImageView headAvatarBorderView,
            ImageView crownView,
            ImageView headAvatarView,
            ImageView ivMoreRight,
            LinearLayout llHead,
            RelativeLayout rlHead,
            RelativeLayout rlPhotoView,
            RelativeLayout rlVideoView,
            RelativeLayout titleView,
            TextView timeView,
            TextView contentView,
            TextView diamondLeftView,
            TextView tvMoreRight,
            TextView fuDouTopView,
            TextView tvPager,
            TextView tvPingLun,
            TextView tvShareBtn,
            TextView nicknameLabel,
            TextView fuDouLeftView,
            TextView diamondTopView,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.mCrownBadgeView = mCrownBadgeView;
        this.headAvatarBorderView = headAvatarBorderView;
        this.crownView = crownView;
        this.headAvatarView = headAvatarView;
        this.ivMoreRight = ivMoreRight;
        this.llHead = llHead;
        this.rlHead = rlHead;
        this.rlPhotoView = rlPhotoView;
        this.rlVideoView = rlVideoView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.contentView = contentView;
        this.diamondLeftView = diamondLeftView;
        this.tvMoreRight = tvMoreRight;
        this.fuDouTopView = fuDouTopView;
        this.tvPager = tvPager;
        this.tvPingLun = tvPingLun;
        this.tvShareBtn = tvShareBtn;
        this.nicknameLabel = nicknameLabel;
        this.fuDouLeftView = fuDouLeftView;
        this.diamondTopView = diamondTopView;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the bean in mFeed and request a rebind. Null is accepted, so layout
     * expressions must cope with a missing feed.
     */
    public abstract void setFeed(@Nullable FeedBean feed);

    /**
     * Returns the last value given to setFeed, or null before any call.
     */
    @Nullable
    public FeedBean getFeed() {
        return mFeed;
    }
}
