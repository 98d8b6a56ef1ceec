/*
 * Shared set-up for the SDK's Robolectric tests: each test gets a fresh SdkServer, a MainActivity
 * already created, started and resumed, and helpers that read results where the SDK leaves them.
 * Game events are log lines under "GameEvent" shaped as name, space, data. Server requests are
 * strings that start with the path and a space. Network calls run on other threads while UI work
 * is posted to the main looper, so tests poll with await, which keeps draining that looper.
 */
package com.xy.fusiontsjl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.xy.mid_common.config.XyConfig;
import com.ys.soul.Soul;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import example.gamesdk.SdkServer;

/**
 * Starts the SDK server stand-in on 127.0.0.1, points the SDK at it and launches the manifest's
 * launcher activity in the Application that the manifest names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    /**
     * Built anew for every test, so its request list starts empty.
     */
    protected SdkServer server;
    protected MainActivity game;
    protected ActivityController<? extends Activity> controller;

    @Before
    public void launchGame() throws Exception {
        server = new SdkServer();
        // Whatever start() returns is set before the activity is built, so the SDK sees it from
        // its first call.
        System.setProperty(Soul.SERVER_PROPERTY, server.start());
        // Static config outlives a test in Robolectric; these start as a new process has them.
        XyConfig.is_login = "1";
        XyConfig.is_pay = "1";
        Context app = RuntimeEnvironment.getApplication();
        // The activity class comes from the launch intent, so the test runs whatever the manifest
        // launches. The cast to MainActivity below fails if that is another class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start and resume, so the activity is in the foreground when a test
        // begins.
        controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        game = (MainActivity) controller.get();
    }

    @After
    public void stopServer() {
        // JUnit runs this after every test, including a failed one.
        server.stop();
    }

    /** Runs the main looper until the condition holds; the requests run off the main thread. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Each pass first runs the queued main-thread tasks, so callbacks posted by the network
        // threads are delivered before the check. It then sleeps 10 ms and gives up after ten
        // seconds.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    /** The data of each game event of that name, in order. */
    protected static List<String> events(String name) {
        List<String> data = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameEvent")) {
            // Matching the name plus a space keeps "OnLogin" from matching "OnLoginSuc". The
            // substring then drops that prefix, so "OnLogout " gives "".
            if (item.msg.startsWith(name + " ")) {
                data.add(item.msg.substring(name.length() + 1));
            }
        }
        return data;
    }

    /** The requests that the server received on that path. */
    protected List<String> requests(String path) {
        List<String> found = new ArrayList<>();
        for (String request : server.requests) {
            // The space after the path keeps "/fasdk/role/updateLevel" from matching a longer path
            // that starts the same way.
            if (request.startsWith(path + " ")) {
                found.add(request);
            }
        }
        return found;
    }

    /** Logs in from the game and gives the OnLoginSuc data. */
    protected JSONObject login() throws Exception {
        // Earlier events are counted first, so a second login in one test returns its own event:
        // with before = 1, index 1 is read.
        int before = events("OnLoginSuc").size();
        game.SDKLogin();
        await(() -> events("OnLoginSuc").size() > before);
        return new JSONObject(events("OnLoginSuc").get(before));
    }

    /** Whether a log line under the tag holds the text. */
    protected static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The activity that the given one started last, created and shown. */
    protected static <T extends Activity> T started(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent, so each call uses up one start. Robolectric
        // only records starts, so the activity is built here from that intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
