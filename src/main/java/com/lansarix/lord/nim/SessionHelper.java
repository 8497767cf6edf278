/*
 * Sets up the NIM chat UI kit for the app through `init`, which runs five steps in a fixed order.
 * It registers the custom attachment parser, maps each custom attachment class to the view holder
 * that draws it, installs a session listener for avatar taps, installs a recall filter, and hands
 * the kit one shared one-to-one session customization. That customization is built lazily into
 * static state and checks each outgoing message against the SDK's local anti-spam rules before the
 * kit sends it. The parser is registered first so that custom messages can be decoded into the
 * attachment classes that the view-holder table and the recall filter both test against.
 */
package com.lansarix.lord.nim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.nim.extension.AppealAttachment;
import com.lansarix.lord.nim.extension.BeReportForCommunityManagerAttachment;
import com.lansarix.lord.nim.extension.BeReportForPublisherAttachment;
import com.lansarix.lord.nim.extension.BlackHairAttachment;
import com.lansarix.lord.nim.extension.CancelDemandAttachment;
import com.lansarix.lord.nim.extension.CommunityFeedBeReportAttachment;
import com.lansarix.lord.nim.extension.ConsultTerritoryAttachment;
import com.lansarix.lord.nim.extension.CustomAttachParser;
import com.lansarix.lord.nim.extension.DeleteForPublisherAttachment;
import com.lansarix.lord.nim.extension.DisplayProductAttachment;
import com.lansarix.lord.nim.extension.FeedCommentAttachment;
import com.lansarix.lord.nim.extension.FeedRewardAttachment;
import com.lansarix.lord.nim.extension.GenericMessageAdAttachment;
import com.lansarix.lord.nim.extension.InviteDwellerAttachment;
import com.lansarix.lord.nim.extension.InviteGiftAttachment;
import com.lansarix.lord.nim.extension.InviteTerritoryManagerAgreementAttachment;
import com.lansarix.lord.nim.extension.InviteTerritoryManagerINGAttachment;
import com.lansarix.lord.nim.extension.InviteTerritoryManagerRejectAttachment;
import com.lansarix.lord.nim.extension.ManContentAdAttachment;
import com.lansarix.lord.nim.extension.ManExpertAdAttachment;
import com.lansarix.lord.nim.extension.ManNeedAdAttachment;
import com.lansarix.lord.nim.extension.ManVideoAdAttachment;
import com.lansarix.lord.nim.extension.MissionAccomplishedAttachment;
import com.lansarix.lord.nim.extension.MoreThan10ManagerAttachment;
import com.lansarix.lord.nim.extension.NewInviteManagerAttachment;
import com.lansarix.lord.nim.extension.OfferAcceptAttachment;
import com.lansarix.lord.nim.extension.OrderStatusChangedAttachment;
import com.lansarix.lord.nim.extension.PlaceAdAttachment;
import com.lansarix.lord.nim.extension.ReceivedTerritoryAttachment;
import com.lansarix.lord.nim.extension.ReleaseTerritoryContentAttachment;
import com.lansarix.lord.nim.extension.ReportContentAdAttachment;
import com.lansarix.lord.nim.extension.ReportExpertAdAttachment;
import com.lansarix.lord.nim.extension.ReportNeedAdAttachment;
import com.lansarix.lord.nim.extension.ReportVideoAdAttachment;
import com.lansarix.lord.nim.extension.RequestManagerAgreementAttachment;
import com.lansarix.lord.nim.extension.RequestManagerINGAttachment;
import com.lansarix.lord.nim.extension.RequestManagerRejectAttachment;
import com.lansarix.lord.nim.extension.RequestManagerTimeoutAttachment;
import com.lansarix.lord.nim.extension.ShopCheckAttachment;
import com.lansarix.lord.nim.extension.SpannableStringAttachment;
import com.lansarix.lord.nim.extension.SpannableStringAttachmentWithButton;
import com.lansarix.lord.nim.extension.StateReportAttachment;
import com.lansarix.lord.nim.extension.StateRewardAttachment;
import com.lansarix.lord.nim.extension.StateShareAttachment;
import com.lansarix.lord.nim.extension.StoreClaimAttachment;
import com.lansarix.lord.nim.extension.TerritoryAlreadyHasManagerAttachment;
import com.lansarix.lord.nim.extension.TerritoryTransactionAttachment;
import com.lansarix.lord.nim.extension.VisitingTerritoryAttachment;
import com.lansarix.lord.nim.viewholder.MsgViewHolderBlackHair;
import com.lansarix.lord.nim.viewholder.MsgViewHolderCancelDemand;
import com.lansarix.lord.nim.viewholder.MsgViewHolderConsultTerritory;
import com.lansarix.lord.nim.viewholder.MsgViewHolderDisplayProduct;
import com.lansarix.lord.nim.viewholder.MsgViewHolderFeedAppeal;
import com.lansarix.lord.nim.viewholder.MsgViewHolderFeedBeReportForCommunityManager;
import com.lansarix.lord.nim.viewholder.MsgViewHolderFeedBeReportForPublisher;
import com.lansarix.lord.nim.viewholder.MsgViewHolderFeedComment;
import com.lansarix.lord.nim.viewholder.MsgViewHolderFeedDeleteForPublisher;
import com.lansarix.lord.nim.viewholder.MsgViewHolderFeedReward;
import com.lansarix.lord.nim.viewholder.MsgViewHolderGenericMessage;
import com.lansarix.lord.nim.viewholder.MsgViewHolderInviteDweller;
import com.lansarix.lord.nim.viewholder.MsgViewHolderInviteGift;
import com.lansarix.lord.nim.viewholder.MsgViewHolderInviteManagerAgreement;
import com.lansarix.lord.nim.viewholder.MsgViewHolderInviteManagerExist;
import com.lansarix.lord.nim.viewholder.MsgViewHolderInviteManagerING;
import com.lansarix.lord.nim.viewholder.MsgViewHolderInviteManagerReject;
import com.lansarix.lord.nim.viewholder.MsgViewHolderInviteOver10;
import com.lansarix.lord.nim.viewholder.MsgViewHolderMissionAccomplished;
import com.lansarix.lord.nim.viewholder.MsgViewHolderNewInviteManager;
import com.lansarix.lord.nim.viewholder.MsgViewHolderNoticeExpert;
import com.lansarix.lord.nim.viewholder.MsgViewHolderNoticeManContent;
import com.lansarix.lord.nim.viewholder.MsgViewHolderNoticeManNeed;
import com.lansarix.lord.nim.viewholder.MsgViewHolderNoticeManVideo;
import com.lansarix.lord.nim.viewholder.MsgViewHolderNoticeReportContent;
import com.lansarix.lord.nim.viewholder.MsgViewHolderNoticeReportExpert;
import com.lansarix.lord.nim.viewholder.MsgViewHolderNoticeReportNeed;
import com.lansarix.lord.nim.viewholder.MsgViewHolderNoticeReportVideo;
import com.lansarix.lord.nim.viewholder.MsgViewHolderNoticeStoreCheck;
import com.lansarix.lord.nim.viewholder.MsgViewHolderOfferAccept;
import com.lansarix.lord.nim.viewholder.MsgViewHolderOrderStatusChanged;
import com.lansarix.lord.nim.viewholder.MsgViewHolderPlaceAd;
import com.lansarix.lord.nim.viewholder.MsgViewHolderReceivedTerritory;
import com.lansarix.lord.nim.viewholder.MsgViewHolderReleaseTerritoryContent;
import com.lansarix.lord.nim.viewholder.MsgViewHolderRequestManagerAgreement;
import com.lansarix.lord.nim.viewholder.MsgViewHolderRequestManagerING;
import com.lansarix.lord.nim.viewholder.MsgViewHolderRequestManagerReject;
import com.lansarix.lord.nim.viewholder.MsgViewHolderRequestManagerTimeout;
import com.lansarix.lord.nim.viewholder.MsgViewHolderSpannableString;
import com.lansarix.lord.nim.viewholder.MsgViewHolderSpannableStringWithButton;
import com.lansarix.lord.nim.viewholder.MsgViewHolderStateReport;
import com.lansarix.lord.nim.viewholder.MsgViewHolderStateReward;
import com.lansarix.lord.nim.viewholder.MsgViewHolderStateShare;
import com.lansarix.lord.nim.viewholder.MsgViewHolderStoreClaim;
import com.lansarix.lord.nim.viewholder.MsgViewHolderTerritoryTransaction;
import com.lansarix.lord.nim.viewholder.MsgViewHolderTip;
import com.lansarix.lord.nim.viewholder.MsgViewHolderVisitingTerritory;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面底层可以自定义一些事件操作，和UI绑定。
 * 这里UI定制 actions / messageViewHolders
 */
