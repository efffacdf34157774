// Stand-in for AMap search's PoiSearch: no search service, so searchPOIAsyn() answers from a small
// built-in list of real places (approximate coordinates). A place matches when the keyword is a
// substring of its name, address, district or city (an empty keyword matches all); the query's city,
// when given, restricts the matches to that city. When nothing matches, the answer is one place made
// from the typed text itself, located at the query city's centre when the city is known (else 0,0).
// The result is posted to the main thread with rCode 1000 (AMap's success code).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    public static final int SUCCESS_CODE = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }
    }

    // name, province, city, district, address, latitude, longitude
    private static final Object[][] PLACES = {
            {"天安门广场", "北京市", "北京市", "东城区", "东长安街", 39.9055, 116.3976},
            {"北京南站", "北京市", "北京市", "丰台区", "永外大街车站路12号", 39.8652, 116.3786},
            {"北京首都国际机场", "北京市", "北京市", "顺义区", "首都机场路", 40.0799, 116.6031},
            {"东方明珠广播电视塔", "上海市", "上海市", "浦东新区", "世纪大道1号", 31.2397, 121.4998},
            {"上海虹桥站", "上海市", "上海市", "闵行区", "申贵路1500号", 31.1945, 121.3205},
            {"外滩", "上海市", "上海市", "黄浦区", "中山东一路", 31.2400, 121.4900},
            {"广州塔", "广东省", "广州市", "海珠区", "阅江西路222号", 23.1064, 113.3245},
            {"广州南站", "广东省", "广州市", "番禺区", "南站北路", 22.9890, 113.2693},
            {"深圳北站", "广东省", "深圳市", "龙华区", "致远中路28号", 22.6094, 114.0292},
            {"深圳宝安国际机场", "广东省", "深圳市", "宝安区", "机场道1011号", 22.6393, 113.8107},
            {"西湖风景名胜区", "浙江省", "杭州市", "西湖区", "龙井路1号", 30.2425, 120.1500},
            {"杭州东站", "浙江省", "杭州市", "上城区", "天城路1号", 30.2906, 120.2126},
            {"天府广场", "四川省", "成都市", "青羊区", "人民南路一段", 30.6570, 104.0659},
            {"成都东站", "四川省", "成都市", "成华区", "邛崃山路333号", 30.6296, 104.1407},
    };

    // city, province, centre latitude, centre longitude
    private static final Object[][] CITIES = {
            {"北京市", "北京市", 39.9042, 116.4074},
            {"上海市", "上海市", 31.2304, 121.4737},
            {"广州市", "广东省", 23.1291, 113.2644},
            {"深圳市", "广东省", 22.5431, 114.0579},
            {"杭州市", "浙江省", 30.2741, 120.1551},
            {"成都市", "四川省", 30.5728, 104.0668},
    };

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(search());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, SUCCESS_CODE);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        String keyword = query == null || query.keyword == null ? "" : query.keyword.trim();
        Object[] city = findCity(query == null ? null : query.city);
        ArrayList<PoiItem> found = new ArrayList<>();
        for (int i = 0; i < PLACES.length; i++) {
            Object[] p = PLACES[i];
            if (city != null && !city[0].equals(p[2])) {
                continue;
            }
            if (keyword.isEmpty() || contains(p[0], keyword) || contains(p[4], keyword)
                    || contains(p[3], keyword) || contains(p[2], keyword)) {
                PoiItem item = new PoiItem("poi" + i, new LatLonPoint((Double) p[5], (Double) p[6]),
                        (String) p[0], (String) p[4]);
                item.setProvinceName((String) p[1]);
                item.setCityName((String) p[2]);
                item.setAdName((String) p[3]);
                found.add(item);
            }
        }
        if (found.isEmpty() && !keyword.isEmpty()) {
            LatLonPoint point = city == null ? new LatLonPoint(0, 0)
                    : new LatLonPoint((Double) city[2], (Double) city[3]);
            PoiItem item = new PoiItem("typed", point, keyword, keyword);
            if (city != null) {
                item.setProvinceName((String) city[1]);
                item.setCityName((String) city[0]);
            } else if (query.city != null) {
                item.setCityName(query.city);
            }
            found.add(item);
        }
        return found;
    }

    /** The known city whose name starts with the given one ("北京" or "北京市"), or null. */
    private static Object[] findCity(String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        String n = name.trim();
        for (Object[] c : CITIES) {
            String known = (String) c[0];
            if (known.equals(n) || known.startsWith(n)) {
                return c;
            }
        }
        return null;
    }

    private static boolean contains(Object field, String keyword) {
        return ((String) field).toLowerCase().contains(keyword.toLowerCase());
    }
}
