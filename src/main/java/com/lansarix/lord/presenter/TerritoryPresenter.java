/*
 * Drives the territory map screen of a LordFragment. Many public methods send one backend request
 * through the BasePresenter send helpers and hand the fastjson-parsed result to the fragment, to
 * TerritoryCache or MapRescueCache, or to an EventBus event. Viewport loading goes through
 * refreshMap, which uses lastRequestType, territoryJudge and unitJudge to skip requests the
 * current view does not need, and then fans out to per-layer loaders. Each layer loader cancels
 * its previous Disposable first, so only the newest viewport's answer lands. Some calls chain:
 * loadMyTerritories leads to loadManagedTerritories and then to loadResidentTerritories, and
 * several write actions re-fetch card info afterwards. initMap must run before showTerritoryAt,
 * which projects tile corners through the stored AMap.
 */
package com.lansarix.lord.presenter;

import android.graphics.Point;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.AdChangeEvent;
import com.lansarix.common.eventbus.DwellerChangeEvent;
import com.lansarix.common.eventbus.NewsfeedChangeEvent;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.AdSettingBean;
import com.lansarix.lord.bean.LatLngBean;
import com.lansarix.lord.bean.LoadTerritoryJudgeBean;
import com.lansarix.lord.bean.LoadUnitJudgeBean;
import com.lansarix.lord.bean.ShareWechatBean;
import com.lansarix.lord.bean.response.AbleToOccupyTerritoryResponse;
import com.lansarix.lord.bean.response.Activity520Response;
import com.lansarix.lord.bean.response.AdInfoBean;
import com.lansarix.lord.bean.response.AnnouncementBean;
import com.lansarix.lord.bean.response.BanAreaBean;
import com.lansarix.lord.bean.response.ListAidsResponse;
import com.lansarix.lord.bean.response.ListTerritoryResponse;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.MapRescueInfoBean;
import com.lansarix.lord.bean.response.PositionBean;
import com.lansarix.lord.bean.response.RecommendMenuResponse;
import com.lansarix.lord.bean.response.RecommendShopBean;
import com.lansarix.lord.bean.response.RecommendUserBean;
import com.lansarix.lord.bean.response.SendTerritoryResponse;
import com.lansarix.lord.bean.response.ShareBean4InviteMember;
import com.lansarix.lord.bean.response.ShareInfoResponse;
import com.lansarix.lord.bean.response.TerritoryAdvertisement;
import com.lansarix.lord.bean.response.TerritoryBean;
import com.lansarix.lord.bean.response.TerritoryCardInfoBean;
import com.lansarix.lord.bean.response.TerritoryOccupyResponse;
import com.lansarix.lord.bean.response.TerritoryShare;
import com.lansarix.lord.bean.response.UnitInfo;
import com.lansarix.lord.cache.MapRescueCache;
import com.lansarix.lord.cache.TerritoryCache;
import com.lansarix.lord.fragment.LordFragment;
import com.lansarix.lord.jpush.JPushExtra;
import com.lansarix.lord.utils.BoundingBox;
import com.lansarix.lord.utils.TileMath;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Objects;

import io.reactivex.disposables.Disposable;

/**
 * Presenter bound to a LordFragment. Its request callbacks report back through getUi(), sometimes
 * after first filling a cache or posting an EventBus event.
 */
public class TerritoryPresenter extends BasePresenter<LordFragment> {

    /**
     * Replaced by loadTerritories only when the response has a non-null center and a non-zero
     * radius, and by loadAids whenever its response has a center. refreshMap asks it whether the
     * camera has moved or zoomed enough to need new layer data. It stays null until the first such
     * success, and while it is null every refreshMap call reloads the layers.
     */
    private LoadTerritoryJudgeBean territoryJudge;  //用于判断是否需要重新请求网络

    /**
     * Written only in loadUnitInfo's success handler, from the zoom and position of that request.
     * A failed request leaves it unchanged, and while it is null every refreshMap call requests
     * unit info again.
     */
    private LoadUnitJudgeBean unitJudge;
    /**
     * Set by initMap and read by showTerritoryAt for screen projection. It is null until initMap
     * has run.
     */
    private AMap aMap;
    /**
     * Map node type of the last layer refresh. It starts at 0, which matches none of the cases 1
     * to 3, so the first refreshMap always reloads. It is updated before the requests finish, so a
     * failed load is not retried just because the type differs.
     */
    private int lastRequestType;
    /**
     * Each Disposable here holds the latest in-flight subscription of one viewport request kind.
     * Its loader disposes the old one before starting a new one. Requests from other methods are
     * not tracked and may overlap.
     */
    private Disposable listTerritoriesRequest;
    private Disposable activity520Request;
    private Disposable mapAdsRequest;
    private Disposable hotUsersRequest;
    private Disposable mapRecommendationsRequest;
    private Disposable unitInfoRequest;
    private Disposable banAreasRequest;
    private Disposable aidsRequest;

