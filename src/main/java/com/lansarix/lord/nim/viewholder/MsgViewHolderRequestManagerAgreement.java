/*
 * Renders the notice that a territory manager request was approved. bindContentView formats the
 * manager name into the title string and shows the attachment's content below it, in the two text
 * views that inflateContentView looks up.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.RequestManagerAgreementAttachment;

/**
 * 恭喜成为他人领地
 */

public class MsgViewHolderRequestManagerAgreement extends MsgViewHolderBase {

    private TextView tvTerritoryAddress;

    /**
     * Set from the current message on each bind and read only within bindContentView.
     */
    private RequestManagerAgreementAttachment attachment;
    private TextView tvApplyPassed;

    public MsgViewHolderRequestManagerAgreement(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        attachment = (RequestManagerAgreementAttachment) message.getAttachment();
        // Each field is set only when it is non-empty. An empty value clears the text, so nothing
        // from a recycled holder remains.
        if (!TextUtils.isEmpty(attachment.getManager_name())) {
            tvApplyPassed.setText(getTitle(attachment.getManager_name()));
        } else {
            tvApplyPassed.setText("");
        }
        if (!TextUtils.isEmpty(attachment.getContent())) {
            tvTerritoryAddress.setText(attachment.getContent());
        } else {
            tvTerritoryAddress.setText("");
        }
    }

    private String getTitle(String managerName) {
        // Inserts the name into the apply_passed_you_become_my_territory_s format string.
        // bindContentView only calls this with a non-empty name.
        return context.getResources().getString(R.string.apply_passed_you_become_my_territory_s, managerName);
    }

    @Override
    protected void inflateContentView() {
        tvTerritoryAddress = (TextView) findViewById(R.id.tv_territory_address);
        tvApplyPassed = (TextView) findViewById(R.id.tv_apply_passed);
    }

    @Override
    protected int getContentResId() {
        // The layout that must contain tv_territory_address and tv_apply_passed for
        // inflateContentView.
        return R.layout.nim_message_item_request_manager_agreement;
    }

    @Override
    protected int leftBackground() {
        // Returns 0 for received messages, the same value rightBackground returns for sent ones.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
