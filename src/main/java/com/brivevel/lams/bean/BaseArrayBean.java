package com.brivevel.lams.bean;

/**
 * Named by APIService only.
 */
public class BaseArrayBean {
    public static class BannerBean {
    }
}
