/*
 * Holds the head_url string mapped from the JSON key of the same name.
 */
package com.pj.project.service.entity.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class UploadHeadPicResponseModel extends CanCopyModel {
    @JSONField(name = "head_url")
    public String head_url;
}
