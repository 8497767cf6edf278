/*
 * Declares the public views and three bindable values (product, selfShare and hidden) of a product
 * share dialog layout, and leaves the setters abstract. A subclass passes the views in constructor
 * order and implements each setter to store the value, mark it dirty and schedule a rebind.
 * Callers read the public view fields directly. The bindable fields are protected, so only
 * subclasses and the package can write them.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.customview.lineview.DrawLineTextView;
import com.lansarix.lord.bean.response.ProductBean;

public abstract class DialogProductShareBinding extends ViewDataBinding {
    @Bindable
    protected ProductBean mProduct;
    @Bindable
    protected boolean mSelfShare;
    @Bindable
    protected boolean mHidden;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final ConstraintLayout layoutShare;
    @NonNull
    public final RecyclerView rvShare;
    @NonNull
    public final DrawLineTextView tvCancel;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvReliable;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvNickname;

    /**
     * The subclass passes views by position, so this parameter order must match its super call.
     * Swapping two arguments of the same type, such as two TextViews, would still compile but
     * would bind the wrong view.
     */
    protected DialogProductShareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox cbSave, View divider
            , ImageView ivBadge, ImageView ivAvatar, ImageView ivLogo
            , ImageView ivProduct, ImageView ivQrcode, ConstraintLayout layoutShare
            , LinearLayout llBottom, RelativeLayout rlContent, RelativeLayout rlUser
            , RecyclerView rvShare, DrawLineTextView tvCancel, TextView tvSubtitle, TextView tvReliable
            , TextView tvName, TextView tvPrice, TextView tvSave, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge;
        this.ivAvatar = ivAvatar;
        this.ivProduct = ivProduct;
        this.ivQrcode = ivQrcode;
        this.layoutShare = layoutShare;
        this.rvShare = rvShare;
        this.tvCancel = tvCancel;
        this.tvSubtitle = tvSubtitle;
        this.tvReliable = tvReliable;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvNickname = tvNickname;
    }

    /**
     * Implemented by the subclass, which also records a dirty bit for each value and requests a
     * rebind.
     */
    public abstract void setProduct(@Nullable ProductBean Product);

    public abstract void setHidden(boolean hidden);

    public abstract void setSelfShare(boolean selfShare);
}
