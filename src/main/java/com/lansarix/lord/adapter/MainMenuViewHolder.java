/*
 * Caches the title and subtitle views of a menu row so binding code can set them directly.
 */
package com.lansarix.lord.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.lord.R;

/**
 * Row of item_main_menu: title and subtitle.
 */
public class MainMenuViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView subtitle;

    /**
     * Either field is null if the inflated layout lacks that id.
     */
    public MainMenuViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
    }
}
