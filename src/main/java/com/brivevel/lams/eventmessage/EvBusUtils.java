package com.brivevel.lams.eventmessage;

import com.brivevel.lams.bean.EvGiftMsg;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the app's messages on EventBus, each with its code.
 */
public class EvBusUtils {
    public static void postMsg(EvGiftMsg msg, int code) {
        msg.setCode(code);
        EventBus.getDefault().post(msg);
    }
}
