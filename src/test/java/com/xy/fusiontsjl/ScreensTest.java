/*
 * Covers the SDK's screens and MainActivity's forwarding: cancel account, help, the share and
 * review intents, the back-key exit dialog, the channel lifecycle calls and the praise flow with
 * its server state. Screens the game starts are built from the recorded intent with started(), and
 * dialogs are found through ShadowDialog. Channel calls are checked through the "ChannelSdk" log
 * tag. Praise steps are checked through game events and the last server answer.
 */
package com.xy.fusiontsjl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.xy.mid_common.R;
import com.xy.mid_common.ui.XYCancelAccountActivity;
import com.xy.mid_common.ui.XYHelpServiceActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cancel account, help service, share and review, the exit dialog, lifecycle forwarding, praise.
 */
public class ScreensTest extends GameTestBase {

    @Test
    public void cancelAccountLogsOut() throws Exception {
        login();
        game.SDKShowCancelAccount();
        XYCancelAccountActivity screen = started(game, XYCancelAccountActivity.class);
        // The tap sends the cancel to the server; only a successful answer logs the game out and
        // closes the screen.
        screen.findViewById(R.id.xyyou_tv_cancel_account).performClick();
        await(() -> !events("OnLogout").isEmpty());
        assertTrue(screen.isFinishing());
        // The next login gets 10002, not 10001 again.
        assertEquals("10002", login().getString("uid"));
    }

    @Test
    public void refusedCancelShowsTheMessageAndCloseLeaves() throws Exception {
        // With no login, the server refuses the cancel, and the screen shows that message as a
        // toast and stays open.
        game.SDKShowCancelAccount();
        XYCancelAccountActivity screen = started(game, XYCancelAccountActivity.class);
        screen.findViewById(R.id.xyyou_tv_cancel_account).performClick();
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // Close finishes at once with no request, so no await is needed.
        screen.findViewById(R.id.xyyou_iv_close).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(events("OnLogout").isEmpty());
    }

