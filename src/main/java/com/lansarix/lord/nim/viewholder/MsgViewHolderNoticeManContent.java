/*
 * Shows a content notice in the shared notice layout: a top report line, a title, a time and a
 * body, with an entry control that opens the notice's H5 audit page. bindContentView first blanks
 * all four text views and drops the old listener, then fills each non-empty field from the
 * attachment's NoticeManContentBean. Only when a bean is present does it attach a new click that
 * reads that bean's web URL and content id.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.ManContentAdAttachment;
import com.lansarix.lord.nim.extension.NoticeManContentBean;
import com.lansarix.lord.widget.RoundRelativeLayout;

public class MsgViewHolderNoticeManContent extends MsgViewHolderBase {
    private TextView tvTop, tvNoticeTitle, ivNoticeTime, tvNoticeContent;
    private RoundRelativeLayout rlBtnInto;
    /**
     * Replaced on every bind; the click listener captures the bean itself rather than reading this
     * field.
     */
    private ManContentAdAttachment attachment;
    private NoticeManContentBean bean;

    public MsgViewHolderNoticeManContent(BaseMultiItemFetchLoadAdapter adapter) {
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
        ivNoticeTime = findViewById(R.id.tv_notice_time);
        tvNoticeContent = findViewById(R.id.tv_notice_content);
        rlBtnInto = findViewById(R.id.rl_btn_into);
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
        attachment = (ManContentAdAttachment) message.getAttachment();
        bean = attachment.getNoticeManContentBean();
        tvNoticeTitle.setText("");
        ivNoticeTime.setText("");
        tvNoticeContent.setText("");
        tvTop.setText("");
        // Dropping the previous listener means a missing bean leaves the entry control without an
        // action, instead of opening the notice bound before.
        rlBtnInto.setOnClickListener(null);
        if (bean == null) {
            return;
        }
        // Each field is set only when non-empty; the fields are cleared above, so a blank field
        // shows no text.
        String title = bean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            tvNoticeTitle.setText(title);
        }
        String timeString = bean.getCreate_time();
        if (!TextUtils.isEmpty(timeString)) {
            ivNoticeTime.setText(timeString);
        }
        String content = bean.getContent();
        if (!TextUtils.isEmpty(content)) {
            tvNoticeContent.setText(content);
        }
        String topContent = bean.getReport_content();
        if (!TextUtils.isEmpty(topContent)) {
            tvTop.setText(topContent);
        }
        // The listener captures this bind's bean. Against MsgViewHolderNoticeManNeed, only the
        // second argument of openAuditH5 differs: 1 here, 2 there. The remaining arguments are the
        // web URL, the content id, an empty string and 2.
        rlBtnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.openAuditH5(context,1, bean.getWeb_url(), bean.getContent_id()
                        , "",2);
            }
        });
    }
}
