/*
 * Sends the territory advertisement and ad-slot requests for the news fragment and routes each
 * reply back to it. Each method builds one request with its own endpoint and parameters, and its
 * anonymous observer decides what happens next. Loading ads and editing slots call back into the
 * fragment directly: they show the ad dialog, bind the news list or reload it. Closing and
 * creating a territory ad instead post an AdChangeEvent on the default EventBus, so any subscriber
 * can react.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.eventbus.AdChangeEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.bean.AdSettingBean;
import com.lansarix.lord.bean.response.AdInfoBean;
import com.lansarix.lord.bean.response.LordNewsListBean;
import com.lansarix.lord.fragment.LordNewsFragment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

/** 广告的Presenter */
public class AdPresenter extends BasePresenter<LordNewsFragment> {

    public AdPresenter(LordNewsFragment ui) {
        super(ui);
    }

    /**
     * territoryId is final so the success callback can hand the same id back together with the
     * parsed ad. Only the display status and the territory id go into the request.
     */
    public void loadAdList(int displayStatus, final String territoryId, boolean showLoading){
        sendRequestAlt("lingzhu/advertisement/list",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        AdInfoBean adInfoBean = JSON.parseObject(response.getData(), AdInfoBean.class);
                        // A null parse result skips the dialog, so the fragment never receives a
                        // null ad from here.
                        if (adInfoBean != null){
                            getUi().setAdAndShowDialog(adInfoBean, territoryId);
                        }
                    }
                }, new Param("display_status", displayStatus), new Param("territory_id", territoryId));
    }

    public void saveSpaceAd(int type, String picUrl, int tileX, int tileY) {
        sendRequestWithFlag("adSlot/spaceAd/setUp",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The reply body is ignored; success only triggers a reload of the news
                        // list.
                        getUi().reloadNewsList();
                    }
                }, 2, new Param("picUrl", picUrl), new Param("type", type)
                , new Param("tileX", tileX), new Param("tileY", tileY));
    }

    // 关闭领地广告
    public void closeAd(String territoryId) {
        sendRequestAlt("lingzhu/advertisement/close",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        //发送关闭广告的Event
                        EventBus.getDefault().post(new AdChangeEvent(3));
                    }
                }, new Param("territory_id", territoryId));
    }

    // 删除展位广告
    public void deleteSpaceAd(String id){
        sendRequest( "adSlot/spaceAd/del",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                    }
                }, new Param("id", id));
    }

    //创建领地广告
    public void createAd(AdSettingBean adBean){
        // All four request fields are read from the settings bean when the call is made, so adBean
        // must be non-null and already filled in.
        sendRequestAlt( "lingzhu/advertisement/create",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        //发送创建广告的Event
                        EventBus.getDefault().post(new AdChangeEvent(1));
                    }
                }, new Param("territory_id", adBean.getTerritory_id()), new Param("pay_type", adBean.getPay_type())
                , new Param("edit_info", adBean.getEdit_info()), new Param("is_mine", adBean.getIs_mine()));
    }

    //加载广告位的广告列表
    public void loadSpaceAds(int tileX, int tileY){
        sendRequest("adSlot/spaceAd/list/all", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                LordNewsListBean lordNewsListBean = JSON.parseObject(response.getData(), LordNewsListBean.class);
                // Parsing failures that yield null leave the current list untouched instead of
                // binding an empty bean.
                if (lordNewsListBean != null) {
                    getUi().bindNewsList(lordNewsListBean);
                }
            }
        }, new Param("tileX", tileX), new Param("tileY", tileY));
    }

    //按广告key设置展位广告
    public void saveSpaceAdWithKey(int type, String adKey, int tileX, int tileY) {
        // Uses the same endpoint as saveSpaceAd, but the ad is chosen by adKey and picUrl is sent
        // as an empty string. Both requests therefore carry the same fields, with adKey added
        // here.
        sendRequestWithFlag("adSlot/spaceAd/setUp",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        getUi().reloadNewsList();
                    }
                }, 2, new Param("adKey", adKey) ,new Param("picUrl", ""), new Param("type", type)
                , new Param("tileX", tileX), new Param("tileY", tileY));
    }
}
