/*
 * Abstract binding that exposes a RelativeLayout container and three ImageViews as public final
 * fields and declares no bindable variables.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClaimPlaceManageSelectPhotoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView photoView;
    @NonNull
    public final android.widget.ImageView photoDeleteView;
    @NonNull
    public final android.widget.ImageView videoPlayView;
    @NonNull
    public final android.widget.RelativeLayout photoContainer;

    /**
     * The implementation passes the views in the order of these parameters; this constructor only
     * stores them.
     */
    protected ItemClaimPlaceManageSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView photoView, android.widget.ImageView photoDeleteView, android.widget.ImageView videoPlayView, android.widget.RelativeLayout photoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.photoDeleteView = photoDeleteView;
        this.videoPlayView = videoPlayView;
        this.photoContainer = photoContainer;
    }
}
