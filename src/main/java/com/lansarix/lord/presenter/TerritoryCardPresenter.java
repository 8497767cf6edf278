/*
 * Sends every request behind the territory card screen and hands results back to
 * TerritoryCardActivity. Requests that change a tile's occupation, purchase, sell application or
 * residents answer only by calling reloadCardInfo with the same tile coordinates, so the response
 * data is not read. Requests that fetch data parse the JSON with fastjson into a bean for a
 * matching activity callback. Exchange, manager actions and quitting end with onDialogsReset.
 * Tiles are addressed by tilex and tiley params, and territory actions by a territory id.
 */
package com.lansarix.lord.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.TerritoryCardActivity;
import com.lansarix.lord.bean.AdSettingBean;
import com.lansarix.lord.bean.EnableToExchangeTerritoryBean;
import com.lansarix.lord.bean.ServiceMemberBean;
import com.lansarix.lord.bean.ShareWechatBean;
import com.lansarix.lord.bean.TerritoryUpgradeSuccessBean;
import com.lansarix.lord.bean.response.AbleToOccupyTerritoryResponse;
import com.lansarix.lord.bean.response.AdInfoBean;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.SendTerritoryResponse;
import com.lansarix.lord.bean.response.ShareBean4InviteMember;
import com.lansarix.lord.bean.response.TerritoryCardInfoBean;
import com.lansarix.lord.bean.response.TerritoryInfoBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

public class TerritoryCardPresenter extends BasePresenter<TerritoryCardActivity> {

    public TerritoryCardPresenter(TerritoryCardActivity ui) {
        super(ui);
    }

