// Stands in for the Umeng share SDK's SnsPlatform (com.umeng.socialize.shareboard), which no registry serves here:
// the platform a share-board entry stands for.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public SHARE_MEDIA mPlatform;

    public SnsPlatform(SHARE_MEDIA platform) {
        this.mPlatform = platform;
    }
}
