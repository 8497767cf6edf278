/*
 * Renders a chat card that shows a visited territory and lets the user send it to the territory's
 * lord. bindContentView hides both avatars, fills the address and ID, shows the price for status
 * 1, and wires the send button to sendToLord. sendToLord posts the territory id and owner to the
 * server. On success, deleteChattingHistory removes the card's message from local history and from
 * the list.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.TerritoryBean;
import com.lansarix.lord.nim.extension.VisitingTerritoryAttachment;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.Map;

public class MsgViewHolderVisitingTerritory extends MsgViewHolderBase {
    private static final String ISHANDLE = "isHandle";

    private LinearLayout layoutPrice;
    private TextView tvPrice;
    private TextView tvLocation;
    private ImageView ivTerritory;
    private TextView tvSendToLord;
    private TextView tvId;
    private VisitingTerritoryAttachment attachment;
    private Map<String, Object> extension;

    private boolean isHandle;

    public MsgViewHolderVisitingTerritory(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        attachment = (VisitingTerritoryAttachment) message.getAttachment();
        getAvatarLeft().setVisibility(View.GONE);
        getAvatarRight().setVisibility(View.GONE);
        final TerritoryBean territoryBean = attachment.getBusiness_data();
        // With no territory payload the card is cleared and its button does nothing.
        if (territoryBean == null) {
            tvLocation.setVisibility(View.GONE);
            tvId.setText("");
            layoutPrice.setVisibility(View.GONE);
            tvSendToLord.setOnClickListener(null);
            return;
        }
        String location = territoryBean.getAddress();
        if (!TextUtils.isEmpty(location)) {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(location);
        } else {
            tvLocation.setVisibility(View.GONE);
        }
        tvId.setText("ID：" + territoryBean.getTerritorial_number());
        // Only territory_status 1 shows the price row; every other status hides it.
        if (territoryBean.getTerritory_status() == 1) {
            layoutPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(territoryBean.getTerritory_price());
        } else {
            layoutPrice.setVisibility(View.GONE);
        }

        // territoryBean is final, so the listener keeps the bean from this bind.
        tvSendToLord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendToLord(territoryBean);
            }
        });
    }

    private void sendToLord(TerritoryBean territoryBean) {
        // Captured in a local so the success callback deletes the message shown when the button
        // was tapped, not whatever the message field holds when the response arrives.
        final IMMessage sentMessage = message;
        post("lingzhu/territory/leader/message/send", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            protected void onDataFailure(BaseResponse<String> response, int code, String msg) {
                super.onDataFailure(response, code, msg);
            }

            // Only a successful response deletes the message; a failure runs just the base
            // observer's handling and leaves the card in place for another tap.
            @Override
            public void onSuccess(BaseResponse<String> response) {
                deleteChattingHistory(sentMessage);
            }
        }, new Param("territory_id", territoryBean.getId()),
                new Param("owner", territoryBean.getOwner()));
    }

    /**
     * Deletes the sent message from the NIM local history first and then from the adapter list,
     * so it is gone from the screen now and after a reload.
     */
    private void deleteChattingHistory(IMMessage sentMessage) {
        NIMClient
                .getService(MsgService.class)
                .deleteChattingHistory(sentMessage);
        getMsgAdapter().deleteItem(sentMessage, false);
    }

    @Override
    protected void inflateContentView() {
        ivTerritory = findViewById(R.id.iv_territory);
        tvSendToLord = findViewById(R.id.tv_send_to_lord);
        tvPrice = findViewById(R.id.tv_price);
        tvLocation = findViewById(R.id.tv_location);
        tvId = findViewById(R.id.tv_id);
        layoutPrice = findViewById(R.id.layout_price);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_visiting_territory;
    }

    @Override
    protected int leftBackground() {
        // Both sides return 0, the null resource id on Android.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    /**
     * Thin wrapper over HttpRequests.post2 that takes the endpoint, the observer and the request
     * parameters as name-value pairs.
     */
    public void post(String url, BaseObserver<BaseResponse<String>> subscriber,
                     Param... param) {
        HttpRequests.post2(url, subscriber, param);
    }
}
