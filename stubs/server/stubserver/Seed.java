/*
 * Fills a Store with starting rows in a set order, since later rows copy ids and fields from
 * earlier ones: course types, whose ids become courseTypeId, then the owner from createUser, the
 * org, and the member row linking them. Then come items built by item(), standards() and
 * chapters(), the group joined through ImApi.join, goods categories and goods with their specs,
 * and banner slots pointing at the items. standards() sets predictPrice from Store.priceRange over
 * the entry fees and maxNum as the sum of the standards' maxNum, so the course gets "99-1200" and
 * 50. picture() builds a solid 320×200 RGB PNG, stores it in st.files under
 * /files/seed/<name>.png, and returns base, without a trailing slash, joined to that path.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static stubserver.Store.fmt;
import static stubserver.Store.now;
import static stubserver.Store.obj;

/**
 * The stand-in's starting data, so that a new user has something to browse: sport categories, an
 * organisation (宁波星辰体育俱乐部, in the app's default city) whose owner is the account 13800000000 /
 * 123456, with a course, an activity, a match and a grade test, a chat group, goods categories and
 * goods, and the home page's banner slots. Pictures are plain coloured PNGs served like uploads.
 */
final class Seed {
    private Seed() {
    }

    static void load(Store st, String base) {
        String[] sports = {"篮球", "足球", "游泳", "跆拳道", "舞蹈"};
        String[] typeIds = new String[sports.length];
        for (int i = 0; i < sports.length; i++) {
            typeIds[i] = st.add("courseType", obj("title", sports[i], "parentId", "0", "level", 1, "sortNo", i + 1, "eduFlag", "N")).getString("id");
        }
        JSONObject owner = st.createUser("13800000000", "123456");
        owner.put("nickName", "星辰王教练");
        owner.put("realName", "王教练");
        owner.put("avatar", picture(st, base, "avatar", 0x4A90E2));

        String orgPic = picture(st, base, "org", 0x2E7D32);
        JSONObject org = st.add("org", obj("orgName", "宁波星辰体育俱乐部", "orgType", "COMPANY", "courseType", "篮球", "courseTypeId", typeIds[0],
                "creditCode", "91330200MA2STUB00X", "legalPerson", "王星辰", "businessAddress", "浙江省宁波市鄞州区天童南路588号",
                "detailedAddress", "星辰体育馆2楼", "latitude", 29.8683, "longitude", 121.6249, "logo", orgPic, "orgMainPic", orgPic, "orgPic", orgPic + "," + orgPic,
                "detail", "专注青少年篮球、游泳与体能训练十年。", "detailPic", orgPic, "intro", "专业青少年体育培训机构",
                "status", "NORMAL", "subStatus", "NORMAL", "joinTime", now(), "collectNum", 0, "viewNum", 0,
                "registerPerson", "王星辰", "registerPhone", "13800000000"));
        String orgId = org.getString("id"), orgName = org.getString("orgName");
        st.add("member", obj("orgId", orgId, "orgName", orgName, "coachId", owner.getString("id"), "userId", owner.getString("id"),
                "coachName", owner.getString("nickName"), "identity", "MAIN_ADMIN"));

        long day = 86_400_000L, now = System.currentTimeMillis();
        JSONObject course = item(st, "course", org, "courseName", "少儿篮球基础班", typeIds[0], "篮球", picture(st, base, "course", 0xF57C00), now, day);
        course.put("recommendFlag", "Y");
        standards(st, course, "少儿篮球基础班", "COURSE", obj("name", "春季班（12课时）", "entryFee", 1200, "price", 1500, "maxNum", 20),
                obj("name", "体验课（1课时）", "entryFee", 99, "price", 150, "maxNum", 30));
        chapters(st, course, "少儿篮球基础班", "COURSE", "运球与传球", "投篮入门", "小场对抗");
        course.put("coachList", new JSONArray());
        course.getJSONArray("coachList").add(obj("id", st.id(), "coachId", owner.getString("id"), "coachName", owner.getString("nickName"),
                "courseId", course.getString("id"), "courseName", "少儿篮球基础班"));

        JSONObject walk = item(st, "activity", org, "activityName", "周末亲子徒步", typeIds[0], "篮球", picture(st, base, "activity", 0x00897B), now, day);
        walk.put("activityType", "ACTIVITY");
        standards(st, walk, "周末亲子徒步", "ACTIVITY", obj("name", "一大一小", "entryFee", 80, "price", 100, "maxNum", 40));
        chapters(st, walk, "周末亲子徒步", "ACTIVITY", "集合与热身", "东钱湖环湖徒步");

        JSONObject match = item(st, "activity", org, "activityName", "宁波青少年篮球联赛", typeIds[0], "篮球", picture(st, base, "match", 0xC62828), now, day);
        match.put("activityType", "MATCH");
        match.put("holdOrg", orgName);
        standards(st, match, "宁波青少年篮球联赛", "ACTIVITY", obj("name", "U12组报名", "entryFee", 300, "price", 300, "maxNum", 16));
        match.put("sportActivityTicketList", new JSONArray());
        match.getJSONArray("sportActivityTicketList").add(obj("id", st.id(), "activityId", match.getString("id"), "itemId", match.getString("id"),
                "itemName", "宁波青少年篮球联赛", "name", "观赛票", "price", 30, "entryFee", 30, "maxNum", 200, "applyNum", 0, "sourceType", "ACTIVITY"));
        chapters(st, match, "宁波青少年篮球联赛", "ACTIVITY", "小组赛", "决赛");

        JSONObject rank = item(st, "activity", org, "activityName", "跆拳道春季考级", typeIds[3], "跆拳道", picture(st, base, "rank", 0x6A1B9A), now, day);
        rank.put("activityType", "TEST_RANK");
        rank.put("examTrain", "考前集训两次");
        standards(st, rank, "跆拳道春季考级", "ACTIVITY", obj("name", "黄带考级", "entryFee", 200, "price", 200, "maxNum", 50));
        chapters(st, rank, "跆拳道春季考级", "ACTIVITY", "品势考核", "实战考核");

        JSONObject group = st.add("group", obj("orgId", orgId, "orgName", orgName, "name", "星辰篮球交流群", "intro", "聊聊训练与比赛",
                "notice", "每周六上午训练", "courseType", "篮球", "courseTypeId", typeIds[0], "maxNum", 500, "applyNum", 0, "status", "NORMAL",
                "chatType", "GROUP_CHAT", "msgType", "MSG_TEXT"));
        ImApi.join(st, group, owner, "GROUP_LEADER");

        String[] categories = {"运动装备", "营养补给"};
        String[] categoryIds = new String[categories.length];
        for (int i = 0; i < categories.length; i++) {
            categoryIds[i] = st.add("goodsCategory", obj("title", categories[i], "categoryCode", "C" + (i + 1), "parentId", "0", "sortNo", i + 1, "status", "UP")).getString("id");
        }
        JSONObject ball = goods(st, categoryIds[0], "运动装备", "7号比赛篮球", "热卖", picture(st, base, "ball", 0xEF6C00),
                obj("specName", "颜色", "specValue", "经典橙", "price", 159, "stockNum", 120), obj("specName", "颜色", "specValue", "黑金", "price", 189, "stockNum", 60));
        goods(st, categoryIds[1], "营养补给", "运动电解质饮料（12瓶）", "新品", picture(st, base, "drink", 0x0288D1),
                obj("specName", "口味", "specValue", "柠檬", "price", 68, "stockNum", 300));

        int sort = 1;
        for (JSONObject i : new JSONObject[]{course, walk, match, rank}) {
            st.add("slot", obj("positionId", "INDEX_BANNER", "positionName", "首页轮播", "targetType", Store.type(i), "itemId", i.getString("id"),
                    "itemName", Store.itemName(i), "orgId", orgId, "orgName", orgName, "sortNo", sort++, "status", "UP"));
        }
        st.add("slot", obj("positionId", "MALL_BANNER", "positionName", "惊喜轮播", "targetType", "GOODS", "itemId", ball.getString("id"),
                "itemName", ball.getString("goodsName"), "sortNo", 1, "status", "UP"));
    }

