/*
 * Renders a pending manager invitation and lets the receiver accept or decline it. bindContentView
 * fills title, inviter nickname and address, and reads a handled flag from the message's local
 * extension. It shows the answer bar only for received messages not yet handled. Either button
 * posts to the same endpoint with agree set to 1 or 0, plus territory id, manager type and current
 * location. On success, onInviteHandled hides the bar and persists the flag on the message through
 * the SDK's MsgService when the holder still shows that message. Otherwise it hands the answered
 * message to MessageUtils.
 */
package com.lansarix.lord.nim.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.InviteManagerBean;
import com.lansarix.lord.nim.extension.InviteTerritoryManagerINGAttachment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.lansarix.lord.utils.MessageUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 管理员邀请确认
 */
public class MsgViewHolderInviteManagerING extends MsgViewHolderBase {

    private TextView tvTerritoryAddress;
    private TextView tvName;
    private TextView tvTitle;
    private TextView tvAgree;
    private TextView tvDisAgree;
    private LinearLayout layoutBottom;
    private LinearLayout layoutRoot;

    private InviteTerritoryManagerINGAttachment attachment;
    /**
     * Key of the handled flag inside the message's local extension map. isHandler reads it and
     * changeHandleState writes it, so both depend on this one key.
     */
    private static final String ISHANDLE = "isHandle";
    /**
     * Valid for the bound message only after isHandler has run in bindContentView. It decides
     * whether layoutBottom is shown.
     */
    private boolean isHandle;
    /**
     * The bound message's local extension map, or a new empty map when the message had none.
     * changeHandleState can then put the flag without a null check.
     */
    private Map<String, Object> extension;


