/*
 * Declares the recycling-certificate dialog's six id-named views as public final fields, set once
 * in the constructor. It also holds three bindable values: a recycling order, a nickname and a
 * creation date. The abstract setters write these values and the getters read them back.
 * DialogRecyclingCertBindingImpl supplies the setters and the bind logic.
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
import com.lansarix.lord.bean.MyRecyclingOrderBean;

/**
 * Views and variables of dialog_recycling_cert.xml as the screens use them.
 */
public abstract class DialogRecyclingCertBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgFinish;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final LinearLayout llQrcode;

    @NonNull
    public final RelativeLayout rlCert;

    @NonNull
    public final TextView tvSavePic;

    @NonNull
    public final TextView tvShare;

    @Bindable
    protected MyRecyclingOrderBean mRecyclingOrder;

    @Bindable
    protected String mNickname;

    @Bindable
    protected String mCreateDate;

    /**
     * The six view arguments arrive in the order of their binding slots 1 to 6 in the
     * implementation, so adding a view means changing this signature and that order together.
     */
    protected DialogRecyclingCertBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgFinish,
            ImageView ivQrcode,
            LinearLayout llQrcode,
            RelativeLayout rlCert,
            TextView tvSavePic,
            TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFinish = imgFinish;
        this.ivQrcode = ivQrcode;
        this.llQrcode = llQrcode;
        this.rlCert = rlCert;
        this.tvSavePic = tvSavePic;
        this.tvShare = tvShare;
    }

    /**
     * The implementation stores the order, marks it dirty and requests a rebind.
     */
    public abstract void setRecyclingOrder(@Nullable MyRecyclingOrderBean recyclingOrder);

    /**
     * Returns the last value set, or null before any setter call.
     */
    @Nullable
    public MyRecyclingOrderBean getRecyclingOrder() {
        return mRecyclingOrder;
    }

    public abstract void setNickname(@Nullable String nickname);

    @Nullable
    public String getNickname() {
        return mNickname;
    }

    public abstract void setCreateDate(@Nullable String createDate);

    @Nullable
    public String getCreateDate() {
        return mCreateDate;
    }
}