    public TerritoryPresenter(LordFragment ui) {
        super(ui);
    }

    /**
     * Sends the visible rectangle as top-left latLngs[0] and bottom-right latLngs[2]. The array
     * needs at least three corners, and index 1 is not read. Empty data returns early, so
     * set520Activity is not called for it.
     */
    private void loadActivity520Territories(LatLng[] latLngs, float zoom) {
        // Disposing stops the old observer from receiving its result, so a slow answer for an
        // earlier viewport cannot overwrite the layer for the current one.
        if (activity520Request != null && !activity520Request.isDisposed()) {
            activity520Request.dispose();
        }
        activity520Request = sendRequestAlt("lingzhu/territory/listActivity520Territories", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) return;

                Activity520Response activity520 = JSON.parseObject(response.getData(), Activity520Response.class);
                getUi().set520Activity(activity520);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }
        }, new Param("top_left_loc", new LatLngBean(latLngs[0].latitude, latLngs[0].longitude)),
                new Param("bottom_right_loc", new LatLngBean(latLngs[2].latitude, latLngs[2].longitude)),
                new Param("zoom", zoom));
    }

    /**
     * Parses the data as an object and reads its territoryAdList array. If the data or that field
     * is empty, setAdvertisements is not called.
     */
    private void loadMapAds(LatLng[] latLngs, float zoom) {
        if (mapAdsRequest != null && !mapAdsRequest.isDisposed()) {
            mapAdsRequest.dispose();
        }
        mapAdsRequest = sendRequestWithFlag("territory/listMapAds", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) return;

                JSONObject object = JSON.parseObject(response.getData());
                if (TextUtils.isEmpty(object.getString("territoryAdList"))) return;
                List<TerritoryAdvertisement> advertisements = JSON.parseArray(object.getString("territoryAdList"), TerritoryAdvertisement.class);
                getUi().setAdvertisements(advertisements);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }
        }, 2, new Param("top_left_loc", new LatLngBean(latLngs[0].latitude, latLngs[0].longitude)),
                new Param("bottom_right_loc", new LatLngBean(latLngs[2].latitude, latLngs[2].longitude)),
                new Param("zoom", zoom));
    }

    /**
     * Reads the recommendations array of the response object. Only empty data is checked here; the
     * field itself is passed to parseArray as is, unlike the field check in loadMapAds.
     */
    private void loadMapRecommendations(LatLng[] latLngs, float zoom) {
        if (mapRecommendationsRequest != null && !mapRecommendationsRequest.isDisposed()) {
            mapRecommendationsRequest.dispose();
        }
        mapRecommendationsRequest = sendRequestWithFlag("recommend/listMapRecommendations", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) return;

                JSONObject object = JSON.parseObject(response.getData());
                List<AnnouncementBean> announcementBeans = JSON.parseArray(object.getString("recommendations"), AnnouncementBean.class);
                getUi().setAnnouncements(announcementBeans);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }
        }, 2, new Param("top_left_loc", new LatLngBean(latLngs[0].latitude, latLngs[0].longitude)),
                new Param("bottom_right_loc", new LatLngBean(latLngs[2].latitude, latLngs[2].longitude)),
                new Param("zoom", zoom));
    }

    /**
     * Always reloads the territory layer, then the extra layers for the type. Type 1 adds the 520
     * activity, ads, hot users and recommendations (four more requests). Type 2 adds ban areas
     * around locationLatLng. Type 3 adds aids. Any other value loads territories only, and radius
     * is used only by type 2.
     */
    public void refreshMapDataByType(LatLng[] latLngs, LatLng locationLatLng, float zoom, double radius, int mapNodeType) {
        loadTerritories(latLngs, zoom);
        switch (mapNodeType) {
            case 1:
                //520活动
                loadActivity520Territories(latLngs, zoom);
                loadMapAds(latLngs, zoom);
                // Hot users are queried by the center point and zoom, not by the viewport
                // rectangle like the other type 1 layers.
                loadHotUsers(locationLatLng, zoom);
                loadMapRecommendations(latLngs, zoom);
                break;
            case 2:
                //禁区
                loadBanAreas(locationLatLng, zoom, radius);
                break;
            case 3:
                //获取救援
                loadAids(latLngs, zoom);
                break;
        }
    }

    //加载领主信息
    public void loadTerritoryInfo(String tid) {
        // Not tracked by a Disposable, so repeated calls with different ids can all reach
        // updateBox, in whatever order their responses complete.
        sendRequestAlt("lingzhu/territory/get/territoryInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                TerritoryBean bean = JSON.parseObject(response.getData(), TerritoryBean.class);
                getUi().updateBox(bean);
            }
        }, new Param("territory_id", tid));
    }

    //加载领管理地领主数据
    public void loadManagedTerritories() {
        // Middle link of the load chain. When this request completes, loadResidentTerritories is
        // started whatever the outcome, because onComplete's success flag is not checked. The
        // managed list goes to setOtherTerritories, and the resident list later goes to
        // showOtherTerritories.
        sendRequestAlt("lingzhu/territory/manager/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onComplete(boolean success, int code, String msg) {
                // The base completion handling runs first, then the next request is started, so
                // the resident request never overlaps this one.
                super.onComplete(success, code, msg);
                loadResidentTerritories();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                String data = response.getData();
                // On empty data, setOtherTerritories is not called at all, so no empty list is
                // passed to the fragment.
                if (!TextUtils.isEmpty(data)) {
                    List<TerritoryBean> ownTerritories = JSON.parseArray(data, TerritoryBean.class);
                    getUi().setOtherTerritories(ownTerritories);
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("uid", UserManager.selectUid()));
    }

    //加载用户入驻的全部领地
    public void loadResidentTerritories() {
        // Uses sendRequest with the key userId, while the lingzhu endpoints above send the same id
        // as uid.
        sendRequest("resident/allTerritory", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                String data = response.getData();
                if (!TextUtils.isEmpty(data)) {
                    List<TerritoryBean> ownTerritories = JSON.parseArray(data, TerritoryBean.class);
                    getUi().showOtherTerritories(ownTerritories);
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("userId", UserManager.selectUid()));

    }

    //我拥有的领地
    public void loadMyTerritories() {
        // Head of the chain. Its completion starts loadManagedTerritories, whose completion starts
        // loadResidentTerritories, so one call yields three sequential requests even if the
        // earlier ones fail.
        sendRequestAlt("lingzhu/territory/listMyTerritories", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onComplete(boolean success, int code, String msg) {
                super.onComplete(success, code, msg);
                loadManagedTerritories();
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                JSONObject jsonObject = JSON.parseObject(response.getData());
                // The data may be absent or lack territoryItems. In both cases null is passed to
                // setOwnTerritories explicitly, unlike the managed and resident loaders, which
                // skip the UI call on empty data.
                JSONArray array = jsonObject == null ? null : jsonObject.getJSONArray("territoryItems");
                if (array != null) {
                    List<TerritoryBean> ownTerritories = array.toJavaList(TerritoryBean.class);
                    getUi().setOwnTerritories(ownTerritories);
                } else {
                    getUi().setOwnTerritories(null);
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("uid", UserManager.selectUid()));
    }

    /**
     * Forwards bySystem to reloadUserInfo. This callback is not tied to a request observer, so the
     * UI is null-checked before use.
     */
    @Override
    public void onSystemConfigLoaded(boolean bySystem) {

        if (getUi() != null) {
            getUi().reloadUserInfo(bySystem);
        }
    }

    //修改入驻状态
    public void loadResidentStatus(String tid) {
        // Sends status 4 with the current uid and the given territory id. On success, the card is
        // refreshed for the territory held in TerritoryCache (set by loadTerritoryByTile), and
        // DwellerChangeEvent(2) is posted. If that cache is empty, neither happens.
        sendRequestWithFlag("resident/residentStatus", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                //重新获取领地拥有者信息
                TerritoryBean territoryBean = TerritoryCache.getInstance().getTerritory();
                if (territoryBean != null) {
                    loadTerritoryCardInfo(territoryBean.getTilex(), territoryBean.getTiley());
                    EventBus.getDefault().post(new DwellerChangeEvent(2));
                }
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 2, new Param("status", 4), new Param("uid", UserManager.selectUid()), new Param("territoryId", tid));
    }

    /**
     * Two independent gates. Layers reload when the type changed, no judge exists yet, or the
     * judge reports a need for this zoom and position. Units reload under their own judge. For
     * example, a first call with type 1 sees 0 differ from 1, so it starts territories, the four
     * type 1 layers and unit info. A later type 1 call that the judge declines starts nothing for
     * layers. Switching to type 3 reloads territories and aids regardless of the judge.
     */
    public void refreshMap(LatLng[] latLngs, LatLng locationLatLng, float zoom, double radius, int mapNodeType) {

        if (lastRequestType != mapNodeType || territoryJudge == null || (territoryJudge.isNeedRequest(zoom, locationLatLng))) {
            // The type is recorded before the requests are sent, so the next call compares against
            // the requested type, not against what actually loaded.
            lastRequestType = mapNodeType;
            refreshMapDataByType(latLngs, locationLatLng, zoom, radius, mapNodeType);
        }

        if (unitJudge == null || unitJudge.isNeedRequest(zoom, locationLatLng)) {

            loadUnitInfo(locationLatLng, zoom);
        }
    }

    //地名地址选中的领地card信息
    public void loadTerritoryCardInfo(int tileX, int tileY) {
        // Writes the card into TerritoryCache before calling updateTerritoryCard, so the cache
        // already holds the new card when the fragment is told. Several write actions (resident
        // status, join, buy, send, manager apply) call this afterwards to refresh the shown card.
        sendRequest("territory/getCardInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                TerritoryCardInfoBean cardInfo = JSON.parseObject(response.getData(), TerritoryCardInfoBean.class);
                TerritoryCache.getInstance().setCardInfo(cardInfo);
                getUi().updateTerritoryCard();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("tileX", tileX), new Param("tileY", tileY));
    }

    //点击分享分享领地
    public void shareTerritory(String tid) {
        // The uid is parsed to a long in the caller's thread before any request is made. A null
        // uid throws NullPointerException from requireNonNull, and a non-numeric one throws
        // NumberFormatException. Empty data skips shareToWechat.
        sendRequest("resident/shareTerritory", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                String data = response.getData();
                if (!TextUtils.isEmpty(data)) {
                    ShareWechatBean shareWechatBean = JSON.parseObject(data, ShareWechatBean.class);
                    getUi().shareToWechat(shareWechatBean);
                }
            }
        }, new Param("territoryId", tid), new Param("userId", Long.parseLong(Objects.requireNonNull(UserManager.selectUid()))));
    }

    public void loadStoreDetail(String storeId) {
        // One-shot lookup by store id. The parsed RecommendShopBean goes straight to
        // showShopDialog.
        sendRequest("recommend/store/detail/byId", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                RecommendShopBean shopBean = JSON.parseObject(response.getData(), RecommendShopBean.class);
                getUi().showShopDialog(shopBean);
            }
        }, new Param("storeId", storeId));
    }

    /**
     * Also reachable directly, not only through refreshMapDataByType. It shares the
     * listTerritoriesRequest slot, so a direct call cancels a pending viewport load and the
     * reverse.
     */
    public void loadTerritories(LatLng[] latLngs, float zoom) {
        if (listTerritoriesRequest != null && !listTerritoriesRequest.isDisposed()) {
            listTerritoriesRequest.dispose();
        }

        listTerritoriesRequest = sendRequestAlt("lingzhu/territory/listTerritories", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) return;

                ListTerritoryResponse territoryResponse = JSON.parseObject(response.getData(), ListTerritoryResponse.class);
                if (territoryResponse == null) return;

                PositionBean center = territoryResponse.getCenter();
                long radius = territoryResponse.getRadius();
                // A response without a center, or with radius 0, keeps the earlier judge.
                // refreshMap then keeps deciding from the last usable area.
                if (center != null && radius != 0) {
                    territoryJudge = new LoadTerritoryJudgeBean(center, zoom, radius);
                }
                List<TerritoryBean> territories = territoryResponse.getTerritory_list();
                // The list is passed on even when the response lacks one, so setTerritories may
                // receive null.
                getUi().setTerritories(territories);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("top_left_loc", new LatLngBean(latLngs[0].latitude, latLngs[0].longitude)),
                new Param("bottom_right_loc", new LatLngBean(latLngs[2].latitude, latLngs[2].longitude)),
                new Param("zoom", zoom));
    }

    //加入领地
    public void addResident(String residenterId) {
        // The residenterId argument is sent as territoryId together with the user's uid and phone.
        // On success, the card is re-fetched for the territory cached in TerritoryCache, and that
        // same cached bean, not a fresh copy, is handed to updateTerritory.
        sendRequestWithFlag("resident/addResident", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                //重新获取领地拥有者信息
                TerritoryBean territoryBean = TerritoryCache.getInstance().getTerritory();
                if (territoryBean != null) {
                    loadTerritoryCardInfo(territoryBean.getTilex(), territoryBean.getTiley());
                    getUi().updateTerritory(territoryBean);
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
        }, 2, new Param("territoryId", residenterId), new Param("uid", UserManager.selectUid()), new Param("phone", UserManager.selectPhone()));
    }

    //请求推荐列表
    public void loadRecommendMenu(boolean showAder) {
        // Asks for type 1 of the recommend list and passes showAder through to the fragment
        // unchanged.
        sendRequestWithFlag("menu/recommendList", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
                // 不管失败与否，都需要判断
                getUi().setRecommendMenu(null, showAder);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // 成功时，解析 RecommendMenuResponse 判断
                if (TextUtils.isEmpty(response.getData())) return;
                RecommendMenuResponse recommendMenu = JSON.parseObject(response.getData(), RecommendMenuResponse.class);
                getUi().setRecommendMenu(recommendMenu, showAder);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }
        }, 2, new Param("type", 1));
    }

    /**
     * Keyed by center point and zoom. The response data is a bare array of UserBean, not wrapped
     * in an object like the ads or recommendations.
     */
    private void loadHotUsers(LatLng mapCenter, float currentZoom) {
        if (hotUsersRequest != null && !hotUsersRequest.isDisposed()) {
            hotUsersRequest.dispose();
        }
        hotUsersRequest = sendRequestWithFlag("information/listHotUser", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);

            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (TextUtils.isEmpty(response.getData())) return;

                List<UserBean> users = JSON.parseArray(response.getData(), UserBean.class);
                getUi().setUsers(users);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }
        }, 2, new Param("lat", mapCenter.latitude), new Param("lng", mapCenter.longitude), new Param("zoom", currentZoom));
    }

    /**
     * Queries unit info for a point and zoom under its own Disposable. This request is independent
     * of lastRequestType, so changing the map node type does not reload units.
     */
    private void loadUnitInfo(LatLng locationLatLng, float zoom) {
        if (unitInfoRequest != null && !unitInfoRequest.isDisposed()) {
            unitInfoRequest.dispose();
        }
        unitInfoRequest = sendRequestWithFlag("information/unit", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {

                // The judge is recorded before the data is parsed, so any successful response,
                // even an empty list, counts as loaded for this zoom and position.
                unitJudge = new LoadUnitJudgeBean(zoom, locationLatLng);
                String unitStr = response.getData();
                List<UnitInfo> units = JSON.parseArray(unitStr, UnitInfo.class);

                getUi().setUnits(units);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }
        }, 2, new Param("lat", locationLatLng.latitude), new Param("lng", locationLatLng.longitude), new Param("zoom", zoom));
    }

    /**
     * Zoom and radius are truncated to int before sending. For example, zoom 15.7 is sent as 15,
     * and radius 1234.9 is sent as 1234.
     */
    public void loadBanAreas(LatLng locationLatLng, float zoom, double radius) {
        if (banAreasRequest != null && !banAreasRequest.isDisposed()) {
            banAreasRequest.dispose();
        }
        banAreasRequest = sendRequestAlt("lingzhu/territory/listBanAreas", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {

                if (TextUtils.isEmpty(response.getData())) return;
                JSONObject object = JSON.parseObject(response.getData());
                // The ban areas come from the items field of the response object.
                List<BanAreaBean> ban_areas = JSON.parseArray(object.getString("items"), BanAreaBean.class);

                getUi().setBanAreas(ban_areas);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("lat", locationLatLng.latitude),
                new Param("lng", locationLatLng.longitude),
                new Param("zoom", (int) zoom),
                new Param("distance", (int) radius));
    }

    /**
     * Looks up a recommended user by trid and passes the parsed bean to showRecommendUser without
     * an empty-data check.
     */
    public void loadRecommendUser(int trid) {
        sendRequest("tRecommend/user", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                RecommendUserBean recommendUserBean = JSON.parseObject(response.getData(), RecommendUserBean.class);
                getUi().showRecommendUser(recommendUserBean);
            }
        }, new Param("trid", trid));
    }

    /**
     * Sends the tile as lowercase tilex/tiley, while the card endpoint uses tileX/tileY. The bean
     * is stored in TerritoryCache before addTerritoryToLayer, and that cached value is what
     * addResident and loadResidentStatus later read.
     */
    public void loadTerritoryByTile(int tileX, int tileY) {
        sendRequestAlt("lingzhu/territory/list/territoryInfo",
                new BaseObserver<BaseResponse<String>>(getUi()) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                        super.onDataFailure(response, code, msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        TerritoryBean bean = JSON.parseObject(response.getData(), TerritoryBean.class);
                        TerritoryCache.getInstance().setTerritory(bean);
                        getUi().addTerritoryToLayer(bean);
                    }
                },
                new Param("tilex", tileX),
                new Param("tiley", tileY));
    }

    /**
     * Besides the viewport rectangle, this sends the screen width and height in pixels from
     * DensityUtils. Under map type 3 both this and loadTerritories write territoryJudge, so
     * whichever succeeds last decides the next refreshMap check.
     */
    public void loadAids(LatLng[] latLngs, float zoom) {
        if (aidsRequest != null && !aidsRequest.isDisposed()) {
            aidsRequest.dispose();
        }

        aidsRequest = sendRequestAlt("lingzhu/aid/listAids", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (response == null || TextUtils.isEmpty(response.getData())) {
                    return;
                }

                ListAidsResponse aidsResponse = JSON.parseObject(response.getData(), ListAidsResponse.class);
                if (aidsResponse == null || aidsResponse.getCenter() == null) return;

                // Unlike loadTerritories, a zero radius is accepted here; only a missing center
                // prevents the judge from being replaced.
                territoryJudge = new LoadTerritoryJudgeBean(aidsResponse.getCenter(), zoom, aidsResponse.getRadius());

                //更新界面数据
                getUi().setRescueInfo(aidsResponse.getAid_items(), aidsResponse.getApply_url(), aidsResponse.getProvide_url());
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return false;
            }
        }, new Param("top_left_loc", new LatLngBean(latLngs[0].latitude, latLngs[0].longitude)),
                new Param("bottom_right_loc", new LatLngBean(latLngs[2].latitude, latLngs[2].longitude)),
                new Param("zoom", zoom),
                new Param("screen_width", DensityUtils.getScreenWidth()),
                new Param("screen_high", DensityUtils.getScreenHeight()));
    }

    /**
     * Sends the tile and the passphrase with flag 8. On success the join dialog closes, and three
     * reloads start back to back: the managed list (which chains to resident territories), the
     * card, and the tile's territory. Their responses may arrive in any order.
     */
    public void buyTerritory(int tileX, int tileY, String passPhrase) {
        sendRequestWithFlag("lingzhu/territory/transaction/buy", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().dismissJoinDialog();
                //重新加载地标信息
                loadManagedTerritories();
                loadTerritoryCardInfo(tileX, tileY);
                loadTerritoryByTile(tileX, tileY);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, 8, new Param("tilex", tileX), new Param("tiley", tileY), new Param("passphrase", passPhrase));
    }

    /**
     * 占领领地
     *
     * @param lat     纬度
     * @param lng     经度
     * @param payType 支付方式
     */
    public void occupyTerritory(double lat, double lng, int payType) {
        // Sends the chosen point and payment type.
        sendRequestAlt("lingzhu/territory/v2/occupyTerritory", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // 刷新动态
                EventBus.getDefault().post(new NewsfeedChangeEvent());
                // 显示占领结果
                TerritoryOccupyResponse res = JSON.parseObject(response.getData(), TerritoryOccupyResponse.class);
                getUi().onOccupyResult(res);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
                super.onDataFailure(response, errorCode, msg);
                // Only the failure path calls enableMapGestures here. On success, the result goes
                // to onOccupyResult without that call.
                getUi().enableMapGestures();
            }
        }, new Param("lat", lat), new Param("lng", lng), new Param("pay_type", payType));
    }

    /**
     * Stores the map for later projection, then centers the camera on the user's tile at zoom 16.
     */
    public void initMap(AMap map, LatLng location) {

        aMap = map;

        double latitude = location.latitude;
        double longitude = location.longitude;

        // The location counts as known only if at least one coordinate is positive. (0, 0), and
        // any point with both values zero or negative, takes the else branch: a toast is shown and
        // gestures are re-enabled.
        if (latitude > 0 || longitude > 0) {

            // The camera targets the center of the zoom 16 tile that holds the location, not the
            // raw point. It animates over 200 ms with no tilt or bearing.
            LatLng latLng = TileMath.getTileCenterByLatLng(latitude, longitude, 16);
            map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 16, 0, 0)), 200, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    // The tile is recomputed from the raw location at the same zoom 16, so
                    // refreshColors receives the tile that the camera was centered on.
                    int tileXY[] = TileMath.latLngToTile(latitude, longitude, 16);
                    getUi().refreshColors(tileXY);
                }

                @Override
                public void onCancel() {
                    // If the animation is cancelled, no colors are refreshed; gestures are
                    // re-enabled only.
                    getUi().enableMapGestures();
                }
            });
        } else {
            getUi().showToast(R.string.cant_get_current_location);
            getUi().enableMapGestures();
        }
    }

    /**
     * Linear scan in list order: the first territory whose polygon contains the point is returned.
     * Entries without a polygon are skipped, and a null or empty list returns null.
     */
    public TerritoryBean findTerritoryAt(LatLng latLng, List<TerritoryBean> territoryBeans) {

        if (territoryBeans != null && territoryBeans.size() > 0) {
            for (int i = 0; i < territoryBeans.size(); i++) {
                TerritoryBean territoryBean = territoryBeans.get(i);

                if (territoryBean.getPolygon() != null && territoryBean.getPolygon().contains(latLng)) {
                    return territoryBean;
                }
            }
        }
        return null;
    }

    /**
     * tileXY holds x at index 0 and y at index 1, at zoom 16 to match initMap. aMap must already
     * be set. The screen points depend on the current camera, so they describe the tile only for
     * the view at the time of the call.
     */
    public void showTerritoryAt(int[] tileXY) {

        //根据瓦片计算瓦片4个角的经纬度
        BoundingBox box = TileMath.getTileBoundingBox(tileXY[0], tileXY[1], 16);
        //根据4个角的经纬度，获得手机屏幕坐标
        Point northWest = aMap.getProjection().toScreenLocation(new LatLng(box.getNorth(), box.getWest()));
        Point northEast = aMap.getProjection().toScreenLocation(new LatLng(box.getNorth(), box.getEast()));
        Point southEast = aMap.getProjection().toScreenLocation(new LatLng(box.getSouth(), box.getEast()));
        Point southWest = aMap.getProjection().toScreenLocation(new LatLng(box.getSouth(), box.getWest()));


        //构造地标对象
        TerritoryBean territoryBean = new TerritoryBean(tileXY[0], tileXY[1]);
        // The corner order runs north-west, north-east, south-east, south-west, which is clockwise
        // as seen on the map.
        territoryBean.setScreenLocation(new Point[]{northWest, northEast, southEast, southWest});
        territoryBean.setCentreOfBox(TileMath.getBoundingBoxCenter(box));

        // No territory data is fetched here. The locally built bean goes straight to the occupy
        // check, which returns it to the fragment with the server's answer.
        checkOccupyable(territoryBean);

    }

    public void checkOccupyable(TerritoryBean territoryBean) {
        // Asks the server whether the tile can be occupied. The bean from the caller is captured
        // and handed back to onOccupyResponse with the parsed result. On failure, map gestures are
        // re-enabled.
        sendRequestAlt("lingzhu/territory/v2/ableToOccupyTerritory", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
                super.onDataFailure(response, errorCode, msg);
                getUi().enableMapGestures();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                AbleToOccupyTerritoryResponse res = JSON.parseObject(
                        response.getData(),
                        AbleToOccupyTerritoryResponse.class);
                getUi().onOccupyResponse(res, territoryBean);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("tilex", territoryBean.getTilex()), new Param("tiley", territoryBean.getTiley()));
    }

    //地名地址选中的领地card信息
    public void loadCardInfoByTile(int tileX, int tileY) {
        // Same endpoint, parameters and caching as loadTerritoryCardInfo. It differs only in
        // calling showTerritoryCard instead of updateTerritoryCard.
        sendRequest("territory/getCardInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                TerritoryCardInfoBean cardInfo = JSON.parseObject(response.getData(), TerritoryCardInfoBean.class);
                TerritoryCache.getInstance().setCardInfo(cardInfo);
                getUi().showTerritoryCard();
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("tileX", tileX), new Param("tileY", tileY));
    }

    /**
     * 赠送领地
     *
     * @param tileX  领地TileX标
     * @param tileY  领地TileY标
     * @param friend 口令
     */
    public void sendTerritory(int tileX, int tileY, String friend) {
        // The friend argument is sent as passphrase with flag 8, like buyTerritory, but without
        // the loading dialog. The dialog is closed and the refreshes are started before the
        // response is parsed and handed to onSendTerritory.
        sendRequestWithFlag("lingzhu/territory/v2/send", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
                super.onDataFailure(response, errorCode, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                getUi().dismissJoinDialog();// 1. 关闭界面
                loadTerritoryCardInfo(tileX, tileY);// 2. 刷新卡片信息
                fetchUserBrief();// 3. 刷新用户信息

                SendTerritoryResponse res = JSON.parseObject(
                        response.getData(),
                        SendTerritoryResponse.class);
                getUi().onSendTerritory(res);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, 8, new Param("tilex", tileX), new Param("tiley", tileY), new Param("passphrase", friend));
    }

    // 领取赋兜
    public int claimFudouReward(TerritoryShare response) {
        // Triggers a user info refresh, then maps the share's reward amount to an image id without
        // any request of its own.
        fetchUserBrief();// 1. 刷新用户信息

        int amount = response.getFudouAmount();// 2. 返回赋兜显示
        // Returns a drawable id for a known amount and 0 otherwise. For example, 2188 yields
        // R.drawable.reword_2188, while 0 or 500 yields 0, so callers must treat 0 as no image.
        return amount == 0 ? 0 : getRewardDrawable(amount);
    }

    // 请求分享信息
    public void loadShareInfo(int tpid, String territoryId) {
        // Fetches share content for a template id and territory, with the loading dialog on, and
        // passes the parsed ShareInfoResponse to shareInfo.
        sendRequestAlt("lingzhu/template/get/shareInfo", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int errorCode, String msg) {
                super.onDataFailure(response, errorCode, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                ShareInfoResponse res = JSON.parseObject(
                        response.getData(),
                        ShareInfoResponse.class);
                getUi().shareInfo(res);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }
        }, new Param("tpid", tpid), new Param("territory_id", territoryId));
    }

    public void createAd(AdSettingBean bean) {
        // Sends the ad settings from the bean. Success is reported only as AdChangeEvent(1) on
        // EventBus, with no direct fragment callback; failures get only the base observer
        // handling.
        sendRequestAlt("lingzhu/advertisement/create", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                EventBus.getDefault().post(new AdChangeEvent(1));
            }
        }, new Param("territory_id", bean.getTerritory_id()), new Param("pay_type", bean.getPay_type()),
                new Param("edit_info", bean.getEdit_info()), new Param("is_mine", bean.getIs_mine()));
    }

    // 加载广告列表
    public void loadAdList(int status, String territory_id, boolean isUpdate) {
        // The parsed bean is cached even when null, clearing any earlier ad info. The fragment is
        // called only for a non-null bean, together with isUpdate and the territory id from the
        // request.
        sendRequestAlt("lingzhu/advertisement/list", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                AdInfoBean bean = JSON.parseObject(response.getData(), AdInfoBean.class);
                TerritoryCache.getInstance().setAdInfo(bean);
                if (bean != null) {
                    getUi().setAdInfo(bean, isUpdate, territory_id);
                }
            }
        }, new Param("display_status", status), new Param("territory_id", territory_id));
    }

    public void loadRescueInfo(LatLng position) {
        // Fetches rescue info for the tapped point with the loading dialog on. The result is
        // written to MapRescueCache before showRescueDialog is called with the same position.
        // Empty data returns without opening the dialog.
        sendRequestAlt("lingzhu/territory/infoV2", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            public boolean autoShowLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (response == null || TextUtils.isEmpty(response.getData())) {
                    return;
                }
                MapRescueInfoBean rescueInfoBean = JSON.parseObject(response.getData(), MapRescueInfoBean.class);
                MapRescueCache.getInstance().setRescueInfo(rescueInfoBean);
                getUi().showRescueDialog(position);
            }
        }, new Param("lat", position.latitude), new Param("lng", position.longitude));
    }

    public void applyManager(String territoryId, int apply_type, int tileX, int tileY) {
        // Along with the territory, type and tile, this sends the device's current location and
        // city code from LocationManager2, not the tile's coordinates. On success, only the card
        // for that tile is reloaded.
        sendRequestAlt("lingzhu/territory/manager/apply", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                loadTerritoryCardInfo(tileX, tileY);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return true;
            }
        }, new Param("territory_id", territoryId), new Param("type", apply_type),
                new Param("tilex", tileX), new Param("tiley", tileY),
                new Param("lat", LocationManager2.getInstance().getLatitude()), new Param("lng", LocationManager2.getInstance().getLongitude()),
                new Param("city_code", LocationManager2.getInstance().getCityCode()));
    }

    public void loadInviteShare(String territory_id, LordMemberBean member) {
        // member is dereferenced while building the parameters, so it must be non-null. It is
        // passed through unchanged to onInviteMember with the parsed share data.
        sendRequestAlt("lingzhu/territory/v3/info/share", new BaseObserver<BaseResponse<String>>(getUi()) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                ShareBean4InviteMember shareBarn = JSON.parseObject(response.getData(), ShareBean4InviteMember.class);
                getUi().onInviteMember(member, shareBarn, territory_id);
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("territory_id", territory_id),
                new Param("manager_level", member.getManager_level()));
    }

    /**
     * Marks only the last occurrence of the highlighted text in green and makes it clickable. If
     * the highlight is empty or absent from content, the plain text is returned.
     */
    public SpannableString buildLinkText(String content, JPushExtra extra) {
        SpannableString spannableString = new SpannableString(content);

        String highlighted = extra.getHighlightedContent();
        if (!TextUtils.isEmpty(highlighted) && content.contains(highlighted)) {
            // lastIndexOf picks the final match. For example, content "A joined A" with highlight
            // "A" gives start 9 and end 10, so only the trailing A is styled.
            int start = content.lastIndexOf(highlighted);
            int end = start + highlighted.length();
            // 设置字体颜色
            spannableString.setSpan(
                    new ForegroundColorSpan(ResourceUtils.getColor(R.color.base_green)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置点击事件
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Only skip type "map" moves the map to the tile carried in the extra; other
                    // types do nothing on click. The click runs after buildLinkText has returned,
                    // so the UI is null-checked before use.
                    if (extra.getSkipType().equals("map")) {
                        int tileX = extra.getTileX();
                        int tileY = extra.getTileY();
                        // 通知用户界面移动
                        if (getUi() != null) {
                            getUi().moveToTile(tileX, tileY);
                        }
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Overrides ClickableSpan's default link color and underline, so the clickable
                    // part looks the same as the green foreground span under it.
                    ds.setColor(ResourceUtils.getColor(R.color.base_green));
                    ds.setUnderlineText(false);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Exact-match lookup from a reward amount to its image resource. Any amount not listed,
     * including 0, yields 0.
     */
    public int getRewardDrawable(int amount) {
        switch (amount) {
            case 3000: return R.drawable.reword_3000;
            case 2188: return R.drawable.reword_2188;
            case 1688: return R.drawable.reword_1688;
            case 100000:  return R.drawable.reword_100000;
            case 80000:  return R.drawable.reword_80000;
            case 60000:  return R.drawable.reword_60000;
            case 50000:  return R.drawable.reword_50000;
            case 1000000: return R.drawable.reword_1000000;
            case 800000: return R.drawable.reword_800000;
            case 500000: return R.drawable.reword_500000;
            case 300000: return R.drawable.reword_300000;
            case 1000: return R.drawable.reword_1000;
            default: return 0;
        }
    }
}
