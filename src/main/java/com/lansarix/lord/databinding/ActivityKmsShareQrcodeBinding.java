/*
 * Abstract binding that holds eight views, each passed to the constructor, plus a bindable
 * share-info value with an abstract setter and a plain getter. The constructor stores every view
 * under its own field, then stores six of them again under a second field. As a result, six views
 * are reachable by two names each, while topbar and imgAvatar have one.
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
import android.widget.TextView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.WorkStationBannerBean.WorkStationShareInfo;

/**
 * Views and variables of activity_kms_share_qrcode_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityKmsShareQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgQr;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final Topbar topbar;

    @NonNull
    public final TextView tvSaveLocal;

    @NonNull
    public final TextView tvShareWxComment;

    @NonNull
    public final TextView tvShareWxFriend;

    /**
     * Same object as llShare; the constructor assigns both from one argument, so either name
     * reaches that LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutShare;

    /**
     * Like layoutShare, this field and the four below alias views stored above: imgQr, imgIcon,
     * tvSaveLocal, tvShareWxComment and tvShareWxFriend, in that order.
     */
    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvMoments;

    @NonNull
    public final TextView tvWechat;

    /**
     * Backs getShareInfo; how setShareInfo writes it is left to the subclass.
     */
    @Bindable
    protected WorkStationShareInfo shareInfo;

    protected ActivityKmsShareQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgAvatar,
            ImageView imgIcon,
            ImageView imgQr,
            LinearLayout llShare,
            Topbar topbar,
            TextView tvSaveLocal,
            TextView tvShareWxComment,
            TextView tvShareWxFriend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imgIcon = imgIcon;
        this.imgQr = imgQr;
        this.llShare = llShare;
        this.topbar = topbar;
        this.tvSaveLocal = tvSaveLocal;
        this.tvShareWxComment = tvShareWxComment;
        this.tvShareWxFriend = tvShareWxFriend;
        // Second names for six of the eight views, assigned after the originals; both names hold
        // the same reference, so a change made through one is seen through the other.
        this.layoutShare = llShare;
        this.ivQrCode = imgQr;
        this.ivLogo = imgIcon;
        this.tvSave = tvSaveLocal;
        this.tvMoments = tvShareWxComment;
        this.tvWechat = tvShareWxFriend;
    }

    public abstract void setShareInfo(@Nullable WorkStationShareInfo shareInfo);

    @Nullable
    public WorkStationShareInfo getShareInfo() {
        return shareInfo;
    }
}
