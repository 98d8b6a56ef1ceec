/*
 * Checks what the SDK does from app start to its init: the values placed in XyConfig and
 * ChannelConfig, the agreement screen and its two buttons, and the path that skips the screen once
 * the agreement has been accepted. The /mgsdk/init/yhInit request is the marker: it must come only
 * after agreement and carry the OAID stored by then. Agreement state lives in PreferenceUtil, so a
 * test sets it directly when it needs the accepted case.
 */
package com.xy.fusiontsjl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Process;
import android.widget.TextView;

import com.xy.mid_common.R;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.XyConfig;
import com.xy.mid_common.ui.XYUserNewAgreementActivity;
import com.xy.mid_common.utils.PreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

/**
 * App start, activity start with the SDK's init, the user agreement, SDKChannelId and SDKAppId.
 */
public class StartTest extends GameTestBase {

    @Test
    public void appStartCopiesBuildConfigAndFillsCommonParams() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        // Values fixed for this build; changing the build's ids means changing these.
        assertEquals("1526", XyConfig.gameId);
        assertEquals("uc", ChannelConfig.appChannel);
        assertEquals(1002000, XyConfig.appVersion);
        assertEquals("rxjhgl_uc_1526", XyConfig.appId);
        // res is a size shaped as digits*digits, such as "1080*1920". Only the shape is checked,
        // because the emulated screen decides the numbers.
        assertTrue(XyConfig.res.matches("\\d+\\*\\d+"));
        assertTrue(logged("ChannelSdk", "attachBaseContext"));
        assertEquals("xy_ol_jiuyou", game.SDKChannelId());
        assertEquals("1526", game.SDKAppId());
    }

    @Test
    public void agreeOnPendingAgreementRunsTheInit() throws Exception {
        // isLogin 0 in the init answer sets XyConfig.is_login to "0", which the await below takes
        // as the sign that init has finished.
        server.isLogin = 0;
        game.showUserAgrement();
        await(() -> shadowOf(game).peekNextStartedActivity() != null);
        XYUserNewAgreementActivity screen = started(game, XYUserNewAgreementActivity.class);
        String text = ((TextView) screen.findViewById(R.id.xyyou_tv_useragreement_privacy)).getText().toString();
        // The agreement text carries both links that the server supplies.
        assertTrue(text.contains(server.agreementUrl) && text.contains(server.privacyUrl));
        // Showing the screen alone sends no init.
        assertTrue(requests("/mgsdk/init/yhInit").isEmpty());

        screen.findViewById(R.id.tv_xyyou_agree).performClick();
        await(() -> "0".equals(XyConfig.is_login));
        assertTrue(screen.isFinishing());
        assertFalse(PreferenceUtil.isShowUserAgreement(game));
        // Agreeing stores XyConfig's device id and OAID, and the init request sends that same
        // OAID.
        assertEquals(XyConfig.imei, PreferenceUtil.getIMEI(game));
        assertEquals(XyConfig.oaid, PreferenceUtil.getOAID(game));
        assertTrue(requests("/mgsdk/init/yhInit").get(0).contains("oaid=" + XyConfig.oaid));
    }

    @Test
    public void disagreeClosesTheGameWithoutInit() throws Exception {
        game.showUserAgrement();
        await(() -> shadowOf(game).peekNextStartedActivity() != null);
        XYUserNewAgreementActivity screen = started(game, XYUserNewAgreementActivity.class);
        // Disagreeing finishes the screen and kills the process. The flag stays true, so the
        // screen shows again on the next start.
        screen.findViewById(R.id.tv_xyyou_disagree).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(PreferenceUtil.isShowUserAgreement(game));
        // The sleep and idle give a late init time to arrive, so the empty check means none was
        // sent.
        Thread.sleep(200);
        shadowOf(game.getMainLooper()).idle();
        assertTrue(requests("/mgsdk/init/yhInit").isEmpty());
    }

    @Test
    public void acceptedAgreementReleasesAtOnceAndJsonGoesToInitData() throws Exception {
        // With the agreement already accepted, showUserAgrement starts no screen and runs init
        // straight away.
        PreferenceUtil.setShowUserAgreement(game, false);
        // Clearing settings lets the await see the init answer set them again.
        XYSdk.getInstance().settings = null;
        game.showUserAgrement("{\"PackageName\":\"com.pay.example\"}");
        // The JSON reaches initData at once, so payPackageName is already set before any await.
        assertEquals("com.pay.example", XyConfig.payPackageName);
        await(() -> XYSdk.getInstance().settings != null && !requests("/mgsdk/init/yhInit").isEmpty());
        assertEquals(1, requests("/mgsdk/init/yhInit").size());
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
