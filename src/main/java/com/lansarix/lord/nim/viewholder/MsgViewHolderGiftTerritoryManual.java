/*
 * Renders a gift-manual notice: a title from the attachment bean and a view-now button that opens
 * the bean's web url through NavigationUtils. Both bubble background hooks return 0 instead of the
 * base class's values.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.GiftTerritoryManualAttachment;
import com.lansarix.lord.nim.extension.OfficalGiftTerritoryBean;

/**
 * 赠送领地手册
 */
public class MsgViewHolderGiftTerritoryManual extends MsgViewHolderBase {
    private GiftTerritoryManualAttachment attachment;
    private TextView tvTitle;
    private TextView tvViewNow;

    public MsgViewHolderGiftTerritoryManual(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        attachment = (GiftTerritoryManualAttachment) message.getAttachment();
        OfficalGiftTerritoryBean officalGiftTerritoryBean = attachment.getOfficalGiftTerritoryBean();
        // An empty title leaves the text set by the holder's previous message.
        if (!TextUtils.isEmpty(officalGiftTerritoryBean.getTitle())) {
            tvTitle.setText(officalGiftTerritoryBean.getTitle());
        }

        tvViewNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The url is read at tap time, so the listener sees the bean of the bind that set
                // it; an empty url makes the tap do nothing.
                String webUrl = officalGiftTerritoryBean.getWeb_url();
                if (!TextUtils.isEmpty(webUrl)) {
                    NavigationUtils.openWebPage(context,webUrl);
                }
            }
        });

    }

    @Override
    protected void inflateContentView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvViewNow = (TextView) findViewById(R.id.tv_view_now);

    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_gift_territory_manual;
    }

    /**
     * Returns 0 for incoming messages, and rightBackground does the same for outgoing ones.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }
    @Override
    protected int rightBackground() {
        return 0;
    }

}
