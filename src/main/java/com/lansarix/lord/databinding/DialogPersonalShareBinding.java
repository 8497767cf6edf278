/*
 * Holds the views of the personal share dialog together with its userShareInfo variable. Seventeen
 * views arrive through the constructor from the concrete subclass. The close button and the
 * pool-info layout are instead looked up by id on the root during construction. Storing the
 * variable is left to the subclass's setUserShareInfo, while getUserShareInfo returns the stored
 * field.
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
import com.lansarix.lord.bean.response.UserShareInfoResponse;
import com.lansarix.lord.customview.SquareImageView;

/**
 * Views and variables of dialog_personal_share_binding.xml; the implementation class writes the views.
 */
public abstract class DialogPersonalShareBinding extends ViewDataBinding {
    @NonNull
    public final SquareImageView ivLogo;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final SquareImageView ivShareMap;

    @NonNull
    public final ImageView ivShareQrcode;

    @NonNull
    public final ImageView ivMap;

    @NonNull
    public final ImageView ivInvite;

    @NonNull
    public final RelativeLayout layoutCard;

    @NonNull
    public final RelativeLayout layoutShareImage;

    @NonNull
    public final RelativeLayout layoutShare;

    @NonNull
    public final RelativeLayout layoutShareSmallPic;

    @NonNull
    public final RelativeLayout layoutShareTop;

    @NonNull
    public final RelativeLayout layoutShow;

    @NonNull
    public final RelativeLayout layoutSmallPic;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final TextView tvShareText;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvShareName;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvShareCode;

    @NonNull
    public final LinearLayout layoutPoolinfo;

    /**
     * Null until setUserShareInfo stores a value, and returned as is by getUserShareInfo.
     */
    @Bindable
    protected UserShareInfoResponse userShareInfo;

    /**
     * The parameter order must match the subclass's call exactly. Eight parameters are
     * RelativeLayouts and three are TextViews, so a swapped argument still compiles but binds the
     * wrong view.
     */
    protected DialogPersonalShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SquareImageView ivLogo,
            ImageView ivQrcode,
            SquareImageView ivShareMap,
            ImageView ivShareQrcode,
            ImageView ivMap,
            ImageView ivInvite,
            RelativeLayout layoutCard,
            RelativeLayout layoutShareImage,
            RelativeLayout layoutShare,
            RelativeLayout layoutShareSmallPic,
            RelativeLayout layoutShareTop,
            RelativeLayout layoutShow,
            RelativeLayout layoutSmallPic,
            RelativeLayout layoutTop,
            TextView tvShareText,
            TextView tvSave,
            TextView tvShareName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.ivQrcode = ivQrcode;
        this.ivShareMap = ivShareMap;
        this.ivShareQrcode = ivShareQrcode;
        this.ivMap = ivMap;
        this.ivInvite = ivInvite;
        this.layoutCard = layoutCard;
        this.layoutShareImage = layoutShareImage;
        this.layoutShare = layoutShare;
        this.layoutShareSmallPic = layoutShareSmallPic;
        this.layoutShareTop = layoutShareTop;
        this.layoutShow = layoutShow;
        this.layoutSmallPic = layoutSmallPic;
        this.layoutTop = layoutTop;
        this.tvShareText = tvShareText;
        this.tvSave = tvSave;
        this.tvShareName = tvShareName;
        // These two views are not constructor parameters. findViewById searches the root and its
        // descendants once, here, so a view added to the tree later is not picked up.
        this.ivClose = _root.findViewById(R.id.iv_close);
        this.tvShareCode = tvSave;
        this.layoutPoolinfo = _root.findViewById(R.id.layout_poolinfo);
    }

    /**
     * The subclass implements this setter; this class only declares it and provides the getter.
     */
    public abstract void setUserShareInfo(@Nullable UserShareInfoResponse userShareInfo);

    @Nullable
    public UserShareInfoResponse getUserShareInfo() {
        return userShareInfo;
    }
}
