// Stand-in for the AMap search SDK (com.amap.api.services; the served jar sends every query to AMap's servers): its "server", the places kept in memory that every search looks in, answered on the main looper.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class Places {
    public static final List<PoiItem> STORE = new ArrayList<>();

    static {
        // The districts that the app's place picker lists (assets/address.txt), each at its centre, so that a point near one lies in it.
        district("北京市", "北京市", "东城区", 39.93, 116.42);
        district("北京市", "北京市", "西城区", 39.91, 116.37);
        district("北京市", "北京市", "朝阳区", 39.92, 116.49);
        district("北京市", "北京市", "海淀区", 39.96, 116.30);
        district("北京市", "北京市", "丰台区", 39.86, 116.29);
        district("上海市", "上海市", "黄浦区", 31.23, 121.48);
        district("上海市", "上海市", "徐汇区", 31.19, 121.44);
        district("浙江省", "杭州市", "上城区", 30.24, 120.17);
        district("浙江省", "杭州市", "西湖区", 30.26, 120.13);
    }

    private Places() {
    }

    private static void district(String province, String city, String name, double lat, double lng) {
        PoiItem p = new PoiItem(name, new LatLonPoint(lat, lng), name, city + name);
        p.setProvinceName(province);
        p.setCityName(city);
        p.setAdName(name);
        STORE.add(p);
    }

    /** Places whose title, address or city holds the keyword, within the city unless the city is empty or "global". */
    public static synchronized List<PoiItem> find(String keyword, String city) {
        String k = lower(keyword);
        String c = lower(city);
        List<PoiItem> out = new ArrayList<>();
        for (PoiItem p : STORE) {
            boolean inCity = c.isEmpty() || "global".equals(c) || lower(p.getCityName()).contains(c) || c.contains(lower(p.getCityName()));
            if (inCity && !k.isEmpty() && (lower(p.getTitle()).contains(k) || lower(p.getSnippet()).contains(k) || lower(p.getCityName()).contains(k))) {
                out.add(p);
            }
        }
        return out;
    }

    /** Places within radius metres of the point, nearest first (radius < 0: all). */
    public static synchronized List<PoiItem> near(LatLonPoint point, double radius) {
        List<PoiItem> out = new ArrayList<>();
        for (PoiItem p : STORE) {
            if (p.getLatLonPoint() != null && (radius < 0 || distance(point, p.getLatLonPoint()) <= radius)) {
                out.add(p);
            }
        }
        out.sort(Comparator.comparingDouble(p -> distance(point, p.getLatLonPoint())));
        return out;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double r = 6371000.0, f1 = Math.toRadians(a.getLatitude()), f2 = Math.toRadians(b.getLatitude());
        double df = f2 - f1, dl = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(df / 2) * Math.sin(df / 2) + Math.cos(f1) * Math.cos(f2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public static void answer(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }
}
