/*
 * Carries a picture string and a delete flag between screens through plain getters and setters,
 * with no JSON key mapping.
 */
package com.pj.project.module.model;

import com.selsarel.data.CanCopyModel;

public class PictureEditingModel extends CanCopyModel {
    private String picStr;
    /**
     * Starts false, and setDelete changes it.
     */
    private boolean isDelete;

    public String getPicStr() {
        return picStr;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setPicStr(String picStr) {
        this.picStr = picStr;
    }
}
