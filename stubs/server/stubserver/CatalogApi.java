package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static stubserver.Store.copy;
import static stubserver.Store.obj;
import static stubserver.StubServer.found;
import static stubserver.StubServer.need;

/** What consumers browse: home, courses, activities, shops, goods, comments; collections and visits. */
final class CatalogApi {
    private CatalogApi() {
    }

    static void routes(StubServer s) {
        Store st = s.store();

        s.get("/sportconsumer/index/recommend", c -> {
            List<JSONObject> up = st.rows("course", i -> "UP".equals(i.getString("status")));
            return obj("indexBanner", slots(st, "INDEX_BANNER"),
                    "indexSelect", up.stream().filter(i -> "Y".equals(i.getString("recommendFlag"))).limit(10).map(i -> courseCard(st, i)).collect(Collectors.toList()),
                    "indexCourse", up.stream().limit(10).map(i -> courseCard(st, i)).collect(Collectors.toList()),
                    "mallBanner", slots(st, "MALL_BANNER"),
                    "mallRecommend", st.rows("goods", g -> "UP".equals(g.getString("status"))).stream().limit(10).map(CatalogApi::goodsRow).collect(Collectors.toList()));
        });
        s.post("/sportconsumer/course/page", c -> {
            JSONObject b = c.b();
            Double begin = b.getDouble("priceBegin"), end = b.getDouble("priceEnd"), distance = b.getDouble("distance");
            double lat = b.getDoubleValue("userLatitude"), lng = b.getDoubleValue("userLongitude");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject i : st.rows("course", i -> "UP".equals(i.getString("status")))) {
                double min = Double.parseDouble(i.getString("predictPrice").split("-")[0]);
                double km = Math.round(haversine(lat, lng, i.getDoubleValue("latitude"), i.getDoubleValue("longitude")) * 100) / 100.0;
                if ((b.getString("courseTypeId") != null && !b.getString("courseTypeId").equals(i.getString("courseTypeId")))
                        || !Store.has(i.getString("address"), b.getString("cityName")) || !Store.has(i.getString("courseName"), b.getString("search"))
                        || (begin != null && min < begin) || (end != null && min > end) || (distance != null && km > distance)) continue;
                JSONObject v = copy(i);
                v.put("distance", km);
                v.put("distanceText", km + "km");
                out.add(v);
            }
            return c.page(out);
        });
        s.get("/sportconsumer/course/type/list/sport", c -> types(st, false));
        s.get("/sportorg/course/type/list/sport", c -> types(st, true));
        s.get("/sportconsumer/activity/activityDetail/{Id}", c -> {
            JSONObject a = found(st.get("activity", c.v(0)), "活动不存在");
            a.put("exposureNum", a.getIntValue("exposureNum") + 1);
            JSONObject out = detail(st, c, a);
            out.put("sportActivity", copy(a));
            return out;
        });
        s.get("/sportconsumer/course/queryDetail/{Id}", c -> {
            JSONObject i = found(st.get("course", c.v(0)), "课程不存在");
            i.put("exposureNum", i.getIntValue("exposureNum") + 1);
            JSONObject out = detail(st, c, i);
            out.put("sportCourse", copy(i));
            out.put("sportCoachVOList", st.coaches(i));
            return out;
        });
        s.get("/sportconsumer/activity/getPage", c -> c.page(st.rows("activity", a -> "UP".equals(a.getString("status"))
                && (c.p("activityType") == null || c.p("activityType").equals(a.getString("activityType")))
                && (c.p("courseTypeId") == null || c.p("courseTypeId").equals(a.getString("courseTypeId"))))));
        s.get("/sportconsumer/org/queryCourse", c -> c.page(st.rows("course", i -> "UP".equals(i.getString("status"))
                && i.getString("orgId").equals(c.p("id")) && (c.p("courseTypeId") == null || c.p("courseTypeId").equals(i.getString("courseTypeId"))))));
        s.get("/sportconsumer/org/queryDetail/{Id}", c -> {
            JSONObject org = found(st.get("org", c.v(0)), "机构不存在");
            List<JSONObject> acts = new ArrayList<>();
            for (JSONObject a : st.rows("activity", a -> a.getString("orgId").equals(org.getString("id")) && "UP".equals(a.getString("status")))) {
                JSONObject v = copy(a);
                v.put("activityId", a.getString("id"));
                acts.add(v);
            }
            JSONArray coaches = new JSONArray();
            for (JSONObject m : st.rows("member", m -> m.getString("orgId").equals(org.getString("id")))) {
                JSONObject u = st.get("user", m.getString("coachId"));
                if (u != null) coaches.add(Store.person(u));
            }
            return obj("sportOrg", copy(org), "collectFlag", collected(st, c, org.getString("id")), "activityVOList", acts, "sportCoachVOList", coaches,
                    "sportCourseList", st.rows("course", i -> i.getString("orgId").equals(org.getString("id")) && "UP".equals(i.getString("status"))));
        });
        s.get("/sportconsumer/goods/category/list", c -> sorted(st.rows("goodsCategory")));
        s.post("/sportconsumer/goods/info/page", c -> c.page(st.rows("goods", g -> "UP".equals(g.getString("status"))
                && (Store.blank(c.b().getString("categoryId")) || c.b().getString("categoryId").equals(g.getString("categoryId")))).stream()
                .map(CatalogApi::goodsRow).collect(Collectors.toList())));
        s.get("/sportconsumer/goods/info/{Id}", c -> goodsCard(found(st.get("goods", c.v(0)), "商品不存在")));
        s.get("/sportconsumer/course/queryComment/{itemId}", c -> c.page(st.rows("comment", x -> c.v(0).equals(x.getString("itemId")))
                .stream().map(x -> st.commentView(x, false)).collect(Collectors.toList())));

