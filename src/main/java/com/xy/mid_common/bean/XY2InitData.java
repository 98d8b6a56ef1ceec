/*
 * Two int flags parsed from the init report's result.
 */
package com.xy.mid_common.bean;

/**
 * Result of the init report: 1 allows login or pay, 0 blocks it.
 */
public class XY2InitData {
    public int is_login;
    public int is_pay;
}
