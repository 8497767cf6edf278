/*
 * Shows a paged list of users loaded from "lingzhu/fan/follow/reliable/list", parsed as a UserBean
 * array and drawn by UserFriendsBinder. A row tap goes through ClickGuard to an ItemClickListener
 * supplied by the host, while tapping the user part opens that person's profile. When
 * SelectFriendsActivity posts a FriendSelectedEvent, the user at that position is marked not
 * enabled and its row is redrawn.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.SelectFriendsActivity;
import com.lansarix.lord.binder.UserFriendsBinder;
import com.lansarix.lord.databinding.ItemUserFriendsBinding;
import com.lansarix.lord.utils.ClickGuard;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class SelectFriendsFragment extends BaseListFragment {

    public static SelectFriendsFragment newInstance() {
        Bundle args = new Bundle();
        SelectFriendsFragment fragment = new SelectFriendsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setBackgroundColorRes(R.color.white);
    }

    @Override
    public List fetchData(String body) {
        return JSON.parseArray(body, UserBean.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(SelectFriendsActivity.FriendSelectedEvent event) {
        int position = event.getPosition();
        UserBean userBean = (UserBean) getAdapter().getItems().get(position);
        userBean.setEnable(false);
        getAdapter().notifyItemChanged(position);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Each call builds a new binder and replaces the one stored in friendsAdapter.
        friendsAdapter = new UserFriendsBinder(new UserFriendsBinder.OnUserFriendActionListener() {
            @Override
            public void onItemClick(BindingHolder<ItemUserFriendsBinding> holder, UserBean userBean) {
                // With no listener set, row taps do nothing and ClickGuard is not consulted.
                if (itemListener != null) {
                    // Taps that ClickGuard rejects are dropped silently.
                    if (!ClickGuard.canClick()) return;
                    itemListener.onItemClick(holder, userBean);
                }
            }

            @Override
            public void onUserClick(String uid) {
                ActivityRouter.openPersonalDetailsByUid(getUIContext(), uid);
            }
        });
        return new TypeBinding[]{new TypeBinding<>(UserBean.class, friendsAdapter)};
    }

    @Override
    protected ListPresenter createPresenter() {
        return super.createPresenter();
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/fan/follow/reliable/list";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public Param[] getParams() {
        // The request adds no parameters of its own beyond what the base list sends.
        return new Param[0];
    }

    private UserFriendsBinder friendsAdapter;

    /**
     * Set by the host through setItemListener; it may stay null.
     */
    private ItemClickListener itemListener;

    public void setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemClickListener {
        void onItemClick(BindingHolder<ItemUserFriendsBinding> holder, UserBean data);
    }
}
