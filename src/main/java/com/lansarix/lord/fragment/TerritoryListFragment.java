/*
 * Shows a paged list of one user's territories and connects every row action to dialogs, screens
 * or TerritoryListPresenter calls. The uid comes from the fragment arguments. When it matches the
 * signed-in user, the fragment uses the personal request key, list model and presenter mode;
 * otherwise it uses the ones for viewing another user. Each page's JSON snapshot goes through
 * fetchData, which on the first page puts the total count first as an item that getBinderPairs
 * maps to the header binder, while TerritoryFeed rows go to the feed binder. Buying or sending a
 * territory first requires a capital password, and the public methods near the end are not called
 * inside this class.
 */
package com.lansarix.lord.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.eventbus.AdChangeEvent;
import com.lansarix.common.eventbus.TerritoryPriceChangeEvent;
import com.lansarix.common.lifecycle.AdSenseConfig;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.OtherTerritoryActivity;
import com.lansarix.lord.activity.PersonalTerritoryActivity;
import com.lansarix.lord.bean.AdSettingBean;
import com.lansarix.lord.bean.response.AdInfoBean;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.MyTerritoryResponse;
import com.lansarix.lord.bean.response.OtherTerritoryResponse;
import com.lansarix.lord.bean.response.SendTerritoryResponse;
import com.lansarix.lord.bean.response.ShareBean4InviteMember;
import com.lansarix.lord.bean.response.TerritoryFeed;
import com.lansarix.lord.binder.TerritoryBinder2;
import com.lansarix.lord.binder.TerritoryHeaderBinder;
import com.lansarix.lord.dialog.AdSettingDialog;
import com.lansarix.lord.dialog.ConfirmBuyTerritoryDialog;
import com.lansarix.lord.dialog.CrownLevelDialog;
import com.lansarix.lord.dialog.EquityDialog;
import com.lansarix.lord.dialog.InputCapitalPwdDialog;
import com.lansarix.lord.dialog.MemberRemoveAlertDialog;
import com.lansarix.lord.dialog.SetupCapitalPwdDialog;
import com.lansarix.lord.presenter.TerritoryListPresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.lord.utils.DoubleUtil;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class TerritoryListFragment extends BaseListFragment {

    /**
     * Kept so that dismissPwdDialogAndReload and reloadAfterDismiss can close the password dialog
     * opened by showPwdDialog; it is replaced on each showPwdDialog call.
     */
    private InputCapitalPwdDialog pwdDialog;
    /**
     * Set by showAdDialog and dismissed by onAdChangeEvent before the list refreshes.
     */
    private AdSettingDialog adDialog;
    private EquityDialog equityDialog;
    /**
     * Cached between calls of showRemoveMemberDialog and rebuilt only when a different member's
     * uid comes in.
     */
    private MemberRemoveAlertDialog memberRemoveDialog;

    /**
     * Typed reference to the presenter built in createPresenter, used by the row and dialog
     * callbacks for the territory-specific calls.
     */
    private TerritoryListPresenter listPresenter;
    /**
     * Filled lazily from the "intentkey_uid" argument by getUid; empty until first read.
     */
    private String uid;

    /**
     * 功能：创建领地列表适配器
     */
    @SuppressLint("CheckResult")
    private ItemViewBinder createFeedAdapter() {
        // Each listener method maps one row gesture. Member actions and member selection go to the
        // presenter, a member tap opens the equity dialog, onTerritoryClick starts the send flow
        // (type 2) and onItemClick starts the buy confirmation.
        BindingItemBinder territoryBinder =
                new TerritoryBinder2(getContext(), getUid(), new TerritoryBinder2.TerritoryListener() {
                    @Override
                    public void onMemberAction(String territoryId,
                                               LordMemberBean lordMemberBean,
                                               int tilex, int tiley, int type) {
                        listPresenter.applyManager(territoryId, lordMemberBean, tilex, tiley, type);
                    }

                    @Override
                    public void onMemberClick(TerritoryFeed territoryFeed, LordMemberBean lordMemberBean) {
                        showEquityDialog(lordMemberBean.getEquity_url());
                    }

                    @Override
                    public void onSecondaryAction(TerritoryFeed fee) {
                        // Requests the first page of advertisements for this territory.
                        listPresenter.loadAdvertisements(1, fee.getTerritory_id());
                    }

                    @Override
                    public void onTerritoryClick(TerritoryFeed territoryFeed) {
                        // Type 2 means send; the index is unused on this path, so 0 is passed.
                        checkPwdThenSell(territoryFeed, 2, 0);
                    }


                    @Override
                    public void onDetailClick(TerritoryFeed territoryFeed) {
                        // Passes the row's coordinates, territorial number, status and both prices
                        // to the sell management screen.
                        ActivityRouter.openSellManagement(getActivity(), territoryFeed.getTilex()
                                , territoryFeed.getTiley(), territoryFeed.getTerritorial_number()
                                , territoryFeed.getTerritory_status(), territoryFeed.getTerritory_price(), territoryFeed.getDiamond_price());

                    }

                    @Override
                    public void onMemberInvite(String territoryId, LordMemberBean lordMemberBean, int tilex, int tiley) {
                        // Despite the callback name, this opens the remove-member confirmation,
                        // whose confirm action calls removeManager.
                        showRemoveMemberDialog(lordMemberBean, territoryId, tilex, tiley);
                    }


                    @Override
                    public void onLongPress(TerritoryFeed territoryFeed) {
                        // The row's adsense value is written to prefs before navigation, so it is
                        // already stored when the manager screen starts.
                        PrefsHelper.getInstance().putValue(AdSenseConfig.territoryAdsense, territoryFeed.getAdsense());
                        ActivityRouter.openLordManagerAtDefaultIndex(getActivity(), territoryFeed.getTilex(), territoryFeed.getTiley());
                    }

                    @Override
                    public void onItemClick(TerritoryFeed territoryFeed, int position) {
                        // Opens the buy confirmation; the position is handed on through
                        // checkPwdThenSell and showPwdDialog to buyTerritory.
                        showPayConfirmDialog(territoryFeed, position);
                    }

                    @Override
                    public void onMemberSelected(TerritoryFeed territoryFeed, LordMemberBean lordMemberBean) {
                        listPresenter.shareTerritoryInfo(territoryFeed, lordMemberBean);
                    }

                    @Override
                    public void onBuyClick(TerritoryFeed territoryFeed) {
                        // Hands the territory id to the presenter's parsePageToken; a buy tap does
                        // nothing else here.
                        listPresenter.parsePageToken(territoryFeed.getTerritory_id());
                    }
                }
                );

        // A plain tap on a row opens the map at the row's tile coordinates, separately from the
        // listener callbacks above.
        territoryBinder.setClickListener((BindingItemBinder.ItemClickListener<TerritoryFeed, ViewDataBinding>) (holder, feed) -> ActivityRouter.openFakerMap(getActivity(), feed.getTilex(), feed.getTiley()));

        return territoryBinder;
    }

    /**
     * 功能：创建领地列表头部适配器
     */
    private ItemViewBinder createHeaderAdapter() {
        // Built with the same uid as the feed rows; its three taps open the territory description
        // page, the crown level dialog and the multi-sell screen.
        return new TerritoryHeaderBinder(getUid(), new TerritoryHeaderBinder.TerritoryHeaderListener() {
            @Override
            public void onLordClick() {
                ActivityRouter.openNormalWeb(getUIContext(), ApiPath.URL_TERRITORY_DESC_H5);
            }

            @Override
            public void onCrownClick() {
                // requireNonNull throws if the fragment has no activity at tap time.
                new CrownLevelDialog(Objects.requireNonNull(getActivity()))
                        .show();
            }

            @Override
            public void onRuleClick() {
                ActivityRouter.navigateToPath(getUIContext(), "/app/multi_sell_activity");
            }
        });
    }

    /**
     * 功能：显示分享到邀请成员弹框
     */
    private void showInviteShareDialog(LordMemberBean member, ShareBean4InviteMember shareBean, String extra) {
        // An empty title or description from the share bean falls back to fixed text, and the
        // image URL comes from the bean alongside the logo resource.
        ShareContent shareContent = new ShareContent("url",
                !TextUtils.isEmpty(shareBean.getTitle()) ? shareBean.getTitle() : "标题",
                !TextUtils.isEmpty(shareBean.getDesc()) ? shareBean.getDesc() : "描述",
                R.drawable.logo_square, shareBean.getImage(), shareBean.getUrl(), "");

        List<ShareItem> shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));
        // The third item uses the key "friend" rather than a ShareSDK platform name; the
        // FriendListener below opens the invite screen with the member and extra.
        shareItems.add(new ShareItem(R.drawable.ic_friends, ResourceUtils.getString(R.string.my_friend), "friend"));
        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(shareContent);
        builder.setShareItems(shareItems);
        builder.setCancelable(true);
        builder.setDismissListener(() -> {
        });
        // The platform callbacks only log the outcome; nothing in the UI changes on cancel,
        // success or error.
        builder.setPlatformListener(new PlatformActionListener() {
            @Override
            public void onCancel(Platform arg0, int arg1) {
                Log.e(TerritoryListFragment.class.getName(), "分享取消");
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                Log.e(TerritoryListFragment.class.getName(), "分享成功");
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                Log.e(TerritoryListFragment.class.getName(), "分享失败");
            }
        });
        builder.setFriendListener(new ShareDialog.FriendListener() {
            @Override
            public void onFriend(ShareItem shareItem) {
                ActivityRouter.openInviteLordMember(getActivity(), member, extra);
            }
        });
        // Shown through the host activity's fragment manager, not the child manager used for the
        // remove dialog.
        builder.build().show(activity.getSupportFragmentManager(), "inviteMemberShareDialog");
    }

    private void showCapitalPwdDialog() {
        // Skipped when the fragment has no activity, so a late call does nothing.
        if (getActivity() != null) {
            // Confirming the prompt opens the capital password setup screen.
            new SetupCapitalPwdDialog(getActivity(), () ->
                    ActivityRouter.navigateToPath(getAppContext(), "/app/setup_capital_pwd_activity"))
                    .show();
        }
    }

    /**
     * Personal list: the count header is built only on the first page, and the host is cast to
     * PersonalTerritoryActivity, so the fragment must sit in that activity when it shows the
     * signed-in user's list.
     */
    private List parsePersonalTerritories(String snapshot) {
        List feedItems = new ArrayList<>();

        MyTerritoryResponse response = JSON.parseObject(snapshot, MyTerritoryResponse.class);
        // Example: on page one with count 3 and two rows, the result is [3, feed, feed]; later
        // pages hold only feeds.
        if (presenter.isFirstPage()) {
            feedItems.add(response.getCount());
            if (getActivity() != null) {
                ((PersonalTerritoryActivity) getActivity()).refreshTerritory(response.getCount());
            }
        }

        List<TerritoryFeed> list = response.getContent();
        // A null or empty content list adds nothing, which leaves just the header on page one.
        if (list != null && list.size() > 0) {
            feedItems.addAll(list);
        }

        return feedItems;
    }

    /**
     * Other user's list: the same shape as the personal parser, but it reads rows from getList,
     * updates paging from hasMore and casts the host to OtherTerritoryActivity.
     */
    private List parseOtherTerritories(String snapshot) {
        List feedItems = new ArrayList<>();

        OtherTerritoryResponse response = JSON.parseObject(snapshot, OtherTerritoryResponse.class);
        setNoMoreData(response.getHasMore() == 1);
        // size holds the same count that goes into the header and is passed to updateFragment.
        int size = response.getCount();

        if (presenter.isFirstPage()) {
            feedItems.add(response.getCount());
            if (getActivity() != null) {
                ((OtherTerritoryActivity) getActivity()).updateFragment(size);
            }
        }
        List<TerritoryFeed> list = response.getList();
        if (list != null && list.size() > 0) {
            feedItems.addAll(list);
        }

        return feedItems;
    }

    @Override
    public void loadMore() {
        // Params are reset before each page load and each refresh, so requests carry the uid from
        // getUid.
        presenter.setParams(getParams());
        super.loadMore();
    }

    @Override
    public boolean isPaged() {
        // Paging is on for both the own list and other users' lists.
        return true;
    }

    @Override
    public int getListModel() {
        // Example: viewing your own uid gives model 2, and any other uid gives 3.
        return TextUtils.equals(getUid(), UserManager.selectUid()) ? 2 : 3;
    }

    @Override
    public String getRequestKey() {
        // The same uid test as in getListModel and createPresenter picks the personal endpoint or
        // the other-user endpoint.
        return TextUtils.equals(getUid(), UserManager.selectUid()) ? "lingzhu/territory/personalTerritories/list"
                : "territory/v2/otherList";
    }

    /**
     * Stores the uid under the key that getUid reads; getUid reads the arguments directly, so the
     * fragment relies on being created here.
     */
    public static TerritoryListFragment newInstance(String uid) {
        Bundle args = new Bundle();
        args.putString("intentkey_uid", uid);

        TerritoryListFragment fragment = new TerritoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Despite the name, it does not reload: it closes the password dialog if it is showing and
     * hides the keyboard.
     */
    public void dismissPwdDialogAndReload() {
        if (pwdDialog != null && pwdDialog.isShowing()) {
            pwdDialog.dismiss();
        }

        hideKeyboard();
    }

    public String getUid() {
        // The uid is read from the arguments once and cached; an empty cached value causes another
        // read.
        if (TextUtils.isEmpty(uid)) {
            uid = getArguments().getString("intentkey_uid");
        }
        return uid;
    }

    @Override
    public List fetchData(String snapshot) {
        // An empty snapshot returns null rather than an empty list.
        if (TextUtils.isEmpty(snapshot)) {
            return null;
        }
        return TextUtils.equals(getUid(), UserManager.selectUid()) ? parsePersonalTerritories(snapshot) : parseOtherTerritories(snapshot);
    }

    /**
     * Closes the password dialog and the keyboard, then removes the row at index from the list.
     */
    public void reloadAfterDismiss(int index) {
        if (pwdDialog != null && pwdDialog.isShowing()) {
            pwdDialog.dismiss();
        }

        hideKeyboard();
        removeItem(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdChangeEvent(AdChangeEvent event) {
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
        }
        startRefreshing();
    }

    @Override
    public void onRefresh() {
        presenter.setParams(getParams());
        super.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTerritoryPriceChangeEvent(TerritoryPriceChangeEvent event) {
        // Any price change posted on the bus triggers a full refresh.
        startRefreshing();
    }

    @Override
    public Param[] getParams() {
        // Both uid and targetUid carry the viewed uid.
        return new Param[]{new Param("uid", getUid()),
                new Param("targetUid", getUid())};
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // 15 dp transparent gap between rows.
        return new NormalLLRVDecoration(getAppContext(), ScreenUtils2.dp2px(getAppContext(), 15.0F), R.drawable.divider_transparent);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // The Integer entry matches the count header added on the first page, and the
        // TerritoryFeed entry matches every row; no other item type has a binder here.
        return new TypeBinding[]{
                new TypeBinding<>(Integer.class, createHeaderAdapter()),
                new TypeBinding<>(TerritoryFeed.class, createFeedAdapter())
        };
    }

    @Override
    protected TerritoryListPresenter createPresenter() {
        // Mode 1 is used for the own list and 2 for another user's; getRequestKey is evaluated
        // here, so the endpoint follows the uid in the arguments.
        listPresenter = new TerritoryListPresenter(getRequestKey(), this
                , TextUtils.equals(getUid(), UserManager.selectUid()) ? 1 : 2);
        return listPresenter;
    }

    private void showPayConfirmDialog(TerritoryFeed feed, int index) {
        // A null feed shows nothing.
        if (feed != null) {
            new ConfirmBuyTerritoryDialog(Objects.requireNonNull(getActivity()),
                    feed.getAdsense(), getPriceText(feed), new ConfirmBuyTerritoryDialog.BuyTerritoryListener() {
                @Override
                public void confirm() {
                    // Type 1 means buy, and the index is carried through to buyTerritory.
                    checkPwdThenSell(feed, 1, index);
                }
            }).show();
        }
    }

    private String getPriceText(TerritoryFeed feed) {
        // sell_type 1 prices in territory_price with the fudou unit, and 2 prices in diamond_price
        // with the diamond unit, both grouped with no decimals; any other value gives an empty
        // string.
        if (feed.getSell_type() == 1) {
            return DoubleUtil.formatGrouped(feed.getTerritory_price(), 0)
                    + ResourceUtils.getString(R.string.half_char_empty)
                    + ResourceUtils.getString(R.string.fudou);
        } else if (feed.getSell_type() == 2) {
            return DoubleUtil.formatGrouped(feed.getDiamond_price(), 0)
                    + ResourceUtils.getString(R.string.half_char_empty)
                    + ResourceUtils.getString(R.string.lingzhu_diamond);
        }

        return "";
    }

    private void checkPwdThenSell(TerritoryFeed feed, int type, int index) {
        // A value of 1 means a capital password is already set; any other value shows the setup
        // prompt and stops the buy or send.
        if (UserManager.selectCapitalPwd() != 1) {
            showCapitalPwdDialog();
        } else {
            showPwdDialog(feed.getTilex(), feed.getTiley(), type, index);
        }
    }

    private void showPwdDialog(int tilex, int tiley, int type, int index) {
        // Each call builds a new dialog and overwrites pwdDialog, so only the newest one can be
        // dismissed through the field.
        pwdDialog = new InputCapitalPwdDialog(Objects.requireNonNull(getActivity()), new InputCapitalPwdDialog.CapitalPwdListener() {
            @Override
            public void onSubmit(String capitalPwd) {
                // A type other than 1 or 2 makes submit do nothing.
                if (type == 1) {
                    listPresenter.buyTerritory(tilex, tiley, capitalPwd, index);
                } else if (type == 2) {
                    listPresenter.sendTerritory(tilex, tiley, capitalPwd);
                }
            }

            @Override
            public void onCancel() {
                // Cancel also leads to the capital password setup screen.
                ActivityRouter.navigateToPath(getAppContext(), "/app/setup_capital_pwd_activity");
            }
        });

        pwdDialog.show();
    }

    private void showSendShareDialog(SendTerritoryResponse response) {
        // The fallback title and description come from string resources, no image URL is sent, and
        // only WeChat and Moments are offered.
        ShareContent shareContent = new ShareContent("url",
                !TextUtils.isEmpty(response.getTitle()) ? response.getTitle() : ResourceUtils.getString(R.string.title),
                !TextUtils.isEmpty(response.getDes()) ? response.getDes() : ResourceUtils.getString(R.string.desc),
                R.drawable.logo_square, "", response.getSkip_url(), "");

        List<ShareItem> shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));

        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(shareContent);
        builder.setShareItems(shareItems);
        builder.setCancelable(true);
        builder.setDismissListener(() -> {
        });
        builder.setPlatformListener(new PlatformActionListener() {
            @Override
            public void onCancel(Platform arg0, int arg1) {
                Log.e(TerritoryListFragment.class.getName(), "分享取消");
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                Log.e(TerritoryListFragment.class.getName(), "分享成功");
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                Log.e(TerritoryListFragment.class.getName(), "分享失败");
            }
        });
        // The dialog is shown on the activity's fragment manager under an empty tag.
        builder.build().show(activity.getSupportFragmentManager(), "");
    }

    public void showAdInfo(AdInfoBean bean, String territoryId) {
        // adInfo must be set before showAdDialog runs, because showAdDialog reads the field rather
        // than a parameter.
        this.adInfo = bean;
        showAdDialog(territoryId);
    }

    private AdInfoBean adInfo;

    private void showAdDialog(String territoryId) {
        adDialog = new AdSettingDialog(Objects.requireNonNull(getActivity()), territoryId, adInfo);
        adDialog.setListener(new AdSettingDialog.AdSettingListener() {
            @Override
            public void onSettingConfirmed(AdSettingBean bean) {
                if (bean == null) {
                    return;
                }
                // is_mine 1 opens the ad content list for this territory; otherwise the bean goes
                // to createAdvertisement. A null bean is ignored above.
                if (bean.getIs_mine() == 1) {
                    ActivityRouter.openAdvertisementContentListByTerritory(activity, territoryId);
                } else {
                    listPresenter.createAdvertisement(bean);
                }
            }
        });
        adDialog.show();
    }

    /**
     * 功能：显示股权弹框
     *
     * @param url 股权地址
     */
    private void showEquityDialog(String url) {
        // A new dialog replaces the field on each tap.
        equityDialog = new EquityDialog(activity, url);
        equityDialog.show();
    }

    /**
     * 功能：显示移除提示弹框
     *
     * @param member     用户信息
     * @param territoryId    领地ID
     * @param tilex  横坐标
     * @param tiley  纵坐标
     */
    private void showRemoveMemberDialog(LordMemberBean member, String territoryId, int tilex, int tiley) {
        // The first call builds the dialog for this member.
        if (memberRemoveDialog == null) {
            memberRemoveDialog = MemberRemoveAlertDialog.newInstance(member);
        }

        // Returns if the dialog is already attached, so a second tap does not show it twice.
        if (memberRemoveDialog.isAdded()) {
            return;
        }
        // A cached dialog for a different uid is replaced, so the prompt is built for the tapped
        // member.
        if (!member.getUid().equals(memberRemoveDialog.getUid())) {
            memberRemoveDialog = MemberRemoveAlertDialog.newInstance(member);
        }
        memberRemoveDialog.show(getChildFragmentManager(), "removeAlert");
        // The listener is set after show and replaced on each call, so onRemove uses the latest
        // territory id and coordinates.
        memberRemoveDialog.setOnRemoveListener(new MemberRemoveAlertDialog.OnMemberRemoveListener() {
            @Override
            public void onRemove(LordMemberBean bean) {
                listPresenter.removeManager(territoryId, bean.getManager_level(), tilex, tiley);
            }
        });
    }

    public void shareInvite(LordMemberBean member, ShareBean4InviteMember shareBean, String extra) {
        // Null share data is ignored, and no dialog appears.
        if (shareBean == null) {
            return;
        }

        showInviteShareDialog(member, shareBean, extra);
    }

    public void handleSendResponse(SendTerritoryResponse response) {
        if (response == null) {
            return;
        }

        // The share dialog opens first, then the presenter refreshes the list.
        showSendShareDialog(response);
        presenter.refresh();
    }

    public void refreshItem(String territoryId, int position) {
        // The cast expects the item at this position to be a TerritoryFeed.
        TerritoryFeed feed = (TerritoryFeed) adapter.getItem(position);
        // Redraws only when the row at this position still has the same territory id, so a shifted
        // list does not repaint the wrong row.
        if (feed != null && feed.getTerritory_id().equals(territoryId)) {
            adapter.notifyItemChanged(position);
        }
    }
}
