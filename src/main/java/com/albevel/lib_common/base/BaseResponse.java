/*
 * Generic server reply envelope holding code, msg and typed data; it has no setters, and Gson
 * fills the fields by reflection.
 */
package com.albevel.lib_common.base;

import java.io.Serializable;

/**
 * 服务器统一返回：code 为 200 时成功，msg 为提示，data 为数据
 */
public class BaseResponse<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
