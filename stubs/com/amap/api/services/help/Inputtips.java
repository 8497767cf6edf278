// Stand-in for the AMap search SDK (com.amap.api.services; the served jar sends every query to AMap's servers): input tips from the places kept in memory (core.Places), answered on the main looper.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) { this.listener = listener; }

    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        for (PoiItem p : Places.find(query.getKeyword(), query.getCityLimit() ? query.getCity() : "")) {
            tips.add(new Tip(p.getPoiId(), p.getTitle(), p.getSnippet(), p.getLatLonPoint()));
        }
        InputtipsListener l = listener;
        if (l != null) Places.answer(() -> l.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS));
    }
}
