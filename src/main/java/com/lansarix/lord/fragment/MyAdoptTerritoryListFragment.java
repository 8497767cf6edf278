/*
 * Shows one adopted-territory card for the user whose id was passed to newInstance, loaded from
 * the "cultivate/getTerritoryInfo" request through MyAdoptTerritoryPresenter. fetchData turns the
 * response into a list of at most one MyAdoptTerritoryResponse and reports the territory count (0
 * or 1) to the host. The host must be a PersonalTerritoryActivity, because several methods cast
 * getActivity() to it. Clicks on the card reach the listener built in createTerritoryBinder, which
 * either calls the presenter or navigates through NavigationUtils. Ad-change and price-change
 * events from EventBus, and onRefresh itself, reset the presenter to page 1 before reloading.
 */
package com.lansarix.lord.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.constants.CacheKeys;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.eventbus.AdChangeEvent;
import com.lansarix.common.eventbus.TerritoryPriceChangeEvent;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.PersonalTerritoryActivity;
import com.lansarix.lord.bean.AdSettingBean;
import com.lansarix.lord.bean.EnableToExchangeTerritoryBean;
import com.lansarix.lord.bean.response.AdInfoBean;
import com.lansarix.lord.bean.response.MyAdoptTerritoryResponse;
import com.lansarix.lord.binder.AdoptTerritoryBinder;
import com.lansarix.lord.dialog.AdDialog;
import com.lansarix.lord.dialog.TerritoryLevelDialog;
import com.lansarix.lord.event.RefreshH5Event;
import com.lansarix.lord.presenter.MyAdoptTerritoryPresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.interfaces.ApiPath;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 我的领地 - 我的领养地
 */
public class MyAdoptTerritoryListFragment extends BaseListFragment {

    /**
     * The same instance that createPresenter returns, so calls made through this field act on the
     * presenter the base list uses.
     */
    private MyAdoptTerritoryPresenter presenter;

    /**
     * The last result of fetchData: a one-element list, or null when the response had no complete
     * territory.
     */
    private List territoryList;

    /**
     * Null until getBinderPairs runs, which is why every method that forwards to it checks for
     * null first.
     */
    private AdoptTerritoryBinder territoryBinder;

    /**
     * Holds the most recent ad dialog so that onAdChangeEvent can close it before it reloads.
     */
    private AdDialog adDialog;

    /**
     * Filled lazily by getUserId from the fragment arguments.
     */
    private String userId;

    /**
     * Set by showAdInfo just before showAdDialog hands it to a new AdDialog.
     */
    private AdInfoBean adInfo;

