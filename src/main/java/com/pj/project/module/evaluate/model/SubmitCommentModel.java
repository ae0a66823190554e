/*
 * Carries a comment submission whose fields fastjson maps to and from the annotated JSON keys.
 */
package com.pj.project.module.evaluate.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class SubmitCommentModel extends CanCopyModel{


    /**
     * itemScore and orgScore are primitive floats, so an unset score is 0, unlike the nullable
     * coachScore.
     */
    @JSONField(name = "itemScore")
    public float itemScore;
    @JSONField(name = "orderId")
    public String orderId;
    @JSONField(name = "commentContent")
    public String commentContent;
    @JSONField(name = "orgScore")
    public float orgScore;
    @JSONField(name = "publicFlag")
    public Boolean publicFlag;
    @JSONField(name = "commentPic")
    public String commentPic;
    @JSONField(name = "coachScore")
    public Integer coachScore;
}
