/*
 * Renders the notice that a territory manager request was rejected. It shows only the attachment's
 * content text, in the single view that inflateContentView looks up.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.RequestManagerRejectAttachment;

public class MsgViewHolderRequestManagerReject extends MsgViewHolderBase {

    private TextView tvTerritoryAddress;

    private RequestManagerRejectAttachment attachment;

    public MsgViewHolderRequestManagerReject(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        // Cast on every bind; an attachment of another type makes it throw ClassCastException.
        attachment = (RequestManagerRejectAttachment) message.getAttachment();
        // Empty content clears the view's existing text, including text from a recycled holder.
        if (!TextUtils.isEmpty(attachment.getContent())) {
            tvTerritoryAddress.setText(attachment.getContent());
        } else {
            tvTerritoryAddress.setText("");
        }
    }

    @Override
    protected void inflateContentView() {
        tvTerritoryAddress = (TextView) findViewById(R.id.tv_territory_address);
    }

    @Override
    protected int getContentResId() {
        // The layout must contain tv_territory_address, the only view this holder looks up.
        return R.layout.nim_message_item_request_manager_reject;
    }

    @Override
    protected int leftBackground() {
        // Returns 0 for received messages, matching rightBackground for sent ones.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