    /**
     * Builds the single row binder and stores it in territoryBinder; each callback maps one card
     * action to the presenter or to a screen.
     */
    @SuppressLint("CheckResult")
    private ItemViewBinder createTerritoryBinder() {

        // The owner flag comes from the host activity, so the host must be a
        // PersonalTerritoryActivity and the fragment must be attached when binders are requested.
        boolean isOwner = ((PersonalTerritoryActivity) getActivity()).isOwner();

        territoryBinder = new AdoptTerritoryBinder(getChildFragmentManager(), getActivity(), isOwner, getUserId(), new AdoptTerritoryBinder.TerritoryBinderListener() {

            @Override
            public void onLocationClick(MyAdoptTerritoryResponse.AdoptTerritoryInfoBean adoptInfo) {

                NavigationUtils.openMapLocation(getActivity(), adoptInfo.getTileX(), adoptInfo.getTileY());
            }

            @Override
            public void onTerritoryActionClick(MyAdoptTerritoryResponse adoptInfo) {

                // Passes action code 1 and the territory id to the presenter.
                presenter.handleTerritoryAction(1, adoptInfo.getTerritoryInfo().getTerritoryId());
            }

            @Override
            public void onRefreshClick() {

                MyAdoptTerritoryListFragment.this.presenter.refresh();
            }

            @Override
            public void onBuyClick(MyAdoptTerritoryResponse response, int position) {
                presenter.buyTerritory(response.getTerritoryInfo(), position);
            }

            @Override
            public void onEndAdoptionClick(MyAdoptTerritoryResponse response) {

                presenter.endAdoption(response.getTerritoryInfo().getTerritoryId());
            }

            @Override
            public void onTerritoryDetailClick(MyAdoptTerritoryResponse response) {
                NavigationUtils.openTerritoryDetail(getActivity(), response.getTerritoryInfo().getTerritoryId());
            }

            @Override
            public void onOnlineStateChange(MyAdoptTerritoryResponse response, boolean online) {

                // The boolean becomes the presenter's state code: online true sends 1, false sends
                // 2.
                presenter.setTerritoryOnline(response.getTerritoryInfo(), online ? 1 : 2);
            }

            @Override
            public void onRechargeClick() {

                // Records in the analytics event that the diamond recharge page was opened from
                // the territory purchase flow.
                HashMap<String, String> map = new HashMap<>();
                map.put("diamondRechargeFrom", "购买领地进入充值页面");
                MobclickAgent.onEvent(MyAdoptTerritoryListFragment.this.getActivity(), "diamondRechargeFrom", map);

                //充值钻石
                NavigationUtils.navigateToPath(MyAdoptTerritoryListFragment.this.getUIContext(), "/app/diamond_activity");
            }

            @Override
            public void onLocateClick(MyAdoptTerritoryResponse response, int position) {
                // The territory's adsense value is saved to preferences before the map opens, so
                // anything that later reads KEY_ADSENSE sees this territory's value.
                PrefsHelper.getInstance().putValue(CacheKeys.KEY_ADSENSE, response.getTerritoryInfo().getAdsense());
                NavigationUtils.openTerritoryMap(MyAdoptTerritoryListFragment.this.getActivity(), response.getTerritoryInfo().getTileX(), response.getTerritoryInfo().getTileY(), position, response.getTerritoryInfo().getTerritorialNumber());
            }

            @Override
            public void onInviteClick(MyAdoptTerritoryResponse response) {

                Map<String, String> map = new HashMap<>();
                map.put("uid", UserManager.selectUid());
                MobclickAgent.onEvent(MyAdoptTerritoryListFragment.this.getActivity(), "activityPageInviteBtn", map);
                // Asks for share data with type code 4. The level dialog's confirm button uses
                // code 2 instead.
                presenter.requestShareInfo(response.getTerritoryInfo().getTerritoryId(), 4);
            }

            @Override
            public void onExchangeClick(MyAdoptTerritoryResponse response) {

                Map<String, String> map = new HashMap<>();
                map.put("uid", UserManager.selectUid());
                MobclickAgent.onEvent(MyAdoptTerritoryListFragment.this.getActivity(), "activityPageExchangeBtn", map);
                //兑换领地
                presenter.exchangeTerritory(response.getTerritoryInfo());
            }

            @Override
            public void onDescriptionClick() {
                //领地说明
                NavigationUtils.openH5(MyAdoptTerritoryListFragment.this.activity, ApiPath.URL_TERRITORY_DESC_H5);
            }

            @Override
            public void onAuthClick() {
                Map<String, String> map = new HashMap<>();
                map.put("uid", UserManager.selectUid());
                MobclickAgent.onEvent(MyAdoptTerritoryListFragment.this.getActivity(), "activityPageAuthBtn", map);
                //领地认证
                NavigationUtils.openTerritoryAuth(MyAdoptTerritoryListFragment.this.activity, 1);
            }
        });
        return territoryBinder;
    }

    @Override
    protected MyAdoptTerritoryPresenter createPresenter() {
        // The presenter receives the request key, this fragment as its view, and the constant 2.
        presenter = new MyAdoptTerritoryPresenter(getRequestKey(), this, 2);
        return presenter;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // The list has one row type. Every call creates a new binder and replaces territoryBinder.
        return new TypeBinding[]{new TypeBinding<>(MyAdoptTerritoryResponse.class, createTerritoryBinder())};
    }

