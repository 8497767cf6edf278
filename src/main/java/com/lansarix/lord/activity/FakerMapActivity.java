/*
 * Shows an AMap map opened on a tile passed as intent extras, draws the presenter's territories as
 * coloured polygons plus several marker layers, and turns taps on tiles and markers into
 * MapPresenter requests, dialogs and navigation. initViews creates the map once and wires overlays
 * and listeners; onMapLoaded centres the camera and requests initial data, and finished camera
 * moves request data for the visible region, which returns through the public set and update
 * methods. Draw tasks run on TaskExecutor and store each new polygon on its TerritoryBean for
 * click hit-testing. TerritoryCache holds the selected territory and card that card-dialog
 * callbacks read at click time.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.lifecycle.AdSenseConfig;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.eventbus.TaskFinishEvent;
import com.lansarix.common.eventbus.TerritoryChangedEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.AdSettingBean;
import com.lansarix.lord.bean.ShareWechatBean;
import com.lansarix.lord.bean.response.Activity520Response;
import com.lansarix.lord.bean.response.AdInfoBean;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.RecommendUserBean;
import com.lansarix.lord.bean.response.Recommendation;
import com.lansarix.lord.bean.response.SendTerritoryResponse;
import com.lansarix.lord.bean.response.ShareBean4InviteMember;
import com.lansarix.lord.bean.response.ShareInfoResponse;
import com.lansarix.lord.bean.response.TerritoryAdvertisement;
import com.lansarix.lord.bean.response.TerritoryBean;
import com.lansarix.lord.bean.response.TerritoryCardInfoBean;
import com.lansarix.lord.bean.response.TerritoryInfoBean;
import com.lansarix.lord.bean.response.TerritoryNoticeBean;
import com.lansarix.lord.cache.TerritoryCache;
import com.lansarix.lord.databinding.ActivityFakerMapBinding;
import com.lansarix.lord.dialog.AdSettingDialog;
import com.lansarix.lord.dialog.ConfirmBuyTerritoryDialog;
import com.lansarix.lord.dialog.InputCapitalPwdDialog;
import com.lansarix.lord.dialog.LogoutResidentDialog;
import com.lansarix.lord.dialog.RecommendUserDialog;
import com.lansarix.lord.dialog.SetupCapitalPwdDialog;
import com.lansarix.lord.dialog.TerritoryCardDialog;
import com.lansarix.lord.dialog.TerritoryRecommondDialog;
import com.lansarix.lord.presenter.MapPresenter;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.utils.BoundingBox;
import com.lansarix.lord.utils.ClickGuard;
import com.lansarix.lord.utils.DoubleUtil;
import com.lansarix.lord.utils.TaskExecutor;
import com.lansarix.lord.utils.TerritoryColors;
import com.lansarix.lord.utils.TileMath;
import com.lansarix.lord.utils.map.AidMarkerOverlay;
import com.lansarix.lord.utils.map.DwellerMarkers;
import com.lansarix.lord.utils.map.LocationMarkerLayer;
import com.lansarix.lord.utils.map.TerritoryAdOverlay;
import com.lansarix.lord.utils.map.TerritoryMarkerLayer;
import com.lansarix.lord.utils.map.TerritoryMarkers;
import com.lansarix.lord.utils.map.TerritoryOverlay;
import com.lansarix.rx.interfaces.ApiPath;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed activity that implements the four AMap callbacks itself, so setupMapListeners registers
 * this instance for map clicks, map load, camera changes and marker clicks.
 */
