/*
 * Parsed activation state that decides whether login needs an invitation code.
 */
package com.xy.mid_common.bean;

/**
 * code_status 0: the user still needs an invitation code; 1: the user is activated.
 */
public class XYUserActStatus {
    public int code_status;
}
