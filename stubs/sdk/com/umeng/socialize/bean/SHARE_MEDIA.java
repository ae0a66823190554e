// Stands in for the Umeng share SDK's SHARE_MEDIA (com.umeng.socialize.bean), which no registry serves here:
// the share platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, SMS, EMAIL, FLICKR, FOURSQUARE, TUMBLR, POCKET, PINTEREST, INSTAGRAM, GOOGLEPLUS, YNOTE, EVERNOTE, MORE
}
