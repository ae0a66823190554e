package com.pj.project.utils;

import android.content.Context;

import com.selsarel.BaseApplication;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 拍照保存的文件. It lies in a "photo" folder of the app's own (external when mounted) files
     * directory, which the FileProvider "{package}.fileprovider" shares with the camera app.
     */
    public static File fileUri = new File(getPhotoDir(BaseApplication.getApp()), "take_photo.jpg");

    /**
     * Folder for photos the camera writes; not created here (callers mkdir it).
     */
    public static File getPhotoDir(Context context) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        return new File(root, "photo");
    }

    /**
     * 从路径取文件名, e.g. "/a/b/video.mp4" gives "video.mp4", or "video" without the extension.
     */
    public static String getFileName(String path, boolean withExtension) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (!withExtension) {
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                name = name.substring(0, dot);
            }
        }
        return name;
    }
}
