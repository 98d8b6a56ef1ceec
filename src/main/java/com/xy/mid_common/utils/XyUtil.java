/*
 * Gathers device and app parameters into static fields of XyConfig, then uses them to build query
 * URLs for the SDK backend and send GET requests through Soul.loopGet. Responses are read either
 * by Gson-typed JsonCallback objects or by StringCallback objects whose handlers are empty.
 * initSensitiveParams sets the device id and then the OAID, which can arrive asynchronously; after
 * that, initActivie sends the init reports enabled by XyConfig.isInit and isFaInit.
 * showCommonUserAgreement fetches SDK settings into the XYSdk singleton and then either opens the
 * agreement screen or calls the agreement callback, using the static loadingDialog and isshow
 * fields shared across its callbacks. The role, level and login reports read imei, oaid, gameId
 * and appId from XyConfig, so the init methods fill those values before the reports use them.
 */
package com.xy.mid_common.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.bean.EData;
import com.xy.mid_common.bean.XY2InitData;
import com.xy.mid_common.bean.XY2NewSettings;
import com.xy.mid_common.bean.XYCommonResp;
import com.xy.mid_common.bean.XYUserActStatus;
import com.xy.mid_common.callback.XYInvitationCode;
import com.xy.mid_common.callback.XYRalNameCode;
import com.xy.mid_common.config.ApiService;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.XyConfig;
import com.xy.mid_common.ui.XYUserNewAgreementActivity;
import com.xy.mid_common.utils.oaid.OaidListener;
import com.xy.mid_common.utils.oaid.OaidManager;
import com.ys.soul.Soul;
import com.ys.soul.callback.JsonCallback;
import com.ys.soul.callback.StringCallback;
import com.ys.soul.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class XyUtil {
    /**
     * Created by the delayed runnable in showCommonUserAgreement when settings have not arrived
     * after 3000 ms. The settings success and error handlers dismiss it if it exists.
     */
    static ProgressDialog loadingDialog;
    /**
     * Set to true when showCommonUserAgreement calls the agreement callback directly, so the
     * settings response does not call it again. The later assignments to false sit inside branches
     * that already require it to be false, so once true it stays true for the process.
     */
    static boolean isshow;

    /**
     * 初始化设备与应用的公共参数
     */
    public static void initCommonParams(Context context) {
        // Only writes XyConfig statics that the request builders below read. Calling it again
        // overwrites them with current values.
        XyConfig.release = Build.VERSION.RELEASE;
        XyConfig.appVersion = AppUtil.getAppVersionCode(context);
        XyConfig.appVersionName = AppUtil.getVersionName(context);

        // The SDK version is fixed here, not read from the app.
        XyConfig.sdkVersion = 1;
        XyConfig.sdkVersionName = "1.0";

        XyConfig.appId = MetaUtil.getAPPKEY(context);
        XyConfig.aid = MetaUtil.getAID(context);
        XyConfig.packageName = context.getPackageName();
        XyConfig.appPackageName = AppUtil.getPackageName(context);

        XyConfig.model = Build.MODEL;
        XyConfig.mfr = Build.MANUFACTURER;

        // Resolution is the default display's pixel size formatted as width*height; for example,
        // 1080 and 2340 give "1080*2340".
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        XyConfig.res = width + "*" + height;

    }

    /**
     * 获取网络类型 运营商 IMEI码等数据
     */
    public static void initSensitiveParams(Context context) {
        // Kept separate from initCommonParams. It reads the network type, carrier and stored
        // device id, then resolves the id and the OAID, and that last step can trigger the init
        // reports.
        LogUtil.e("initSensitiveParams");
        XyConfig.netType = MetaUtil.GetNetworkType(context);
        XyConfig.carrier = MetaUtil.getOperatorType(context);
        // This is whatever PreferenceUtil stored on an earlier run. initImei fills it when it is
        // empty.
        XyConfig.imei = PreferenceUtil.getIMEI(context);
        LogUtil.e("initSensitiveParams imei:" + XyConfig.imei + "||mac:" + XyConfig.mac);
        // initImei runs before initOaid, so the device id is already set before any init report
        // that initOaid triggers.
        initImei(context);
        initOaid(context);
    }

    /**
     * 华为发行
     * 上报初始化信息
     */
    public static void publishsdkInit(final Context context) {
        // Sends the init report to an endpoint URL built by NetworkUtil.AESencryption with
        // funsion_aesKey. Only a response passing isSuccessNew changes state. Failed or errored
        // requests leave huawei_setp, is_login and is_pay as they were.
        Soul.loopGet(NetworkUtil.AESencryption(context, ApiService.yh_init, ApiService.funsion_aesKey))
                .execute(new JsonCallback<XYCommonResp<XY2InitData>>(new TypeToken<XYCommonResp<XY2InitData>>() {
                }) {
                    @Override
                    public void onSuccess(Response<XYCommonResp<XY2InitData>> response) {
                        XYCommonResp<XY2InitData> resp = response.body();
                        if (response.body().isSuccessNew()) {
                            XyConfig.huawei_setp = "1";
                            // Concatenating with an empty string turns the result values into
                            // strings; for example, 1 becomes "1".
                            XyConfig.is_login = resp.result.is_login + "";
                            XyConfig.is_pay = resp.result.is_pay + "";
                            Log.e("xysdk", "huawei_setp:" + XyConfig.huawei_setp);
                        }

                    }
                });

    }

    /**
     * Asks the server for the user's invitation-code status. A code_status of 0 opens the
     * invitation-code screen and 1 calls the callback with null. Any other status, a failed
     * response or an error does nothing, and in those cases the callback is not called.
     */
    public static void userActStatus(Activity mActivity, String xyUid, String xyToken, XYInvitationCode callback) {
        String finalUrl = NetworkUtil.AESencryption(mActivity, new StringBuilder().append("&uid=" + xyUid).append("&token=" + xyToken), ApiService.userActStatus, ApiService.funsion_aesKey);
        Soul.loopGet(finalUrl)
                .execute(new JsonCallback<XYCommonResp<XYUserActStatus>>(new TypeToken<XYCommonResp<XYUserActStatus>>() {
                }) {
                    @Override
                    public void onSuccess(Response<XYCommonResp<XYUserActStatus>> response) {
                        XYCommonResp<XYUserActStatus> resp = response.body();
                        if (response.body().isSuccessNew()) {
                            try {
                                if (resp.result.code_status == 0) {
                                    // The activity class is looked up by name at run time. If it
                                    // cannot be found, the exception is caught and printed, and
                                    // neither the screen nor the callback is reached.
                                    Class cls = Class.forName("com.xy.mid_common.ui.XYInvitationCodeActivity");
                                    Intent intent = new Intent(mActivity, cls);
                                    // The screen receives uid and token as extras so it can send
                                    // them to verifyCode.
                                    intent.putExtra("xyUid", xyUid);
                                    intent.putExtra("xyToken", xyToken);
                                    mActivity.startActivity(intent);
                                } else if (resp.result.code_status == 1) {
                                    callback.onSuccess(null);
                                }
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    /**
     * Submits an invitation code along with uid and token. On isSuccessNew it calls the callback
     * with null before finishing the activity. Otherwise it shows the server's msg in a long toast
     * and leaves the activity open.
     */
    public static void verifyCode(final Activity mActivity, String xyUid, String xyToken, String code, final XYInvitationCode callback) {
        String finalUrl = NetworkUtil.AESencryption(mActivity, new StringBuilder().append("&uid=" + xyUid).append("&token=" + xyToken).append("&code=" + code), ApiService.verifyCode, ApiService.funsion_aesKey);
        Soul.loopGet(finalUrl)
                .execute(new JsonCallback<XYCommonResp<XY2InitData>>(new TypeToken<XYCommonResp<XY2InitData>>() {
                }) {
                    @Override
                    public void onSuccess(Response<XYCommonResp<XY2InitData>> response) {
                        if (response.body().isSuccessNew()) {
                            callback.onSuccess(null);
                            mActivity.finish();
                        } else {
                            Toast.makeText(mActivity, response.body().msg, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Submits the real name and ID card number. The endpoint path is extended with appChannel,
     * gameFlag and xyChannelId separated by slashes, so those fields are read at call time.
     */
    public static void realNameCode(final Activity mActivity, String xyUid, String xyToken, String realName, String realCard, final XYRalNameCode callback) {
        String finalUrl = NetworkUtil.AESencryption(mActivity,
                new StringBuilder().append("&uid=" + xyUid).append("&token=" + xyToken).append("&realname=" + realName).append("&realcard=" + realCard),
                ApiService.bindIdCard + ChannelConfig.appChannel + "/" + XyConfig.gameFlag + "/" + ChannelConfig.xyChannelId,
                ApiService.funsion_aesKey);
        Soul.loopGet(finalUrl)
                .execute(new JsonCallback<XYCommonResp<XY2InitData>>(new TypeToken<XYCommonResp<XY2InitData>>() {
                }) {
                    @Override
                    public void onSuccess(Response<XYCommonResp<XY2InitData>> response) {
                        // This check uses isSuccess, where the other requests in this class use
                        // isSuccessNew.
                        if (response.body().isSuccess()) {
                            callback.onSuccess(null);
                            mActivity.finish();
                        } else {
                            // On failure the callback receives code -1 and the server's message,
                            // which is also toasted. The activity stays open so the user can
                            // retry.
                            callback.onFail(-1, response.body().msg);
                            Toast.makeText(mActivity, response.body().msg, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }


    public static void vivopush_regid(final Context context, String regId) {
        // Sends the push registration id as the only extra parameter. The response body is
        // ignored.
        String finalUrl = NetworkUtil.AESencryption(context, new StringBuilder().append("vivopush_regid=" + regId), ApiService.addRegId, ApiService.funsion_aesKey);

        Soul.loopGet(finalUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }

    /*
发行
     */
    public static void publishsdkfaInit(final Context context) {
        // Second init report, sent when XyConfig.isFaInit is set. Its result is not used.
        String finalUrl = NetworkUtil.AESencryption(context, ApiService.fx_init, ApiService.funsion_aesKey);
        Soul.loopGet(finalUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }

    /*
   上报更新等级日志
    */
    public static void fasdkUpdateLevel(Activity a, String xyUid, String sid, String level, String roleId, String roleName) {
        // Level report built with StringUtils.AESencryption, not the NetworkUtil helper used
        // above. If oaid or imei in XyConfig are still null, string concatenation writes the text
        // "null" into the query.
        String finalUrl = StringUtils.AESencryption(a, new StringBuilder().append("&gameid=" + XyConfig.gameId).append("&appid=" + XyConfig.appId)
                .append("&aid=" + XyConfig.aid).append("&sid=" + sid).append("&uid=" + xyUid).append("&level=" + level).append("&oaid=" + XyConfig.oaid)
                .append("&role_id=" + roleId).append("&role_name=" + roleName)
                .append("&version=" + XyConfig.appVersionName).append("&equip=" + XyConfig.imei).append("&etype=android"), ApiService.fasdkupdateLevel,
                ApiService.funsion_aesKey);

        Soul.loopGet(finalUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });

    }

    /*
上报创建角色
 */
    public static void fasdKCreateRoleandPlayLog(Activity a, String xyUid, String sid, String roleId, String roleName, String level, String isCreate) {
        // Delegates to XYCreateRoleandPlayLog with etype fixed to "android". isCreate is passed
        // through as the Is_create parameter.
        XYCreateRoleandPlayLog(a, xyUid, sid, roleId, roleName, level, isCreate, "android");
    }

    public static void XYCreateRoleandPlayLog(Activity a, String xyUid, String sid, String role_id, String role_name, String level, String isCreate, String etype) {
        // Unlike fasdkUpdateLevel, the version here is fixed at "1.0" rather than taken from
        // appVersionName.
        String finalUrl = StringUtils.AESencryption(a, new StringBuilder().append("&gameid=" + XyConfig.gameId).append("&appid=" + XyConfig.appId)
                .append("&aid=" + XyConfig.aid).append("&sid=" + sid).append("&uid=" + xyUid).append("&level=" + level).append("&oaid=" + XyConfig.oaid)
                .append("&role_id=" + role_id).append("&role_name=" + role_name)
                .append("&version=" + "1.0").append("&equip=" + XyConfig.imei).append("&Is_create=" + isCreate).append("&etype=" + etype), ApiService.fasdkplaylog,
                ApiService.funsion_aesKey);

        Soul.loopGet(finalUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }

    /**
     * Timestamp in milliseconds of the previous isFastClick call, shared by every caller in the
     * process.
     */
    private static long lastClickTime = 0;

    /**
     * Returns true when the previous call was less than 2000 ms ago. Every call updates the
     * timestamp, even one that returns true, so taps each 1500 ms apart all count as fast.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        lastClickTime = currentTime;
        // The first call compares against 0 and gets a gap of the whole epoch time, so it returns
        // false. Two calls in the same millisecond give 0 and also return false.
        if (0 < time && time < 2000) {
            Log.e(" 点那么快干什么!!!", " 点那么快干什么!!!");
            return true;
        }
        return false;
    }

    /**
     * Acts only when no id was stored. It falls back to AppUtil.getUniquePsuedoID and persists the
     * result, so later launches read the same value through PreferenceUtil.getIMEI.
     */
    private static void initImei(Context context) {
        if (TextUtils.isEmpty(XyConfig.imei)) {
            if (TextUtils.isEmpty(XyConfig.imei) || XyConfig.imei.equals("null")) {
                XyConfig.imei = AppUtil.getUniquePsuedoID();
            }
            PreferenceUtil.setIMEI(context, XyConfig.imei);
        }

    }

    /**
     * Reads the stored OAID first. For the channel "xy" nothing else happens, and initActivie is
     * not called on that path. For other channels, initActivie runs once the OAID step completes.
     */
    public static void initOaid(final Context context) {
        try {
            XyConfig.oaid = PreferenceUtil.getOAID(context);
            // If appChannel is null, equals throws; the catch below then still calls initActivie.
            if (ChannelConfig.appChannel.equals("xy")) {
                //自有渠道不需要init

            } else {
                if (TextUtils.isEmpty(XyConfig.oaid)) {
                    // Only API 28 and above fetch the OAID asynchronously. Lower versions go
                    // straight to the init reports with an empty OAID.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // initActivie runs only when the listener fires, so if it never fires no
                        // init report is sent from here. The persisted OAID makes the next launch
                        // take the stored-value branch.
                        OaidManager.getOaid(context, new OaidListener() {
                            @Override
                            public void onGetOaid(String oaid) {
                                XyConfig.oaid = oaid;
                                Log.i("xysdk", "oaid      " + oaid);
                                PreferenceUtil.setOAID(context, oaid);
                                XyUtil.initActivie(context);
                            }
                        });
                    } else {
                        Log.i("xysdk", "initOaid XyConfig.oaid " + XyConfig.oaid);
                        initActivie(context);
                    }
                } else {
                    Log.i("xysdk", "initOaid XyConfig.oaid " + XyConfig.oaid);
                    initActivie(context);
                }
            }
        } catch (Exception e) {
            // Any exception in the OAID step still sends the init reports, so an OAID failure does
            // not block initialisation.
            initActivie(context);
            e.printStackTrace();

        }
    }

    /**
     * Each flag is checked independently: both true sends both reports, and neither sends nothing.
     */
    public static void initActivie(Context c) {
        if (XyConfig.isInit) {
            publishsdkInit(c);
        }
        if (XyConfig.isFaInit) {
            publishsdkfaInit(c);
        }

    }

    public static void gameonlineout(Activity context, String uid, Boolean isfinish) {

    }

    /**
     * If the user still has to accept the agreement, this schedules a 3000 ms check that shows a
     * cancelable loading dialog only when settings are still null. Otherwise it calls the
     * agreement callback at once. In both cases it then fetches the SDK settings.
     */
    public static void showCommonUserAgreement(final Activity context) {
        if (PreferenceUtil.isShowUserAgreement(context)) {
            // new Handler() binds to the calling thread's Looper, so this must be called from a
            // thread that has one, normally the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (XYSdk.getInstance().settings != null)
                        return;
                    loadingDialog = ProgressDialog.show(context, "", "网络不稳定");
                    loadingDialog.setCancelable(true);
                }
            }, 3000);
        } else {
            if (XYSdk.getInstance().commonUserAgreementCallback != null) {
                isshow = true;
                XYSdk.getInstance().commonUserAgreementCallback.onSuccess(null);
            }
        }

        StringBuilder sb = new StringBuilder();
        // Only channel id "11" adds an extra package parameter. For every other channel the extra
        // query is empty.
        if (!TextUtils.isEmpty(ChannelConfig.xyChannelId) && TextUtils.equals("11", ChannelConfig.xyChannelId)) {
            sb.append("&package=com.tanwan.mobile.zbtsqj");
        }

        String finalUrl = NetworkUtil.AESencryption(context, sb, ApiService.getSdkConfig, ApiService.funsion_aesKey);
        LogUtil.e("showCommonUserAgreement finalUrl:" + finalUrl);
        Soul.loopGet(finalUrl)
                .execute(new JsonCallback<XYCommonResp<XY2NewSettings>>(new TypeToken<XYCommonResp<XY2NewSettings>>() {
                }) {
                    @Override
                    public void onSuccess(final Response<XYCommonResp<XY2NewSettings>> response) {
                        // Dismissal is posted with runOnUiThread, so it runs on the UI thread
                        // whichever thread delivers the response.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog != null)
                                    loadingDialog.dismiss();
                            }
                        });
                        XYCommonResp<XY2NewSettings> resp = response.body();
                        // Only a successful response stores the settings. On failure, settings
                        // stay null and the callback is not called, though the dialog is already
                        // dismissed.
                        if (response.body().isSuccessNew()) {
                            XYSdk.getInstance().settings = resp.result;
                            // The agreement screen is a candidate only when agreementSet is "2",
                            // both URLs are present and the user has not yet accepted.
                            if (XYSdk.getInstance().settings != null
                                    && XYSdk.getInstance().settings.agreementSet != null
                                    && XYSdk.getInstance().settings.agreementUrl != null
                                    && XYSdk.getInstance().settings.privacyUrl != null
                                    && XYSdk.getInstance().settings.agreementSet.equals("2")
                                    && PreferenceUtil.isShowUserAgreement(context)) {
                                // When isFaInit is set and the callback has not fired, the
                                // callback is called instead of opening the agreement screen.
                                if (XyConfig.isFaInit && !isshow) {
                                    isshow = false;

                                    if (XYSdk.getInstance().commonUserAgreementCallback != null)
                                        XYSdk.getInstance().commonUserAgreementCallback.onSuccess(null);
                                    return;
                                }
                                // Here the screen is opened and the callback is not called by this
                                // method.
                                Intent intent = new Intent(context, XYUserNewAgreementActivity.class);
                                context.startActivity(intent);
                            } else {
                                // In the remaining cases the callback fires only if the direct
                                // branch above has not already fired it.
                                if (XYSdk.getInstance().commonUserAgreementCallback != null && !isshow) {
                                    isshow = false;
                                    XYSdk.getInstance().commonUserAgreementCallback.onSuccess(null);
                                }
                            }

                        }

                    }


                    @Override
                    public void onError(Response<XYCommonResp<XY2NewSettings>> response) {

                        // A network error shows a long toast and dismisses the dialog. Settings
                        // stay null and the callback is not called.
                        Toast.makeText(context, "网络异常，请检查无线网络和移动网络权限!\n" +
                                "                  然后重新打开游戏", Toast.LENGTH_LONG).show();

                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog != null)
                                    loadingDialog.dismiss();
                            }
                        });
                    }

                });

    }


    /**
     * 创建角色
     */
    public static void XYCreateRole(Activity a, String uid, String sid, String roleId, String roleName) {
        // Delegates with etype fixed to "android".
        XYCreateRole(a, uid, sid, roleId, roleName, "android");
    }

    /**
     * 创建角色
     */
    public static void XYCreateRole(Activity a, String uid, String sid, String roleId, String roleName, String etype) {
        // gameId is sent twice, as gid and as gameid. The version is fixed at "1.0".
        StringBuilder paramStr = new StringBuilder()
                .append("&uid=" + uid)
                .append("&gid=" + XyConfig.gameId)
                .append("&sid=" + sid)
                .append("&role_id=" + roleId)
                .append("&role_name=" + roleName)
                .append("&appid=" + XyConfig.appId)
                .append("&gameid=" + XyConfig.gameId)
                .append("&version=" + "1.0") //sdk版本号
                .append("&equip=" + XyConfig.imei)
                .append("&etype=" + etype);
        String url = "https://www.game-sdk.example/mgsdk/account/createRole";
        // Encrypted with XyConfig.A_KEY rather than funsion_aesKey.
        String finalUrl = StringUtils.AESencryption(a, paramStr, url, XyConfig.A_KEY);
        // etype is appended again after encryption, so it appears both inside the processed
        // parameters and as a plain parameter.
        finalUrl += "&etype=" + etype;

        Soul.loopGet(finalUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });


    }


    public static void sendDanaCreateRole(String uid, String gid, String plat_id, String cid, String sid, String roleName) {
        // time is Unix seconds; for example, 1700000000123 ms becomes "1700000000". The sign is
        // the MD5 of uid, time and DANA_KEY concatenated in that order, so the server must rebuild
        // the same string to check it.
        String time = (System.currentTimeMillis() / 1000) + "";
        String sign = Md5Util.MD5(uid + time + XyConfig.DANA_KEY);
        // These parameters go into the URL as plain text, without the AES step used elsewhere. aid
        // and appid are sent empty.
        String paramStr =
                "&time=" + time +
                        "&uid=" + uid +
                        "&sid=" + sid +
                        "&roleid=" + sid +
                        "&rolename=" + roleName +
                        "&plat_id=" + plat_id +
                        "&plat_gid=" + XyConfig.gameId +
                        "&plat_cid=" + cid +
                        "&sign=" + sign +
                        "&aid=" + "" +
                        "&equip=" + XyConfig.imei +
                        "&appid=" + "" +
                        "&gameid=" + XyConfig.gameId +
                        "&version=" + XyConfig.appVersionName +
                        "&etype=" + "android";

        String url = "https://www.game-sdk.example//h5/platformapi/sendcreatrole?" + paramStr;

        // Both handlers are empty, so success and error have the same effect: none.
        Soul.loopGet(url)
                .execute(new JsonCallback<XYCommonResp<EData>>(new TypeToken<XYCommonResp<EData>>() {
                }) {
                    @Override
                    public void onSuccess(Response<XYCommonResp<EData>> response) {
                    }


                    @Override
                    public void onError(Response<XYCommonResp<EData>> response) {

                    }

                });


    }


    /**
     * 角色日志统计
     */
    public static void XYPlayLog(Activity a, String uid, String sid, String roleId, String roleName, String level) {
        // Delegates with etype fixed to "android".
        XYPlayLog(a, uid, sid, roleId, roleName, level, "android");

    }

    /**
     * 角色日志统计
     */
    public static void XYPlayLog(Activity a, String uid, String sid, String roleId, String roleName, String level, String etype) {
        // Same shape as XYCreateRole, plus level and aid.
        StringBuilder paramStr = new StringBuilder()
                .append("&uid=" + uid)
                .append("&gid=" + XyConfig.gameId)
                .append("&sid=" + sid)
                .append("&role_id=" + roleId)
                .append("&role_name=" + roleName)
                .append("&level=" + level)
                .append("&appid=" + XyConfig.appId)
                .append("&aid=" + XyConfig.aid)
                .append("&gameid=" + XyConfig.gameId)
                .append("&version=" + "1.0") //sdk版本号
                .append("&equip=" + XyConfig.imei)
                .append("&etype=" + etype);
        String url = "https://www.game-sdk.example/mgsdk/account/playlog";
        String finalUrl = StringUtils.AESencryption(a, paramStr, url, XyConfig.A_KEY);
        // As in XYCreateRole, etype is also appended in plain form after encryption.
        finalUrl += "&etype=" + etype;

        Soul.loopGet(finalUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });

    }


    public static void sendDanaGameLogin(String uid, String gid, String sid, String plat_id, String cid) {
        String time = (System.currentTimeMillis() / 1000) + "";
        // Same signing as sendDanaCreateRole: MD5 of uid, Unix-second time and DANA_KEY.
        String sign = Md5Util.MD5(uid + time + XyConfig.DANA_KEY);
        String paramStr =
                "&time=" + time +
                        "&uid=" + uid +
                        "&sid=" + sid +
                        "&roleid=" + sid +
                        "&plat_id=" + plat_id +
                        "&plat_gid=" + XyConfig.gameId +
                        "&plat_cid=" + cid +
                        "&sign=" + sign +
                        "&aid=" + "" +
                        "&equip=" + XyConfig.imei +
                        "&appid=" + "" +
                        "&gameid=" + XyConfig.gameId +
                        "&version=" + XyConfig.appVersionName +
                        "&etype=" + "android";

        // Plain-text query with no encryption step. The result handlers below are empty.
        String url = "https://www.game-sdk.example//h5/platformapi/sendlog?" + paramStr;


        Soul.loopGet(url)
                .execute(new JsonCallback<XYCommonResp<EData>>(new TypeToken<XYCommonResp<EData>>() {
                }) {
                    @Override
                    public void onSuccess(Response<XYCommonResp<EData>> response) {
                    }

                    @Override
                    public void onError(Response<XYCommonResp<EData>> response) {
                    }


                });

    }


    public static void XYLoginGame(String xyUid, String xyToken) {
    }


    /**
     * 提升等级/角色等级提升
     */
    public static void updateRoleGrade(Activity a, String uid, String sid, String level) {
        // Sends only uid, sid, level and appid, with no etype suffix, unlike the create and play
        // logs.
        StringBuilder paramStr = new StringBuilder()
                .append("&uid=" + uid)
                .append("&sid=" + sid)
                .append("&level=" + level)
                .append("&appid=" + XyConfig.appId);
        String url = "https://www.game-sdk.example/mgsdk/account/updateLevel";
        // Uses A_KEY like the other role reports. The response is ignored.
        String finalUrl = StringUtils.AESencryption(a, paramStr, url, XyConfig.A_KEY);
        Soul.loopGet(finalUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
    }


    /**
     * Takes "PackageName" from the JSON text into payPackageName. Invalid JSON or a missing key
     * throws JSONException, which is caught and printed, leaving payPackageName unchanged.
     */
    public static void initData(String data) {
        try {
            LogUtil.e("BuildConfig initData:" + data);
            JSONObject jsonObject = new JSONObject(data);
            XyConfig.payPackageName = jsonObject.getString("PackageName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
