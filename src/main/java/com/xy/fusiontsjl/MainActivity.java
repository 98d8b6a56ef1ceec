/*
 * Connects the game's activity base class to the XYSdk layer. Each lifecycle callback is forwarded
 * to the SDK, and each SDK-named method the game calls (login, logout, pay, role reporting,
 * agreement, help, share, praise) becomes an SDK request. Results return to the game through
 * sendCallBack as an event name plus a string payload, either from mUserListener for login and
 * logout or from an XYCallback built for that call. Configuration is shared through the static
 * XyConfig and ChannelConfig fields, which MyApp fills in Application.onCreate, and Android runs
 * that before this activity is created.
 */
package com.xy.fusiontsjl;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.douyufun.f6.aarxy.GameMainActivity;
import com.xy.fusion.BuildConfig;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.bean.XYUserInfo;
import com.xy.mid_common.callback.MidCallback;
import com.xy.mid_common.callback.UserListener;
import com.xy.mid_common.callback.XYCallback;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.PayInfo;
import com.xy.mid_common.config.RoleInfo;
import com.xy.mid_common.config.XyConfig;
import com.xy.mid_common.utils.LogUtil;
import com.xy.mid_common.utils.XyUtil;
import com.ys.soul.Soul;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends GameMainActivity {


    /**
     * Holds the onCreate bundle only so that the SDK's onCreate gets the same saved state, which
     * is null on a fresh start.
     */
    private Bundle mSavedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.e("SDKOnCreate");
        // Stored before super.onCreate, so the SDK call further down gets the original bundle no
        // matter what the base class does during its own onCreate.
        mSavedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        // Sets fgameId to a fixed value. This is a separate field from XyConfig.gameId, which
        // MyApp copies from BuildConfig.gameId and which SDKAppId and the login payload read.
        XyConfig.fgameId = "1082";
        // The listener is registered before init and the SDK onCreate, so it is already in place
        // when those calls run.
        XYSdk.getInstance().setUserListener(mUserListener);
        Soul.getUserAgent(getApplication());

        // Both init callbacks are empty. Whether init succeeds or fails, the game gets no event
        // and onCreate carries on.
        XYSdk.getInstance().init(this, new MidCallback() {
            @Override
            public void onSuccess(Bundle data) {
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });

        // Forwarded after init, with the bundle saved at the top of onCreate.
        XYSdk.getInstance().onCreate(this, mSavedInstanceState);
        LogUtil.e("SDKOnCreate");
    }

    /**
     * Returns the build's game_channel constant. This is also the value placed under the "channel"
     * key of the login payload.
     */
    public String SDKChannelId() {
        return BuildConfig.game_channel;
    }

    /**
     * Reads XyConfig.gameId as set by MyApp at startup, not the fgameId assigned in onCreate.
     */
    public String SDKAppId() {
        return XyConfig.gameId;
    }


    /**
     * Turns SDK account events into game callbacks. Login success and logout reach the game.
     * loginFail only logs, and loginCancel does nothing, so the game gets no event for either.
     */
    private UserListener mUserListener = new UserListener() {

        @Override
        public void loginSuccess(XYUserInfo userInfo) {
            // Builds the OnLoginSuc payload with the keys uid, token, login_time, nick_name,
            // channel and gid. If a put throws, the catch only logs, so the keys added before the
            // failure are still sent.
            JSONObject data = new JSONObject();
            try {
                data.put("uid", userInfo.id);
                data.put("token", userInfo.token);
                data.put("login_time", userInfo.loginTime);
                data.put("nick_name", userInfo.nickName);
                data.put("channel", SDKChannelId());
                data.put("gid", XyConfig.gameId);
            } catch (Exception e) {
                LogUtil.e(e.getLocalizedMessage());
            }

            // the payload carries the login token, so only the uid is logged
            LogUtil.e("loginSuccess uid = " + userInfo.id);
            sendCallBack("OnLoginSuc", data.toString());
        }

        @Override
        public void loginFail(int code, String msg) {
            LogUtil.e("loginFail errCode: " + code + "||msg: " + msg);
        }

        @Override
        public void loginCancel() {

        }

        @Override
        public void logout() {
            LogUtil.e("logout = ");
            // The logout event carries an empty string as its payload.
            sendCallBack("OnLogout", "");
        }

        @Override
        public void resume() {
            // Calls this activity's own onResume, which runs super.onResume and then forwards the
            // resume to XYSdk.onResume.
            onResume();
        }
    };


    @Override
    public void onResume() {
        // Here the activity runs first and the SDK second, the same order as onStart, onRestart
        // and the other forwarding overrides.
        super.onResume();
        XYSdk.getInstance().onResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        XYSdk.getInstance().onStart(this);
    }

    @Override
    protected void onPause() {
        // Pausing runs in the opposite order to resuming: the SDK is told before super.onPause.
        XYSdk.getInstance().onPause(this);
        super.onPause();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        XYSdk.getInstance().onRestart(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        XYSdk.getInstance().onNewIntent(this,intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        XYSdk.getInstance().onStop(this);
    }

    @Override
    public void onDestroy() {
        // The SDK is torn down before super.onDestroy, so the activity is still intact while the
        // SDK handles the event.
        XYSdk.getInstance().onDestroy(this);
        LogUtil.e("SDKOnDestroy");
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        XYSdk.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        XYSdk.getInstance().onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        XYSdk.getInstance().onWindowFocusChanged(this, hasFocus);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        XYSdk.getInstance().onSaveInstanceState(this, outState);
    }


    @Override
    public void onBackPressed() {
        LogUtil.e("onBackPressed");
        // Does not call super, so the default back handling never finishes the activity. Only the
        // SDK decides what the back press does.
        XYSdk.getInstance().onBackPressed(this);
    }

    @Override
    public void SDKLogin() {
        LogUtil.e("SDKLogin");
        // A flag value of "0" blocks login: a long toast is shown and the SDK login is never
        // called. Any other value goes on to XYSdk.login.
        if (XyConfig.is_login.equals("0")) {
            Toast.makeText(this, "该游戏已限制登陆了，谢谢！", Toast.LENGTH_LONG).show();
            return;
        }

        XYSdk.getInstance().login(this);
    }

    @Override
    public void SDKLogout() {
        LogUtil.e("SDKLogout");
        XYSdk.getInstance().logout(this);
    }

    @Override
    public void SDKPay(String money, String SDKUid, String roleName,
                       String itemId, String itemName, String gamePlayerId, String serverId, String orderId, String callbackUrl, String extra1,
                       String extra2, String serverName, String roleLevel, String extra5) {
        LogUtil.e("SDKPay");
        // Every field is logged before the fast-click and pay-flag checks, so a request that is
        // then dropped still shows up in the log.
        LogUtil.e("SDKPay rmb: " + money);
        LogUtil.e("SDKPay SDKUid: " + SDKUid);
        LogUtil.e("SDKPay roleName: " + roleName);
        LogUtil.e("SDKPay itemId: " + itemId);
        LogUtil.e("SDKPay serverId: " + serverId);
        LogUtil.e("SDKPay orderId: " + orderId);
        LogUtil.e("SDKPay callbackUrl: " + callbackUrl);
        LogUtil.e("SDKPay extra1: " + extra1);
        LogUtil.e("SDKPay extra2: " + extra2);
        // When isFastClick reports a repeated tap, the request is dropped without any toast or
        // callback.
        if (XyUtil.isFastClick()) return;

        // Same gate as login. "0" in is_pay shows a toast and stops before any PayInfo is built.
        if (XyConfig.is_pay.equals("0")) {
            Toast.makeText(this, "该游戏已限制支付，谢谢！", Toast.LENGTH_LONG).show();
            return;
        }

        // Maps the game's arguments onto PayInfo under different names: SDKUid becomes gameUid,
        // itemId becomes productId, and gamePlayerId becomes roleId.
        PayInfo payInfo = new PayInfo();
        payInfo.money = money;
        payInfo.productId = itemId;
        payInfo.productName = itemName;
        payInfo.gameUid = SDKUid;
        payInfo.orderId = orderId;
        payInfo.serverId = serverId;
        payInfo.serverName = serverName;
        payInfo.roleId = gamePlayerId;
        payInfo.roleName = roleName;
        payInfo.roleLevel = roleLevel;
        payInfo.callbackUrl = callbackUrl;
        // Normalises extra1. Null, an empty string and the literal text "null" all become "". For
        // example, a value passed as "null" is sent as "", while "abc" is sent unchanged.
        if (TextUtils.isEmpty(extra1) || extra1.equals("null")) {
            payInfo.extra1 = "";
        } else {
            payInfo.extra1 = extra1;
        }
        payInfo.extra2 = extra2;

        // Both result callbacks are empty, so the payment outcome is not reported to the game from
        // here.
        XYSdk.getInstance().recharge(this,payInfo,new MidCallback() {
            @Override
            public void onSuccess(Bundle data) {

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Reports the role entering the game. The ten RoleInfo fields are filled the same way as in
     * gameTutorial and SDKPlayerInfo, with gamePlayerId going to roleId and playerLevel going to
     * level.
     */
    @Override
    public void SDKLoginGame(String SDKUid, String serverId, String gamePlayerId,
                             String roleName, String serverName, String playerLevel, String gameMoney,
                             String allyName, String vipLevel, String powerNum, String createRoleTime,
                             String sceneName) {
        LogUtil.e("SDKLoginGame");
        LogUtil.e("SDKLoginGame     uid=" + SDKUid);
        LogUtil.e("SDKLoginGame     sid=" + serverId);
        LogUtil.e("SDKLoginGame  roleId=" + gamePlayerId);

        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = SDKUid;
        roleInfo.serverId = serverId;
        roleInfo.serverName = serverName;
        roleInfo.roleId = gamePlayerId;
        roleInfo.roleName = roleName;
        roleInfo.level = playerLevel;
        roleInfo.createRoleTime = createRoleTime;
        roleInfo.powerNum = powerNum;
        roleInfo.gameVipLevel = vipLevel;
        roleInfo.gameMoney = gameMoney;
        XYSdk.getInstance().loadGameInfo(this, roleInfo);
        LogUtil.e("====loadGameInfo" + roleInfo.toString());
    }

    /**
     * Fills the same ten fields as SDKLoginGame, plus roleSum from roleCount and ext1, and sends
     * them through createRoleInfo.
     */
    @Override
    public void SDKCreateRole(String SDKUid, String serverId, String gamePlayerId,
                              String roleName, String serverName, String playerLevel, String gameMoney,
                              String allyName, String vipLevel, String powerNum, String createRoleTime,
                              String sceneName, int roleCount, String ext1) {
        LogUtil.e("SDKCreateRole");
        LogUtil.e("SDKCreateRole  uid=" + SDKUid);
        LogUtil.e("SDKCreateRole  sid=" + serverId);
        LogUtil.e("SDKCreateRole  roleId=" + gamePlayerId);
        LogUtil.e("SDKCreateRole  roleName=" + roleName);

        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = SDKUid;
        roleInfo.serverId = serverId;
        roleInfo.serverName = serverName;
        roleInfo.roleId = gamePlayerId;
        roleInfo.roleName = roleName;
        roleInfo.level = playerLevel;
        roleInfo.createRoleTime = createRoleTime;
        roleInfo.powerNum = powerNum;
        roleInfo.gameVipLevel = vipLevel;
        roleInfo.gameMoney = gameMoney;
        roleInfo.roleSum = roleCount;
        roleInfo.ext1 = ext1;

        XYSdk.getInstance().createRoleInfo(this,roleInfo);
        LogUtil.e("====createRoleInfo" + roleInfo.toString());

    }

    /**
     * Same RoleInfo mapping as SDKLoginGame, passed to the SDK's gameTutorial.
     */
    @Override
    public void gameTutorial(String SDKUid, String serverId, String gamePlayerId,
                             String roleName, String serverName, String playerLevel, String gameMoney,
                             String allyName, String vipLevel, String powerNum, String createRoleTime,
                             String sceneName) {
        LogUtil.e("gameTutorial");
        LogUtil.e("gameTutorial  uid=" + SDKUid);
        LogUtil.e("gameTutorial  sid=" + serverId);
        LogUtil.e("gameTutorial  roleId=" + gamePlayerId);
        LogUtil.e("gameTutorial  roleName=" + roleName);

        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = SDKUid;
        roleInfo.serverId = serverId;
        roleInfo.serverName = serverName;
        roleInfo.roleId = gamePlayerId;
        roleInfo.roleName = roleName;
        roleInfo.level = playerLevel;
        roleInfo.createRoleTime = createRoleTime;
        roleInfo.powerNum = powerNum;
        roleInfo.gameVipLevel = vipLevel;
        roleInfo.gameMoney = gameMoney;
        XYSdk.getInstance().gameTutorial(this,roleInfo);
        LogUtil.e("====gameTutorial" + roleInfo.toString());
    }

    /**
     * Same RoleInfo mapping as SDKLoginGame, sent through upgradeRoleInfo. serverName is logged
     * under the label "area" and playerLevel under "rank".
     */
    @Override
    public void SDKPlayerInfo(String SDKUid, String serverId, String gamePlayerId,
                              String roleName, String serverName, String playerLevel, String gameMoney,
                              String allyName, String vipLevel, String powerNum, String createRoleTime,
                              String sceneName, int reserver1, String reserver2, String reserver3) {
        LogUtil.e("SDKPlayerInfo");
        LogUtil.e("SDKPlayerInfo   serverId=" + serverId);
        LogUtil.e("SDKPlayerInfo   area=" + serverName);
        LogUtil.e("SDKPlayerInfo   role=" + roleName);
        LogUtil.e("SDKPlayerInfo   rank=" + playerLevel);
        LogUtil.e("SDKPlayerInfo   sociaty=" + allyName);


        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = SDKUid;
        roleInfo.serverId = serverId;
        roleInfo.serverName = serverName;
        roleInfo.roleId = gamePlayerId;
        roleInfo.roleName = roleName;
        roleInfo.level = playerLevel;
        roleInfo.createRoleTime = createRoleTime;
        roleInfo.powerNum = powerNum;
        roleInfo.gameVipLevel = vipLevel;
        roleInfo.gameMoney = gameMoney;
        XYSdk.getInstance().upgradeRoleInfo(this,roleInfo);
        LogUtil.e("====SDKPlayerInfo" + roleInfo.toString());
    }

    @Override
    public void showUserAgrement() {
        XYSdk.getInstance().showUserAgrement(this);
        LogUtil.e("xysdk   SDKCallUserAgreement");
    }

    @Override
    public void showUserAgrement(String json) {
        LogUtil.e("xysdk   SDKCallUserAgreement data" + json);
        XYSdk.getInstance().showUserAgrement(this,json);
    }

    @Override
    public void SDKShowCancelAccount() {
        XYSdk.getInstance().SDKShowCancelAccount(this);
        LogUtil.e("xysdk   SDKShowCancelAccount");
    }



    /**
     * Passes the four identifiers straight to the SDK help service. Unlike most SDK calls here,
     * the activity is the last argument.
     */
    @Override
    public void helpService(String uid, String serverId, String roleName,
                            String roleId) {
        LogUtil.e("XYSDK   helpService SDKUid:" + uid + "||sid:" + serverId + "||roleName:"+ roleName + "||roleId:"+roleId);
        XYSdk.getInstance().showHelpService(uid,serverId,roleName,roleId,this);
    }


    /**
     * Passes the share parameters on unchanged. Only a failure is logged, with its code and
     * message, and the game gets no callback for either outcome.
     */
    public void qdShare(String tilte, String msg, String image, String android_channel, ArrayList<Uri> imageUriList) {
        Log.i("onQdShare", "state: title = " + tilte + ", content = " + msg+ "tagId = " + image + ", groupId = " + android_channel + "imageUrls = " + imageUriList);
        XYSdk.getInstance().qdShare(this, tilte, msg,
                image, android_channel,
                imageUriList, new XYCallback() {
                    @Override
                    public void onSuccess(Bundle data) {
                        if (data != null) {
                            data.getInt("code");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Log.i("onQdShare", "fail: code = " + code + ", msg = " + msg);
                    }
                });

    }

    /**
     * Opens the SDK's review flow, with no result handling.
     */
    public void qdReview(){
        Log.i("qdReview", "qdReview");
        XYSdk.getInstance().qdReview(this);

    }



    /**
     * Only a back key press (ACTION_DOWN) goes to the SDK, and the SDK's answer is returned. Every
     * other key returns false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.e("onKeyDown = ");
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            return XYSdk.getInstance().onKeyDown(this, keyCode, event);

        }

        return false;

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        LogUtil.e("dispatchKeyEvent = ");
        // ChannelConfig.appChannel is set from BuildConfig.appChannel ("uc") in MyApp, so this
        // branch is taken in this build. Only the back key's ACTION_DOWN goes to the SDK; every
        // other event goes on to super.dispatchKeyEvent, the views and onKeyDown.
        if (ChannelConfig.appChannel.equals("uc")) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return XYSdk.getInstance().onKeyDown(this, event.getKeyCode(),
                            event);
                }
                return super.dispatchKeyEvent(event);
            }
            return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        XYSdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }


    @Override
    public void getPraiseStatus(String token) {
        // Converts the result bundle into JSON with defaults. A null bundle gives isSubmitImage
        // false, isGetGift false and status "0". A bundle without FLAG_STATUS also gives status
        // "0".
        XYSdk.getInstance().getPraiseStatus(this, token, new XYCallback() {
            @Override
            public void onSuccess(Bundle data) {
                boolean isSubmitImage = data != null &&
                        data.getBoolean("FLAG_IS_SUBMIT_IMAGE");
                boolean isGetGift = data != null &&
                        data.getBoolean("FLAG_IS_GET_GIFT");
                String status = data != null ? data.getString("FLAG_STATUS",
                        "0") : "0";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("isSubmitImage", isSubmitImage);
                    jsonObject.put("isGetGift", isGetGift);
                    jsonObject.put("status", status);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendCallBack("OnPraiseStatus", jsonObject.toString());
                Log.i("onSDKGetPraiseStatus", jsonObject.toString());
            }

            // On failure the SDK's message is shown as a toast, and no OnPraiseStatus event
            // reaches the game.
            @Override
            public void onFail(int code, String msg) {
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                Log.i("onSDKGetPraiseStatus", "获取状态失败");
            }
        });
    }

    @Override
    public void getPraiseLinkUrl() {
        // Asks for the link for the configured channel. If the bundle is null or the link is
        // empty, the method returns without opening anything.
        XYSdk.getInstance().getPraiseLinkUrl(this, ChannelConfig.appChannel, new XYCallback() {
            @Override
            public void onSuccess(Bundle data) {
                String url = "";
                if (data != null) {
                    url = data.getString("FLAG_CHANNEL_LINK");
                }
                if (TextUtils.isEmpty(url) ) return;

                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // Wraps the view intent in a chooser so the user can pick an app. Any
                    // exception from parsing the URL or starting the activity is caught and
                    // printed.
                    startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    Log.i("onSDKGetPraiseLinkUrl", "打开评论页面");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                Log.i("onSDKGetPraiseLinkUrl", "打开评论页面失败");
            }
        });
    }

    /**
     * On success the game receives OnUpImage with "1" and a toast is shown. On failure it receives
     * "2". The JSON with the "succ" flag is only written to the log.
     */
    @Override
    public void submitPraiseImage(String uid, String token, String province,
                                  String city, String areaKey, String vipLevel,
                                  String image) {
        Log.i("submitPraiseImage", "start");
        XYSdk.getInstance().submitPraiseImage(this, uid, token, province, city, areaKey, vipLevel,
                image, ChannelConfig.appChannel, new XYCallback() {
                    @Override
                    public void onSuccess(Bundle data) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("succ", true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendCallBack("OnUpImage", "1");

                        Toast.makeText(MainActivity.this, "上传截图成功", Toast.LENGTH_SHORT).show();
                        Log.i("onSDKSubmitPraiseImage", jsonObject.toString());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("succ", false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendCallBack("OnUpImage", "2");
                        Log.i("onSDKSubmitPraiseImage", jsonObject.toString());
                    }
                });
    }

    /**
     * On success a toast is shown, the "succ" JSON is logged, and OnGetAward is sent with a null
     * payload. On failure the result is only logged and the game gets no event.
     */
    @Override
    public void getPraiseGift(String uid, String token, String province,
                              String city, String areaKey, String vipLevel,
                              String image) {
        Log.i("getPraiseGift", "start");
        XYSdk.getInstance().getPraiseGift(this, uid, token, province, city, areaKey, vipLevel, image,
                ChannelConfig.appChannel, new XYCallback() {
                    @Override
                    public void onSuccess(Bundle data) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("succ", true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Toast.makeText(MainActivity.this, "领取奖励成功", Toast.LENGTH_SHORT).show();
                        Log.i("onSDKGetPraiseGift", jsonObject.toString());
                        sendCallBack("OnGetAward", null);

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("succ", false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Log.i("onSDKGetPraiseGift", jsonObject.toString());
                    }
                });
    }

}
