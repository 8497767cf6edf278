/*
 * Adds two per-order actions to a paged list of recycling orders, whose listing comes from the
 * ListPresenter base and the url passed in. Each action sends the order id and, on success, tells
 * the fragment which row position to update. position must therefore still match the order when
 * the response arrives.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.MyRecyclingOrderBean;
import com.lansarix.lord.fragment.MyRecyclingOrderListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class RecyclingOrderPresenter extends ListPresenter<MyRecyclingOrderListFragment> {

    public RecyclingOrderPresenter(String url, MyRecyclingOrderListFragment ui) {
        super(url, ui);
    }

    public void receiveCert(MyRecyclingOrderBean order, int position) {
        sendRequestWithFlag("jumble/recovery/receiveCert", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The data is parsed as a generic JSON object; when it is absent the fragment gets
                // an empty string instead of null for the certificate number.
                JSONObject o = JSON.parseObject(d); getUi().onCertSuccess(position, o == null ? "" : o.getString("certNumber"));
            }
        }, 2, new Param("orderId", order.getId()));
    }

    public void receiveReward(MyRecyclingOrderBean order, int position) {
        sendRequestWithFlag("jumble/recovery/receiveReward", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // No response data is read; only the row position is reported.
                getUi().onRewardSuccess(position);
            }
        }, 2, new Param("orderId", order.getId()));
    }
}
