/*
 * Declares the follow-user row binding: it exposes the avatar image view to callers and holds the
 * bindable recommendFollow bean that the implementing class fills in and draws.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemRecommendFollowUserBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarView;

    @androidx.databinding.Bindable
    protected com.lansarix.lord.bean.response.RecommendFollowBean recommendFollow;

    protected ItemRecommendFollowUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }
}
