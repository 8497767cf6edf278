/*
 * Exposes the web security center layout's image, top bar, tip and URL views, plus a bindable url
 * string that concrete bindings store and apply through setUrl.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;

public abstract class ActivityWebSecurityCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView securityImage;
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final TextView urlView;
    @Bindable
    protected String url;

    protected ActivityWebSecurityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView securityImage, Topbar topbar, TextView tipView, TextView urlView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.securityImage = securityImage;
        this.topbar = topbar;
        this.tipView = tipView;
        this.urlView = urlView;
    }
    public abstract void setUrl(@Nullable String url);
}