public class SessionHelper {

    private static final int ACTION_HISTORY_QUERY = 0;

    private static final int ACTION_SEARCH_MESSAGE = 1;

    private static final int ACTION_CLEAR_MESSAGE = 2;

    private static NIMPopupMenu popupMenu;
    private static List<PopupMenuItem> menuItemList;
    /**
     * Receives popup menu item clicks and takes no action for any item passed to it.
     */
    private static NIMPopupMenu.MenuItemClickListener listener = new NIMPopupMenu.MenuItemClickListener() {
        @Override
        public void onItemClick(PopupMenuItem item) {

        }
    };

    /**
     * A public static final boolean is a compile-time constant, so classes that read it get the
     * value true inlined when they are compiled and must be recompiled if it changes.
     */
    public static final boolean USE_LOCAL_ANTISPAM = true;

    /**
     * Declared alongside the session customizations; no method in this class assigns it.
     */
    private static RecentCustomization recentCustomization; // 最近联系人列表定制

    /**
     * Built on the first call to getP2pCustomization and reused after that; init passes this
     * instance to the kit as the common one-to-one session customization.
     */
    private static SessionCustomization p2pCustomization; // 会话窗口定制

    /**
     * Declared next to p2pCustomization; no method in this class assigns it.
     */
    private static SessionCustomization myP2pCustomization; // 会话窗口定制