    /**
     * The user id is stored under "intentkey_uid", the key getUserId reads back.
     */
    public static MyAdoptTerritoryListFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("intentkey_uid", userId);
        MyAdoptTerritoryListFragment fragment = new MyAdoptTerritoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void refreshBinder() {

        if (territoryBinder != null) {
            territoryBinder.refresh();
        }
    }

    public void updateExchangeState(EnableToExchangeTerritoryBean bean) {

        if (territoryBinder != null) {
            territoryBinder.updateExchangeState(bean);
        }
    }

    @Override
    protected boolean isShowDivider() {
        return false;
    }

    @Override
    protected boolean isHeaderEnabled() {
        return false;
    }

    public int getListType() {
        // Returns 1 when the shown user is the logged-in user, otherwise 3. For example, viewing
        // another user's id yields 3.
        return TextUtils.equals(getUserId(), UserManager.selectUid()) ? 1 : 3;
    }

    @Override
    public boolean isLoadAll() {
        return false;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        setBackgroundColorRes(R.color.day_night_activity_background_color);

    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Adds a transparent 15dp spacer between cards instead of the base divider, which
        // isShowDivider turns off.
        return new NormalLLRVDecoration(getUIContext(), DensityUtils.dp2px(getUIContext(), 15.0F), R.drawable.divider_transparent);
    }

    /**
     * Releases the binder's resources, reloads the card and posts RefreshH5Event so other
     * listeners also refresh.
     */
    public void onAdoptionSuccess(int position) {

        if (territoryBinder != null) {
            territoryBinder.release();
        }
        presenter.refresh();
        EventBus.getDefault().post(new RefreshH5Event());
        Log.e("MyAdoptTerritoryListFra", "onEndOfAdoptionSuccess: ");
    }

    /**
     * Reloads the card first, then shows the level dialog with the territory's number and level.
     * Confirming the dialog requests share data with type code 2.
     */
    public void showLevelDialog(MyAdoptTerritoryResponse.AdoptTerritoryInfoBean bean) {
        if (territoryBinder != null) {
            territoryBinder.release();
        }
        presenter.refresh();
        TerritoryLevelDialog territoryLevelDialog = new TerritoryLevelDialog(activity, new TerritoryLevelDialog.TerritoryLevelListener() {
            @Override
            public void onConfirm() {
                presenter.requestShareInfo(bean.getTerritoryId(), 2);
            }
        });
        territoryLevelDialog.setTerritorialNumber(bean.getTerritorialNumber());
        territoryLevelDialog.setTerritoryLevel(bean.getTerritoryLevel());
        territoryLevelDialog.show();
        EventBus.getDefault().post(new RefreshH5Event());
    }

    public void share(ShareInfoBean bean) {

        showShareDialog(bean);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
    }

    @Override
    public List fetchData(String response) {
        // An empty response sets the host's count to 0 and returns null instead of a list.
        if (TextUtils.isEmpty(response)) {
            ((PersonalTerritoryActivity) getActivity()).setTerritoryCount(0);
            return null;
        } else {
            territoryList = parseTerritoryResponse(response);
            return territoryList;
        }
    }

