/*
 * Chat-panel action for sending a product card. A click opens a picker screen through
 * ActivityRouter with a request code built from 9. When that screen returns RESULT_OK, the chosen
 * ProductBean is wrapped in a DisplayProductAttachment with messageType 30 and sent as a custom
 * message to the current account and session type.
 */
package com.lansarix.lord.nim.action;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ProductBean;
import com.lansarix.lord.nim.extension.DisplayProductAttachment;

/**
 * 发商品
 */

public class ProductAction extends BaseAction {


    public ProductAction() {
        // Icon and label this action shows in the chat input panel.
        super(R.drawable.shangbao, R.string.goods);
    }

    @Override
    public void onClick() {
        // The raw value 9 here must match the case label in onActivityResult, or the picker's
        // result never reaches sendProductMessage.
        int code = makeRequestCode(9);
        ActivityRouter.openMyTreasure(getActivity(),code);
    }


    /**
     * 发送商品消息
     */
    private void sendProductMessage(Intent data) {
        // The picker has to put the chosen product under the key "intentkey_product_bean". If that
        // extra is absent, nothing is sent.
        ProductBean productBean = (ProductBean) data.getSerializableExtra("intentkey_product_bean");
        if (productBean == null)
            return;


        DisplayProductAttachment productAttachment = new DisplayProductAttachment();
        productAttachment.setMessageType(30);
        productAttachment.setBusiness_data(productBean);

        // 发送
        IMMessage message = (getContainer() == null || getContainer().sessionType != SessionTypeEnum.ChatRoom)
                ? MessageBuilder.createCustomMessage(getAccount(), getSessionType(), productAttachment)
                : null;
        sendMessage(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 9 with RESULT_OK leads to a send, so a cancelled picker or any other
        // request code is ignored.
        switch (requestCode) {
            case 9:
                if (resultCode == Activity.RESULT_OK) {
                    sendProductMessage(data);
                }
                break;
            default:
                break;
        }
    }
}
