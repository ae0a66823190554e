/*
 * Each public entry point leads to camera, gallery or the multi-pick path. Each of these starts
 * its intent through launch, which registers a one-off callback with the activity's result
 * registry. Single picks then pass through deliver, which makes the square crop when asked. launch
 * casts the activity to ComponentActivity, so callers must pass one.
 */
package com.pj.project.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.selsarel.imagepicker.bean.ImageItem;
import com.selsarel.imagepicker.bean.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.common.ToastUtil;

/**
 * 选图/拍照: the system camera and gallery, with an optional square crop (the "Circle" variants,
 * used for avatars and cover pictures). Callers ask for the camera/storage permissions first.
 * Results come back through the activity's result registry, so the calling activity needs no
 * onActivityResult code. A cancelled pick calls nothing back.
 */
public class ImagePickUtils {

    /**
     * Gives every launch its own registry key, so two picks in progress at the same time never
     * share a callback.
     */
    private static final AtomicInteger REQUEST_KEY = new AtomicInteger();
    /** Longest side of a cropped picture, in pixels. */
    private static final int CROP_SIDE = 800;

    public interface OnImagePickListener {
        void onImagePick(ImageItem item);
    }

    public interface OnImagesPickListener {
        void onImagesPick(ArrayList<ImageItem> items);
    }

    /**
     * 拍照
     */
    public static void takePhoto(Activity activity, OnImagePickListener listener) {
        camera(activity, false, listener);
    }

    /**
     * 拍照并裁剪
     */
    public static void takePhotoCircle(Activity activity, OnImagePickListener listener) {
        camera(activity, true, listener);
    }

    /**
     * 相册单选
     */
    public static void weChatImagePick(Activity activity, OnImagePickListener listener) {
        gallery(activity, false, listener);
    }

    /**
     * 相册单选并裁剪
     */
    public static void weChatImagePickCircle(Activity activity, OnImagePickListener listener) {
        gallery(activity, true, listener);
    }

