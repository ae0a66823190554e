/*
 * Holds four string fields, videoId, requestId, uploadAddress and uploadAuth, each bound by
 * fastjson to the JSON key of the same name.
 */
package com.pj.project.module.mechanism.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class CreateUploadVideoModel extends CanCopyModel {
    @JSONField(name = "videoId")
    public String videoId;
    @JSONField(name = "requestId")
    public String requestId;
    @JSONField(name = "uploadAddress")
    public String uploadAddress;
    @JSONField(name = "uploadAuth")
    public String uploadAuth;
}