        s.get("/sportmine/log/collect/collectFlag/{Id}", c -> {
            c.user();
            return collected(st, c, c.v(0));
        });
        s.post("/sportmine/log/collect/collect", c -> {
            JSONObject u = c.user(), b = c.b();
            String target = need(b.getString("targetId"), "收藏对象不能为空"), type = need(b.getString("collectType"), "收藏类型不能为空");
            JSONObject row = "ORG".equals(type) ? st.get("org", target) : st.item(target);
            found(row, "收藏对象不存在");
            if (st.one("collect", x -> x.getString("userId").equals(u.getString("id")) && x.getString("targetId").equals(target)) == null) {
                st.add("collect", obj("userId", u.getString("id"), "collectType", type, "targetId", target,
                        "targetName", "ORG".equals(type) ? row.getString("orgName") : Store.itemName(row),
                        "orgId", "ORG".equals(type) ? target : row.getString("orgId"), "orgName", row.getString("orgName")));
                row.put("collectNum", row.getIntValue("collectNum") + 1);
            }
            c.msg = "收藏成功";
            return true;
        });
        s.post("/sportmine/log/collect/cancel", c -> {
            String id = c.uid();
            for (Object target : c.a()) {
                JSONObject x = st.one("collect", r -> r.getString("userId").equals(id) && r.getString("targetId").equals(target));
                if (x == null) continue;
                st.remove("collect", x.getString("id"));
                JSONObject row = "ORG".equals(x.getString("collectType")) ? st.get("org", x.getString("targetId")) : st.item(x.getString("targetId"));
                if (row != null) row.put("collectNum", Math.max(0, row.getIntValue("collectNum") - 1));
            }
            c.msg = "已取消收藏";
            return true;
        });
        s.get("/sportmine/user/findCollect", c -> {
            String id = c.uid();
            boolean orgs = "ORG".equals(c.p("type"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject x : st.rows("collect", x -> x.getString("userId").equals(id) && orgs == "ORG".equals(x.getString("collectType")))) {
                JSONObject v = copy(x);
                if (orgs) v.put("sportOrg", copy(st.get("org", x.getString("targetId"))));
                else v.put("COURSE".equals(x.getString("collectType")) ? "sportCourse" : "sportActivity", copy(st.item(x.getString("targetId"))));
                out.add(v);
            }
            return c.page(out);
        });
        s.get("/sportorg/log/collect/findCollector", c -> {
            String orgId = c.p("id");
            st.memberOf(orgId, c.uid());
            return c.page(st.rows("collect", x -> orgId.equals(x.getString("orgId"))).stream().map(x -> withUser(st, x)).collect(Collectors.toList()));
        });
        s.post("/sportmine/log/view/visit", c -> {
            JSONObject u = c.user(), b = c.b();
            String type = b.getString("viewType"), target = b.getString("itemId");
            JSONObject row = "ORG".equals(type) ? st.get("org", target) : st.item(target);
            if (row == null && "ORG".equals(type) && st.item(target) != null) row = st.get("org", st.item(target).getString("orgId"));
            if (row == null) return true;
            JSONObject r = row;
            JSONObject old = st.one("view", x -> x.getString("userId").equals(u.getString("id")) && x.getString("targetId").equals(r.getString("id")));
            if (old != null) st.remove("view", old.getString("id"));
            st.add("view", obj("userId", u.getString("id"), "viewType", type, "targetId", row.getString("id"),
                    "targetName", "ORG".equals(type) ? row.getString("orgName") : Store.itemName(row),
                    "orgId", "ORG".equals(type) ? row.getString("id") : row.getString("orgId"), "orgName", row.getString("orgName")));
            row.put("viewNum", row.getIntValue("viewNum") + 1);
            return true;
        });
        s.get("/sportorg/log/view/{orgId}", c -> {
            String orgId = c.v(0);
            st.memberOf(orgId, c.uid());
            return c.page(st.rows("view", x -> orgId.equals(x.getString("orgId"))).stream().map(x -> withUser(st, x)).collect(Collectors.toList()));
        });
    }

