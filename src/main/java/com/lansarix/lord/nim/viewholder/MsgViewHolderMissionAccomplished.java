/*
 * Shows a mission-accomplished message as text in a card. inflateContentView finds the content
 * view and root layout once. bindContentView reads the MissionAccomplishedAttachment of each bound
 * message, puts its content into tvContent and sets a new click listener on the root layout.
 */
package com.lansarix.lord.nim.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.MissionAccomplishedAttachment;

public class MsgViewHolderMissionAccomplished extends MsgViewHolderBase {

    private LinearLayout layoutRoot;

    /**
     * Reassigned on every bind, so it refers to the attachment of the message currently bound.
     */
    private MissionAccomplishedAttachment attachment;
    private TextView tvContent;

    public MsgViewHolderMissionAccomplished(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_mission_accomplished;
    }

    @Override
    protected void inflateContentView() {
        tvContent = findViewById(R.id.tv_content);
        layoutRoot = findViewById(R.id.layout_root);
    }

    @Override
    protected void bindContentView() {
        // The cast requires a MissionAccomplishedAttachment, and getContent is called on it next,
        // so the attachment must not be null.
        attachment = (MissionAccomplishedAttachment) message.getAttachment();

        String content = attachment.getContent();

        // Null or empty content clears tvContent so a reused holder shows no stale text.
        if(!TextUtils.isEmpty(content)){
            tvContent.setText(content);
        } else {
            tvContent.setText("");
        }

        attachment.getMissionAccomplishedBean();
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
