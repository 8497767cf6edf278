/*
 * Shows a cancel-demand notice in chat (title, notice title, time and content). For received
 * messages that are not yet handled, it also shows a bottom bar with two actions. The consensus
 * action only marks the message handled. The cancel action calls a cancel endpoint and, on
 * success, opens a dialog whose delete or put-back choice each calls its own endpoint. The handled
 * flag lives in the message's local extension map: isHandle() reads it at the end of each bind,
 * and changeHandleState writes it and saves the message through MsgService. Because the holder may
 * show another message by the time a request finishes, callbacks capture the tapped message, and
 * markHandled checks it against the one now bound.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.lord.R;
import com.lansarix.lord.dialog.CancelDemandDialog;
import com.lansarix.lord.nim.extension.CancelDemandAttachment;
import com.lansarix.lord.nim.extension.CancelDemandBean;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;
import com.lansarix.lord.utils.MessageUtils;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderCancelDemand extends MsgViewHolderBase {

    /**
     * Key of the handled flag inside the message's local extension map.
     */
    private static final String ISHANDLE = "isHandle";

    private TextView tvTitle;
    private TextView tvNoticeTitle;
    private TextView tvNoticeTime;
    private TextView tvNoticeContent;
    private TextView tvConsensus;
    private TextView tvCancelDemand;
    private LinearLayout layoutBottom;
    private RelativeLayout layoutRoot;

    private CancelDemandAttachment attachment;
    private CancelDemandBean bean;

    /**
     * The bound message's local extension map, or a new empty map when it had none.
     * changeHandleState writes into it, so isHandle() must have loaded it before any click.
     */
    private Map<String, Object> extension;

    /**
     * Cached value of the extension flag for the bound message, refreshed by isHandle() on each
     * full bind.
     */
    private boolean isHandle;

    public MsgViewHolderCancelDemand(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        attachment = (CancelDemandAttachment) message.getAttachment();
        bean = attachment.getCancelDemandBean();
        // With no bean nothing is rebound, including the visibility of the bottom bar.
        if (bean == null) return;

        String title = bean.getTitle();
        // Each of these four fields is applied only when non-empty. An empty one keeps the text
        // from the earlier bind.
        if (!TextUtils.isEmpty(title)) tvTitle.setText(title);

        String notice_title = bean.getContent_title();
        if (!TextUtils.isEmpty(notice_title)) tvNoticeTitle.setText(notice_title);

        String notice_time = bean.getCreate_time();
        if (!TextUtils.isEmpty(notice_time)) tvNoticeTime.setText(notice_time);

        String notice_content = bean.getContent();
        if (!TextUtils.isEmpty(notice_content)) tvNoticeContent.setText(notice_content);

        // Consensus marks the message handled locally, without any request.
        tvConsensus.setOnClickListener(v ->
                changeHandleState()
        );

        tvCancelDemand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured at tap time so the callbacks act on this message even after the holder
                // is bound to another one.
                final IMMessage tapped = message;
                final String id = bean.getContent_id();
                get("demand/cancelDemandFromMessage", new BaseObserver<BaseResponse<String>>(null) {

                    // A loading dialog covers the call. The success message is suppressed because
                    // the dialog opened in onSuccess follows.
                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return false;
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        showCancelDemandDialog(tapped, id);

                    }

                    @Override
                    public void onComplete(boolean success, int code, String message) {
                        super.onComplete(success, code, message);
                        // A refusal from the server closes the notice; a network error leaves it
                        // open so the user can try again.
                        if (!success && code != BaseObserver.CODE_NETWORK_ERROR) {
                            markHandled(tapped);
                        }
                    }
                }, new Param("id", id));
            }
        });

        isHandle();
        // The bar shows only for received messages whose flag is false. Sent messages never show
        // it.
        layoutBottom.setVisibility(isReceivedMessage() && !isHandle ? View.VISIBLE : View.GONE);
    }

    /**
     * Both choices send the same id to their endpoint. Only these two callbacks mark tapped as
     * handled, so the dialog itself changes no state.
     */
    private void showCancelDemandDialog(final IMMessage tapped, final String id) {

        new CancelDemandDialog(context, new CancelDemandDialog.CancelDemandListener() {
            @Override
            public void onDelete() {
                get("demand/deleteDemandFromCancel", new BaseObserver<BaseResponse<String>>(null) {

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {

                    }

                    @Override
                    public void onComplete(boolean success, int code, String message) {
                        // onComplete runs on success and failure alike, so tapped is marked
                        // handled even when the request fails.
                        super.onComplete(success, code, message);
                        markHandled(tapped);
                    }
                }, new Param("id", id));
            }

            @Override
            public void onPutBack() {
                get("demand/backToHall", new BaseObserver<BaseResponse<String>>(null) {

                    @Override
                    public boolean autoShowLoadingDialog() {
                        return true;
                    }

                    @Override
                    public boolean shouldShowSuccessMsg() {
                        return true;
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {

                    }

                    @Override
                    public void onComplete(boolean success, int code, String message) {
                        super.onComplete(success, code, message);
                        markHandled(tapped);
                    }
                }, new Param("id", id));
            }
        }).show();
    }

    /**
     * Sets the field, hides the bar, writes the flag into extension, puts the map back on the
     * message and saves it locally through MsgService, so a later bind reads the flag as true.
     */
    private void changeHandleState() {
        isHandle = true;
        layoutBottom.setVisibility(View.GONE);
        extension.put(ISHANDLE, isHandle);
        message.setLocalExtension(extension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
    }

    // Flags target handled; the bar is hidden only if this holder still shows it.
    private void markHandled(IMMessage target) {
        // isTheSame tells whether this holder still shows the tapped message. Only then are its
        // views changed.
        if (target.isTheSame(message)) {
            changeHandleState();
            return;
        }
        // Otherwise the flag is stored through MessageUtils, and this holder's views are left
        // alone because they now show a different message.
        MessageUtils.storeHandled(target);
    }

    /**
     * A missing map or missing key both count as not handled. A value under the key that is not a
     * Boolean throws ClassCastException at the cast.
     */
    private void isHandle() {
        extension = message.getLocalExtension();
        if (extension == null) {
            isHandle = false;
            extension = new HashMap<>();
        } else {
            Object obj = extension.get(ISHANDLE);
            if (obj == null) {
                isHandle = false;
            } else {
                isHandle = (boolean) obj;
            }
        }
    }

    @Override
    protected void inflateContentView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvNoticeTitle = (TextView) findViewById(R.id.tv_notice_name);
        tvNoticeTime = (TextView) findViewById(R.id.tv_notice_time);
        tvNoticeContent = (TextView) findViewById(R.id.tv_notice_content);
        tvConsensus = (TextView) findViewById(R.id.tv_consensus);
        tvCancelDemand = (TextView) findViewById(R.id.tv_cancel_demand);
        layoutBottom = (LinearLayout) findViewById(R.id.layout_bottom);
        layoutRoot = (RelativeLayout) findViewById(R.id.layout_root);
    }
    /**
     * Passes the URL, observer and params straight to HttpRequests.get2.
     */
    public void get(String url, BaseObserver<BaseResponse<String>> observer, Param... params) {
        HttpRequests.get2(url, observer, params);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_cancel_demand;
    }
}
