/*
 * Envelope that adds the generic data payload, mapped from the data key, to code and msg.
 */
package com.pj.project.service.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用于解析接口返回的数据
 *  不带序列化路径的使用该类
 * 基础类，继承于BaseDataBody
 */

public class ResponseDataBody<T> extends BaseDataBody {
    @JSONField(name = "data")
    public T data;//返回的数据类型
}
