/*
 * Has the same four string fields and JSON keys as CreateUploadVideoModel: videoId, requestId,
 * uploadAddress and uploadAuth, each bound by fastjson.
 */
package com.pj.project.module.mechanism.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class RefreshUploadVideoModel extends CanCopyModel {
    @JSONField(name = "videoId")
    public String videoId;
    @JSONField(name = "requestId")
    public String requestId;
    @JSONField(name = "uploadAddress")
    public String uploadAddress;
    @JSONField(name = "uploadAuth")
    public String uploadAuth;
}
