/*
 * Shows a paged list of a feed's forwards: the feed id from newInstance is sent as "feed_id" to
 * the listForwards endpoint, and each page's "forwards" array becomes FeedForwardListBean rows
 * drawn by FeedForwardBinder. Pull-to-refresh and the retry button are turned off, and an empty
 * list shows an image instead.
 */
package com.lansarix.lord.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.FeedForwardListBean;
import com.lansarix.lord.binder.FeedForwardBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;

public class FeedForwardListFragment extends BaseListFragment {

    /**
     * Held only between onAttach and onDetach; getBinderPairs hands it to the binder, so binders
     * must be built while the fragment is attached.
     */
    private Activity hostActivity;
    private String feedId;

    public static FeedForwardListFragment newInstance(String feedId) {
        Bundle args = new Bundle();
        args.putString("intentkey_feedid", feedId);
        FeedForwardListFragment fragment = new FeedForwardListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getFeedId() {
        // An empty cached id also triggers a reread, so the argument is read again on each call
        // while it stays empty.
        if (TextUtils.isEmpty(feedId)) {
            feedId = getArguments().getString("intentkey_feedid");
        }
        return feedId;
    }

    @Override
    public List fetchData(String json) {
        // Only the "forwards" array of the response becomes rows; other fields are dropped.
        JSONObject data = JSON.parseObject(json);
        String forwardsJson = data.getString("forwards");
        return JSON.parseArray(forwardsJson, FeedForwardListBean.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostActivity = null;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.forward_wonderful_content;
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
                new com.lansarix.rx.beans.Param("feed_id", getFeedId())
        };
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/community/v2/feed/listForwards";
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        FeedForwardBinder itemBinder = new FeedForwardBinder(hostActivity);

        return new TypeBinding[]{
                new TypeBinding<>(FeedForwardListBean.class, itemBinder)
        };
    }

    @Override
    public boolean isPaged() {
        return true;
    }
}
