/*
 * Shows a text-only notice message in the shared notice layout: a top report line, a title, a time
 * and a body, all taken from the attachment's NoticeManContentBean. The layout's entry control is
 * hidden once at inflation, so this card has no click action. On every bind, bindContentView
 * either blanks all four text views when the bean is missing or sets or clears each one.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.ManExpertAdAttachment;
import com.lansarix.lord.nim.extension.NoticeManContentBean;
import com.lansarix.lord.widget.RoundRelativeLayout;

public class MsgViewHolderNoticeExpert extends MsgViewHolderBase {
    private TextView tvTop, tvNoticeTitle, ivNoticeTime, tvNoticeContent;
    private RoundRelativeLayout rlBtnInto;
    /**
     * Replaced on every bind and read only within bindContentView.
     */
    private ManExpertAdAttachment attachment;
    private NoticeManContentBean bean;

    public MsgViewHolderNoticeExpert(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.notice_report_content;
    }

    @Override
    protected void inflateContentView() {
        tvTop = findViewById(R.id.tv_top);
        tvNoticeTitle = findViewById(R.id.tv_notice_name);
        // ivNoticeTime is a TextView and shows the notice's creation time as text.
        ivNoticeTime = findViewById(R.id.tv_notice_time);
        tvNoticeContent = findViewById(R.id.tv_notice_content);
        rlBtnInto = findViewById(R.id.rl_btn_into);
        // No page opens from this notice, so its "View details" control stays hidden.
        rlBtnInto.setVisibility(View.GONE);
    }

    private void loadImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.default_product)
                .error(R.drawable.default_product);
    }

    @Override
    protected void bindContentView() {
        // The cast throws ClassCastException if the message carries another attachment type.
        attachment = (ManExpertAdAttachment) message.getAttachment();
        bean = attachment.getNoticeManContentBean();
        // Without a bean all four texts are blanked, and the entry control stays hidden from
        // inflation.
        if (bean == null) {
            tvNoticeTitle.setText("");
            ivNoticeTime.setText("");
            tvNoticeContent.setText("");
            tvTop.setText("");
            return;
        }
        // Each field shows its text when non-empty and is cleared otherwise, so a recycled holder
        // keeps nothing from an earlier bind.
        String title = bean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            tvNoticeTitle.setText(title);
        } else {
            tvNoticeTitle.setText("");
        }
        String timeString = bean.getCreate_time();
        if (!TextUtils.isEmpty(timeString)) {
            ivNoticeTime.setText(timeString);
        } else {
            ivNoticeTime.setText("");
        }
        String content = bean.getContent();
        if (!TextUtils.isEmpty(content)) {
            tvNoticeContent.setText(content);
        } else {
            tvNoticeContent.setText("");
        }
        // The report content fills the top line above the title.
        String topContent = bean.getReport_content();
        if (!TextUtils.isEmpty(topContent)) {
            tvTop.setText(topContent);
        } else {
            tvTop.setText("");
        }
    }
}
