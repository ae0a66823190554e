// Stands in for AMap search SDK's PoiSearch (com.amap.api.services.poisearch), whose place search is an online
// service that cannot be reached here. It searches a small place list of its own (a dozen places in Ningbo, the
// app's default city; names are the stand-in's own, coordinates approximate) by keyword, category and distance, and
// answers on the main thread like the real one. The query's city is not a filter: the list holds one city.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    /** id, 名称, 区县, 区县编码, 地址, 纬度, 经度, 类别 */
    private static final String[][] PLACES = {
            {"NB0001", "东部新城体育中心", "鄞州区", "330212", "宁东路188号", "29.8668", "121.6295", "体育休闲服务;运动场馆;体育馆"},
            {"NB0002", "市民广场篮球场", "鄞州区", "330212", "海晏北路市民广场东侧", "29.8702", "121.6241", "体育休闲服务;运动场馆;篮球场馆"},
            {"NB0003", "文化广场游泳馆", "鄞州区", "330212", "宁穿路1901号", "29.8619", "121.6072", "体育休闲服务;运动场馆;游泳馆"},
            {"NB0004", "福明羽毛球馆", "鄞州区", "330212", "福明路", "29.8752", "121.5981", "体育休闲服务;运动场馆;羽毛球场"},
            {"NB0005", "天一广场", "海曙区", "330203", "中山东路", "29.8706", "121.5539", "购物服务;商场;购物中心"},
            {"NB0006", "月湖体育公园", "海曙区", "330203", "偃月街", "29.8669", "121.5434", "风景名胜;公园广场;公园"},
            {"NB0007", "鼓楼健身中心", "海曙区", "330203", "公园路", "29.8747", "121.5486", "体育休闲服务;健身中心;健身中心"},
            {"NB0008", "老外滩网球中心", "江北区", "330205", "中马路", "29.8795", "121.5620", "体育休闲服务;运动场馆;网球场"},
            {"NB0009", "江北足球公园", "江北区", "330205", "育才路", "29.9010", "121.5540", "体育休闲服务;运动场馆;足球场"},
            {"NB0010", "南部商务区跆拳道馆", "鄞州区", "330212", "泰康中路", "29.8245", "121.5650", "体育休闲服务;运动场馆;运动场所"},
            {"NB0011", "镇海体育馆", "镇海区", "330211", "骆驼街道", "29.9500", "121.6280", "体育休闲服务;运动场馆;体育馆"},
            {"NB0012", "北仑滑冰中心", "北仑区", "330206", "新大路", "29.9050", "121.8440", "体育休闲服务;运动场馆;滑冰场"},
    };

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        /**
         * Nothing here calls onPoiItemSearched: the real SDK answers its search by id,
         * searchPOIIdAsyn, through it, and this stub has no such search.
         */
        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public PoiSearch(Context context, Query query) throws AMapException {
        if (!ServiceSettings.isPrivacyAgreed()) {
            throw new AMapException("隐私合规校验失败：请先调用 ServiceSettings.updatePrivacyShow/updatePrivacyAgree");
        }
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        // The search runs on the calling thread and only the answer is posted, whereas the real
        // SDK searches off the caller's thread; the code passed is always 1000, never an error
        // code.
        final PoiResult result = search(query, bound);
        final OnPoiSearchListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static PoiResult search(Query query, SearchBound bound) {
        String keyword = query.queryString == null ? "" : query.queryString.trim();
        String category = query.category == null ? "" : query.category.trim();
        LatLonPoint center = bound != null ? bound.center : query.location;
        List<PoiItem> found = new ArrayList<>();
        for (String[] place : PLACES) {
            LatLonPoint point = new LatLonPoint(Double.parseDouble(place[5]), Double.parseDouble(place[6]));
            boolean keywordMatches = keyword.isEmpty() || place[1].contains(keyword) || place[2].contains(keyword)
                    || place[4].contains(keyword) || place[7].contains(keyword);
            if (!keywordMatches || !matchesCategory(place[7], category)) {
                continue;
            }
            PoiItem item = new PoiItem(place[0], point, place[1], place[4]);
            item.setProvinceName("浙江省");
            item.setCityName("宁波市");
            item.setCityCode("0574");
            item.setAdName(place[2]);
            item.setAdCode(place[3]);
            item.setTypeDes(place[7]);
            if (center != null) {
                item.setDistance(distance(center, point));
                if (bound != null && item.getDistance() > bound.range) {
                    continue;
                }
            }
            found.add(item);
        }
        if (center != null) {
            found.sort((a, b) -> Integer.compare(a.getDistance(), b.getDistance()));
        }
        int from = Math.min((query.pageNum - 1) * query.pageSize, found.size());
        int to = Math.min(from + query.pageSize, found.size());
        int pageCount = (found.size() + query.pageSize - 1) / query.pageSize;
        return new PoiResult(query, new ArrayList<>(found.subList(from, to)), pageCount);
    }

    /** 类别可用 "|" 分隔多个，命中任一即可 */
    private static boolean matchesCategory(String typeDes, String category) {
        if (category.isEmpty()) {
            return true;
        }
        for (String part : category.split("\\|")) {
            if (!part.isEmpty() && typeDes.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** 两点间球面距离（米） */
    private static int distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private LatLonPoint location;

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public void setPageSize(int size) {
            this.pageSize = size;
        }

        /** 页码从 1 开始 */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /** 用于计算每个结果的距离（不限范围） */
        public void setLocation(LatLonPoint location) {
            this.location = location;
        }
    }

    /**
     * Only the circle form is kept; the real SearchBound also takes rectangles, polygons and a
     * distance-sort flag, while here results are always sorted by distance once a center is known.
     */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        /** 以 center 为圆心、radiusInMeters 米为半径的范围 */
        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }
    }
}
