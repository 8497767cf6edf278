/*
 * Backs the nearby flash snap list: ListPresenter pages it, setPageType and setRefreshType add
 * extra parameters for it, and sendReward rewards one snap and reports back to the fragment with
 * the reward amount the server returns.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.fragment.NearbyFlashSnapListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class NearbyFsPresenter extends ListPresenter<NearbyFlashSnapListFragment> {

    public NearbyFsPresenter(String url, NearbyFlashSnapListFragment ui) {
        super(url, ui);
    }

    /**
     * budget goes to the server under the key "fudou", and position is never sent, only carried
     * back to the fragment.
     */
    public void sendReward(String fsId, int budget, int since, String uid, int maxGift, boolean freeRewardFg, int position) {
        sendRequestWithFlag("flashSnap/reward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // Empty data parses to null, in which case the reward count given to the fragment
                // is 0; the other values are the ones passed into sendReward.
                JSONObject o = JSON.parseObject(d); getUi().onRewardSuccess(budget, since, maxGift, freeRewardFg, position, o == null ? 0L : o.getLong("rewardMoneyCount"));
            }
        }, 2, new Param("fsId", fsId), new Param("fudou", budget), new Param("since", since), new Param("uid", uid), new Param("maxGift", maxGift), new Param("freeRewardFg", freeRewardFg));
    }

    public void setPageType(int pageType) {
        addParams(new Param("pageType", pageType));
    }

    public void setRefreshType(int refreshType) {
        addParams(new Param("refreshType", refreshType));
    }
}
