/*
 * Renders a notice about exceeding the manager limit, based on a MoreThan10ManagerAttachment. Its
 * content text goes into tvTerritoryAddress. When business data exists, tapping the card opens the
 * map at that data's tile coordinates. inflateContentView finds the two views once, and
 * bindContentView refreshes the text and listener on every bind.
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
import com.lansarix.lord.nim.extension.MoreThan10ManagerAttachment;

public class MsgViewHolderInviteOver10 extends MsgViewHolderBase {

    private TextView tvTerritoryAddress;
    private LinearLayout layoutRoot;

    private MoreThan10ManagerAttachment attachment;

    public MsgViewHolderInviteOver10(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_invite_over_10;
    }

    @Override
    protected void inflateContentView() {
        tvTerritoryAddress = findViewById(R.id.tv_territory_address);
        layoutRoot = findViewById(R.id.layout_root);
    }

    @Override
    protected void bindContentView() {
        // The cast requires a MoreThan10ManagerAttachment, and the next line dereferences it, so
        // the attachment must not be null.
        attachment = (MoreThan10ManagerAttachment) message.getAttachment();

        tvTerritoryAddress.setText(attachment.getContent());

        InviteManagerBean business_data = attachment.getBusiness_data();

        if(business_data!=null){
            // The bean captured here is the one from this bind, so a tap always targets the
            // message currently shown.
            layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityRouter.openFakerMap(context,business_data.getTilex(),business_data.getTiley());
                }
            });
        } else {
            // Without this reset, a card lacking business data would keep the map listener of a
            // message bound earlier to this holder.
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