    /**
     * 相册多选: at most maxCount items of the given types (pictures or videos).
     */
    public static void weChatManyPick(Activity activity, int maxCount, Set<MimeType> mimeTypes, OnImagesPickListener listener) {
        // Zero or a negative count launches nothing and calls nothing back.
        if (maxCount <= 0) {
            return;
        }
        // The kind of the whole pick comes from the first type the set yields; an empty set picks
        // images.
        boolean video = !mimeTypes.isEmpty() && MimeType.isVideo(mimeTypes.iterator().next().mimeTypeName);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(video ? "video/*" : "image/*");
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.mimeTypeName;
        }
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        // Multiple selection is only offered when more than one item is allowed.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        launch(activity, intent, result -> {
            Intent data = result.getData();
            if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                return;
            }
            ArrayList<Uri> uris = new ArrayList<>();
            // A multiple selection arrives as ClipData; a single one may arrive only as getData,
            // so both are checked.
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int k = 0; k < clip.getItemCount(); k++) {
                    uris.add(clip.getItemAt(k).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            // Too many picks are reported, and then only the first maxCount are kept by the loop
            // below.
            if (uris.size() > maxCount) {
                ToastUtil.show("最多选择" + maxCount + "个");
            }
            ArrayList<ImageItem> items = new ArrayList<>();
            for (Uri uri : uris) {
                if (items.size() >= maxCount) {
                    break;
                }
                // The resolver's type comes first; failing that, a type is guessed from the uri
                // string.
                String mimeType = activity.getContentResolver().getType(uri);
                if (mimeType == null) {
                    mimeType = PhotoUtils.getMimeType(uri.toString());
                }
                // An item whose type cannot be found is still kept; only a known type of the other
                // kind is dropped.
                if (mimeType == null || accepts(mimeTypes, mimeType)) {
                    items.add(new ImageItem(uri, mimeType));
                }
            }
            // If every item was dropped, the listener is not called.
            if (!items.isEmpty()) {
                listener.onImagesPick(items);
            }
        });
    }

    /**
     * Accepts an exact match, or any type of the same kind as the set's first entry. With {JPEG},
     * "image/x-png" is accepted and "video/mp4" is not.
     */
    private static boolean accepts(Set<MimeType> mimeTypes, String mimeType) {
        for (MimeType type : mimeTypes) {
            if (type.mimeTypeName.equals(mimeType)) {
                return true;
            }
        }
        // A type outside the list (e.g. image/x-png) still counts if it is of the same kind.
        return !mimeTypes.isEmpty() && MimeType.isVideo(mimeType) == MimeType.isVideo(mimeTypes.iterator().next().mimeTypeName);
    }

    private static void camera(Activity activity, boolean crop, OnImagePickListener listener) {
        File dir = FileUtils.getPhotoDir(activity);
        // getPhotoDir does not create the folder, so it is made here before the camera writes into
        // it.
        dir.mkdirs();
        // A time-stamped name gives each capture its own file instead of overwriting the last one.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Lets the camera app write into the granted content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        launch(activity, intent, result -> {
            // A camera app can return OK without writing the file, so a missing or empty file
            // counts as a cancel.
            if (result.getResultCode() != Activity.RESULT_OK || !file.exists() || file.length() == 0) {
                return;
            }
            // The item points at the app's own file through a file uri, whichever uri was given to
            // the camera.
            deliver(activity, new ImageItem(Uri.fromFile(file), MimeType.JPEG.mimeTypeName), crop, listener);
        });
    }

    private static void gallery(Activity activity, boolean crop, OnImagePickListener listener) {
        // Picks a single picture from the shared images collection.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        launch(activity, intent, result -> {
            Intent data = result.getData();
            if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
                return;
            }
            Uri uri = data.getData();
            String mimeType = activity.getContentResolver().getType(uri);
            if (mimeType == null) {
                mimeType = PhotoUtils.getMimeType(uri.toString());
            }
            deliver(activity, new ImageItem(uri, mimeType), crop, listener);
        });
    }

    /**
     * With crop, the centre square of the picture is saved as the item's crop file first; a picture
     * that cannot be read is reported and not delivered.
     */
    private static void deliver(Activity activity, ImageItem item, boolean crop, OnImagePickListener listener) {
        if (crop) {
            Bitmap bitmap = PhotoUtils.decodeBitmap(activity, item.getUri(), CROP_SIDE * 2);
            File cropped = null;
            if (bitmap != null) {
                // For 1200x1600, side is 1200 and the square starts at (0, 200); 1200 is more than
                // 800, so it is scaled to 800x800.
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                        (bitmap.getHeight() - side) / 2, side, side);
                // A smaller square keeps its own size and is never scaled up.
                if (side > CROP_SIDE) {
                    square = Bitmap.createScaledBitmap(square, CROP_SIDE, CROP_SIDE, true);
                }
                cropped = PhotoUtils.saveJpeg(activity, square);
            }
            // An unreadable picture or a failed save ends here, and the listener is never called.
            if (cropped == null) {
                ToastUtil.show("图片读取失败");
                return;
            }
            // The item keeps its original uri; the crop path is added beside it.
            item.setCropUrl(cropped.getAbsolutePath());
        }
        listener.onImagePick(item);
    }

    /**
     * Starts the intent through the activity's result registry under a one-off key, which is
     * released when the result arrives.
     */
    private static void launch(Activity activity, Intent intent, ActivityResultCallback<ActivityResult> callback) {
        // register returns the launcher that the callback itself must unregister, so it is passed
        // in through a one-slot array that is filled after the call.
        final ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "ImagePickUtils#" + REQUEST_KEY.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Unregistered before the callback runs, so the key is released even if the
                    // callback throws.
                    holder[0].unregister();
                    callback.onActivityResult(result);
                });
        try {
            holder[0].launch(intent);
        } catch (ActivityNotFoundException e) {
            holder[0].unregister();
            ToastUtil.show("没有可用的相机或相册");
        }
    }
}
