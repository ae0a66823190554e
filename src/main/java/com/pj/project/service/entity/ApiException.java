/*
 * An unchecked exception that carries the server's error code along with its message.
 */
package com.pj.project.service.entity;

/**
 * 服务端返回的错误码
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
