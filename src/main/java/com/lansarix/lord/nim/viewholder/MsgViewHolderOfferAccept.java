/*
 * Shows the attachment's text and makes the whole card open the feed named by its FeedReportBean.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.FeedReportBean;
import com.lansarix.lord.nim.extension.OfferAcceptAttachment;

/**
 * 投诉被接受
 */
public class MsgViewHolderOfferAccept extends MsgViewHolderBase {

    private TextView tvContent;
    private LinearLayout layoutRoot;
    private OfferAcceptAttachment attachment;

    public MsgViewHolderOfferAccept(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_offer_accept;
    }

    @Override
    protected void inflateContentView() {
        tvContent = findViewById(R.id.tv_content);
        layoutRoot = findViewById(R.id.layout_root);
    }

    @Override
    protected void bindContentView() {

        attachment = (OfferAcceptAttachment) message.getAttachment();  //获取消息体

        String content = attachment.getContent();
        // Empty content leaves the previous text in place.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }

        // Captured by the click lambda at bind time, so each tap opens the feed of the message
        // bound when this bind ran.
        final FeedReportBean feedReportBean = attachment.getFeedReportBean();

        // The feed id is turned into a string with String.valueOf; 0, 2 and false are passed to
        // openFeedDetail as fixed arguments.
        layoutRoot.setOnClickListener(v ->
                ActivityRouter.openFeedDetail(context, String.valueOf(feedReportBean.getFeed_id()), 0, 2, false));
    }

}
