/*
 * Binds integer menu codes to tiles whose look depends on the code and on a shared selection map
 * keyed "position" plus list index. Codes 1 to 4 are selectable, each with a normal and an
 * enlarged background; any other code is a placeholder with extra top margin at the first index
 * and extra bottom margin at the last. Tapping an unselected tile makes it the only selected key
 * and redraws everything; tapping the selected one reports its code to OnItemSelectedListener.
 * selectPosition sets the selection from an adapter position.
 */
package com.lansarix.lord.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;

import java.util.Map;

public class CirculationRecyclerViewAdapter  extends BaseCirculationRecyclerViewAdapter<Integer,CirculationViewHolder> {

    /**
     * Shared with the caller and changed in place. Codes 1 to 4 read it with get and unbox the
     * result, so every index holding such a code needs a key.
     */
    private Map<String, Boolean> selectionMap;
    private Context context;

    public CirculationRecyclerViewAdapter(Context context,
                                          Map<String, Boolean> selectionMap) {
        this.context = context;
        this.selectionMap = selectionMap;
    }

    @NonNull
    @Override
    public CirculationViewHolder createViewHolder(@NonNull ViewGroup parent, @NonNull View itemView, int viewType) {
        return new CirculationViewHolder(itemView);
    }

    /**
     * t and b are dp values converted to px; only the vertical margins change. The item layout's
     * params must be LinearLayout.LayoutParams for the cast to hold.
     */
    private void setItemMargins(CirculationViewHolder viewHolder,int t, int b) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.layout.getLayoutParams();
        int topMarginPx = DensityUtils.dp2px(t);
        int bottomMarginPx = DensityUtils.dp2px(b);
        layoutParams.topMargin = topMarginPx;
        layoutParams.bottomMargin = bottomMarginPx;
        viewHolder.layout.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_circulation_recyclerview;
    }

    @Override
    protected void bindItem(CirculationViewHolder viewHolder, Integer model, int realPosition, int dataSize, int position) {
        // A selected tile gets the enlarged background and a 20 dp top margin, an unselected one
        // lies flat with no margins. Codes 1, 3 and 4 share backgrounds and icon and differ only
        // in title.
        if(model == 1){
            if (!selectionMap.get("position" + realPosition)) {
                viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_expect_bg);
                setItemMargins(viewHolder,0,0);
            } else {
                viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_territory_bg_big);
                setItemMargins(viewHolder,20,0);
            }
            viewHolder.icon.setImageResource(R.drawable.main_menu_item_territory_icon);
            viewHolder.title.setText(context.getResources().getString(R.string.main_menu_territory));
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.white));
        }else if(model == 2){

            if (!selectionMap.get("position" + realPosition)) {
                viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_null_territory_bg);
                setItemMargins(viewHolder,0,0);
            } else {
                viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_null_territory_bg_big);
                setItemMargins(viewHolder,20,0);
            }
            viewHolder.icon.setImageResource(R.drawable.main_menu_item_null_territory_icon);
            viewHolder.title.setText(context.getResources().getString(R.string.main_menu_null_territory));
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.white));
        }else if(model == 3){
            if (!selectionMap.get("position" + realPosition)) {
                viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_expect_bg);
                setItemMargins(viewHolder,0,0);
            } else {
                viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_territory_bg_big);
                setItemMargins(viewHolder,20,0);
            }
            viewHolder.icon.setImageResource(R.drawable.main_menu_item_territory_icon);
            viewHolder.title.setText(context.getResources().getString(R.string.main_menu_work_station));
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.white));
        }else if(model == 4){
            if (!selectionMap.get("position" + realPosition)) {
                viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_expect_bg);
                setItemMargins(viewHolder,0,0);
            } else {
                viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_territory_bg_big);
                setItemMargins(viewHolder,20,0);
            }
            viewHolder.icon.setImageResource(R.drawable.main_menu_item_territory_icon);
            viewHolder.title.setText(context.getResources().getString(R.string.main_menu_space_play));
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            // Placeholder: the first index gets a 60 dp top margin and the plain background, later
            // ones the shaded background, and the last one a 60 dp bottom margin. Example with 5
            // items: index 4 gets the bottom margin.
            if (realPosition == 0) {
                viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_expect_bg);
                setItemMargins(viewHolder,60,0);
            } else {
                viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_expect_shade_bg);
                if( realPosition == this.getDataSize() - 1){
                    setItemMargins(viewHolder, 0,60);
                }else{
                    setItemMargins(viewHolder, 0,0);
                }
            }
            viewHolder.icon.setImageResource(R.drawable.main_menu_item_expect_icon);
            viewHolder.title.setText(context.getResources().getString(R.string.main_menu_expect));
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.day_night_main_item));
        }
        // Set again on each bind so it captures this bind's model and realPosition.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Placeholder tiles ignore taps.
                if(model == 1 || model == 2  || model == 3 || model == 4) {
                    if(!selectionMap.get("position" + realPosition)) {

                        // Sets every key false except the tapped one, so exactly one tile is
                        // selected afterwards.
                        for (Map.Entry<String, Boolean> entry : selectionMap.entrySet()) {
                            entry.setValue(entry.getKey().equals("position" + realPosition));
                        }

                        if(model == 1){
                            viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_territory_bg_big);
                        }else if(model == 2){
                            viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_null_territory_bg_big);
                        }else if(model == 3){
                            viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_territory_bg_big);
                        }else if(model == 4){
                            viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_territory_bg_big);
                        }

                        // Rebinds all tiles so the previously selected one shrinks back; bindItem
                        // then reapplies the background from the map.
                        notifyDataSetChanged();
                    } else {

                        // Second tap on the selected tile: shows the unselected background without
                        // changing the map, then reports the code. The next rebind restores the
                        // enlarged look because the map still marks the tile selected.
                        if(model == 1){
                            viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_expect_bg);
                        }else if(model == 2){
                            viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_null_territory_bg);
                        }else if(model == 3){
                            viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_expect_bg);
                        }else if(model == 4){
                            viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_expect_bg);
                        }else{
                           viewHolder.layout.setBackgroundResource(R.drawable.main_menu_item_expect_bg);
                        }
                        if (onItemSelectedListener != null) {
                            onItemSelectedListener.onItemSelected(model);
                        }
                    }
                }
            }
        });
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int model);
    }

    private OnItemSelectedListener onItemSelectedListener;

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }


    /**
     * Maps the adapter position through getRealPosition, so with looping any position selects its
     * list index; e.g. 3 items, position 7 selects key "position1". The selection listener is not
     * called.
     */
    public void selectPosition(int position) {
        int realPosition = getRealPosition(position);
        for (Map.Entry<String, Boolean> entry : selectionMap.entrySet()) {
            entry.setValue(entry.getKey().equals("position" + realPosition));
        }
        this.notifyDataSetChanged();
    }
}
