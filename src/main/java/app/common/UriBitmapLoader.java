/*
 * Decodes an image from a content Uri, scaled down so that it is not much larger than the screen.
 * A first pass reads only the image size, a sample factor is worked out from the display metrics,
 * and a second, fresh stream is decoded with that factor. Any exception yields null.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.selsarel.BaseApplication;

import java.io.IOException;
import java.io.InputStream;

public class UriBitmapLoader {

    public static Bitmap loadBitmap(Uri photoUri) {

        InputStream dataSet = null;
        InputStream dataGet = null;

        try {

            dataSet = BaseApplication.getApp().getContentResolver().openInputStream(photoUri);

            BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
            // Only the image size goes into outWidth and outHeight here, with no pixels allocated.
            bmpFactoryOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(dataSet, null, bmpFactoryOptions);

            DisplayMetrics displayMetrics = BaseApplication.getApp().getResources().getDisplayMetrics();
            // A 4000x3000 image on a 1080x1920 screen gives heightRatio 2 and widthRatio 4, so
            // inSampleSize is 4.
            int heightRatio = (int) Math.ceil(bmpFactoryOptions.outHeight / (float) displayMetrics.heightPixels);
            int widthRatio = (int) Math.ceil(bmpFactoryOptions.outWidth / (float) displayMetrics.widthPixels);
            if (heightRatio > 1 || widthRatio > 1) {
                bmpFactoryOptions.inSampleSize = Math.max(heightRatio, widthRatio);
            }
            bmpFactoryOptions.inJustDecodeBounds = false;
            // The first stream was consumed by the size pass, so the data is opened again for the
            // real decode.
            dataGet = BaseApplication.getApp().getContentResolver().openInputStream(photoUri);
            return BitmapFactory.decodeStream(dataGet, null, bmpFactoryOptions);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Both streams are closed on every path, whether decoding succeeded or failed.
            try {
                if (dataSet != null) {
                    dataSet.close();
                }
                if (dataGet != null) {
                    dataGet.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

}
