/*
 * Runs the territory card screen for one map tile, whose coordinates come from the launching
 * intent. It asks the presenter for card data, and public callbacks such as onCardInfoLoaded and
 * updateServiceMembers push that data into the data-bound layout, the member, service and
 * hot-place grids, the ad banner and a tab pager of status, recommend and work-station fragments.
 * Click handlers and dialogs turn the user's choices for buying, selling, upgrading, occupying,
 * exchanging, joining and sharing into presenter requests, and a capital-password check runs
 * before purchases and upgrades. Main-thread EventBus subscribers rebuild the tabs, or reload card
 * info or members, when the territory changes elsewhere. The fields cardInfo, members and managers
 * are shared by all these paths. initViews must create the adapters before any load result is
 * applied, and handlers that skip the null check rely on cardInfo already being set.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.constants.CacheKeys;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.GridSpaceItemDecoration;
import com.lansarix.common.eventbus.AdChangeEvent;
import com.lansarix.common.eventbus.TerritoryMemberEvent;
import com.lansarix.common.eventbus.TerritoryPriceChangeEvent;
import com.lansarix.common.eventbus.TerritoryRemoveMemberEvent;
import com.lansarix.common.eventbus.TerritoryUpgradeSuccessEvent;
import com.lansarix.common.fragment.BaseMvpLazyFragment;
import com.lansarix.common.systemconfig.AndroidConfigBean;
import com.lansarix.common.systemconfig.AndroidConfigManager;
import com.lansarix.common.utils.ClipboardUtils;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.adapter.TerritoryDetailsBannerAdapter;
import com.lansarix.lord.bean.AdSettingBean;
import com.lansarix.lord.bean.EnableToExchangeTerritoryBean;
import com.lansarix.lord.bean.MapADItem;
import com.lansarix.lord.bean.ServiceMemberBean;
import com.lansarix.lord.bean.ShareWechatBean;
import com.lansarix.lord.bean.TerritoryUpgradeSuccessBean;
import com.lansarix.lord.bean.response.AbleToOccupyTerritoryResponse;
import com.lansarix.lord.bean.response.AdInfoBean;
import com.lansarix.lord.bean.response.AddedInfoBean;
import com.lansarix.lord.bean.response.AnnouncementInfoBean;
import com.lansarix.lord.bean.response.CultivateInfoBean;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.MenuBean;
import com.lansarix.lord.bean.response.PublicInfoBean;
import com.lansarix.lord.bean.response.RecommendMenuResponse;
import com.lansarix.lord.bean.response.ResidentInfoBean;
import com.lansarix.lord.bean.response.SendTerritoryResponse;
import com.lansarix.lord.bean.response.ShareBean4InviteMember;
import com.lansarix.lord.bean.response.TerritoryCardInfoBean;
import com.lansarix.lord.bean.response.TerritoryInfoBean;
import com.lansarix.lord.binder.ServiceMemberBinder;
import com.lansarix.lord.binder.HotPlaceBinder;
import com.lansarix.lord.binder.AddMemberBinder;
import com.lansarix.lord.binder.MemberBinder;
import com.lansarix.lord.customview.TabTitleView;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.lord.databinding.ActivityTerritoryCardBinding;
import com.lansarix.lord.databinding.ItemHotPlaceBinding;
import com.lansarix.lord.dialog.TerritoryRecommondDialog;
import com.lansarix.lord.dialog.CapitalPwdTipDialog;
import com.lansarix.lord.dialog.AdDialog;
import com.lansarix.lord.dialog.PasswordDialog;
import com.lansarix.lord.dialog.ManagerSetupDialog;
import com.lansarix.lord.dialog.OccupyDialog;
import com.lansarix.lord.dialog.TransferConfirmDialog;
import com.lansarix.lord.dialog.ExchangeDialog;
import com.lansarix.lord.dialog.ReleaseDialog;
import com.lansarix.lord.dialog.UpgradeSuccessDialog;
import com.lansarix.lord.dialog.SellChoiceDialog;
import com.lansarix.lord.dialog.JoinTerritoryDialog;
import com.lansarix.lord.dialog.TerritoryNumberDialog;
import com.lansarix.lord.event.RecommendRefreshEvent;
import com.lansarix.lord.event.RefreshH5Event;
import com.lansarix.lord.event.RefreshLordManagerEvent;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.lord.event.TerritoryRecommendRefreshEvent;
import com.lansarix.lord.fragment.RecommendListFragment;
import com.lansarix.lord.fragment.StatusListFragment;
import com.lansarix.lord.fragment.TerritoryWorkStationFragment;
import com.lansarix.lord.presenter.TerritoryCardPresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.lord.utils.DoubleUtil;
import com.lansarix.lord.widget.VerticalTextview;
import com.lansarix.rx.interfaces.ApiPath;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//领地页
@Route(path = "/app/territory_card_activity", name = "领地卡片页面")
public class TerritoryCardActivity extends BaseDataBindingActivity<TerritoryCardPresenter, ActivityTerritoryCardBinding> {

    /**
     * Parallel lists rebuilt together by setupTabFragments: the fragment at index i is shown under
     * the title at index i. AssetTabAdapter is given this same list object, so clearing and
     * refilling it changes what the pager pages over.
     */
    private List<BaseMvpLazyFragment> tabFragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Replaced with a fresh navigator each time setupTabs(1) runs; the other setupTabs branch only
     * notifies this instance.
     */
    private CommonNavigator commonNavigator;
    /**
     * Kept so that the next setupTabs(1) can remove the previous listener before adding a new one;
     * otherwise every tab rebuild would stack another listener on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Held for the same reason as pageChangeListener: each rebuild removes the old AppBarLayout
     * listener before attaching the new one.
     */
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    private AssetTabAdapter tabAdapter;
    /**
     * Updated by the page change listener on every scroll callback as well as on selection, so it
     * holds the last position the ViewPager reported.
     */
    public int currentPage;
    /**
     * Tile coordinates read once in initViews, defaulting to 0 when the extra is absent; they key
     * every card reload and most navigations from this screen.
     */
    private int tileX;
    private int tileY;

    /**
     * The last instances created by setupTabFragments; on the next rebuild each non-null one is
     * removed from the fragment manager before a replacement is made.
     */
    private StatusListFragment statusFragment;
    private RecommendListFragment recommendFragment;
    private TerritoryWorkStationFragment workStationFragment;

    /**
     * Created in initBanner; the banner data itself comes later from setupAdBanner.
     */
    private TerritoryDetailsBannerAdapter bannerAdapter;

    /**
     * Avatar list for the drawer grid, cleared and refilled on each bindCardInfo. After a bind its
     * last entry is always a blank LordMemberBean, which the class linker renders as the invite
     * button.
     */
    private List<LordMemberBean> members;
    /**
     * Entries from the lord member list whose manager_level is 0, 3 or 4, kept in server order.
     * checkSellApply and onSellTypeSelected read them by position 0, 1 and 2, not by level.
     */
    private List<LordMemberBean> managers;

    public void toDetails(View view) {
    }


    /**
     * Five-column grid adapter for service members; its items are set only in
     * updateServiceMembers.
     */
    private PowerAdapter serviceMemberAdapter;
    /**
     * Full service list including any type 201 entry, which the grid adapter does not show. It is
     * passed whole to the chat screen.
     */
    private List<ServiceMemberBean> serviceMembers;

    /**
     * Five columns with 5dp and 10dp spacing; each cell click is routed to onServiceMemberClick.
     */
    private void setupServiceMemberList(RecyclerView recyclerViewAction) {
        recyclerViewAction.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerViewAction.addItemDecoration(new GridSpaceItemDecoration(5, DensityUtils.dp2px(5), DensityUtils.dp2px(10)));
        serviceMemberAdapter = new PowerAdapter();
        recyclerViewAction.setAdapter(serviceMemberAdapter);
        ItemBinder<ServiceMemberBean, ViewDataBinding> binder = new ServiceMemberBinder(this);
        binder.setOnItemClickListener((holder, dataBean) -> onServiceMemberClick(holder, dataBean));
        serviceMemberAdapter.register(ServiceMemberBean.class, binder);

    }

    //点击服务人员
    private void onServiceMemberClick(BindingHolder holder, ServiceMemberBean dataBean) {
        // Nothing happens until card info has loaded. Identities 2 and 3 are the lord and manager
        // branch, going by the comment on the matching layoutThree handler: they open the service
        // detail when the item status is "2", and the user profile otherwise. Any other identity
        // opens chat only when the item has uid 0, an empty sid and status "2"; every other item
        // opens the profile of its uid.
        if (cardInfo != null) {
            AddedInfoBean addedInfoBean = cardInfo.getAddedInfo();
            if (addedInfoBean.getCurrentIdentity() == 2 ||
                    addedInfoBean.getCurrentIdentity() == 3) {

                if (dataBean.getStatus().equals("2")) {
                    NavigationUtils.openServiceDetail(this, cardInfo.getOriginInfo().getId(), dataBean.getType(), dataBean.getTypeName());
                } else {
                    // uid is concatenated with an empty string to pass it as a String; a uid of 0
                    // becomes "0".
                    NavigationUtils.openUserProfile(this, dataBean.getUid() + "");
                }
            } else {
                if (dataBean.getUid() == 0 && TextUtils.isEmpty(dataBean.getSid()) && dataBean.getStatus().equals("2")) {
                    NavigationUtils.openChat(this, serviceMembers, tileX, tileY, cardInfo.getOriginInfo().getOwner_yunchat_id(), cardInfo.getOriginInfo().getId());
                } else {
                    NavigationUtils.openUserProfile(this, dataBean.getUid() + "");
                }
            }
        }
    }

    private PowerAdapter memberAdapter;
    private PowerAdapter hotPlaceAdapter;


    private MemberBinder memberBinder;
    private AddMemberBinder addMemberBinder;

    //刷新领主管理员事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshLordManager(RefreshLordManagerEvent event) {
        presenter.loadCardInfo(tileX,tileY);
    }

    //刷新成员事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshMembers(TerritoryMemberEvent event) {
        // Reads cardInfo without a null check, so this event is only handled safely after the
        // first card load has arrived.
        presenter.loadMembers(cardInfo.getOriginInfo().getId());
    }


    @Override
    public void initViews() {
        // Both extras default to 0 when missing, which sends a request for tile (0, 0).
        tileX = getIntent().getIntExtra("intentkey_tilex", 0);
        tileY = getIntent().getIntExtra("intentkey_tiley", 0);
        // These lists must exist before any bind, because bindCardInfo clears them before it fills
        // them.
        members = new ArrayList<>();
        managers = new ArrayList<>();
        announcements = new ArrayList<>();

        // The request is issued before the adapters below are created. onCardInfoLoaded and
        // updateServiceMembers call setItems on those adapters, so the setup calls in this method
        // must have run by the time a result is applied.
        presenter.loadCardInfo(tileX,tileY);

        binding.topbar.getTv_Title().setTextColor(getResources().getColor(R.color.day_night_title_color_333));

        // Binds the cached Android config if one exists; otherwise it asks for it, and
        // onSettingsChanged(true) re-runs this when it arrives.
        loadAndroidConfig();
        initTopbar();
        initBanner();
        setupMemberList(binding.drawMenu.memberList);
        setupServiceMemberList(binding.listTwo);
        setupHotPlaceList(binding.listOne);


        //服务人员点击
        binding.layoutThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardInfo != null) {
                    //领主或者管理员
                    if (cardInfo.getAddedInfo().getCurrentIdentity() == 2 ||
                            cardInfo.getAddedInfo().getCurrentIdentity() == 3) {
                        ServiceMemberBean serviceMember = binding.getServiceMember();
                        if (serviceMember != null) {
                            if (serviceMember.getStatus().equals("2")) {
                                // For the lord or a manager with an active ("2") service, this
                                // opens the POI chooser for that service type at this tile;
                                // otherwise the service's app URL is opened.
                                NavigationUtils.toServicePoiChoose(TerritoryCardActivity.this,binding.getServiceMember().getType(),tileX,tileY, cardInfo.getOriginInfo().getId());
                            } else {
                                NavigationUtils.openWebUrl(TerritoryCardActivity.this, serviceMember.getAppUrl());
                            }

                        }
                    } else {
                        ServiceMemberBean serviceMember = binding.getServiceMember();
                        if (serviceMember != null) {
                            if (serviceMember.getStatus().equals("2")) {
                                // Non-managers with status "2" go to chat with the owner's chat id
                                // and the full serviceMembers list; other statuses open the app
                                // URL.
                                NavigationUtils.openChat(TerritoryCardActivity.this, serviceMembers, tileX, tileY, cardInfo.getOriginInfo().getOwner_yunchat_id(), cardInfo.getOriginInfo().getId());
                            } else {
                                NavigationUtils.openWebUrl(TerritoryCardActivity.this, serviceMember.getAppUrl());
                            }
                        }
                    }
                }
            }
        });

        binding.textThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the recommended-store list for this tile, with the same arguments as case
                // 3 of the release dialog.
                ActivityRouter.openRecommendStoreList(TerritoryCardActivity.this, 1, tileX, tileY);
            }
        });

        // Only reachable while the view is shown. updateServiceMembers hides it for the lord or a
        // manager once services exist. The click reads cardInfo without a null check.
        binding.textEleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same chat target as the non-manager branch of layoutThree, but without checking
                // any service member's status.
                NavigationUtils.openChat(TerritoryCardActivity.this, serviceMembers, tileX, tileY, cardInfo.getOriginInfo().getOwner_yunchat_id(), cardInfo.getOriginInfo().getId());

            }
        });

        // Only identity 2 triggers an upgrade request. Identity 3 gets a toast, and every other
        // identity gets no response. cardInfo must already be loaded.
        binding.imageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardInfo.getAddedInfo().getCurrentIdentity() == 2){//领主
                    presenter.requestUpgrade(tileX, tileY);
                }else if(cardInfo.getAddedInfo().getCurrentIdentity() == 3 ){//管理员
                    showToast("只有领主才能升级领地等级！");
                }
            }
        });
    }

    /**
     * The config last bound to the layout; it stays null until a cached bean exists or a requested
     * one arrives.
     */
    private AndroidConfigBean androidConfig;

    /**
     * The AndroidConfigManager singleton is asked first; the presenter is asked only when it has
     * no bean, so repeated calls do not refetch a config that is already cached.
     */
    private void loadAndroidConfig() {
        androidConfig = AndroidConfigManager.getInstance().getBean();
        if (androidConfig == null) {
            presenter.requestAndroidConfig();
        } else {
            binding.setAndroidConfig(androidConfig);
        }
    }

    //点击成员
    private void onMemberItemClick(BindingHolder holder, LordMemberBean dataBean) {
        //跳转到用户详情页
        NavigationUtils.openUserProfile(this, dataBean.getUid());
    }

    // 赠送领地
    private void giveTerritory() {
        // Only forwards to the presenter; onSendTerritorySuccess is the public method that turns a
        // send-territory response into a share dialog.
        presenter.giveTerritory();
    }

    /**
     * Texts fed to the vertical ticker; bindCardInfo clears them before setupAnnouncement appends
     * the new set, so reloads do not duplicate entries.
     */
    private ArrayList<String> announcements;


    //设置公告
    private void setupAnnouncement(AnnouncementInfoBean announcement, TerritoryInfoBean originInfo) {
        // Text size 10 and a transparent background are applied before any content, so the ticker
        // is styled even when publicInfo is null and no list is set.
        binding.verticalText.setTextStyle(10, 0, R.color.day_night_color_666);
        binding.verticalText.setBackgroundColor(getResources().getColor(R.color.transparent));
        List<PublicInfoBean> publicInfo = announcement.getPublicInfo();


        // When publicInfo is null the ticker keeps its previous list and no loop is started, but
        // the click listener below is still attached.
        if (publicInfo != null) {
            for (int i = 0; i < publicInfo.size(); i++) {
                announcements.add(publicInfo.get(i).getContent());
            }
            // An empty publicInfo list still shows one line, the not_notice placeholder string.
            if (announcements.size() == 0) {
                announcements.add(getResources().getString(R.string.not_notice));
            }

            binding.verticalText.setTextList(announcements);
            // With several lines each one stays 3000 ms. A single line gets Integer.MAX_VALUE, so
            // it effectively never scrolls away: 3 notices rotate every 3 s, while the lone
            // placeholder stays put.
            binding.verticalText.setTextStillTime(announcements.size() > 1 ? 3000 : Integer.MAX_VALUE);
            binding.verticalText.setAnimTime(200);
            binding.verticalText.startTextLoop();
        }

        binding.verticalText.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked position is passed along but not used for the target: every line
                // opens the same detail page.
                onAnnouncementClick(announcement, originInfo, position);
            }
        });


    }

    //点击公告
    private void onAnnouncementClick(AnnouncementInfoBean announcement, TerritoryInfoBean originInfo, int position) {
        // The tile comes from the announcement bean but the id and number come from originInfo.
        // The final 2 selects a different detail mode from the 1 used when inviting members.
        NavigationUtils.openTerritoryDetail(this, announcement.getTileX(), announcement.getTileY(), originInfo.getId(), originInfo.getTerritorial_number(), 2);
    }


    /**
     * Recomputed on every bindCardInfo. It is true when the current user's uid matches any entry
     * in managers, and onSellInvitation uses it to pick between the manager dialog and the
     * recommend flow.
     */
    private boolean isMember;

    //点击邀请成员
    private void onInviteMemberClick(BindingHolder holder, LordMemberBean data) {
        // Reached by clicking the trailing blank item in the member grid; it opens the territory
        // detail in mode 1 for the loaded territory and does nothing before a load.
        if (cardInfo == null) {
            return;
        }
        TerritoryInfoBean originInfo = cardInfo.getOriginInfo();
        if (originInfo == null) {
            return;
        }
        NavigationUtils.openTerritoryDetail(this, originInfo.getTileX(), originInfo.getTileY(), originInfo.getId(), originInfo.getTerritorial_number(), 1);
    }

    //显示推荐领地空间的dialog
    private void showRecommendDialog(String territoryId) {
        // The platform the user picks is remembered by onRecommendSelected before the recommend
        // request goes out, so that shareToWechat can later share to that same platform.
        TerritoryRecommondDialog recommendDialog = TerritoryRecommondDialog.newInstance(null, territoryId, "TerritoryCardDialog2");
        recommendDialog.setShareListener(item -> {
            onRecommendSelected(territoryId, item.getPlatform());
        });
        recommendDialog.show(getSupportFragmentManager(), "territory_space");
    }

    /**
     * Kept so that onAdChangeEvent can dismiss the dialog when an ad changes elsewhere.
     */
    private AdDialog adDialog;

    //显示设置广告弹窗
    private void showAdDialog(AdInfoBean adItemBean, String territoryId) {
        // A null bean starts a type 1 ad-info request instead of opening the dialog;
        // onAdInfoLoaded feeds the result back into this method.
        if (adItemBean == null) {
            presenter.requestAdInfo(1, territoryId);
            return;
        }
        adDialog = new AdDialog(getUIContext(), territoryId, adItemBean);
        adDialog.setOnAdSettingListener(new AdDialog.OnAdSettingListener() {
            @Override
            public void onAdSetting(AdSettingBean adSettingBean) {
                // When the ad belongs to the current user (is_mine == 1), the territory's ad list
                // opens instead of the setting being saved; a null setting is ignored.
                if (adSettingBean != null) {
                    if (adSettingBean.getIs_mine() == 1) {
                        ActivityRouter.openAdvertisementContentListByTerritory(TerritoryCardActivity.this, territoryId);
                    } else {
                        presenter.saveAdSetting(adSettingBean);
                    }
                }
            }
        });
        adDialog.show();
    }


    //显示占领/升级 领地弹窗
    OccupyDialog occupyDialog;

    private void showOccupyDialog(AbleToOccupyTerritoryResponse response, TerritoryInfoBean territoryInfo) {
        if (occupyDialog == null || !occupyDialog.isShowing()) {
            occupyDialog = new OccupyDialog(this, response, new OccupyDialog.OnOccupyListener() {
                @Override
                public void onOccupy(int occupyType) {
                    // The occupy request uses the tile of the territory that was passed in, not
                    // the activity's tileX and tileY, and sends the type chosen in the dialog.
                    presenter.requestOccupy(territoryInfo.getTileX(), territoryInfo.getTileY(), occupyType);
                }

                @Override
                public void onCancel() {

                }
            });
            occupyDialog.show();
        }
    }


    //领地出售 管理 dialog
    private void showSellChoiceDialog(int isCultivate, TerritoryInfoBean cardInfoOriginInfo) {
        // Confirming calls sellTerritory, which runs checkCapitalPwdAndBuy with flag 1 and passes
        // isCultivate as the flag that picks the buy endpoint. The price shown here comes from the
        // same sell-type rule that buildPriceText uses.
        SellChoiceDialog sellChoiceDialog = new SellChoiceDialog(this, cardInfoOriginInfo.getAdsense(),
                buildPriceText(cardInfoOriginInfo), () -> sellTerritory(cardInfoOriginInfo, isCultivate));
        sellChoiceDialog.show();
    }

    //弹出更多菜单
    public void goPublish(View view) {
        //弹出PopupWindow
        showMorePopup();
    }

    //打开侧边栏
    private void openDrawer() {
        // The drawer slides in from the end edge, which is the right side in left-to-right
        // layouts.
        binding.drawerLayout.openDrawer(Gravity.END);
    }

    // 弹出密码框进行交易
    private PasswordDialog passwordDialog;

    /**
     * The listener checks flag after the password is entered. Flag 1 is a purchase and flag 2 an
     * upgrade; any other flag dismisses the dialog without sending a request. The price is sent
     * only with the purchase request.
     */
    private void showPasswordDialog(int tileX, int tileY, int flag,int isCultivate,int sellType, long price) {
        passwordDialog = new PasswordDialog(this, new PasswordDialog.OnPasswordListener() {
            @Override
            public void onPasswordInput(String pwd) {

                // Dismissed before the request is sent, so a slow response cannot leave the
                // password dialog on screen.
                dismissDialog(passwordDialog);

                if (flag == 1) {//flag=1说明是购买
                    String url;
                    // isCultivate 0 goes to the regular transaction endpoint; any other value,
                    // such as 1 from sell_cultivate, uses the cultivate buy-sell endpoint.
                    if (isCultivate == 0) {
                        url = "lingzhu/territory/transaction/buy";
                    } else {
                        url = "lingzhu/activity/cultivate/buysellcultivateterritory";
                    }
                    presenter.requestBuy(url,tileX, tileY, pwd, sellType,price);
                } else if (flag == 2) {//升级
                    // The upgrade request carries only the tile and the password; sellType and
                    // price are not sent.
                    presenter.requestBuyByType(tileX, tileY, pwd);
                }
            }

            @Override
            public void onSetCapitalPwd() {
                // Reached when the user has no capital password yet and chooses to set one from
                // inside the dialog.
                gotoSetCapitalPwd();

            }
        });
        passwordDialog.show();
    }

    //显示管理层dialog
    private void showManagerDialog(boolean lordExit, boolean lordManagerExit, boolean residentExit,
                                   boolean lordApplyStatus, boolean lordManagerApplyStatus,
                                   boolean residentApplyStatus, boolean needLord) {
        // needLord selects the invite flow (true) or the apply flow (false) in onSellTypeSelected.
        // The window is dimmed here and restored by onManagerDialogDismiss.
        ManagerSetupDialog dialog = new ManagerSetupDialog(this,
                lordExit, lordManagerExit, residentExit,
                lordApplyStatus, lordManagerApplyStatus, residentApplyStatus,
                needLord, index -> onSellTypeSelected(needLord, index));
        setWindowAlpha(0.5f);
        dialog.show();
        dialog.setOnDismissListener(dismissedDialog -> onManagerDialogDismiss(dismissedDialog));
    }

    //管理层dialog选择结果
    private void onSellTypeSelected(boolean needLord, int index) {
        // Index -1 means the recommend choice: action 4 for a cultivating territory, otherwise the
        // recommend share dialog, the same as the non-member branch of onSellInvitation.
        if (cardInfo == null) {
            return;
        }
        TerritoryInfoBean originInfo = cardInfo.getOriginInfo();
        if (originInfo == null) {
            return;
        }
        if (index == -1) {
            if (originInfo.getIs_cultivate() == 1) {
                presenter.requestAction(originInfo.getId(), 4);
            } else {
                showRecommendDialog(originInfo.getId());
            }
        } else if (needLord) {
            LordMemberBean member = null;
            // Dialog indexes 0, 3 and 4 map to managers positions 0, 1 and 2. For example, index 3
            // with two managers picks managers.get(1); index 4 with the same list, or any other
            // index, returns without a request.
            if (index == 0 && managers.size() > 0) {
                member = managers.get(0);
            } else if (index == 3 && managers.size() > 1) {
                member = managers.get(1);
            } else if (index == 4 && managers.size() > 2) {
                member = managers.get(2);
            }
            if (member == null) {
                return;
            }
            presenter.requestSellInvite(originInfo.getId(), member);
        } else {
            // In apply mode the raw dialog index is sent to the presenter together with the
            // territory id and tile.
            presenter.requestSellApply(originInfo.getId(), index, originInfo.getTileX(), originInfo.getTileY());
        }
    }

    private void onRecallClick(TerritoryInfoBean dataBean) {
        // Action code 2 is the request made when the territory-number dialog is confirmed.
        presenter.requestAction(dataBean.getId(), 2);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_territory_card;
    }

    //显示Popupwindow
    private void showMorePopup() {
        // The popup is 135 by 119 dp and is anchored under imageThree, shifted 5 dp up and left
        // with right gravity. The window is dimmed while it shows, and the dismiss listener
        // restores full opacity.
        View contentViewMore = LayoutInflater.from(this).inflate(R.layout.item_territory_card_popwindow,null);
        View tv_recommend = contentViewMore.findViewById(R.id.tv_recommend);
        View tv_publish = contentViewMore.findViewById(R.id.tv_publish);
        PopupWindow popMore = new PopupWindow(contentViewMore, ScreenUtils2.dp2px(this, 135),
                ScreenUtils2.dp2px(this, 119));

        popMore.showAsDropDown(binding.imageThree,ScreenUtils2.dp2px(this, -5),ScreenUtils2.dp2px(this, -5),Gravity.RIGHT);
        // Outside-touch is switched on after showAsDropDown, so update() is called to apply the
        // changed flag to the already-shown window.
        popMore.setOutsideTouchable(true);
        popMore.update();
        //改变背景透明度
        setWindowAlpha(0.5f);
        tv_recommend.setOnClickListener(v -> {
            onRecommendClick(popMore, v);
        });

        tv_publish.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                // Dismissed before navigating, which also fires onPopupDismiss and restores the
                // window alpha.
                popMore.dismiss();
                ActivityRouter.openReleaseStatus(TerritoryCardActivity.this,
                        1, tileX, tileY);
            }
        });

        popMore.setOnDismissListener(() -> {
            onPopupDismiss();
        });
    }

    //点击发布
    private RecommendMenuResponse recommendMenu;
    /**
     * The menu is built once and then reused from the field on later calls.
     */
    private void showReleaseDialog() {

        if (recommendMenu == null) {
            initRecommendMenu();
        }

        new ReleaseDialog(this, recommendMenu, new ReleaseDialog.OnReleaseListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onItemClick(int type) {
                //埋点
                if (type != 4) {
                    // Every type except 4 logs the releaseRecommend analytics event; type 4 logs
                    // releaseStatus in its own case instead.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("releaseRecommend", "领地详细页");
                    MobclickAgent.onEvent(context, "releaseRecommend", map);
                }

                // The switch keys on each menu entry's type value, not on its position: entry
                // order 1, 3, 2, 4 still routes type 2 to custom products and type 3 to the store
                // list.
                switch (type) {
                    case 1:
                        ActivityRouter.openRecommendUser(TerritoryCardActivity.this,
                                1, tileX, tileY);
                        break;
                    case 2:
                        ActivityRouter.openRecommendCustomProduct(TerritoryCardActivity.this,
                                1, tileX, tileY);
                        break;
                    case 3:
                        ActivityRouter.openRecommendStoreList(TerritoryCardActivity.this,
                                1, tileX, tileY);
                        break;
                    case 5:
                        ActivityRouter.openRecommendShare(TerritoryCardActivity.this,
                                1, tileX, tileY);
                        break;
                    case 4:
                        // 发布动态埋点
                            HashMap<String, String> map = new HashMap<>();
                            map.put("releaseStatus", "领地详情发布状态");
                            MobclickAgent.onEvent(TerritoryCardActivity.this, "releaseStatus", map);

                                ActivityRouter.openReleaseStatus(TerritoryCardActivity.this, 1, tileX, tileY);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onObjectTypeClick(int type) {

            }
        }).show();
    }

    //初始化发布菜单
    private void initRecommendMenu() {
        // The four entries carry types 1, 3, 2 and 4 in display order, matching the switch cases
        // in showReleaseDialog.
        recommendMenu = new RecommendMenuResponse();
        List<MenuBean> menus = new ArrayList<>();
        menus.add(new MenuBean("推荐靠谱的人", "推荐靠谱的保姆、快递员…",
                R.drawable.icon_recommend_user, 1));
        menus.add(new MenuBean("推荐景点/酒店/娱乐", "推荐周边的景点、酒店、娱乐…",
                R.drawable.icon_recommend_place, 3));
        menus.add(new MenuBean("推荐当地的名吃/特产", "推荐周边的名吃、特产",
                R.drawable.icon_recommend_product, 2));
        menus.add(new MenuBean("此时此地我想说的话", "分享此时此地我想说的话",
                R.drawable.icon_recommend_share, 4));
        recommendMenu.setMenus(menus);
    }

    //Popupwindow消失监听
    private void onPopupDismiss() {
        //改变背景透明度
        setWindowAlpha(1f);
    }

    //Popupwindow点击推荐
    private void onRecommendClick(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();

        showReleaseDialog();
    }

    //设置窗口透明度
    private void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window; the popup and the manager dialog both
        // set 0.5 and reset it to 1 on dismiss.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    //检测用户是否已有出售申请
    private void checkSellApply(boolean needLord) {
        // Presence flags are set by manager level, and only for members with a non-empty uid.
        // Apply statuses are read by position in managers.
        boolean hasLord = false;
        boolean hasLordManager = false;
        boolean hasResident = false;
        int lordApplyStatus = 0;
        int lordManagerApplyStatus = 0;
        int residentApplyStatus = 0;

        // For example, managers [level 0, uid A, status 1] and [level 4, empty uid, status 0] give
        // hasLord true and hasResident false, because the uid is empty, with lordApplyStatus 1 and
        // lordManagerApplyStatus 0 taken from position 1.
        Iterator<LordMemberBean> iterator = managers.iterator();

        while (iterator.hasNext()) {
            LordMemberBean member = iterator.next();
            //member不为空
            if (member!=null && !TextUtils.isEmpty(member.getUid())){
                if (member.getManager_level()==0){
                    hasLord = true;
                }

                if (member.getManager_level()==3){
                    hasLordManager = true;
                }

                if (member.getManager_level()==4){
                    hasResident = true;
                }
            }

            //lordApplyStatus 0：没有申请  1：有申请
            if (member!=null && managers.size() > 0) {
                //领主申请出售状态
                lordApplyStatus = managers.get(0).getApply_status();
            }


            if (member!=null && managers.size() > 1) {
                //领主管理员申请出售状态
                lordManagerApplyStatus = managers.get(1).getApply_status();
            }


            if (member!=null && managers.size() > 2) {
                //常驻居民申请出售状态
                residentApplyStatus = managers.get(2).getApply_status();
            }

        }
        // Only a status of exactly 1 counts as an existing application; any other value is passed
        // as false.
        showManagerDialog(hasLord, hasLordManager, hasResident,
                lordApplyStatus==1, lordManagerApplyStatus==1,residentApplyStatus==1, needLord);

    }

    //窗口透明度重置为1
    private void onManagerDialogDismiss(DialogInterface dialog) {
        // Restores the alpha dimmed in showManagerDialog.
        setWindowAlpha(1f);
    }

    private void setupHotPlaceList(RecyclerView recyclerView) {
        // Three columns with 10dp spacing both ways; clicking a cell opens its location detail
        // URL.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dp2px(10), DensityUtils.dp2px(10)));

        hotPlaceAdapter = new PowerAdapter();

        recyclerView.setAdapter(hotPlaceAdapter);
        ItemBinder<TerritoryCardInfoBean.PoiHotStoreRecommendInfo, ItemHotPlaceBinding> binder = new HotPlaceBinder(this);
        binder.setOnItemClickListener(new ItemBinder.ItemClickListener<TerritoryCardInfoBean.PoiHotStoreRecommendInfo, ItemHotPlaceBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemHotPlaceBinding> viewHolder, @NonNull TerritoryCardInfoBean.PoiHotStoreRecommendInfo dataBean) {
                NavigationUtils.openWebUrl(TerritoryCardActivity.this,dataBean.getLocationDetailUrl());
            }
        });
        hotPlaceAdapter.register(TerritoryCardInfoBean.PoiHotStoreRecommendInfo.class, binder);

    }


    public void onDialogsReset() {
        // Public entry that closes the password dialog and the base class's loading dialog.
        dismissDialogs();
    }

    public void onUpgradeSuccess(final TerritoryUpgradeSuccessBean successBean) {
        // The event is posted before the reload so other screens can refresh. The success dialog's
        // share button hands the same bean to shareUpgradeSuccess.
        EventBus.getDefault().post(new TerritoryUpgradeSuccessEvent());
        presenter.loadCardInfo(tileX, tileY);
        new UpgradeSuccessDialog(this, successBean, new UpgradeSuccessDialog.OnUpgradeListener() {
            @Override
            public void onShare() {
                shareUpgradeSuccess(successBean);
            }
        }).show();
    }


    // 领地升级
    public void onUpgradeClick() {
        // Sends flag 2 (upgrade) and isCultivate 0. The price string is territory_price when
        // sell_type is 1 and diamond_price otherwise. It must parse as a long: "1200" works, while
        // "12.5" makes Long.parseLong throw.
        if (cardInfo == null) {
            return;
        }
        TerritoryInfoBean originInfo = cardInfo.getOriginInfo();
        if (originInfo == null) {
            return;
        }

        TerritoryInfoBean dataBean = originInfo;

        checkCapitalPwdAndBuy(dataBean.getTileX(), dataBean.getTileY(),2, 0,dataBean.getSell_type(),
                dataBean.getSell_type()==1?dataBean.getTerritory_price():dataBean.getDiamond_price());


    }

    ExchangeDialog exchangeDialog;

    /**
     * Opened at most once at a time. onConfirm maps the Fudou toggle to exchange type 1 and the
     * other option to type 2.
     */
    public void showExchangeDialog(TerritoryInfoBean territoryInfo) {
        if (exchangeDialog == null || !exchangeDialog.isShowing()) {
            ExchangeDialog.OnExchangeListener l = new ExchangeDialog.OnExchangeListener() {
                @Override
                public void onDescClick() {
                    NavigationUtils.openH5(getUIContext(), ApiPath.URL_TERRITORY_DESC_H5);
                }

                @Override
                public void onRechargeClick() {
                // 充值按钮 点击后埋点
                HashMap<String, String> map = new HashMap<>();
                map.put("diamondRechargeFrom", "购买领地进入充值页面");
                // Logs the recharge origin before opening the diamond screen.
                MobclickAgent.onEvent(TerritoryCardActivity.this, "diamondRechargeFrom", map);

                    NavigationUtils.navigateToPath(getUIContext(), "/app/diamond_activity");
                }

                @Override
                public void onConfirm(boolean isUseFudou) {
                    presenter.requestExchangeWithType(territoryInfo, isUseFudou ? 1 : 2);
                }
            };

            exchangeDialog = new ExchangeDialog(context, l);
            exchangeDialog.show();
        }
    }

    /**
     * Both of these methods act only on a dialog that is showing, so results arriving after it
     * closes are ignored.
     */
    public void dismissExchangeDialog() {
        if (exchangeDialog != null && exchangeDialog.isShowing()) {
            exchangeDialog.dismiss();
        }
    }

    /**
     * Fills in the exchange data that onExchangeTerritory requested just before opening the
     * dialog.
     */
    public void updateExchangeInfo(EnableToExchangeTerritoryBean bean) {
        if (exchangeDialog != null && exchangeDialog.isShowing()) {
            exchangeDialog.setExchangeInfo(bean);
        }
    }

    public void shareUpgradeSuccess(TerritoryUpgradeSuccessBean successBean) {
        // A missing title or description falls back to the app's title and desc strings. A missing
        // image becomes an empty string, and the share URL is used as given.
        ShareContent sharebean = new ShareContent("url",
                !TextUtils.isEmpty(successBean.getShareTitle()) ? successBean.getShareTitle() : ResourceUtils.getString(R.string.title),
                !TextUtils.isEmpty(successBean.getShareDesc()) ? successBean.getShareDesc() : ResourceUtils.getString(R.string.desc),
                R.drawable.logo_square,
                !StringUtil.isEmpty(successBean.getShareImage()) ? successBean.getShareImage() : "", successBean.getShareUrl(), "");

        // The share dialog shows only the share row: no QR code and no invite button. Platform
        // results are only logged.
        new ShareDialog.Builder()
                .setShareContent(sharebean)
                .setShowQrCode(false)
                .setShowInvite(false)
                .setShowShare(true)
                .setDismissListener(() -> {

                })
                .setPlatformListener(new PlatformActionListener() {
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
                .build().show(getSupportFragmentManager(), "");


    }

    public void onAdInfoLoaded(AdInfoBean adInfoBean, String territoryId) {
        // Passes the loaded ad info to showAdDialog, which opens the dialog when the bean is
        // non-null.
        showAdDialog(adInfoBean, territoryId);
    }

    public void reloadCardInfo(int tileX, int tileY) {
        // Loads card info for the coordinates passed in, not for the stored tileX and tileY.
        presenter.loadCardInfo(tileX, tileY);
    }

    //广告变化事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdChangeEvent(AdChangeEvent event) {
        // Closes the ad settings dialog when an ad changes, so the user does not keep editing an
        // old setting.
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
        }
    }

    public void onAvatarClick(View view) {
        // members.get(0) is the first real member left by bindCardInfo. With only the invite
        // placeholder, its uid is whatever a blank LordMemberBean holds.
        if (members != null && members.size()>0) {
            NavigationUtils.openUserProfile(this, members.get(0).getUid());
        }
    }

    public void onGiving(View view) {
        //赠送领地
        giveTerritory();
    }


    // 点击购买领地
    public void onBuyTerritory(View view) {
        if (cardInfo == null) {
            return;
        }
        TerritoryInfoBean originInfo = cardInfo.getOriginInfo();
        if (originInfo == null) {
            return;
        }
        // A non-cultivating territory is bought only when territory_status is 1. A cultivating one
        // is bought with mode 1 only while canBuy is 0; with null cultivate info, nothing happens.
        if (originInfo.getIs_cultivate() == 0) {
            if (originInfo.getTerritory_status() == 1) {
                presenter.requestBuyTerritory(originInfo);
            }
        } else if (originInfo.getIs_cultivate() == 1) {
            // 购买开发中的领地，canBuy 为 0 时可购买
            if (cardInfo.getCultivateInfo() != null && cardInfo.getCultivateInfo().getCanBuy()==0) {
                presenter.requestCultivateBuy(originInfo,1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The exchange request is sent before the dialog opens; when its result arrives,
     * updateExchangeInfo fills the dialog if it is still showing.
     */
    public void onExchangeTerritory(View view) {
        if (cardInfo == null) {
            return;
        }
        TerritoryInfoBean originInfo = cardInfo.getOriginInfo();
        if (originInfo == null) {
            return;
        }
        presenter.requestExchange(originInfo);
        showExchangeDialog(originInfo);
    }

    public void onJoinTerritory(View v) {
        if (cardInfo == null) {
            return;
        }
        TerritoryInfoBean dataBean = cardInfo.getOriginInfo();
        if (dataBean == null) {
            return;
        }
        // The join request is sent only after the user confirms the dialog that links the resident
        // description page.
        new JoinTerritoryDialog(this, ApiPath.URL_RESIDENT_DESC_H5, () -> {
            joinTerritory(dataBean);
        }).show();
    }

    // 申购
    public void onPinTerritory(View view) {
        // Opens the current user's personal territory screen using the uid and sex stored in
        // UserManager.
        ActivityRouter.openPersonalTerritory(this, UserManager.selectUid(),UserManager.selectSex());
    }

    // 退出领地
    public void onQuitTerritory(View view) {
        if (cardInfo == null) {
            return;
        }
        TerritoryInfoBean originInfo = cardInfo.getOriginInfo();
        if (originInfo == null) {
            return;
        }
        // Quits by the loaded territory's id; nothing is sent before card info exists.
        presenter.quitTerritory(originInfo.getId());
    }

    //推荐空间刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendRefreshEvent(RecommendRefreshEvent event) {
        if (event == null) {
            return;
        }
        // Action 1 marks the card as having recommendations and rebuilds the tabs. Action 3
        // removes the recommend tab only when the reported data size is 0 or less; other actions
        // only reload members.
        switch (event.getAction()) {
            case 1://添加
                cardInfo.setHasRecommend(true);
                setupTabFragments();
                setupTabs(1);
                // The new recommend tab is index 1 only when a status tab precedes it. Without a
                // status tab, recommend is index 0 and the pager stays there.
                if (cardInfo.isHasStatus() && tabFragments.size() > 1) {
                    binding.viewPager.setCurrentItem(1);
                }
                break;
            case 3://刷新
                if (event.getDataSize() <= 0) {
                    cardInfo.setHasRecommend(false);
                    setupTabFragments();
                    setupTabs(1);
                    if (tabFragments.size() > 0) {
                        binding.viewPager.setCurrentItem(0);
                    }
                }
                break;
            default:
                break;
        }
        // Runs for every non-null event, including unhandled actions, and needs cardInfo to be
        // loaded.
        presenter.loadMembers(cardInfo.getOriginInfo().getId());
    }

    public void onSellApply(View view) {
        //申请出售权
        checkSellApply(false);
    }

    public void onSellInvitation(View view) {
        //出售邀请
        if (cardInfo == null) {
            return;
        }
        TerritoryInfoBean originInfo = cardInfo.getOriginInfo();
        if (originInfo == null) {
            return;
        }
        // The lord, or any user found in managers, gets the manager dialog in invite mode.
        // Everyone else gets the same recommend flow as index -1 in onSellTypeSelected.
        if (originInfo.isLordId() || isMember) {
            checkSellApply(true);
        } else {
            // 开发中，领地推荐入住
            if (originInfo.getIs_cultivate() ==1 ){
                presenter.requestAction(originInfo.getId(), 4);
            }else {
                showRecommendDialog(originInfo.getId());
            }

        }
    }

    public void onSellManagement(View view) {
        if (cardInfo == null) {
            return;
        }
        TerritoryInfoBean originInfo = cardInfo.getOriginInfo();
        CultivateInfoBean cultivateInfo = cardInfo.getCultivateInfo();
        // cultivateInfo may be null here; the branch below treats a null value as not sellable and
        // shows no toast.
        if (originInfo == null) {
            return;
        }

        // A cultivating territory opens the sell page only when enableSell is 1; otherwise a toast
        // shows the total amount when cultivate info is present.
        if (originInfo.getIs_cultivate()==1){
            if (cultivateInfo != null && cultivateInfo.getEnableSell()==1){
                ActivityRouter.openSellManagement(this, originInfo.getTileX(), originInfo.getTileY(),
                        originInfo.getTerritorial_number(), originInfo.getTerritory_status(),
                        originInfo.getTerritory_price(), originInfo.getDiamond_price());
            }else if (cultivateInfo != null) {

                // The total amount is formatted into the can-not-sell string, so the user sees the
                // target that must be reached first.
                ToastUtils.showToast(context,String.format(ResourceUtils.getString(R.string.txt_can_not_sell_territory),cultivateInfo.getTotalAmount()));
            }

        }else {
            ActivityRouter.openSellManagement(this, originInfo.getTileX(), originInfo.getTileY(),
                    originInfo.getTerritorial_number(), originInfo.getTerritory_status(),
                    originInfo.getTerritory_price(), originInfo.getDiamond_price());
        }
    }

    //状态刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatusRefreshEvent(StatusRefreshEvent event) {
        if (event == null) {
            return;
        }
        // Action 12 adds the status tab and selects index 0, which is where setupTabFragments
        // inserts it. Actions 2 and 13 remove the tab only when no status data is left.
        switch (event.getAction()) {
            case 12://添加
                cardInfo.setHasStatus(true);
                setupTabFragments();
                setupTabs(1);
                if (tabFragments.size() > 0) {
                    binding.viewPager.setCurrentItem(0);
                }
                break;
            case 2:
            case 13:
                if (event.getDataSize() <= 0) {
                    cardInfo.setHasStatus(false);
                    setupTabFragments();
                    setupTabs(1);
                    if (tabFragments.size() > 0) {
                        binding.viewPager.setCurrentItem(0);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void onTerritoryFudou(View view) {
        if (cardInfo == null) {
            return;
        }
        TerritoryInfoBean originInfo = cardInfo.getOriginInfo();
        if (originInfo == null) {
            return;
        }
        // Builds the prize-pool URL from the loaded tile: for tile (12, 34) the query is
        // ?type=1&tileX=12&tileY=34.
        String url = ApiPath.URL_LORD_PRIZEPOOL_H5 + "?type=1&tileX=" + originInfo.getTileX() + "&tileY=" + originInfo.getTileY();
        NavigationUtils.openH5(this, url);
    }

    public void onTerritoryManagement(View v) {
        if (cardInfo == null) {
            return;
        }
        TerritoryInfoBean originInfo = cardInfo.getOriginInfo();
        if (originInfo == null) {
            return;
        }
        // The adsense value is saved under TERRITORY_ADSENSE in PrefsHelper before the manager
        // screen opens at its default index.
        PrefsHelper.getInstance().putValue(CacheKeys.TERRITORY_ADSENSE, originInfo.getAdsense());
        ActivityRouter.openLordManagerAtDefaultIndex(this, originInfo.getTileX(), originInfo.getTileY());
    }

    //复制领地编号
    public void onTerritoryNumber(View v) {
        // Copies whatever text textNine currently shows, not a value read from cardInfo.
        ClipboardUtils.copy(this, binding.textNine.getText().toString());
        showToast(ResourceUtils.getString(R.string.copy_territory_no));
    }

    //领地价格变化事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTerritoryPriceChangeEvent(TerritoryPriceChangeEvent event) {
        // Any price change reloads the whole card, which also refreshes the title price text
        // through bindCardInfo.
        presenter.loadCardInfo(tileX, tileY);
    }

    //推荐空间刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTerritoryRecommendRefreshEvent(TerritoryRecommendRefreshEvent event) {
        if (event == null) {
            return;
        }
        // Only a delete that leaves no recommendations removes the tab; other actions and
        // non-empty deletes change nothing.
        if (event.getAction() == TerritoryRecommendRefreshEvent.ACTION_DELETE && event.getDataSize() <= 0) {
            cardInfo.setHasRecommend(false);
            setupTabFragments();
            setupTabs(1);
            if (tabFragments.size() > 0) {
                binding.viewPager.setCurrentItem(0);
            }
        }
    }


    //移除成员事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTerritoryRemoveMemberEvent(TerritoryRemoveMemberEvent event) {
        // The upgrade flag is cleared in the model and in the binding straight away, so the
        // upgrade UI hides before the member reload returns.
        cardInfo.setCanUpgradeTerritoryLevel(false);
        binding.setCanUpgradeTerritoryLevel(false);
        presenter.loadMembers(cardInfo.getOriginInfo().getId());
    }

    public void dismissDialogs(){
        // Closes the password dialog, if it is showing, and the base class's loading dialog.
        if (passwordDialog!=null&&passwordDialog.isShowing()){
            passwordDialog.dismiss();
        }
        dismissLoadingDialog();
    }

    public void showTerritoryNumberDialog(TerritoryInfoBean territoryInfoBean) {
        // The card is reloaded while the dialog opens. Confirming the dialog sends action 2 for
        // the territory, and RefreshH5Event is posted so open H5 pages can refresh.
        presenter.loadCardInfo(tileX, tileY);
        TerritoryNumberDialog dialog = new TerritoryNumberDialog(context, () -> {
            onRecallClick(territoryInfoBean);
        });
        dialog.setType(3);
        dialog.setNumber(territoryInfoBean.getTerritorial_number());
        dialog.setLevel(territoryInfoBean.getTerritory_level());
        dialog.show();
        EventBus.getDefault().post(new RefreshH5Event());
    }


    @Override
    protected TerritoryCardPresenter createPresenter() {
        // Called by the base activity to obtain the presenter used throughout this screen.
        return new TerritoryCardPresenter(this);
    }

    protected boolean isNightMode() {
        // Compares only the app-wide default mode, so MODE_NIGHT_FOLLOW_SYSTEM returns false even
        // when the system is dark.
        return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
    }

    public void onSettingsChanged(boolean isChanged) {
        // A false flag leaves the bound config as it is.
        if (isChanged) {
            loadAndroidConfig();
        }
    }


    //领地分享
    public void shareTerritoryInfo(ShareInfoBean shareinfo) {
        // Shares with the invite button hidden; member and tab are null because no invite target
        // exists here.
        shareTerritory(shareinfo.getShare_title(), shareinfo.getShare_desc(),
                shareinfo.getShare_image(), shareinfo.getShare_url(),false,null, null);

    }

    //邀请成员分享
    public void shareInviteMember(LordMemberBean member,ShareBean4InviteMember shareinfo,String tab) {
        // A null share bean ends the call with no dialog. Otherwise the invite button is shown,
        // and it opens the invite screen for the given member and tab.
        if (shareinfo == null) {
            return;
        }
        shareTerritory(shareinfo.getTitle(), shareinfo.getDesc(),
                shareinfo.getImage(), shareinfo.getUrl(),true,member, tab);

    }

    //领地分享
    private void shareTerritory(String sTitle, String sDesc, String sImage,
                                String sUrl, boolean showInvite, LordMemberBean member, String tab) {
        // Title and description fall back to the app strings when empty, and the image falls back
        // to an empty string; the URL is passed unchanged.
        ShareContent sharebean = new ShareContent("url",
                !TextUtils.isEmpty(sTitle) ? sTitle : ResourceUtils.getString(R.string.title),
                !TextUtils.isEmpty(sDesc) ? sDesc : ResourceUtils.getString(R.string.desc),
                R.drawable.logo_square,
                !StringUtil.isEmpty(sImage) ? sImage : "", sUrl, "");
        ShareDialog.Builder builder = new ShareDialog.Builder()
                .setShareContent(sharebean)
                .setShowQrCode(false)
                .setShowInvite(showInvite)
                .setShowShare(true)
                .setDismissListener(() -> {

                })
                .setPlatformListener(new PlatformActionListener() {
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
                });
        // The friend listener is attached only in invite mode, so the non-invite shares have no
        // invite action.
        if (showInvite) {
            builder.setFriendListener(new ShareDialog.FriendListener() {
                @Override
                public void onFriend(ShareItem item) {
                    NavigationUtils.openInviteMember(TerritoryCardActivity.this, member, tab);
                }
            });
        }
        // The invite-mode tag is used for every share from this method, in both modes.
        builder.build().show(getSupportFragmentManager(), "inviteMemberShareDialog");


    }

    //广告切图
    private void setupAdBanner(List<MapADItem> adItems) {

        // An empty or null list hides the banner entirely instead of leaving an empty slider.
        if (adItems != null && adItems.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setDatas(adItems);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    private void onAdItemClick(MapADItem adItem) {
        if (adItem == null) {
            return;
        }
        // Type 1 opens ad settings for the owner or a manager and the territory detail for anyone
        // else. Type 2 opens the ad's URL and type 3 always requests ad info. Type 4 uses the
        // configured activity URL, or requests the config when it is missing. Type 6 opens the
        // Fudou detail; other types are ignored.
        switch (adItem.type) {
            case 1:
                // Owner means the current uid equals the territory's owner field;
                // current_is_manager == 1 also qualifies.
                if (cardInfo != null && (UserManager.selectUid().equals(cardInfo.getOriginInfo().getOwner()) || cardInfo.getOriginInfo().current_is_manager == 1)) {
                    presenter.requestAdInfo(1, cardInfo.getOriginInfo().getId());
                } else {
                    if (cardInfo == null) {
                        return;
                    }
                    NavigationUtils.openTerritoryDetail(this, cardInfo.getOriginInfo().getId());
                }
                break;
            case 2:
                NavigationUtils.openWebUrl(this, adItem.adUrl);
                break;
            case 3:
                // Unlike case 1, this reads cardInfo without a null check.
                presenter.requestAdInfo(1, cardInfo.getOriginInfo().getId());
                break;
            case 4:
                AndroidConfigBean configBean = AndroidConfigManager.getInstance().getBean();

                if (configBean == null) {
                    // The click is used only to fetch the config; the user must tap again after it
                    // arrives to open the activity page.
                    presenter.requestAndroidConfig();
                } else {
                    NavigationUtils.openActivityUrl(this, configBean.getActivity_url());
                }

                break;
            case 6:
                NavigationUtils.openFudouDetail(this,0);
                break;
            default:
                break;
        }
    }

    private void initTopbar() {
        //打开侧边栏
        binding.topbar.setOnClickTopbarRightListener(() -> {
            openDrawer();
        });
    }


    /**
     * Set only by onCardInfoLoaded, and replaced on every reload; every handler reads the latest
     * instance.
     */
    private TerritoryCardInfoBean cardInfo;

    private void bindCardInfo() {

        if (cardInfo == null) {
            return;
        }

        // Cleared before the null checks below, so a response without origin or added info leaves
        // the lists empty and the member adapter still showing its previous items.
        managers.clear();
        members.clear();
        announcements.clear();


        TerritoryInfoBean originInfo = cardInfo.getOriginInfo();
        AddedInfoBean addedInfo = cardInfo.getAddedInfo();
        if (originInfo == null || addedInfo == null) {
            return;
        }

        binding.setTerritoryInfo(originInfo);
        //可升级图标
        Glide.with(this).asDrawable().load(R.drawable.can_upgrade).into(binding.imageOne);
        //领地升级底图
        Glide.with(this).asDrawable().load(originInfo.getTerritoryUpgradeBgId()).into(binding.imageTwo);
        // The title shows the sale price in Fudou or diamonds according to sell_type;
        // onOccupyResponse may later replace it with occupy prices.
        binding.setTitleText(buildPriceText(originInfo));
        binding.setAddedInfo(addedInfo);
        setupAnnouncement(cardInfo.getAnnouncement(), originInfo);
        binding.setVip(originInfo.isLordId());
        binding.setOpen(originInfo.getTerritory_status() == 1);
        binding.setFollowed(originInfo.isRecommendable());
        boolean isCultivate = originInfo.getIs_cultivate()==1;
        binding.setCultivating(isCultivate);

        // Stays false for non-cultivating territories and for cultivating ones without cultivate
        // info. binding.setExpanded is called only when cultivate info exists.
        boolean canbuy = false;
        if (isCultivate){
            CultivateInfoBean cultivateInfo = cardInfo.getCultivateInfo();
            if (cultivateInfo!=null){
                //0 可以购买，1 不可以购买
                canbuy = cultivateInfo.getCanBuy()==0?true:false;
                binding.setExpanded(canbuy);
                binding.setCultivateInfo(cultivateInfo);
                //更新购买进度
                updateCultivateProgress(cultivateInfo);
            }
        }

        //出售按钮
        binding.drawMenu.sellLayout.setVisibility((!isCultivate && originInfo.getTerritory_status()==1) ||
                (isCultivate && canbuy==true) && !originInfo.isLordId()
                ?View.VISIBLE:View.GONE);

        //邀请好友按钮
        binding.drawMenu.inviteButton.setVisibility((!originInfo.isLordId() && ((!isCultivate && originInfo.getTerritory_status()==1)
                || (isCultivate && canbuy==true))
                )?View.VISIBLE:View.GONE);
        // A buyable cultivating territory triggers a mode 0 buy request on every bind, separate
        // from the mode 1 request sent by onBuyTerritory.
        if (isCultivate && canbuy) {
            presenter.requestCultivateBuy(originInfo,0);
        }

        //管理按钮
        binding.drawMenu.manageButton.setVisibility((originInfo.isLordId() && !isCultivate &&
                originInfo.getTerritory_status()==1)?View.VISIBLE:View.GONE);

       //领地拓展成员列表
        List<LordMemberBean> lordMemberBeanList = addedInfo.getLordMemberBeanList();

        // members takes entries with a non-empty uid, while managers takes levels 0, 3 and 4
        // whatever the uid. That is why checkSellApply re-checks uid before setting presence
        // flags.
        if (lordMemberBeanList != null && lordMemberBeanList.size() > 0) {
            for (LordMemberBean member : lordMemberBeanList) {

                if (member!=null && !TextUtils.isEmpty(member.getUid())){
                    members.add(member);
                }


                if (member!=null && (member.getManager_level() == 0 ||
                        member.getManager_level() == 3||
                        member.getManager_level() == 4)){
                    managers.add(member);
                }
            }
            // The member flag is true when the first two entries share a uid, or when there are
            // fewer than two. If the second entry is level 0, the first is dropped: [A level 3, B
            // level 0] leaves B first, as the lord.
            if (members.size() > 1) {//判断有几个member
                binding.setMember(members.get(0).getUid().equals(members.get(1).getUid()));

                if (members.get(1).getManager_level()==0){
                    members.remove(0);
                }
            } else {
                binding.setMember(true);
            }

            if (members.size() > 0) {
                LordMemberBean lordMemberBean = members.get(0);
                // The avatar, sex flag and lord binding all come from whichever member is first
                // after the reordering above.
                ImageLoader.load(binding.imageEight, lordMemberBean.getSelfie());
                binding.setSex(lordMemberBean.getSex() == 1);
                binding.setLordMember(lordMemberBean);
            }

        }

        //领地其他居民成员列表
        List<ResidentInfoBean> residentInfoList = cardInfo.getResidentInfoList();
        if (residentInfoList != null && residentInfoList.size() > 0) {
            for (int i = 0; i < residentInfoList.size(); i++) {
                ResidentInfoBean temporaryBean = residentInfoList.get(i);
                // A resident is added only while members has fewer than 7 entries. For example, 5
                // members and 4 residents add 2 and stop at 7. The duplicate check relies on
                // LordMemberBean.equals.
                if (members.size() < 7) {//最多拼接7个头像
                    LordMemberBean lordMemberBean = new LordMemberBean();
                    lordMemberBean.setUid(temporaryBean.getUid());
                    lordMemberBean.setNickname(temporaryBean.getNickname());
                    lordMemberBean.setSex(temporaryBean.getSex());
                    lordMemberBean.setSelfie(temporaryBean.getSelfie());
                    lordMemberBean.setHat_level(temporaryBean.getHatLevel());
                    if (!members.contains(lordMemberBean)) {//列表中没有相同的成员才添加到列表中
                        members.add(lordMemberBean);
                    }
                }
            }
        }

        //管理列表添加一个（目的是添加一个邀请好友图标）
        members.add(new LordMemberBean());
        // members always has at least the placeholder here, so get(0) cannot fail. When there are
        // no real members, the flag is set on the placeholder.
        members.get(0).setShowHg(binding.isOpen());
        memberAdapter.setItems(members);

        //检测当前用户是否为管理层
        isMember = false;
        // Reset before the scan so that a user who is no longer a manager loses the flag on
        // reload.
        binding.setIsManager(false);
        // isMember is recomputed on every bind, and the binding's manager flag with it.
        for (LordMemberBean member : managers) {
            if (TextUtils.equals(member.getUid(), UserManager.selectUid())) {
                isMember = true;
                binding.setIsManager(true);
            }
        }
    }

    //初始化 状态/推荐/工作室 标签页
    private void setupTabFragments() {

        // Rebuilds from cardInfo flags in a fixed order: status, recommend, then work station. For
        // example, hasStatus false, hasRecommend true and hasWorkStation true give [recommend,
        // work station].
        tabTitles.clear();
        tabFragments.clear();

        //status tab
        if (statusFragment != null ){
            //刷新后移除之前的子栏目
            getSupportFragmentManager().beginTransaction().remove(statusFragment).commitNowAllowingStateLoss();
        }
        // Old instances are removed with commitNow even when the tab is no longer wanted, so the
        // fragment manager holds no stale child before the new adapter is set.
        if (cardInfo.isHasStatus()){
            statusFragment = StatusListFragment.newInstanceByTile(tileX, tileY);
            // Status is inserted at index 0; territoryBackTop and the status event handlers depend
            // on that position.
            tabFragments.add(0, statusFragment);
            tabTitles.add(0,ResourceUtils.getString(R.string.state));
        }

        //recommend
        if (recommendFragment != null){
            //刷新后移除之前的子栏目
            getSupportFragmentManager().beginTransaction().remove(recommendFragment).commitNowAllowingStateLoss();
        }
        if (cardInfo.isHasRecommend() ) {
            // The 1000 argument is passed to the factory unchanged; the tile identifies which
            // territory's recommendations are listed.
            recommendFragment = RecommendListFragment.newInstanceWithTile(1000, tileX, tileY);
            tabFragments.add(recommendFragment);
            tabTitles.add(ResourceUtils.getString(R.string.recommend));
        }


        //增加工作室
        if(workStationFragment !=null){
            getSupportFragmentManager().beginTransaction().remove(workStationFragment).commitNowAllowingStateLoss();
        }
        if (cardInfo.isHasWorkStation()){
            workStationFragment = TerritoryWorkStationFragment.newInstance(cardInfo.getTerritoryWorkStation());
            tabFragments.add(workStationFragment);
            // The tab title is the work station's own name instead of a string resource.
            tabTitles.add(cardInfo.getTerritoryWorkStation().getWorkStationName());
        }

    }


    private void setupTabs(int tabType) {
        // All calls in this class pass 1, which fully rebuilds the navigator, pager listener and
        // adapter. The other branch only notifies the existing ones and returns to page 0.
        if (tabType == 1) {
            commonNavigator = new CommonNavigator(this);
            commonNavigator.setEnablePivotScroll(true);
            commonNavigator.setAdjustMode(false);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Read on demand from the live title list, so the count always matches the
                    // latest setupTabFragments.
                    return tabTitles.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                    linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 9.0));
                    linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1.0));
                    // This offset and the title padding below are raw pixel values, unlike the
                    // dip-converted line sizes.
                    linePagerIndicator.setYOffset(8);
                    linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                    linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    linePagerIndicator.setColors(getResources().getColor(R.color.day_night_title_color_333));

                    return linePagerIndicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    TabTitleView simplePagerTitleView = new TabTitleView(context);

                    simplePagerTitleView.setPadding(40,10,40,10);

                    simplePagerTitleView.setText(tabTitles.get(index));
                    //未选中的颜色
                    simplePagerTitleView.setNormalColor(getResources().getColor(R.color.day_night_color_999));
                    simplePagerTitleView.setTextColor(getResources().getColor(R.color.day_night_color_999));
                    //选中的颜色
                    simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.day_night_title_color_333));
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    simplePagerTitleView.setSelectTextSize(18);
                    simplePagerTitleView.setUnSelectTextSize(16);
                    simplePagerTitleView.setBackgroundColor(Color.TRANSPARENT);
                    simplePagerTitleView.setGravity(Gravity.CENTER);


                    simplePagerTitleView.setOnClickListener(v -> {
                        // Clicking a title moves the pager, and the pager listener then syncs the
                        // indicator.
                        selectTab(index, v);
                    });

                    return simplePagerTitleView;

                }

                private void selectTab(int index, View v) {
                    binding.viewPager.setCurrentItem(index);
                }
            });
            binding.tabIndicator.setNavigator(commonNavigator);
            // Removing the old listener before adding the new one keeps the indicator from
            // receiving each page event more than once after repeated rebuilds.
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    binding.tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    currentPage = position;
                }

                @Override
                public void onPageSelected(int position) {
                    binding.tabIndicator.onPageSelected(position);
                    currentPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    binding.tabIndicator.onPageScrollStateChanged(state);
                }
            };
            binding.viewPager.addOnPageChangeListener(pageChangeListener);
            // A new adapter is created over the same tabFragments list on each rebuild, so the
            // pager drops its cached pages.
            tabAdapter = new AssetTabAdapter(getSupportFragmentManager(), tabFragments);
            binding.viewPager.setAdapter(tabAdapter);

            // The same remove-then-add pairing as the page listener, so at most one offset
            // listener from this method stays attached.
            binding.appBar.removeOnOffsetChangedListener(offsetChangedListener);
            offsetChangedListener = (appBarLayout1, verticalOffset) -> {
            };
            binding.appBar.addOnOffsetChangedListener(offsetChangedListener);

        } else {
            commonNavigator.notifyDataSetChanged();
            tabAdapter.notifyDataSetChanged();
            binding.viewPager.setCurrentItem(0);
        }
    }

    public void territoryBackTop(View view) {
        // Index 0 is a StatusListFragment only when isHasStatus() was true at the last
        // setupTabFragments call; the cast is made only after checking that. With no tabs at all,
        // get(0) throws.
        if (!(tabFragments.get(0) instanceof StatusListFragment)) {
            return;
        }
        StatusListFragment fragment = (StatusListFragment) tabFragments.get(0);
        // Scrolls the status list to the top, triggers a refresh and resets load-more, so paging
        // starts again from the first page.
        if (fragment!=null&& fragment.getRecyclerView()!=null){
            fragment.getRecyclerView().scrollToPosition(0);
            fragment.onRefresh();
            fragment.resetLoadMoreState();
        }
    }

    private void setupMemberList(RecyclerView recyclerView) {
        // Four columns. The class linker sends entries that are not empty and have a uid to
        // MemberBinder; all others, including the trailing placeholder, go to AddMemberBinder.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        memberAdapter = new PowerAdapter();
        recyclerView.setAdapter(memberAdapter);

        memberBinder = new MemberBinder(this);
        addMemberBinder = new AddMemberBinder();
        memberBinder.setOnItemClickListener((holder, dataBean) -> onMemberItemClick(holder, dataBean));
        addMemberBinder.setOnItemClickListener((holder, dataBean) -> onInviteMemberClick(holder, dataBean));

        memberAdapter.register(LordMemberBean.class)
                .to(memberBinder, addMemberBinder)
                .withClassLinker(data -> {
                    if (!data.isEmpty()&&!TextUtils.isEmpty(data.getUid())) {
                        return MemberBinder.class;
                    }
                    return AddMemberBinder.class;
                });
    }

    private void initBanner() {
        binding.banner.setBannerRound(5);
        // 设置适配器
        bannerAdapter = new TerritoryDetailsBannerAdapter(null,this);
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.setIndicator(new CircleIndicator(this));
        binding.banner.setBannerRound(0);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Banner data is cast to MapADItem, matching the list that setupAdBanner supplies.
                MapADItem item = (MapADItem) data;
                onAdItemClick(item);
            }
        });
    }

    /**
     * 相除，保留 scale 位小数，四舍五入
     *
     * @param v1 被除数
     * @param v2 除数
     * @param scale 精确位数
     * @return 商
     */
    public static double divideScale(double v1, double v2, int scale) {
        // A negative scale is rejected. Both values go through their string form, so 0.1 stays
        // exactly 0.1 rather than its binary approximation. The quotient is rounded half up:
        // divideScale(2, 3, 2) is 0.67, and a zero divisor makes BigDecimal.divide throw
        // ArithmeticException.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    //动态更新开发领地购买进度
    private void updateCultivateProgress(CultivateInfoBean cultivateInfo) {

        // Both amounts are converted to strings and then parsed as doubles before dividing.
        if (StringUtil.isEmpty(String.valueOf(cultivateInfo.getAmount())) || StringUtil.isEmpty(String.valueOf(cultivateInfo.getTotalAmount()))){
            return;
        }
        // Two decimals of the ratio give whole-percent steps: amount 250 of 1000 gives 0.25, shown
        // as "25.0%" with progress 25.
        double v = divideScale(Double.parseDouble(String.valueOf(cultivateInfo.getAmount())), Double.parseDouble(String.valueOf(cultivateInfo.getTotalAmount())), 2);
        DecimalFormat df = new DecimalFormat("0.0");
        // The percentage is capped at 100, so amount 1200 of 1000 shows "100.0%" and progress 100
        // instead of 120.
        binding.textSix.setText((df.format(v*100>100?100:v*100))+"%");
        binding.progressBar.setProgress((int)(v*100>100?100:v*100));

    }

    //检查购买领地是否设置资金密码
    private void checkCapitalPwdAndBuy(int tileX, int tileY,
                                       int flag,
                                       int isCultivate,
                                       int sellType,
                                       String price) {
        // Any value other than 1 from selectCapitalPwd sends the user to the set-password tip;
        // otherwise the password dialog opens with the price parsed as a long.
        if (UserManager.selectCapitalPwd() != 1) {
            showSetCapitalPwdDialog();
        } else {

            showPasswordDialog(tileX, tileY, flag,isCultivate,sellType, Long.parseLong(price));
        }
    }

    private void gotoSetCapitalPwd() {
        // Navigates with the application context, not the activity.
        NavigationUtils.navigateToPath(getApplicationContext(),"/app/setup_capital_pwd_activity");
    }


    //加入领地
    private void joinTerritory(TerritoryInfoBean territoryInfoBean) {
        presenter.requestJoin(territoryInfoBean.getId(), territoryInfoBean.getTileX(), territoryInfoBean.getTileY());
    }

    private TransferConfirmDialog confirmDialog;

    //转让领地
    private void transferTerritory(String id) {
        // The request is sent before the confirm dialog is closed. On the no-nickname path of
        // showTransferDialog there may be no dialog, hence the null check.
        presenter.transferTerritory(id, tileX, tileY);
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }

    }

    private void showSetCapitalPwdDialog() {
        // Confirming the tip dialog opens the capital password setup screen.
        new CapitalPwdTipDialog(this, () -> {
            gotoSetCapitalPwd();
        }).show();
    }

    //领地出售
    private void sellTerritory(TerritoryInfoBean cardInfoOriginInfo, int hasPlantedFlower) {
        // 出售领地检测拥有领地资金密码 跟 购买时检测一致
        checkCapitalPwdAndBuy(cardInfoOriginInfo.getTileX(), cardInfoOriginInfo.getTileY(),1, hasPlantedFlower,cardInfoOriginInfo.getSell_type(),
                cardInfoOriginInfo.getSell_type()==1?cardInfoOriginInfo.getTerritory_price():cardInfoOriginInfo.getDiamond_price());

    }

    //更新服务成员列表
    public void updateServiceMembers(List<ServiceMemberBean> serviceMembers) {
        // The field list is reused when it exists, so its identity stays stable for the chat
        // screen that receives it.
        if (this.serviceMembers == null) {
            this.serviceMembers = new ArrayList<>();
        } else {
            this.serviceMembers.clear();
        }

        // Every entry is copied into the field, and type 201 entries are also removed from the
        // caller's list. Input [101, 201, 305] leaves the field with all three, the grid with
        // [101, 305] and the binding with the 201 item.
        for (Iterator<ServiceMemberBean> it = serviceMembers.iterator(); it.hasNext(); ) {
            ServiceMemberBean dataBean = it.next();
            this.serviceMembers.add(dataBean);
            if (dataBean.getType() == 201) {
                binding.setServiceMember(dataBean);
                it.remove();
            }
        }
        serviceMemberAdapter.setItems(serviceMembers);

        // The settings icon shows, and textEleven hides, only for the lord or a manager when
        // services exist; the two views always take opposite states. cardInfo must be loaded
        // before this runs.
        binding.imageSix.setVisibility(this.serviceMembers != null && this.serviceMembers.size() > 0 &&
                cardInfo.getAddedInfo() != null &&
                (cardInfo.getAddedInfo().getCurrentIdentity() == 2 ||
                        cardInfo.getAddedInfo().getCurrentIdentity() == 3)
                ? View.VISIBLE : View.GONE);

        binding.textEleven.setVisibility(this.serviceMembers != null && this.serviceMembers.size() > 0 &&
                cardInfo.getAddedInfo() != null &&
                (cardInfo.getAddedInfo().getCurrentIdentity() == 2 ||
                        cardInfo.getAddedInfo().getCurrentIdentity() == 3)
                ? View.GONE : View.VISIBLE);

    }

    public void manageServiceMember(View view) {
        // Passes the viewer's identity so the management screen opens with the matching role.
        NavigationUtils.openServiceMemberManage(this, tileX, tileY, cardInfo.getOriginInfo().getId(),
                cardInfo.getAddedInfo().getCurrentIdentity());
    }

    public void showTransferDialog(String nickName, String id) {
        // An empty nickname skips confirmation and transfers at once; otherwise the transfer waits
        // for the user to confirm.
        if (TextUtils.isEmpty(nickName)) {
            transferTerritory(id);
        } else {
            confirmDialog = new TransferConfirmDialog(this, nickName, () -> {
                transferTerritory(id);
            });
            confirmDialog.show();
        }
    }


    //转让、出售按钮点击事件
    public void onSellCultivate(TerritoryInfoBean territoryInfoBean) {
        // sell_cultivate becomes the isCultivate argument, which later picks the buy endpoint in
        // the password dialog.
        int sellCultivate = territoryInfoBean.getSell_cultivate();
        showSellChoiceDialog(sellCultivate,territoryInfoBean);
    }

    public void shareToWechat(ShareWechatBean shareWechatBean) {
        if (shareWechatBean==null){
            return;
        }
        // Empty title or content becomes an empty string here, with no app-string fallback, unlike
        // the other share builders.
        ShareContent bean = new ShareContent("url",
                !TextUtils.isEmpty(shareWechatBean.getShareTitle()) ? shareWechatBean.getShareTitle() : "",
                !TextUtils.isEmpty(shareWechatBean.getShareContent()) ? shareWechatBean.getShareContent() : "", R.drawable.logo_square,
                shareWechatBean.getLogurl(), shareWechatBean.getExtensionUrl(), "");
        // selectedRecommend is the platform saved by onRecommendSelected. It stays null until a
        // recommendation has been chosen.
        ShareHelper.share(this,selectedRecommend, bean ,new PlatformActionListener() {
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
        });

    }

    private String selectedRecommend;
    private void onRecommendSelected(String id, String platform) {
        // The platform is stored before the request so that it is available when shareToWechat
        // runs.
        selectedRecommend = platform;
        presenter.requestRecommend(id);
    }

    public void onCardInfoLoaded(TerritoryCardInfoBean cardInfo) {
        // cardInfo is stored before anything else, because bindCardInfo and setupTabFragments read
        // it from the field.
        this.cardInfo = cardInfo;

        //领地等级奖励
        boolean canUpgradeTerritoryLevel = cardInfo.isCanUpgradeTerritoryLevel();
        boolean durationInCommunityUpgradeActivity = cardInfo.isDurationInCommunityUpgradeActivity();
        binding.setCanUpgradeTerritoryLevel(canUpgradeTerritoryLevel);
        binding.setDurationInCommunityUpgradeActivity(durationInCommunityUpgradeActivity);


        //繁荣度和icon
        binding.textEight.setText(cardInfo.getTerritoryProsperity() + "");
        binding.imageFive.setImageResource(cardInfo.getTerritoryProsperityIconId());

        // The tabs are rebuilt on every load, so a reload resets the pager to the first tab.
        bindCardInfo();
        setupAdBanner(cardInfo.territoryAdList);
        setupTabFragments();
        setupTabs(1);
        if (tabFragments.size() > 0) {
            binding.viewPager.setCurrentItem(0);

        }

        hotPlaceAdapter.setItems(cardInfo.getPoiHotStoreRecommendInfos());
        // The hot-place section is hidden only for a non-null empty list. A null list leaves it
        // visible, and a later non-empty load does not show it again.
        if (cardInfo.getPoiHotStoreRecommendInfos() !=null && cardInfo.getPoiHotStoreRecommendInfos().size() < 1){
            binding.layoutOne.setVisibility(View.GONE);
        }
        // Members are requested for the newly loaded territory id after the card has been bound.
        presenter.loadMembers(cardInfo.getOriginInfo().getId());
    }

    public void onOccupyResponse(AbleToOccupyTerritoryResponse response, TerritoryInfoBean territoryInfo, int request) {
        // A request value of 0 only refreshes the title with occupy prices; any other value also
        // opens the occupy dialog.
        if (request != 0) {
            showOccupyDialog(response, territoryInfo);
        }

        binding.setTitleText(buildOccupyPriceText(response));
    }


    private String buildOccupyPriceText(AbleToOccupyTerritoryResponse bean) {
        // Joins the Fudou balance and the diamond price, both formatted through DoubleUtil.format
        // with 0 as its second argument, with the "or" string between them. A null response gives
        // an empty title.
        if (bean != null) {
            return DoubleUtil.format(bean.getBalance(), 0) + ResourceUtils.getString(R.string.fudou) + ResourceUtils.getString(R.string.or)
                    + DoubleUtil.format(bean.getDiamond(), 0) + ResourceUtils.getString(R.string.lingzhu_diamond);
        }
        return "";
    }


    private String buildPriceText(TerritoryInfoBean dataBean) {
        // sell_type 1 shows the Fudou price and 2 the diamond price. Any other value returns an
        // empty string, leaving the title blank.
        if (dataBean.getSell_type()==1) {
            return DoubleUtil.format(dataBean.getTerritory_price(), 0) + ResourceUtils.getString(R.string.half_char_empty)
                    + ResourceUtils.getString(R.string.fudou);
        }else if (dataBean.getSell_type()==2) {
            return DoubleUtil.format(dataBean.getDiamond_price(), 0) + ResourceUtils.getString(R.string.half_char_empty)
                    + ResourceUtils.getString(R.string.lingzhu_diamond);
        }
        return "";
    }

    public void onSendTerritorySuccess(SendTerritoryResponse response) {

        // Dialogs are closed before the null check, so even a null response clears the password
        // and loading dialogs.
        dismissDialogs();
        if (response == null) {
            return;
        }

        // The share bean is built with an empty image, so shareTerritory falls back to an empty
        // image and the default logo resource.
        ShareInfoBean shareInfoBean = new ShareInfoBean(response.getDes(), "", response.getTitle(), response.getSkip_url());
        //分享
        shareTerritory(shareInfoBean.getShare_title(), shareInfoBean.getShare_desc(),
                shareInfoBean.getShare_image(), shareInfoBean.getShare_url(),false,null, null);
    }
}
