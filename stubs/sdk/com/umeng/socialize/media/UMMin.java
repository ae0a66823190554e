// Stands in for the Umeng share SDK's UMMin (com.umeng.socialize.media), which no registry serves here: a WeChat
// mini-program page to share.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    @Override
    public String link() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
