/*
 * Asks for the stores around one map tile, optionally narrowed by a keyword, and hands the parsed
 * TerritoryCurrentPoiBean list to the POI chooser activity.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.TerritoryServicePoiChooseActivity;
import com.lansarix.lord.bean.TerritoryCurrentPoiBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class TerritoryServicePoiChoosePresenter extends BasePresenter<TerritoryServicePoiChooseActivity> {

    public TerritoryServicePoiChoosePresenter(TerritoryServicePoiChooseActivity ui) {
        super(ui);
    }

    /**
     * The tile coordinates go out under the lower-case keys tilex and tiley. The keyword is passed
     * back to showPoiList alongside the parsed list.
     */
    public void loadPoiList(int tileX, int tileY, String keyword) {
        sendRequestWithFlag("recommend/store/v2/listPoiStores", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().showPoiList(JSON.parseArray(d, TerritoryCurrentPoiBean.class), keyword);
            }
        }, 2, new Param("tilex", tileX), new Param("tiley", tileY), new Param("keyword", keyword));
    }
}
