/*
 * Shows a paged list of rewards for one feed, sending its id with reward_type 1 to the listRewards
 * endpoint and turning each page's "rewards" array into FeedRewardListBean rows drawn by
 * FeedRewardBinder. Refresh and retry are disabled, and an empty list shows an image instead.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FeedRewardListBean;
import com.lansarix.lord.binder.FeedRewardBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class FeedRewardFuDouListFragment extends BaseListFragment {

    private String feedId;

    public static FeedRewardFuDouListFragment newInstance(String feedId) {
        Bundle args = new Bundle();
        args.putString("intentkey_feedid", feedId);
        FeedRewardFuDouListFragment fragment = new FeedRewardFuDouListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getFeedId() {
        // Rereads the argument whenever the cached id is null or empty, so an empty argument is
        // read again on every call.
        if (TextUtils.isEmpty(feedId)) {
            feedId = getArguments().getString("intentkey_feedid");
        }
        return feedId;
    }

    @Override
    public List fetchData(String json) {
        JSONObject data = JSON.parseObject(json);
        String rewardsJson = data.getString("rewards");
        return JSON.parseArray(rewardsJson, FeedRewardListBean.class);
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.become_first_fod_reward;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    protected boolean showRetryButton() {
        return false;
    }

    @Override
    public com.lansarix.rx.beans.Param[] getParams() {
        return new com.lansarix.rx.beans.Param[]{
                new com.lansarix.rx.beans.Param("feed_id", getFeedId()),
                new com.lansarix.rx.beans.Param("reward_type", 1)
        };
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/community/v2/feed/listRewards";
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Passes the activity field inherited from BaseListFragment rather than a host reference
        // kept in this class.
        FeedRewardBinder itemBinder = new FeedRewardBinder(activity);

        return new TypeBinding[]{
                new TypeBinding<>(FeedRewardListBean.class, itemBinder)
        };
    }

    @Override
    public boolean isPaged() {
        return true;
    }
}
