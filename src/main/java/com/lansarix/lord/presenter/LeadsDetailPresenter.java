/*
 * Loads one leads content item for LeadsDetailActivity and deletes it. A successful delete posts a
 * LeadsRefreshEvent on the default EventBus and then closes the page, so screens subscribed to
 * that event hear of the removal.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.LeadsDetailActivity;
import com.lansarix.lord.bean.response.LeadsBean;
import com.lansarix.lord.event.LeadsRefreshEvent;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import org.greenrobot.eventbus.EventBus;

public class LeadsDetailPresenter extends BasePresenter<LeadsDetailActivity> {

    public LeadsDetailPresenter(LeadsDetailActivity ui) {
        super(ui);
    }

    /**
     * Only id and level are sent; the parsed LeadsBean is handed to setLeadsData.
     */
    public void loadDetail(String id, int level, boolean first) {
        sendRequestWithFlag("leads/getContentDetail", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().setLeadsData(JSON.parseObject(d, LeadsBean.class));
            }
        }, 2, new Param("id", id), new Param("level", level));
    }

    public void deleteContent(String id) {
        sendRequestWithFlag("leads/deleteContent", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The event is posted before close, while the page is still open; the value 2 is
                // passed to LeadsRefreshEvent as it stands.
                EventBus.getDefault().post(new LeadsRefreshEvent(2)); getUi().close();
            }
        }, 2, new Param("id", id));
    }
}
