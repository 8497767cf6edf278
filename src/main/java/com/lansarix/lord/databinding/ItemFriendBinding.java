/*
 * Abstract binding for a friend row: the subclass passes in the avatar and name views, and a
 * MergeBean plus an int position are the bindable values. Each getter returns its protected field;
 * writing them is left to the abstract setters.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.lansarix.lord.bean.response.MergeBean;

/**
 * Views and variables of item_friend.xml as the screens use them.
 */
public abstract class ItemFriendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView nameView;

    @Bindable
    protected MergeBean mMergeBean;

    /**
     * Primitive int, so it starts at 0 and cannot hold null.
     */
    @Bindable
    protected int mPosition;

    protected ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarView,
            TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    public abstract void setMergeBean(@Nullable MergeBean mergeBean);

    @Nullable
    public MergeBean getMergeBean() {
        return mMergeBean;
    }

    /**
     * Takes a plain int, so a boxed value has to be unboxed before this call.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }
}
