/*
 * Routes a game's calls through one shared XYSdk instance to the channel SDK (ChannelSdk) and to
 * the SDK server, and sends results back through per-call callbacks and the registered
 * UserListener. Login takes three hops: the channel returns a session, checkLogin has the server
 * verify it through call, and XyUtil.userActStatus settles activation before
 * invitationCodeCallback reports loginSuccess. The instance also holds state that the SDK's own
 * screens read: settings, commonUserAgreementCallback, invitationCodeCallback and userInfo. init
 * must run before the agreement screen can release it, and setUserListener must run before any
 * login, logout, cancellation or exit-dialog flow.
 */
package com.xy.mid_common;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.channel.sdk.ChannelSdk;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.xy.mid_common.bean.XY2NewSettings;
import com.xy.mid_common.bean.XYCommonResp;
import com.xy.mid_common.bean.XYUserInfo;
import com.xy.mid_common.callback.MidCallback;
import com.xy.mid_common.callback.UserListener;
import com.xy.mid_common.callback.XYCallback;
import com.xy.mid_common.callback.XYInvitationCode;
import com.xy.mid_common.config.ApiService;
import com.xy.mid_common.config.PayInfo;
import com.xy.mid_common.config.RoleInfo;
import com.xy.mid_common.config.XyConfig;
import com.xy.mid_common.ui.XYCancelAccountActivity;
import com.xy.mid_common.ui.XYHelpServiceActivity;
import com.xy.mid_common.utils.LogUtil;
import com.xy.mid_common.utils.NetworkUtil;
import com.xy.mid_common.utils.XyUtil;
import com.ys.soul.Soul;
import com.ys.soul.callback.JsonCallback;
import com.ys.soul.model.Response;

import java.util.ArrayList;
import java.util.Map;

/**
 * The mid-layer SDK: the game's calls go on to the channel's SDK and to the SDK server, and
 * their results come back through the callbacks and the UserListener.
 */
public class XYSdk {
    private static XYSdk instance;

    /** The SDK config answered by the server, read by the agreement screen. */
    public XY2NewSettings settings;
    /** Released once the user agreement is accepted; set up by init. */
    public MidCallback commonUserAgreementCallback;
    /** Ends the login once the user is activated, directly or by the invitation-code screen. */
    public XYInvitationCode invitationCodeCallback;
    /** The logged-in user, null before login and after logout. */
    public XYUserInfo userInfo;
    /**
     * Receives login, logout, cancel and resume events; every flow here calls it directly, so it
     * must be set before those flows start.
     */
    public UserListener userListener;

    /**
     * Creates the instance on the first call and returns the same one afterwards, so the game and
     * the SDK's activities share userInfo and the stored callbacks.
     */
    public static XYSdk getInstance() {
        if (instance == null) {
            instance = new XYSdk();
        }
        return instance;
    }

    /**
     * Sets up XyUtil's common params first and only then runs the channel SDK's application hook;
     * the sensitive params wait for the agreement (see init).
     */
    public void initApplication(Application application) {
        XyUtil.initCommonParams(application);
        ChannelSdk.onApplicationCreate(application);
    }

    /**
     * Both contexts go to the channel SDK unchanged; the mid layer sets nothing up here.
     */
    public void attachBaseContext(Context application, Context base) {
        ChannelSdk.attachBaseContext(application, base);
    }

    public void setUserListener(UserListener listener) {
        userListener = listener;
    }

    /**
     * The device's sensitive params are read only after the user agreement is accepted, then
     * the game's callback runs.
     */
    public void init(final Activity activity, final MidCallback callback) {
        // init only stores this wrapper and returns. Nothing runs until the agreement screen calls
        // onSuccess on it, so the game's callback always fires after initSensitiveParams has read
        // the device's params.
        commonUserAgreementCallback = new MidCallback() {
            @Override
            public void onSuccess(Bundle data) {
                XyUtil.initSensitiveParams(activity);
                callback.onSuccess(data);
            }

            // A failure goes straight to the game's callback, and no device params are read.
            @Override
            public void onFail(int code, String msg) {
                callback.onFail(code, msg);
            }
        };
    }

    /**
     * XyUtil opens the screen. init must have run first, because the agreement screen's agree
     * button calls commonUserAgreementCallback.
     */
    public void showUserAgrement(Activity activity) {
        XyUtil.showCommonUserAgreement(activity);
    }

    /**
     * Loads the given JSON into XyUtil first, so the screen shown next works from that data.
     */
    public void showUserAgrement(Activity activity, String json) {
        XyUtil.initData(json);
        showUserAgrement(activity);
    }