    /**
     * Fetches the card contents for the tile at tileX, tileY and hands the parsed bean to
     * onCardInfoLoaded.
     */
    public void loadCardInfo(int tileX, int tileY) {
        sendRequestWithFlag("territory/getCardInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onCardInfoLoaded(JSON.parseObject(d, TerritoryCardInfoBean.class));
            }
        }, 2, new Param("tilex", tileX), new Param("tiley", tileY));
    }

    /**
     * The member list is keyed by territory id, not by tile; the parsed list goes to
     * updateServiceMembers.
     */
    public void loadMembers(String territoryId) {
        sendRequestWithFlag("territory/service/member/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().updateServiceMembers(JSON.parseArray(d, ServiceMemberBean.class));
            }
        }, 2, new Param("territoryId", territoryId));
    }

    public void requestUpgrade(int tileX, int tileY) {
        sendRequestWithFlag("lingzhu/territory/upgrade", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The parsed result goes to onUpgradeSuccess; no card reload is triggered here.
                getUi().onUpgradeSuccess(JSON.parseObject(d, TerritoryUpgradeSuccessBean.class));
            }
        }, 2, new Param("tilex", tileX), new Param("tiley", tileY));
    }

    public void requestAndroidConfig() {
        // Delegates to the base fetchSystemConfig; no request is built in this class.
        fetchSystemConfig();
    }

    public void giveTerritory() {
        sendRequestWithFlag("lingzhu/territory/get/sendStatus", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // The data is read as a plain object. When it is absent no dialog opens; otherwise
                // its nickname and id fields fill the transfer dialog.
                JSONObject o = JSON.parseObject(d); if (o != null) getUi().showTransferDialog(o.getString("nickname"), o.getString("id"));
            }
        }, 2);
    }

    public void requestAdInfo(int type, String territoryId) {
        sendRequestWithFlag("lingzhu/advertisement/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                // territoryId is captured and returned with the parsed AdInfoBean, so the activity
                // knows which territory the ads belong to.
                getUi().onAdInfoLoaded(JSON.parseObject(d, AdInfoBean.class), territoryId);
            }
        }, 2, new Param("type", type), new Param("territoryId", territoryId));
    }

    public void saveAdSetting(AdSettingBean bean) {
        // The setting bean is serialized to JSON and posted as the body. Success reports
        // onSettingsChanged(true) without reading the response.
        sendRequestWithBody("adSlot/spaceAd/setUp", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onSettingsChanged(true);
            }
        }, JSON.toJSONString(bean));
    }

    /**
     * Same occupy endpoint as the rear-territory screen, but with occupyType instead of canBuy; on
     * success only the card is reloaded.
     */
    public void requestOccupy(int tileX, int tileY, int occupyType) {
        sendRequestWithFlag("lingzhu/territory/v2/occupyTerritory", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().reloadCardInfo(tileX, tileY);
            }
        }, 2, new Param("tilex", tileX), new Param("tiley", tileY), new Param("occupyType", occupyType));
    }

    /**
     * The endpoint comes from the caller, so one method serves every route that takes these
     * params. The password, sell type and price are sent as given.
     */
    public void requestBuy(String url, int tileX, int tileY, String pwd, int sellType, long price) {
        sendRequestWithFlag(url, new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().reloadCardInfo(tileX, tileY);
            }
        }, 2, new Param("tilex", tileX), new Param("tiley", tileY), new Param("pwd", pwd), new Param("sellType", sellType), new Param("price", price));
    }

    /**
     * Fixed-endpoint purchase that sends only the tile and password.
     */
    public void requestBuyByType(int tileX, int tileY, String pwd) {
        sendRequestWithFlag("lingzhu/territory/transaction/buy", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().reloadCardInfo(tileX, tileY);
            }
        }, 2, new Param("tilex", tileX), new Param("tiley", tileY), new Param("pwd", pwd));
    }

    /**
     * Asks whether the territory can be occupied and passes the answer on with request code 1.
     * requestCultivateBuy does the same with a caller-chosen code, so the activity can tell the
     * two flows apart by that code.
     */
    public void requestBuyTerritory(TerritoryInfoBean info) {
        sendRequestWithFlag("lingzhu/territory/v2/ableToOccupyTerritory", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onOccupyResponse(JSON.parseObject(d, AbleToOccupyTerritoryResponse.class), info, 1);
            }
        }, 2, new Param("territoryId", info.getId()));
    }

    /**
     * Same request as requestBuyTerritory; only the code passed to onOccupyResponse differs.
     */
    public void requestCultivateBuy(TerritoryInfoBean info, int request) {
        sendRequestWithFlag("lingzhu/territory/v2/ableToOccupyTerritory", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onOccupyResponse(JSON.parseObject(d, AbleToOccupyTerritoryResponse.class), info, request);
            }
        }, 2, new Param("territoryId", info.getId()));
    }

    /**
     * First step of the exchange flow: the parsed EnableToExchangeTerritoryBean goes to
     * updateExchangeInfo, and requestExchangeWithType then submits the chosen type.
     */
    public void requestExchange(TerritoryInfoBean info) {
        sendRequestWithFlag("lingzhu/territory/exchange/enable", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().updateExchangeInfo(JSON.parseObject(d, EnableToExchangeTerritoryBean.class));
            }
        }, 2, new Param("territoryId", info.getId()));
    }

    public void requestExchangeWithType(TerritoryInfoBean info, int type) {
        sendRequestWithFlag("lingzhu/territory/exchange", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The exchange dialog is dismissed before the general dialog reset.
                getUi().dismissExchangeDialog();
                getUi().onDialogsReset();
            }
        }, 2, new Param("territoryId", info.getId()), new Param("type", type));
    }

    /**
     * action is sent as a plain int code chosen by the caller; success only resets dialogs.
     */
    public void requestAction(String territoryId, int action) {
        sendRequestWithFlag("lingzhu/territory/manager/handle", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onDialogsReset();
            }
        }, 2, new Param("territoryId", territoryId), new Param("action", action));
    }

    public void requestSellInvite(String territoryId, LordMemberBean member) {
        // member must be non-null, since its uid is read while the params are built. The literal
        // "sell" tags the share passed to shareInviteMember.
        sendRequestWithFlag("lingzhu/template/get/shareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().shareInviteMember(member, JSON.parseObject(d, ShareBean4InviteMember.class), "sell");
            }
        }, 2, new Param("territoryId", territoryId), new Param("uid", member.getUid()));
    }

    /**
     * Only territoryId and index are sent; the tile coordinates are kept just to reload the card
     * on success.
     */
    public void requestSellApply(String territoryId, int index, int tileX, int tileY) {
        sendRequestWithFlag("lingzhu/territory/manager/apply", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().reloadCardInfo(tileX, tileY);
            }
        }, 2, new Param("territoryId", territoryId), new Param("index", index));
    }

    public void quitTerritory(String territoryId) {
        // Leaving is sent as resident status 0 for the territory.
        sendRequestWithFlag("resident/residentStatus", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().onDialogsReset();
            }
        }, 2, new Param("territoryId", territoryId), new Param("status", 0));
    }

    public void requestJoin(String territoryId, int tileX, int tileY) {
        // Joining sends both the territory id and the tile.
        sendRequestWithFlag("resident/addResident", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().reloadCardInfo(tileX, tileY);
            }
        }, 2, new Param("territoryId", territoryId), new Param("tilex", tileX), new Param("tiley", tileY));
    }

    /**
     * giveTerritory only fetches the data for the transfer dialog; this call performs the send to
     * uid and hands the parsed SendTerritoryResponse to onSendTerritorySuccess.
     */
    public void transferTerritory(String uid, int tileX, int tileY) {
        sendRequestWithFlag("lingzhu/territory/v2/send", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().onSendTerritorySuccess(JSON.parseObject(d, SendTerritoryResponse.class));
            }
        }, 2, new Param("uid", uid), new Param("tilex", tileX), new Param("tiley", tileY));
    }

    public void requestRecommend(String territoryId) {
        // Fetches share info for the territory and passes the parsed ShareWechatBean to
        // shareToWechat.
        sendRequestWithFlag("lingzhu/territory/v3/info/share", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String d = response.getData();
                getUi().shareToWechat(JSON.parseObject(d, ShareWechatBean.class));
            }
        }, 2, new Param("territoryId", territoryId));
    }
}
