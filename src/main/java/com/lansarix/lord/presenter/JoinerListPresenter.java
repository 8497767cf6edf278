/*
 * Backs a list fragment for the people who joined an aid entry; the list URL is handed to the list
 * base. It also fetches the entry's detail and its share data, and adds a user to a team at a
 * given position. Each request parses the response data with fastjson and passes the result
 * straight to a fragment callback. The two aid calls identify the entry by the a_id parameter.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.response.RescueDetailBean;
import com.lansarix.lord.bean.response.ShareBean4Rescue;
import com.lansarix.lord.fragment.JoinerListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class JoinerListPresenter extends ListPresenter<JoinerListFragment> {

    public JoinerListPresenter(String url, JoinerListFragment joinerListFragment) {
        super(url, joinerListFragment);
    }

    public void parsePageToken(String aPageToken) {
        sendRequestWithFlag("lingzhu/aid/detail", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The data is a JSON object whose aid_info_detail field holds the detail. It is
                // parsed twice, once to reach that field and again to turn the field into a
                // RescueDetailBean.
                JSONObject dataObject = JSON.parseObject(response.getData());
                RescueDetailBean rescueDetailBean = JSON.parseObject(dataObject.getString("aid_info_detail"), RescueDetailBean.class);
                getUi().showRescueDetail(rescueDetailBean);
            }
        }, 1, new Param[]{new Param("a_id", aPageToken)});
    }

    public void loadShareInfo(String aPageToken) {
        sendRequestWithFlag("lingzhu/aid/getShareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The whole data string maps directly onto ShareBean4Rescue, with no nested field
                // to unwrap.
                ShareBean4Rescue shareBean4Rescue = JSON.parseObject(response.getData(), ShareBean4Rescue.class);
                getUi().shareRescue(shareBean4Rescue);
            }
        }, 1, new Param[]{new Param("a_id", aPageToken)});
    }

    public void addUserToTeam(double latitude, double longitude, String userId) {
        // Uses sendRequestAlt, which takes lat, lng and uid as separate arguments instead of a
        // flag and an array. On success the fragment moves on through onChatClick, and the
        // observer returns false from autoShowLoadingDialog.
        sendRequestAlt("lingzhu/territory/addUserToTeam", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onChatClick();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("lat", latitude),new Param("lng",longitude), new Param("uid", userId));
    }
}
