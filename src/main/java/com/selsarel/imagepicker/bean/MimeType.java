/*
 * Each constant pairs a MIME name with the file extensions that map to it. ofImage and ofVideo
 * return fresh sets of the image and video constants. isVideo judges by prefix alone, and
 * ofExtension maps a file name to a constant by linear search.
 */
package com.selsarel.imagepicker.bean;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

/**
 * 媒体类型: the picker's image and video types with their file extensions.
 */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/bmp", "bmp"),
    WEBP("image/webp", "webp"),
    HEIC("image/heic", "heic"),

    MPEG("video/mpeg", "mpeg", "mpg"),
    MP4("video/mp4", "mp4", "m4v"),
    QUICKTIME("video/quicktime", "mov"),
    THREEGPP("video/3gpp", "3gp", "3gpp"),
    MKV("video/x-matroska", "mkv"),
    WEBM("video/webm", "webm"),
    AVI("video/avi", "avi");

    public final String mimeTypeName;
    private final String[] extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = extensions;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP, HEIC);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, MKV, WEBM, AVI);
    }

    public static boolean isVideo(String mimeType) {
        // Any MIME string starting with "video" counts, including types not listed here; null
        // gives false.
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * The type whose extension ends the given file name, or null.
     */
    public static MimeType ofExtension(String fileName) {
        // fileName must not be null. The last dot is used, so "a.b.JPG" yields "JPG".
        int dot = fileName.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        // Lower-casing with ROOT makes "PHOTO.JPEG" match JPEG. A name ending in a dot gives an
        // empty extension, which matches nothing.
        String extension = fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (MimeType type : values()) {
            for (String e : type.extensions) {
                if (e.equals(extension)) {
                    return type;
                }
            }
        }
        return null;
    }
}
