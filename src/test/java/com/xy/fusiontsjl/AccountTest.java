/*
 * Drives the SDK's account flows through MainActivity against the local SdkServer that
 * GameTestBase starts. It checks each result from three sides: game events under "GameEvent", the
 * requests the server recorded, and the toasts and log lines the SDK left. Server flags such as
 * activationRequired and bannedUids, and the static XyConfig switches, are set before a call to
 * steer it into one case. Static state outlives a test, so anything changed here that the base
 * does not reset is restored in a finally block.
 */
package com.xy.fusiontsjl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.EditText;

import com.channel.sdk.ChannelSdk;
import com.xy.mid_common.R;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.callback.XYRalNameCode;
import com.xy.mid_common.config.XyConfig;
import com.xy.mid_common.ui.XYInvitationCodeActivity;
import com.xy.mid_common.utils.XyUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Login, logout, pay, the role reports and XyUtil's other server calls.
 */
public class AccountTest extends GameTestBase {

    @Test
    public void loginSendsTheUserToTheGame() throws Exception {
        // login() waits for the next OnLoginSuc event and parses its JSON. A fresh server gives
        // uid 10001 to the first login.
        JSONObject data = login();
        assertEquals("10001", data.getString("uid"));
        assertEquals(XYSdk.getInstance().userInfo.token, data.getString("token"));
        assertEquals("player10001", data.getString("nick_name"));
        // Only checked for being non-empty, since the value depends on the clock.
        assertFalse(data.getString("login_time").isEmpty());
        assertEquals("xy_ol_jiuyou", data.getString("channel"));
        assertEquals("1526", data.getString("gid"));
    }

