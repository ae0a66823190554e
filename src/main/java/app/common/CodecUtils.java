/*
 * Converts strings to Base64 and to and from uppercase hexadecimal text through static methods
 * that share no state.
 */
package app.common;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class CodecUtils {

    public static String encodeBase64(String em) {
        // The empty string is returned when UTF-8 encoding is unavailable. Base64.DEFAULT leaves
        // line wrapping on, so the output ends in a line terminator.
        String result = "";
        try {
            result = Base64.encodeToString(em.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 大写hex字符串解码为字符串
     * @param encoded String
     * @return String
     */
    public static String decodeHex(String encoded) {
        char[] cArr = encoded.toCharArray();
        // Characters are read in pairs, so an odd trailing character is ignored.
        int length = encoded.length() / 2;
        byte[] data = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // The addition binds before the mask, so the pair "4F" gives 4*16+15 = 79 for that
            // byte.
            data[i] = (byte) ("0123456789ABCDEF".indexOf(cArr[pos]) * 16 + "0123456789ABCDEF".indexOf(cArr[pos + 1]) & 0xff);
        }
        return new String(data);
    }

    /**
     * 字符串转hex字符串（字节间以空格分隔）
     * @param encoded String
     * @return String
     */
    public static String encodeHex(String encoded) {
        char[] Digit = "0123456789ABCDEF".toCharArray();
        StringBuilder holder = new StringBuilder("");
        byte[] bs = encoded.getBytes();
        int bit;
        // Each byte in the platform default charset becomes two uppercase digits and a space, so
        // "Hi" gives "48 69 " before trim drops the final space.
        for (int i = 0; i < bs.length; i++) {
            bit = (bs[i] & 0x0F0) >> 4;
            holder.append(Digit[bit]);
            bit = bs[i] & 0x0F;
            holder.append(Digit[bit]);
            holder.append(' ');
        }
        return holder.toString().trim();
    }

}
