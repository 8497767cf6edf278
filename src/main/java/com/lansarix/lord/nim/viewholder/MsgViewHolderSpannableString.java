/*
 * Renders a text bubble whose content can carry one clickable span that opens a user's profile.
 * bindContentView casts the attachment, styles the bubble by direction in layoutDirection, then
 * builds the text in setSpannableText. The span range comes from the first linkify entry. It is
 * applied only when it lies inside the content; otherwise the same text shows without a link.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.BusinessBean;
import com.lansarix.lord.nim.extension.SpannableStringAttachment;

import java.util.List;

/**
 * 可点击对应SpannableString字段
 */
public class MsgViewHolderSpannableString extends MsgViewHolderBase {

    private TextView bodyTextView;
    /**
     * Replaced on each bind and read by setSpannableText.
     */
    private SpannableStringAttachment attachment;

    public MsgViewHolderSpannableString(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        attachment = (SpannableStringAttachment) message.getAttachment();
        // Background and padding are set again on each bind, so a reused holder switching between
        // sent and received messages is restyled.
        layoutDirection();
        setSpannableText();
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_spannable_string;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    private void layoutDirection() {

        if (isReceivedMessage()) {
            // 左侧布局图片资源及padding
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            // Received bubbles get 15dp on the left and 10dp on the right, and sent ones mirror
            // this. Both get 8dp at top and bottom.
            bodyTextView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else {
            //右侧布局图片资源及padding
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            bodyTextView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
    }

    /**
     * 设置可点击Text
     */
    private void setSpannableText() {
        String content = attachment.getContent();
        final List<BusinessBean> linkify = attachment.getLinkify();
        // Only the first linkify entry becomes clickable. With empty content or no entries the
        // content is shown as plain text.
        if (!TextUtils.isEmpty(content) && linkify != null && linkify.size() > 0) {
            final BusinessBean businessBean = linkify.get(0);
            SpannableString spannableString = new SpannableString(content);
            // The check uses index <= length minus span length, so no addition can overflow. With
            // content length 10, index 3 and span length 4 pass, since 3 <= 6, and give the span 3
            // to 7. Index 8 fails, since 8 > 6, and no span is set.
            if (businessBean.getIndex() >= 0 && businessBean.getLength() >= 0
                    && businessBean.getIndex() <= content.length() - businessBean.getLength()) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the profile for the entry's uid, which the span holds through the
                        // captured final entry.
                        ActivityRouter.openPersonalDetailsByUid(context, businessBean.getUid());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Only the color is set and super is not called, so the default link
                        // underline is not drawn.
                        ds.setColor(ResourceUtils.getColor(R.color.base_green));
                    }
                }, businessBean.getIndex(), businessBean.getIndex() + businessBean.getLength(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // LinkMovementMethod is what routes taps to the ClickableSpan; without it onClick
            // never fires.
            bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
            bodyTextView.setText(spannableString);
        } else {
            // The plain path, where content may be null; it replaces any spanned text left from an
            // earlier message.
            bodyTextView.setText(content);
        }

    }
}