    /**
     * No method in this class assigns it, so it stays null unless other code sets it.
     */
    private static SessionCustomization robotCustomization; // 机器人会话窗口定制

    /**
     * No method in this class assigns it.
     */
    private static SessionCustomization normalTeamCustomization; // 普通群会话窗口定制

    /**
     * No method in this class assigns it.
     */
    private static SessionCustomization advancedTeamCustomization; // 高级群会话窗口定制


    /**
     * Asks the SDK to check the message text, with "**" as the replacement string, and acts on the
     * returned operator. It returns false only to block a send. When it allows the send it may
     * rewrite the content or set the anti-spam flag on the message first.
     */
    private static boolean checkLocalAntiSpam(IMMessage message) {
        LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(message.getContent(), "**");

        // A null result is mapped to operator 0, which matches no case and falls through to true,
        // so the message is sent unchanged.
        int operator = result == null ? 0 : result.getOperator();
        switch (operator) {
            case 1:
                // Operator 1 swaps in the content returned by the check, which has had "**"
                // substituted, and then allows the send. The result cannot be null here because a
                // null result becomes operator 0.
                message.setContent(result.getContent());
                break;
            case 2:
                // Operator 2 is the only path that returns false, and the message text is left
                // untouched.
                return false;
            case 3:
                // Operator 3 lets the message through but marks it with the client anti-spam flag,
                // so it is sent carrying that mark.
                message.setClientAntiSpam(true);
                break;
        }

        // Reached for operators 0, 1 and 3 and for any operator value the switch does not list;
        // all of them allow the send.
        return true;
    }

    // 获取sessionCustomization
    private static SessionCustomization getP2pCustomization() {
        // Lazy creation means the same instance, with the same action list and sticker setting, is
        // returned on every later call.
        if(p2pCustomization == null) {
            p2pCustomization = new SessionCustomization() {
                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    // The kit asks this for each message before sending, and the answer comes
                    // entirely from the local anti-spam check above. For example, operator 2
                    // yields false and blocks that one message.
                    return SessionHelper.checkLocalAntiSpam(message);
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, 	Intent data) {
                    // Defers to the default handling and adds no request-code processing of its
                    // own.
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }
            };

            // The list is left empty, so this customization adds no panel actions of its own.
            ArrayList<BaseAction> actions = new ArrayList<>();
            p2pCustomization.actions = actions;
            // Turns on the sticker option for every one-to-one session that uses this
            // customization.
            p2pCustomization.withSticker = true;

        }

