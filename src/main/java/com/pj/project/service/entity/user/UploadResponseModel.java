/*
 * Holds the pic_url string mapped from the JSON key of the same name.
 */
package com.pj.project.service.entity.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class UploadResponseModel extends CanCopyModel {
    @JSONField(name = "pic_url")
    public String pic_url;
}
