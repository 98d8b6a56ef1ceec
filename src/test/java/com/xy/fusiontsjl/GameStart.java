/*
 * Runs a normal first start from end to end: accept the agreement, wait for the init request, log
 * in, then print every game event and every recorded server request for a person to read. It
 * asserts nothing beyond the waits, which fail after ten seconds.
 */
package com.xy.fusiontsjl;

import com.xy.mid_common.ui.XYUserNewAgreementActivity;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start under Robolectric (run by the README's start command, not by the test suite):
 * the game's opening calls, then the game events and the server's requests.
 */
public class GameStart extends GameTestBase {

    @Test
    public void play() throws Exception {
        game.showUserAgrement();
        await(() -> shadowOf(game).peekNextStartedActivity() != null);
        XYUserNewAgreementActivity agreement = started(game, XYUserNewAgreementActivity.class);
        agreement.findViewById(com.xy.mid_common.R.id.tv_xyyou_agree).performClick();
        // Waiting for the init request here means the login starts only after init has reached the
        // server.
        await(() -> requests("/mgsdk/init/yhInit").size() == 1);
        game.SDKLogin();
        await(() -> !events("OnLoginSuc").isEmpty());

        System.out.println("== game events");
        for (ShadowLog.LogItem event : ShadowLog.getLogsForTag("GameEvent")) {
            System.out.println(event.msg);
        }
        System.out.println("== requests the SDK server received");
        for (String request : server.requests) {
            System.out.println(request);
        }
    }
}