    @Test
    public void helpServiceLoadsTheRolesHelpPage() {
        // The help URL is built from these four arguments plus the game id, with the role name
        // percent-encoded.
        game.helpService("10001", "s1", "剑客", "r9");
        XYHelpServiceActivity screen = started(game, XYHelpServiceActivity.class);
        String url = shadowOf((WebView) screen.findViewById(R.id.xyyou_wv_webview)).getLastLoadedUrl();
        assertEquals("https://www.game-sdk.example/mgsdk/help/index?uid=10001&sid=s1&role_name="
                + Uri.encode("剑客") + "&role_id=r9&gid=1526", url);
        screen.findViewById(R.id.iv_serverquery_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shareOpensTheShareSheetAndReviewTheStorePage() {
        ArrayList<Uri> images = new ArrayList<>();
        images.add(Uri.parse("content://images/1"));
        // Share wraps an ACTION_SEND_MULTIPLE intent in a chooser. Only the content text and the
        // image list are checked; the title and tag are not.
        game.qdShare("标题", "内容", "tag", "uc", images);
        Intent chooser = shadowOf(game).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals("内容", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(images, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        // Review opens the store page for the package id asserted below.
        game.qdReview();
        Intent review = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=com.douyu.rxjhgl.aligames", review.getDataString());
    }

    @Test
    public void backKeyAsksBeforeExit() {
        // Back shows a confirm dialog instead of leaving.
        game.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Resumes are counted before the cancel tap, because cancelling calls the channel's
        // onResume once more.
        long resumes = channelResumes();
        dialog.findViewById(R.id.xyyou_tv_cancel_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
        assertEquals(resumes + 1, channelResumes());

        // The back press is consumed by dispatchKeyEvent (true) and opens the dialog again. Its
        // close icon only dismisses it.
        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.xyyou_iv_dialogclose).performClick();
        assertFalse(dialog.isShowing());

        // onKeyDown for back opens it too. OK finishes the activity and kills the process, which
        // ShadowProcess records instead of ending the JVM.
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        ShadowDialog.getLatestDialog().findViewById(R.id.xyyou_tv_ok_dialog).performClick();
        assertTrue(game.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void otherKeysAndBackReleaseReachTheViews() {
        // Keys other than a back press must still reach the focused view without a dialog.
        List<Integer> seen = new ArrayList<>();
        View view = new View(game);
        view.setFocusable(true);
        view.setOnKeyListener((v, keyCode, event) -> seen.add(keyCode));
        game.setContentView(view);
        // Idling applies the new content view so it can take focus.
        shadowOf(game.getMainLooper()).idle();
        assertTrue(view.requestFocus());
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A back release (ACTION_UP) passes through like any other key; only the press opens the
        // dialog.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(Arrays.asList(KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_BACK), seen);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    private static long channelResumes() {
        // Only lines that are exactly "onResume" are counted.
        return ShadowLog.getLogsForTag("ChannelSdk").stream().filter(item -> item.msg.equals("onResume")).count();
    }

    @Test
    public void lifecycleGoesOnToTheChannel() {
        // Steps the activity through each lifecycle call so MainActivity forwards every one to
        // ChannelSdk.
        controller.pause().stop().restart().start().resume().newIntent(new Intent())
                .saveInstanceState(new Bundle()).windowFocusChanged(true);
        // These callbacks are called directly, and the configuration change goes through the
        // Application rather than the activity.
        game.onActivityResult(1, 0, null);
        game.onRequestPermissionsResult(1, new String[0], new int[0]);
        ((MyApp) RuntimeEnvironment.getApplication()).onConfigurationChanged(new Configuration());
        controller.destroy();
        // Each name only needs to appear once. attachBaseContext and onApplicationCreate were
        // logged at app start, before this test body ran.
        for (String event : new String[]{"attachBaseContext", "onApplicationCreate", "onCreate", "onStart",
                "onResume", "onPause", "onStop", "onRestart", "onNewIntent", "onSaveInstanceState", "onWindowFocusChanged",
                "onActivityResult", "onRequestPermissionsResult", "onConfigurationChanged", "onDestroy"}) {
            assertTrue(event, logged("ChannelSdk", event));
        }
    }

    @Test
    public void praiseImageThenOneGift() throws Exception {
        JSONObject user = login();
        String uid = user.getString("uid");
        String token = user.getString("token");
        game.getPraiseStatus(token);
        await(() -> events("OnPraiseStatus").size() == 1);
        // A new user has neither image nor gift, status "0".
        assertEquals("{\"isSubmitImage\":false,\"isGetGift\":false,\"status\":\"0\"}", events("OnPraiseStatus").get(0));

        // A gift asked for before any image is refused. The refusal is read from the msg of the
        // server's answer, since no game event is awaited for it.
        game.getPraiseGift(uid, token, "广东", "深圳", "a1", "1", "");
        await(() -> lastAnswerSays("请先上传截图"));
        game.submitPraiseImage(uid, token, "广东", "深圳", "a1", "1", "");
        await(() -> events("OnUpImage").size() == 1);
        // The empty image name gives OnUpImage data 2 and the named one gives 1, hence "[2, 1]".
        game.submitPraiseImage(uid, token, "广东", "深圳", "a1", "1", "shot.png");
        await(() -> events("OnUpImage").size() == 2);
        assertEquals("[2, 1]", events("OnUpImage").toString());

        game.getPraiseGift(uid, token, "广东", "深圳", "a1", "1", "");
        await(() -> events("OnGetAward").size() == 1);
        // A second gift request gets the already-claimed answer and no second OnGetAward, as the
        // count below confirms.
        game.getPraiseGift(uid, token, "广东", "深圳", "a1", "1", "");
        await(() -> lastAnswerSays("奖励已领取"));
        game.getPraiseStatus(token);
        await(() -> events("OnPraiseStatus").size() == 2);
        // After the image and the gift, both flags are true and the status is "2".
        assertEquals("{\"isSubmitImage\":true,\"isGetGift\":true,\"status\":\"2\"}", events("OnPraiseStatus").get(1));
        assertEquals(1, events("OnGetAward").size());

        game.getPraiseLinkUrl();
        await(() -> shadowOf(game).peekNextStartedActivity() != null);
        // The page opens through a chooser, so the URL is read from its inner intent.
        Intent browser = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.game-sdk.example/praise/uc", browser.getDataString());
    }

    private boolean lastAnswerSays(String msg) {
        // Server entries end with the answer JSON, so the check only matches when msg is its last
        // field, e.g. ...,"msg":"x"}.
        return server.requests.get(server.requests.size() - 1).endsWith("\"msg\":\"" + msg + "\"}");
    }
}
