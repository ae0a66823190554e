// Stands in for the Umeng share SDK's BaseMediaObject (com.umeng.socialize.media), which no registry serves here:
// what every shared medium carries.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected String mText;
    protected String title;
    protected String description;
    protected UMImage thumb;

    protected BaseMediaObject(String text) {
        this.mText = text;
    }

    /** What the share would open: the link (a mini-program medium names its page). */
    public String link() {
        return mText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
