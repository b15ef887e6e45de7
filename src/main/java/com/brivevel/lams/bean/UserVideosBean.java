package com.brivevel.lams.bean;

/**
 * Named by APIService only.
 */
public class UserVideosBean {
}
