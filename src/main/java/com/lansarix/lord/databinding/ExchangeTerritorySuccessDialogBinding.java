/*
 * Holds final references to the image, layout and text views of a dialog layout with no bound
 * variables. The Impl subclass looks up each view and passes it to the constructor, and
 * localFieldCount goes on to ViewDataBinding.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExchangeTerritorySuccessDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView sellBgImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final RelativeLayout sellBgLayout;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView numberText;

    /**
     * Parameters are plain view references stored in order; the three ImageView and two TextView
     * parameters must be passed in matching positions.
     */
    protected ExchangeTerritorySuccessDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeImage, ImageView sellBgImage, ImageView shareImage, RelativeLayout sellBgLayout, TextView levelText, TextView numberText) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.sellBgImage = sellBgImage;
        this.shareImage = shareImage;
        this.sellBgLayout = sellBgLayout;
        this.levelText = levelText;
        this.numberText = numberText;
    }
}
