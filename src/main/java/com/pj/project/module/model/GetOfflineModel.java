/*
 * Holds the three fields chatType, lastTime and targetId, each mapped by fastjson to the JSON key
 * of the same name.
 */
package com.pj.project.module.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class GetOfflineModel extends CanCopyModel {

    /**
     * chatType : string
     * lastTime : string
     * targetId : string
     */
    @JSONField(name = "chatType")
    public String chatType;
    @JSONField(name = "lastTime")
    public String lastTime;
    @JSONField(name = "targetId")
    public String targetId;
}
