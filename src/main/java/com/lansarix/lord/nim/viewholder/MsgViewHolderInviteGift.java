/*
 * Shows an invite-gift message as a title taken from its InviteGiftBean, and makes the detail text
 * open the wallet screen. Binding stops early when either the attachment or its bean is null. In
 * that case the title and listener set by any earlier bind stay in place.
 */
package com.lansarix.lord.nim.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.InviteGiftAttachment;
import com.lansarix.lord.nim.extension.InviteGiftBean;

public class MsgViewHolderInviteGift extends MsgViewHolderBase  {

    private TextView tvTitle;
    private TextView tvDetail;

    public MsgViewHolderInviteGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_invite_gift;
    }

    @Override
    protected void inflateContentView() {
        tvTitle = findViewById(R.id.tv_title);
        tvDetail = findViewById(R.id.tv_detail);

    }

    @Override
    protected void bindContentView() {

        InviteGiftAttachment attachment = (InviteGiftAttachment) message.getAttachment();

        if(attachment==null){
            return;
        }
        InviteGiftBean inviteGiftBean = attachment.getInviteGiftBean();

        if(inviteGiftBean==null){
            return;
        }

        String content_title = inviteGiftBean.getContent_title();

        tvTitle.setText(content_title);

        // The listener does not depend on the bean. It is still only attached after both null
        // checks pass.
        tvDetail.setOnClickListener(v -> {
            // Balances come from the locally stored current user at tap time, not at bind time, so
            // the wallet gets the values current when opened. Diamond is passed before coin.
            UserBean userBean = UserManager.selectCurrentUserInfo();
            String coin = String.valueOf(userBean.getCoin());
            String diamond = String.valueOf(userBean.getDiamond());
            ActivityRouter.openMyMoneyBag(context, diamond, coin);
        });
    }
}
