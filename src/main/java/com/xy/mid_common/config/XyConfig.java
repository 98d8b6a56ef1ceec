/*
 * Every field is a public static that any class reads and writes directly. Values stay null, false
 * or 0 until something assigns them, except the login and pay flags, which start as "1".
 */
package com.xy.mid_common.config;

/**
 * The SDK's static config: the build's values copied by the Application, the common params of
 * every request and the server's init flags.
 */
public class XyConfig {
    /**
     * Appended to the help-page URL as gid by showHelpService.
     */
    public static String gameId;
    public static String fgameId;
    public static String gameFlag;
    public static boolean isInit;
    /**
     * XYSdk sends its fasdk role reports only while this is true.
     */
    public static boolean isFaInit;
    public static String payPackageName;

    public static String release;
    public static int appVersion;
    public static String appVersionName;
    public static int sdkVersion;
    public static String sdkVersionName;
    public static String appId;
    public static String aid;
    public static String packageName;
    public static String appPackageName;
    public static String model;
    public static String mfr;
    public static String res;

    public static String netType;
    public static String carrier;
    public static String imei;
    public static String mac;
    public static String oaid;

    // Answered by the init report; login and pay are allowed until it says otherwise.
    public static String is_login = "1";
    /**
     * Stored as a string, unlike the int flags of XY2InitData, so copying them across needs a
     * conversion.
     */
    public static String is_pay = "1";
    public static String huawei_setp;

    // AES key of the account reports and the sign key of the platform reports.
    public static String A_KEY = "xyAccountAesK16b";
    public static String DANA_KEY = "xyDanaSignKey";
}
