/*
 * Shows a demand notice in the shared notice layout: a top report line, a title, a time and a
 * body, with an entry control that opens the notice's H5 audit page. bindContentView reads the
 * attachment's NoticeManContentBean. When the bean is missing it blanks the texts and removes the
 * click; otherwise it sets or clears each text and attaches a click bound to that bean.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.ManNeedAdAttachment;
import com.lansarix.lord.nim.extension.NoticeManContentBean;
import com.lansarix.lord.widget.RoundRelativeLayout;

public class MsgViewHolderNoticeManNeed extends MsgViewHolderBase {
    private TextView tvTop, tvNoticeTitle, ivNoticeTime, tvNoticeContent;
    private RoundRelativeLayout rlBtnInto;
    /**
     * Replaced on every bind; the click listener captures the bean itself rather than reading this
     * field.
     */
    private ManNeedAdAttachment attachment;
    private NoticeManContentBean bean;

    public MsgViewHolderNoticeManNeed(BaseMultiItemFetchLoadAdapter adapter) {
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

    @Override
    protected void bindContentView() {
        // The cast throws ClassCastException if the message carries another attachment type.
        attachment = (ManNeedAdAttachment) message.getAttachment();
        bean = attachment.getNoticeManContentBean();
        // Removing the listener keeps a recycled row from opening the notice bound earlier.
        if (bean == null) {
            tvNoticeTitle.setText("");
            ivNoticeTime.setText("");
            tvNoticeContent.setText("");
            tvTop.setText("");
            rlBtnInto.setOnClickListener(null);
            return;
        }
        // Each field is set only when non-empty; a blank field is cleared so no text from an
        // earlier bind remains.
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
        // The listener captures this bind's bean and calls openAuditH5 with second argument 2,
        // where MsgViewHolderNoticeManContent passes 1. The other arguments are the web URL, the
        // content id, an empty string and 2.
        rlBtnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.openAuditH5(context,2, bean.getWeb_url(), bean.getContent_id()
                        , "",2);
            }
        });
    }
}
