/*
 * Holds typed references to the story media detail screen's views, plus a nullable StoryBean
 * variable. The constructor takes twenty-three views and stores each under its own name. It then
 * assigns eight more fields that are second names for views it already stored, such as tvPageIndex
 * for tvPager. Screen code may use either name; both reach the same view object.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.lansarix.lord.bean.response.StoryBean;

/**
 * Views and variables of activity_story_media_detail_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityStoryMediaDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView vipCrownView;

    @NonNull
    public final ImageView avatarFrameView;

    @NonNull
    public final ImageView crownView;

    @NonNull
    public final ImageView avatarView;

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
    public final RelativeLayout actionView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView diamondsView;

    @NonNull
    public final TextView tvMoreRight;

    @NonNull
    public final TextView fudouIconView;

    @NonNull
    public final TextView tvPager;

    @NonNull
    public final TextView tvPingLun;

    @NonNull
    public final TextView tvShareBtn;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView fudouView;

    @NonNull
    public final TextView diamondsIconView;

    /**
     * viewPager has no alias; tvPager and tvPageIndex are the TextView, not the pager.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView tvPageIndex;

    @NonNull
    public final RelativeLayout layoutVideoInfo;

    @NonNull
    public final RelativeLayout layoutImageInfo;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvDouNum;

    @NonNull
    public final TextView tvDouNumRight;

    @NonNull
    public final TextView tvZuanNum;

    @NonNull
    public final TextView tvZuanNumRight;

    /**
     * Named story rather than mStory. getStory returns this field, and it stays null until the
     * subclass's setStory writes it.
     */
    @Bindable
    protected StoryBean story;

    /**
     * Argument order is fixed by type group: ImageViews, LinearLayout, RelativeLayouts, TextViews,
     * ViewPager2. Neighbours of one type, such as the four RelativeLayouts, would still compile if
     * swapped and would bind the wrong views.
     */
    protected ActivityStoryMediaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView vipCrownView,
            ImageView avatarFrameView,
            ImageView crownView,
            ImageView avatarView,
            ImageView ivMoreRight,
            LinearLayout llHead,
            RelativeLayout rlHead,
            RelativeLayout rlPhotoView,
            RelativeLayout rlVideoView,
            RelativeLayout actionView,
            TextView timeView,
            TextView contentView,
            TextView diamondsView,
            TextView tvMoreRight,
            TextView fudouIconView,
            TextView tvPager,
            TextView tvPingLun,
            TextView tvShareBtn,
            TextView nameView,
            TextView fudouView,
            TextView diamondsIconView,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.vipCrownView = vipCrownView;
        this.avatarFrameView = avatarFrameView;
        this.crownView = crownView;
        this.avatarView = avatarView;
        this.ivMoreRight = ivMoreRight;
        this.llHead = llHead;
        this.rlHead = rlHead;
        this.rlPhotoView = rlPhotoView;
        this.rlVideoView = rlVideoView;
        this.actionView = actionView;
        this.timeView = timeView;
        this.contentView = contentView;
        this.diamondsView = diamondsView;
        this.tvMoreRight = tvMoreRight;
        this.fudouIconView = fudouIconView;
        this.tvPager = tvPager;
        this.tvPingLun = tvPingLun;
        this.tvShareBtn = tvShareBtn;
        this.nameView = nameView;
        this.fudouView = fudouView;
        this.diamondsIconView = diamondsIconView;
        this.viewPager = viewPager;
        // tvPageIndex is tvPager, and layoutVideoInfo and layoutImageInfo are rlVideoView and
        // rlPhotoView.
        this.tvPageIndex = tvPager;
        this.layoutVideoInfo = rlVideoView;
        this.layoutImageInfo = rlPhotoView;
        // rootLayout is set from the actionView argument, not from _root.
        this.rootLayout = actionView;
        // The four count aliases map as follows: tvDouNum is fudouView, tvDouNumRight is
        // fudouIconView, tvZuanNum is diamondsView and tvZuanNumRight is diamondsIconView.
        this.tvDouNum = fudouView;
        this.tvDouNumRight = fudouIconView;
        this.tvZuanNum = diamondsView;
        this.tvZuanNumRight = diamondsIconView;
    }

    /**
     * Only declared here; getStory reflects a new value only once the subclass assigns the story
     * field.
     */
    public abstract void setStory(@Nullable StoryBean story);

    @Nullable
    public StoryBean getStory() {
        return story;
    }
}
