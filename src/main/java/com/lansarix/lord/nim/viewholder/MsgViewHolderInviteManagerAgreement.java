/*
 * Renders a territory-manager agreement notice. The title is a string resource with the manager
 * name inserted, and the body shows the attachment's content. Tapping the card opens the map at
 * the tile coordinates in the attachment's business data. bindContentView runs on every bind. It
 * calls getTitle for the title text and either sets or clears the root click listener, depending
 * on whether business data is present.
 */
package com.lansarix.lord.nim.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.InviteManagerBean;
import com.lansarix.lord.nim.extension.InviteTerritoryManagerAgreementAttachment;

public class MsgViewHolderInviteManagerAgreement extends MsgViewHolderBase {

    private TextView tvTerritoryAddress;
    private TextView tvTitle;
    private LinearLayout layoutRoot;

    private InviteTerritoryManagerAgreementAttachment attachment;

    public MsgViewHolderInviteManagerAgreement(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

  /**
   * Fills the placeholder of the i_become_your_territory_s resource with the argument through the
   * context's resources. bindContentView passes the manager name here.
   */
  private String getTitle(String tilex) {
        return context.getResources().getString(R.string.i_become_your_territory_s,tilex);
    }
    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_invite_manager_agreement;
    }

    @Override
    protected void inflateContentView() {
        tvTerritoryAddress = findViewById(R.id.tv_territory_address);
        tvTitle = findViewById(R.id.tv_title);
        layoutRoot = findViewById(R.id.layout_root);
    }

    @Override
    protected void bindContentView() {
        // The cast requires an InviteTerritoryManagerAgreementAttachment, and the next line
        // dereferences it, so a null attachment is not accepted.
        attachment = (InviteTerritoryManagerAgreementAttachment) message.getAttachment();
        tvTitle.setText(getTitle(attachment.getManager_name()));
        tvTerritoryAddress.setText(attachment.getContent());

        InviteManagerBean business_data = attachment.getBusiness_data();

        if(business_data!=null){
            layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     ActivityRouter.openFakerMap(context,business_data.getTilex(),business_data.getTiley());
                }
            });
        } else {
            // The holder is rebound to other messages, so clearing is needed. Without it, a card
            // with no business data would still open the map of a message bound earlier.
            layoutRoot.setOnClickListener(null);
        }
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