    /** A row with the name and picture of the user it belongs to. */
    static JSONObject withUser(Store st, JSONObject row) {
        JSONObject v = copy(row), u = st.get("user", row.getString("userId"));
        if (u != null) {
            JSONObject p = Store.person(u);
            for (String k : new String[]{"nickname", "nickName", "realName", "avatar", "username"}) v.put(k, p.get(k));
        }
        return v;
    }

    static boolean collected(Store st, StubServer.Ctx c, String target) {
        JSONObject u = c.userOpt();
        return u != null && st.one("collect", x -> x.getString("userId").equals(u.getString("id")) && x.getString("targetId").equals(target)) != null;
    }

    /** What course and activity detail pages share: org, newest comment, other items, chapters, collect flag. */
    private static JSONObject detail(Store st, StubServer.Ctx c, JSONObject item) {
        JSONObject org = st.get("org", item.getString("orgId"));
        List<JSONObject> others = st.items(item.getString("orgId"), true).stream().filter(i -> !i.getString("id").equals(item.getString("id")))
                .limit(6).map(Store::itemView).collect(Collectors.toList());
        return obj("sportOrg", org == null ? new JSONObject() : copy(org), "sportCommentVO", st.latestComment(item.getString("id")),
                "recommendItemList", others, "sportChapterList", copy(item).getJSONArray("sportChapterList"),
                "sportQuestionVO", obj("questionCount", 0, "sportQuestionList", new JSONArray()), "collectFlag", collected(st, c, item.getString("id")));
    }

    private static JSONObject courseCard(Store st, JSONObject course) {
        JSONObject v = copy(course);
        v.put("indexCoachList", st.coaches(course));
        return v;
    }

    private static List<JSONObject> slots(Store st, String position) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject slot : sorted(st.rows("slot", x -> position.equals(x.getString("positionId"))))) {
            JSONObject v = copy(slot), target = "GOODS".equals(slot.getString("targetType")) ? st.get("goods", slot.getString("itemId")) : st.item(slot.getString("itemId"));
            if (target == null) continue;
            v.put("itemCover", Store.first(target.containsKey("banner") ? target.getString("banner") : target.getString("cover")));
            out.add(v);
        }
        return out;
    }

    static JSONObject goodsCard(JSONObject g) {
        JSONObject v = copy(g);
        v.put("priceRange", Store.priceRange(g.getJSONArray("specList"), "price"));
        v.put("totalStock", g.getJSONArray("specList").stream().mapToInt(x -> ((JSONObject) x).getIntValue("stockNum")).sum());
        return v;
    }

    /** A goods row of a list: the rows' readers load banner as one address; the goods page splits the whole list. */
    static JSONObject goodsRow(JSONObject g) {
        JSONObject v = goodsCard(g);
        v.put("banner", Store.first(g.getString("banner")));
        return v;
    }

    private static List<JSONObject> types(Store st, boolean org) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : sorted(st.rows("courseType"))) {
            out.add(org ? obj("id", t.getString("id"), "title", t.getString("title"), "sortNo", t.getString("sortNo"), "eduFlag", t.getString("eduFlag"))
                    : obj("id", t.getString("id"), "title", t.getString("title"), "parentId", t.getString("parentId"), "level", t.getIntValue("level"), "sortNo", t.getIntValue("sortNo")));
        }
        return out;
    }

    static List<JSONObject> sorted(List<JSONObject> rows) {
        rows.sort((a, b) -> Integer.compare(a.getIntValue("sortNo"), b.getIntValue("sortNo")));
        return rows;
    }

    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