    private static JSONObject item(Store st, String table, JSONObject org, String nameKey, String name, String typeId, String type, String pic, long now, long day) {
        return st.add(table, obj(nameKey, name, "orgId", org.getString("id"), "orgName", org.getString("orgName"), "courseType", type, "courseTypeId", typeId,
                "cover", pic + "," + pic, "media", pic, "logo", org.getString("logo"), "intro", name + "，由" + org.getString("orgName") + "专业教练带领。",
                "instruction", "请穿运动服装，提前15分钟到场。", "charges", "费用含场地与器材，不含交通。",
                "address", org.getString("businessAddress"), "detailedAddress", org.getString("detailedAddress"),
                "latitude", org.get("latitude"), "longitude", org.get("longitude"),
                "applyStartTime", fmt(now - day), "applyEndTime", fmt(now + 30 * day), "startTime", fmt(now + 31 * day), "endTime", fmt(now + 90 * day),
                "status", "UP", "upTime", now(), "applyNum", 0, "exposureNum", 0, "viewNum", 0, "collectNum", 0,
                "sportStandardsList", new JSONArray(), "sportChapterList", new JSONArray()));
    }

    private static void standards(Store st, JSONObject item, String name, String source, JSONObject... list) {
        JSONArray out = item.getJSONArray("sportStandardsList");
        for (JSONObject s : list) out.add(obj("id", st.id(), "itemId", item.getString("id"), "itemName", name, "sourceType", source, "applyNum", 0).fluentPutAll(s));
        item.put("predictPrice", Store.priceRange(out, "entryFee"));
        item.put("maxNum", out.stream().mapToInt(x -> ((JSONObject) x).getIntValue("maxNum")).sum());
    }

