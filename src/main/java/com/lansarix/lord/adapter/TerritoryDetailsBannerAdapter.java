/*
 * Adapter for the Banner library that shows MapADItem entries: each page inflates
 * territory_details_banner_item, loads the thumb through Glide and shows the overlay icon only for
 * type 2.
 */
package com.lansarix.lord.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MapADItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class TerritoryDetailsBannerAdapter extends BannerAdapter<MapADItem, TerritoryDetailsBannerAdapter.BannerViewHolder> {

    private Context context;

    public TerritoryDetailsBannerAdapter(List<MapADItem> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, MapADItem data, int position, int size) {
        Glide.with(context).load(data.thumb).into(holder.image);
        int type = data.type;
        // Only type 2 shows the icon; 5 and every other value hide it. Both states are set on each
        // bind because holders are recycled.
        if (type == 5) {
            holder.icon.setVisibility(View.GONE);
        } else if (type == 2) {
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.territory_details_banner_item, parent, false);
        return new BannerViewHolder(view);
    }

    /**
     * Inner class that looks up the image, icon and layout views once per inflated item.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        private ImageView image, icon;

        private FrameLayout layout;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.territoryDetailsBannerItemImg);
            icon = itemView.findViewById(R.id.territoryDetailsBannerItemIcon);
            layout = itemView.findViewById(R.id.fl_layout);
        }
    }
}
