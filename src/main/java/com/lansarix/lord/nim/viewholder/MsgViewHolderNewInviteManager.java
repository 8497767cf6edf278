/*
 * Shows a chat message that carries a manager invitation for a territory, and lets the person who
 * receives it act on it. bindContentView reads the attachment's business data, fills in the name
 * and address, and makes the card open a map at the territory's tile. It then splits the
 * attachment content on spaces into alternative titles. For received messages, showReceiveUI
 * compares the current city code with the message's. In the same city it offers agree and reject
 * through the invite-handler endpoint; otherwise the parity of the user's uid picks either a
 * move-to-location event or a share flow. The answered flag lives in the message's local
 * extension, so the buttons stay hidden on later binds.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.eventbus.ManagerUpdateEvent;
import com.lansarix.common.eventbus.Move2LocationEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.bean.response.ShareBean4InviteMember;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.nim.extension.InviteManagerBean;
import com.lansarix.lord.nim.extension.NewInviteManagerAttachment;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderNewInviteManager extends MsgViewHolderBase {

    /**
     * Key in the message's local extension whose true value marks the invitation as answered.
     * saveHandleState writes it and isHandler reads it.
     */
    private static final String ISHANDLE = "isHandle";

    private TextView tvName, tvTerritoryAddress, tvAgree, tvDisAgree,
            tvShare, tvLookAround;
    private LinearLayout layoutRoot;
    private TextView tvTitle;
    private LinearLayout layoutBottom;
    /**
     * State of the message bound last. Click handlers and network callbacks read these fields, so
     * binding this holder to another message replaces what they see.
     */
    private NewInviteManagerAttachment attachment;
    private boolean isHandle;
    /**
     * Local extension map loaded by isHandler, or a new empty map when the message has none. It is
     * set only on the same-city received path, and saveHandleState writes into it.
     */
    private Map<String, Object> extension;

    public MsgViewHolderNewInviteManager(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_new_invite_manager;
    }

    @Override
    protected void inflateContentView() {
        tvName = findViewById(R.id.tv_name);
        tvTerritoryAddress = findViewById(R.id.tv_territory_address);
        tvAgree = findViewById(R.id.tv_agree);
        tvDisAgree = findViewById(R.id.tv_disagree);
        layoutRoot = findViewById(R.id.layout_root);
        tvTitle = findViewById(R.id.tv_title);
        layoutBottom = findViewById(R.id.layout_bottom);
        tvShare = findViewById(R.id.tv_share);
        tvLookAround = findViewById(R.id.tv_look_around);
    }

    @Override
    protected void bindContentView() {
        // The cast throws ClassCastException if the message carries another attachment type.
        attachment = (NewInviteManagerAttachment) message.getAttachment();
        InviteManagerBean bean = attachment.getBusiness_data();
        // Views are cleared first so that missing business data, nickname or address leaves them
        // empty rather than showing what an earlier bind left in them.
        tvName.setText("");
        tvTerritoryAddress.setText("");
        tvTitle.setText("");
        tvLookAround.setVisibility(View.GONE);
        tvShare.setVisibility(View.GONE);
        layoutBottom.setVisibility(View.GONE);
        layoutRoot.setOnClickListener(null);
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getNickname())) {
            tvName.setText(bean.getNickname());
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            tvTerritoryAddress.setText(bean.getAddress());
        }
        // The lambda captures this bind's bean, so a click opens the map at that message's tile
        // coordinates.
        layoutRoot.setOnClickListener(v -> {
            ActivityRouter.openFakerMap(context, bean.getTilex(), bean.getTiley());
        });

        // Content holds the titles separated by single spaces. Index 0 serves sent and same-city
        // messages, index 1 even uids and index 2 odd uids. For example, "A B C" gives the title
        // "B" for uid 42 outside the city.
        String content = attachment.getContent();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String str[] = content.split(" ");
        if (str == null || str.length == 0) {
            return;
        }
        // Only received invitations offer actions; the sender sees just the first title.
        if (isReceivedMessage()) {
            showReceiveUI(bean, str);
        } else {
            showSendUI(bean, str);
        }
    }

    /**
     * 此时是发送的信息
     */
    private void showSendUI(InviteManagerBean bean, String str[]) {
        tvTitle.setText(str[0]);
        tvLookAround.setVisibility(View.GONE);
        tvShare.setVisibility(View.GONE);
        layoutBottom.setVisibility(View.GONE);
    }

    /**
     * Picks one of three layouts from the city match and the uid parity. Each branch sets the
     * title and decides which of the action row, share control and look-around control are
     * visible.
     */
    private void showReceiveUI(InviteManagerBean bean, String str[]) {
        String cityCode = bean.getCity_code();
        String code = LocationManager2.getInstance().getCityCode();
        // An empty current city code counts as a mismatch. An unknown location therefore takes the
        // out-of-city branch, even when the message's city code is empty too.
        boolean isEquals = (!TextUtils.isEmpty(code) && code.equals(cityCode));
        //判断此时是否是本地
        if (isEquals) {//如果当前的CityCode等于信息里面的Citycode
            tvTitle.setText(str[0]);
            // Must run before the visibility line below, because it refreshes isHandle and
            // extension from this message; otherwise the flag of the previously bound message
            // would decide whether the buttons show.
            isHandler();
            tvLookAround.setVisibility(View.GONE);
            tvShare.setVisibility(View.GONE);
            layoutBottom.setVisibility(isHandle ? View.GONE : View.VISIBLE);
            // The agree and reject listeners are replaced on every same-city bind. In the other
            // branches the row is hidden, so any older listeners on it cannot be reached.
            tvAgree.setOnClickListener(v -> {
                agreeRefund();
            });
            tvDisAgree.setOnClickListener(v -> {
                rejectRefund();
            });
        } else {
            layoutBottom.setVisibility(View.GONE);
            //不是当前本地城区
            if (Integer.parseInt(UserManager.selectUid()) % 2 == 0) {
                //展示标题和去唤醒
                tvTitle.setText(str[1]);
                tvShare.setVisibility(View.GONE);
                //点击去唤醒
                double longitude = LocationManager2.getInstance().getLongitude();
                double latitude = LocationManager2.getInstance().getLatitude();
                // A position of exactly (0, 0) is treated as having no location, and the action is
                // hidden.
                if (longitude == 0 && latitude == 0) {
                    tvLookAround.setVisibility(View.GONE);
                } else {
                    tvLookAround.setVisibility(View.VISIBLE);
                    tvLookAround.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The message only posts Move2LocationEvent on the default EventBus;
                            // moving the map is left to whatever subscribes to that event.
                            EventBus.getDefault().post(new Move2LocationEvent(latitude, longitude));
                        }
                    });

                }
            } else {
                tvTitle.setText(str[2]);
                tvLookAround.setVisibility(View.GONE);
                tvShare.setVisibility(View.VISIBLE);
                //点击发展人脉
                tvShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getMemberShareInfo();
                    }
                });
            }
        }
    }

    /**
     * 获取合伙人邀请页面分享信息
     */
    private void getMemberShareInfo() {
        // Requests share content for the attachment's territory and manager level without a
        // loading dialog. A failure only goes to the base observer's handling.
        post("lingzhu/territory/v3/info/share", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            protected void onDataFailure(BaseResponse<String> t, int code, String msg) {
                super.onDataFailure(t, code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> o) {
                // The response data is a JSON string parsed into the share bean; a null result is
                // dropped by onGetMemberShareInfoSuccess.
                ShareBean4InviteMember shareBean = JSON.parseObject(o.getData(),
                        ShareBean4InviteMember.class);
                LordMemberBean lordMemberBean = new LordMemberBean();
                // Only the manager level is set on this bean. The attachment field is read when
                // the response arrives, so it belongs to whichever message is bound at that
                // moment.
                lordMemberBean.setManager_level(attachment.getManager_type());
                onGetMemberShareInfoSuccess(lordMemberBean, shareBean,
                        attachment.getBusiness_data().getTerritory_id());
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        }, new Param("territory_id", attachment.getBusiness_data().getTerritory_id()),
                new Param("manager_level", attachment.getManager_type()));
    }

    /**
     * Loads this message's local extension into extension and sets isHandle from its isHandle
     * entry. A missing map or entry means the invitation is not handled yet, and a missing map is
     * replaced by an empty one so saveHandleState has a map to write into.
     */
    private void isHandler() {
        extension = message.getLocalExtension();
        if (extension == null) {
            isHandle = false;
            extension = new HashMap<>();
        } else {
            Object object = extension.get(ISHANDLE);
            if (object == null) {
                isHandle = false;
            } else {
                // The stored value must be a Boolean; the unboxing cast throws otherwise.
                isHandle = (boolean) object;
            }
        }
    }

    private void onGetMemberShareInfoSuccess(LordMemberBean memberBean,
                                             ShareBean4InviteMember shareBean,
                                             String territory_id) {
        if (shareBean == null) {
            return;
        }
        showInviteMemberShareDialog(memberBean, shareBean, territory_id);
    }

    /**
     * Sends the answer with agree=0, plus territory, manager type, inviter uid and the current
     * coordinates. When business data is absent, empty strings are sent for territory and inviter.
     */
    private void rejectRefund() {
        // The message and map are captured now because the holder may be bound to another message
        // before the response. onSuccess then compares the captured message with the current one.
        final IMMessage msg = message;
        final Map<String, Object> ext = extension;
        post("lingzhu/territory/manager/inviteManagerHandler", new BaseObserver<BaseResponse<String>>(
                null) {
            @Override
            public void onSuccess(BaseResponse<String> o) {
                // If the same message is still bound, the row is hidden and the flag is saved
                // through the current fields. Otherwise the flag is saved on the captured message
                // and map, and the newly shown message's views are left alone.
                if (msg.isTheSame(message)) {
                    // INVISIBLE keeps the row's space until the next bind, which hides it with
                    // GONE through isHandle.
                    layoutBottom.setVisibility(View.INVISIBLE);
                    changeHandleState();
                } else {
                    saveHandleState(msg, ext);
                }
            }
        }, new Param("territory_id", (attachment.getBusiness_data() != null)
        ? attachment.getBusiness_data().getTerritory_id() : ""),
                new Param("type", attachment.getManager_type()),
                new Param("agree", 0),
                new Param("inviter_uid", (attachment.getBusiness_data() != null)
                        ? attachment.getBusiness_data().getInviter_uid() : ""),
                new Param("lng", LocationManager2.getInstance().getLongitude()),
                new Param("lat", LocationManager2.getInstance().getLatitude())
        );
    }

    /**
     * Sends the same request as rejectRefund but with agree=1. On success it also posts
     * ManagerUpdateEvent, whichever message the holder shows by then.
     */
    private void agreeRefund() {
        final IMMessage msg = message;
        final Map<String, Object> ext = extension;
        post("lingzhu/territory/manager/inviteManagerHandler", new BaseObserver<BaseResponse<String>>(
                null) {
            @Override
            protected void onDataFailure(BaseResponse<String> t, int code, String msg) {
                super.onDataFailure(t, code, msg);
                ToastUtils.showToast(context, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> o) {
                if (msg.isTheSame(message)) {
                    layoutBottom.setVisibility(View.INVISIBLE);
                    changeHandleState();
                } else {
                    saveHandleState(msg, ext);
                }
                EventBus.getDefault().post(new ManagerUpdateEvent());
            }
        }, new Param("territory_id", (attachment.getBusiness_data() != null)
        ? attachment.getBusiness_data().getTerritory_id() : ""),
                new Param("type", attachment.getManager_type()),
                new Param("agree", 1),
                new Param("inviter_uid", (attachment.getBusiness_data() != null)
                        ? attachment.getBusiness_data().getInviter_uid() : ""),
                new Param("lng", LocationManager2.getInstance().getLongitude()),
                new Param("lat", LocationManager2.getInstance().getLatitude())
        );
    }

    /**
     * Every request of this holder goes through HttpRequests.post2 with the given observer and
     * named parameters.
     */
    public void post(String url, BaseObserver<BaseResponse<String>> baseObserver, Param... params) {
        HttpRequests.post2(url, baseObserver, params);
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    /**
     * Marks the currently bound message as handled in memory and in storage. It relies on
     * extension having been set by isHandler during this bind.
     */
    private void changeHandleState() {
        isHandle = true;
        saveHandleState(message, extension);
    }

    /**
     * Writes isHandle=true into the map, sets the map as the message's local extension and
     * persists the message through MsgService.updateIMMessage. Persisting lets isHandler find the
     * flag when the list is bound again.
     */
    private void saveHandleState(IMMessage msg, Map<String, Object> ext) {
        ext.put(ISHANDLE, true);
        msg.setLocalExtension(ext);
        NIMClient.getService(MsgService.class).updateIMMessage(msg);
    }

    private void showInviteMemberShareDialog(LordMemberBean memberBean,
                                             ShareBean4InviteMember shareBean,
                                             String territory_id) {
        // Title and description fall back to fixed text when the response leaves them empty. The
        // thumbnail is the bundled square logo, while the image and link come from the response.
        ShareContent shareContent = new ShareContent("url",
                TextUtils.isEmpty(shareBean.getTitle()) ? "标题" : shareBean.getTitle(),
                TextUtils.isEmpty(shareBean.getDesc()) ? "描述" : shareBean.getDesc(),
                R.drawable.logo_square, //缩略图
                shareBean.getImage(), //图片地址
                shareBean.getUrl(), //跳转地址
                ""
        );

        // Three targets: WeChat chat and WeChat Moments, identified by their ShareSDK platform
        // names, and an in-app friend item with the name "friend" that the dialog reports through
        // FriendListener.
        List<ShareItem> shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat
                .NAME));
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin)
                + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));

        shareItems.add(new ShareItem(R.drawable.ic_friends, ResourceUtils.getString(R.string.my_friend),
                "friend"));

        ShareDialog.Builder dialogBuilder = new ShareDialog.Builder();
        dialogBuilder.setShareContent(shareContent);
        dialogBuilder.setShareItems(shareItems);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setDismissListener(() -> {

        });
        // Share results from the platforms are only logged.
        dialogBuilder.setPlatformListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i,
                                   HashMap<String, Object> hashMap) {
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
        dialogBuilder.setFriendListener(new ShareDialog.FriendListener() {
            @Override
            public void onFriend(ShareItem item) {
                // The friend item opens the in-app invite page with the member bean and the
                // territory id captured from the response.
                ActivityRouter.openInviteLordMember(context, memberBean, territory_id);
            }
        });
        // The dialog is attached through the activity's fragment manager, so context must be a
        // FragmentActivity or the cast throws.
        dialogBuilder.build().show(((FragmentActivity) context).getSupportFragmentManager(),
                "inviteMemberShareDialog");
    }
}
