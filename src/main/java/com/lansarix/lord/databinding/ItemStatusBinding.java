/*
 * Declares the view references and the bindable StatusBean for one feed item layout, and leaves
 * the binding logic to a concrete subclass. The subclass passes every view to the protected
 * constructor, which stores each in a final public field. Later code changes what the views show
 * only through setStatus and the protected status field. Callers outside the subclass reach the
 * views through the public fields.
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

import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.customview.ForwardView;
import com.lansarix.lord.widget.ninegridview.preview.NineGridViewGroup;

/**
 * 用于动态列表的 Item布局
 */
public abstract class ItemStatusBinding extends ViewDataBinding {
    @NonNull
    public final ForwardView forwardView;
    @NonNull
    public final ImageView animationOneIcon;
    @NonNull
    public final ImageView animationTwoIcon;
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final RelativeLayout commentLayout;
    @NonNull
    public final RelativeLayout douLayout;
    @NonNull
    public final RelativeLayout forwardLayout;
    @NonNull
    public final RelativeLayout headLayout;
    @NonNull
    public final RelativeLayout productLayout;
    @NonNull
    public final RelativeLayout zuanLayout;
    @NonNull
    public final LinearLayout stateLayout;
    @NonNull
    public final NineGridViewGroup nineGridView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView switchText;
    @NonNull
    public final TextView lookText;

    /**
     * Holds the bean last passed to setStatus and may be null. Only the subclass assigns it, and
     * executeBindings reads it from there on every binding pass.
     */
    @Bindable
    protected StatusBean status;

    /**
     * The parameter order (contentText, lookText, switchText) is not the field declaration order,
     * so a subclass must pass the views in exactly this sequence. localFieldCount goes to
     * ViewDataBinding as the number of observable objects the subclass tracks.
     */
    protected ItemStatusBinding(Object bindingComponent, View root,
                                int localFieldCount, ForwardView forwardView,
                                ImageView animationOneIcon,
                                ImageView animationTwoIcon,
                                ImageView levelIcon, ImageView avatar, ImageView moreIcon, ImageView productImage,
                                RelativeLayout commentLayout, RelativeLayout douLayout,
                                RelativeLayout forwardLayout, RelativeLayout headLayout,
                                RelativeLayout productLayout, RelativeLayout zuanLayout,
                                LinearLayout stateLayout, NineGridViewGroup nineGridView,
                                TextView contentText, TextView lookText, TextView switchText) {
        super(bindingComponent, root, localFieldCount);
        this.forwardView = forwardView;
        this.animationOneIcon = animationOneIcon;
        this.animationTwoIcon = animationTwoIcon;
        this.levelIcon = levelIcon;
        this.avatar = avatar;
        this.moreIcon = moreIcon;
        this.productImage = productImage;
        this.commentLayout = commentLayout;
        this.douLayout = douLayout;
        this.forwardLayout = forwardLayout;
        this.headLayout = headLayout;
        this.productLayout = productLayout;
        this.zuanLayout = zuanLayout;
        this.stateLayout = stateLayout;
        this.nineGridView = nineGridView;
        this.contentText = contentText;
        this.switchText = switchText;
        this.lookText = lookText;
    }

    /**
     * Implementations store the bean in the status field and schedule a rebind. Null is allowed
     * and clears the bound values.
     */
    public abstract void setStatus(@Nullable StatusBean status);

}
