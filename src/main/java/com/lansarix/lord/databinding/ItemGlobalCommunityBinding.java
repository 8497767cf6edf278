/*
 * Declares the global community item binding. It holds a title text view and a fund view of plain
 * View type, both handed in by the implementation, plus one bindable CommunityInfo. The
 * implementation supplies setCommunity and uses the community to decide which of the two views
 * shows. getCommunity returns the last stored value, or null before any set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.lansarix.lord.bean.response.CommunityInfo;

/**
 * Views and variables of item_global_community.xml as the screens use them.
 */
public abstract class ItemGlobalCommunityBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final View fundView;

    /**
     * Protected so the implementation's setter can write it; other code reads it through
     * getCommunity.
     */
    @Bindable
    protected CommunityInfo mCommunity;

    protected ItemGlobalCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView,
            View fundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.fundView = fundView;
    }

    public abstract void setCommunity(@Nullable CommunityInfo community);

    @Nullable
    public CommunityInfo getCommunity() {
        return mCommunity;
    }
}
