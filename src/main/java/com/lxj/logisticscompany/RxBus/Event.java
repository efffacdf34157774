/*
 * Carries an integer event code and an optional payload of any type; the one-argument constructor
 * leaves the payload null, and two public constants give fixed codes.
 */
package com.lxj.logisticscompany.RxBus;

public class Event<T> {

    private int eventCode = -1;
    public static final int EVENT_CLOSE_ALL_ACTIVITY = 8888;
    public static final int EVENT_CLOSE_BUND_CARD = 1001;
    private T data;

    public Event(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }
    public Event(int eventCode) {
        this(eventCode, null);
    }

    public int getCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
