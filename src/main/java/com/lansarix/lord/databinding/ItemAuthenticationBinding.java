/*
 * Holds the views of one verification item layout and its bound KycItem, and leaves setKycItem to
 * a subclass that schedules the view updates. The constructor receives each view already resolved
 * and keeps it in a public final field, so callers can reach any view directly while the bound
 * item drives the texts.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.KycInfoBean;

public abstract class ItemAuthenticationBinding extends ViewDataBinding {

    /**
     * Assigned through setKycItem; a subclass reads it when it binds.
     */
    @Bindable
    protected KycInfoBean.KycItem mKycItem;
    @NonNull
    public final ImageView kycImage;
    @NonNull
    public final LinearLayout levelOneLayout;

    @NonNull
    public final TextView levelOneText;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    /**
     * Views arrive in exactly this order from the subclass's lookup array. Swapping two arguments
     * of the same type would still compile and bind the wrong view.
     */
    protected ItemAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView kycImage, LinearLayout levelOneLayout, TextView levelOneText, RelativeLayout topLayout, TextView contentText, TextView statusText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kycImage = kycImage;
        this.levelOneLayout = levelOneLayout;
        this.levelOneText = levelOneText;
        this.topLayout = topLayout;
        this.contentText = contentText;
        this.statusText = statusText;
        this.titleText = titleText;
    }
    public abstract void setKycItem(@Nullable com.lansarix.lord.bean.KycInfoBean.KycItem KycItem);
}
