// Stands in for the Umeng share SDK's UMWeb (com.umeng.socialize.media), which no registry serves here: a web link
// to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
