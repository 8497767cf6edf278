/*
 * Runs the main map screen. It builds the AMap view with its marker and polygon layers. It passes
 * map clicks, long presses, marker taps and finished camera moves to TerritoryPresenter, and takes
 * the presenter's results back through the public set, show and on methods, which draw tiles and
 * open dialogs. Tiles live in the shared territories list, and each tile holds its own Polygon.
 * mapMode (1 normal, 2 selling, 3 rescue) sets how tiles are coloured and which layer is cleared
 * when the mode changes. TerritoryCache carries the tapped tile and its card info between click
 * handlers, presenter calls and dialog callbacks. Layers exist only once loadData has run
 * initMapIfNeeded.
 */
package com.lansarix.lord.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.common.user.UserInfoManager;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.AdChangeEvent;
import com.lansarix.common.eventbus.DwellerChangeEvent;
import com.lansarix.common.eventbus.JpushTerritoryEvent;
import com.lansarix.common.eventbus.ManagerUpdateEvent;
import com.lansarix.common.eventbus.MultiOccupyEvent;
import com.lansarix.common.eventbus.ProductionChangedEvent;
import com.lansarix.common.eventbus.RecommendChangeEvent;
import com.lansarix.common.eventbus.TaskFinishEvent;
import com.lansarix.common.eventbus.TerritoryChangedEvent;
import com.lansarix.common.eventbus.TerritoryPriceChangeEvent;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.lifecycle.AdSenseConfig;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.activity.SearchLocationActivity;
import com.lansarix.lord.adapter.MarkerInfoWindowAdapter;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.bean.AdSettingBean;
import com.lansarix.lord.bean.ShareWechatBean;
import com.lansarix.lord.bean.WebParamBean;
import com.lansarix.lord.bean.response.AbleToOccupyTerritoryResponse;
import com.lansarix.lord.bean.response.Activity520Response;
import com.lansarix.lord.bean.response.AdInfoBean;
import com.lansarix.lord.bean.response.AidBean;
import com.lansarix.lord.bean.response.AnnouncementBean;
import com.lansarix.lord.bean.response.BanAreaBean;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.MenuBean;
import com.lansarix.lord.bean.response.RecommendMenuResponse;
import com.lansarix.lord.bean.response.RecommendShopBean;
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
import com.lansarix.lord.bean.response.TerritoryOccupyResponse;
import com.lansarix.lord.bean.response.TerritoryShare;
import com.lansarix.lord.bean.response.UnitInfo;
import com.lansarix.lord.cache.MapRescueCache;
import com.lansarix.lord.cache.TerritoryCache;
import com.lansarix.lord.databinding.FragmentLordBinding;
import com.lansarix.lord.dialog.AdSettingDialog;
import com.lansarix.lord.dialog.ConfirmBuyTerritoryDialog;
import com.lansarix.lord.dialog.DialogTag;
import com.lansarix.lord.dialog.HighlightOccupyDialog;
import com.lansarix.lord.dialog.InputCapitalPwdDialog;
import com.lansarix.lord.dialog.LogoutResidentDialog;
import com.lansarix.lord.dialog.OccupySuccessGreenDialog;
import com.lansarix.lord.dialog.OccupySuccessRedDialog;
import com.lansarix.lord.dialog.RecommendDialog;
import com.lansarix.lord.dialog.RecommendShopDialog;
import com.lansarix.lord.dialog.RecommendUserDialog;
import com.lansarix.lord.dialog.RescueCardDialog;
import com.lansarix.lord.dialog.SetupCapitalPwdDialog;
import com.lansarix.lord.dialog.TerritoryCardDialog;
import com.lansarix.lord.dialog.TerritoryRecommondDialog;
import com.lansarix.lord.error.MapErrorToast;
import com.lansarix.lord.error.PoiMarkerManager;
import com.lansarix.lord.jpush.JPushExtra;
import com.lansarix.lord.presenter.TerritoryPresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.lord.utils.BoundingBox;
import com.lansarix.lord.utils.ClickGuard;
import com.lansarix.lord.utils.DoubleUtil;
import com.lansarix.lord.utils.TaskExecutor;
import com.lansarix.lord.utils.TileMath;
import com.lansarix.lord.utils.TerritoryColors;
import com.lansarix.lord.utils.ViewAnimUtil;
import com.lansarix.lord.utils.map.AidMarkerOverlay;
import com.lansarix.lord.utils.map.AnnouncementMarkers;
import com.lansarix.lord.utils.map.BanAreaPolygons;
import com.lansarix.lord.utils.map.DwellerMarkers;
import com.lansarix.lord.utils.map.LocationMarkerLayer;
import com.lansarix.lord.utils.map.TerritoryAdOverlay;
import com.lansarix.lord.utils.map.TerritoryGridLayer;
import com.lansarix.lord.utils.map.TerritoryMarkerLayer;
import com.lansarix.lord.utils.map.TerritoryMarkers;
import com.lansarix.lord.utils.map.TerritoryOverlay;
import com.lansarix.lord.utils.map.UnitMarkerLayer;
import com.lansarix.lord.utils.map.UserMarkerLayer;
import com.lansarix.rx.interfaces.ApiPath;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 这里是地图碎裂片
 */
