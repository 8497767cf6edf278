/*
 * Binds a chat message that shows attachment text with an optional clickable name and, on received
 * messages, two buttons that post a refund decision to the server. The "isHandle" flag in the
 * message's local extension is read on each bind and decides whether the buttons appear. A
 * successful post writes the flag back through MsgService.updateIMMessage. Holders are recycled,
 * so each click captures the message and extension it was made for, and the response callback
 * checks that the holder still shows that message before changing any view.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lansarix.common.http.HttpRequests;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.BusinessBean;
import com.lansarix.lord.nim.extension.SpannableStringAttachmentWithButton;
import com.lansarix.rx.BaseObserver;
import com.lansarix.rx.beans.BaseResponse;
import com.lansarix.rx.beans.Param;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgViewHolderSpannableStringWithButton extends MsgViewHolderBase {

    private TextView bodyTextView;
    private TextView tvAgree;
    private TextView tvCancel;
    private RelativeLayout layoutRoot;
    /**
     * Read from the bound message on each bind; setSpannableText and the refund posts read the
     * order id and link data from it.
     */
    private SpannableStringAttachmentWithButton attachment;
    /**
     * The bound message's local extension, or a new empty map when it has none, so saveHandled can
     * always put into it.
     */
    private Map<String, Object> extension;
    private static final String ISHANDLE = "isHandle";
    /**
     * True once a refund decision for the bound message has been recorded, either read back by
     * isHandler or set after a successful post.
     */
    private boolean isHandle;

    public MsgViewHolderSpannableStringWithButton(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
        tvCancel = findViewById(R.id.tv_cancel);
        tvAgree = findViewById(R.id.tv_agree);
        layoutRoot = findViewById(R.id.layout_root);
    }

    @Override
    protected void bindContentView() {
        // Any other attachment type throws ClassCastException here.
        attachment = (SpannableStringAttachmentWithButton) message.getAttachment();

        // Must run before the visibility lines, which read isHandle, and before a click, since the
        // callbacks capture the extension it loads.
        isHandler();
        // Buttons show only for received messages not yet handled; sent or handled messages get
        // GONE, which also clears the state left by an earlier bind of this holder.
        tvAgree.setVisibility(isReceivedMessage() && !isHandle ? View.VISIBLE : View.GONE);
        tvCancel.setVisibility(isReceivedMessage() && !isHandle ? View.VISIBLE : View.GONE);

        tvAgree.setOnClickListener(view -> agreeRefund());
        tvCancel.setOnClickListener(view -> rejectRefund());
        layoutDirection();

        setSpannableText();
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_spannable_string_with_button;
    }

    @Override
    protected int leftBackground() {
        // Returns 0 for both sides; layoutDirection sets the bubble background on layoutRoot
        // instead.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    //同意退货
    private void agreeRefund() {
        // Captured at click time because the holder may be rebound to another message before the
        // response arrives.
        final IMMessage handledMessage = message;
        final Map<String, Object> handledExtension = extension;
        post("lingzhu/order/handle/refund", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Same message still shown: hide the buttons (INVISIBLE keeps their space, unlike
                // the GONE used at bind) and save. Otherwise only the captured message is saved
                // and the views, now showing another message, are left alone.
                if (handledMessage.isTheSame(message)) {
                    tvAgree.setVisibility(View.INVISIBLE);
                    tvCancel.setVisibility(View.INVISIBLE);
                    isHandle = true;
                    saveHandled(message, extension);
                } else {
                    saveHandled(handledMessage, handledExtension);
                }
            }
        }, new Param("order_id", attachment.getOid()), new Param("agree_refund", 1));
    }

    //拒绝退货
    private void rejectRefund() {
        final IMMessage handledMessage = message;
        final Map<String, Object> handledExtension = extension;
        // Same flow as agreeRefund; only agree_refund differs, 2 here against 1 there.
        post("lingzhu/order/handle/refund", new BaseObserver<BaseResponse<String>>(null) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (handledMessage.isTheSame(message)) {
                    tvAgree.setVisibility(View.INVISIBLE);
                    tvCancel.setVisibility(View.INVISIBLE);
                    isHandle = true;
                    saveHandled(message, extension);
                } else {
                    saveHandled(handledMessage, handledExtension);
                }
            }
        }, new Param("order_id", attachment.getOid()), new Param("agree_refund", 2));
    }

    /**
     * Mutates the map in place, sets it back on the message and passes the message to
     * updateIMMessage, so isHandler reads the flag on later binds.
     */
    private void saveHandled(IMMessage msg, Map<String, Object> ext) {
        ext.put(ISHANDLE, true);
        msg.setLocalExtension(ext);
        NIMClient.getService(MsgService.class).updateIMMessage(msg);
    }

    public void post(String url, BaseObserver<BaseResponse<String>> observer, Param... mParams) {
        HttpRequests.post2(url, observer, mParams);
    }

    /**
     * A missing extension or key counts as not handled; a stored value that is not a Boolean
     * throws ClassCastException on the cast.
     */
    private void isHandler() {
        extension = message.getLocalExtension();
        if (extension == null) {
            isHandle = false;
            extension = new HashMap<>();
        } else {
            Object object = extension.get(ISHANDLE);
            if (object == null) {
                isHandle = false;
            } else {
                isHandle = (boolean) object;
            }
        }
    }

    private void layoutDirection() {
        if (isReceivedMessage()) {
            layoutRoot.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            // Padding is mirrored by side: received messages get 15dp on the left and 10dp on the
            // right, sent messages the reverse, 8dp top and bottom for both.
            layoutRoot.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else {
            layoutRoot.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            layoutRoot.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
    }

    private void setSpannableText() {
        String text = attachment.getContent();
        final List<BusinessBean> beans = attachment.getLinkify();

        // Only the first link entry is used. With empty text or no entries, the plain text is
        // shown.
        if (!TextUtils.isEmpty(text) && beans != null && beans.size() > 0) {
            final BusinessBean businessBean = beans.get(0);
            SpannableString spannableString = new SpannableString(text);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Opens the profile for the uid of the first link entry.
                    ActivityRouter.openPersonalDetailsByUid(context, businessBean.getUid());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Only the colour is set; since super is not called, the default link
                    // underline is not applied.
                    ds.setColor(ResourceUtils.getColor(R.color.base_green));
                }
            };
            // Covers the range [index, index + length); for example index 3 and length 4 span
            // characters 3 to 6. An end past the text length makes setSpan throw
            // IndexOutOfBoundsException.
            spannableString.setSpan(clickableSpan, businessBean.getIndex(), businessBean.getIndex() + businessBean.getLength(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置此方法让点击事件生效
            bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
            bodyTextView.setText(spannableString);
        } else {
            bodyTextView.setText(text);
        }
    }

}