    /**
     * Runs on the main thread. An open ad dialog is dismissed first because the reload makes its
     * content out of date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdChangeEvent(AdChangeEvent event) {

        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
        }
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        // Releases the binder when the fragment is destroyed, if a binder was ever created.
        if (territoryBinder != null) {
            territoryBinder.release();
        }
    }

    @Override
    public void onRefresh() {
        // Resets the page to 1 and reapplies the parameters before the base refresh, so the reload
        // starts from the first page.
        presenter.setPage(1);
        presenter.setParams(getParams());
        super.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTerritoryPriceChangeEvent(TerritoryPriceChangeEvent event) {
        onRefresh();
    }

    @Override
    public void loadData() {
        // Parameters are set again before every load, not only on refresh.
        presenter.setParams(getParams());
        super.loadData();
    }

    @Override
    public Param[] getParams() {
        // The fragment adds no request parameters.
        return new Param[0];
    }

    //领地数据解析
    private List parseTerritoryResponse(String response) {
        List<MyAdoptTerritoryResponse> territoryInfos = new ArrayList<>();
        // The response must hold both territoryInfo and cultivateActivityInfo. If either is
        // missing, or parsing gives null, the host count becomes 0 and null is returned.
        MyAdoptTerritoryResponse territoryInfo = JSON.parseObject(response, MyAdoptTerritoryResponse.class);
        if (territoryInfo != null) {
            if (territoryInfo.getTerritoryInfo() == null || territoryInfo.getCultivateActivityInfo() == null) {
                ((PersonalTerritoryActivity) getActivity()).setTerritoryCount(0);
                return null;
            } else {
                // The count is pushed only on the first page and only while attached. In this
                // branch territoryInfo is non-null, so the count set is 1.
                if (presenter.isFirstPage() && getActivity() != null) {
                    ((PersonalTerritoryActivity) getActivity()).setTerritoryCount(territoryInfo.getTerritoryInfo() == null ? 0 : 1);
                }
                territoryInfos.add(territoryInfo);
            }
        } else {
            ((PersonalTerritoryActivity) getActivity()).setTerritoryCount(0);
            return null;
        }
        return territoryInfos;
    }

    public String getUserId() {

        if (TextUtils.isEmpty(userId)) {

            // Read only while the cached value is empty. This expects the arguments bundle from
            // newInstance.
            userId = getArguments().getString("intentkey_uid");
        }
       return userId;
    }

    private void showAdDialog(String status) {

        FragmentActivity fragmentActivity = getActivity();
        // Fails immediately with NullPointerException if the fragment is detached, instead of
        // building a dialog without an activity.
        Objects.requireNonNull(fragmentActivity);
        adDialog = new AdDialog(fragmentActivity, status, adInfo);
        // The listener captures the status the dialog was opened with and passes it to
        // handleAdSetting as the type.
        adDialog.setOnAdSettingListener(setting -> handleAdSetting(status, setting));
        adDialog.show();
    }

    private void handleAdSetting(String type, AdSettingBean adSetting) {

        // A null setting is ignored. is_mine equal to 1 opens the ad editor for this type; any
        // other value sends the setting to the presenter.
        if (adSetting != null) {

            if (adSetting.getIs_mine() == 1) {
                NavigationUtils.openAdEdit(context, type);
            } else {

                presenter.applyAdSetting(adSetting);
            }
        }
    }

    public void showAdInfo(AdInfoBean response, String type) {

        adInfo = response;

        showAdDialog(type);
    }

    @Override
    public String getRequestKey() {
        // This endpoint key is both the request key and the first argument given to the presenter.
        return "cultivate/getTerritoryInfo";
    }

    private void showShareDialog(ShareInfoBean shareInfo) {

        // Empty title and description fall back to string resources, and an empty image becomes
        // "". For example, a blank share_title uses R.string.title.
        ShareContent shareParams = new ShareContent("url", TextUtils.isEmpty(shareInfo.getShare_title())
                ? ResourceUtils.getString(R.string.title)
                : shareInfo.getShare_title(), TextUtils.isEmpty(shareInfo.getShare_desc())
                ? ResourceUtils.getString(R.string
                .desc)
                : shareInfo.getShare_desc(), R.drawable.logo_square, StringUtil.isEmpty(shareInfo.getShare_image()) ? "" :
                shareInfo.getShare_image(), shareInfo.getShare_url(), "");

        // The dialog shows only the share platforms, with no report or delete options. The
        // platform callbacks only log the outcome.
        new ShareDialog.Builder().setShareContent(shareParams).setShowReport(false).setShowDelete(false).setShowPlatforms(true).setDismissListener(() -> {
        }).setPlatformListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(getClass().getName(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e(getClass().getName(), "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e(getClass().getName(), "分享取消");
            }
        })
                .build().show(getChildFragmentManager(), "");
    }
}
