/*
 * Holds one instance per process, created by the holder class on the first getInstance call. Its
 * public imageEngine starts as Glide and any caller may replace it.
 */
package com.selsarel.matisse.lxj.matisse.internal.entity;

import com.selsarel.matisse.lxj.matisse.engine.ImageEngine;
import com.selsarel.matisse.lxj.matisse.engine.impl.GlideEngine;

/**
 * 选图配置 shared by the album screens: the engine that loads thumbnails.
 */
public final class SelectionSpec {

    public ImageEngine imageEngine = new GlideEngine();

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final SelectionSpec INSTANCE = new SelectionSpec();
    }
}
