/*
 * Base binding for a followed-user row. It exposes the avatar ImageView and the tag LinearLayout
 * to callers and holds four bindable inputs: a ConcernedUserBean and three strings. The setters
 * are abstract, so storing and redrawing belong to a subclass. The getters here only return the
 * last stored value, which is null before any set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.lansarix.lord.bean.response.ConcernedUserBean;

/**
 * Views and variables of item_concerned_user.xml as the screens use them.
 */
public abstract class ItemConcernedUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final LinearLayout layoutTag;

    @Bindable
    protected ConcernedUserBean mUser;

    @Bindable
    protected String mFirstKey;

    @Bindable
    protected String mSecondKey;

    @Bindable
    protected String mThirdKey;

    /**
     * The views arrive already cast from the mapped binding array; this constructor only keeps
     * references to them.
     */
    protected ItemConcernedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarView,
            LinearLayout layoutTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.layoutTag = layoutTag;
    }

    public abstract void setUser(@Nullable ConcernedUserBean user);

    @Nullable
    public ConcernedUserBean getUser() {
        return mUser;
    }

    public abstract void setFirstKey(@Nullable String firstKey);

    @Nullable
    public String getFirstKey() {
        return mFirstKey;
    }

    public abstract void setSecondKey(@Nullable String secondKey);

    @Nullable
    public String getSecondKey() {
        return mSecondKey;
    }

    public abstract void setThirdKey(@Nullable String thirdKey);

    @Nullable
    public String getThirdKey() {
        return mThirdKey;
    }
}
