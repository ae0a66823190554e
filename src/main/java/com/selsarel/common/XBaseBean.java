/*
 * Carries an error code, a message and a typed payload; the constructor leaves data null.
 */
package com.selsarel.common;

import java.io.Serializable;

public class XBaseBean<T> implements Serializable {

    public int errorCode;
    public String errorMsg;
    public T data;          // 具体内容

    public XBaseBean(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
