/*
 * Renders a flash-snap system message about old-clothes recycling as a card with a title, two
 * lines of text and a thumbnail, and opens the recycling order screen on tap. bindContentView
 * builds the bean from the attachment string, or when that is empty from the "flashSnap" entry of
 * the remote extension, or else uses an empty bean. It then clears all views and fills them only
 * for custom messages from another user, with property 1 or 2 and message type 106. The data comes
 * from the bean's business_data JSON. The click listener checks only the message type.
 */
package com.lansarix.lord.nim.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.FlashSnapMsgBean;
import com.lansarix.common.glide.ImageLoader;

import java.util.Map;

public class MsgViewHolderShanPinOldClothesRecycling extends MsgViewHolderBase {
    private LinearLayout llRoot;
    private LinearLayout llFsMsg;
    private TextView tvFsMsgTitle;
    ImageView imgFsMsgHead;
    TextView tvContent1;
    TextView tvContent2;
    /**
     * Rebuilt on every bind and read by the click listener, so a tap acts on the most recently
     * bound message.
     */
    FlashSnapMsgBean flashSnapMsgBean;

    public MsgViewHolderShanPinOldClothesRecycling(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.min_message_item_shan_pin_old_clothes;
    }

    @Override
    protected void inflateContentView() {
        llRoot = findViewById(R.id.llRoot);

        llFsMsg = findViewById(R.id.llFsMsg);
        tvFsMsgTitle = findViewById(R.id.tvFsMsgTitle);
        imgFsMsgHead = findViewById(R.id.imgFsMsgHead);

        tvContent1 = findViewById(R.id.tvContent1);
        tvContent2 = findViewById(R.id.tvContent2);
    }

    @Override
    protected void bindContentView() {
        String s=message.getAttachStr();
        Map<String,Object> map=message.getRemoteExtension();
        // The attachment string takes priority; the remote extension is used only when it is
        // empty.
        if (TextUtils.isEmpty(s)){
            if (map!=null){
                flashSnapMsgBean = JSON.parseObject((String) map.get("flashSnap"), FlashSnapMsgBean.class);
            }else {
                flashSnapMsgBean =new FlashSnapMsgBean();
            }
        }else {
            flashSnapMsgBean = JSON.parseObject(s, FlashSnapMsgBean.class);
        }
        // The sender's avatar, when cached, is copied onto the bean on every bind, whatever the
        // source was.
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(message.getFromAccount());
        if (flashSnapMsgBean != null && userInfo != null) {
            flashSnapMsgBean.setSelfie(userInfo.getAvatar());
        }
        // Resets every view first so that a recycled holder shows a blank card unless the
        // conditions below all match.
        tvFsMsgTitle.setText("");
        tvContent1.setText("");
        tvContent2.setText("");
        ImageLoader.loadImage(imgFsMsgHead, null, 0,null);
        if (message.getMsgType() == MsgTypeEnum.custom) {
            if (flashSnapMsgBean != null) {
                // The uid is compared as a string against UserManager.selectUid(), so messages the
                // current user sent keep the blank card.
                if (!String.valueOf(flashSnapMsgBean.getUid()).equals(UserManager.selectUid())) {
                    // Only property 1 or 2 with message type 106 fills the views. Other
                    // combinations leave them empty.
                    if (flashSnapMsgBean.getProperty() == 1 || flashSnapMsgBean.getProperty() == 2) {
                        String businessDataStr = flashSnapMsgBean.getBusiness_data();
                        if (flashSnapMsgBean.getMessageType() == 106) {
                            // business_data is parsed as a JSON object whose title, content,
                            // clickText and thumbnail keys feed the four views.
                            JSONObject jsonObject = JSON.parseObject(businessDataStr);
                            String title = jsonObject.getString("title");
                            String content =jsonObject.getString("content");
                            String clickText = jsonObject.getString("clickText");
                            String thumbnail = jsonObject.getString("thumbnail");
                            //UI处理
                            tvFsMsgTitle.setText(title);
                            tvFsMsgTitle.setTextColor(Color.WHITE);
                            tvContent1.setText(content);
                            tvContent2.setText(clickText);
                            ImageLoader.loadImage(imgFsMsgHead, thumbnail, 0,null);
                        }
                    }
                }
            }
        }
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation depends only on message type 106, so a tap also navigates for the
                // user's own messages and for other properties that were left blank.
                if (flashSnapMsgBean != null) {
                    if (flashSnapMsgBean.getMessageType() == 106) {
                        NavigationUtils.navigateToPath(context, "/app/my_recycling_order_activity");
                    }
                }
            }
        });

    }

}
