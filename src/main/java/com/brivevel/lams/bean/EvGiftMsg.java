package com.brivevel.lams.bean;

/**
 * The EventBus message of a gift or diamond change; the code says what happened.
 */
public class EvGiftMsg {
    private String tag;
    private int code;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
