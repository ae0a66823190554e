/*
 * Wraps fastjson to turn objects into JSON text and JSON text back into one object or a list,
 * logging parse failures instead of throwing them.
 */
package app.common;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON helpers over fastjson. Parsing never throws: blank or invalid text gives null.
 */
public class JsonUtils {

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * Gives the same result as toJson; both names reach the same serializer.
     */
    public static String toJsonString(Object object) {
        return toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        // Blank input, as StringUtil.isBlank judges it, returns null before fastjson sees it.
        if (StringUtil.isBlank(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            LogUtils.logError("JsonUtils", String.valueOf(e));
            return null;
        }
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        if (StringUtil.isBlank(json)) {
            return null;
        }
        try {
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            LogUtils.logError("JsonUtils", String.valueOf(e));
            return null;
        }
    }
}
