package com.brivevel.lams.bean;

/**
 * The server's reply: a status code (200 on success), a message and the data.
 */
public class BaseObjectBean<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
