package com.brivevel.lams.bean;

/**
 * The global config loaded from the server when the app starts.
 */
public class Global {
    private static BaseBean globalConfig;

    public static BaseBean getGlobalConfig() {
        return globalConfig;
    }

    public static void setGlobalConfig(BaseBean config) {
        globalConfig = config;
    }

    public static int isOnline() {
        return globalConfig == null ? 0 : globalConfig.getIsOnline();
    }
}
