/*
 * Renders a notice that a territory already has a manager. The title wraps a role name chosen by
 * the attachment's manager type, and the body shows the attachment's content. getManagerTypeString
 * maps the type to a string resource, getTitle inserts that text into the you_become_to_s format,
 * and bindContentView sets the title from getTitle. When business data exists, bindContentView
 * also makes the root view open the map at its tile coordinates. Otherwise it removes any earlier
 * listener.
 */
package com.lansarix.lord.nim.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.InviteManagerBean;
import com.lansarix.lord.nim.extension.TerritoryAlreadyHasManagerAttachment;

public class MsgViewHolderInviteManagerExist extends MsgViewHolderBase {

    private TextView tvTerritoryAddress;
    private TextView tvTitle;
    private TextView tvRewardPercent;
    private LinearLayout layoutRoot;

    private TerritoryAlreadyHasManagerAttachment attachment;

    public MsgViewHolderInviteManagerExist(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

  /**
   * Type 0 maps to territory_manager, 1 to territory_bd, 2 to territory_propagandist and 3 to
   * content_auditor. Every other value, negatives included, falls back to territory_management.
   * For example, type 2 gives the territory_propagandist text and type 7 gives the
   * territory_management text.
   */
  private String getManagerTypeString(int type) {
        switch (type) {
            case 0:
                return ResourceUtils.getString(R.string.territory_manager);
            case 1:
                return ResourceUtils.getString(R.string.territory_bd);
            case 2:
                return ResourceUtils.getString(R.string.territory_propagandist);
            case 3:
                return ResourceUtils.getString(R.string.content_auditor);
            default:
                return ResourceUtils.getString(R.string.territory_management);
        }
    }

    /**
     * The role text fills the placeholder of you_become_to_s. For type 0 the title is that format
     * with the territory_manager string inserted.
     */
    private String getTitle(int type) {
        return context.getResources().getString(R.string.you_become_to_s,getManagerTypeString(type));
    }
    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_invite_manager_exist;
    }

    @Override
    protected void inflateContentView() {
        tvTerritoryAddress = findViewById(R.id.tv_territory_address);
        tvTitle = findViewById(R.id.tv_title);
        tvRewardPercent = findViewById(R.id.tv_reward_percent);
        layoutRoot = findViewById(R.id.layout_root);
    }

    @Override
    protected void bindContentView() {
        // The cast requires a TerritoryAlreadyHasManagerAttachment; a null attachment fails on the
        // next line.
        attachment = (TerritoryAlreadyHasManagerAttachment) message.getAttachment();
        tvTitle.setText(getTitle(attachment.getManager_type()));
        tvTerritoryAddress.setText(attachment.getContent());

        InviteManagerBean business_data = attachment.getBusiness_data();

        // The captured bean is the one from this bind. A tap therefore opens the map for the
        // message shown, not one bound earlier.
        if(business_data!=null){
            layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     ActivityRouter.openFakerMap(context,business_data.getTilex(),business_data.getTiley());
                }
            });
        } else {
            // Removing the listener keeps a card without business data from opening the map
            // position of a message this holder showed before.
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
