/*
 * Feeds the empty-territory page with four independent requests: occupy eligibility and price by
 * tile, card info by tile, a guide config by code, and the occupy action itself by latitude and
 * longitude. Each response is parsed with fastjson and passed to a matching
 * NullTerritoryDetailActivity method. requestConfig also stores a parsed config in
 * AndroidJavaConfigManager and informs an optional ConfigCallback before telling the page to
 * refresh.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.systemconfig.AndroidConfigJavaBean;
import com.lansarix.common.systemconfig.AndroidJavaConfigManager;
import com.lansarix.lord.activity.NullTerritoryDetailActivity;
import com.lansarix.lord.bean.response.AbleToOccupyTerritoryResponse;
import com.lansarix.lord.bean.response.TerritoryCardInfoBean;
import com.lansarix.lord.bean.response.TerritoryOccupyResponse;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

/**
 * Presenter of the empty-territory page: occupy price, card tabs, config text and occupying.
 */
public class NullTerritoryDetailPresenter extends BasePresenter<NullTerritoryDetailActivity> {

    public NullTerritoryDetailPresenter(NullTerritoryDetailActivity ui) {
        super(ui);
    }

    /** 领地能否占领及占领价格 */
    public void loadOccupyInfo(int tileX, int tileY) {
        // Tiles go out as "tilex"/"tiley" here but as "tileX"/"tileY" in loadCardInfo, which also
        // uses sendRequest rather than sendRequestAlt, so each endpoint's keys must be kept as
        // they are.
        sendRequestAlt("lingzhu/territory/v2/ableToOccupyTerritory", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().showOccupyInfo(JSON.parseObject(response.getData(), AbleToOccupyTerritoryResponse.class));
            }

            @Override
            public boolean autoShowLoadingDialog() {
                // Loads with the dialog turned off, as do loadCardInfo and requestConfig; only
                // occupyTerritory returns true.
                return false;
            }
        }, new Param("tilex", tileX), new Param("tiley", tileY));
    }

    /** 领地卡片信息（决定显示哪些标签页） */
    public void loadCardInfo(int tileX, int tileY) {
        sendRequest("territory/getCardInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().showCardInfo(JSON.parseObject(response.getData(), TerritoryCardInfoBean.class));
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("tileX", tileX), new Param("tileY", tileY));
    }

    /** 按 code 获取配置，成功后页面重新读取缓存 */
    public void requestConfig(ConfigCallback callback, String code) {
        sendRequestWithFlag("management/getGuideInfoByCode", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Empty data gives a null bean without parsing, and a JSON null also parses to
                // null, so nothing is saved in either case.
                AndroidConfigJavaBean bean = TextUtils.isEmpty(response.getData()) ? null
                        : JSON.parseObject(response.getData(), AndroidConfigJavaBean.class);
                if (bean != null) {
                    AndroidJavaConfigManager.getInstance().save(bean);
                }
                // The callback receives the raw data string, even when it is empty and nothing was
                // saved, together with the requested code.
                if (null != callback) callback.onSuccess(response.getData(), code);
                // The page re-reads the config only after it was saved and the callback ran, and
                // only when a bean was parsed.
                if (bean != null) getUi().onConfigRefresh(true);
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errCode, String msg) {
                // The base failure handling runs first; the callback then gets only the message,
                // not the error code.
                super.onDataFailure(response, errCode, msg);
                if (null != callback) callback.onFailure(msg);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 2, new Param("code", code));
    }

    /** 按经纬度占领领地，payType 3 钻石、2 福豆、1 领地券 */
    public void occupyTerritory(double lat, double lng, int payType) {
        // Occupying goes by latitude and longitude, not by the tile coordinates the two load
        // methods use.
        sendRequestAlt("lingzhu/territory/v2/occupyTerritory", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onOccupySuccess(JSON.parseObject(response.getData(), TerritoryOccupyResponse.class));
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, new Param("lat", lat), new Param("lng", lng), new Param("pay_type", payType));
    }
}
