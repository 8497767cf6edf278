/*
 * Declares the keywords dialog's view fields (QR images, share and copy layouts, share text) and
 * two @Bindable properties, keywordsParam and nickname. A subclass implements the abstract setters
 * to store those properties and reads them when binding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lansarix.lord.bean.response.KeywordsParamBean;

public abstract class DialogKeywordsBinding extends ViewDataBinding {
    @Bindable
    protected KeywordsParamBean keywordsParam;
    @NonNull
    public final ImageView qrImageView;
    @NonNull
    public final ImageView qrCodeView;
    @NonNull
    public final RelativeLayout layoutShare;
    @NonNull
    public final RelativeLayout layoutCopy;
    @NonNull
    public final TextView tvShare;
    /**
     * Like keywordsParam, this is stored by the subclass setter and read back in its binding pass
     * to build the invitation text.
     */
    @Bindable
    protected String nickname;

    protected DialogKeywordsBinding(Object _bindingComponent, View _root, int _localFieldCount, final LottieAnimationView animationView, ImageView qrImageView, ImageView qrCodeView,
                                    android.widget.RelativeLayout layoutShare,
                                    android.widget.RelativeLayout layoutCopy,
                                    android.widget.TextView tvShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrImageView = qrImageView;
        this.qrCodeView = qrCodeView;
        this.layoutShare = layoutShare;
        this.layoutCopy = layoutCopy;
        this.tvShare = tvShare;
    }
    public abstract void setKeywordsParam(@Nullable KeywordsParamBean keywordsParam);
    public abstract void setNickname(@Nullable String nickname);

}
