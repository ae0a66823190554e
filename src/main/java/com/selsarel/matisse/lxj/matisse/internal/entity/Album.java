package com.selsarel.matisse.lxj.matisse.internal.entity;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

/**
 * 相册 (a media bucket) as a row of the album cursor: its bucket id and name, the path of its
 * cover and the number of its media. The id -1 stands for all media.
 */
public class Album {

    public static final String ALBUM_ID_ALL = String.valueOf(-1);
    public static final String ALBUM_NAME_ALL = "全部";
    public static final String COLUMN_COUNT = "count";

    private final String id;
    private final String coverPath;
    private final String displayName;
    private final long count;

    Album(String id, String coverPath, String displayName, long count) {
        this.id = id;
        this.coverPath = coverPath;
        this.displayName = displayName;
        this.count = count;
    }

    /**
     * Reads the current row (columns bucket_id, bucket_display_name, _data, count).
     */
    public static Album valueOf(Cursor cursor) {
        return new Album(
                string(cursor, "bucket_id"),
                string(cursor, MediaStore.MediaColumns.DATA),
                string(cursor, "bucket_display_name"),
                cursor.getLong(cursor.getColumnIndex(COLUMN_COUNT)));
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    public String getId() {
        return id;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public long getCount() {
        return count;
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(id);
    }

    public String getDisplayName(Context context) {
        return isAll() ? ALBUM_NAME_ALL : displayName;
    }
}
