package com.pj.project.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.bumptech.glide.Glide;
import com.selsarel.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.common.LogUtils;
import app.common.ThreadUtils;

/**
 * 九宫格头像 (group avatar as in WeChat): up to nine pictures on one square bitmap, one picture
 * alone, two to four on a 2×2 grid, five to nine on a 3×3 grid; a short first row is centred.
 * Usage: {@code NineCellBitmapUtil.<String>with().setBitmapSize(..).setItemMargin(..)
 * .setPaddingSize(..).build().collectBitmap(urls, bitmap -> ..)}.
 */
public class NineCellBitmapUtil<T> {

    private static final int MAX_CELLS = 9;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    public interface OnCollectListener {
        /**
         * Called on the main thread; null when no picture could be loaded.
         */
        void onCollect(Bitmap bitmap);
    }

    private int bitmapSize = 300;
    private int itemMargin = 6;
    private int paddingSize = 6;

    public static <T> NineCellBitmapUtil<T> with() {
        return new NineCellBitmapUtil<>();
    }

    public NineCellBitmapUtil<T> setBitmapSize(int bitmapSize) {
        this.bitmapSize = bitmapSize;
        return this;
    }

    public NineCellBitmapUtil<T> setItemMargin(int itemMargin) {
        this.itemMargin = itemMargin;
        return this;
    }

    public NineCellBitmapUtil<T> setPaddingSize(int paddingSize) {
        this.paddingSize = paddingSize;
        return this;
    }

    public NineCellBitmapUtil<T> build() {
        return this;
    }

    /**
     * Loads the pictures (urls, files, …) off the main thread and draws them into one bitmap.
     */
    public void collectBitmap(List<T> sources, OnCollectListener listener) {
        final List<T> list = sources == null ? new ArrayList<>() : new ArrayList<>(sources.subList(0, Math.min(MAX_CELLS, sources.size())));
        EXECUTOR.execute(() -> {
            Bitmap result = null;
            try {
                result = compose(list);
            } catch (Exception e) {
                LogUtils.logError("NineCellBitmapUtil", String.valueOf(e));
            }
            final Bitmap bitmap = result;
            ThreadUtils.runOnMain(() -> listener.onCollect(bitmap));
        });
    }

    private Bitmap compose(List<T> list) {
        int count = list.size();
        if (count == 0) {
            return null;
        }
        int columns = count == 1 ? 1 : count <= 4 ? 2 : 3;
        int rows = (count + columns - 1) / columns;
        int cell = (bitmapSize - 2 * paddingSize - (columns - 1) * itemMargin) / columns;

        Bitmap out = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.parseColor("#E6E6E6"));
        int top = (bitmapSize - (rows * cell + (rows - 1) * itemMargin)) / 2;
        // The first row takes the remainder, the other rows are full.
        int firstRow = count % columns == 0 ? columns : count % columns;
        int loaded = 0;
        int index = 0;
        for (int row = 0; row < rows; row++) {
            int inRow = row == 0 ? firstRow : columns;
            int left = (bitmapSize - (inRow * cell + (inRow - 1) * itemMargin)) / 2;
            int y = top + row * (cell + itemMargin);
            for (int i = 0; i < inRow; i++, index++) {
                Bitmap picture = load(list.get(index), cell);
                if (picture == null) {
                    continue;
                }
                int x = left + i * (cell + itemMargin);
                canvas.drawBitmap(picture, null, new Rect(x, y, x + cell, y + cell), null);
                loaded++;
            }
        }
        return loaded == 0 ? null : out;
    }

    private Bitmap load(T source, int size) {
        try {
            return Glide.with(BaseApplication.getApp()).asBitmap().load(source).centerCrop().submit(size, size).get();
        } catch (Exception e) {
            LogUtils.logError("NineCellBitmapUtil", String.valueOf(e));
            return null;
        }
    }
}
