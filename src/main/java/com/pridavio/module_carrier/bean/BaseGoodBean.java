/*
 * A paged list reply: code and msg give the status, total gives the overall count, and rows holds
 * this page's items of any type T.
 */
package com.pridavio.module_carrier.bean;

import java.io.Serializable;

public class BaseGoodBean<T> implements Serializable {
    private int code;
    private String msg;
    private int total;
    private T rows;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public int getTotal() { return total; }
    public T getRows() { return rows; }
}
