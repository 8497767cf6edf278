/*
 * Shows one user's follow or fan list; the from argument is sent as type together with the uid,
 * and the response is a plain array of UserBean. Follow and unfollow actions go through a
 * FollowListPresenter, which createPresenter also installs as the list presenter. Results come
 * back as FollowRefreshEvent on the main thread. The event handler then reloads the list, removes
 * a row, or replaces a row found by uid. Which one happens depends on the action and on whether
 * this is the signed-in user's own follow list.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.binder.FollowBinder;
import com.lansarix.lord.dialog.RemoveFollowDialog;
import com.lansarix.lord.event.FollowRefreshEvent;
import com.lansarix.lord.presenter.FollowListPresenter;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户主页-关注、粉丝列表Fragment
 */
public class FollowListFragment extends BaseListFragment {


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowRefreshEvent(FollowRefreshEvent event) {
        // Events that arrive before the first load are ignored.
        if (event == null || !isLoaded()) return;

        // Action 0 reloads the whole list. Otherwise, on the signed-in user's own follow list, a
        // follow reloads the list and a cancel removes the row. On any other list, a row with the
        // same uid is replaced by the event's bean.
        if (event.getAction() == 0) {
            onRefresh();
        } else {
            UserBean bean = event.getUserBean();
            int position = findPositionByUid(bean.getUid());
            if (TextUtils.equals(getUid(), UserManager.selectUid()) && from == 0) {
                if (event.getAction() == FollowRefreshEvent.ACTION_FOLLOW) { //加关注刷新当前数据
                    onRefresh();
                } else if (event.getAction() == FollowRefreshEvent.ACTION_CANCEL && position >= 0) {
                    removeItem(position);
                }
            } else if (position >= 0) {
                updateItem(position, bean);
            }
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // A from value of 0 gets the follow-related empty text, and any other value gets the fans
        // text. The resource is chosen by whether the uid is the signed-in user's.
        if (from == 0) {
            setEmptyText(resolveString(getUid().equals(UserManager.selectUid()) ? R.string.search_user_to_follow : R.string.no_follow));
        } else {
            setEmptyText(resolveString(getUid().equals(UserManager.selectUid()) ? R.string.no_fans : R.string.no_fans));
        }
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        BindingItemBinder followBinder = new FollowBinder(getFrom(), new FollowBinder.FollowListener() {
            @Override
            public void onFollowClick(int position, UserBean userBean) {
                //关注/回关
                followPresenter.followUser(userBean);
            }

            @Override
            public void onSecondaryClick(int position, UserBean userBean) {
                // Unfollowing happens only after the user confirms in the dialog.
                new RemoveFollowDialog(getActivity(), () -> followPresenter.unfollowUser(userBean)).show();
            }
        });

        followBinder.setClickListener((BindingItemBinder.ItemClickListener<UserBean, ViewDataBinding>) (holder, data) -> {
            ActivityRouter.openPersonalDetailsByUid(getAppContext(), data.getUid());
        });

        return new TypeBinding[]{
                new TypeBinding<>(UserBean.class, followBinder)
        };
    }

    @Override
    public String getRequestKey() {
        return "user/attention/list";
    }

    private FollowListPresenter followPresenter;

    /**
     * 0 doubles as the not-yet-read marker in getFrom. While the value is 0, the arguments are
     * read again, and a stored 0 simply reads back as 0.
     */
    private int from;

    public static FollowListFragment newInstance(int from, String uid) {
        Bundle args = new Bundle();
        FollowListFragment fragment = new FollowListFragment();
        args.putInt("intentkey_from", from);
        args.putString("intentkey_uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    public int getFrom() {
        if (from == 0) {
            from = getArguments().getInt("intentkey_from", 0);
        }
        return from;
    }

    private String uid;

    /**
     * The value is re-read from the arguments while it is empty. Once read, it is cached.
     */
    public String getUid() {
        if (TextUtils.isEmpty(uid)) {
            uid = getArguments().getString("intentkey_uid");
        }
        return uid;
    }

    @Override
    protected FollowListPresenter createPresenter() {
        // The field is assigned and returned in one step, so the same object serves as the list
        // presenter and handles follow actions from the binder.
        return followPresenter = new FollowListPresenter(getRequestKey(), this, 2);
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public Param[] getParams() {
        // The list kind is sent as type, so one request key serves both the follow list and the
        // fan list.
        return new Param[]{
                new Param("uid", getUid()),
                new Param("type", getFrom())
        };
    }

    @Override
    public List fetchData(String data) {
        return JSON.parseArray(data, UserBean.class);
    }

    /**
     * Scans the adapter items for the first UserBean with the same uid. It returns -1 for an empty
     * uid, no adapter, no items, or no match.
     */
    private int findPositionByUid(String uid) {
        if (!TextUtils.isEmpty(uid) && adapter != null && adapter.getItems().size() != 0) {
            List<?> items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                if (item instanceof UserBean && TextUtils.equals(((UserBean) item).getUid(), uid)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Writes straight into the list the adapter returns, then redraws only that position without
     * resetting the items.
     */
    private void updateItem(int position, UserBean userBean) {
        List list = (List) adapter.getItems();
        list.set(position, userBean);
        adapter.notifyItemChanged(position);
    }
}
