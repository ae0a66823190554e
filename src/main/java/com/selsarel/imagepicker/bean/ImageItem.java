package com.selsarel.imagepicker.bean;

import android.net.Uri;

/**
 * One picked or taken picture/video: its content uri, its MIME type and, once cropped, the path
 * of the cropped file.
 */
public class ImageItem {

    public String mimeType;
    private Uri uri;
    private String cropUrl;

    public ImageItem(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public Uri getUri() {
        return uri;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }
}
