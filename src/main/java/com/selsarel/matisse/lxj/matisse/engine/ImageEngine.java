package com.selsarel.matisse.lxj.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * 图片加载引擎
 */
public interface ImageEngine {

    /**
     * Loads a square thumbnail of resize pixels, showing placeholder meanwhile.
     */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
