/*
 * Looping-capable adapter that shows MainMenuBean entries in item_main_menu tiles held by
 * MainMenuViewHolder.
 */
package com.lansarix.lord.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lansarix.lord.R;
import com.lansarix.lord.bean.MainMenuBean;

public class MainMenuRecyclerViewAdapter extends BaseCirculationRecyclerViewAdapter<MainMenuBean, MainMenuViewHolder> {

    @NonNull
    @Override
    public MainMenuViewHolder createViewHolder(@NonNull ViewGroup parent, @NonNull View itemView, int viewType) {
        return new MainMenuViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_main_menu;
    }

    @Override
    protected void bindItem(MainMenuViewHolder mainMenuViewHolder, MainMenuBean mainMenuBean, int realPosition, int dataSize, int position) {
        // Title and subtitle both show the menu name; the position arguments go unused.
        mainMenuViewHolder.title.setText(mainMenuBean.getMenuName());
        mainMenuViewHolder.subtitle.setText(mainMenuBean.getMenuName());
    }
}
