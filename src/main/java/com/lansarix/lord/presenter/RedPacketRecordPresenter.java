/*
 * Supplies the red packet record screen with a list of selectable years and with yearly totals
 * fetched from the server. The totals request sends only the year, and its type argument just
 * picks which summary the screen shows.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.TimeUtils;
import com.lansarix.lord.activity.RedPacketRecordActivity;
import com.lansarix.lord.bean.response.HistoryRecordBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;

public class RedPacketRecordPresenter extends BasePresenter<RedPacketRecordActivity> {
    public RedPacketRecordPresenter(RedPacketRecordActivity ui) {
        super(ui);
    }

    /**
     * Builds the years from 2020 up to and including the current year, as strings. If the current
     * year is two past 2020 the list holds three entries, and if the parsed year were below 2020
     * the list would be empty.
     */
    public List<String> getYearList() {
        List<String> strings = new ArrayList<>();
        int currentYear = Integer.parseInt(TimeUtils.getCurrentYear());
        for (int i = 2020; i <= currentYear; i++) {
            strings.add(String.valueOf(i));
        }
        return strings;
    }

    public void loadLuckyMoneyTotal(final int type, String year) {
        sendRequest("luckyMoney/queryLuckyMoneyTotal", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                HistoryRecordBean bean = JSON.parseObject(response.getData(), HistoryRecordBean.class);
                // Type 0 shows the received summary, and any other value, not only 1, shows the
                // sent summary.
                if (type == 0) {
                    getUi().showReceiveSummary(bean);
                } else {
                    getUi().showSendSummary(bean);
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return false;
            }
        }, new Param("year", year));
    }
}