    public MsgViewHolderInviteManagerING(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    private String getManagerTypeString(int type) {
        switch (type) {
            case 1:
                return ResourceUtils.getString(R.string.territory_bd);
            case 2:
                return ResourceUtils.getString(R.string.territory_propagandist);
            case 3:
                return ResourceUtils.getString(R.string.content_auditor);
            case 0:
                return ResourceUtils.getString(R.string.invite_manager);
            default:
                return ResourceUtils.getString(R.string.territory_management);
        }
    }

    /**
     * Always returns the invite_manager string; the type argument has no effect on the result.
     */
    private String getTitle(int type) {
        return context.getResources().getString(R.string.invite_manager);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_request_manager_ing;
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
    }

    @Override
    protected void bindContentView() {

        attachment = (InviteTerritoryManagerINGAttachment) message.getAttachment();
        // The cast requires an InviteTerritoryManagerINGAttachment, and getManager_type is called
        // on it immediately, so the attachment must not be null.
        tvTitle.setText(getTitle(attachment.getManager_type()));

        InviteManagerBean business_data = attachment.getBusiness_data();

        if (business_data != null) {
            tvName.setText(business_data.getNickname());
            layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityRouter.openFakerMap(context, business_data.getTilex(), business_data.getTiley());
                }
            });
        } else {
            // The name is blanked and the listener removed so a rebound holder keeps neither the
            // nickname nor the map target of an earlier message.
            tvName.setText("");
            layoutRoot.setOnClickListener(null);
        }
        tvTerritoryAddress.setText(attachment.getContent());

        // This must run before the visibility line below, which reads isHandle for the message
        // just bound.
        isHandler();

        // Received and not handled gives VISIBLE. A sent message, or a received one whose
        // extension holds isHandle true, gives GONE.
        layoutBottom.setVisibility(isReceivedMessage() && !isHandle ? View.VISIBLE : View.GONE);

        tvAgree.setOnClickListener(v -> {
            agreeRefund();
        });

        tvDisAgree.setOnClickListener(v -> {
            rejectRefund();
        });

        layoutDirection();
    }

    private void agreeRefund() {
        // Captured before the asynchronous request because the holder may be rebound to another
        // message before the response arrives. onInviteHandled compares this value with the
        // message bound then.
        final IMMessage handledInviteMessage = message;

        // territory_id falls back to an empty string when business data is null. type is the
        // attachment's manager type and agree is 1 for acceptance. lng and lat are read from
        // LocationManager2 at the moment of the tap.
        post("lingzhu/territory/manager/inviteManagerHandler", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            protected void onDataFailure(BaseResponse<String> stringBaseResponse, int errorCode, String message) {
                super.onDataFailure(stringBaseResponse, errorCode, message);
                // On failure the server's message text is shown as a toast. The bar stays visible,
                // so the buttons can be pressed again.
                ToastUtils.showToast(context, message);
            }

            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                onInviteHandled(handledInviteMessage);
            }
        }, new Param("territory_id", attachment.getBusiness_data() != null ? attachment.getBusiness_data().getTerritory_id() : ""),
                new Param("type", attachment.getManager_type()),
                new Param("agree", 1),
                new Param("lng", LocationManager2.getInstance().getLongitude()),
                new Param("lat", LocationManager2.getInstance().getLatitude())
        );

    }

    private void rejectRefund() {
        final IMMessage handledInviteMessage = message;

        // Sends the same request as agreeRefund but with agree set to 0. Only onSuccess is
        // overridden, so failures take BaseObserver's default handling.
        post("lingzhu/territory/manager/inviteManagerHandler", new BaseObserver<BaseResponse<String>>(null) {

            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                onInviteHandled(handledInviteMessage);
            }
        }, new Param("territory_id", attachment.getBusiness_data() != null ? attachment.getBusiness_data().getTerritory_id() : ""),
                new Param("type", attachment.getManager_type()),
                new Param("agree", 0),
                new Param("lng", LocationManager2.getInstance().getLongitude()),
                new Param("lat", LocationManager2.getInstance().getLatitude())
        );

    }

    /**
     * Both answer paths send their parameters through this single wrapper around
     * HttpRequests.post2, with the given observer receiving the response.
     */
    public void post(String url, BaseObserver<BaseResponse<String>> observer, Param... params) {
        HttpRequests.post2(url, observer, params);
    }


    private void isHandler() {
        //判断邀请是否已处理过
        extension = message.getLocalExtension();
        // A missing extension, or a missing key under it, counts as not handled. A stored value is
        // cast to boolean, so anything other than a Boolean under the key throws
        // ClassCastException.
        if (extension == null) {
            isHandle = false;
            // This map is attached to the message only in changeHandleState. An invite that is
            // never answered leaves its message unchanged.
            extension = new HashMap<>();
        } else {
            Object isHandle_o = extension.get(ISHANDLE);
            if (isHandle_o == null) {
                isHandle = false;
            } else {
                isHandle = (boolean) isHandle_o;
            }
        }
    }

    private void layoutDirection() {
        /**
         * 左右气泡判断返回布尔值，true：左，false：右
         */
        isReceivedMessage();
    }

    /**
     * Marks the answered invitation handled. When the holder has moved on to another message, the
     * flag is stored on the answered message alone.
     */
    private void onInviteHandled(IMMessage handled) {
        // isTheSame checks whether the holder still shows the answered message. The views and the
        // extension field are then known to belong to it.
        if (handled.isTheSame(message)) {
            // INVISIBLE keeps the bar's space for now. On the next bind the stored flag leads to
            // GONE instead.
            layoutBottom.setVisibility(View.INVISIBLE);
            changeHandleState();
            return;
        }
        // The views and extension here now belong to another message, so they are left untouched.
        MessageUtils.storeHandled(handled);
    }

    /**
     * Sets the flag in the extension map read during this bind, writes the map back to the message
     * and persists it with updateIMMessage. Later binds of the same message then see isHandle true
     * and keep the bar hidden.
     */
    private void changeHandleState() {
        isHandle = true;
        extension.put(ISHANDLE, isHandle);
        message.setLocalExtension(extension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
