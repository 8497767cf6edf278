/*
 * Exposes the message-list layout's seven views, stored once each in the order the constructor
 * receives them, plus one bindable AndroidConfigBean variable. Its setter is abstract, so storing
 * and propagating the value falls to the subclass; getAndroidConfig just reads mAndroidConfig,
 * which is null until set.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lansarix.common.systemconfig.AndroidConfigBean;

/**
 * Views and variables of fragment_friend_msg.xml as the screens use them.
 */
public abstract class FragmentFriendMsgBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout noMsgLayout;

    @NonNull
    public final RecyclerView normalRecycler;

    @NonNull
    public final RecyclerView recyclerClose;

    @NonNull
    public final RecyclerView recyclerCloseLord;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCloseFriend;

    @NonNull
    public final TextView tvCloseLord;

    /**
     * Written by the subclass's setter; this class only reads it back.
     */
    @Bindable
    protected AndroidConfigBean mAndroidConfig;

    /**
     * Arguments are positional: FragmentFriendMsgBindingImpl passes its mapped slots 1 to 7 in
     * exactly this order, so reordering parameters here would swap views of compatible types
     * without any error.
     */
    protected FragmentFriendMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout noMsgLayout,
            RecyclerView normalRecycler,
            RecyclerView recyclerClose,
            RecyclerView recyclerCloseLord,
            SwipeRefreshLayout refreshLayout,
            TextView tvCloseFriend,
            TextView tvCloseLord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noMsgLayout = noMsgLayout;
        this.normalRecycler = normalRecycler;
        this.recyclerClose = recyclerClose;
        this.recyclerCloseLord = recyclerCloseLord;
        this.refreshLayout = refreshLayout;
        this.tvCloseFriend = tvCloseFriend;
        this.tvCloseLord = tvCloseLord;
    }

    public abstract void setAndroidConfig(@Nullable AndroidConfigBean androidConfig);

    @Nullable
    public AndroidConfigBean getAndroidConfig() {
        return mAndroidConfig;
    }
}
