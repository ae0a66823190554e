// Stands in for the Umeng share SDK's ShareAction (com.umeng.socialize), which no registry serves here. No share
// service is rebuilt: a share always ends in the listener's onError (after onStart), on the main thread, saying it
// could not be made and naming what was to be shared. No share board is drawn: open() takes the first platform of
// the display list, as a tap on it would.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity activity;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public void share() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(target);
            listener.onError(target, new Throwable("分享失败：本机没有可用的分享服务（" + target + "）：" + (media == null ? "" : media.link())));
        });
    }

    public void open() {
        if (boardListener == null || displayList.length == 0) {
            return;
        }
        final SHARE_MEDIA first = displayList[0];
        final ShareBoardlistener listener = boardListener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onclick(new SnsPlatform(first), first));
    }
}
