/*
 * Serves FriendMergeFragment with two requests: the radar entrance list and the lookup of a
 * scanned code's content. Each parses the reply's data string and passes the resulting bean or
 * list to one fragment method.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.ScanInfoBean;
import com.lansarix.lord.bean.response.RadarListBean;
import com.lansarix.lord.fragment.FriendMergeFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class FriendMergePresenter extends BasePresenter<FriendMergeFragment> {

    public FriendMergePresenter(FriendMergeFragment ui) {
        super(ui);
    }

    /**
     * No parameters are sent; the data is a JSON array parsed into a list of RadarListBean.
     */
    public void requestRadarList() {
        sendRequestWithFlag("lingzhu/radar/listEntrance", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().setRadarList(JSON.parseArray(d, RadarListBean.class));
            }
        }, 2);
    }

    /**
     * The raw scan text goes to the server as content. The fragment receives only the server's
     * parsed ScanInfoBean, not the raw text.
     */
    public void parseScanResult(String result) {
        sendRequestWithFlag("scan/getInsideInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().handleScanResult(JSON.parseObject(d, ScanInfoBean.class));
            }
        }, 2, new Param("content", result));
    }
}
