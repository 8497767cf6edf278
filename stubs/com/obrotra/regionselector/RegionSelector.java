// Stand-in for the region selector library's RegionSelector: a chain of list dialogs, one per level, each
// level's entries coming from the callback; the last level's pick ends the chain.
package com.obrotra.regionselector;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

public class RegionSelector {
    private final Context context;
    private final RegionLevel level;
    private RegionSelectCallback callback;

    public RegionSelector(Context context, RegionLevel level) {
        this.context = context;
        this.level = level;
    }

    public void setCallback(RegionSelectCallback callback) { this.callback = callback; }

    public void show() {
        if (callback != null) pick(callback.getProvinces(), 1);
    }

    private void pick(final List<Region> items, final int depth) {
        if (items == null || items.isEmpty()) return;
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = items.get(i).getName();
        new AlertDialog.Builder(context).setItems(names, (d, which) -> next(items.get(which), depth)).show();
    }

    private void next(Region item, int depth) {
        if (depth >= level.depth) { callback.onTownSelected(item); return; }
        if (depth == 1) pick(callback.onProvinceSelected(item), 2);
        else if (depth == 2) pick(callback.onCitySelected(item), 3);
        else if (level.depth > 3) pick(callback.onDistrictSelected(item), 4);
    }
}
