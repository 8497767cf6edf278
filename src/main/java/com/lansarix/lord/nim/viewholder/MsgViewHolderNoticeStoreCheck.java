/*
 * Renders a store application notice from ShopCheckAttachment, showing the store name, creation
 * time and content, with an entry button and two review buttons. The "isHandle" flag in the
 * message's local extension decides whether the review buttons are visible. Each review button
 * posts to recommend/store/v2/review with the content id, territory id, a review boolean and the
 * current uid, and a successful response goes to markHandled. While the notice is unhandled, the
 * entry button remembers the bound message in pendingMessage, registers svpnSericeHandler with
 * HandlerSingleton, and opens the audit H5 page. A later message with what == 100 on that handler
 * marks pendingMessage as handled.
 */
package com.lansarix.lord.nim.viewholder;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.StoreCheckBean;
import com.lansarix.lord.nim.extension.ShopCheckAttachment;
import com.lansarix.lord.widget.HandlerSingleton;
import com.lansarix.lord.widget.RoundRelativeLayout;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.lansarix.lord.utils.MessageUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 商家提交开店申请后，收到的申请审核
 */
public class MsgViewHolderNoticeStoreCheck extends MsgViewHolderBase {

    private TextView tvTop;
    private TextView tvNoticeTitle;
    private TextView ivNoticeTime;
    private TextView tvNoticeContent;
    private RoundRelativeLayout rlBtnInto;
    private RoundRelativeLayout rlBtnNo;
    private RoundRelativeLayout rlBtnError;
    private ShopCheckAttachment attachment;
    private StoreCheckBean bean;
    /**
     * Handled flag, reloaded by isHandler on every bind and set to true by changeHandleState.
     */
    private boolean isHandle;
    /**
     * Local extension map of the bound message, loaded by isHandler and written back by
     * changeHandleState.
     */
    private Map<String, Object> extension;
    /**
     * Message whose audit page was last opened from this holder.
     */
    private IMMessage pendingMessage;

    public MsgViewHolderNoticeStoreCheck(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.notice_store_check;
    }

    @Override
    protected void inflateContentView() {
        tvTop = findViewById(R.id.tv_top);
        tvNoticeTitle = findViewById(R.id.tv_notice_name);
        ivNoticeTime = findViewById(R.id.tv_notice_time);
        tvNoticeContent = findViewById(R.id.tv_notice_content);
        rlBtnInto = findViewById(R.id.rl_btn_into);
        rlBtnNo = findViewById(R.id.tv_btn_no);
        rlBtnError = findViewById(R.id.tv_btn_error);
    }

