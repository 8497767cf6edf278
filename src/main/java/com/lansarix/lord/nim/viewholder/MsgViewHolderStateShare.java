/*
 * Binds a NIM custom message carrying a StateShareAttachment into the same notice_state_reward
 * card the reward messages use. Title, content, nickname and avatar come straight from the
 * StateShareBean, up to three image slots come from its imgs list, and both reward icons are
 * always hidden. The detail button registers svpnSericeHandler with HandlerSingleton and opens the
 * status detail for content_id. A later message 100 on that handler runs changeHandleState, which
 * saves isHandle into the message's local extension through MsgService. bindContentView calls
 * isHandler before it sets the listener, so the extension map is ready when the handler fires.
 */
package com.lansarix.lord.nim.viewholder;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StateShareBean;
import com.lansarix.lord.image.ImageBindingAdapters;
import com.lansarix.lord.nim.extension.CustomAttachmentType;
import com.lansarix.lord.nim.extension.StateShareAttachment;
import com.lansarix.lord.widget.HandlerSingleton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgViewHolderStateShare extends MsgViewHolderBase {

    private RelativeLayout rlImgOne;
    private RelativeLayout rlImgTwo;
    private RelativeLayout rlImgThree;
    private ImageView ivFudouIcon;
    private ImageView ivZuanIcon;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvNickName;
    private ImageView ivHead;
    private TextView tvRewardText;
    private int messageType;

    private Map<String, Object> extension;

    private boolean isHandle;

    /**
     * Bound to the Looper of the thread that builds this holder; only what == 100 triggers
     * changeHandleState.
     */
    private Handler svpnSericeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    changeHandleState();
                    break;
            }
        }
    };

    public MsgViewHolderStateShare(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Puts true under isHandle in the map loaded by isHandler, sets it as the message's local
     * extension and persists it with updateIMMessage.
     */
    private void changeHandleState() {
        isHandle = true;
        extension.put("isHandle", isHandle);
        message.setLocalExtension(extension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }

    /**
     * A missing local extension becomes a new empty HashMap so changeHandleState can write into
     * it; an absent isHandle key reads as false, and a present value is unboxed as a Boolean.
     */
    private void isHandler() {
        extension = message.getLocalExtension();
        if (extension == null) {
            isHandle = false;
            extension = new HashMap<>();
        } else {
            Object obj = extension.get("isHandle");
            if (obj == null) {
                isHandle = false;
            } else {
                isHandle = (boolean) obj;
            }
        }
    }

    @Override
    protected void inflateContentView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        ivFudouIcon = findViewById(R.id.iv_fudou);
        ivZuanIcon = findViewById(R.id.iv_zuan);
        rlImgOne = findViewById(R.id.rl_img_one);
        rlImgTwo = findViewById(R.id.rl_img_two);
        rlImgThree = findViewById(R.id.rl_img_three);
        tvNickName = findViewById(R.id.tv_nickname);
        ivHead = findViewById(R.id.iv_head);
        tvRewardText = findViewById(R.id.tv_reward_text);
    }

    @Override
    protected void bindContentView() {
        StateShareAttachment attachment = (StateShareAttachment) message.getAttachment();
        messageType = attachment.getMessageType();
        StateShareBean stateRewardBean = attachment.getStateShareBean();
        // With no bean, the views keep whatever they already held and the detail listener is not
        // replaced.
        if (stateRewardBean == null) {
            return;
        }

        isHandler();

        // Title, content and nickname always receive a value, with an empty string as the
        // fallback, so no text from an earlier binding remains in these three views.
        tvTitle.setText(!TextUtils.isEmpty(stateRewardBean.getContent_title()) ? stateRewardBean.getContent_title() : "");

        tvContent.setText(!TextUtils.isEmpty(stateRewardBean.getContent()) ? stateRewardBean.getContent() : "");
        tvNickName.setText(!TextUtils.isEmpty(stateRewardBean.getPerson_nickname()) ? stateRewardBean.getPerson_nickname() : "");
        ImageBindingAdapters.loadImage(ivHead, stateRewardBean.getSelfie());

        //图片
        setMediaInfo(stateRewardBean.getImgs());

        // setMediaInfo has already reset and filled the slots, and this chain sets them again by
        // list size. Play icons follow the string type: "2" shows the icon and "1" hides it. Any
        // other value keeps what setMediaInfo set, which is hidden for everything except "2". With
        // 4 images, the first three are loaded and content is cut to 1 line.
        if (stateRewardBean.getImgs() != null && stateRewardBean.getImgs().size() == 1) {
            tvContent.setMaxLines(1);
            findViewById(R.id.ll_image).setVisibility(View.VISIBLE);
            rlImgOne.setVisibility(View.VISIBLE);
            rlImgTwo.setVisibility(View.GONE);
            rlImgThree.setVisibility(View.GONE);
            // Calling equals on the constant tolerates a null type, which then matches neither
            // branch.
            if (String.valueOf(2).equals(stateRewardBean.getImgs().get(0).getType())) {
                findViewById(R.id.iv_play_one).setVisibility(View.VISIBLE);
            } else if (String.valueOf(1).equals(stateRewardBean.getImgs().get(0).getType())) {
                findViewById(R.id.iv_play_one).setVisibility(View.GONE);
            }

            ImageBindingAdapters.loadProductImage((ImageView) findViewById(R.id.iv_image_one), stateRewardBean.getImgs()
                    .get(0).getUrl());
        } else if (stateRewardBean.getImgs() != null && stateRewardBean.getImgs().size() == 2) {
            tvContent.setMaxLines(1);
            findViewById(R.id.ll_image).setVisibility(View.VISIBLE);
            rlImgOne.setVisibility(View.VISIBLE);
            rlImgTwo.setVisibility(View.VISIBLE);
            rlImgThree.setVisibility(View.GONE);
            if (String.valueOf(2).equals(stateRewardBean.getImgs().get(0).getType())) {
                findViewById(R.id.iv_play_one).setVisibility(View.VISIBLE);
            } else if (String.valueOf(1).equals(stateRewardBean.getImgs().get(0).getType())) {
                findViewById(R.id.iv_play_one).setVisibility(View.GONE);
            }

            if (String.valueOf(2).equals(stateRewardBean.getImgs().get(1).getType())) {
                findViewById(R.id.iv_play_two).setVisibility(View.VISIBLE);
            } else if (String.valueOf(1).equals(stateRewardBean.getImgs().get(1).getType())) {
                findViewById(R.id.iv_play_two).setVisibility(View.GONE);
            }

            ImageBindingAdapters.loadProductImage((ImageView) findViewById(R.id.iv_image_one), stateRewardBean.getImgs()
                    .get(0).getUrl());
            ImageBindingAdapters.loadProductImage((ImageView) findViewById(R.id.iv_image_two), stateRewardBean.getImgs()
                    .get(1).getUrl());
        } else if (stateRewardBean.getImgs() != null && stateRewardBean.getImgs().size() >= 3) {
            tvContent.setMaxLines(1);
            findViewById(R.id.ll_image).setVisibility(View.VISIBLE);
            rlImgOne.setVisibility(View.VISIBLE);
            rlImgTwo.setVisibility(View.VISIBLE);
            rlImgThree.setVisibility(View.VISIBLE);

            ImageBindingAdapters.loadProductImage((ImageView) findViewById(R.id.iv_image_one), stateRewardBean.getImgs()
                    .get(0).getUrl());
            ImageBindingAdapters.loadProductImage((ImageView) findViewById(R.id.iv_image_two), stateRewardBean.getImgs()
                    .get(1).getUrl());
            ImageBindingAdapters.loadProductImage((ImageView) findViewById(R.id.iv_image_three), stateRewardBean.getImgs()
                    .get(2).getUrl());

            if (String.valueOf(2).equals(stateRewardBean.getImgs().get(0).getType())) {
                findViewById(R.id.iv_play_one).setVisibility(View.VISIBLE);
            } else if (String.valueOf(1).equals(stateRewardBean.getImgs().get(0).getType())) {
                findViewById(R.id.iv_play_one).setVisibility(View.GONE);
            }

            if (String.valueOf(2).equals(stateRewardBean.getImgs().get(1).getType())) {
                findViewById(R.id.iv_play_two).setVisibility(View.VISIBLE);
            } else if (String.valueOf(1).equals(stateRewardBean.getImgs().get(1).getType())) {
                findViewById(R.id.iv_play_two).setVisibility(View.GONE);
            }

            if (String.valueOf(2).equals(stateRewardBean.getImgs().get(2).getType())) {
                findViewById(R.id.iv_play_three).setVisibility(View.VISIBLE);
            } else if (String.valueOf(1).equals(stateRewardBean.getImgs().get(2).getType())) {
                findViewById(R.id.iv_play_three).setVisibility(View.GONE);
            }
        } else {
            // A null or empty imgs list hides the image row and lets content span 5 lines,
            // matching what setMediaInfo already did.
            findViewById(R.id.ll_image).setVisibility(View.GONE);
            tvContent.setMaxLines(5);
        }

        // Connect-sent messages remove the reward line with GONE. Every other type shows it with
        // the bean's text, and an empty text leaves the line's previous value.
        if (messageType == CustomAttachmentType.STATE_SENT_CONNECT) {
            tvRewardText.setVisibility(View.GONE);
        } else {
            tvRewardText.setVisibility(View.VISIBLE);
            String text = stateRewardBean.getText();
            if (!TextUtils.isEmpty(text)) {
                tvRewardText.setText(text);
            }
        }

        // Share cards always hide both reward icons, whatever the message type.
        ivZuanIcon.setVisibility(View.GONE);
        ivFudouIcon.setVisibility(View.GONE);

        // The handler is registered before the status detail opens, so a later message 100 marks
        // this message handled; the bean captured from this bind supplies content_id as the status
        // id.
        findViewById(R.id.tv_detail_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HandlerSingleton.getInstance().setHandler(svpnSericeHandler);
                ActivityRouter.openStatusDetail(context, stateRewardBean.getContent_id(), -1, false);
            }
        });
    }

    /**
     * The play icon shows only when type equals "2". There is no poster fallback here, so the url
     * is loaded exactly as given.
     */
    private void setImageLayout(StateShareBean.ImgsBean mediaInfo, View layout, ImageView ivImage, ImageView ivPlay) {
        layout.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(TextUtils.equals(mediaInfo.getType(), String.valueOf(2)) ? View.VISIBLE : View.GONE);
        String url = mediaInfo.getUrl();
        ImageBindingAdapters.loadProductImage(ivImage, url);
    }

    /**
     * A null or empty list hides the row and allows 5 content lines. Otherwise the three slots are
     * reset to GONE and the first min(size, 3) images fill them in order, so 2 images show slots
     * one and two with content cut to 1 line.
     */
    private void setMediaInfo(List<StateShareBean.ImgsBean> mediaInfoList) {
        if (mediaInfoList == null || mediaInfoList.size() == 0) {
            findViewById(R.id.ll_image).setVisibility(View.GONE);
            tvContent.setMaxLines(5);
            return;
        }

        findViewById(R.id.ll_image).setVisibility(View.VISIBLE);
        tvContent.setMaxLines(1);
        rlImgOne.setVisibility(View.GONE);
        rlImgTwo.setVisibility(View.GONE);
        rlImgThree.setVisibility(View.GONE);

        if (mediaInfoList.size() == 1) {
            setImageLayout(mediaInfoList.get(0), rlImgOne, findViewById(R.id.iv_image_one),
                    findViewById(R.id.iv_play_one));
        } else if (mediaInfoList.size() == 2) {
            setImageLayout(mediaInfoList.get(0), rlImgOne, findViewById(R.id.iv_image_one),
                    findViewById(R.id.iv_play_one));
            setImageLayout(mediaInfoList.get(1), rlImgTwo, findViewById(R.id.iv_image_two),
                    findViewById(R.id.iv_play_two));
        } else if (mediaInfoList.size() >= 3) {
            setImageLayout(mediaInfoList.get(0), rlImgOne, findViewById(R.id.iv_image_one),
                    findViewById(R.id.iv_play_one));
            setImageLayout(mediaInfoList.get(1), rlImgTwo, findViewById(R.id.iv_image_two),
                    findViewById(R.id.iv_play_two));
            setImageLayout(mediaInfoList.get(2), rlImgThree, findViewById(R.id.iv_image_three),
                    findViewById(R.id.iv_play_three));
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.notice_state_reward;
    }
}
