package com.pj.project.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import com.selsarel.imagepicker.bean.ImageItem;
import com.selsarel.imagepicker.bean.MimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

import app.common.LogUtils;
import app.common.ThreadUtils;

/**
 * 图片/视频处理: compressing picked pictures into upload files, copying picked videos, and the
 * system camera / gallery intents.
 */
public class PhotoUtils {

    private static final String TAG = "PhotoUtils";
    /** Longest side of a compressed picture, in pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public interface OnVideoScaleListener {
        /**
         * @param path the local video file, or null when it could not be made
         */
        void onScale(String path);
    }

    /**
     * 压缩图片文件 into a JPEG in the cache; null for a blank path or an unreadable picture.
     */
    public static File getCompressorFile(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return compress(context, Uri.fromFile(new File(path)));
    }

    /**
     * The upload file for a picked item: its cropped picture if it has one, else the picture itself,
     * compressed. Null when it cannot be read.
     */
    public static File displayImage(Context context, ImageItem item) {
        if (!TextUtils.isEmpty(item.getCropUrl())) {
            return getCompressorFile(context, item.getCropUrl());
        }
        if (item.getUri() == null) {
            return null;
        }
        return compress(context, item.getUri());
    }

    /**
     * MIME type from the file extension of a path or URL (query and fragment ignored), or null.
     */
    public static String getMimeType(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String name = path;
        int cut = name.indexOf('?');
        if (cut >= 0) name = name.substring(0, cut);
        cut = name.indexOf('#');
        if (cut >= 0) name = name.substring(0, cut);
        MimeType type = MimeType.ofExtension(name.substring(name.lastIndexOf('/') + 1));
        if (type != null) {
            return type.mimeTypeName;
        }
        return URLConnection.guessContentTypeFromName(name);
    }

    /**
     * Copies the picked video into a local file off the main thread, then calls back on the main
     * thread with its path (null on failure). The video is kept as recorded, not re-encoded.
     */
    public static void executeScaleVideo(Context context, Uri uri, OnVideoScaleListener listener) {
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            String path = null;
            try {
                String mimeType = app.getContentResolver().getType(uri);
                String extension = mimeType != null && mimeType.startsWith("video/") ? "."
                        + mimeType.substring(6).replace("quicktime", "mov").replace("x-matroska", "mkv") : ".mp4";
                File out = newCacheFile(app, "video", extension);
                copy(app.getContentResolver().openInputStream(uri), out);
                path = out.getAbsolutePath();
            } catch (Exception e) {
                LogUtils.logError(TAG, String.valueOf(e));
            }
            final String result = path;
            ThreadUtils.runOnMain(() -> listener.onScale(result));
        }).start();
    }

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 拍照: the camera app writes the photo to imageUri; the result arrives in the activity's
     * onActivityResult under requestCode.
     */
    public static void takePicture(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开相册: the picked picture's uri arrives as the result data under requestCode.
     */
    public static void openPic(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Decodes the picture at uri upright and no larger than maxSide, or null.
     */
    static Bitmap decodeBitmap(Context context, Uri uri, int maxSide) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            Matrix matrix = new Matrix();
            float scale = Math.min(1f, maxSide / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
            matrix.postScale(scale, scale);
            // Cameras store the picture sideways and name its turn in the EXIF orientation.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                matrix.postRotate(new ExifInterface(in).getRotationDegrees());
            } catch (Exception ignored) {
            }
            if (matrix.isIdentity()) {
                return bitmap;
            }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception | OutOfMemoryError e) {
            LogUtils.logError(TAG, String.valueOf(e));
            return null;
        }
    }

    /**
     * Writes the bitmap as a JPEG into a new cache file, or null.
     */
    static File saveJpeg(Context context, Bitmap bitmap) {
        try {
            File out = newCacheFile(context, "image", ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            }
            return out;
        } catch (IOException e) {
            LogUtils.logError(TAG, String.valueOf(e));
            return null;
        }
    }

    private static File compress(Context context, Uri uri) {
        Bitmap bitmap = decodeBitmap(context, uri, MAX_SIDE);
        return bitmap == null ? null : saveJpeg(context, bitmap);
    }

    private static File newCacheFile(Context context, String folder, String extension) {
        File dir = new File(context.getCacheDir(), folder);
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + System.nanoTime() % 100000 + extension);
    }

    private static void copy(InputStream in, File out) throws IOException {
        try (InputStream is = in; OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
    }
}
