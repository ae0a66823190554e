package com.pj.project.utils;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;

/**
 * 解析版本更新xml. The file lists version, name, url, update and updateState either directly
 * under the root or inside a section per app type (an element named after the type, or carrying
 * type="…"); the values of the requested type win over the common ones.
 */
public class ParseXmlService {

    /**
     * @return the values by element name, or null when the file names no version
     */
    public HashMap<String, String> parseXml(InputStream inStream, String type) throws Exception {
        HashMap<String, String> common = new HashMap<>();
        HashMap<String, String> own = new HashMap<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(inStream, "UTF-8");
        // For each open element: whether it or an ancestor is the requested type's section.
        Deque<Boolean> inSection = new ArrayDeque<>();
        String text = null;
        // True from a start tag until the next tag, i.e. while inside an element with no child.
        boolean leaf = false;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                case XmlPullParser.START_TAG:
                    boolean matches = parser.getName().equals(type) || type != null && type.equals(parser.getAttributeValue(null, "type"));
                    inSection.push(matches || (!inSection.isEmpty() && inSection.peek()));
                    text = null;
                    leaf = true;
                    break;
                case XmlPullParser.TEXT:
                    text = parser.getText();
                    break;
                case XmlPullParser.END_TAG:
                    boolean section = inSection.pop();
                    // Only elements without children carry values.
                    if (leaf) {
                        String value = text == null ? "" : text.trim();
                        if (section) {
                            own.put(parser.getName(), value);
                        } else if (inSection.size() == 1) {
                            common.put(parser.getName(), value);
                        }
                    }
                    leaf = false;
                    break;
                default:
                    break;
            }
            event = parser.next();
        }
        common.putAll(own);
        return common.containsKey("version") ? common : null;
    }
}
