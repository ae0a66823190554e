// Stands in for the Umeng share SDK's UMShareAPI (com.umeng.socialize), which no registry serves here. No share
// service runs, so no share screen ever returns a result to hand on and nothing is held to release.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
