package com.brivevel.lams.bean;

/**
 * Named by APIService only.
 */
public class Albums {
}
