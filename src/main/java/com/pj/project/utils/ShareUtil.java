/*
 * Builds WeChat share content with the Umeng social SDK and captures bitmaps for it. A share is
 * either a mini-program card whose thumbnail comes from a given view, or a web link whose
 * thumbnail is the app logo. showShareAction opens a share board that lists only WeChat. When that
 * entry is tapped, it picks between the two share kinds depending on whether url is blank. Two
 * capture helpers take a bitmap from one view's drawing cache or from the whole activity window
 * without the status bar.
 */
package com.pj.project.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import com.pj.project.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import app.common.StringUtil;

import app.common.ViewUtil;

public class ShareUtil {
    public static Bitmap loadBitmapFromViewBySystem(View v) {
        if (null == v) {
            return null;
        }
        // The result is the view's own drawing cache, not a copy, and the cache is not destroyed
        // here. It can be null if the view has not been laid out with a non-zero size.
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        Bitmap bitmap =v.getDrawingCache();
        return bitmap;

    }

    public static Bitmap screenShotWithoutStatusBar(Activity activity) {
        final View decorView = activity.getWindow().getDecorView();
        // The system UI flags are changed only for the capture and are set back to View.VISIBLE
        // once the cropped copy exists.
        decorView.setSystemUiVisibility(View.INVISIBLE);
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        Bitmap bmp = decorView.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the visible display frame is taken as the status bar height, and the crop
        // starts at that row.
        int statusBarHeight = frame.top;
        int width = ViewUtil.getScreenWidth(activity);
        int height = ViewUtil.getScreenHeight(activity) - statusBarHeight;
        // The width and height are clamped to the cached bitmap. For example, with a 1080x2340
        // screen and a 72 px status bar, height is 2268, and min(2268, 2340-72) keeps the crop
        // inside the source.
        Bitmap output = Bitmap.createBitmap(bmp, 0, statusBarHeight, Math.min(width, bmp.getWidth()), Math.min(height, bmp.getHeight() - statusBarHeight));
        decorView.destroyDrawingCache();
        decorView.setSystemUiVisibility(View.VISIBLE);
        return output;
    }

    /**
     * 小程序分享
     */
    public static void shareMINApp(Activity context, String appInfoId, String title, String des, String path, String userName, final View qrcodeView, UMShareListener callback) {
        UMMin umMin = new UMMin(appInfoId);
        // A null qrcodeView gives a null bitmap from loadBitmapFromViewBySystem, which is then
        // passed straight into the UMImage thumbnail.
        umMin.setThumb(new UMImage(context, loadBitmapFromViewBySystem(qrcodeView)));
        umMin.setTitle(title);
        umMin.setDescription(des);
        umMin.setPath(path);             // 小程序跳转页面路径
        umMin.setUserName(userName);

        // Shares straight to WeChat without a share board, and the SDK reports the outcome to
        // callback.
        new ShareAction(context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(callback)
                .share();
    }

    /**
     * 链接分享
     */
    public static void shareUrl(Activity context, String url, String title, String des, final View qrcodeView, UMShareListener callback) {

        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setDescription(des);
        // The thumbnail is always the bundled logo resource, whatever view the caller passes.
        umWeb.setThumb(new UMImage(context, R.mipmap.icon_logo));

        new ShareAction(context)
                .withMedia(umWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(callback)
                .share();
    }

    /**
     * 分享
     *
     * @param url       跳转路径，为空时分享URL
     */
    public static void showShareAction(Activity context, String appInfoId, String title, String content, String url, String userName, final View qrcodeView, UMShareListener listener) {
        // Only the WeChat entry is offered. Nothing is built until the user taps it, and the
        // lambda captures all the arguments for that later call.
        new ShareAction(context)
                .setDisplayList(SHARE_MEDIA.WEIXIN)
                .setShareboardclickCallback((snsPlatform, share_media) -> {
                    // A blank url selects the web-link share, which is given appInfoId as its link
                    // address. Any other url is used as the mini-program page path.
                    if (StringUtil.isBlank(url)) {
                        shareUrl(context, appInfoId, title, content, qrcodeView,listener);
                    } else {
                        shareMINApp(context, appInfoId, title, content, url, userName, qrcodeView,listener);
                    }
                }).open();
    }
}
