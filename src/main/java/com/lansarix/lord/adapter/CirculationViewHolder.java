/*
 * Looks up the row's box, icon and title once, so binding code can set them without searching the
 * item view again.
 */
package com.lansarix.lord.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.lord.R;

/**
 * Row of item_circulation_recyclerview: the item box, its icon and title.
 */
public class CirculationViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout layout;
    public ImageView icon;
    public TextView title;

    /**
     * findViewById gives null for an id the row layout lacks, so any of the three fields can be
     * null.
     */
    public CirculationViewHolder(View itemView) {
        super(itemView);
        layout = itemView.findViewById(R.id.layout);
        icon = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
    }
}
