/*
 * Shared envelope fields that fastjson fills from the code and msg keys of responses.
 */
package com.pj.project.service.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用于解析接口返回的数据
 * 基础类（包含基础字段），作为参数解析的公共类
 */
public class BaseDataBody {
    @JSONField(name = "code")
    public int code;//返回的code码
    @JSONField(name = "msg")
    public String msg;//返回的msg
}
