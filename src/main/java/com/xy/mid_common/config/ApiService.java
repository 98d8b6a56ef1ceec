/*
 * Holds the server addresses as static strings built from BASE_URL, plus the key that XYSdk.call
 * passes with every request. The paths fall into an mgsdk group (init, account, push, help,
 * praise) and a fasdk group (init and role reports).
 */
package com.xy.mid_common.config;

/**
 * Addresses of the SDK server's calls, and the AES key of their parameters.
 */
public class ApiService {
    /**
     * Passed as the key argument to NetworkUtil.AESencryption; it is a non-final static, so
     * reassigning it changes every later request.
     */
    public static String funsion_aesKey = "xySqmdzhXizGfh73";

    /**
     * The fields below are concatenated once, when the class is initialised, and each non-final
     * one can later be reassigned on its own.
     */
    public static final String BASE_URL = "https://www.game-sdk.example";

    public static String getSdkConfig = BASE_URL + "/mgsdk/init/getSdkConfig";
    public static String yh_init = BASE_URL + "/mgsdk/init/yhInit";
    public static String fx_init = BASE_URL + "/fasdk/init/fxInit";
    public static String loginCheck = BASE_URL + "/mgsdk/account/loginCheck";
    public static String userActStatus = BASE_URL + "/mgsdk/account/userActStatus";
    public static String verifyCode = BASE_URL + "/mgsdk/account/verifyCode";
    public static String cancelAccount = BASE_URL + "/mgsdk/account/cancel";
    // Followed by channel/gameFlag/channelId.
    public static String bindIdCard = BASE_URL + "/mgsdk/account/bindIdCard/";
    public static String addRegId = BASE_URL + "/mgsdk/push/addRegId";
    public static String fasdkupdateLevel = BASE_URL + "/fasdk/role/updateLevel";
    public static String fasdkplaylog = BASE_URL + "/fasdk/role/playlog";
    public static String helpService = BASE_URL + "/mgsdk/help/index";
    public static String praiseStatus = BASE_URL + "/mgsdk/praise/status";
    public static String praiseLink = BASE_URL + "/mgsdk/praise/link";
    public static String praiseImage = BASE_URL + "/mgsdk/praise/submitImage";
    public static String praiseGift = BASE_URL + "/mgsdk/praise/gift";
}
