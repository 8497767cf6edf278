/*
 * Runs the actions on the user's list of adopted territories. Each public method sends one request
 * through sendRequestAlt with named Param pairs and, on success, calls back into the owning
 * MyAdoptTerritoryListFragment. The exception is applyAdSetting, which posts an AdChangeEvent on
 * the default EventBus instead. Response data arrives as a JSON string inside BaseResponse and is
 * parsed with fastjson only where the fragment needs a bean. The class keeps no fields of its own,
 * and paging of the list is left to ListPresenter.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.eventbus.AdChangeEvent;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.lord.bean.AdSettingBean;
import com.lansarix.lord.bean.EnableToExchangeTerritoryBean;
import com.lansarix.lord.bean.response.MyAdoptTerritoryResponse;
import com.lansarix.lord.fragment.MyAdoptTerritoryListFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的领养地列表：领养、兑换、结束领养、上下线、分享与广告设置
 */
public class MyAdoptTerritoryPresenter extends ListPresenter<MyAdoptTerritoryListFragment> {

    /**
     * url and firstPage are handed unchanged to ListPresenter for the list's own page requests.
     */
    public MyAdoptTerritoryPresenter(String url, MyAdoptTerritoryListFragment ui, int firstPage) {
        super(url, ui, firstPage);
    }

    /*领地操作前查询可否兑换，结果交给列表更新兑换状态*/
    public void handleTerritoryAction(int type, String territoryId) {
        // type and territoryId are only forwarded to the server; the fragment gets the parsed
        // EnableToExchangeTerritoryBean and decides what the exchange state means.
        sendRequestAlt("cultivate/checkExchange", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // fastjson returns null for empty data, so updateExchangeState can receive null.
                getUi().updateExchangeState(JSON.parseObject(response.getData(), EnableToExchangeTerritoryBean.class));
            }
        }, new Param("type", type), new Param("territory_id", territoryId));
    }

    /*购买领养地*/
    public void buyTerritory(MyAdoptTerritoryResponse.AdoptTerritoryInfoBean info, int position) {
        sendRequestAlt("cultivate/buyTerritory", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The position comes from the call, not the response, so it must still name the
                // same row when the purchase returns.
                getUi().onAdoptionSuccess(position);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                // The state-changing calls here override this to true, while
                // handleTerritoryAction, setTerritoryOnline and applyAdSetting leave it alone.
                return true;
            }
        }, new Param("territory_id", info.getTerritoryId()), new Param("tilex", info.getTileX()), new Param("tiley", info.getTileY()));
    }

    /*结束领养*/
    public void endAdoption(String territoryId) {
        sendRequestAlt("cultivate/endAdoption", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Reuses the adoption callback with a fixed position 0, since endAdoption is given
                // only the territory id and no row index.
                getUi().onAdoptionSuccess(0);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, new Param("territory_id", territoryId));
    }

    /*领地上下线：1 上线，2 下线*/
    public void setTerritoryOnline(MyAdoptTerritoryResponse.AdoptTerritoryInfoBean info, int state) {
        sendRequestAlt("cultivate/setTerritoryOnline", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Nothing is read from the response; the fragment just rebinds its views.
                getUi().refreshBinder();
            }
        }, new Param("territory_id", info.getTerritoryId()), new Param("state", state));
    }

    /*请求分享信息*/
    public void requestShareInfo(String territoryId, int tpid) {
        sendRequestAlt("lingzhu/template/get/shareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                ShareInfoBean bean = JSON.parseObject(response.getData(), ShareInfoBean.class);
                // Sharing starts only when the data parsed to a bean, so empty data leads to no
                // share call.
                if (bean != null) getUi().share(bean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, new Param("tpid", tpid), new Param("territory_id", territoryId));
    }

    /*兑换领地，成功后展示领地等级*/
    public void exchangeTerritory(MyAdoptTerritoryResponse.AdoptTerritoryInfoBean info) {
        sendRequestAlt("cultivate/exchangeTerritory", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The dialog is built from the info the caller passed in, captured before the
                // request, not from the server's reply.
                getUi().showLevelDialog(info);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, new Param("territory_id", info.getTerritoryId()));
    }

    /*应用广告设置*/
    public void applyAdSetting(AdSettingBean bean) {
        sendRequestAlt("lingzhu/advertisement/create", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The fragment is not called here; only subscribers to AdChangeEvent on the
                // default bus learn of the change.
                EventBus.getDefault().post(new AdChangeEvent(1));
            }
        }, new Param("territory_id", bean.getTerritory_id()), new Param("pay_type", bean.getPay_type()),
                new Param("edit_info", bean.getEdit_info()), new Param("is_mine", bean.getIs_mine()));
    }
}
