/*
 * Shows a list of QuestionBean entries in a RecyclerView, one TextView row per entry. Taps on a
 * row are forwarded to the OnItemClickListener given at construction, with the row position, the
 * question text and the bean id turned into a string. A null list shows zero rows.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.bean.QuestionBean;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {
    private List<QuestionBean> list;
    private Context context;
    private OnItemClickListener listener;

    public QuestionAdapter(Context context, List<QuestionBean> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called for it.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list != null && list.get(position) != null) {
            holder.name.setText(list.get(position).getQuestion());
            // The listener is checked at click time, so passing null leaves the rows shown but
            // inert.
            holder.name.setOnClickListener(v -> {
                if (listener != null)
                    listener.onItemClick(position, list.get(position).getQuestion(), String.valueOf(list.get(position).getId()));
            });

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false takes layout params from the RecyclerView without
        // attaching the view, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_question, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public ViewHolder(View inflate) {
            super(inflate);
            name = inflate.findViewById(R.id.tv_question);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int position, String question, String id);
    }
}