@Route(name = "假地图页面 (点击列表中or聊天页)", path = "/app/faker_map_activity")
public class FakerMapActivity extends BaseDataBindingActivity<MapPresenter, ActivityFakerMapBinding>
        implements AMap.OnMapLoadedListener,
        AMap.OnMapClickListener,
        AMap.OnCameraChangeListener,
        AMap.OnMarkerClickListener {
    /**
     * Created in initViews; the activity forwards onResume, onPause, onSaveInstanceState and
     * onDestroy to it.
     */
    private MapView mapView;
    /**
     * Null until initMapIfNeeded runs; checkMapReady uses that null to decide whether the map can
     * be queried.
     */
    private AMap aMap;
    private UiSettings uiSettings;
    /**
     * Zero means not yet read; getTileX and getTileY fill these lazily from the launching intent.
     */
    private int tileX;
    private int tileY;

    /**
     * Set by onMarkerClick so that the map click which may follow a marker tap is swallowed once
     * by onMapClick.
     */
    private boolean ignoreMapClick = false;

    /**
     * Cached by getCurrentUid and compared with an advertisement's territory owner in
     * onMarkerClick.
     */
    private String uid;// userid，用来判断领主
    private InputCapitalPwdDialog capitalPwdDialog;
    private TerritoryCardDialog cardDialog;
    private LogoutResidentDialog confirmDialog;
    private RecommendUserDialog recommendDialog;
    private AdSettingDialog adDialog;
    /**
     * Ad data stored by setAdInfo; while it is null, showAdDialog requests data instead of opening
     * the dialog.
     */
    private AdInfoBean adInfo;

    private DwellerMarkers markerOverlay;      // 地球居民
    private TerritoryMarkers territoryOverlay; // 领土居民
    private TerritoryMarkerLayer recommendOverlay;    // 领土推荐地标
    private LocationMarkerLayer lordOverlay;      // 当前位置
    private TerritoryOverlay activity520Overlay;// 520领土overlay
    private TerritoryAdOverlay advertisementOverlay;// 广告overlay

    /**
     * Share target picked in the recommend dialog; shareWechat reads its platform, so it must be
     * set before that method runs.
     */
    private ShareItem selectedShareItem;

    // 地图上的领土矩形
    List<TerritoryBean> territories = new ArrayList<>();

    /**
     * Handles only message 0x10, posted by onTaskFinishEvent, by running the zoom-based overlay
     * refresh; any other message returns false and falls through to the handler's default
     * handling.
     */
    private android.os.Handler refreshHandler = new android.os.Handler(msg -> {
        switch (msg.what) {
            case 0x10:
                onRefreshMessage();
                return true;
        }
        return false;
    });
    /**
     * Zoom at the last overlay refresh; 0 means no refresh has happened yet, which forces the
     * first one through.
     */
    private float lastZoom = 0;

    /**
     * 移除领土
     */
    private void removeTerritoryPolygons() {
        // Removal is queued on TaskExecutor while the list is locked. Each task keeps its own
        // territory and reads its polygon when it runs, so clearing the list right after does not
        // affect queued removals. A polygon may still be null if its draw task has not run;
        // RemovePolygonTask skips it.
        if (territories != null && territories.size() > 0) {
            synchronized (territories) {
                for (int i = 0; i < territories.size(); i++) {
                    TerritoryBean terr = territories.get(i);
                    TaskExecutor.getInstance().execute(() -> new RemovePolygonTask(terr.getPolygon()).run());
                }
            }
            territories.clear();
        }
    }

    /**
     * 绘制领土，多线程实现
     */
    private void drawTerritoryPolygons() {
        // A null or empty list returns at once, so after setTerritories has removed the old
        // polygons the map simply shows no territory polygons.
        if (territories == null || territories.size() == 0) {
            return;
        }
        // The lock is held only while tasks are queued; the tasks run later and only then set each
        // bean's box, polygon and colours.
        synchronized (territories) {
            for (int i = 0; i < territories.size(); i++) {
                TerritoryBean terr = territories.get(i);
                DrawTerritoryTask task = new DrawTerritoryTask(terr);
                TaskExecutor.getInstance().execute(task);
            }
        }
    }

    /**
     * 删除领土多边形
     */
    public class RemovePolygonTask implements Runnable {
        private Polygon polygon;

        public RemovePolygonTask(Polygon polygon) {
            this.polygon = polygon;
        }

        @Override
        public void run() {
            if (polygon != null) {
                polygon.remove();
            }
        }
    }

    /**
     * 绘制领土
     */
    public class DrawTerritoryTask implements Runnable {
        /**
         * The bean that receives the computed box, polygon and colours; the same object stays in
         * territories, so findTerritoryAt can hit it once this task has run.
         */
        private TerritoryBean territory;

        public DrawTerritoryTask(TerritoryBean territory) {
            this.territory = territory;
        }

        @Override
        public void run() {
            // Converts the tile x, y and the bean's own zoom into a geographic box whose corners
            // become the polygon.
            BoundingBox box = TileMath.getTileBoundingBox(territory.getTilex(), territory.getTiley(),
                    territory.getZoom());
            // 获取颜色
            int[] color = getTileColors(territory.getTilex(), territory.getTiley(), territory.getTerritory_status());
            Polygon p = addTerritoryPolygon(box, color);
            territory.setBox(box);
            territory.setPolygon(p);
            // The colour pair stored on the bean comes from the same TerritoryColors call that
            // gave the polygon its fill and stroke.
            territory.setColorArr(TerritoryColors.getColors(territory.getTilex(), territory.getTiley()));
        }
    }

    /**
     * 当前地图的中心点
     *
     * @return 经纬度
     */
    private LatLng getCenterLatLng() {
        // Falls back to the last known device position while the map does not exist; checkMapReady
        // also shows a toast in that case.
        LatLng point = null;
        if (checkMapReady()) {
            point = aMap.getCameraPosition().target;
        } else {
            point = new LatLng(LocationManager2.getInstance().getLatitude(),
                    LocationManager2.getInstance().getLongitude());
        }
        return point;
    }

    /**
     * 当前地图的中心点的缩放级别
     *
     * @return 缩放级别
     */
    private float getCurrentZoom() {
        float z;
        if (checkMapReady()) {
            z = aMap.getCameraPosition().zoom;
        } else {
            // Default zoom returned before the map exists, so a refresh that runs early compares
            // against 16.5.
            z = 16.5f;
        }
        return z;
    }

    /**
     * 地图加载完成的回调，请求附近地图数据
     */
    @Override
    public void onMapLoaded() {
        // Centres on the tile from the intent (no move if either coordinate is 0), then requests
        // the initial data and the info for that same tile.
        moveCameraToTile(getTileX(), getTileY());
        initMapData();
        presenter.loadTerritoryInfo(getTileX(), getTileY());
    }

    /**
     * 初始化地图数据，一般这个方法会在地图加载完成的回调中去调
     */
    private void initMapData() {
        presenter.requestInitialData();
    }

    // 获取当前视距
    private float getVisibleRadius() {
        // Length in metres of the visible region's left edge, from its far corner to its near
        // corner; sent to the presenter as the visible radius.
        VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
        return AMapUtils.calculateLineDistance(visibleRegion.farLeft, visibleRegion.nearLeft);
    }

    // 获取可视视距矩形的四个顶点
    private LatLng[] getVisibleCorners() {
        VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
        LatLng farLeft = visibleRegion.farLeft;
        LatLng farRight = visibleRegion.farRight;

        LatLng nearRight = visibleRegion.nearRight;
        LatLng nearLeft = visibleRegion.nearLeft;
        // Corners go far-left, far-right, near-right, near-left, so they trace the visible area in
        // order without crossing.
        return new LatLng[]{farLeft, farRight, nearRight, nearLeft};
    }

    private void initOverlays() {
        // Overlays are built before setupMapListeners, because that method starts location updates
        // on lordOverlay and the map callbacks use these layers.
        territoryOverlay = new TerritoryMarkers(this, aMap);    // 领主
        recommendOverlay = new TerritoryMarkerLayer(this, aMap);       // 爱心地标
        markerOverlay = new DwellerMarkers(this, aMap);       // 地球头像
        // This overlay is constructed for its effect on the map and no reference to it is kept
        // here.
        new AidMarkerOverlay(this, aMap);        // 互助
        activity520Overlay = new TerritoryOverlay(this, aMap);// 520地标
        advertisementOverlay = new TerritoryAdOverlay(this, aMap);// 广告
        lordOverlay = new LocationMarkerLayer(this, aMap);    // 我的位置
        lordOverlay.setNeedsCentering(false);
    }

    private void setupMapListeners() {
        aMap.setOnMapClickListener(this);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);

        // Moves to zoom 16 and limits zoom to levels 3 through 20 before the style is applied and
        // location updates start.
        resetZoomLimits();
        aMap.setOnMapLoadedListener(this);
        // Tilt and rotation gestures stay off, so the camera keeps the zero tilt and bearing that
        // moveCameraToTile and resetLocation set, and the visible region stays an upright
        // rectangle for getVisibleCorners.
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setLogoBottomMargin(-200);
        uiSettings.setZoomControlsEnabled(false);// 隐藏缩放按钮

        applyCustomMapStyle(this);
        // Started here and stopped in onDestroy.
        lordOverlay.startLocationUpdates();
    }

    private void onRefreshMessage() {
        refreshOverlaysOnZoom();
    }

    private void initMapIfNeeded() {
        // Runs the setup only once; later calls see a non-null aMap and do nothing.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.accelerateNetworkInChinese(true);
            aMap.setWorldVectorMapStyle("style_zh_cn");
            uiSettings = aMap.getUiSettings();

            // Must come after getUiSettings, since setupMapListeners configures uiSettings.
            initOverlays();
            setupMapListeners();
        }
    }

    private void showBuyTerritoryDialog() {

        TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
        TerritoryCardInfoBean card = TerritoryCache.getInstance().getCardInfo();
        // Needs both the cached territory and the card's origin info; without either no dialog
        // appears.
        if (territory == null
                || card == null || card.getOriginInfo() == null) {
            return;
        }
        // The dialog shows the territory's adsense and the text from formatTerritoryPrice;
        // confirming starts the buy flow with type 1.
        ConfirmBuyTerritoryDialog dialog = new ConfirmBuyTerritoryDialog(this,
                territory.getAdsense(),
                formatTerritoryPrice(card.getOriginInfo()),
                new ConfirmBuyTerritoryDialog.BuyTerritoryListener() {
                    @Override
                    public void confirm() {
                        // 先验证是否设置过资金密码，如果设置过，继续购买这个领土操作
                        verifyCapitalPwdThen(territory, 1);
                    }
                });
        dialog.show();
    }

    private void resetZoomLimits() {
        if (aMap == null) {
            return;
        }
        // Moves the camera at once to zoom 16; moveCameraToTile later sets the tile position at
        // the same zoom.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.setMinZoomLevel(3);
        aMap.setMaxZoomLevel(20);
    }

    private void showSetCapitalPwdDialog() {
        // Confirming this dialog opens the capital password setup page.
        new SetupCapitalPwdDialog(this, () -> ActivityRouter.navigateToPath(getApplicationContext(),
                "/app/setup_capital_pwd_activity")).show();
    }

    private void refreshOverlaysOnZoom() {

        // 刷新本地，领主标志
        if (lastZoom != 0 && Math.abs(lastZoom - getCurrentZoom()) < 0.5) {
            return;
        }
        lastZoom = getCurrentZoom();
        // Redraws the location, owner, recommendation and dweller markers and the ad overlay for
        // the new zoom; the 520 overlay is not touched here.
        lordOverlay.updateMarker();
        territoryOverlay.refreshIcons();
        recommendOverlay.refreshIcons();
        markerOverlay.refreshIcons();
        advertisementOverlay.redraw();
    }

    public void requestViewportData() {
        // Nothing is requested before the map exists; otherwise the four visible corners, centre,
        // zoom and left-edge length go to the presenter together.
        if (checkMapReady()) {
            LatLng[] viewPort = getVisibleCorners();
            presenter.refreshTerritoriesIfNeeded(viewPort, getCenterLatLng(), getCurrentZoom(), getVisibleRadius(), 1);
        }
    }

    @Override
    protected MapPresenter createPresenter() {
        return new MapPresenter(this);
    }

    public int getTileX() {
        // Reads the extra only while the field is 0; if the intent lacks it, the default 0 is kept
        // and the intent is read again on every call.
        if (tileX == 0) {
            tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        }
        return tileX;
    }

    public int getTileY() {
        // Same lazy read as getTileX, for the y extra.
        if (tileY == 0) {
            tileY = getIntent().getIntExtra("intentkey_tiley", 0);
        }
        return tileY;
    }

    public void showTerritoryCardDialog() {
        // Only one card dialog at a time; a call while it is showing does nothing.
        if (cardDialog != null && cardDialog.isShowing()) {
            return;
        }
        cardDialog = new TerritoryCardDialog(this);
        // Each callback reads TerritoryCache when clicked, so it acts on whatever territory and
        // card were cached most recently, not on those present when the dialog was built.
        cardDialog.setListener(new TerritoryCardDialog.TerritoryCardListener() {

            @Override
            public void onInfoClick() {
                showBuyTerritoryDialog();
            }

            @Override
            public void onMemberDetail(LordMemberBean bean) {
                TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
                TerritoryCardInfoBean card = TerritoryCache.getInstance().getCardInfo();
                if (territory == null
                        || card == null || card.getOriginInfo() == null) {
                    return;
                }
                presenter.shareTerritoryInvite(card.getOriginInfo().getId(), bean);
            }

            @Override
            public void onNoticeClick(TerritoryNoticeBean bean) {
                ActivityRouter.openNormalWeb(FakerMapActivity.this, bean.getUrl());
            }

            @Override
            public void onMemberInvite(LordMemberBean bean) {
                TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
                TerritoryCardInfoBean card = TerritoryCache.getInstance().getCardInfo();
                if (territory == null
                        || card == null || card.getOriginInfo() == null) {
                    return;
                }
                presenter.applyManager(card.getOriginInfo().getId(),
                        bean.getManager_level(), territory.getTilex(),
                        territory.getTiley());
            }

            @Override
            public void onClose() {
                // Cleared on close so the next showTerritoryCardDialog builds a fresh dialog.
                cardDialog = null;
            }

            @Override
            public void onCardClick() {
                TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
                TerritoryCardInfoBean card = TerritoryCache.getInstance().getCardInfo();
                if (territory == null
                        || card == null || card.getOriginInfo() == null) {
                    return;
                }
                // The card's adsense is saved under AdSenseConfig.territoryAdsense before the
                // manager page for this tile opens; the card is then dismissed.
                PrefsHelper.getInstance().putValue(AdSenseConfig.territoryAdsense, card.getOriginInfo().getAdsense());
                ActivityRouter.openLordManagerAtDefaultIndex(FakerMapActivity.this, territory.getTilex(), territory.getTiley());

                cardDialog.dismiss();
            }

            @Override
            public void onRecommendClick() {
                TerritoryCardInfoBean card = TerritoryCache.getInstance().getCardInfo();
                if (card == null || card.getOriginInfo() == null) {
                    return;
                }
                ActivityRouter.openPersonalDetailsByUid(context, card.getOriginInfo().getOwner());
            }

            @Override
            public void onCopyClick() {
                TerritoryCardInfoBean card = TerritoryCache.getInstance().getCardInfo();
                if (card == null || card.getOriginInfo() == null) {
                    return;
                }
                showRecommendDialog(card.getOriginInfo().getId());
            }

            @Override
            public void onSpaceClick() {
                TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
                TerritoryCardInfoBean card = TerritoryCache.getInstance().getCardInfo();
                if (territory == null
                        || card == null || card.getOriginInfo() == null) {
                    return;
                }
                ActivityRouter.openTerritoryDetailDefault(FakerMapActivity.this, territory.getTilex(), territory.getTiley(),
                        card.getOriginInfo().getId(), card.getOriginInfo().getTerritorial_number());
            }

            @Override
            public void onSellClick() {
                TerritoryCardInfoBean card = TerritoryCache.getInstance().getCardInfo();
                if (card == null || card.getOriginInfo() == null) {
                    return;
                }
                presenter.addResident(card.getOriginInfo().getId());
            }

            @Override
            public void onTransferClick() {
                TerritoryCardInfoBean card = TerritoryCache.getInstance().getCardInfo();
                if (card == null || card.getOriginInfo() == null) {
                    return;
                }
                // The resident status update is sent only after the user confirms this dialog.
                confirmDialog = new LogoutResidentDialog(FakerMapActivity.this, () -> presenter.updateResidentStatus(card.getOriginInfo().getId()));
                confirmDialog.show();

            }

            @Override
            public void onHistoryClick() {
                TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
                TerritoryCardInfoBean card = TerritoryCache.getInstance().getCardInfo();
                if (territory == null
                        || card == null || card.getOriginInfo() == null) {
                    return;
                }
                ActivityRouter.openSellManagement(FakerMapActivity.this,
                        territory.getTilex(),
                        territory.getTiley(),
                        territory.getTerritorial_number(),
                        territory.getTerritory_status(),
                        card.getOriginInfo().getTerritory_price(),
                        card.getOriginInfo().getDiamond_price());
            }

            @Override
            public void onMoreClick() {

                TerritoryBean t = TerritoryCache.getInstance().getTerritory();
                TerritoryCardInfoBean card = TerritoryCache.getInstance().getCardInfo();
                if (t == null
                        || card == null || card.getOriginInfo() == null
                        || card.getAddedInfo() == null) {
                    return;
                }
                ActivityRouter.openReleaseStory(FakerMapActivity.this, 1,
                        t.getTilex(), t.getTiley());
            }

            @Override
            public void onRenameClick() {
                TerritoryBean t = TerritoryCache.getInstance().getTerritory();
                TerritoryCardInfoBean card = TerritoryCache.getInstance().getCardInfo();
                if (t == null
                        || card == null || card.getOriginInfo() == null
                        || card.getAddedInfo() == null) {
                    return;
                }
                int identity = card.getAddedInfo().getCurrentIdentity();
                // An identity value of 5 gets a toast instead of the recommend list; every other
                // value opens the list for this tile.
                if (identity == 5) {
                    showToastRes(R.string.you_have_no_right_to_recommend_in_this_territory);
                } else {
                    ActivityRouter.openTerritoryRecommendList(FakerMapActivity.this,
                            t.getTilex(), t.getTiley());
                }
            }

            @Override
            public void onHelpClick() {
                TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
                if (territory == null) {
                    return;
                }
                // Type 2 sends the territory once the capital password step passes, in the same
                // way type 1 buys it.
                verifyCapitalPwdThen(territory, 2);
            }
        });

        cardDialog.show();
    }

    /**
     * 先验证是否设置过资金密码，如果设置过，继续执行领土操作
     *
     * @param type 1 是购买领土，2 是赠送领土
     */
    private void verifyCapitalPwdThen(TerritoryBean territory, int type) {
        // Any value other than 1 from selectCapitalPwd leads to the setup dialog instead of the
        // password prompt.
        if (UserManager.selectCapitalPwd() != 1) {
            showSetCapitalPwdDialog();
            return;
        }
        showCapitalPwdDialog(territory.getTilex(), territory.getTiley(), type);
    }

    public void dismissTerritoryCardDialog() {
        if (cardDialog != null && cardDialog.isShowing()) {
            // Rebinds the open card dialog with current data and leaves it showing; nothing
            // happens when no card dialog is open.
            cardDialog.bindData();
        }
    }

    public void dismissDialogs() {
        // Closes the password dialog if it is open, then the loading dialog in every case.
        if (capitalPwdDialog != null && capitalPwdDialog.isShowing()) {
            capitalPwdDialog.dismiss();
        }
        dismissLoadingDialog();
    }

    public String getCurrentUid() {
        // Reads the user id from UserManager the first time and again whenever the cached value is
        // null or empty.
        if (TextUtils.isEmpty(uid)) {
            uid = UserManager.selectUid();
        }
        return uid;
    }

    public boolean checkMapReady() {
        // Shows a toast as a side effect, so every caller that only probes readiness also notifies
        // the user.
        if (aMap == null) {
            showToastRes(R.string.map_not_ready);
            return false;
        }
        return true;
    }

    private void showRecommendDialog(String territoryId) {
        TerritoryRecommondDialog recommendDialog = TerritoryRecommondDialog.newInstance(null, territoryId, "TerritoryCardDialog2");
        // Picking a share target stores it for shareWechat and asks the presenter for share data
        // for this territory.
        recommendDialog.setShareListener(shareItem -> {
            selectedShareItem = shareItem;
            presenter.shareTerritory(territoryId);
        });
        recommendDialog.show(getSupportFragmentManager(), "territory_space");
    }

    private void showAdDialog(String territoryId) {
        // Without cached ad data this only requests it; once setAdInfo has stored data, later
        // calls open the dialog directly from the cache.
        if (adInfo == null) {
            presenter.loadAdvertisements(1, territoryId, true);
            return;
        }
        adDialog = new AdSettingDialog(this, territoryId, adInfo);
        adDialog.setListener(new AdSettingDialog.AdSettingListener() {
            @Override
            public void onSettingConfirmed(AdSettingBean bean) {
                if (bean == null) {
                    return;
                }

                // An is_mine of 1 opens the ad content list for this territory; any other value
                // creates a new advertisement from the confirmed settings.
                if (bean.getIs_mine() == 1) {
                    ActivityRouter.openAdvertisementContentListByTerritory(FakerMapActivity.this, territoryId);
                } else {
                    presenter.createAdvertisement(bean);
                }
            }
        });
        adDialog.show();
    }

    public void updateTerritoryOverlays(List<TerritoryBean> territories) {
        territoryOverlay.addTerritories(territories);
    }

    public void setTerritories(List<TerritoryBean> territories) {
        System.gc();

        // Old polygons are queued for removal before the field switches, because
        // removeTerritoryPolygons works on and clears whatever list the field holds.
        removeTerritoryPolygons();
        // The caller's list object is stored as is, so the next setTerritories call empties that
        // same object.
        this.territories = territories;
        drawTerritoryPolygons();
    }

    // 防止领主覆盖头像
    public void updateRecommendOverlays(List<TerritoryBean> recommendations) {
        // A null or empty list returns early and leaves the previous recommendation markers on the
        // map.
        if (recommendations == null || recommendations.size() == 0) {
            return;
        }
        recommendOverlay.clearMarkers();
        for (int i = 0; i < recommendations.size(); i++) {
            TerritoryBean t = recommendations.get(i);
            // Tiles already marked by the owner layer are skipped, so a recommendation never sits
            // on top of a lord marker.
            if (!territoryOverlay.isOwnedBy(t)) {
                recommendOverlay.addMarker(t);
            }
        }
    }

    public void updateMarkerOverlays(List<TerritoryBean> territorys) {
        if (territorys == null || territorys.size() == 0) {
            return;
        }
        // Dwellers are skipped where the owner or recommendation layer already marks the tile;
        // since this reads recommendOverlay, updateRecommendOverlays has to run first for the
        // check to use current data.
        markerOverlay.clearDwellers();
        for (int i = 0; i < territorys.size(); i++) {
            TerritoryBean t = territorys.get(i);
            // 防止领主覆盖
            if (!territoryOverlay.isOwnedBy(t)) {
                // 防止推荐覆盖
                if (!recommendOverlay.containsMarker(t)) {
                    markerOverlay.addDweller(t);
                }
            }
        }
    }

    public void addDwellerMarker(TerritoryBean territory) {
        // Adds a single dweller without the owner and recommendation checks made in
        // updateMarkerOverlays.
        markerOverlay.addDweller(territory);
    }

    /**
     * 地图点击回调
     *
     * @param latLng 点击的经纬度
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // A marker tap sets this flag; the next map click only clears it and selects nothing.
        if (ignoreMapClick) {
            ignoreMapClick = false;
            return;
        }
        // A hit selects that drawn territory and loads its card; a miss caches an empty bean for
        // the zoom-16 tile under the tap and loads no card.
        TerritoryBean territory = findTerritoryAt(latLng);
        if (territory != null) {
            TerritoryCache.getInstance().setTerritory(territory);
        } else {
            // Tile coordinates at zoom 16, the same zoom moveCameraToTile uses for the intent
            // tile.
            int[] xy = TileMath.latLngToTile(latLng.latitude, latLng.longitude, 16);
            TerritoryBean empty = new TerritoryBean(xy[0], xy[1]);
            TerritoryCache.getInstance().setTerritory(empty);

        }
        if (territory != null) {
            presenter.loadTerritoryCard(territory.getTilex(), territory.getTiley());
        }

    }

    /**
     * 选中领土
     *
     * @param latLng 经纬度
     */
    private TerritoryBean findTerritoryAt(LatLng latLng) {
        if (territories != null && territories.size() != 0) {
            for (int i = 0; i < territories.size(); i++) {
                TerritoryBean b = territories.get(i);
                Polygon polygon = b.getPolygon();
                // A territory whose draw task has not run has no polygon and cannot be hit; the
                // first matching polygon in list order wins.
                if (polygon != null && polygon.contains(latLng)) {
                    return b;
                }
            }
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faker_map;
    }

    @Override
    public void initViews() {
        mapView = findViewById(R.id.map);
        // MapView.onCreate receives the saved state before initMapIfNeeded calls getMap, as the
        // map view requires.
        mapView.onCreate(getSavedInstanceState());
        initMapIfNeeded();
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // While TaskExecutor is busy a finished camera move requests nothing; only a move
        // finishing after it is idle fetches the viewport.
        if (TaskExecutor.getInstance().idle) {
            requestViewportData();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * @param marker 被点击的标记
     * @return 始终返回 true
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Set before any early return so the map click that may follow this tap is ignored.
        ignoreMapClick = true;

        Object obj = marker.getObject();
        if (obj == null) {
            // Returning true on every path tells AMap the tap is handled, so its default marker
            // handling does not run.
            return true;
        }
        // Search results, Tip or PoiItem, only show their info window.
        if (obj instanceof Tip || obj instanceof PoiItem) {
            marker.showInfoWindow();
        } else if (obj instanceof TerritoryBean) {
            // 点击领土居民
            TerritoryBean territory = (TerritoryBean) obj;
            // The territory is cached even when ClickGuard blocks the card request.
            TerritoryCache.getInstance().setTerritory(territory);
            if (ClickGuard.canClick()) {
                presenter.loadTerritoryCard(territory.getTilex(), territory.getTiley());
            }

        } else if (obj instanceof Recommendation) {// 点击爱心地标
            Recommendation territory = (Recommendation) obj;
            // Type 1 loads a recommended user, 2 opens a product page from role and territory ids,
            // 3 loads template share info and 4 opens the marker's own URL; any other type does
            // nothing.
            switch (territory.getType()) {
                case 1:
                    presenter.loadRecommendUser(territory.getTrid());
                    break;
                case 2:
                    // For example, role id 7 and territory id t1 give the product base URL
                    // followed by ?pid=7&territory_id=t1.
                    ActivityRouter.openProductDetailH5(this, ApiPath.URL_PRODUCT_DETAIL_H5 +
                            "?pid=" + territory.getRole_id() +
                            "&territory_id=" + territory.getTerritory_id());
                    break;
                case 3:
                    presenter.loadTemplateShareInfo(territory.getTpid(), territory.getTerritory_id());
                    break;
                case 4:
                    // 跳普通H5
                    ActivityRouter.openBankH5(FakerMapActivity.this,
                            territory.getSkip_url(), territory.getTerritory_id());
                    break;
                default:
                    break;
            }
        } else if (obj instanceof TerritoryAdvertisement) {// 点击领土广告
            TerritoryAdvertisement ad = (TerritoryAdvertisement) obj;
            // For adsense 1 the territory owner, matched against getCurrentUid, loads ad data with
            // the dialog flag set, while any other user opens the ad placement page for that
            // territory.
            if (ad.getAdsense() == 1) {
                if (ad.getTerritory_owner().equals(getCurrentUid())) {
                    presenter.loadAdvertisements(1, ad.getTerritory_id(), true);
                } else {
                    ActivityRouter.openPlaceAdvertisement(this, ad.getTerritory_id());
                }
            }
            // Adsense 2 opens a product page by service id; other adsense values do nothing.
            if (ad.getAdsense() == 2) {
                ActivityRouter.openProductDetailH5(this,
                        ApiPath.URL_PRODUCT_DETAIL_H5 + "?pid=" + ad.getService_id());
            }

        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed with the activity, and the location updates started in
        // setupMapListeners stop here too.
        mapView.onDestroy();
        lordOverlay.stopLocationUpdates();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view needs pause and resume forwarded from the activity.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskFinishEvent(TaskFinishEvent event) {
        if (refreshHandler != null) {
            // The refresh is posted to refreshHandler rather than run inline, so it happens on a
            // later pass of the main loop.
            refreshHandler.sendEmptyMessage(0x10);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTerritoryChangedEvent(TerritoryChangedEvent event) {
        // Reloads info for the tile named in the event, which can differ from the tile the map
        // opened on.
        presenter.loadTerritoryInfo(event.getTilex(), event.getTiley());
    }

    public void resetLocation(View view) {
        // Without coarse location permission this only shows a toast.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showToast("请开启您的定位服务");
            return;
        }
        // With a located fix the camera jumps there at zoom 14; otherwise it starts locating,
        // initialising first if needed, and this tap does not move the camera.
        if (LocationManager2.getInstance().isInitialized() && LocationManager2.getInstance().isLocated()) {
            double lat = LocationManager2.getInstance().getLatitude();
            double lng = LocationManager2.getInstance().getLongitude();
            // Both coordinates must be positive; a fix with a zero or negative latitude or
            // longitude leaves the camera where it is.
            if (lat > 0 && lng > 0) {
                CameraUpdate cameraUpdate = CameraUpdateFactory
                        .newCameraPosition(new CameraPosition(
                                new LatLng(lat, lng),
                                14f, 0f, 0f));
                aMap.moveCamera(cameraUpdate);
            }
        } else {
            if (!LocationManager2.getInstance().isInitialized()) {
                LocationManager2.getInstance().init(getApplicationContext());
            }

            LocationManager2.getInstance().startLocation();
        }
    }


    private void showCapitalPwdDialog(int tilex, int tiley, int action) {
        capitalPwdDialog = new InputCapitalPwdDialog(this, new InputCapitalPwdDialog.CapitalPwdListener() {
            @Override
            public void onSubmit(String pwd) {
                // Action 1 buys and 2 sends the tile with the entered password; any other value
                // submits nothing.
                if (action == 1) {
                    presenter.buyTerritory(tilex, tiley, pwd);
                } else if (action == 2) {
                    presenter.sendTerritory(tilex, tiley, pwd);
                }

            }

            @Override
            public void onCancel() {
                //设置资金密码，这里要跳转到设置资金账号的页面
                ActivityRouter.navigateToPath(getApplicationContext(),
                        "/app/setup_capital_pwd_activity");
            }
        });
        capitalPwdDialog.show();
    }

    private void showInviteMemberShareDialog(LordMemberBean member, ShareBean4InviteMember shareInfo, String territoryId) {
        // A blank title or description from the server falls back to fixed placeholder text.
        String title = !TextUtils.isEmpty(shareInfo.getTitle()) ? shareInfo.getTitle() : "标题";
        String description = !TextUtils.isEmpty(shareInfo.getDesc()) ? shareInfo.getDesc() : "描述";

        ShareContent shareContent = new ShareContent("url", title,
                description, R.drawable.logo_square, shareInfo.getImage(), shareInfo.getUrl(), "");

        List<ShareItem> shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));
        // The third item is not a ShareSDK platform; choosing it calls the friend listener below,
        // which opens the invite page for this member and territory.
        shareItems.add(new ShareItem(R.drawable.ic_friends, ResourceUtils.getString(R.string.my_friend), "friend"));

        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(shareContent);
        builder.setShareItems(shareItems);
        builder.setCancelable(true);
        builder.setDismissListener(() -> {
        });
        builder.setPlatformListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Inside the anonymous listener this.getClass() is the listener's own class, so
                // the log tag is that class name.
                Log.e(this.getClass().getName(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e(this.getClass().getName(), "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e(this.getClass().getName(), "分享取消");
            }
        });
        builder.setFriendListener(new ShareDialog.FriendListener() {
            @Override
            public void onFriend(ShareItem item) {
                ActivityRouter.openInviteFriend(FakerMapActivity.this, member, territoryId);
            }
        });
        builder.build().show(getSupportFragmentManager(), "inviteMemberShareDialog");
    }

    public void shareInviteMember(LordMemberBean member, ShareBean4InviteMember shareInfo, String territoryId) {
        if (shareInfo == null) {
            return;
        }
        showInviteMemberShareDialog(member, shareInfo, territoryId);
    }

    private void showShareTerritoryDialog(SendTerritoryResponse territoryInfo) {
        // No image is set; title and description keep their string resources unless the response
        // has non-empty values, and the link is the response's skip_url.
        String pic = "";
        String title = ResourceUtils.getString(R.string.title);
        String description = ResourceUtils.getString(R.string.desc);
        String shareUrl = "";

        if (!TextUtils.isEmpty(territoryInfo.getTitle())) {
            title = territoryInfo.getTitle();
        }
        if (!TextUtils.isEmpty(territoryInfo.getDes())) {
            description = territoryInfo.getDes();
        }

        shareUrl = territoryInfo.getSkip_url();

        ShareContent shareContent = new ShareContent("url", title,
                description, R.drawable.logo_square, pic, shareUrl, "");

        List<ShareItem> shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        // Only the two ShareSDK WeChat platforms are offered here, without the invite dialog's
        // friend item.
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));

        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(shareContent);
        builder.setShareItems(shareItems);
        builder.setCancelable(true);
        builder.setDismissListener(() -> {
        });
        builder.setPlatformListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(this.getClass().getName(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e(this.getClass().getName(), "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e(this.getClass().getName(), "分享取消");
            }
        });
        builder.build().show(getSupportFragmentManager(), "");
    }

    /**
     * 移动地图到指定瓦片
     * 平铺地图坐标换地图坐标
     */
    public void moveCameraToTile(int tileX, int tityY) {
        // Both tile coordinates must be positive; a 0 from a missing intent extra leaves the
        // camera unmoved.
        if (tileX > 0 && tityY > 0) {
            // The camera centres on the middle of the tile's zoom-16 box, with zero tilt and
            // bearing.
            LatLng pos = TileMath.getBoundingBoxCenter(TileMath.getTileBoundingBox(tileX, tityY, 16));
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(pos, 16, 0f, 0f));
            aMap.moveCamera(cu);
        }
    }

    public void refreshTerritoryOverlay(TerritoryBean territory) {
        territoryOverlay.updateTerritory(territory);
    }

    /**
     * 社区分享
     */
    public void shareWechat(ShareWechatBean info) {
        if (info == null) {
            return;
        }
        String pic = "";
        String title = "";
        String description = "";
        String shareUrl = "";

        title = !TextUtils.isEmpty(info.getShareTitle()) ?
                info.getShareTitle() : "";
        description = !TextUtils.isEmpty(info.getShareContent()) ?
                info.getShareContent() : "";
        pic = info.getLogurl();
        shareUrl = info.getExtensionUrl();

        ShareContent shareContent = new ShareContent("url",
                title, description, R.drawable.logo_square, pic, shareUrl, "");

        // The platform comes from the item picked in showRecommendDialog; a blank title or
        // description stays empty here instead of getting placeholder text.
        ShareHelper.share(this, selectedShareItem.getPlatform(), shareContent, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(this.getClass().getName(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e(this.getClass().getName(), "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e(this.getClass().getName(), "分享取消");
            }
        });
    }

    public void shareTerritory(SendTerritoryResponse sendTerritoryResponse) {
        if (sendTerritoryResponse == null) {
            return;
        }
        showShareTerritoryDialog(sendTerritoryResponse);
    }

    public void showRecommendUser(RecommendUserBean recommendUser) {
        // Any open recommend dialog is closed first so only one shows; choosing a user opens that
        // user's personal page.
        if (recommendDialog != null && recommendDialog.isShowing()) {
            recommendDialog.dismiss();
        }
        recommendDialog = new RecommendUserDialog(this, recommendUser, 0);
        recommendDialog.setListener(uid -> {
            ActivityRouter.openPersonalDetailsByUid(FakerMapActivity.this, uid);
        });
        recommendDialog.show();
    }

    public void openShareDisplay(ShareInfoResponse shareDisplayInfo) {
        String url = shareDisplayInfo.getDisplay_url();

        // An empty display URL opens nothing.
        if (!TextUtils.isEmpty(url)) {
            ActivityRouter.openBusinessH5(this, url, shareDisplayInfo);
        }

    }

    public void setAdInfo(AdInfoBean info, boolean shouldShowDialog, String territoryId) {
        // Stored before the optional dialog so that showAdDialog finds the data and opens instead
        // of requesting it again.
        adInfo = info;
        if (shouldShowDialog) {
            showAdDialog(territoryId);
        }
    }

    private String formatTerritoryPrice(TerritoryInfoBean info) {
        // Sell type 1 shows the territory price and type 2 the diamond price, each passed to
        // DoubleUtil.format with 0, then a separator string and that type's unit label.
        if (info.getSell_type() == 1) {
            return DoubleUtil.format(info.getTerritory_price(), 0) + ResourceUtils.getString(R.string.half_char_empty)
                    + ResourceUtils.getString(R.string.fudou);
        }
        if (info.getSell_type() == 2) {
            return DoubleUtil.format(info.getDiamond_price(), 0) + ResourceUtils.getString(R.string.half_char_empty)
                    + ResourceUtils.getString(R.string.lingzhu_diamond);
        }
        // Any other sell type yields an empty price text.
        return "";
    }

    /**
     * @return 0：填充颜色，1：边框颜色
     */
    private int[] getTileColors(int tilex, int tiley, int status) {
        // Index 0 is the fill and 1 the stroke, as addTerritoryPolygon reads them; the status
        // argument does not change the result.
        return TerritoryColors.getColors(tilex, tiley);
    }

    private Polygon addTerritoryPolygon(BoundingBox box, int[] color) {
        List<LatLng> latLngS = new ArrayList<>();
        // Corners go north-west, north-east, south-east, south-west, a ring around the tile's box.
        latLngS.add(new LatLng(box.getNorth(), box.getWest()));
        latLngS.add(new LatLng(box.getNorth(), box.getEast()));

        latLngS.add(new LatLng(box.getSouth(), box.getEast()));
        latLngS.add(new LatLng(box.getSouth(), box.getWest()));

        // The polygon that aMap.addPolygon returns is what the draw task stores for later removal
        // and hit-testing.
        PolygonOptions options = new PolygonOptions().addAll(latLngS).fillColor(color[0]).strokeColor(color[1]).strokeWidth(5);
        return aMap.addPolygon(options);
    }

    public void updateAdvertisements(List<TerritoryAdvertisement> list) {
        advertisementOverlay.setAdvertisements(list);
    }

    public void updateActivity520(Activity520Response result) {
        activity520Overlay.updateTerritories(result);
    }

    /**
     * 自定义地图样式
     *
     * @param context 上下文
     */
    private void applyCustomMapStyle(Context context) {
        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("style.data");
            // The buffer is sized from available() and filled by one read before being handed to
            // the style options.
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            customMapStyleOptions.setStyleData(b);
        } catch (IOException e) {
            // A failed read is only logged; the lines after the try still enable the custom style
            // and apply the options.
            e.printStackTrace();
        } finally {

            if (null != inputStream) {
                try {
                    // Closed in finally whether reading succeeded or not; a failing close is only
                    // logged.
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        customMapStyleOptions.setEnable(true);
        aMap.setCustomMapStyle(customMapStyleOptions);
    }

}
