/*
 * Shows a territory's manager slots in a two-column grid, drawing each LordMemberBean either as a
 * filled role card or as an empty invite slot. fetchData parses the response, stores the list in
 * TerritoryCache and hands it to the adapter, where the class linker set up in initAdapter picks
 * the binder for each item. Role cards open chat, income details, the profile or a remove
 * confirmation. Invite slots apply for a manager position, request share info or show an equity
 * dialog through the presenter built in createPresenter. The public share methods build share
 * content and either open the share dialog or share directly with ShareHelper, using the platform
 * picked in the recommend dialog.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ShareWechatBean;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.ShareBean4InviteMember;
import com.lansarix.lord.binder.LordInviteBinder;
import com.lansarix.lord.binder.LordRoleBinder;
import com.lansarix.lord.cache.TerritoryCache;
import com.lansarix.lord.databinding.ItemLordRoleBinding;
import com.lansarix.lord.dialog.EquityDialog;
import com.lansarix.lord.dialog.MemberRemoveAlertDialog;
import com.lansarix.lord.dialog.TerritoryRecommondDialog;
import com.lansarix.lord.presenter.LordMembersPresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

/**
 * 领主面板管理员列表
 */

public class LordMembersListFragment extends BaseListFragment {

    /**
     * Created in createPresenter and used by the binder callbacks and dialog listeners.
     */
    private LordMembersPresenter membersPresenter;
    /**
     * Kept so that a remove request made while the dialog is attached is ignored, and so the
     * dialog can be reused for the same member.
     */
    private MemberRemoveAlertDialog removeDialog;
    private EquityDialog equityDialog;
    /**
     * Platform chosen in the recommend dialog; shareToWechat reads it, so the recommend dialog
     * must have had an item picked before shareToWechat runs.
     */
    private ShareItem selectedSpace;

    private LordInviteBinder createMemberBinder() {
        LordInviteBinder lordInviteBinder = new LordInviteBinder(getActivity(), new LordInviteBinder.LordInviteListener() {
            @Override
            public void onInviteClick(LordMemberBean item) {
                // Applies for the slot's manager level at the territory's tile coordinates, which
                // default to 0 when they are missing from the arguments.
                membersPresenter.applyTerritoryManager(getTerritoryId(), item.getManager_level(), getTileX(), getTileY());
            }

            @Override
            public void onInviteRemove(LordMemberBean item) {
                // Despite the callback name, this requests share info for the slot from the
                // presenter rather than removing anything.
                membersPresenter.shareTerritoryInfo(item, getTerritoryId());
            }

            @Override
            public void onInviteResend(LordMemberBean item) {
                showEquityDialog(item.getEquity_url());
            }
        });
        return lordInviteBinder;
    }

