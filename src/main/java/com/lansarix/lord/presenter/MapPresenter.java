/*
 * Drives the FakerMapActivity map screen. Most methods issue one backend request through the
 * inherited send helpers; an anonymous BaseObserver parses the response data with fastjson and
 * pushes the result to the activity, to TerritoryCache or to EventBus. Viewport loads
 * (territories, activity 520 territories and map ads) keep their Disposable, so a new viewport
 * cancels the previous in-flight request of the same kind. territoryJudge is set from
 * listTerritories responses and lets refreshTerritoriesIfNeeded decide whether a camera change
 * needs a reload. Actions on a territory afterwards refresh its cached card info through
 * loadTerritoryCardPreview.
 */
package com.lansarix.lord.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.AdChangeEvent;
import com.lansarix.common.eventbus.DwellerChangeEvent;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.lord.activity.FakerMapActivity;
import com.lansarix.lord.bean.AdSettingBean;
import com.lansarix.lord.bean.LatLngBean;
import com.lansarix.lord.bean.LoadTerritoryJudgeBean;
import com.lansarix.lord.bean.ShareWechatBean;
import com.lansarix.lord.bean.response.Activity520Response;
import com.lansarix.lord.bean.response.AdInfoBean;
import com.lansarix.lord.bean.response.ListTerritoryResponse;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.PositionBean;
import com.lansarix.lord.bean.response.RecommendUserBean;
import com.lansarix.lord.bean.response.SendTerritoryResponse;
import com.lansarix.lord.bean.response.ShareBean4InviteMember;
import com.lansarix.lord.bean.response.ShareInfoResponse;
import com.lansarix.lord.bean.response.TerritoryAdvertisement;
import com.lansarix.lord.bean.response.TerritoryBean;
import com.lansarix.lord.bean.response.TerritoryCardInfoBean;
import com.lansarix.lord.cache.TerritoryCache;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Objects;

import io.reactivex.disposables.Disposable;

public class MapPresenter extends BasePresenter<FakerMapActivity> {

    /**
     * Handle of the latest listTerritories request; loadTerritories disposes the old one before
     * replacing it.
     */
    private Disposable territoryDisposable;
    /**
     * Stays null until a listTerritories response carries a center and a nonzero radius, and while
     * null refreshTerritoriesIfNeeded always reloads. A later response that lacks either value
     * keeps the previous judge.
     */
    private LoadTerritoryJudgeBean territoryJudge;
    /**
     * Handle of the latest activity 520 request, replaced the same way as territoryDisposable.
     */
    private Disposable activity520Disposable;
    private Disposable mapAdsDisposable;

    public MapPresenter(FakerMapActivity ui) {
        super(ui);
    }

    /**
     * The three overlay lists the map shows from the start: managed, all and own territories.
     */
    public void requestInitialData() {
        // Completion hooks chain further loads: finishing the manager list reloads all
        // territories, and finishing my territories reloads the manager list. So, if each
        // onComplete runs, the manager list is requested once more and all territories twice more
        // beyond these three calls.
        loadManagerList();
        loadAllTerritories();
        loadMyTerritories();
    }

