package com.brivevel.lams.constant;

/**
 * App-wide values set at run time.
 */
public class BuildConfigs {
    /**
     * Diamonds (bought plus given) of the package chosen last on the recharge screen.
     */
    public static int DIAMND_NUM;
}
