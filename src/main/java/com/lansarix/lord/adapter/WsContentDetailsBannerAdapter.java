/*
 * Feeds a list of WorkStationBannerBean items into a banner view. onCreateHolder inflates
 * ws_content_details_banner_item and looks up the imgBanner ImageView once per holder. onBindView
 * then uses Glide with the stored context to load each bean's image URL into that cached view, so
 * rebinding a recycled holder never repeats the view lookup.
 */
package com.lansarix.lord.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.WorkStationBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class WsContentDetailsBannerAdapter extends BannerAdapter<WorkStationBannerBean, WsContentDetailsBannerAdapter.BannerHolder> {

    private Context context;

    public WsContentDetailsBannerAdapter(List<WorkStationBannerBean> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public void onBindView(BannerHolder viewHolder, WorkStationBannerBean data, int position, int size) {
        // Glide is tied to the constructor's context, so image loads follow that context's
        // lifecycle rather than the item view's.
        Glide.with(context)
                .load(data.getImageUrl())
                .into(viewHolder.imageView);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ws_content_details_banner_item, parent, false);
        return new BannerHolder(view);
    }

    /**
     * Inner (non-static) holder, so each instance keeps a reference to its adapter.
     */
    class BannerHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public BannerHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.imgBanner);
        }
    }
}