    /**
     * Reloads one territory by tile coordinates and redraws only that overlay; buyTerritory calls
     * it for the purchased tile.
     */
    public void loadTerritoryInfo(int tilex, int tiley) {
        sendRequestAlt("lingzhu/territory/list/territoryInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                        super.onDataFailure(response, errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        TerritoryBean territory = JSON.parseObject(response.getData(), TerritoryBean.class);
                        getUi().refreshTerritoryOverlay(territory);
                    }
                }, new Param("tilex", tilex),
                new Param("tiley", tiley));
    }

    /**
     * 领土居民动作
     */
    public void addResident(String territoryId) {
        sendRequestWithFlag("resident/addResident", new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The territory acted on is read from TerritoryCache, not from
                        // territoryId. If the cache is empty, neither the card refresh nor the
                        // dweller marker happens.
                        TerritoryBean cacheTerritory = TerritoryCache.getInstance().getTerritory();
                        if (cacheTerritory != null) {
                            loadTerritoryCardPreview(cacheTerritory.getTilex(), cacheTerritory.getTiley());
                            getUi().addDwellerMarker(cacheTerritory);
                        }
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                }, 2,
                new Param("territoryId", territoryId),
                new Param("uid", UserManager.selectUid()),
                new Param("phone", UserManager.selectPhone())
        );
    }

    /**
     * 分享领土邀请领主
     */
    public void shareTerritory(final String territoryId) {
        sendRequest("resident/shareTerritory", new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                        super.onDataFailure(response, errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        String data = response.getData();
                        // Empty data means no share is started.
                        if (!TextUtils.isEmpty(data)) {
                            ShareWechatBean wechatBean = JSON.parseObject(data, ShareWechatBean.class);
                            getUi().shareWechat(wechatBean);
                        }
                    }
                }, new Param("territoryId", territoryId),
                new Param("userId", Long.parseLong(Objects.requireNonNull(UserManager.selectUid())))
        );
    }

    /**
     * 领土居民动作
     */
    public void updateResidentStatus(String territoryId) {
        sendRequestWithFlag("resident/residentStatus", new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                        super.onDataFailure(response, errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        TerritoryBean cacheTerritory = TerritoryCache.getInstance().getTerritory();
                        if (cacheTerritory != null) {
                            loadTerritoryCardPreview(cacheTerritory.getTilex(), cacheTerritory.getTiley());
                            // Other screens learn of the change through EventBus rather than a
                            // direct UI call; like the card refresh, this is skipped when no
                            // territory is cached.
                            EventBus.getDefault().post(new DwellerChangeEvent(2));
                        }
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                }, 2,
                new Param("status", 4),
                new Param("uid", UserManager.selectUid()),
                new Param("territoryId", territoryId)
        );
    }

    public void loadManagerList() {
        sendRequestAlt("lingzhu/territory/manager/list", new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onComplete(boolean succeed, int code, String msg) {
                        // The succeed flag is not checked, so the all-territories reload follows
                        // this request whatever its outcome, as long as onComplete is reached.
                        super.onComplete(succeed, code, msg);
                        loadAllTerritories();
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                        super.onDataFailure(response, errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        String data = response.getData();
                        if (!TextUtils.isEmpty(data)) {
                            // Manager territories are drawn as recommend overlays; empty data
                            // leaves the activity uncalled, so existing overlays are not replaced.
                            List<TerritoryBean> territoryList = JSON.parseArray(data, TerritoryBean.class);
                            getUi().updateRecommendOverlays(territoryList);
                        }
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                },
                new Param("uid", UserManager.selectUid()));
    }

    public void loadAllTerritories() {
        sendRequest("resident/allTerritory", new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                        super.onDataFailure(response, errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        String data = response.getData();
                        if (!TextUtils.isEmpty(data)) {
                            // Empty data skips the update, so the markers already shown are not
                            // replaced.
                            List<TerritoryBean> territories = JSON.parseArray(data, TerritoryBean.class);
                            getUi().updateMarkerOverlays(territories);
                        }
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                }, new Param("userId", UserManager.selectUid())
        );
    }

    public void loadMyTerritories() {
        sendRequestAlt("lingzhu/territory/listMyTerritories", new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onComplete(boolean succeed, int code, String msg) {
                        // Chains to loadManagerList, whose own completion then reloads all
                        // territories; the succeed flag is ignored here too.
                        super.onComplete(succeed, code, msg);
                        loadManagerList();
                    }

                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                        super.onDataFailure(response, errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        JSONObject result = JSON.parseObject(response.getData());
                        // The list sits under territoryItems. A null parse result and a missing
                        // array both fall through to the else branch.
                        JSONArray territories = result == null ? null : result.getJSONArray("territoryItems");
                        if (territories != null) {
                            List<TerritoryBean> beans = territories.toJavaList(TerritoryBean.class);
                            getUi().updateTerritoryOverlays(beans);
                        } else {
                            // Null is passed instead of returning early, so the activity is still
                            // called when no territory list comes back; the cast types the null as
                            // a list.
                            getUi().updateTerritoryOverlays((List<TerritoryBean>) null);
                        }
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                },
                new Param("uid", UserManager.selectUid()));
    }

    /**
     * Uses the same endpoint as loadTerritoryCardPreview, and both store the result in
     * TerritoryCache. This one opens the card dialog only after the cache holds the fresh card
     * info. Parameter names here are tileX and tileY, unlike the lowercase tilex and tiley of
     * other endpoints.
     */
    public void loadTerritoryCard(int tilex, int tiley) {
        sendRequest("territory/getCardInfo",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        TerritoryCardInfoBean cardInfoBean = JSON.parseObject(response.getData(), TerritoryCardInfoBean.class);
                        TerritoryCache.getInstance().setCardInfo(cardInfoBean);
                        getUi().showTerritoryCardDialog();
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                }, new Param("tileX", tilex),
                new Param("tileY", tiley));
    }

    public void buyTerritory(int tilex, int tiley, String passphrase) {
        sendRequestWithFlag("lingzhu/territory/transaction/buy",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                        super.onDataFailure(response, errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // After a purchase the dialogs close and three refreshes are issued
                        // without waiting on each other: the manager list (which then reloads all
                        // territories), the cached card and this tile's overlay.
                        getUi().dismissDialogs();
                        loadManagerList();
                        loadTerritoryCardPreview(tilex, tiley);
                        loadTerritoryInfo(tilex, tiley);
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }
                }, 8,
                new Param("tilex", tilex),
                new Param("tiley", tiley),
                new Param("passphrase", passphrase));
    }

    /**
     * Sends the tile and the user's current location together. The location values are read from
     * LocationManager2 when the call is made, not from the territory.
     */
    public void applyManager(String territory_id, int type, int tilex, int tiley) {
        sendRequestAlt("lingzhu/territory/manager/apply",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                        super.onDataFailure(response, errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Only the cached card is refreshed; no overlay is reloaded after a
                        // manager application.
                        loadTerritoryCardPreview(tilex, tiley);
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }
                },
                new Param("territory_id", territory_id),
                new Param("type", type),
                new Param("tilex", tilex),
                new Param("tiley", tiley),
                new Param("lat", LocationManager2.getInstance().getLatitude()),
                new Param("lng", LocationManager2.getInstance().getLongitude()),
                new Param("city_code", LocationManager2.getInstance().getCityCode()));
    }

    /**
     * Refreshes the cached card after an action and closes the card dialog instead of opening it.
     */
    public void loadTerritoryCardPreview(int tilex, int tiley) {
        sendRequest("territory/getCardInfo",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        TerritoryCardInfoBean cardInfoBean = JSON.parseObject(response.getData(), TerritoryCardInfoBean.class);
                        TerritoryCache.getInstance().setCardInfo(cardInfoBean);
                        getUi().dismissTerritoryCardDialog();
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                }, new Param("tileX", tilex),
                new Param("tileY", tiley));
    }

    /**
     * corners must hold at least three points: index 0 goes out as top_left_loc and index 2 as
     * bottom_right_loc, and any other entries are not sent.
     */
    private void loadActivity520Territories(LatLng[] corners, float zoom) {
        // Disposing the earlier request stops its observer from getting a response for an old
        // viewport, so only the newest viewport's result reaches updateActivity520.
        if (this.activity520Disposable != null && !this.activity520Disposable.isDisposed()) {
            this.activity520Disposable.dispose();
        }
        this.activity520Disposable = sendRequestAlt("lingzhu/territory/listActivity520Territories",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                        super.onDataFailure(response, errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Empty data leaves the current activity 520 display as it is.
                        if (TextUtils.isEmpty(response.getData())) {
                            return;
                        }
                        Activity520Response result = JSON.parseObject(response.getData(), Activity520Response.class);
                        getUi().updateActivity520(result);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    public boolean isShowCompleteMsg() {
                        return false;
                    }
                },
                new Param("top_left_loc", new LatLngBean(corners[0].latitude, corners[0].longitude)),
                new Param("bottom_right_loc", new LatLngBean(corners[2].latitude, corners[2].longitude)),
                new Param("zoom", zoom));
    }

    private void loadMapAds(LatLng[] corners, float zoom) {
        if (this.mapAdsDisposable != null && !this.mapAdsDisposable.isDisposed()) {
            this.mapAdsDisposable.dispose();
        }
        // Uses the same cancel-then-replace handling and corner indices as
        // loadActivity520Territories, but is sent through sendRequestWithFlag.
        this.mapAdsDisposable = sendRequestWithFlag("territory/listMapAds",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                        super.onDataFailure(response, errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (TextUtils.isEmpty(response.getData())) {
                            return;
                        }
                        JSONObject data = JSON.parseObject(response.getData());
                        // Ads are skipped when the territoryAdList field is missing or empty;
                        // otherwise that field's JSON text is parsed as a list.
                        if (TextUtils.isEmpty(data.getString("territoryAdList"))) {
                            return;
                        }
                        List<TerritoryAdvertisement> territoryAds = JSON.parseArray(data.getString("territoryAdList"), TerritoryAdvertisement.class);
                        getUi().updateAdvertisements(territoryAds);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }

                    @Override
                    public boolean isShowCompleteMsg() {
                        return false;
                    }
                },
                2,
                new Param("top_left_loc", new LatLngBean(corners[0].latitude, corners[0].longitude)),
                new Param("bottom_right_loc", new LatLngBean(corners[2].latitude, corners[2].longitude)),
                new Param("zoom", zoom));
    }

    public void shareTerritoryInvite(String territory_id, LordMemberBean request) {
        sendRequestAlt("lingzhu/territory/v3/info/share", new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                        super.onDataFailure(response, errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        ShareBean4InviteMember shareBean4InviteMember = JSON.parseObject(response.getData(), ShareBean4InviteMember.class);
                        // The caller's LordMemberBean and territory id go back to the activity
                        // along with the parsed share data. Of the bean, only manager_level is
                        // sent to the server.
                        getUi().shareInviteMember(request, shareBean4InviteMember, territory_id);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                },
                new Param("territory_id", territory_id),
                new Param("manager_level", request.getManager_level()));
    }

    public void sendTerritory(int tilex, int tiley, String passphrase) {
        sendRequestWithFlag("lingzhu/territory/v2/send",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                        super.onDataFailure(response, errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Dialogs close and the refresh requests start before the response is
                        // parsed. A payload that fails to parse therefore still leaves the card
                        // and the user brief reloading.
                        getUi().dismissDialogs();
                        loadTerritoryCardPreview(tilex, tiley);
                        fetchUserBrief();

                        SendTerritoryResponse result = JSON.parseObject(response.getData(), SendTerritoryResponse.class);
                        getUi().shareTerritory(result);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                }, 8,
                new Param("tilex", tilex),
                new Param("tiley", tiley),
                new Param("passphrase", passphrase));
    }

    /**
     * Skips the three viewport loads when territoryJudge reports that this zoom and center need no
     * request. Every call before a judge exists loads.
     */
    public void refreshTerritoriesIfNeeded(LatLng[] corners, LatLng center, float zoom, double distance, int level) {
        if (territoryJudge == null || territoryJudge.isNeedRequest(zoom, center)) {
            refreshTerritories(corners, center, zoom, distance);

        }
    }

    /**
     * Starts three independent viewport requests, and each cancels only its own predecessor, so
     * their results may arrive in any order.
     */
    public void refreshTerritories(LatLng[] corners, LatLng center, float zoom, double distance) {
        loadTerritories(corners, zoom);
        loadActivity520Territories(corners, zoom);
        loadMapAds(corners, zoom);
    }

    public void loadTerritories(LatLng[] corners, float zoom) {
        if (this.territoryDisposable != null && !this.territoryDisposable.isDisposed()) {
            this.territoryDisposable.dispose();
        }
        this.territoryDisposable = sendRequestAlt("lingzhu/territory/listTerritories", new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                        super.onDataFailure(response, errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (TextUtils.isEmpty(response.getData())) {
                            return;
                        }
                        ListTerritoryResponse res = JSON.parseObject(response.getData(), ListTerritoryResponse.class);
                        if (res == null) {
                            return;
                        }
                        PositionBean center = res.getCenter();
                        long radius = res.getRadius();
                        // The judge combines the server's center and radius with the zoom this
                        // request was made at, taken from the method argument. A zero radius or a
                        // null center keeps the previous judge.
                        if (center != null && radius != 0) {
                            territoryJudge = new LoadTerritoryJudgeBean(center, zoom, radius);
                        }
                        List<TerritoryBean> territories = res.getTerritory_list();
                        // setTerritories is called even when the list in the response is null.
                        getUi().setTerritories(territories);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return false;
                    }
                }, new Param("top_left_loc", new LatLngBean(corners[0].latitude, corners[0].longitude)),
                new Param("bottom_right_loc", new LatLngBean(corners[2].latitude, corners[2].longitude)),
                new Param("zoom", zoom));
    }

    public void loadRecommendUser(int trid) {
        sendRequest("tRecommend/user", new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                        super.onDataFailure(response, errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        RecommendUserBean userBean = JSON.parseObject(response.getData(), RecommendUserBean.class);
                        getUi().showRecommendUser(userBean);
                    }
                }, new Param("trid", trid));
    }

    public void loadTemplateShareInfo(int tpid, String territoryId) {
        sendRequestAlt("lingzhu/template/get/shareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int errorCode, String errorMessage) {
                        super.onDataFailure(response, errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // A null parse result is not filtered out before it goes to
                        // openShareDisplay.
                        ShareInfoResponse result = JSON.parseObject(response.getData(), ShareInfoResponse.class);
                        getUi().openShareDisplay(result);
                    }

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }
                },
                new Param("tpid", tpid),
                new Param("territory_id", territoryId));
    }

    /**
     * showSetting and territory_id are only passed through to setAdInfo; territory_id is also sent
     * with the display status.
     */
    public void loadAdvertisements(int status, final String territory_id, boolean showSetting) {
        sendRequestAlt("lingzhu/advertisement/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                AdInfoBean adInfoBean = JSON.parseObject(response.getData(), AdInfoBean.class);
                // The cache is written before the null check, so a null result reaches setAdInfo
                // too; only the activity update is skipped.
                TerritoryCache.getInstance().setAdInfo(adInfoBean);
                if (adInfoBean != null) {
                    getUi().setAdInfo(adInfoBean, showSetting, territory_id);
                }
            }
        }, new Param("display_status", status), new Param("territory_id", territory_id));
    }

    public void createAdvertisement(AdSettingBean request) {
        sendRequestAlt("lingzhu/advertisement/create", new BaseObserver<BaseResponse<String>>(getUi()) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Success is announced only as an AdChangeEvent on EventBus. The response data is
                // not read, and this presenter does not reload ads itself.
                EventBus.getDefault().post(new AdChangeEvent(1));
            }
        }, new Param("territory_id", request.getTerritory_id()),
                new Param("pay_type", request.getPay_type()),
                new Param("edit_info", request.getEdit_info()),
                new Param("is_mine", request.getIs_mine()));
    }

}
