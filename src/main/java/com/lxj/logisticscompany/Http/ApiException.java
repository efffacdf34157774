/*
 * Checked exception that pairs a wrapped cause with a numeric code and keeps a copy of the cause's
 * message.
 */
package com.lxj.logisticscompany.Http;

public class ApiException extends Exception{
    public int code;
    public String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.message = throwable.getMessage();
    }
}
