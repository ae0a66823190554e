/*
 * Simple holder that pairs an icon resource id with a title, both set by the constructor.
 */
package com.pj.project.module.mechanism.fragment.operate;

public class OperateItem {
    public OperateItem(int iconResource, String title) {


        this.iconResource = iconResource;
        this.title = title;
    }

    public int iconResource;
    public String title;
}
