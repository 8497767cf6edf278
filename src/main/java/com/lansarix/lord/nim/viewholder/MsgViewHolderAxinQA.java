/*
 * Shows a message's question list as a tappable RecyclerView. bindContentView takes the list from
 * the attachment and, when it has items, builds a new PowerAdapter with an AxinQaBinder for AxinQa
 * items. A tap on an item goes through sendQuestionMessage to the hosting P2PMessageActivity,
 * which receives the session id, question text, question id, current user id and the path
 * "message/oshinReply".
 */
package com.lansarix.lord.nim.viewholder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.R;
import com.lansarix.lord.binder.AxinQaBinder;
import com.lansarix.lord.databinding.ItemAxinQaBinding;
import com.lansarix.lord.nim.extension.AxinQAAttachment;
import com.lansarix.lord.nim.extension.AxinQa;

import java.util.List;

public class MsgViewHolderAxinQA extends MsgViewHolderBase {

    private RecyclerView recyclerView;

    public MsgViewHolderAxinQA(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Runs on every bind that has items and replaces both the layout manager and the adapter, so a
     * reused holder shows only the new message's list.
     */
    private void initRecyclerView(List<AxinQa> qaList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PowerAdapter adapter = new PowerAdapter();
        recyclerView.setAdapter(adapter);
        ItemBinder binder = new AxinQaBinder();
        binder.setOnItemClickListener(new ItemBinder.ItemClickListener<AxinQa, ItemAxinQaBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemAxinQaBinding> bindingHolder, @NonNull AxinQa axinQa) {
                sendQuestionMessage(axinQa);
            }

        });
        // The binder is registered for AxinQa before setItems, so each item has a renderer when
        // the list is set.
        adapter.register(AxinQa.class, binder);
        adapter.setItems(qaList);
    }

    private void sendQuestionMessage(AxinQa axinQa) {
        // In any other host the tap does nothing. The session id becomes a string by concatenation
        // with an empty string.
        if (context instanceof P2PMessageActivity) {
            ((P2PMessageActivity)context).replyQuestion(message.getSessionId()+"",axinQa.getQuestion(),axinQa.getId(), UserManager.selectUid(),"message/oshinReply");
        }
    }

    @Override
    protected void bindContentView() {
        AxinQAAttachment attachment = (AxinQAAttachment) message.getAttachment();
        List<AxinQa> qaList = attachment.getQaList();
        // With a null or empty list the RecyclerView is cleared.
        if (qaList!=null && qaList.size()>0) {
            initRecyclerView(qaList);
        } else {
            recyclerView.setAdapter(null);
        }
    }

    @Override
    protected void inflateContentView() {
        recyclerView = findViewById(R.id.rv_qa);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_axin_qa;
    }
}
