/*
 * A static holder with no logic. Every field starts as null, false or 0 and keeps that value until
 * the Application assigns it, so readers must run after that copy.
 */
package com.xy.mid_common.config;

/**
 * The channel's build-time settings, copied in by the Application.
 */
public class ChannelConfig {
    public static String appChannel;
    public static String cAppId;
    public static String cAppKey;
    public static String cAppSecret;
    public static String cAppPublKey;
    public static String xyChannelId;
    public static String productUnit;
    public static boolean huawei_fenbao;
    public static boolean isHWNewGame;
    public static String game_channel;
    public static boolean isYYBNewKey;
    public static int exchangeRate;
    public static boolean isYYBZhiGou;
    public static String yybPayKey;
    public static int screenOrientation;
}
