/*
 * Shows a message's guide questions as plain text rows. Tapping a row asks the hosting
 * P2PMessageActivity to reply to that question with the path "xfFaqs/reply". The layout manager is
 * set once in inflateContentView, while bindContentView builds a new NewGuideAdapter over the
 * bean's list on each bind. The adapter is an inner class, so its click handler reads the holder's
 * current message for the session id.
 */
package com.lansarix.lord.nim.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.R;
import com.lansarix.lord.nim.extension.NewGuideAttachment;
import com.lansarix.lord.nim.extension.NewGuideBean;

import java.util.List;

public class MsgViewHolderNewGuide extends MsgViewHolderBase {
    private NewGuideAttachment attachment;
    private RecyclerView recyclerView;

    public MsgViewHolderNewGuide(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        attachment = ((NewGuideAttachment)message.getAttachment());
        NewGuideBean newGuideBean = attachment.getNewGuideBean();
        // A null bean or null list clears the previous adapter.
        if (newGuideBean!=null && newGuideBean.getLists() !=null) {
            // A fresh adapter per bind means a reused holder shows only the new message's rows.
            NewGuideAdapter newGuideAdapter = new NewGuideAdapter(context,newGuideBean.getLists());
            recyclerView.setAdapter(newGuideAdapter);
        } else {
            recyclerView.setAdapter(null);
        }
    }

    public class NewGuideAdapter extends RecyclerView.Adapter<NewGuideAdapter.ViewHolder> {
        private Context context;
        private List<NewGuideBean.ListsDTO> list;

        public NewGuideAdapter(Context context, List<NewGuideBean.ListsDTO> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getItemCount() {
            // A null list gives no rows.
            return this.list != null ? this.list.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
             // A null entry is skipped, so its row keeps the text and listener from that view's
             // earlier binding.
             if (list != null && list.get(position) != null) {
                 holder.name.setText(list.get(position).getQuestion());
                 holder.name.setOnClickListener(v -> {
                     // Outside a P2PMessageActivity the tap does nothing. The session id and the
                     // item id are passed as strings, together with the question text and current
                     // user id.
                     if (context instanceof P2PMessageActivity) {
                         ((P2PMessageActivity)context).replyQuestion(String.valueOf(message.getSessionId()),list.get(position).getQuestion(),String.valueOf(list.get(position).getId()), UserManager.selectUid(),"xfFaqs/reply");
                     }
                 });
             }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are bare TextViews built in code; setPadding takes pixels and setTextSize(15)
            // means 15 sp.
            TextView viewText = new TextView(context);
            viewText.setTextColor(context.getResources().getColor(R.color.base_purple));
            viewText.setPadding(10, 10, 0, 5);
            viewText.setTextSize(15);
            return new ViewHolder(viewText);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView name;

            public ViewHolder(View itemView) {
                super(itemView);
                // The cast holds because onCreateViewHolder creates a TextView for each row.
                name = ((TextView)itemView);
            }
        }
    }

    @Override
    protected void inflateContentView() {
        recyclerView = findViewById(R.id.rv_new_guide);
        // Set once here, so each bind only has to swap the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_new_guide;
    }
}