    /**
     * The channel's session goes on to checkLogin; a cancel in the channel's screen goes straight
     * to the listener, with no server call.
     */
    public void login(final Activity activity) {
        ChannelSdk.login(activity, new ChannelSdk.LoginListener() {
            @Override
            public void onLogin(String session) {
                checkLogin(activity, session);
            }

            @Override
            public void onCancel() {
                userListener.loginCancel();
            }
        });
    }

    /**
     * The SDK server checks the channel's session and answers the SDK user.
     */
    private void checkLogin(final Activity activity, String session) {
        // Parameters are built as "&name=value" pairs, and call hands them, with the address, to
        // NetworkUtil.AESencryption.
        call(activity, ApiService.loginCheck, new StringBuilder().append("&session=" + session), new XYCallback() {
            @Override
            public void onSuccess(Bundle data) {
                // The four fields come from the Bundle that call built from the server's result; a
                // key the server leaves out reads back as null.
                final XYUserInfo user = new XYUserInfo();
                user.id = data.getString("id");
                user.token = data.getString("token");
                user.loginTime = data.getString("loginTime");
                user.nickName = data.getString("nickName");
                // Set before the activation check, so userInfo already holds this user while
                // XyUtil.userActStatus runs and before loginSuccess fires.
                userInfo = user;
                // Stored on the instance and not only passed on, because XYInvitationCodeActivity
                // reads XYSdk.getInstance().invitationCodeCallback when the player submits a code.
                // Both paths end in loginSuccess with this same user, and the Bundle it receives
                // is ignored.
                invitationCodeCallback = new XYInvitationCode() {
                    @Override
                    public void onSuccess(Bundle data) {
                        userListener.loginSuccess(user);
                    }
                };
                // XyUtil checks activation with the user's id and token; the invitation-code
                // screen reads the same pair as its xyUid and xyToken extras.
                XyUtil.userActStatus(activity, user.id, user.token, invitationCodeCallback);
            }

            @Override
            public void onFail(int code, String msg) {
                // A server refusal and a network error (code -1) both end here, and userInfo is
                // left as it was.
                userListener.loginFail(code, msg);
            }
        });
    }

    /**
     * userInfo is cleared after the channel logout and before the listener hears of it; the SDK
     * server is not called.
     */
    public void logout(Activity activity) {
        ChannelSdk.logout(activity);
        userInfo = null;
        userListener.logout();
    }

    /**
     * Only orderId, money and productName of the PayInfo reach the channel. The result is reduced
     * to paid or not, so the game sees either onSuccess(null) or onFail(-1, ...) with a fixed
     * message.
     */
    public void recharge(Activity activity, final PayInfo payInfo, final MidCallback callback) {
        ChannelSdk.pay(activity, payInfo.orderId, payInfo.money, payInfo.productName, new ChannelSdk.PayListener() {
            @Override
            public void onPayResult(boolean paid) {
                LogUtil.e("recharge orderId=" + payInfo.orderId + " paid=" + paid);
                if (paid) {
                    callback.onSuccess(null);
                } else {
                    callback.onFail(-1, "未支付");
                }
            }
        });
    }

    /**
     * Always sends a play log to the platform, and sends the same data to the fasdk side only
     * while XyConfig.isFaInit is set.
     */
    public void loadGameInfo(Activity activity, RoleInfo role) {
        XyUtil.XYPlayLog(activity, role.uid, role.serverId, role.roleId, role.roleName, role.level);
        if (XyConfig.isFaInit) {
            // The last argument tells the two callers apart: "0" comes from loadGameInfo and "1"
            // from createRoleInfo.
            XyUtil.fasdKCreateRoleandPlayLog(activity, role.uid, role.serverId, role.roleId, role.roleName, role.level, "0");
        }
    }

    public void createRoleInfo(Activity activity, RoleInfo role) {
        // XYCreateRole takes no level, but the fasdk report below still passes role.level.
        XyUtil.XYCreateRole(activity, role.uid, role.serverId, role.roleId, role.roleName);
        if (XyConfig.isFaInit) {
            XyUtil.fasdKCreateRoleandPlayLog(activity, role.uid, role.serverId, role.roleId, role.roleName, role.level, "1");
        }
    }

    /**
     * Sends only the platform play log; there is no fasdk report even when isFaInit is set.
     */
    public void gameTutorial(Activity activity, RoleInfo role) {
        XyUtil.XYPlayLog(activity, role.uid, role.serverId, role.roleId, role.roleName, role.level);
    }

