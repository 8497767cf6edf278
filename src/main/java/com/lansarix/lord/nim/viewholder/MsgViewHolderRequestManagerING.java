/*
 * Renders a pending territory manager request with agree and reject buttons, and records locally
 * whether it has been answered. bindContentView fills the title, the requester's nickname and the
 * content. It then reads the handled flag from the message's local extension through isHandle, and
 * shows the buttons only for received messages that are not yet handled. Either button posts the
 * apid, the manager type and a status of 2 for agree or 3 for reject to the handle endpoint. On
 * success the flag is written back and the message updated, or, if the holder now shows another
 * message, MessageUtils stores the captured one instead.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.BusinessData;
import com.lansarix.lord.nim.extension.RequestManagerINGAttachment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.lansarix.lord.utils.MessageUtils;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderRequestManagerING extends MsgViewHolderBase {


    private TextView tvName;
    private TextView tvTerritoryAddress;
    private TextView tvAgree;
    private TextView tvDisAgree;
    private RequestManagerINGAttachment attachment;
    private TextView tvTitle;
    private LinearLayout layoutBotttom;
    /**
     * The key under which the handled flag lives in the message's local extension map.
     */
    private static final String ISHANDLE = "isHandle";
    private boolean isHandle;
    /**
     * Loaded by isHandle during bind and written by changeHandleState, so a bind must come before
     * any response is handled.
     */
    private Map<String, Object> extension;

    public MsgViewHolderRequestManagerING(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        attachment = (RequestManagerINGAttachment) message.getAttachment();
        if (!TextUtils.isEmpty(attachment.getManager_name())) {
            tvTitle.setText(getTitle(attachment.getManager_name()));
        } else {
            tvTitle.setText("");
        }
        BusinessData businessData = attachment.getBusiness_data();
        // Business data may be null, in which case the nickname shows empty.
        if (null != businessData && !TextUtils.isEmpty(businessData.getNickname())) {
            tvName.setText(businessData.getNickname());
        } else {
            tvName.setText("");
        }
        if (!TextUtils.isEmpty(attachment.getContent())) {
            tvTerritoryAddress.setText(attachment.getContent());
        } else {
            tvTerritoryAddress.setText("");
        }
        // Must run before the visibility check, since it sets isHandle and the extension map that
        // changeHandleState later writes into.
        isHandle();
        // Sent messages and handled ones hide the buttons. For example, a received request
        // answered earlier keeps them hidden after the list scrolls back to it.
        if (isReceivedMessage() && !isHandle) {//接收到的消息
            layoutBotttom.setVisibility(View.VISIBLE);
        } else {
            layoutBotttom.setVisibility(View.GONE);
        }

        // Both listeners are replaced on each bind. They call the same endpoint and differ only in
        // the status they send.
        tvAgree.setOnClickListener(view -> agreeRefund());
        tvDisAgree.setOnClickListener(view -> rejectRefund());
        layoutDirection();
    }

    private String getTitle(String managerName) {
        return context.getResources().getString(R.string.apply_to_s, managerName);
    }

    @Override
    protected void inflateContentView() {
        tvName = (TextView) findViewById(R.id.tv_name);
        tvTerritoryAddress = (TextView) findViewById(R.id.tv_territory_address);
        tvAgree = (TextView) findViewById(R.id.tv_agree);
        tvDisAgree = (TextView) findViewById(R.id.tv_disagree);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        layoutBotttom = (LinearLayout) findViewById(R.id.layout_bottom);
    }

    /**
     * 同意
     */
    private void agreeRefund() {
        // The message is captured now because the holder can be rebound to another message before
        // the response arrives.
        final IMMessage handled = message;
        post("lingzhu/territory/manager/handle", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            public void onSuccess(BaseResponse<String> data) {
                // If the same message is still bound, this holder hides the buttons and saves the
                // flag. Otherwise the captured message goes to MessageUtils.storeHandled.
                if (handled.isTheSame(message)) {
                    // INVISIBLE keeps the row's space until the next bind reads the saved flag and
                    // sets GONE.
                    layoutBotttom.setVisibility(View.INVISIBLE);
                    changeHandleState();
                } else {
                    MessageUtils.storeHandled(handled);
                }
            }
        }, new Param("apid", attachment.getBusiness_data() != null ? attachment.getBusiness_data().getApid() : ""),
                new Param("type", attachment.getManager_type()),
                new Param("status", 2));
    }

    /**
     * 处理后改变状态
     */
    private void changeHandleState() {
        // Sets the field and the map entry together, then attaches the map to the message, because
        // isHandle reads the flag back from the local extension.
        isHandle = true;
        extension.put(ISHANDLE, isHandle);
        message.setLocalExtension(extension);
        //更新消息到数据库
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }

    /**
     * 拒绝
     */
    private void rejectRefund() {
        final IMMessage handled = message;
        // Mirrors agreeRefund step for step; only the status parameter differs, 3 instead of 2.
        post("lingzhu/territory/manager/handle", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            public void onSuccess(BaseResponse<String> data) {
                if (handled.isTheSame(message)) {
                    layoutBotttom.setVisibility(View.INVISIBLE);
                    changeHandleState();
                } else {
                    MessageUtils.storeHandled(handled);
                }
            }
        }, new Param("apid", attachment.getBusiness_data() != null ? attachment.getBusiness_data().getApid() : ""),
                new Param("type", attachment.getManager_type()),
                new Param("status", 3));
    }

    /**
     * With no local extension, a new empty map is created so changeHandleState has somewhere to
     * put the flag. A map without the key counts as not handled.
     */
    private void isHandle() {
        extension = message.getLocalExtension();
        if (extension == null) {
            isHandle = false;
            extension = new HashMap<>();
            return;
        }

        Object o = extension.get(ISHANDLE);
        if (o == null) {
            isHandle = false;
            return;
        }
        // The stored value must be a Boolean, as changeHandleState writes it; any other type makes
        // this cast throw ClassCastException.
        isHandle = (boolean) o;
    }

    private void layoutDirection() {
        if (isReceivedMessage()) {
            //接收到他人的消息
        } else {
            //发送成功到他人的消息
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_request_manager_ing;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    public void post(String path, BaseObserver<BaseResponse<String>> observer,
                     Param... params) {
        // Forwards the path, observer and parameters unchanged to HttpRequests.post2.
        HttpRequests.post2(path, observer, params);
    }
}
