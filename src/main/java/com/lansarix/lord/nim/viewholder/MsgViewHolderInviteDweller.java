/*
 * Shows a chat message carrying an InviteDwellerAttachment as a card with three lines of text from
 * its bean: shop count text, leader name and address. Tapping the card opens the territory screen
 * for that bean's tile position and territory. The base holder inflates the layout named by
 * getContentResId. inflateContentView then looks up the views once, and bindContentView refills
 * them and replaces the click listener each time the holder is bound to a message.
 */
package com.lansarix.lord.nim.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.InviteDwellerAttachment;
import com.lansarix.lord.nim.extension.InviteDwellerBean;

public class MsgViewHolderInviteDweller extends MsgViewHolderBase {

    private TextView tvShops;
    private TextView tvNickName;
    private TextView tvPosition;
    private LinearLayout layoutRoot;

    /**
     * Reassigned on every bind, so it always refers to the attachment of the message currently
     * bound.
     */
    private InviteDwellerAttachment attachment;

    public MsgViewHolderInviteDweller(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_invite_dweller;
    }

    @Override
    protected void inflateContentView() {
        layoutRoot = findViewById(R.id.layout_root);
        tvShops = findViewById(R.id.space_shops);
        tvNickName = findViewById(R.id.space_nickname);
        tvPosition = findViewById(R.id.space_territory_position);
    }

    @Override
    protected void bindContentView() {

        // The adapter must route only messages whose attachment is an InviteDwellerAttachment to
        // this holder. Any other type fails this cast, and a null attachment fails on the next
        // line.
        attachment = (InviteDwellerAttachment) message.getAttachment();

        InviteDwellerBean inviteDwellerBean = attachment.getInviteDwellerBean();

        // With no bean, the views are cleared and the click listener is removed.
        if (inviteDwellerBean == null) {
            tvShops.setText(null);
            tvNickName.setText(null);
            tvPosition.setText(null);
            layoutRoot.setOnClickListener(null);
            return;
        }

        Log.e("lzy", "bindContentView: inviteDwellerBean = " + inviteDwellerBean.toString());

        tvShops.setText(inviteDwellerBean.getShop_number_content());
        tvNickName.setText(inviteDwellerBean.getLeader_name_content());
        tvPosition.setText(inviteDwellerBean.getAddress());

        // A new listener replaces the previous one on every bind. The bean it captures is the one
        // from this bind, so a tap always opens the territory of the message now shown.
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both tile coordinates are cast to int before routing. Territory id and number
                // are passed through as the bean returns them.
                ActivityRouter.openTerritory(context, (int) inviteDwellerBean.getTile_x(), (int) inviteDwellerBean.getTile_y(),
                        inviteDwellerBean.getTerritory_id(), inviteDwellerBean.getTerritorial_number());
            }
        });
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
