/*
 * A plain holder that checkLogin fills from the server's string fields.
 */
package com.xy.mid_common.bean;

/**
 * The SDK user that the server's login check answers.
 */
public class XYUserInfo {
    public String id;
    public String token;
    public String loginTime;
    public String nickName;
}