        return p2pCustomization;
    }

    /**
     * 组件初始化
     */
    public static void init() {
        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // 注册各种扩展消息类型的显示ViewHolder
        registerViewHolders();
        // 设置会话中点击事件响应处理
        setSessionListener();
        // 注册消息撤回过滤器
        registerMsgRevokeFilter();
        //设置会话面板按钮定制
        NimUIKit.setCommonP2PSessionCustomization(getP2pCustomization());
    }

    /**
     * 注册消息撤回过滤器
     */
    private static void registerMsgRevokeFilter() {
        // The filter answers whether a recalled message should be ignored. Messages with a custom
        // attachment of a listed type are ignored. Messages with any other attachment are not,
        // including types that do have view holders, such as ReceivedTerritoryAttachment or
        // InviteGiftAttachment. Messages with no attachment fall to the session check below.
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // Only messages that carry an attachment reach the instanceof chain; the chain's
                // result is returned directly, so an attachment that matches none of the types
                // yields false.
                if (message.getAttachment() != null) {
                    // Each clause tests the same attachment against one class, and the first match
                    // returns true. To have a new notice type ignored when recalled, add its class
                    // here as well as to registerViewHolders.
                    return message.getAttachment() instanceof SpannableStringAttachment ||
                            message.getAttachment() instanceof SpannableStringAttachmentWithButton ||
                            message.getAttachment() instanceof RequestManagerINGAttachment ||
                            message.getAttachment() instanceof RequestManagerAgreementAttachment ||
                            message.getAttachment() instanceof RequestManagerRejectAttachment ||
                            message.getAttachment() instanceof RequestManagerTimeoutAttachment ||
                            message.getAttachment() instanceof OrderStatusChangedAttachment ||
                            message.getAttachment() instanceof TerritoryTransactionAttachment ||
                            message.getAttachment() instanceof InviteTerritoryManagerINGAttachment ||
                            message.getAttachment() instanceof InviteTerritoryManagerAgreementAttachment ||
                            message.getAttachment() instanceof InviteTerritoryManagerRejectAttachment ||
                            message.getAttachment() instanceof MoreThan10ManagerAttachment ||
                            message.getAttachment() instanceof TerritoryAlreadyHasManagerAttachment ||
                            message.getAttachment() instanceof CommunityFeedBeReportAttachment ||
                            message.getAttachment() instanceof OfferAcceptAttachment ||
                            message.getAttachment() instanceof MissionAccomplishedAttachment ||
                            message.getAttachment() instanceof NewInviteManagerAttachment ||
                            message.getAttachment() instanceof BlackHairAttachment ||
                            message.getAttachment() instanceof PlaceAdAttachment ||
                            message.getAttachment() instanceof ManContentAdAttachment ||
                            message.getAttachment() instanceof ManVideoAdAttachment ||
                            message.getAttachment() instanceof ManNeedAdAttachment ||
                            message.getAttachment() instanceof ReportContentAdAttachment ||
                            message.getAttachment() instanceof ReportVideoAdAttachment ||
                            message.getAttachment() instanceof ReportNeedAdAttachment ||
                            message.getAttachment() instanceof GenericMessageAdAttachment ||
                            message.getAttachment() instanceof ManExpertAdAttachment ||
                            message.getAttachment() instanceof ReportExpertAdAttachment ||
                            message.getAttachment() instanceof InviteDwellerAttachment ||
                            message.getAttachment() instanceof ShopCheckAttachment ||
                            message.getAttachment() instanceof StateRewardAttachment ||
                            message.getAttachment() instanceof StateReportAttachment ||
                            message.getAttachment() instanceof StateShareAttachment ||
                            message.getAttachment() instanceof StoreClaimAttachment ||
                            message.getAttachment() instanceof CancelDemandAttachment ||
                            message.getAttachment() instanceof FeedCommentAttachment ||
                            message.getAttachment() instanceof FeedRewardAttachment;

                }
                // Reached only for messages without an attachment. Such a message is ignored only
                // when its session id equals the account from DemoCache; for example, in a chat
                // whose session id is the user's own account, recalls of plain messages are
                // ignored.
                return DemoCache.getAccount().equals(message.getSessionId());
            }
        });
    }

    /**
     * 注册消息撤回观察者
     */
    private static void registerMsgRevokeObserver() {
        // The second argument true registers the observer. Passing false to this SDK call removes
        // a previously registered observer instead.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver(), true);
    }

    /**
     * 自定义消息显示ViewHolder
     */
    private static void registerViewHolders() {
        // The kit chooses a message's view holder by looking up its attachment class in this
        // table, so each custom attachment class produced by the parser needs one line here or it
        // will not get its own layout. ReceivedTerritoryAttachment, AppealAttachment and others
        // are mapped here but are not in the recall filter's list.
        NimUIKit.registerMsgItemViewHolder(SpannableStringAttachment.class, MsgViewHolderSpannableString.class);
        NimUIKit.registerMsgItemViewHolder(SpannableStringAttachmentWithButton.class, MsgViewHolderSpannableStringWithButton.class);
        NimUIKit.registerMsgItemViewHolder(RequestManagerINGAttachment.class, MsgViewHolderRequestManagerING.class);
        NimUIKit.registerMsgItemViewHolder(RequestManagerAgreementAttachment.class, MsgViewHolderRequestManagerAgreement.class);
        NimUIKit.registerMsgItemViewHolder(RequestManagerRejectAttachment.class, MsgViewHolderRequestManagerReject.class);
        NimUIKit.registerMsgItemViewHolder(RequestManagerTimeoutAttachment.class, MsgViewHolderRequestManagerTimeout.class);
        NimUIKit.registerMsgItemViewHolder(OrderStatusChangedAttachment.class, MsgViewHolderOrderStatusChanged.class);
        NimUIKit.registerMsgItemViewHolder(TerritoryTransactionAttachment.class, MsgViewHolderTerritoryTransaction.class);
        NimUIKit.registerMsgItemViewHolder(ReceivedTerritoryAttachment.class, MsgViewHolderReceivedTerritory.class);
        NimUIKit.registerMsgItemViewHolder(InviteTerritoryManagerINGAttachment.class, MsgViewHolderInviteManagerING.class);
        NimUIKit.registerMsgItemViewHolder(InviteTerritoryManagerAgreementAttachment.class, MsgViewHolderInviteManagerAgreement.class);
        NimUIKit.registerMsgItemViewHolder(InviteTerritoryManagerRejectAttachment.class, MsgViewHolderInviteManagerReject.class);
        // The attachment class and the view holder name differ here: MoreThan10ManagerAttachment
        // is drawn by MsgViewHolderInviteOver10.
        NimUIKit.registerMsgItemViewHolder(MoreThan10ManagerAttachment.class, MsgViewHolderInviteOver10.class);
        // TerritoryAlreadyHasManagerAttachment is drawn by MsgViewHolderInviteManagerExist, so a
        // search by attachment name alone will not find this holder.
        NimUIKit.registerMsgItemViewHolder(TerritoryAlreadyHasManagerAttachment.class, MsgViewHolderInviteManagerExist.class);
        NimUIKit.registerMsgItemViewHolder(BeReportForPublisherAttachment.class, MsgViewHolderFeedBeReportForPublisher.class);
        NimUIKit.registerMsgItemViewHolder(BeReportForCommunityManagerAttachment.class, MsgViewHolderFeedBeReportForCommunityManager.class);
        NimUIKit.registerMsgItemViewHolder(DeleteForPublisherAttachment.class, MsgViewHolderFeedDeleteForPublisher.class);
        NimUIKit.registerMsgItemViewHolder(AppealAttachment.class, MsgViewHolderFeedAppeal.class);
        NimUIKit.registerMsgItemViewHolder(OfferAcceptAttachment.class, MsgViewHolderOfferAccept.class);
        NimUIKit.registerMsgItemViewHolder(MissionAccomplishedAttachment.class, MsgViewHolderMissionAccomplished.class);
        NimUIKit.registerMsgItemViewHolder(NewInviteManagerAttachment.class, MsgViewHolderNewInviteManager.class);
        NimUIKit.registerMsgItemViewHolder(VisitingTerritoryAttachment.class, MsgViewHolderVisitingTerritory.class);
        NimUIKit.registerMsgItemViewHolder(ConsultTerritoryAttachment.class, MsgViewHolderConsultTerritory.class);
        NimUIKit.registerMsgItemViewHolder(DisplayProductAttachment.class, MsgViewHolderDisplayProduct.class);
        NimUIKit.registerMsgItemViewHolder(BlackHairAttachment.class, MsgViewHolderBlackHair.class);
        NimUIKit.registerMsgItemViewHolder(PlaceAdAttachment.class, MsgViewHolderPlaceAd.class);
        // Several attachment classes ending in Ad map to holders named Notice, such as
        // ManContentAdAttachment to MsgViewHolderNoticeManContent, so the two names do not line up
        // word for word.
        NimUIKit.registerMsgItemViewHolder(ManContentAdAttachment.class, MsgViewHolderNoticeManContent.class);
        NimUIKit.registerMsgItemViewHolder(ManNeedAdAttachment.class, MsgViewHolderNoticeManNeed.class);
        NimUIKit.registerMsgItemViewHolder(ManVideoAdAttachment.class, MsgViewHolderNoticeManVideo.class);
        NimUIKit.registerMsgItemViewHolder(ReportContentAdAttachment.class, MsgViewHolderNoticeReportContent.class);
        NimUIKit.registerMsgItemViewHolder(ReportNeedAdAttachment.class, MsgViewHolderNoticeReportNeed.class);
        NimUIKit.registerMsgItemViewHolder(ReportVideoAdAttachment.class, MsgViewHolderNoticeReportVideo.class);
        NimUIKit.registerMsgItemViewHolder(ReportExpertAdAttachment.class, MsgViewHolderNoticeReportExpert.class);
        NimUIKit.registerMsgItemViewHolder(ManExpertAdAttachment.class, MsgViewHolderNoticeExpert.class);
        NimUIKit.registerMsgItemViewHolder(GenericMessageAdAttachment.class, MsgViewHolderGenericMessage.class);
        NimUIKit.registerMsgItemViewHolder(InviteDwellerAttachment.class, MsgViewHolderInviteDweller.class);
        // ShopCheckAttachment is paired with MsgViewHolderNoticeStoreCheck, another case where the
        // two names differ.
        NimUIKit.registerMsgItemViewHolder(ShopCheckAttachment.class, MsgViewHolderNoticeStoreCheck.class);
        NimUIKit.registerMsgItemViewHolder(StateRewardAttachment.class, MsgViewHolderStateReward.class);
        NimUIKit.registerMsgItemViewHolder(StateReportAttachment.class, MsgViewHolderStateReport.class);
        NimUIKit.registerMsgItemViewHolder(StateShareAttachment.class, MsgViewHolderStateShare.class);
        NimUIKit.registerMsgItemViewHolder(InviteGiftAttachment.class, MsgViewHolderInviteGift.class);
        NimUIKit.registerMsgItemViewHolder(StoreClaimAttachment.class, MsgViewHolderStoreClaim.class);
        NimUIKit.registerMsgItemViewHolder(CancelDemandAttachment.class, MsgViewHolderCancelDemand.class);
        NimUIKit.registerMsgItemViewHolder(FeedRewardAttachment.class, MsgViewHolderFeedReward.class);
        NimUIKit.registerMsgItemViewHolder(FeedCommentAttachment.class, MsgViewHolderFeedComment.class);
        NimUIKit.registerMsgItemViewHolder(ReleaseTerritoryContentAttachment.class, MsgViewHolderReleaseTerritoryContent.class);

        // Tip messages are registered separately from the attachment table and drawn by
        // MsgViewHolderTip.
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
    }

    /**
     * 设置会话中点击事件响应处理
     */
    private static void setSessionListener() {
        // One listener handles three kinds of tap inside a chat; only the avatar tap leads
        // anywhere.
        SessionEventListener listener = new SessionEventListener() {

            // Opens the profile of the account that sent the message, taken from getFromAccount.
            // Tapping the user's own avatar therefore opens the user's own page.
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // 打开用户资料页面
                ActivityRouter.openPersonalDetailsByYunchatId(context, message.getFromAccount());
            }

            // A long press on an avatar has no effect.
            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
            }

            // Tapping the read-receipt marker of a message has no effect.
            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {
                // do nothing
            }

        };
        // The listener is set kit-wide, so it applies to every session the kit opens, not just
        // one-to-one chats.
        NimUIKit.setSessionListener(listener);
    }

    /**
     * 注册消息转发过滤器
     */
    private static void registerMsgForwardFilter() {

    }

    /**
     * 注册红包消息的展示和被打开动作
     */
    private static void registerRedPacketViewHolder() {

    }
}
