/*
 * Holds typed, final references to the status media detail screen's header, photo and video areas,
 * count texts, share controls and ViewPager2, plus a nullable StatusBean variable. The subclass
 * finds every view and passes it to the constructor, which stores each argument in the field of
 * the same name with no aliasing. setStatusBean is left to the subclass, while getStatusBean
 * returns the stored bean.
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
import com.lansarix.lord.bean.StatusBean;

/**
 * Views and variables of activity_status_media_detail_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityStatusMediaDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView genderView;

    @NonNull
    public final ImageView manageView;

    @NonNull
    public final ImageView fuDouView;

    @NonNull
    public final ImageView levelView;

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
    public final RelativeLayout photoNumView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView shareFudouView;

    @NonNull
    public final TextView zuanView;

    @NonNull
    public final TextView tvMoreRight;

    @NonNull
    public final TextView shareTimeView;

    @NonNull
    public final TextView tvPager;

    @NonNull
    public final TextView tvPingLun;

    @NonNull
    public final TextView tvShareBtn;

    @NonNull
    public final TextView shareZuanView;

    @NonNull
    public final TextView shareNickView;

    /**
     * zuanView1 is a separate TextView from zuanView and from shareZuanView; each gets its own
     * constructor argument.
     */
    @NonNull
    public final TextView zuanView1;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stays null until the subclass's setStatusBean stores a value, so readers of getStatusBean
     * must handle null.
     */
    @Bindable
    protected StatusBean mStatusBean;

    /**
     * Arguments are grouped by view type: ImageViews first, then the LinearLayout, the
     * RelativeLayouts, the TextViews and the ViewPager2 last. The subclass must follow this order,
     * because several neighbours share a type and a swap would still compile.
     */
    protected ActivityStatusMediaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView genderView,
            ImageView manageView,
            ImageView fuDouView,
            ImageView levelView,
            ImageView ivMoreRight,
            LinearLayout llHead,
            RelativeLayout rlHead,
            RelativeLayout rlPhotoView,
            RelativeLayout rlVideoView,
            RelativeLayout photoNumView,
            TextView timeView,
            TextView shareFudouView,
            TextView zuanView,
            TextView tvMoreRight,
            TextView shareTimeView,
            TextView tvPager,
            TextView tvPingLun,
            TextView tvShareBtn,
            TextView shareZuanView,
            TextView shareNickView,
            TextView zuanView1,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.genderView = genderView;
        this.manageView = manageView;
        this.fuDouView = fuDouView;
        this.levelView = levelView;
        this.ivMoreRight = ivMoreRight;
        this.llHead = llHead;
        this.rlHead = rlHead;
        this.rlPhotoView = rlPhotoView;
        this.rlVideoView = rlVideoView;
        this.photoNumView = photoNumView;
        this.timeView = timeView;
        this.shareFudouView = shareFudouView;
        this.zuanView = zuanView;
        this.tvMoreRight = tvMoreRight;
        this.shareTimeView = shareTimeView;
        this.tvPager = tvPager;
        this.tvPingLun = tvPingLun;
        this.tvShareBtn = tvShareBtn;
        this.shareZuanView = shareZuanView;
        this.shareNickView = shareNickView;
        this.zuanView1 = zuanView1;
        this.viewPager = viewPager;
    }

    /**
     * Only declared here. getStatusBean returns mStatusBean, so the value read back depends on the
     * subclass writing that field.
     */
    public abstract void setStatusBean(@Nullable StatusBean statusBean);

    @Nullable
    public StatusBean getStatusBean() {
        return mStatusBean;
    }
}