public class LordFragment extends BaseDataBindingFragment<TerritoryPresenter, FragmentLordBinding> implements
        AMap.OnMapLoadedListener, AMap.OnMapLongClickListener
        , AMap.OnMapClickListener, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener
        , AMap.OnMarkerClickListener, DialogTag {


    /**
     * Stays null until initMapIfNeeded reads it from the child TextureSupportMapFragment.
     * isMapReady checks only this field, and it shows a toast while the field is still null.
     */
    private AMap aMap;
    /**
     * Its startLocationUpdates call in setupMap is paired with stopLocationUpdates in
     * onReleaseData. onMapLoaded either asks it to locate or turns off its centering.
     */
    private LocationMarkerLayer territoryLayer;
    /**
     * Each layer field from here to aidLayer is created once in initLayers. switchMapMode clears
     * this one when leaving mode 2, activityLayer and advertisementLayer when leaving mode 1, and
     * aidLayer when leaving mode 3.
     */
    private BanAreaPolygons banAreaLayer;
    private TerritoryOverlay activityLayer;
    private TerritoryAdOverlay advertisementLayer;
    private TerritoryGridLayer myTerritoriesLayer;
    private UnitMarkerLayer unitLayer;
    private UserMarkerLayer userLayer;
    /**
     * setOtherTerritories and showOtherTerritories call isOwnedBy on this layer, so a tile the
     * user owns is not drawn again as a peer or dweller marker.
     */
    private TerritoryMarkers ownTerritoryLayer;
    private TerritoryMarkerLayer peerTerritoryLayer;
    private DwellerMarkers territoryOverlayLayer;
    private AnnouncementMarkers announcementLayer;
    private AidMarkerOverlay aidLayer;
    private UiSettings uiSettings;
    /**
     * Holds the menu passed to setRecommendMenu. showRecommendMenu fills it from initRecommendMenu
     * only when nothing has been set yet.
     */
    private RecommendMenuResponse menuResponse;
    /**
     * Password dialog shared by the buy flow and the send flow. It is rebuilt on each
     * showPayDialog call and closed by dismissJoinDialog.
     */
    private InputCapitalPwdDialog occupyDialog;
    private MainActivity mainActivity;
    /**
     * Stays 0 until the first visible onResumed, which requests location permission and raises it
     * to 1. Later resumes skip the request.
     */
    private int resumeCount;
    /**
     * Set true only by the handler before refreshAll, and set false by setTerritories and
     * resetMapState. refreshPolygons does nothing while it is false.
     */
    private boolean needsRefresh;
    /**
     * The expanded height of the bottom panel in pixels (162 dp), set at the end of loadData. It
     * is the end value for expandBottomPanel and the start value for collapseBottomPanel.
     */
    private int bottomPanelHeight;
    /**
     * Nulled by the card's onClose callback. showTerritoryCard builds a new card whenever this one
     * is null or not showing.
     */
    private TerritoryCardDialog territoryCardDialog;
    private LogoutResidentDialog confirmDialog;
    private ShareItem shareItem;
    private AdSettingDialog adDialog;
    private RecommendShopDialog shopDialog;
    /**
     * Set in onMapLoaded and read through isMapLoaded.
     */
    private boolean mapLoaded;
    /**
     * The ad info cached by setAdInfo. When it is null, showAdDialog asks the presenter to load
     * the list with the request flag set. setAdInfo uses that flag to open the dialog once data
     * arrives.
     */
    private AdInfoBean adInfo;
    /**
     * While this dialog is showing, onMapClick returns before touching TerritoryCache or the
     * presenter.
     */
    private HighlightOccupyDialog territoryOccupyDialog;
    private PoiResult poiResult; // poi返回的结果
    private PoiSearch.Query poiQuery;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    private PoiMarkerManager poiOverlay;// poi图层
    /**
     * Decoded on first use by getPoiMarkerIcon, then shared by every tip and POI marker.
     */
    private BitmapDescriptor poiMarkerIcon;
    private RecommendUserDialog recommendUserDialog;
    /**
     * One instance is reused across showRescueDialog calls, with only its location updated.
     */
    private RescueCardDialog rescueDialog;
    /**
     * A first-in first-out queue of push messages for the marquee. showJpushMessage creates it on
     * first use, and the head is removed each time a scroll ends.
     */
    private ArrayList<SpannableString> marqueeMessages;
    private Drawable marqueeIcon;
    public ValueAnimator marqueeAnimator;
    /**
     * Set while a message is scrolling so that a new push does not start a second animator over
     * it. stopMarquee clears it.
     */
    private boolean marqueeRunning;
    /**
     * Filled on first use by getUid from UserManager, then cached.
     */
    private String uid;
    // layer of map_fragment
    private int mapMode = 1;
    // last zoom level
    private float lastZoom = 0;
    /**
     * whether the bottom panel is expanded
     */
    private ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * skip the map click that accompanies a marker click
     */
    private boolean skipNextClick = false;
    /**
     * Handles only message 16, which onTaskFinishEvent sends. Any other what value returns false
     * and is left unhandled. playOccupyAnimation also uses this handler to post a delayed step.
     */
    private Handler handler = new Handler(msg -> {
        if (msg.what != 16) {
            return false;
        }
        // Must be set before refreshAll runs, or refreshPolygons would stop at its first guard and
        // no tile would be recoloured.
        needsRefresh = true;

        refreshAll();
        return true;
    });
    /**
     * Replaced as a whole by setTerritories and appended to by onOccupyResult. drawTerritories and
     * removeTerritoryPolygons lock on the list object itself. refreshPolygons is synchronized on
     * the fragment instead.
     */
    List<TerritoryBean> territories = new ArrayList<>();
    /**
     * Set by disableMapGestures when a long press starts the occupy flow, and checked by
     * onMapLongClick to ignore further presses. Cleared by enableMapGestures when the flow fails,
     * is dismissed or ends with the share dialog.
     */
    private boolean gesturesLocked = false;
    //占领类型
    int occupyType = 0;


    /**
     * 初始化推荐菜单数据
     */
    private void initRecommendMenu() {
        // Builds the local fallback menu. The last constructor argument of each entry is the
        // category id that RecommendDialog sends back to onCategorySelected. For example, the
        // third entry carries id 2, which opens the delicacy list.
        menuResponse = new RecommendMenuResponse();

        List<MenuBean> menus = new ArrayList<>();
        menus.add(new MenuBean("推荐靠谱的人", "推荐靠谱的保姆、快递员…", R.drawable.icon_recommend_user, 1));
        menus.add(new MenuBean("推荐景点/酒店/娱乐", "推荐周边的景点、酒店、娱乐…", R.drawable.icon_recommend_product, 3));
        menus.add(new MenuBean("推荐当地的名吃/特产", "推荐周边的名吃、特产", R.drawable.icon_recommend_place, 2));
        menus.add(new MenuBean("此时此地我想说的话", "分享此时此地我想说的话", R.drawable.icon_recommend_share, 4));

        // Only the menus list is filled in. Any other field of this local RecommendMenuResponse
        // stays at its default.
        menuResponse.setMenus(menus);
    }

    /**
     * Re-colors the territory polygons for the current map mode.
     */
    private synchronized void refreshPolygons() {
        // Recolours the polygons already on the map instead of drawing them again. The guard
        // returns when no refresh is pending, the list is empty, or renderedMode already equals
        // mapMode, so repeat calls in the same mode cost nothing.
        int len = territories.size();

        if (!needsRefresh || territories == null || territories.size() == 0 || renderedMode == mapMode) {
            return;
        }

        int i = 0;
        for (; i < len; i++) {
            TerritoryBean territory = territories.get(i);
            Polygon polygon = territory.getPolygon();
            // A tile whose TerritoryDrawTask has not run yet has no polygon, so it is skipped
            // here. The task colours it with computeColors for whatever mode is current when it
            // runs.
            if (polygon == null) {
                continue;
            }

            polygon.setVisible(true);
            // Outside mode 2 the fill goes back to colorArr[0], the base palette cached by
            // TerritoryDrawTask. In mode 2, status 1 gets sellingColor and any other status gets
            // shadowColor.
            if (mapMode != 2) {
                polygon.setFillColor(territory.getColorArr()[0]);
            } else {
                polygon.setFillColor(territory.getTerritory_status() == 1
                        ? TerritoryColors.sellingColor
                        : TerritoryColors.shadowColor);
            }
        }
        // Records the mode just painted, so the next call in the same mode returns at the guard.
        // switchMapMode changes mapMode, which lets a later refresh repaint.
        if (i == len) {
            renderedMode = mapMode;
        }
    }
    /**
     * state of map_fragment last rendered
     */
    private int renderedMode = 1;

    /**
     * 清除搜索到的 maker
     */
    private void clearSearchOverlays() {
        // Search overlays are only POI markers, so this passes straight to clearPoiMarkers. It
        // runs before opening the search screen and on long presses.
        clearPoiMarkers();
    }

    /**
     * 清除 搜索到的 poiMaker
     */
    private void clearPoiMarkers() {
        // Clears two kinds of marker. Keyword results from onPoiSearched are owned by poiOverlay.
        // Single markers placed by addTipMarker and addPoiMarker sit in poiMarkers, which is
        // emptied after each marker is removed from the map.
        if (null != poiOverlay) {
            //清除 poi InfoWindow 和 Markers
            poiOverlay.removeMarkers();
        }

        //清除 poiMarkers
        if (poiMarkers != null && poiMarkers.size() > 0) {
            for (int i = 0; i < poiMarkers.size(); i++) {
                Marker marker = poiMarkers.get(i);
                marker.remove();
            }
            poiMarkers.clear();
        }


    }

    /**
     * Wraps one polygon removal so it can be queued on TaskExecutor. A null polygon, from a tile
     * that was never drawn, makes the task return without doing anything.
     */
    public class PolygonRemoveTask implements Runnable {//移除多边形任务

        private Polygon polygon;

        public PolygonRemoveTask(Polygon polygon) {
            this.polygon = polygon;
        }

        @Override
        public void run() {
            if (this.polygon == null) {
                return;
            }

            this.polygon.remove();
        }
    }
    /**
     *干掉所有的多边形
     */
    private void removeTerritoryPolygons() {
        // Removal is queued as one task per tile on TaskExecutor rather than done inline. Holding
        // the list's monitor while queuing keeps drawTerritories from queuing work on the same
        // list at the same time.
        if (territories != null && territories.size() > 0){
            synchronized (territories) {
               for (int i = 0; i < territories.size(); i++){
                   TerritoryBean territory = territories.get(i);
                   TaskExecutor.getInstance().execute(() -> new PolygonRemoveTask(territory.getPolygon()).run());
               }
            }
            // Each removal task keeps its own territory and reads its polygon when it runs, so
            // clearing the list here does not stop the queued removals.
            territories.clear();
        }
    }

    /**
     * Animates the bottom panel height from bottomPanelHeight down to 0 over 200 ms, writing
     * layout params on each frame. Unlike expandBottomPanel, it clears the loading flag only when
     * the animation ends.
     */
    private void collapseBottomPanel() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(bottomPanelHeight, 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = binding.bottomPanel.getLayoutParams();
                params.height = h;
                binding.bottomPanel.setLayoutParams(params);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // loading is bound as the layout's expanded state in loadData. Clearing it only
                // here means moreButton still sees the panel as expanded while the collapse is
                // running.
                loading.set(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    private void dismissConfirmDialog() {
        // The confirm dialog is the one onTransferClick builds. onDwellerChangeEvent closes it
        // once the resident change comes back.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }

    }

    /**
     * Created on first use by showSearchProgress and reused afterwards. onPoiSearched dismisses it
     * before checking the result code, so it closes on success and on error alike.
     */
    private ProgressDialog progressDialog = null;// 搜索时进度条

    private void dismissRescueDialog() {
        // RescueCardDialog is shown through the child fragment manager, so whether it is on screen
        // is checked with isResumed rather than isShowing.
        if (rescueDialog != null && rescueDialog.isResumed()) {
            rescueDialog.dismiss();
        }
    }

    private void dismissProgressDialog() {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void drawTerritories() {
        // Queues one TerritoryDrawTask per tile while holding the list lock. Polygons appear as
        // the executor runs the tasks, not before this method returns.
        if (territories == null || territories.size() == 0) {
            return;
        }

        synchronized (territories) {

            for (int i = 0; i < territories.size(); i++) {
                TerritoryBean territory = territories.get(i);

                TerritoryDrawTask territoryDrawTest = new TerritoryDrawTask(territory);
                TaskExecutor.getInstance().execute(territoryDrawTest);
            }
        }
    }
    private int[] computeColors(int tileX, int tileY, int status) {
        // Outside mode 2, colours depend only on the tile. In mode 2 the flag passed is true only
        // for status 1. For example, a tile with status 3 gets getColorsForSelling(x, y, false).
        if (mapMode != 2) {
            return TerritoryColors.getColors(tileX, tileY);
        }

        return TerritoryColors.getColorsForSelling(tileX, tileY, status == 1);
    }

    /**
     * Draws one tile. It computes the tile's bounds at the tile's own zoom, adds a polygon in the
     * colours of the current mode, then stores the box and polygon on the bean. findTerritoryAt
     * and refreshPolygons depend on both.
     */
    public class TerritoryDrawTask implements Runnable {//网格计算任务

        private TerritoryBean territory;

        public TerritoryDrawTask(TerritoryBean territory) {
            this.territory = territory;
        }

        @Override
        public void run() {
            BoundingBox box = TileMath.getTileBoundingBox(territory.getTilex(), territory.getTiley(), territory.getZoom());
            int[] colors = computeColors(territory.getTilex(), territory.getTiley(), territory.getTerritory_status());

            Polygon polygon = createPolygon(box, colors);

            territory.setBox(box);
            territory.setPolygon(polygon);

            // Caches the mode-independent palette rather than the colours just drawn. This lets
            // refreshPolygons restore the normal fill after the tile was first drawn in selling
            // mode.
            territory.setColorArr(TerritoryColors.getColors(territory.getTilex(), territory.getTiley()));
        }
    }

    /**
     * Called on the first visible resume and on every showRecommendMenu. When permission is
     * granted, it initialises LocationManager2 with the application context and starts locating.
     * When it is denied, it shows a toast and stops. The subscription result is not kept, hence
     * the suppressed lint check.
     */
    @SuppressLint("CheckResult")
    private void requestLocationPermission() {//申请定位权限
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (!granted) {
                ToastUtils.showToast(getActivity(), R.string.location_permission_loss);
                return;
            }
            LocationManager2.getInstance().init(getAppContext());
            LocationManager2.getInstance().startLocation();
        });
    }

    private void initMapIfNeeded() {
        // Makes the method idempotent. Layers, listeners and the style are set up only on the
        // first call, which comes from loadData.
        if (aMap != null) {
            return;
        }

        TextureSupportMapFragment mapFragment;
        // The map comes from the child fragment with id R.id.map. The cast assumes that fragment
        // is a TextureSupportMapFragment.
        mapFragment = TextureSupportMapFragment.class.cast(getChildFragmentManager().findFragmentById(R.id.map));
        aMap = mapFragment.getMap();
        aMap.accelerateNetworkInChinese(true);
        aMap.setWorldVectorMapStyle("style_zh_cn");
        uiSettings = aMap.getUiSettings();
        initLayers();
        setupMap();
    }

    /**
     * Every layer gets mainActivity, which onAttach sets, and the aMap just obtained. It must
     * therefore run after attach and after aMap is assigned.
     */
    private void initLayers() {
        ownTerritoryLayer = new TerritoryMarkers(mainActivity, aMap);
        peerTerritoryLayer = new TerritoryMarkerLayer(mainActivity, aMap);
        territoryOverlayLayer = new DwellerMarkers(mainActivity, aMap);
        aidLayer = new AidMarkerOverlay(mainActivity, aMap);

        territoryLayer = new LocationMarkerLayer(mainActivity, aMap);
        banAreaLayer = new BanAreaPolygons(mainActivity, aMap);
        activityLayer = new TerritoryOverlay(mainActivity, aMap);
        advertisementLayer = new TerritoryAdOverlay(mainActivity, aMap);
        myTerritoriesLayer = new TerritoryGridLayer(mainActivity, aMap);
        unitLayer = new UnitMarkerLayer(mainActivity, aMap);
        userLayer = new UserMarkerLayer(mainActivity, aMap);
        announcementLayer = new AnnouncementMarkers(mainActivity, aMap);

    }

    private void setupMap() {
        // The fragment itself is registered as every map listener, so the on-prefixed overrides
        // below receive all map events. Marker info windows come from MarkerInfoWindowAdapter.
        aMap.setOnMapLongClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(new MarkerInfoWindowAdapter(getContext()));

        // Sets the starting zoom of 16.5 and the allowed range of 3 to 20 before the gesture
        // settings are applied.
        applyDefaultZoom();

        // With tilt off, the four visible-region corners form an upright rectangle.
        // getVisibleDiagonal relies on this.
        uiSettings.setTiltGesturesEnabled(false); // disable map_fragment tilt
        uiSettings.setRotateGesturesEnabled(false); // disable map_fragment rotate
        uiSettings.setMyLocationButtonEnabled(false); // 去掉高德默认的定位按钮.
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoBottomMargin(-200); // 高德水印的位置调整

        // Custom style data comes from the style.data asset.
        loadMapStyle(mainActivity); // 设置自定义的高德除水印之外的样式
        // Location updates start here, once per map creation, and stop in onReleaseData.
        territoryLayer.startLocationUpdates();
    }

    // 设置地图默认缩放级别
    private void applyDefaultZoom() {
        // Exits with a toast when the map is missing, so applyDefaultZoom is safe to call before
        // the map exists.
        if (!isMapReady()) {
            return;
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16.5f));
        aMap.setMinZoomLevel(3.0f);
        aMap.setMaxZoomLevel(20.0f);
    }

    private void setupClicks() {
        // Both search views clear old markers and open SearchLocationActivity with request code
        // 100, with no transition animation. The chosen result returns through onActivityResult,
        // keyed by result code.
        binding.searchLayout.setOnClickListener(v -> {

            clearSearchOverlays();
            Intent it = new Intent(mainActivity, SearchLocationActivity.class);
            startActivityForResult(it, 100);
            mainActivity.overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
        });
        binding.searchText.setOnClickListener(v -> {

            clearSearchOverlays();
            Intent it = new Intent(mainActivity, SearchLocationActivity.class);
            startActivityForResult(it, 100);
            mainActivity.overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
        });
        binding.clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the bound search text and removes every search marker from the map.
                binding.setSearchKey("");
                clearPoiMarkers();
            }
        });
        // The recommend button runs the same path as showRecommendMenu, including the permission
        // request.
        binding.recommendButton.setOnClickListener(v -> showRecommendMenu());
    }

    private void setupFullscreenMap() {
        // Makes the occupy animation image a square as wide as the screen, so the frame animation
        // keeps its aspect ratio.
        ViewGroup.LayoutParams params = binding.occupyAnimImage.getLayoutParams();
        params.height = DensityUtils.getScreenWidth();
        params.width = DensityUtils.getScreenWidth();
        binding.occupyAnimImage.setLayoutParams(params);
    }

    private void setupUserInfo() {
        // When no UserInfo2 is cached, it asks the presenter for system config and leaves the
        // radar button without a listener. reloadUserInfo(true) runs this method again later.
        UserInfo2 info = UserInfoManager.getInstance().getUserInfo();
        if (null == info) {
            presenter.fetchSystemConfig();
        } else {
            binding.setUserInfo(info);
            binding.radarButton.setOnClickListener(v -> {

                clearPoiMarkers();
                // Reads the user info from the binding when clicked rather than capturing info. A
                // later setUserInfo call is therefore picked up.
                UserInfo2 info2 = binding.getUserInfo();
                ActivityRouter.openMainRadarWeb(getActivity(), info2.getRadarUrl());
            });
        }
    }

    private void refreshAll() {
        // Order: first recolour the existing polygons, then refresh the own-tile grid only in mode
        // 1, then redraw marker layers if the zoom has moved enough.
        refreshPolygons();
        if (mapMode == 1) {
            myTerritoriesLayer.updateGrid(territories);
        }
        refreshOverlays();
    }

    /**
     * show the bottom panel. 显示底部
     */
    private void expandBottomPanel() {
        // Sets the expanded flag right away, before the animation starts. The flag's state during
        // the animation therefore differs from collapseBottomPanel.
        loading.set(true);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, bottomPanelHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = binding.bottomPanel.getLayoutParams();
                params.height = h;
                binding.bottomPanel.setLayoutParams(params);
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    /**
     * The base class calls initView, but this fragment does all its view wiring in loadData
     * instead.
     */
    @Override
    protected void initView(View view) {


    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lord;
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Reloads tiles only when TaskExecutor reports it is idle. A camera move that ends while
        // draw or remove tasks are still queued does not trigger a second reload on top of them.
        if (TaskExecutor.getInstance().idle) {
            refreshTerritories();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // announcementLayer is null until loadData has built the layers, hence the null check.
        // Scheduling starts each time the page becomes visible and is cancelled in onPaused.
        if (null != announcementLayer) {
            announcementLayer.start();
        }
    }

    @Override
    protected void onPaused() {
        super.onPaused();

        if (null != announcementLayer) {
            announcementLayer.cancelScheduled();
        }
    }

    @Override
    protected void onResumed() {
        super.onResumed();

        // A hidden fragment skips both the permission request and onMapPageShown. onHiddenChanged
        // makes the onMapPageShown call when the page is later unhidden.
        if (isHidden()) {
            return;
        }

        if (resumeCount == 0) {
            requestLocationPermission();
            resumeCount++;
        }


        ((MainActivity) Objects.requireNonNull(getActivity())).onMapPageShown();
    }

    @Override
    public void loadData() {


        // Must come first. Every listener and layer call below relies on aMap and the layers that
        // initMapIfNeeded creates.
        initMapIfNeeded();

        binding.setMapMode(mapMode);
        // loading is passed as an ObservableBoolean, so later set calls in the panel animations
        // update the bound layout without rebinding.
        binding.setExpanded(loading);
        binding.rescueModeButton.setOnClickListener(v -> {

            clearPoiMarkers();

            // Toggles between rescue mode 3 and normal mode 1. From selling mode 2, the same
            // button goes to 3.
            switchMapMode(mapMode == 3 ? 1 : 3);
        });

        // Moves to the device location at zoom 14, not the 16.5 used at start-up.
        binding.locateButton.setOnClickListener(v -> moveToMyLocation(14));
        binding.releaseStatusButton.setOnClickListener(v -> ActivityRouter.navigateToPath(getAppContext(), "/app/release_status_activity"));
        binding.moreButton.setOnClickListener(v -> {
            // shrink or expand
            if (loading.get() && binding.bottomPanel.getVisibility() == View.VISIBLE) {
                collapseBottomPanel();
            } else {
                expandBottomPanel();
            }
        });
        binding.diamondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivityRouter.navigateToPath(getUIContext(), "/app/diamond_activity");
               collapseBottomPanel();
            }
        });
        binding.sellModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearPoiMarkers();
                // Toggles between selling mode 2 and normal mode 1, then closes the panel. From
                // rescue mode 3 it goes to 2.
                switchMapMode(mapMode == 2 ? 1 : 2);
                collapseBottomPanel();
            }
        });
        binding.multiOccupyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.openMultiOccupyH5(mainActivity, ApiPath.URL_MULTI_OCCUPY_H5);
                collapseBottomPanel();
            }
        });
        binding.myTerritoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivityRouter.openTerritoryByUid(mainActivity, UserManager.selectUid(), 0);
                collapseBottomPanel();
            }
        });
        binding.tradeHallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivityRouter.openTerritoryTradeHall(mainActivity);
                collapseBottomPanel();
            }
        });
        binding.organizationText.setOnClickListener(v -> {

            // Organization and help number are the strings setRescueInfo stores in the binding.
            // They are opened as web addresses only when not empty.
            if (!TextUtils.isEmpty(binding.getOrganization())) {
                ActivityRouter.openMainRadarWeb(getContext(), binding.getOrganization());
            }
        });
        binding.helpNumText.setOnClickListener(v -> {

            if (!TextUtils.isEmpty(binding.getHelpNum())) {
                ActivityRouter.openMainRadarWeb(getContext(), binding.getHelpNum());
            }
        });

        setupFullscreenMap();
        setupClicks();
        setupUserInfo();

        // Asks the presenter for the recommend menu, passing false.
        presenter.loadRecommendMenu(false);

        // Set after the listeners are created, but the panel lambdas read it only on click, so
        // they see this value.
        bottomPanelHeight = ScreenUtils2.dp2px(162);
    }

    public boolean isMapReady() {
        // Any caller that finds no map shows the map_not_ready toast as a side effect, including
        // currentCenter and currentZoom.
        if (aMap == null) {
            showToast(R.string.map_not_ready);
            return false;
        }

        return true;
    }

    /**
     * 显示推荐按钮
     */
    public void showRecommendMenu() {
        // Falls back to the local menu if none has been set, then requests permission again. The
        // dialog opens only when LocationManager2 already has a fix. Otherwise the permission flow
        // starts locating and nothing else appears.
        if (menuResponse == null) {
            initRecommendMenu();
        }
        requestLocationPermission();
        if (LocationManager2.getInstance().isInitialized() && LocationManager2.getInstance().isLocated()) {
            // Converts the device location to the zoom-16 tile. The tile x and y are captured once
            // and passed to whichever category is chosen.
            int[] tms = TileMath.latLngToTile(LocationManager2.getInstance().getLatitude(), LocationManager2.getInstance().getLongitude(), 16);
            int tilex = tms[0];
            int tiley = tms[1];
            RecommendDialog recommendDialog = new RecommendDialog(Objects.requireNonNull(getActivity()), menuResponse, new RecommendDialog.OnMenuCategorySelectListener() {
                @Override
                public void onCategorySelected(int categoryId) {
                    switch (categoryId) {
                        case 1:
                            ActivityRouter.openRecommendUser(mainActivity, 1, tilex, tiley);
                            break;
                        case 2:
                            ActivityRouter.openRecommendDelicacy(mainActivity, 1, tilex, tiley);
                            break;
                        case 3:
                            ActivityRouter.openRecommendStoreList(mainActivity, 1, tilex, tiley);
                            break;
                        case 4:
                            ActivityRouter.openRecommendSaying(mainActivity, 1, tilex, tiley);
                            break;
                        // Category 5 can only come from a menu given through setRecommendMenu,
                        // because the local menu stops at id 4.
                        case 5:
                            ActivityRouter.openGiveAlms(mainActivity, 1, tilex, tiley);
                            break;
                        default:
                            break;
                    }
                }
            });
            recommendDialog.show();
        }
    }

    /**
     * show the marquee. keep running in background and will not stop until user destroy manually
     */
    public void showMarquee() {
        // Shows one message at a time from the head of the queue. An empty queue hides the bar,
        // and a running scroll makes this call return, so the new message waits in the queue.
        if (marqueeMessages.size() == 0) {
            binding.marqueeLayout.setVisibility(View.INVISIBLE);
            return;
        }
        if (marqueeRunning) {
            return;
        }
        binding.marqueeLayout.setVisibility(View.VISIBLE);

        marqueeRunning = true;

        SpannableString notice = marqueeMessages.get(0);
        if (marqueeIcon == null) {
            marqueeIcon = getResources().getDrawable(R.drawable.icon_laba);
        }
        binding.marqueeText.setCompoundDrawablesWithIntrinsicBounds(marqueeIcon, null, null, null);
        binding.marqueeText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.marqueeText.setText(notice);

        // The text slides linearly from the right screen edge to a negative x of about text size
        // times character count. For example, a 40 px font with 30 characters ends at -1200 px
        // after 10 s.
        marqueeAnimator = ValueAnimator.ofInt(ScreenUtils2.getScreenWidth(),
                (int) (-binding.marqueeText.getTextSize() * binding.marqueeText.getText().length()));
        marqueeAnimator.setDuration(10000);
        marqueeAnimator.setInterpolator(new LinearInterpolator());
        marqueeAnimator.addUpdateListener(animation -> {
            // Frames arriving after stopMarquee has cleared the flag no longer move the text.
            if (marqueeRunning) {
                int val = (int) animation.getAnimatedValue();
                binding.marqueeText.setX(val);
            }
        });
        marqueeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When a scroll ends, it drops the message just shown, resets state through
                // stopMarquee, then calls showMarquee again. That either starts the next queued
                // message or hides the bar if the queue is empty.
                marqueeMessages.remove(0);
                stopMarquee();
                showMarquee();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        marqueeAnimator.start();
        marqueeRunning = true;
    }

    /**
     * hide the marquee and stop its animation
     */
    public void stopMarquee() {
        // Hides the bar, cancels the animator and detaches all its listeners, then clears
        // marqueeRunning so the next showMarquee can start.
        binding.marqueeLayout.setVisibility(View.INVISIBLE);
        ValueAnimator animator = this.marqueeAnimator;
        if (animator != null) {
            animator.cancel();
            this.marqueeAnimator.removeAllUpdateListeners();
            this.marqueeAnimator.removeAllListeners();
        }
        marqueeRunning = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. 101 carries a Tip under ExtraTip,
        // and 102 carries a PoiItem under ExtraPoi.
        if (data == null) {
            return;
        }

        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        // 搜索输入框返回的结果
        if (resultCode == 101) {
            clearPoiMarkers();

            Tip selectTip = bundle.getParcelable("ExtraTip");

            if (selectTip != null) {

                // A Tip with a POI id gets a single marker at its point. A Tip without one, such
                // as a plain keyword, starts an asynchronous keyword POI search by its name.
                if (selectTip.getPoiID() != null && !"".equals(selectTip.getPoiID())) {
                    addTipMarker(selectTip);
                } else {
                    searchPoi(selectTip.getName());
                }
                binding.setSearchKey(selectTip.getName());
            }

        }
        if (resultCode == 102) {
            clearPoiMarkers();

            PoiItem selectPoi = bundle.getParcelable("ExtraPoi");

            if (selectPoi != null) {
                // A chosen PoiItem is marked directly and its title is written back into the
                // search box.
                addPoiMarker(selectPoi);
                binding.setSearchKey(selectPoi.getTitle());

            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdChangeEvent(AdChangeEvent event) {
        // The open ad settings dialog is closed first, then the map data is refreshed by type for
        // the current viewport.
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
        }
        requestMapRefresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must be a MainActivity. Any other activity makes this cast throw
        // ClassCastException.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared on detach. showShopDialog and showRecommendUser check it for null before
        // building their dialogs.
        mainActivity = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDwellerChangeEvent(DwellerChangeEvent event) {

        // Reacts to resident changes on the tile cached in TerritoryCache. It closes the transfer
        // confirmation, reloads that tile's card, then adds a dweller marker for type 1. For type
        // 2 it removes the tile from both the dweller and peer layers.
        dismissConfirmDialog();

        TerritoryBean capturedTerritory = TerritoryCache.getInstance().getTerritory();
        //退出领地的回馈
        if (capturedTerritory == null) {
            return;
        }

        presenter.loadTerritoryCardInfo(capturedTerritory.getTilex(), capturedTerritory.getTiley());
        //如果是增加
        if (event.getType() == 1 && territoryOverlayLayer != null) {
            territoryOverlayLayer.addDweller(capturedTerritory);
        }
        else if (event.getType() == 2) {//如果是删除
            if (territoryOverlayLayer != null) {
                territoryOverlayLayer.removeDweller(capturedTerritory);
            }
            if (peerTerritoryLayer != null) {
                peerTerritoryLayer.removeMarker(capturedTerritory);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden && isResumed()) {
            ((MainActivity) Objects.requireNonNull(getActivity())).onMapPageShown();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJpushTerritoryEvent(JpushTerritoryEvent event) {
        // Uses the field rather than getActivity and does nothing when detached. Because this
        // subscriber already runs on the main thread, runOnUiThread runs the message display at
        // once.
        Activity activity = this.mainActivity;
        if (activity != null) {
            activity.runOnUiThread(()-> showJpushMessage(event));

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onManagerUpdateEvent(ManagerUpdateEvent event) {
        // A manager change reloads the list of tiles the user manages.
        presenter.loadManagedTerritories();
    }

    /**
     * Every map tap first collapses the bottom panel, then ignores the tap that accompanies a
     * marker tap and taps made while the occupy dialog is up.
     */
    @Override
    public void onMapClick(LatLng latLng) {

        //点击地图的时候，收缩底部的view


        collapseBottomPanel();

        if (skipNextClick) {//点击 maker 的时候会同时触发地图点击，跳过这一次
            skipNextClick = false;
            return;
        }

        if (territoryOccupyDialog != null && territoryOccupyDialog.isShowing()) {//如果已经占领了提示框，则不需要再次点击地图了，弹层就可以了
            return;
        }
        /**
         * 判断一下点击位置是否在多边形上,在就不用进行计算了，直接展示
         */
        TerritoryBean ground = findTerritoryAt(latLng);
        // A tap inside a drawn polygon caches that tile. A tap elsewhere caches a new bean for the
        // zoom-16 tile under the tap, so the rescue flow and the card callbacks read the same
        // cached tile either way.
        if (ground != null) {
            TerritoryCache.getInstance().setTerritory(ground);
        } else {

            int[] tms = TileMath.latLngToTile(latLng.latitude, latLng.longitude, 16);
            TerritoryBean ground2 = new TerritoryBean(tms[0], tms[1]);
            TerritoryCache.getInstance().setTerritory(ground2);

        }
        // Rescue mode sends the exact tapped point to the presenter. Other modes load a card only
        // for drawn tiles, so tapping empty ground just updates the cache.
        switch (mapMode) {
            case 3:
                presenter.loadRescueInfo(latLng);//交救助
                break;
            default:
                if (ground != null) {
                    presenter.loadCardInfoByTile(ground.getTilex(), ground.getTiley());//交领地名片
                }
                break;
        }

    }

    /**
     * 查找在那个多边形上
     *
     * @param latLng
     * @return
     */
    private TerritoryBean findTerritoryAt(LatLng latLng) {
        // A linear scan where the first polygon containing the point wins. Tiles not yet drawn
        // have no polygon and cannot match.
        if (territories == null || territories.size() == 0) {
            return null;
        }
        for (int i = 0; i < territories.size(); i++) { //在多边形上行
            TerritoryBean territory = territories.get(i);
            Polygon polygon = territory.getPolygon();
            if (polygon != null && polygon.contains(latLng)) {
                return territory;
            }
        }

        return null;
    }

    @Override
    public void onMapLoaded() {
        // Reloads the user's own tiles once the map is ready. A web parameter whose action parses
        // to 1 turns off location centering and skips the location request.
        mapLoaded = true;

        resetMapState();

        WebParamBean webParam = ((DefaultApplication) getAppContext()).getWebParam();
        if (webParam != null && !TextUtils.isEmpty(webParam.getAction())
                && Integer.parseInt(webParam.getAction()) == 1) {
            territoryLayer.setNeedsCentering(false);
            return;
        }

        // The normal start-up path, where the location layer locates the device if it is ready.
        territoryLayer.requestLocationIfReady();
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        /**
         * 清除搜索的 poi 结果
         */
        clearSearchOverlays();

        // filter out occupied land lords. 过滤出占领的领地呗。
        if (presenter.findTerritoryAt(latLng, territories) == null) {//如果这货不是领地，就不需要显示了，只需要 地图初始化就好了。
            if (gesturesLocked) {
                return;
            }
            disableMapGestures();
            presenter.initMap(aMap, latLng);
        }
    }

    /**
     * Returning true consumes the tap, so AMap's default marker handling does not run. The handler
     * then branches on the type of object attached to the marker.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        skipNextClick = true; // 从而跳过同时发生的地图的点击事件
        Object object = marker.getObject(); // 获取marker携带的数据
        // A marker with no object still consumes the tap and sets skipNextClick.
        if (object == null) return true;
        if (object instanceof Tip || object instanceof PoiItem) {
            marker.showInfoWindow();// 显示信息窗口

        } else if (object instanceof TerritoryBean) {
            TerritoryBean territory = (TerritoryBean) object;

            // The tile is cached even when ClickGuard blocks the card load, so a quick second tap
            // still points TerritoryCache at the latest tile.
            TerritoryCache.getInstance().setTerritory(territory);

            if (ClickGuard.canClick()) {
                presenter.loadCardInfoByTile(territory.getTilex(), territory.getTiley());
            }
        } else if (object instanceof UnitInfo.UserBean) {//用户和业务单位在这
            UnitInfo.UserBean unit = (UnitInfo.UserBean) object;

            ActivityRouter.openPersonalDetailsByUid(mainActivity, unit.getUid());
        } else if (object instanceof UnitInfo.StoreBean) {

            UnitInfo.StoreBean unit = (UnitInfo.StoreBean) object;

            presenter.loadStoreDetail(unit.getStoreId());
        } else if (object instanceof UserBean) {

            UserBean user = (UserBean) object;
            ActivityRouter.openPersonalDetailsByUid(mainActivity, user.getUid());

        } else if (object instanceof Recommendation) {

            Recommendation recommend = (Recommendation) object;
            // Recommendation type 1 loads a user, 2 opens a product page, 3 loads share info and 4
            // opens its own skip URL. Any other type is ignored.
            switch (recommend.getType()) {
                case 1:
                    presenter.loadRecommendUser(recommend.getTrid());
                    break;
                case 2:
                    // For example, role id 7 on territory 9 gives URL_PRODUCT_DETAIL_H5 followed
                    // by ?pid=7&territory_id=9.
                    String uri = ApiPath.URL_PRODUCT_DETAIL_H5 + "?pid=" + recommend.getRole_id() + "&territory_id=" + recommend.getTerritory_id();
                    ActivityRouter.openProductDetailH5(getContext(), uri);
                    break;
                case 3:
                    presenter.loadShareInfo(recommend.getTpid(), recommend.getTerritory_id());
                    break;
                case 4:
                    ActivityRouter.openBankH5(getContext(), recommend.getSkip_url(), recommend.getTerritory_id());
                    break;
                default:
                    break;
            }
        } else if (object instanceof TerritoryAdvertisement) {//广告
            TerritoryAdvertisement advertisement = (TerritoryAdvertisement) object;
            // The two adsense checks are separate ifs. Adsense 1 goes to the owner's ad list with
            // the request flag set, or to the public place ad page for anyone else. Adsense 2
            // opens the product page for the service id.
            if (advertisement.getAdsense() == 1) {//地方 广告
                if (advertisement.getTerritory_owner().equals(getUid())) {
                    presenter.loadAdList(1, advertisement.getTerritory_id(), true);
                } else {
                    ActivityRouter.openPlaceAdvertisement(getActivity(), advertisement.getTerritory_id());
                }
            }
            if (advertisement.getAdsense() == 2) {//产品 广告
                ActivityRouter.openProductDetailH5(getContext(), ApiPath.URL_PRODUCT_DETAIL_H5 + "?pid=" + advertisement.getService_id());
            }
        } else if (object instanceof AnnouncementBean) {//公告 的通知
            AnnouncementBean announcement = (AnnouncementBean) object;
            if (announcement != null)
                ActivityRouter.openRecommendDetailH5(mainActivity, announcement.getUrl());
        }

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiOccupyEvent(MultiOccupyEvent event) {
        // Refreshes the viewport data and reloads the managed tiles after a multi-occupy
        // completes.
        requestMapRefresh();
        presenter.loadManagedTerritories();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {//searchResult 结果

        // The spinner closes whatever the result, because showSearchProgress makes it impossible
        // for the user to cancel.
        dismissProgressDialog();// 隐藏对话框

        // Only code 1000 is handled as a result. Every other code goes to MapErrorToast at the
        // bottom.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // poiQuery holds the latest search, so a slower reply to an earlier query fails
                // this equality check and is dropped.
                if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                    poiResult = result;

                    List<PoiItem> poiItems = poiResult.getPois();
                    List<SuggestionCity> suggestionCities = poiResult
                            .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会有搜索关键词相关的建议城市

                    if (poiItems != null && poiItems.size() > 0) {
                        clearPoiMarkers();// 清理之前搜索结果的marker

                        // Each result set gets a new PoiMarkerManager after the old markers are
                        // removed. zoomToFit then frames all the new markers.
                        poiOverlay = new PoiMarkerManager(aMap, poiItems);
                        poiOverlay.addMarkers();// 添加到图层上

                        // 设置所有maker显示在View中
                        poiOverlay.zoomToFit();

                    } else if (suggestionCities == null
                            || suggestionCities.size() <= 0) {
                        Toast.makeText(getContext(), R.string.no_result, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(getContext(), R.string.no_result, Toast.LENGTH_SHORT).show();
            }
        } else {
            MapErrorToast.showAmapError(getContext(), rcode);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductionChangedEvent(ProductionChangedEvent event) {
        // Ignored until the fragment reports loaded, since the refresh reads the map projection.
        if (!isLoaded()) {
            return;
        }

        requestMapRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendChangeEvent(RecommendChangeEvent event) {
        // A recommendation change reloads the territory it belongs to, by id.
        presenter.loadTerritoryInfo(event.getTerritory_id());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskFinishEvent(TaskFinishEvent event) {//任务完成的时候，地图重新刷新
        // Routed through the handler as message 16, so the refresh runs in the handler callback,
        // which first sets needsRefresh.
        if (handler != null) {
            handler.sendEmptyMessage(16);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTerritoryChangedEvent(TerritoryChangedEvent event) {
        // A change to one tile reloads only that tile, by its x and y.
        presenter.loadTerritoryByTile(event.getTilex(), event.getTiley());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTerritoryPriceChangeEvent(TerritoryPriceChangeEvent event) {
        if (!isLoaded()) {
            return;
        }

        // The card is reloaded only while it is open. The map data refresh runs either way.
        if (territoryCardDialog != null && territoryCardDialog.isShowing()) {
            presenter.loadTerritoryCardInfo(event.getTilex(), event.getTiley());
        }

        requestMapRefresh();
    }

    public void dismissTerritoryCard() {
        if (territoryCardDialog != null && territoryCardDialog.isShowing()) {
            territoryCardDialog.dismiss();
        }
    }

    public boolean isMapLoaded() {
        return mapLoaded;
    }

    public void showTerritoryCard() {
        // Cards are not stacked. A new card is built only when none is showing, and every callback
        // reads the tile and card info from TerritoryCache when clicked rather than capturing
        // them.
        if (territoryCardDialog != null && territoryCardDialog.isShowing()) return;

        territoryCardDialog = new TerritoryCardDialog(mainActivity);
        territoryCardDialog.setListener(new TerritoryCardDialog.TerritoryCardListener() {
            @Override
            public void onNoticeClick(TerritoryNoticeBean notice) {//领地的公告

                ActivityRouter.openNormalWeb(mainActivity, notice.getUrl());
            }

            @Override
            public void onTransferClick() {
                // Transfer asks for confirmation first. On confirm, the presenter checks resident
                // status for the card's territory id.
                TerritoryCardInfoBean cardInfo = TerritoryCache.getInstance().getCardInfo();
                if (cardInfo == null || cardInfo.getOriginInfo() == null) {
                    return;
                }
                confirmDialog = new LogoutResidentDialog(mainActivity, () -> {
                    presenter.loadResidentStatus(cardInfo.getOriginInfo().getId());
                });
                confirmDialog.show();
            }

            @Override
            public void onCardClick() {//领地的领主经营
                TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
                TerritoryCardInfoBean cardInfo = TerritoryCache.getInstance().getCardInfo();
                if (territory == null || cardInfo == null || cardInfo.getOriginInfo() == null) {
                    return;
                }
                // Writes the card's adsense value under AdSenseConfig.territoryAdsense before
                // opening the manager screen, then closes the card.
                PrefsHelper.getInstance().putValue(AdSenseConfig.territoryAdsense, cardInfo.getOriginInfo().getAdsense());
                ActivityRouter.openLordManagerAtDefaultIndex(mainActivity, territory.getTilex(), territory.getTiley());
                territoryCardDialog.dismiss();
            }

            @Override
            public void onRecommendClick() {
                TerritoryCardInfoBean cardInfo = TerritoryCache.getInstance().getCardInfo();
                if (cardInfo == null || cardInfo.getOriginInfo() == null) {
                    return;
                }
                // context here is a field of the base fragment, not mainActivity.
                ActivityRouter.openPersonalDetailsByUid(context, cardInfo.getOriginInfo().getOwner());
            }

            @Override
            public void onSpaceClick() {//领地的详情
                TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
                TerritoryCardInfoBean cardInfo = TerritoryCache.getInstance().getCardInfo();
                if (territory == null || cardInfo == null || cardInfo.getOriginInfo() == null) {
                    return;
                }
                ActivityRouter.openTerritoryDetailDefault(mainActivity, territory.getTilex(), territory.getTiley()
                        , cardInfo.getOriginInfo().getId(), cardInfo.getOriginInfo().getTerritorial_number());
            }

            @Override
            public void onRenameClick() {
                TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
                TerritoryCardInfoBean cardInfo = TerritoryCache.getInstance().getCardInfo();

                if (territory == null || cardInfo == null || cardInfo.getOriginInfo() == null || cardInfo.getAddedInfo() == null) {
                    return;
                }
                // Identity 5 is refused with a toast before the recommend list opens.
                if (cardInfo.getAddedInfo().getCurrentIdentity() == 5) {
                    showToast(R.string.you_have_no_right_to_recommend_in_this_territory);
                    return;

                }
                ActivityRouter.openTerritoryRecommendList(mainActivity, territory.getTilex(), territory.getTiley());
            }

            @Override
            public void onHelpClick() {
                TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
                if (territory != null) {
                    // Help runs checkPwdAndOccupy with type 2. Once the password is entered,
                    // showPayDialog sends the tile through presenter.sendTerritory.
                    checkPwdAndOccupy(territory, 2);
                }
            }

            @Override
            public void onClose() {
                // Clearing the field lets showTerritoryCard build a new card next time.
                territoryCardDialog = null;
            }

            @Override
            public void onSellClick() {

                TerritoryCardInfoBean cardInfo = TerritoryCache.getInstance().getCardInfo();
                if (cardInfo == null || cardInfo.getOriginInfo() == null) {
                    return;
                }
                // Passes the card's territory id to presenter.addResident.
                presenter.addResident(cardInfo.getOriginInfo().getId());
            }

            @Override
            public void onInfoClick() {
                    // Opens the purchase confirmation. Confirming it leads to checkPwdAndOccupy
                    // with type 1, which ends in presenter.buyTerritory.
                    showPurchaseConfirm();
            }

            @Override
            public void onMoreClick() {

                TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
                TerritoryCardInfoBean cardInfo = TerritoryCache.getInstance().getCardInfo();
                if (territory == null || cardInfo == null
                        || cardInfo.getOriginInfo() == null || cardInfo.getAddedInfo() == null) {
                    return;
                }
                // Requires addedInfo as well as originInfo before opening the store list, although
                // only the tile position is passed on.
                ActivityRouter.openRecommendStoreList(mainActivity, 1, territory.getTilex(), territory.getTiley());
            }

            @Override
            public void onHistoryClick() {
                TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
                TerritoryCardInfoBean cardInfo = TerritoryCache.getInstance().getCardInfo();

                if (territory == null || cardInfo == null || cardInfo.getOriginInfo() == null) {
                    return;
                }
                // Passes the tile position, number and status from the cached bean, and both
                // prices from the card info.
                ActivityRouter.openSellManagement(getActivity(), territory.getTilex(), territory.getTiley()
                        , territory.getTerritorial_number(), territory.getTerritory_status()
                        , cardInfo.getOriginInfo().getTerritory_price(), cardInfo.getOriginInfo().getDiamond_price());
            }

            @Override
            public void onMemberDetail(LordMemberBean member) {

                TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
                TerritoryCardInfoBean cardInfo = TerritoryCache.getInstance().getCardInfo();
                if (null == territory || null == cardInfo || null == cardInfo.getOriginInfo()) {
                    return;
                }

                // Loads invite share data for the member. The presenter's answer comes back
                // through onInviteMember.
                presenter.loadInviteShare(cardInfo.getOriginInfo().getId(), member);
            }

            @Override
            public void onMemberInvite(LordMemberBean member) {

                TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
                TerritoryCardInfoBean cardInfo = TerritoryCache.getInstance().getCardInfo();
                if (null == territory || null == cardInfo || null == cardInfo.getOriginInfo()) {
                    return;
                }

                // Applies for the member's manager level on this territory, identified by id and
                // tile position.
                presenter.applyManager(cardInfo.getOriginInfo().getId(), member.getManager_level(),
                        territory.getTilex(), territory.getTiley());
            }

            @Override
            public void onCopyClick() {

                TerritoryCardInfoBean cardInfo = TerritoryCache.getInstance().getCardInfo();

                if (cardInfo == null || cardInfo.getOriginInfo() == null) {
                    return;
                }

                // Opens the recommend dialog for this territory id. The platform chosen there is
                // kept in shareItem.
                showRecommendDialog(cardInfo.getOriginInfo().getId());
            }
        });
        // When the fragment is not visible, the card is built but not shown. The next
        // showTerritoryCard call then builds it again, since the field is not null but isShowing
        // is false.
        if (isVisible()) {
            territoryCardDialog.show();
        }

    }

    public void updateTerritoryCard() {
        // Rebinds only a card already on screen. A closed or never-shown card is left alone.
        if (territoryCardDialog != null && territoryCardDialog.isShowing()) {
            territoryCardDialog.bindData();
        }

    }

    public void enableMapGestures() {
        // Re-enables scroll and zoom and clears the lock that onMapLongClick checks. Tilt and
        // rotate stay off as set in setupMap.
        gesturesLocked = false;
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
    }

    public void disableMapGestures() {
        // Locks scroll and zoom while an occupy check is in flight. The lock flag also makes
        // onMapLongClick ignore further presses.
        gesturesLocked = true;
        uiSettings.setScrollGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(false);

    }

    public void requestMapRefresh() {
        if (isMapReady()) {
            // Sends the same viewport description as refreshTerritories (corners, centre, zoom,
            // visible span and mode) but to refreshMapDataByType. Event handlers use this one,
            // while camera moves and mode switches use refreshTerritories.
            presenter.refreshMapDataByType(getVisibleCorners(), currentCenter(), currentZoom(), getVisibleDiagonal(), mapMode);
        }
    }

    public void refreshTerritories() {
        if (isMapReady()) {
            presenter.refreshMap(getVisibleCorners(), currentCenter(), currentZoom(), getVisibleDiagonal(), mapMode);
        }
    }

    /**
     * Loads the styles from a asset.
     *
     * @param context a {@link Context} which can access assets
     */
    private void loadMapStyle(final Context context) {
        // Sizes the buffer from available() and reads once. If opening or reading fails, the
        // options are still enabled and applied, just without style data.
        InputStream inputStream = null;
        final CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        try {
            inputStream = context.getAssets()
                    .open("style.data");

            final byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);

            customMapStyleOptions.setStyleData(buffer);
        } catch (final IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                    inputStream = null;
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
        }
        customMapStyleOptions.setEnable(true);
        aMap.setCustomMapStyle(customMapStyleOptions);
    }

    public String getUid() {
        // An empty or null cached uid is looked up again on every call, so a uid that UserManager
        // stores later is still picked up.
        if (TextUtils.isEmpty(uid)) {
            uid = UserManager.selectUid();
        }

        return uid;
    }

    @Override
    protected void onReleaseData() {
        super.onReleaseData();
        // Stops the location updates that setupMap started.
        territoryLayer.stopLocationUpdates();
    }

    public void setTerritories(List<TerritoryBean> territories) {
        // Order matters here. Removal tasks are queued against the old list before its reference
        // is replaced. The new list is then marked as needing no recolour, because its polygons
        // are about to be drawn in the current mode.
        System.gc();
        removeTerritoryPolygons();//尝试去移除领地
        this.territories = territories;
        needsRefresh = false;//标记不刷新
        drawTerritories();
    }

    public void setUnits(List<UnitInfo> units) {
        // Unit markers are replaced wholesale by the unit layer.
        unitLayer.updateUnitMarkers(units);
    }

    public void showOtherTerritories(List<TerritoryBean> territories) {//展示其他的领地
        // An empty or null list returns before clearing, so the previous dweller markers stay on
        // the map.
        if (territories == null || territories.size() == 0) {
            return;
        }

        territoryOverlayLayer.clearDwellers();
        for (int i = 0; i < territories.size(); i++) {
            TerritoryBean territory = territories.get(i);
            // A tile is skipped if the user owns it or if it already has a peer marker. Only the
            // remaining tiles become dweller markers.
            if (ownTerritoryLayer.isOwnedBy(territory)) {
                continue;
            }

            if (peerTerritoryLayer.containsMarker(territory)) {
                continue;
            }

            territoryOverlayLayer.addDweller(territory);
        }
    }

    @Override
    protected TerritoryPresenter createPresenter() {
        return new TerritoryPresenter(this);
    }

    public void refreshColors(int[] colorArr) {
        // Hands the colour array to the presenter's showTerritoryAt.
        presenter.showTerritoryAt(colorArr);
    }

    public void setUsers(List<UserBean> users) {
        userLayer.updateUserMarkers(users);
    }

    private void showAdDialog(String territoryId) {
        // Without cached ad info, the list is requested with the request flag set, and setAdInfo
        // opens this dialog once data arrives. With ad info, a confirmed ad marked is_mine 1 opens
        // its content list, and any other is sent to presenter.createAd.
        if (adInfo == null) {
            presenter.loadAdList(1, territoryId, true);
        } else {
            adDialog = new AdSettingDialog(getActivity(), territoryId, adInfo);
            adDialog.setListener(new AdSettingDialog.AdSettingListener() {
                @Override
                public void onSettingConfirmed(AdSettingBean bean) {
                    if (bean != null) {
                        if (bean.getIs_mine() == 1)
                            ActivityRouter.openAdvertisementContentListByTerritory(mainActivity, territoryId);
                        else {
                            presenter.createAd(bean);
                        }
                    }

                }
            });
            adDialog.show();
        }
    }

    public void setOwnTerritories(List<TerritoryBean> territories) {
        ownTerritoryLayer.addTerritories(territories);
    }

    /**
     * Reset to 1 by every search and never raised here, so only the first page of up to 10 results
     * is requested.
     */
    private int currentPage = 1;//查询的页码

    /**
     * start searching
     *
     * @param searchName
     */
    protected void searchPoi(String searchName) {
        // The progress spinner comes first, because onPoiSearched dismisses it whatever the
        // outcome. The new query replaces poiQuery, which makes any reply still pending from an
        // earlier search stale.
        showSearchProgress();// 展示阶段(输入文本搜索后)
        currentPage = 1;//查询的第一页

        poiQuery = new PoiSearch.Query(searchName, "", "");// 第一个参数表示搜索字符串，
        // 第二个参数表示poi搜索类型
        // 第三个参数表示poi搜索区域，空字符串代表全国
        poiQuery.setPageSize(10);// 设置每页最多返回多少条poiitem

        poiQuery.setPageNum(currentPage);// 设置查第一页
        poiSearch = new PoiSearch(getContext(), poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * Appended to the searching message in the spinner. It stays empty in this class.
     */
    private String searchHint = "";

    /**
     * show progress dialog. while in searching 进度条搜索
     */
    private void showSearchProgress() {
        // The spinner cannot be cancelled, so the user waits for onPoiSearched to dismiss it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mainActivity);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getText(R.string.searching) + searchHint);
        progressDialog.show();
    }

    public void setOtherTerritories(List<TerritoryBean> territories) {
        // As in showOtherTerritories, an empty list keeps the current peer markers instead of
        // clearing them.
        if (territories == null || territories.size() == 0) {
            return;
        }

        peerTerritoryLayer.clearMarkers();
        for (int i = 0; i < territories.size(); i++) {//设置其他 的领地

            TerritoryBean territory = territories.get(i);
            // Tiles the user owns are left to ownTerritoryLayer, so one tile is never marked
            // twice.
            if (ownTerritoryLayer.isOwnedBy(territory)) {
                continue;
            }

            peerTerritoryLayer.addMarker(territory);
        }
    }

    /**
     * 设置推荐消息
     *
     * @param menu
     * @param show
     */
    public void setRecommendMenu(RecommendMenuResponse menu, boolean show) {
        // Replaces the cached menu and opens the dialog only when asked, using the same location
        // check as the recommend button.
        menuResponse = menu;
        if (show) {
            showRecommendMenu();
        }
    }

    public void setAnnouncements(List<AnnouncementBean> announcements) {
        // The announcement layer keeps its own schedule, which onVisible and onPaused start and
        // cancel.
        announcementLayer.setAnnouncements(announcements);
    }

    public void reloadUserInfo(boolean reload) {
        // With true, it runs setupUserInfo again, which binds the user and attaches the radar
        // button once UserInfo2 is cached.
        if (reload) {
            setupUserInfo();
        }
    }

    /**
     * 定位到用户当前的位置
     *
     * @param zoom
     */
    private void moveToMyLocation(float zoom) {
        //提示开启定位
        int checkPermission = ContextCompat
                .checkSelfPermission(Objects.requireNonNull(getActivity())
                        , Manifest.permission.ACCESS_COARSE_LOCATION);
        // Checks only the coarse location permission and shows a toast when it is missing. With a
        // fix, the camera moves only when both coordinates are positive. Without a fix, it
        // initialises if needed and starts locating without moving, so the user taps again once
        // located.
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            showToast(R.string.tips_open_location);
            return;
        }
        if (LocationManager2.getInstance().isInitialized() && LocationManager2.getInstance().isLocated()) {
            //定位成功之后，先是在当前的设备位置进行显示
            double latitude = LocationManager2.getInstance().getLatitude();
            double lontitude = LocationManager2.getInstance().getLongitude();
            if (latitude > 0 && lontitude > 0) {
                //更新相机位置
                CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        new LatLng(latitude, lontitude), zoom, 0, 0));
                aMap.moveCamera(update);

            }
        } else {//没有初始化或没有定位成功
            if (!LocationManager2.getInstance().isInitialized()) {
                LocationManager2.getInstance().init(getAppContext());
            }
            LocationManager2.getInstance().startLocation();
        }
    }

    private void switchMapMode(int mode) {
        // Switching to the current mode does nothing. Otherwise the layer of the mode being left
        // is cleared, the new mode is bound, and the viewport is reloaded. For example, going from
        // 1 to 3 clears the ad and activity overlays, then refreshTerritories asks for mode 3
        // data.
        if (mapMode == mode) {
            return;
        }

        switch (mapMode) {
            case 1:
                advertisementLayer.clearAll();
                activityLayer.clear();
                break;
            case 2:
                banAreaLayer.clearPolygons();
                break;
            case 3:
                aidLayer.clearAll();
                break;
            default:
                break;
        }

        // The old mapMode was needed by the switch above, so the assignment comes after it. It
        // also makes renderedMode differ, which lets refreshPolygons repaint.
        this.mapMode = mode;
        binding.setMapMode(mapMode);

        refreshTerritories();
    }
    /**
     * Refreshes the marker layers when the zoom level changed by at least 0.5.
     */
    private void refreshOverlays() {
        //节流
        if (lastZoom != 0 && Math.abs(lastZoom - currentZoom()) < 0.5) {
            // Marker layers are redrawn only when the zoom has moved by at least 0.5 since the
            // last redraw, with 0 meaning no redraw yet. For example, going from 16.2 to 16.5 is
            // skipped, while 16.8 redraws and stores 16.8.
            return;
        }
        lastZoom = currentZoom();
        territoryLayer.updateMarker();
        //重新绘制领地UI
        ownTerritoryLayer.refreshIcons();
        //设置其他领地
        peerTerritoryLayer.refreshIcons();
        //dweller 模块的 UI
        territoryOverlayLayer.refreshIcons();
        //地方广告的强刷
        advertisementLayer.redraw();
    }

    private void showPayDialog(int tilex, int tiley, int type) {
        // Type 1 sends the password to buyTerritory and type 2 to sendTerritory. Cancelling the
        // dialog opens the screen for setting up the capital password.
        occupyDialog = new InputCapitalPwdDialog(mainActivity, new InputCapitalPwdDialog.CapitalPwdListener() {
            @Override
            public void onSubmit(String pwd) {
                if (type == 1) {
                    presenter.buyTerritory(tilex, tiley, pwd);
                } else if (type == 2) {
                    presenter.sendTerritory(tilex, tiley, pwd);
                }
            }

            @Override
            public void onCancel() {
                ActivityRouter.navigateToPath(getAppContext(), "/app/setup_capital_pwd_activity");
            }
        });
        occupyDialog.show();
    }

    private void addTipMarker(Tip tip) {
        // Tips without a point cannot be placed and are skipped silently. The marker carries the
        // Tip, so onMarkerClick shows its info window. It is tracked in poiMarkers for
        // clearPoiMarkers, and the camera jumps to it at zoom 13.
        if (tip == null) {
            return;
        }
        Marker marker;
        LatLonPoint point = tip.getPoint();
        if (point == null) {
            return;// 有的搜索poi没有坐标
        }
        MarkerOptions markerOptions = new MarkerOptions()
                .position(
                        new LatLng(point.getLatitude(), point.getLongitude()))
                .title(tip.getName()).snippet(tip.getAddress())
                .setInfoWindowOffset(ScreenUtils2.dp2px(getAppContext(), 20), 0)
                .icon(getPoiMarkerIcon())
                .zIndex(10)
                .setFlat(false);

        // 将地图移动到定位点
        LatLng centre = new LatLng(point.getLatitude(), point.getLongitude());
        // 添加图标
        marker = aMap.addMarker(markerOptions);// 返回Marker对象
        marker.setClickable(true);
        marker.setObject(tip);
        poiMarkers.add(marker);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centre, 13));
    }

    // 搜索到的位置标记
    private List<Marker> poiMarkers = new ArrayList<>();

    private void addPoiMarker(PoiItem item) {

        // Same marker setup as addTipMarker, but for a PoiItem chosen in the search screen, using
        // its title and snippet.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()))
                .title(item.getTitle()).snippet(item.getSnippet())
                .setInfoWindowOffset(ScreenUtils2.dp2px(getAppContext(), 20), 0)
                .icon(getPoiMarkerIcon())
                .zIndex(10)
                .setFlat(false);

        // 将地图移动到定位点
        LatLng centre = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
        // 添加图标
        Marker marker = aMap.addMarker(markerOptions);// 返回Marker对象
        marker.setClickable(true);
        marker.setObject(item);
        poiMarkers.add(marker);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centre, 13));
    }

    private BitmapDescriptor getPoiMarkerIcon() {
        // Decoded once from the drawable and kept for all later search markers.
        if (poiMarkerIcon == null) {
            poiMarkerIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.drawable.icon_poi_marker));
        }
        return poiMarkerIcon;
    }

    public void setAdvertisements(List<TerritoryAdvertisement> advertisements) {
        // Place and product ads are handed to the ad overlay. onMarkerClick reads them back as
        // TerritoryAdvertisement objects.
        advertisementLayer.setAdvertisements(advertisements);
    }

    /**
     * reset map to default status and reload the territories managed by the current user.
     */
    private void resetMapState() {
        //map need refresh
        needsRefresh = false;
        // Clears the pending-refresh flag and reloads the user's own tiles. onMapLoaded calls it
        // once the map is ready.
        presenter.loadMyTerritories();
    }

    /**
     * visible diagonal, from farLeft to nearLeft of the visible rectangle area of the map_fragment.
     *
     * @return
     */
    private float getVisibleDiagonal() {
        // farLeft and nearLeft are the two left corners of the visible region. With tilt disabled,
        // the value is the map's visible north-to-south span in metres, as returned by
        // calculateLineDistance.
        VisibleRegion region = aMap.getProjection().getVisibleRegion();
        return AMapUtils.calculateLineDistance(region.farLeft, region.nearLeft);
    }

    // 获取当前地图中心点
    private LatLng currentCenter() {
        if (!isMapReady()) {
            // Falls back to the last device location when the map is missing. isMapReady shows its
            // toast along the way.
            return new LatLng(LocationManager2.getInstance().getLatitude(), LocationManager2.getInstance().getLongitude());
        }

        return aMap.getCameraPosition().target;
    }

    private float currentZoom() {
        if (!isMapReady()) {
            // The fallback matches the 16.5 start zoom set by applyDefaultZoom.
            return 16.5f;
        }

        return aMap.getCameraPosition().zoom;
    }

    /**
     * visible area of the map_fragment in the view, returns 4 corners of the rectangle.
     */
    private LatLng[] getVisibleCorners() {
        // Returns the corners clockwise from top left: farLeft, farRight, nearRight, nearLeft.
        // This is the same winding that createPolygon uses for tiles.
        VisibleRegion region = aMap.getProjection().getVisibleRegion();
        LatLng farLeft = region.farLeft;
        LatLng farRight = region.farRight;
        LatLng nearRight = region.nearRight;
        LatLng nearLeft = region.nearLeft;

        return new LatLng[]{farLeft, farRight, nearRight, nearLeft};
    }

    private void showShareDialog(TerritoryShare share, Bitmap bitmap) {
        Dialog dialog = null;
        // An inActivity value of 1 picks the red success dialog and anything else picks the green
        // one. Both get the screenshot and occupyType from the last occupy result.
        if (share.getInActivity() == 1) {
            dialog = new OccupySuccessRedDialog(mainActivity, share, bitmap, occupyType);
        } else {
            dialog = new OccupySuccessGreenDialog(mainActivity, share, bitmap, occupyType);
        }
        // Dismissing the share dialog is where a successful long-press occupy re-enables map
        // gestures.
        dialog.setOnDismissListener(dialog1 -> {
            enableMapGestures();
        });
        // The dialog is shown only if the fragment is visible.
        if (isVisible()) {
            dialog.show();
        }
    }

    private void shareInvite(final LordMemberBean member, ShareBean4InviteMember info, final String from) {
        // Falls back to fixed title and description texts when the invite data lacks them.
        ShareContent share = new ShareContent("url", !TextUtils.isEmpty(info.getTitle())
                ? info.getTitle() : "标题", !TextUtils.isEmpty(info.getDesc())
                ? info.getDesc() : "描述",
                R.drawable.logo_square, info.getImage()
                , info.getUrl()
                , "");

        List<ShareItem> shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) +
                ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));
        // The friend item is not a ShareSDK platform. Choosing it calls FriendListener, which
        // opens the invite screen for the member.
        shareItems.add(new ShareItem(R.drawable.ic_friends, ResourceUtils.getString(R.string.my_friend), "friend"));

        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(share);
        builder.setShareItems(shareItems);
        builder.setCancelable(true);
        builder.setDismissListener(() -> {
        });
        builder.setPlatformListener(new PlatformActionListener() {
            @Override
            public void onCancel(Platform platform, int i) {
                Log.e(getClass().getName(), "分享取消");
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(getClass().getName(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e(getClass().getName(), "分享失败");
            }
        });
        builder.setFriendListener(new ShareDialog.FriendListener() {
            @Override
            public void onFriend(ShareItem item) {
                ActivityRouter.openInviteLordMember(getActivity(), member, from);
            }
        });

        // Shown through the activity's fragment manager, while shareSendTerritory uses the child
        // fragment manager.
        builder.build().show(mainActivity.getSupportFragmentManager(), "inviteMemberShareDialog");
    }

    /**
     * 截取当前地图，用于占领成功后的分享
     *
     * @param share
     */
    private void takeMapScreenshot(TerritoryShare share) {
        // The screenshot arrives asynchronously. Only the single-argument callback continues the
        // flow into the occupy animation, and the two-argument variant is left empty.
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {

                playOccupyAnimation(share, bitmap);
            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int i) {

            }
        });
    }

    private void shareSendTerritory(SendTerritoryResponse model) {
        ShareContent shareContent;
        // Missing title or description fall back to string resources. Only the two Wechat
        // platforms are offered, with no friend item.
        shareContent = new ShareContent("url", !TextUtils.isEmpty(model.getTitle())
                ? model.getTitle() : ResourceUtils.getString(R.string.title), !TextUtils.isEmpty(model.getDes())
                ? model.getDes() : ResourceUtils.getString(R.string.desc),
                R.drawable.logo_square, "", model.getSkip_url(), "");

        List<ShareItem> shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) +
                ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));

        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(shareContent);
        builder.setShareItems(shareItems);
        builder.setCancelable(true);
        builder.setDismissListener(() -> {
        });
        builder.setPlatformListener(new PlatformActionListener() {
            @Override
            public void onCancel(Platform platform, int i) {
                Log.e(getClass().getName(), "分享取消");
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(getClass().getName(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e(getClass().getName(), "分享失败");
            }
        });

        ShareDialog shareDialog = builder.build();
        shareDialog.show(getChildFragmentManager(), "");
    }

    public void showShopDialog(RecommendShopBean bean) {
        // Any shop dialog already open is closed first, so only one exists at a time.
        if (shopDialog != null && shopDialog.isShowing()) {
            shopDialog.dismiss();
        }

        if (mainActivity == null || bean == null) return;

        shopDialog = new RecommendShopDialog(mainActivity, bean, mainActivity.getBottomBarHeight());
        shopDialog.setListener(new RecommendShopDialog.RecommendShopListener() {
            @Override
            public void onUserIdSelected(String uid) {

                if (TextUtils.isEmpty(uid)) return;

                ActivityRouter.openPersonalDetailsByUid(getActivity(), uid);
            }

            @Override
            public void onClose() {
                // Closing the dialog opens the store's skip URL when there is one.
                String skipUrl = bean.getStoreInfo().getSkipUrl();
                if (TextUtils.isEmpty(skipUrl)) return;

                ActivityRouter.openProductDetailH5(mainActivity, skipUrl);
            }
        });
        if (isVisible()) {
            shopDialog.show();
        }

    }

    public void dismissJoinDialog() {
        // Closes the password dialog and hides the keyboard it may have raised.
        if (occupyDialog != null && occupyDialog.isShowing()) {
            occupyDialog.dismiss();
        }

        hideKeyboard();
    }

    public void onSendTerritory(SendTerritoryResponse bean) {
        // A null response is ignored. Otherwise the share sheet opens for the send result.
        if (bean == null) {
            return;
        }

        shareSendTerritory(bean);
    }

    public void shareInfo(ShareInfoResponse bean) {
        // Without a display URL nothing opens.
        String url = bean.getDisplay_url();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ActivityRouter.openBusinessH5(getContext(), url, bean);

    }

    public void setBanAreas(List<BanAreaBean> banAreaBeans) {
        // Ban area polygons belong to mode 2, and switchMapMode clears them when that mode is
        // left.
        banAreaLayer.setBanAreas(banAreaBeans);
    }

    public void set520Activity(Activity520Response response) {
        // Activity tiles belong to mode 1 together with the ad overlay.
        activityLayer.updateTerritories(response);
    }

    /**
     * create a polygon face for drawing in the map_fragment for each territory.
     * <p>
     * 左上 -- 右上 -- 右下 -- 左下
     *
     * @param box       territory bounding box
     * @param colorsArr color array
     * @return polygon object
     */
    private Polygon createPolygon(BoundingBox box, int[] colorsArr) {


        // Corners go from north-west through north-east and south-east to south-west. colorsArr[0]
        // is the fill and colorsArr[1] the stroke, so the array needs at least two entries. The
        // stroke width is 5 px.
        List<LatLng> points = new ArrayList<> ();
        points.add(new LatLng(box.getNorth(), box.getWest()));
        points.add(new LatLng(box.getNorth(), box.getEast()));
        points.add(new LatLng(box.getSouth(), box.getEast()));
        points.add(new LatLng(box.getSouth(), box.getWest()));

        return aMap.addPolygon(new PolygonOptions().addAll(points)
                .fillColor(colorsArr[0])
                .strokeColor(colorsArr[1])
                .strokeWidth(5)
        );
    }

    public void showOccupyDialog(AbleToOccupyTerritoryResponse status, TerritoryBean territory) {
        // Occupying sends the centre of the tile's box, not the pressed point. Dismissing the
        // dialog re-enables gestures, ending the lock that onMapLongClick set.
        territoryOccupyDialog = new HighlightOccupyDialog(mainActivity, status, territory, new HighlightOccupyDialog.OccupyListener() {
            @Override
            public void onOccupy(TerritoryBean ground, int type) {
                LatLng center = ground.getCentreOfBox();
                presenter.occupyTerritory(center.latitude, center.longitude, type);
            }

            @Override
            public void onSkip() {
                /**
                 * 跳转进行购买
                 */
                ActivityRouter.navigateToPath(getUIContext(), "/app/diamond_activity");

            }

            @Override
            public void onDismiss() {
                enableMapGestures();
            }

            @Override
            public void onViewDetails() {
                ActivityRouter.openNormalWeb(getUIContext(), ApiPath.URL_TERRITORY_DESC_H5);
            }
        });
        territoryOccupyDialog.show();
    }

    public void updateBox(TerritoryBean territory) {
        // Recomputes the tile box only at zoom 16 or above. At lower zoom the bean keeps its old
        // box.
        if (currentZoom() >= 16) {

            BoundingBox box = TileMath.getTileBoundingBox(territory.getTilex(), territory.getTiley(), territory.getZoom());
            territory.setBox(box);
        }
    }

    public void onOccupyResponse(AbleToOccupyTerritoryResponse status, TerritoryBean territory) {
        // Every early exit here re-enables gestures. A null status, a banned area or an occupied
        // tile each undo the lock from onMapLongClick before returning.
        if (status == null) {
            enableMapGestures();
            return;
        }
        if (status.isBan()) {
            showToast(R.string.territory_not_open);

            enableMapGestures();
            return;
        }

        if (status.isOccupied()) {
            showToast(R.string.exists_territory);
            enableMapGestures();
            return;
        }

        // Only this path keeps the map locked. The occupy dialog's onDismiss unlocks it.
        showOccupyDialog(status, territory);
    }

    /**
     * 显示推送消息
     *
     * @param event
     */
    private void showJpushMessage(JpushTerritoryEvent event) {
        String msg = event.getMessage();
        // Empty messages are dropped. The presenter turns the rest, with their push extra, into
        // link text, and a null result is not queued.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        if (marqueeMessages == null) {
            marqueeMessages = new ArrayList<>();
        }
        SpannableString message = presenter.buildLinkText(msg, (JPushExtra) event.getExtra());
        if (message != null) {
            marqueeMessages.add(message);
        }

        // Called even when nothing was added, so an empty queue hides the bar.
        showMarquee();
    }

    public void onOccupyResult(TerritoryOccupyResponse result) {
        // A null result or a failure unlocks gestures. A failure shows the server hint, or a
        // default text when the hint is empty.
        if (result == null) {
            enableMapGestures();
            return;
        }

        TerritoryBean territory = result.getTerritoryBean();
        if (!result.isSuccess()) {
            showToast(!TextUtils.isEmpty(result.getHint()) ? result.getHint() : ResourceUtils.getString(R.string.occupy_failed));
            enableMapGestures();
            return;
        }

        // On success, the tile is drawn at once with its base palette rather than the mode
        // colours. It is appended to territories so findTerritoryAt and refreshPolygons can see
        // it, and it gets an own-tile marker.
        BoundingBox box = TileMath.getTileBoundingBox(territory.getTilex(), territory.getTiley(), territory.getZoom());
        int[] colors = TerritoryColors.getColors(territory.getTilex(), territory.getTiley());

        Polygon polygon = createPolygon(box, colors);
        territory.setPolygon(polygon);
        territory.setColorArr(colors);

        if (territories == null) {
            territories = new ArrayList<>();
        }

        territories.add(territory);

        ownTerritoryLayer.addMarker(territory);

        TerritoryShare share = result.getTerritoryShare();

        // Stored for the share dialog, which takes it as a constructor argument after the
        // screenshot and animation.
        occupyType = result.getTerritoryBean().getOccupytype();
        takeMapScreenshot(share);
    }

    private void playOccupyAnimation(TerritoryShare share, Bitmap bitmap) {
        // The presenter returns the id of the animation drawable, or 0 when there is none. With 0
        // the share dialog opens at once.
        int animId = presenter.claimFudouReward(share);

        if (animId == 0) {
            showShareDialog(share, bitmap);
            return;
        }

        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(animId);
        binding.occupyAnimImage.setImageDrawable(animationDrawable);

        binding.occupyAnimImage.setVisibility(View.VISIBLE);
        // The total length is the sum of all frame durations, but the image is hidden after half
        // of it. For example, 20 frames of 50 ms give 1000 ms, so the share dialog appears at 500
        // ms.
        int animDuration = 0;
        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
            animDuration += animationDrawable.getDuration(i);
        }
        animationDrawable.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.occupyAnimImage.setVisibility(View.GONE);
                showShareDialog(share, bitmap);
                ViewAnimUtil.releaseImage(binding.occupyAnimImage);
            }
        }, animDuration / 2);
    }

    public void setAdInfo(AdInfoBean bean, boolean request, String territoryId) {
        // Caches the ad info and opens the ad dialog only when the request flag is set.
        adInfo = bean;
        if (request) {
            showAdDialog(territoryId);
        }
    }

    public void setRescueInfo(List<AidBean> bean, String organization, String help_num) {

        // Stores the organization and help number strings behind the two rescue text views, then
        // hands the aid points to the aid layer.
        binding.setOrganization(organization);
        binding.setHelpNum(help_num);

        aidLayer.setAids(bean);

    }

    private void showRecommendDialog(String territoryId) {
        TerritoryRecommondDialog recommondDialog = TerritoryRecommondDialog.newInstance(null, territoryId, "TerritoryCardDialog2");
        // The platform picked in this dialog is kept in shareItem before the presenter is asked
        // for share data. shareToWechat later reads that platform.
        recommondDialog.setShareListener(item -> {
            shareItem = item;
            presenter.shareTerritory(territoryId);
        });

        recommondDialog.show(getChildFragmentManager(), "territory_space");
    }

    public void showRecommendUser(RecommendUserBean bean) {
        // Any recommend user dialog already open is replaced, and nothing is built without a host
        // activity.
        if (recommendUserDialog != null && recommendUserDialog.isShowing()) {
            recommendUserDialog.dismiss();
        }

        if (mainActivity == null) return;

        recommendUserDialog = new RecommendUserDialog(mainActivity, bean, mainActivity.getBottomBarHeight());
        recommendUserDialog.setListener(uid -> ActivityRouter.openPersonalDetailsByUid(getActivity(), uid));
        if (isVisible()) {
            recommendUserDialog.show();
        }

    }

    public void moveToTile(int tilex, int tiley) {
        // Zoom 0 is passed on, so moveCameraToLatLng uses its default of 16.
        moveToTileZoom(tilex, tiley, 0);
    }

    public void moveToTileZoom(int tilex, int tiley, int zoom) {
        dismissTerritoryCard();
        // Non-positive tile coordinates are ignored after the card is closed.
        if (tilex <= 0 || tiley <= 0) return;

        // The target is always the centre of the zoom-16 tile, whatever camera zoom is asked for.
        BoundingBox box = TileMath.getTileBoundingBox(tilex, tiley, 16);
        LatLng center = TileMath.getBoundingBoxCenter(box);

        moveCameraToLatLng(center.latitude, center.longitude, zoom);
    }

    public void moveToLatLngIndexed(double latitude, double longitude, int action, float zoom) {
        // A positive action is used as the map mode to switch to before moving. Zero or less
        // leaves the mode unchanged.
        if (action > 0) {
            switchMapMode(action);
        }

        moveCameraToLatLng(latitude, longitude, zoom);
    }

    public void moveCameraToLatLng(double latitude, double longitude, float zoom) {
        dismissTerritoryCard();
        // Non-positive coordinates are ignored, so only points with positive latitude and
        // longitude can be targeted.
        if (latitude <= 0 || longitude <= 0) return;

        LatLng target = new LatLng(latitude, longitude);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(target, zoom > 0 ? zoom : 16f, 0, 0));
        aMap.moveCamera(cameraUpdate);
    }

    private void showPurchaseConfirm() {
        // Needs both the cached tile and its card info. The price text comes from formatPrice, and
        // confirming continues with type 1, the buy path.
        TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
        if (territory == null) return;

        TerritoryCardInfoBean cardInfo = TerritoryCache.getInstance().getCardInfo();
        if (cardInfo == null || cardInfo.getOriginInfo() == null) return;

        ConfirmBuyTerritoryDialog confirmDialog = new ConfirmBuyTerritoryDialog(mainActivity, territory.getAdsense(),
                formatPrice(cardInfo.getOriginInfo()), new ConfirmBuyTerritoryDialog.BuyTerritoryListener() {
            @Override
            public void confirm() {

                checkPwdAndOccupy(territory, 1);
            }
        });
        confirmDialog.show();
    }

    private void checkPwdAndOccupy(TerritoryBean territory, int type) {
        // Any value other than 1 from selectCapitalPwd shows the password setup prompt instead of
        // the payment dialog.
        if (UserManager.selectCapitalPwd() != 1) {
            showSetCapitalPassword();
            return;
        }

        showPayDialog(territory.getTilex(), territory.getTiley(), type);
    }

    private void showSetCapitalPassword() {
        new SetupCapitalPwdDialog(mainActivity, new SetupCapitalPwdDialog.SetupCapitalPwdListener() {
            @Override
            public void onConfirm() {
                // Confirming only navigates to the setup screen. The pending buy or send does not
                // resume here.
                ActivityRouter.navigateToPath(getAppContext(), "/app/setup_capital_pwd_activity");
            }
        }).show();
    }

    private String formatPrice(TerritoryInfoBean territory) {
        String price = "";
        // Sell type 1 shows the territory price with the fudou label, and type 2 shows the diamond
        // price with the diamond label. Both use zero decimals. Any other type gives an empty
        // string.
        if (territory.getSell_type() == 1) {
            price = DoubleUtil.formatGrouped(territory.getTerritory_price(), 0) + ResourceUtils.getString(R.string.half_char_empty) + ResourceUtils.getString(R.string.fudou);
        } else if (territory.getSell_type() == 2) {
            price = DoubleUtil.formatGrouped(territory.getDiamond_price(), 0) + ResourceUtils.getString(R.string.half_char_empty) + ResourceUtils.getString(R.string.lingzhu_diamond);
        }
        return price;
    }

    public void showRescueDialog(LatLng location) {
        // One dialog instance is reused with its location updated. If it is already added, the
        // method returns before replacing listeners or showing it again.
        if (rescueDialog == null) {
            rescueDialog = RescueCardDialog.newInstance(location);
        } else {
            rescueDialog.setLocation(location);
        }

        if (rescueDialog.isAdded()) return;

        rescueDialog.setActionListener(new RescueCardDialog.ActionListener() {
            @Override
            public void onNavigate() {
                TerritoryBean territory = TerritoryCache.getInstance().getTerritory();
                if (territory == null) return;

                ActivityRouter.openLordManagerAtDefaultIndex(mainActivity, territory.getTilex(), territory.getTiley());
            }

            @Override
            public void onReport() {
                // Reporting runs the same presenter.initMap call as a long press, at the rescue
                // point, then closes the dialog.
                if (location != null) {
                    presenter.initMap(aMap, location);
                    dismissRescueDialog();
                }
            }

            @Override
            public void onAbort() {

            }

            @Override
            public void onCancelClick() {

                // Opens the owner's profile from the rescue info held in MapRescueCache.
                TerritoryInfoBean info = MapRescueCache.getInstance().getRescueInfo().getTerritory_info();
                ActivityRouter.openPersonalDetailsByUid(context, info.getOwner());

            }
        });

        rescueDialog.show(getChildFragmentManager(), "dialog");
    }

    public void updateTerritory(TerritoryBean territory) {
        // Updates one tile in the own-tile layer.
        ownTerritoryLayer.updateTerritory(territory);
    }

    public void addTerritoryToLayer(TerritoryBean territory) {
        // Adds a single tile as a dweller marker without the ownership filtering that
        // showOtherTerritories applies.
        territoryOverlayLayer.addDweller(territory);
    }

    public void onInviteMember(LordMemberBean member, ShareBean4InviteMember share, String from) {
        // Null invite data is ignored. Otherwise the invite share sheet opens for the member.
        if (share == null) {
            return;
        }

        shareInvite(member, share, from);
    }

    public void shareToWechat(ShareWechatBean share) {
        if (share == null) return;

        ShareContent content;
        content = new ShareContent("url", !TextUtils.isEmpty(share.getShareTitle())
                ? share.getShareTitle() : "", !TextUtils.isEmpty(share.getShareContent())
                ? share.getShareContent() : "",
                R.drawable.logo_square, share.getLogurl()
                , share.getExtensionUrl()
                , "");

        // Shares on the platform of shareItem, the item last picked in showRecommendDialog. The
        // outcome is only logged.
        ShareHelper.share(mainActivity, shareItem.getPlatform(), content, new PlatformActionListener() {
            @Override
            public void onCancel(Platform platform, int i) {
                Log.e(getClass().getName(), "分享取消");
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(getClass().getName(), "分享成功");

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e(getClass().getName(), "分享失败");

            }
        });

    }
}
