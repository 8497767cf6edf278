// Stand-in for the AMap search SDK (com.amap.api.services; the served jar sends every query to AMap's servers): keyword search over the places kept in memory (core.Places), one page, answered on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return query; }

        public String getCategory() { return category; }

        public String getCity() { return city; }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    /** Pages count from 1 (0 is the first page too). */
    public void searchPOIAsyn() {
        List<PoiItem> all = Places.find(query.query, query.city);
        int size = Math.max(1, query.pageSize), from = Math.min(all.size(), (Math.max(1, query.pageNum) - 1) * size);
        PoiResult result = new PoiResult(query, new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        OnPoiSearchListener l = listener;
        if (l != null) Places.answer(() -> l.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }
}
