/*
 * Shows a report notice carried in a chat message's custom attachment and lets the user act on it:
 * bindContentView fills four text views from the attachment's NoticeManContentBean and wires three
 * buttons. Whether the notice was already handled is kept in the message's local extension under
 * "isHandle"; isHandler reads it on every bind, and changeHandleState writes it back and saves the
 * message through MsgService. The two review buttons post to "expertNo/review" and call
 * markHandled on success. The detail button opens an audit page and registers svpnSericeHandler,
 * whose message 100 also ends in markHandled.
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
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.NoticeManContentBean;
import com.lansarix.lord.nim.extension.ReportContentAdAttachment;
import com.lansarix.lord.widget.HandlerSingleton;
import com.lansarix.lord.widget.RoundRelativeLayout;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.lansarix.lord.utils.MessageUtils;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderNoticeReportContent extends MsgViewHolderBase {

    private ReportContentAdAttachment attachment;
    private NoticeManContentBean bean;
    private TextView tvTop;
    private TextView tvNoticeTitle;
    private TextView ivNoticeTime;
    private TextView tvNoticeContent;
    private RoundRelativeLayout rlBtnInto;
    private RoundRelativeLayout rlBtnNo;
    private RoundRelativeLayout rlBtnError;

    /**
     * Sent as the "type" parameter with every review request from this holder; fixed at 1 here.
     */
    private int type = 1;
    // local extension of the message, holds the "isHandle" flag
    private Map<String, Object> extension;
    // review result sent to the server: 0 from the "no" button, 1 from the "error" button
    private int review;

    /**
     * Mirrors the "isHandle" entry of the bound message: isHandler refreshes it on each bind and
     * changeHandleState sets it true. While true, the detail button does nothing.
     */
    private boolean isHandle;

    // message whose audit page was opened last
    private IMMessage auditMessage;

    @Override
    protected int getContentResId() {
        return R.layout.notice_man_content;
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

    public MsgViewHolderNoticeReportContent(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Marks the currently bound message as handled by putting the flag into the map that isHandler
     * loaded and saving the message through MsgService, so later binds read it back as handled. It
     * relies on isHandler having loaded extension for this message.
     */
    private void changeHandleState() {
        isHandle = true;
        extension.put("isHandle", isHandle);
        message.setLocalExtension(extension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }

    /**
     * Applies a finished review or audit to the message it was started for. If the holder still
     * shows that message (isTheSame), the review buttons are hidden at once and the flag is saved
     * through changeHandleState. If the holder has been rebound to another message in the
     * meantime, the visible buttons are left alone and target is passed to
     * MessageUtils.storeHandled instead.
     */
    private void markHandled(IMMessage target) {
        if (target.isTheSame(message)) {
            rlBtnError.setVisibility(View.GONE);
            rlBtnNo.setVisibility(View.GONE);
            changeHandleState();
            return;
        }
        MessageUtils.storeHandled(target);
    }

    /**
     * Loads the bound message's local extension into the extension field and derives isHandle from
     * it. A null extension is replaced by an empty map so changeHandleState can put into it later;
     * a missing key counts as not handled. The cast expects a Boolean, which is what
     * changeHandleState stores.
     */
    private void isHandler() {
        extension = message.getLocalExtension();
        if (extension == null) {
            isHandle = false;
            extension = new HashMap<>();
        } else {
            Object isHandle_ = extension.get("isHandle");
            if (isHandle_ == null) {
                isHandle = false;
            } else {
                isHandle = (boolean) isHandle_;
            }
        }
    }

    /**
     * The holder is reused across messages, so button visibility is set on both branches. A null
     * bean clears the click listeners and returns before anything else is bound.
     */
    @Override
    protected void bindContentView() {
        // A message whose attachment is not a ReportContentAdAttachment makes this cast throw
        // ClassCastException.
        attachment = (ReportContentAdAttachment) message.getAttachment();
        attachment.getMessageType();
        bean = attachment.getNoticeManContentBean();
        if (bean == null) {
            // Clearing the listeners keeps a tap from running a listener set during the previous
            // bind.
            rlBtnInto.setOnClickListener(null);
            rlBtnNo.setOnClickListener(null);
            rlBtnError.setOnClickListener(null);
            return;
        }

        isHandler();
        if (isHandle) {
            rlBtnNo.setVisibility(View.GONE);
            rlBtnError.setVisibility(View.GONE);
        } else {
            rlBtnNo.setVisibility(View.VISIBLE);
            rlBtnError.setVisibility(View.VISIBLE);
        }

        String notice_title = bean.getTitle();
        // A null or empty title skips the update, so the view keeps the text it already has; the
        // three fields below follow the same rule.
        if (!TextUtils.isEmpty(notice_title)) {
            tvNoticeTitle.setText(notice_title);
        }

        String notice_createAt = bean.getCreate_time();
        if (!TextUtils.isEmpty(notice_createAt)) {
            ivNoticeTime.setText(notice_createAt);
        }

        String notice_content = bean.getContent();
        if (!TextUtils.isEmpty(notice_content)) {
            tvNoticeContent.setText(notice_content);
        }

        String notice_top = bean.getReport_content();
        if (!TextUtils.isEmpty(notice_top)) {
            tvTop.setText(notice_top);
        }

        rlBtnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A notice already marked as handled does not open the audit page again.
                if (!isHandle) {
                    // Remembered before the page opens, so a later message 100 is applied to this
                    // message even if the holder has been rebound by then.
                    auditMessage = message;
                    // Registers this holder's handler on the shared HandlerSingleton so that a
                    // message 100 sent through it reaches svpnSericeHandler.
                    HandlerSingleton.getInstance().setHandler(svpnSericeHandler);
                    ActivityRouter.openAuditH5(context, 1, bean.getWeb_url(), bean.getContent_id(), "", 1);
                }
            }
        });

        rlBtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is set before the Params are built, so this request carries review 0;
                // the error button shares the same field.
                review = 0;
                // Captured at click time because the holder may be rebound before the response
                // arrives; markHandled then compares it with whatever message is bound.
                final IMMessage reviewed = message;
                HttpRequests.postWithType("expertNo/review", new BaseObserver<BaseResponse<String>>(null) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        markHandled(reviewed);
                    }
                }, 2, new Param("contentId", bean.getContent_id()), new Param("review", review), new Param("type", type));
            }
        });

        rlBtnError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the no button, except that review is set to 1 before the request is
                // built.
                review = 1;
                final IMMessage reviewed = message;
                HttpRequests.postWithType("expertNo/review", new BaseObserver<BaseResponse<String>>(null) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        markHandled(reviewed);
                    }
                }, 2, new Param("contentId", bean.getContent_id()), new Param("review", review), new Param("type", type));
            }
        });
    }

    // message 100 marks the notice as handled
    private Handler svpnSericeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 100 is acted on; any other value is ignored.
            switch (msg.what) {
                case 100:
                    // Uses auditMessage rather than message, so if the holder was rebound after
                    // the page opened, the notice whose page was opened is still the one marked.
                    markHandled(auditMessage);
                    break;
                default:
                    break;
            }
        }

    };

}