    @Test
    public void userNotActivatedNeedsAValidInvitationCode() throws Exception {
        // With activationRequired set, the login opens the invitation-code screen instead of
        // finishing. Only codes added to invitationCodes are accepted there.
        server.activationRequired = true;
        server.invitationCodes.add("XY2026");
        game.SDKLogin();
        // The screen starts only after the server has answered, so the test waits until a start is
        // queued before building it.
        await(() -> shadowOf(game).peekNextStartedActivity() != null);
        XYInvitationCodeActivity screen = started(game, XYInvitationCodeActivity.class);
        EditText input = screen.findViewById(R.id.xyyou_edit_input_invitationcode);

        input.setText("WRONG");
        screen.findViewById(R.id.tv_xyyou_agree_invitationcode).performClick();
        // A rejected code shows the error toast and leaves the screen open, with no login event.
        await(() -> "邀请码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertTrue(events("OnLoginSuc").isEmpty());

        // The same screen is reused. The valid code completes the login and closes it.
        input.setText("XY2026");
        screen.findViewById(R.id.tv_xyyou_agree_invitationcode).performClick();
        await(() -> !events("OnLoginSuc").isEmpty());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedCancelledAndBlockedLoginsGiveNoUser() throws Exception {
        // The first login makes uid 10001 known to the server, so banning it makes the next login
        // fail with 403.
        login();
        server.bannedUids.add("10001");
        game.SDKLogin();
        await(() -> logged("xysdk", "loginFail errCode: 403"));

        // With cancel set, the channel sign-in calls onCancel and no request is sent. The flag
        // lives in a static field of ChannelSdk, hence the finally.
        ChannelSdk.setCancelSignInForTest(true);
        try {
            game.SDKLogin();
        } finally {
            ChannelSdk.setCancelSignInForTest(false);
        }
        // is_login "0" stops the login before any request and shows the toast asserted below.
        XyConfig.is_login = "0";
        game.SDKLogin();
        assertEquals("该游戏已限制登陆了，谢谢！", ShadowToast.getTextOfLatestToast());
        // Two loginCheck requests come from the first login and the banned one, because the
        // cancelled and blocked attempts never reach the server. Only the first login gave an
        // OnLoginSuc.
        assertEquals(2, requests("/mgsdk/account/loginCheck").size());
        assertEquals(1, events("OnLoginSuc").size());
    }

    @Test
    public void logoutReachesTheGame() throws Exception {
        login();
        game.SDKLogout();
        // OnLogout carries empty data, and the SDK drops its user.
        assertEquals("", events("OnLogout").get(0));
        assertNull(XYSdk.getInstance().userInfo);
    }

    @Test
    public void payIsUnpaidAndGuarded() throws Exception {
        // The tap guard is shared by the process: each step waits it out.
        Thread.sleep(2000);
        // is_pay "0" refuses the payment with a toast before the channel is called, so o0 never
        // shows in the log.
        XyConfig.is_pay = "0";
        pay("o0");
        assertEquals("该游戏已限制支付，谢谢！", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2000);
        XyConfig.is_pay = "1";
        // With payment allowed, ChannelSdk answers unpaid unless setPaidForTest was called, and
        // the SDK logs that as paid=false.
        pay("o1");
        assertTrue(logged("xysdk", "recharge orderId=o1 paid=false"));
        // o2 comes only 5 ms after o1, so isFastClick treats it as a double tap and drops it.
        Thread.sleep(5);
        pay("o2");
        assertFalse(logged("xysdk", "recharge orderId=o2"));
        assertFalse(logged("xysdk", "recharge orderId=o0"));
    }

    private void pay(String orderId) {
        game.SDKPay("6", "10001", "剑客", "p1", "元宝", "r9", "s1", orderId, "https://game.example/cb",
                "null", null, "一区", "10", "");
    }

    @Test
    public void roleReportsReachTheServer() throws Exception {
        // Four role reports: game login, role creation, tutorial and level.
        game.SDKLoginGame("10001", "s1", "r9", "剑客", "一区", "10", "0", "", "0", "99", "0", "");
        game.SDKCreateRole("10001", "s1", "r9", "剑客", "一区", "1", "0", "", "0", "99", "0", "", 1, "");
        game.gameTutorial("10001", "s1", "r9", "剑客", "一区", "2", "0", "", "0", "99", "0", "");
        // isFaInit makes SDKPlayerInfo also send /fasdk/role/updateLevel, the fifth request.
        // XyConfig is static, so the finally resets it.
        XyConfig.isFaInit = true;
        try {
            game.SDKPlayerInfo("10001", "s1", "r9", "剑客", "一区", "30", "0", "", "0", "99", "0", "", 0, "", "");
        } finally {
            XyConfig.isFaInit = false;
        }
        // Five requests: two playlog (game login and tutorial), createRole, updateLevel and the
        // fasdk level report.
        await(() -> server.requests.size() == 5);
        assertEquals(2, requests("/mgsdk/account/playlog").size());
        // The two reports travel at once, so either may arrive first.
        assertTrue(String.join("|", requests("/mgsdk/account/playlog")).contains("level=2"));
        assertTrue(requests("/mgsdk/account/createRole").get(0).contains("role_name=剑客"));
        assertTrue(requests("/mgsdk/account/updateLevel").get(0).contains("level=30"));
        assertTrue(requests("/fasdk/role/updateLevel").get(0).contains("role_id=r9"));
        // Each recorded entry also holds the server's answer, so this checks that every report
        // succeeded.
        for (String request : server.requests) {
            assertTrue(request, request.contains("\"code\":200"));
        }
    }

    @Test
    public void xyUtilServerCallsAreAnswered() throws Exception {
        // A one-slot array lets the anonymous callback store a result that the test thread then
        // reads.
        final String[] failure = new String[1];
        XYRalNameCode realName = new XYRalNameCode() {
            @Override
            public void onSuccess(Bundle data) {
            }

            @Override
            public void onFail(int code, String msg) {
                failure[0] = code + " " + msg;
            }
        };
        // The server answers -1 with its message to the first id number and leaves the activity
        // open. It accepts the second number, and the SDK then finishes the activity it was given.
        XyUtil.realNameCode(game, "10001", "t", "张三", "12345", realName);
        await(() -> failure[0] != null);
        assertEquals("-1 身份信息有误", failure[0]);
        assertFalse(game.isFinishing());
        XyUtil.realNameCode(game, "10001", "t", "张三", "11010519491231002X", realName);
        await(game::isFinishing);

        // These six calls plus the two real-name calls make the eight requests awaited below.
        XyUtil.vivopush_regid(game, "reg1");
        XyUtil.publishsdkfaInit(game);
        XyUtil.fasdkUpdateLevel(game, "10001", "s1", "5", "r9", "剑客");
        XyUtil.fasdKCreateRoleandPlayLog(game, "10001", "s1", "r9", "剑客", "5", "1");
        XyUtil.sendDanaCreateRole("10001", "1526", "5", "10823335", "s1", "剑客");
        XyUtil.sendDanaGameLogin("10001", "1526", "s1", "5", "10823335");
        await(() -> server.requests.size() == 8);
        assertTrue(requests("/mgsdk/push/addRegId").get(0).contains("vivopush_regid=reg1"));
        // Is_create=1 comes from the last argument, "1".
        assertTrue(requests("/fasdk/role/playlog").get(0).contains("Is_create=1"));
        for (String path : new String[]{"/fasdk/init/fxInit", "/fasdk/role/updateLevel",
                "/h5/platformapi/sendcreatrole", "/h5/platformapi/sendlog"}) {
            assertTrue(path, requests(path).get(0).contains("\"code\":200"));
        }
    }

    @Test
    public void fastTapAndInitDataRules() throws Exception {
        // The sleep waits out any tap left from earlier calls, so the first check counts as slow
        // and the second, 5 ms later, as fast.
        Thread.sleep(2000);
        assertFalse(XyUtil.isFastClick());
        Thread.sleep(5);
        assertTrue(XyUtil.isFastClick());
        XyConfig.payPackageName = "kept";
        // An empty JSON object leaves payPackageName as it was. StartTest shows a present
        // PackageName overwriting it.
        XyUtil.initData("{}");
        assertEquals("kept", XyConfig.payPackageName);
    }
}