    private LordRoleBinder createRoleBinder() {
        LordRoleBinder lordRoleBinder = new LordRoleBinder(getActivity(), new LordRoleBinder.LordRoleListener() {
            @Override
            public void onItemClick(int position, LordMemberBean b) {
                //点击管理员，打开聊天页面
                NimUIKit.startP2PSession(getActivity(), b.getYunchat_id());
            }

            @Override
            public void onFirstOption(final int position, LordMemberBean b) {
                //收益
                ActivityRouter.openLordIncome(getActivity(), b,getTerritoryId());
            }

            @Override
            public void onSecondOption(final int position, final LordMemberBean b) {
                //移除
                showRemoveDialog(b);
            }
        });
        lordRoleBinder.setClickListener(new BindingItemBinder.ItemClickListener<LordMemberBean, ItemLordRoleBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemLordRoleBinding> helper, @NonNull LordMemberBean item) {
                // A whole-row click opens the member's profile by uid, separately from the card
                // callback that opens chat.
                ActivityRouter.openPersonalDetailsByUid(context,item.getUid());
            }
        });
        return lordRoleBinder;
    }

    private String getTerritoryId() {
        // Unlike the tile getters this has no default, so the id is null when the key is missing.
        return getArguments().getString("intentkey_territoryid");
    }

    private int getTileX() {
        return getArguments().getInt("intentkey_tilex", 0);
    }

    private int getTileY() {
        return getArguments().getInt("intentkey_tiley", 0);
    }

    private void showEquityDialog(String equityUrl) {
        // A new dialog is built on every call; the field keeps only the latest one.
        equityDialog = new EquityDialog(activity, equityUrl);
        equityDialog.show();
    }

    public void reload() {
        startRefreshing();
    }

    public void showTerritoryRecommendDialog() {
        TerritoryRecommondDialog dialog = TerritoryRecommondDialog.newInstance(null, getTerritoryId(), "TerritoryCardDialog2");
        dialog.setShareListener(new TerritoryRecommondDialog.ShareItemListener() {
            @Override
            public void onShareItemSelected(ShareItem si) {
                selectedSpace = si;
                // The current uid is required to be non-null and parsed as a long; a null uid
                // throws NullPointerException and a non-numeric one throws NumberFormatException.
                membersPresenter.shareTerritory(getTerritoryId(), Long.parseLong(Objects.requireNonNull(UserManager.selectUid())));
            }
        });
        dialog.show(getChildFragmentManager(), "territory_space");
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, so each member slot takes half the width.
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // Filled slots use the role binder, empty slots the invite binder
        adapter.register(LordMemberBean.class)
                .to(createRoleBinder(), createMemberBinder())
                .withClassLinker(new ClassLinker<LordMemberBean>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<LordMemberBean, ?>> index(@NonNull LordMemberBean data) {
                        // A bean whose isEmpty() is false gets the role card; every other bean
                        // gets the invite slot.
                        if (!data.isEmpty()) return LordRoleBinder.class;
                        return LordInviteBinder.class;
                    }
                });
    }

    @Override
    public Param[] getParams() {
        // Only the tile coordinates are sent; the territory id is not a request parameter for this
        // list.
        return new Param[]{
                new Param("tilex", getTileX()),
                new Param("tiley", getTileY())
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The 5dp and 9dp spacing values are converted to pixels with the app context before the
        // decoration is built.
        return new NormalVerGLRVDecoration2(
                getContext()
                , DensityUtils.dp2px(getAppContext(), 5f), DensityUtils.dp2px(getAppContext(), 9f)
                , R.drawable.transparent_divider
        );
    }


    @Override
    public TypeBinding[] getBinderPairs() {
        // Empty because initAdapter registers LordMemberBean directly, with a class linker that
        // maps the one class to two binders.
        return new TypeBinding[0];
    }

    @Override
    protected LordMembersPresenter createPresenter() {
        membersPresenter = new LordMembersPresenter(getRequestKey(), this);
        return membersPresenter;
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/territory/new/manager/list";
    }

    @Override
    public boolean isPaged() {
        return false;
    }

    @Override
    public List fetchData(String string) {
        List<LordMemberBean> list = JSON.parseArray(string, LordMemberBean.class);
        // A null parse becomes an empty list, so neither the cache nor the adapter receives null.
        if (list == null) list = new ArrayList<>();
        // The cache is updated on every load, before the list is shown.
        TerritoryCache.getInstance().setMembers(list);
        return list;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTransparentBackground();
    }

    private void showInviteShareDialog(LordMemberBean bean, ShareBean4InviteMember shareBean, String territoryId) {
        // A blank title or description falls back to fixed text; the image and url come from the
        // share bean, and the square logo drawable is passed as well.
        ShareContent content = new ShareContent(
                "url",
                (shareBean.getTitle() == null || TextUtils.isEmpty(shareBean.getTitle())) ? "标题" : shareBean.getTitle()
                , (shareBean.getDesc() == null || TextUtils.isEmpty(shareBean.getDesc())) ? "描述" : shareBean.getDesc()
                , R.drawable.logo_square
                , shareBean.getImage()
                , shareBean.getUrl()
                , "");

        List<ShareItem> shareItems = new ArrayList<>();
        // The first two items carry ShareSDK platform names; the third uses the key "friend", and
        // the friend listener set below opens the in-app invite screen for it.
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));
        shareItems.add(new ShareItem(R.drawable.ic_friends, ResourceUtils.getString(R.string.my_friend), "friend"));

        //构造分享对话框
        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(content);
        builder.setShareItems(shareItems);
        builder.setCancelable(true);
        builder.setDismissListener(() -> {
        });
        //设置分享结果监听
        builder.setPlatformListener(new PlatformActionListener() {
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
        builder.setFriendListener(new ShareDialog.FriendListener() {
            @Override
            public void onFriend(ShareItem shareItem) {
                //分享给朋友
                ActivityRouter.openInviteLordMember(getActivity(), bean, territoryId);
            }
        });

        ShareDialog dialog = builder.build();
        dialog.show(activity.getSupportFragmentManager(), "inviteMemberShareDialog");
    }

    public static LordMembersListFragment newInstance(String territoryId, String territory_no, int tilex, int tiley) {
        Bundle args = new Bundle();
        args.putString("intentkey_territoryid", territoryId);
        args.putString("intentkey_territory_no", territory_no);
        args.putInt("intentkey_tilex", tilex);
        args.putInt("intentkey_tiley", tiley);
        LordMembersListFragment fragment = new LordMembersListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showRemoveDialog(LordMemberBean item) {
        // The dialog is created lazily. If it is already attached the call returns; if its
        // applyWindowParams() value differs from this member's uid, a fresh dialog is built for
        // this member.
        if (removeDialog == null)
            removeDialog = MemberRemoveAlertDialog.newInstance(item);
        if (removeDialog.isAdded()) return;
        else if (!removeDialog.applyWindowParams().equals(item.getUid())) {
            removeDialog = MemberRemoveAlertDialog.newInstance(item);
        }

        removeDialog.show(getChildFragmentManager(), "removeAlert");
        // The listener is attached after show; on confirm it asks the presenter to remove the
        // member's manager level at the stored tile coordinates.
        removeDialog.setOnRemoveListener(new MemberRemoveAlertDialog.OnMemberRemoveListener() {
            @Override
            public void onRemove(LordMemberBean member) {
                membersPresenter.removeTerritoryManager(getTerritoryId(), member.getManager_level(), getTileX(), getTileY());
            }
        });
    }

    public void shareInviteMember(LordMemberBean lordMemberBean, ShareBean4InviteMember bean, String territoryId) {
        // With no share bean there is nothing to show, so no dialog opens.
        if (bean == null) return;
        showInviteShareDialog(lordMemberBean, bean, territoryId);
    }

    public void shareToWechat(ShareWechatBean wechatBean) {
        if (wechatBean == null) return;
        // Unlike the invite dialog, a blank title or description falls back to an empty string
        // here.
        ShareContent content = new ShareContent(
                "url",
                (wechatBean.getShareTitle() == null || TextUtils.isEmpty(wechatBean.getShareTitle())) ? "" : wechatBean.getShareTitle()
                , (wechatBean.getShareContent() == null || TextUtils.isEmpty(wechatBean.getShareContent())) ? "" : wechatBean.getShareContent()
                , R.drawable.logo_square
                , wechatBean.getLogurl()
                , wechatBean.getExtensionUrl()
                , "");

        // Shares straight to the platform saved in selectedSpace, without a dialog; results are
        // only logged.
        ShareHelper.share(
                getAppContext(),
                selectedSpace.getPlatform(),
                content,
                new PlatformActionListener() {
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

}
