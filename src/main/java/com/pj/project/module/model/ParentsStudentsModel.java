/*
 * Maps student and parent details from JSON by fastjson onto public String fields. These are the
 * student time, sex and status name, the parent's name, phone and mailbox, and an id-type number.
 */
package com.pj.project.module.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.selsarel.data.CanCopyModel;

public class ParentsStudentsModel extends CanCopyModel{
    @JSONField(name = "studentTime")
    public String studentTime;
    @JSONField(name = "sex")
    public String sex;
    @JSONField(name = "statusName")
    public String statusName;

//    parentName | 家长姓名 | string |
//    parentPhone | 家长手机 | string |
//    parentMailbox | 家长邮箱 | string |
//    idTypeNum | 证件号 | string |
    @JSONField(name = "parentName")
    public String parentName;
    @JSONField(name = "parentPhone")
    public String parentPhone;
    @JSONField(name = "parentMailbox")
    public String parentMailbox;
    @JSONField(name = "idTypeNum")
    public String idTypeNum;

}
