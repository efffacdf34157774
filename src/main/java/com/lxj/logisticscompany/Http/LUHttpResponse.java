package com.lxj.logisticscompany.Http;

/**
 * The server's reply envelope: a code (LUObserver.SUCCESS on success), a message and the data,
 * which may be null on success.
 */
public class LUHttpResponse<T> {
    int code;
    String msg;
    T data;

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
