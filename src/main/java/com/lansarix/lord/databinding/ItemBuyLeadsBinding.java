/*
 * Holds the views of one list entry and three bindable inputs, a StatusBean and two Boolean flags,
 * each with an abstract setter for a subclass to implement. The constructor stores the resolved
 * views in public final fields, so callers reach them without lookups.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.customview.CustomNicknameView;
import com.lansarix.lord.widget.ClickSpanTextView;

public abstract class ItemBuyLeadsBinding extends ViewDataBinding {

    @Bindable
    protected StatusBean mStatusBean;
    /**
     * Boxed Boolean, so it stays null until a value is set.
     */
    @Bindable
    protected Boolean mFlagOne;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView genderImage;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final CustomNicknameView nicknameView;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ClickSpanTextView contentSpanText;
    /**
     * Also boxed and null until set through setFlagTwo.
     */
    @Bindable
    protected Boolean mFlagTwo;

    /**
     * View arguments must follow this order. The three ImageViews, the two LinearLayouts and the
     * two TextViews share types, so a swap would compile and bind the wrong views.
     */
    protected ItemBuyLeadsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, ImageView genderImage, ImageView levelImage, LinearLayout infoLayout, LinearLayout tagLayout, CustomNicknameView nicknameView, TextView descText, TextView nameText, ClickSpanTextView contentSpanText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.genderImage = genderImage;
        this.levelImage = levelImage;
        this.infoLayout = infoLayout;
        this.tagLayout = tagLayout;
        this.nicknameView = nicknameView;
        this.descText = descText;
        this.nameText = nameText;
        this.contentSpanText = contentSpanText;
    }
    public abstract void setStatusBean(@Nullable StatusBean StatusBean);
    public abstract void setFlagOne(@Nullable Boolean FlagOne);
    public abstract void setFlagTwo(@Nullable Boolean FlagTwo);
}
