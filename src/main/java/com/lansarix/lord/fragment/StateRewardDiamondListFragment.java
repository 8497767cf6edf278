/*
 * Shows the diamond reward list for one status post. The post id is kept in the arguments, read
 * lazily by getStatusId, and sent with type 2 to the shared status reward request. Rows are parsed
 * into RewardStateListBean and drawn by a RewardDiamondBinder, whose uid callback opens that
 * user's personal page. Refresh and the retry button are off, and an empty result shows a
 * dedicated image.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RewardStateListBean;
import com.lansarix.lord.binder.RewardDiamondBinder;
import com.lansarix.rx.beans.Param;

import java.util.List;

/**
 * 打赏榜
 */
public class StateRewardDiamondListFragment extends BaseListFragment {

    private String statusId;

    public static Fragment newInstance(String statusId) {
        Bundle args = new Bundle();
        args.putString("intentkey_status_id", statusId);
        Fragment fragment = new StateRewardDiamondListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getStatusId() {
        // An empty id counts as unloaded just like a null one, so it is re-read from the
        // arguments; these must exist, as newInstance sets them.
        if (TextUtils.isEmpty(statusId)) {
            statusId = getArguments().getString("intentkey_status_id");
        }
        return statusId;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setListModel(2);
    }

    @Override
    public List fetchData(String json) {
        return JSON.parseArray(json, RewardStateListBean.class);
    }

    @Override
    public Param[] getParams() {
        // Type 2 selects diamond rewards on the same request key that StateRewardFuDouListFragment
        // sends with type 1.
        return new Param[]{new Param("statusInfoId", getStatusId()), new Param("type", 2)};
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        RewardDiamondBinder fudouBinder = new RewardDiamondBinder(new RewardDiamondBinder.RewardDiamondUidListener() {
            @Override
            public void onUidClick(String uid) {
                ActivityRouter.openPersonalDetailsByUid(getActivity(), uid);
            }
        });
        return new TypeBinding[]{
                new TypeBinding<>(RewardStateListBean.class, fudouBinder)
        };
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public String getRequestKey() {
        return "status/queryRewardList";
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.become_first_diamond_reward;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    protected boolean showRetryButton() {
        return false;
    }
}
