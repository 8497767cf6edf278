/*
 * Shows an expert report notice carried in a chat message's custom attachment and lets the user
 * review it with two buttons; the detail button is hidden when the views are inflated and never
 * gets a listener. bindContentView reads the "isHandle" flag from the message's local extension
 * through isHandler, shows or hides the review buttons to match, and fills four text views from
 * the NoticeManContentBean. Each review button posts to "expertNo/review" and, on success, calls
 * onReviewed with the message and extension map captured at click time. svpnSericeHandler's
 * message 100 marks whichever message is currently bound.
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
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.NoticeManContentBean;
import com.lansarix.lord.nim.extension.ReportExpertAdAttachment;
import com.lansarix.lord.widget.RoundRelativeLayout;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderNoticeReportExpert extends MsgViewHolderBase {

    private ReportExpertAdAttachment attachment;
    private NoticeManContentBean bean;
    private TextView tvTop;
    private TextView tvNoticeTitle;
    private TextView ivNoticeTime;
    private TextView tvNoticeContent;
    private RoundRelativeLayout rlBtnInto;
    private RoundRelativeLayout rlBtnNo;
    private RoundRelativeLayout rlBtnError;

    /**
     * Sent as the "type" parameter with every review request from this holder; fixed at 4 here.
     */
    private int type = 4;
    // local extension of the message, holds the "isHandle" flag
    private Map<String, Object> extension;
    // review result sent to the server: 0 from the "no" button, 1 from the "error" button
    private int review;
    /**
     * Read from the "isHandle" extension entry on each bind and set true by changeHandleState;
     * decides whether the review buttons are shown.
     */
    private boolean isHandle;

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
        // No page opens from this notice, so its "View details" control stays hidden.
        rlBtnInto.setVisibility(View.GONE);
        rlBtnNo = findViewById(R.id.tv_btn_no);
        rlBtnError = findViewById(R.id.tv_btn_error);
    }

    public MsgViewHolderNoticeReportExpert(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Marks the bound message as handled by putting the flag into the map that isHandler loaded
     * for it and saving the message through MsgService, so the flag is read back on the next bind.
     */
    private void changeHandleState() {
        isHandle = true;
        extension.put("isHandle", isHandle);
        message.setLocalExtension(extension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }

    /**
     * Finishes a successful review. If the holder still shows the reviewed message (isTheSame),
     * its buttons are hidden and changeHandleState saves the flag. If the holder was rebound in
     * the meantime, the visible buttons are left alone; the flag is written into the map captured
     * at click time, and that message is saved through MsgService.
     */
    private void onReviewed(IMMessage reviewed, Map<String, Object> reviewedExtension) {
        if (reviewed.isTheSame(message)) {
            rlBtnError.setVisibility(View.GONE);
            rlBtnNo.setVisibility(View.GONE);
            changeHandleState();
            return;
        }
        reviewedExtension.put("isHandle", true);
        reviewed.setLocalExtension(reviewedExtension);
        NIMClient.getService(MsgService.class).updateIMMessage(reviewed);
    }

    /**
     * Loads the bound message's local extension into extension and derives isHandle from it. A
     * null extension becomes a new empty map so later puts work; a missing key means not handled.
     * The cast expects the Boolean that changeHandleState stores.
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
     * Holders are recycled, so visibility is reset on both branches. A null bean clears the review
     * buttons' listeners and returns before anything else is bound.
     */
    @Override
    protected void bindContentView() {
        // A message whose attachment is not a ReportExpertAdAttachment makes this cast throw
        // ClassCastException.
        attachment = (ReportExpertAdAttachment) message.getAttachment();
        attachment.getMessageType();
        bean = attachment.getNoticeManContentBean();
        if (bean == null) {
            // rlBtnInto needs no clearing here, since this holder never sets a listener on it.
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
        // A null or empty title leaves the view's current text in place; the three fields below
        // follow the same rule.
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

        rlBtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message and its extension map are taken together at click time, so
                // onReviewed can update the right message even if the holder is rebound before the
                // response arrives.
                final IMMessage reviewed = message;
                final Map<String, Object> reviewedExtension = extension;
                // The field is set before the Params are built, so this request carries review 0;
                // the other button writes the same field.
                review = 0;
                HttpRequests.postWithType("expertNo/review", new BaseObserver<BaseResponse<String>>(null) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        onReviewed(reviewed, reviewedExtension);
                    }
                }, 2, new Param("contentId", bean.getContent_id()), new Param("review", review), new Param("type", type));
            }
        });

        rlBtnError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IMMessage reviewed = message;
                final Map<String, Object> reviewedExtension = extension;
                // Same flow as the no button, except that review is 1 here.
                review = 1;
                HttpRequests.postWithType("expertNo/review", new BaseObserver<BaseResponse<String>>(null) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        onReviewed(reviewed, reviewedExtension);
                    }
                }, 2, new Param("contentId", bean.getContent_id()), new Param("review", review), new Param("type", type));
            }
        });
    }

    // message 100 marks the notice as handled
    private Handler svpnSericeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Unlike onReviewed, this case acts on whatever message is bound when message 100
            // arrives; any other what value is ignored.
            switch (msg.what) {
                case 100:
                    rlBtnError.setVisibility(View.GONE);
                    rlBtnNo.setVisibility(View.GONE);
                    changeHandleState();
                    break;
                default:
                    break;
            }
        }

    };

}