    private static void chapters(Store st, JSONObject item, String name, String source, String... titles) {
        for (int i = 0; i < titles.length; i++) {
            item.getJSONArray("sportChapterList").add(obj("id", st.id(), "itemId", item.getString("id"), "itemName", name, "sourceType", source,
                    "title", titles[i], "sortNo", String.valueOf(i + 1), "sportSectionList", new JSONArray()));
        }
    }

    private static JSONObject goods(Store st, String categoryId, String categoryName, String name, String tag, String pic, JSONObject... specs) {
        JSONObject g = st.add("goods", obj("goodsName", name, "goodsCode", "G" + st.id(), "categoryId", categoryId, "categoryName", categoryName,
                "tagName", tag, "banner", pic + "," + pic, "detail", pic, "status", "UP",
                "tagList", new JSONArray(), "specList", new JSONArray()));
        g.getJSONArray("tagList").add(obj("id", st.id(), "title", tag));
        for (JSONObject s : specs) {
            g.getJSONArray("specList").add(obj("id", st.id(), "goodsId", g.getString("id"), "parentId", "0", "payType", "CASH", "pic", pic).fluentPutAll(s));
        }
        return g;
    }

    /** A plain coloured picture (PNG) stored like an upload; answers its absolute URL. */
    private static String picture(Store st, String base, String name, int rgb) {
        int w = 320, h = 200;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++, i += 3) {
                raw[i] = (byte) (rgb >> 16);
                raw[i + 1] = (byte) (rgb >> 8);
                raw[i + 2] = (byte) rgb;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        String url = "/files/seed/" + name + ".png";
        st.files.put(url, new Object[]{out.toByteArray(), "image/png"});
        return base.replaceAll("/$", "") + url;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