    @Override
    protected void bindContentView() {
        // The cast throws ClassCastException for any other attachment type.
        attachment = (ShopCheckAttachment) message.getAttachment();  //获取消息体
        attachment.getMessageType();
        bean = attachment.getNoticeManContentBean();
        if (bean == null) {
            rlBtnInto.setOnClickListener(null);
            rlBtnNo.setOnClickListener(null);
            rlBtnError.setOnClickListener(null);
            return;
        }

        // Must run first, because it loads isHandle and the extension map used by the click
        // handlers and changeHandleState.
        isHandler();
        // Both branches set visibility, so recycled holders do not keep the previous notice's
        // state.
        if (isHandle) {
            rlBtnNo.setVisibility(View.GONE);
            rlBtnError.setVisibility(View.GONE);
        } else {
            rlBtnNo.setVisibility(View.VISIBLE);
            rlBtnError.setVisibility(View.VISIBLE);
        }

        String name = bean.getStore_name();
        // Each text is reset to "" when empty, so a recycled holder never shows the previous
        // notice's values.
        if (!TextUtils.isEmpty(name)) {
            tvNoticeTitle.setText(name);
        } else {
            tvNoticeTitle.setText("");
        }

        // The store name is shown both in the top line and in the title.
        if (!TextUtils.isEmpty(name)) {
            tvTop.setText(name);
        } else {
            tvTop.setText("");
        }

        String createTime = bean.getCreate_time();
        if (!TextUtils.isEmpty(createTime)) {
            ivNoticeTime.setText(createTime);
        } else {
            ivNoticeTime.setText("");
        }

        String content = bean.getContent();
        if (!TextUtils.isEmpty(content)) {
            tvNoticeContent.setText(content);
        } else {
            tvNoticeContent.setText("");
        }
        //点击立即前往
        rlBtnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once handled, the entry button does nothing.
                if (!isHandle) {
                    // Saved so the handler callback marks the message that was opened, even if the
                    // holder is rebound before it fires.
                    pendingMessage = message;
                    // Puts this holder's handler in the shared singleton so the audit flow can
                    // signal back through it.
                    HandlerSingleton.getInstance().setHandler(svpnSericeHandler);
                    ActivityRouter.openAuditH5(context, 3, bean.getWeb_url(), bean.getContent_id(), bean.getTerritory_id(), 1);

                }

            }
        });

        rlBtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured so the response is matched against the message that was clicked, not
                // whichever message the holder shows later.
                final IMMessage reviewed = message;
                // The onDataFailure override only delegates to the base class, so a failure leaves
                // the buttons visible.
                HttpRequests.postWithType("recommend/store/v2/review", new BaseObserver<BaseResponse<String>>(null) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int code, String message) {
                        super.onDataFailure(response, code, message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        markHandled(reviewed);
                    }
                }, 2, new Param[]{new Param("contentId", bean.getContent_id()), new Param("territoryId", bean.getTerritory_id()),
                        new Param("review", Boolean.valueOf(false)), new Param("uid", UserManager.selectUid())});
            }

        });
        // Same request as the no button but with review = true; the uid is read from UserManager
        // at click time.
        rlBtnError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IMMessage reviewed = message;
                HttpRequests.postWithType("recommend/store/v2/review", new BaseObserver<BaseResponse<String>>(null) {
                    @Override
                    protected void onDataFailure(BaseResponse<String> response, int code, String message) {
                        super.onDataFailure(response, code, message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        markHandled(reviewed);
                    }
                }, 2, new Param[]{new Param("contentId", bean.getContent_id()), new Param("territoryId", bean.getTerritory_id()),
                        new Param("review", Boolean.valueOf(true)), new Param("uid", UserManager.selectUid())});

            }
        });
    }

    /**
     * 改变状态
     */
    private void changeHandleState() {
        isHandle = true;
        extension.put("isHandle", isHandle);
        //更新消息扩展字段
        message.setLocalExtension(extension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }

    // Flags target handled; hides the buttons only if the holder still shows it or target is null.
    private void markHandled(IMMessage target) {
        // pendingMessage is null when the handler fires before any audit page was opened from this
        // holder; null is treated as the bound message.
        if (target == null || target.isTheSame(message)) {
            rlBtnError.setVisibility(View.GONE);
            rlBtnNo.setVisibility(View.GONE);
            changeHandleState();
        } else {
            // The holder shows another message, so only the stored flag of the target is updated.
            MessageUtils.storeHandled(target);
        }
    }

    /**
     * 查询广播消息是否已处理
     */
    private void isHandler() {
        // A missing map gives false plus a fresh HashMap, and a missing key also gives false.
        extension = message.getLocalExtension();
        if (null == extension) {
            isHandle = false;
            extension = new HashMap<>();
        } else {
            if (null == extension.get("isHandle")) {
                isHandle = false;
            } else {
                // The unboxing cast throws if the stored value is not a Boolean.
                isHandle = (boolean) extension.get("isHandle");
            }
        }
    }

    /**
     * Created per holder with the no-argument Handler constructor, which binds it to the looper of
     * the constructing thread; only what == 100 has any effect.
     */
    private Handler svpnSericeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    // Marks the message saved when the audit page was opened, which need not be
                    // the one bound now.
                    markHandled(pendingMessage);
                    break;

                default:
                    break;
            }
        }
    };

}
