/*
 * Maps an upload reply from JSON by fastjson: the file id, url, bucket name and file name.
 */
package com.pj.project.module.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class UploadPicModel extends CanCopyModel {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "bucketName")
    public String bucketName;
    @JSONField(name = "fileName")
    public String fileName;
    /**
     * Typed as Object so any JSON shape for the error key can be stored.
     */
    @JSONField(name = "error")
    public Object error;
}
