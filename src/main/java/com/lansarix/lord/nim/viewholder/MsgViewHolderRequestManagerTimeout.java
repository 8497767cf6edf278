/*
 * Renders the notice that a territory manager request timed out by putting the attachment's
 * content into a single text view.
 */
package com.lansarix.lord.nim.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.RequestManagerTimeoutAttachment;

public class MsgViewHolderRequestManagerTimeout extends MsgViewHolderBase {

    private TextView tvTerritoryAddress;

    private RequestManagerTimeoutAttachment attachment;

    public MsgViewHolderRequestManagerTimeout(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        attachment = (RequestManagerTimeoutAttachment) message.getAttachment();
        // The content is set without an empty check, unlike the approved and rejected holders.
        // Under Android's setText rules a null value shows as empty.
        tvTerritoryAddress.setText(attachment.getContent());
    }

    @Override
    protected void inflateContentView() {
        tvTerritoryAddress = (TextView) findViewById(R.id.tv_territory_address);
    }

    @Override
    protected int getContentResId() {
        // The layout must contain tv_territory_address for inflateContentView to find.
        return R.layout.nim_message_item_request_manager_timeout;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