    /**
     * The platform gets the level by uid and server, while the fasdk report also needs the role's
     * id and name.
     */
    public void upgradeRoleInfo(Activity activity, RoleInfo role) {
        XyUtil.updateRoleGrade(activity, role.uid, role.serverId, role.level);
        if (XyConfig.isFaInit) {
            XyUtil.fasdkUpdateLevel(activity, role.uid, role.serverId, role.level, role.roleId, role.roleName);
        }
    }

    /**
     * Only opens the confirmation screen; the server call happens in cancelAccount once the player
     * confirms there.
     */
    public void SDKShowCancelAccount(Activity activity) {
        activity.startActivity(new Intent(activity, XYCancelAccountActivity.class));
    }

    /**
     * Asks the server to cancel the logged-in account; on success the game is logged out and the
     * screen closes, else the server's message is shown.
     */
    public void cancelAccount(final Activity screen) {
        // With no logged-in user, both values are empty strings and the request is still sent, so
        // the server's answer decides.
        String uid = userInfo == null ? "" : userInfo.id;
        String token = userInfo == null ? "" : userInfo.token;
        call(screen, ApiService.cancelAccount, new StringBuilder().append("&uid=" + uid).append("&token=" + token), new XYCallback() {
            @Override
            public void onSuccess(Bundle data) {
                // Mirrors logout but without ChannelSdk.logout. The screen closes only on success,
                // so after a failure the player stays on it and can try again.
                userInfo = null;
                userListener.logout();
                screen.finish();
            }

            @Override
            public void onFail(int code, String msg) {
                // Shows either the server's own message or the fixed network message from call.
                Toast.makeText(screen, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void showHelpService(String uid, String serverId, String roleName, String roleId, Activity activity) {
        // Each value is percent-encoded with Uri.encode, so a space or "&" in a role name cannot
        // break the query; for example roleName "A B" becomes role_name=A%20B. gid is taken from
        // XyConfig.gameId.
        String url = ApiService.helpService + "?uid=" + Uri.encode(uid) + "&sid=" + Uri.encode(serverId)
                + "&role_name=" + Uri.encode(roleName) + "&role_id=" + Uri.encode(roleId)
                + "&gid=" + Uri.encode(XyConfig.gameId);
        // The help screen loads whatever URL arrives in the "url" extra.
        Intent intent = new Intent(activity, XYHelpServiceActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    public void qdShare(Activity activity, String title, String msg, String image, String channel,
                        ArrayList<Uri> imageUriList, XYCallback callback) {
        // EXTRA_STREAM carries the image URIs, so several images are shared at once.
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.putExtra(Intent.EXTRA_TEXT, msg);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriList);
        // The chooser lets the player pick the target app. The callback reports success as soon as
        // the chooser is started, not when sharing finishes.
        activity.startActivity(Intent.createChooser(intent, title));
        callback.onSuccess(null);
    }

    public void qdReview(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    /**
     * Returns true, so the key counts as handled once the exit dialog is shown.
     */
    public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        showExitDialog(activity);
        return true;
    }

    public void onBackPressed(Activity activity) {
        showExitDialog(activity);
    }

    /**
     * The OK button dismisses the dialog and ends the process through exitGame. The cancel button
     * and the close icon share one listener, which dismisses the dialog and calls
     * userListener.resume().
     */
    private void showExitDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        // Dialog accepts window features only before setContentView, so the title bar has to be
        // removed first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.xyyou_dialog_exit);
        dialog.findViewById(R.id.xyyou_tv_ok_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                exitGame(activity);
            }
        });
        View.OnClickListener stay = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                userListener.resume();
            }
        };
        dialog.findViewById(R.id.xyyou_tv_cancel_dialog).setOnClickListener(stay);
        dialog.findViewById(R.id.xyyou_iv_dialogclose).setOnClickListener(stay);
        dialog.show();
    }

    /**
     * Closes every screen of the game's task and ends the process.
     */
    public void exitGame(Activity activity) {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity; killProcess then ends the process, so the caller should not expect code after
        // this call to run.
        activity.finishAffinity();
        Process.killProcess(Process.myPid());
    }

    public void getPraiseStatus(Activity activity, String token, XYCallback callback) {
        // The token comes from the caller, not from userInfo; onSuccess receives the result's
        // fields as a Bundle built by call.
        call(activity, ApiService.praiseStatus, new StringBuilder().append("&token=" + token), callback);
    }

    public void getPraiseLinkUrl(Activity activity, String channel, XYCallback callback) {
        call(activity, ApiService.praiseLink, new StringBuilder().append("&channel=" + channel), callback);
    }

    public void submitPraiseImage(Activity activity, String uid, String token, String province, String city,
                                  String areaKey, String vipLevel, String image, String channel, XYCallback callback) {
        // Both praise submissions send the same eight parameters and differ only in the address.
        call(activity, ApiService.praiseImage, praiseParams(uid, token, province, city, areaKey, vipLevel, image, channel), callback);
    }

    public void getPraiseGift(Activity activity, String uid, String token, String province, String city,
                              String areaKey, String vipLevel, String image, String channel, XYCallback callback) {
        call(activity, ApiService.praiseGift, praiseParams(uid, token, province, city, areaKey, vipLevel, image, channel), callback);
    }

    private StringBuilder praiseParams(String uid, String token, String province, String city,
                                       String areaKey, String vipLevel, String image, String channel) {
        // Appends the fields in a fixed order, with values as given, and a null argument becomes
        // the text "null". For example, uid "7" and token "t" start the string as
        // "&uid=7&token=t".
        return new StringBuilder().append("&uid=" + uid).append("&token=" + token).append("&province=" + province)
                .append("&city=" + city).append("&area_key=" + areaKey).append("&vip_level=" + vipLevel)
                .append("&image=" + image).append("&channel=" + channel);
    }

    /**
     * One call to the SDK server: on success the result's values go to the callback in a Bundle
     * (booleans as booleans, the rest as strings); a refusal or a network error goes to onFail.
     */
    private void call(Activity activity, String api, StringBuilder params, final XYCallback callback) {
        // NetworkUtil.AESencryption turns the params, address and key into the request address
        // that Soul.loopGet fetches. The TypeToken keeps the generic type, so JsonCallback can
        // parse into XYCommonResp<JsonObject>.
        Soul.loopGet(NetworkUtil.AESencryption(activity, params, api, ApiService.funsion_aesKey))
                .execute(new JsonCallback<XYCommonResp<JsonObject>>(new TypeToken<XYCommonResp<JsonObject>>() {
                }) {
                    @Override
                    public void onSuccess(Response<XYCommonResp<JsonObject>> response) {
                        XYCommonResp<JsonObject> resp = response.body();
                        // Success means code 200 (isSuccessNew). Any other code reaches onFail
                        // with the server's own code and message, and no Bundle is built.
                        if (!resp.isSuccessNew()) {
                            callback.onFail(resp.code, resp.msg);
                            return;
                        }
                        Bundle data = new Bundle();
                        // A success with no result still calls onSuccess, with an empty Bundle.
                        if (resp.result != null) {
                            for (Map.Entry<String, JsonElement> entry : resp.result.entrySet()) {
                                // Each value is read as a primitive: booleans keep their type, and
                                // numbers and strings become strings. For example, the result
                                // {"id":12,"ok":true} gives getString("id") == "12" and
                                // getBoolean("ok") == true.
                                JsonPrimitive value = entry.getValue().getAsJsonPrimitive();
                                if (value.isBoolean()) {
                                    data.putBoolean(entry.getKey(), value.getAsBoolean());
                                } else {
                                    data.putString(entry.getKey(), value.getAsString());
                                }
                            }
                        }
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onError(Response<XYCommonResp<JsonObject>> response) {
                        // Errors from the request itself always become code -1 with a fixed
                        // message, because the server's code is not available here.
                        callback.onFail(-1, "网络异常");
                    }
                });
    }

    /**
     * This hook and the ones below pass straight to the channel SDK, so the game's activity must
     * call each from its own matching lifecycle method.
     */
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        ChannelSdk.onCreate(activity, savedInstanceState);
    }

    public void onStart(Activity activity) {
        ChannelSdk.onStart(activity);
    }

    public void onResume(Activity activity) {
        ChannelSdk.onResume(activity);
    }

    public void onPause(Activity activity) {
        ChannelSdk.onPause(activity);
    }

    public void onRestart(Activity activity) {
        ChannelSdk.onRestart(activity);
    }

    public void onStop(Activity activity) {
        ChannelSdk.onStop(activity);
    }

    public void onDestroy(Activity activity) {
        ChannelSdk.onDestroy(activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        ChannelSdk.onNewIntent(activity, intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        ChannelSdk.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        ChannelSdk.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    public void onConfigurationChanged(Context context, Configuration newConfig) {
        ChannelSdk.onConfigurationChanged(context, newConfig);
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        ChannelSdk.onWindowFocusChanged(activity, hasFocus);
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
        ChannelSdk.onSaveInstanceState(activity, outState);
    }
}
