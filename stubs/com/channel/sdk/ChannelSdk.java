package com.channel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the channel's sign-in and billing SDK (an outside service, not rebuilt here).
 * Sign-in answers a new session for the device's account, which it makes on the first sign-in;
 * the SDK server checks a session with accountOf. Billing always answers unpaid, unless a test
 * calls setPaidForTest. The lifecycle calls do nothing but log under the tag "ChannelSdk".
 */
public class ChannelSdk {
    public interface LoginListener {
        void onLogin(String session);

        void onCancel();
    }

    public interface PayListener {
        void onPayResult(boolean paid);
    }

    private static final Map<String, String> sessions = new ConcurrentHashMap<>();
    private static String account;
    private static boolean paid;
    private static boolean cancelSignIn;

    public static void login(Activity activity, LoginListener listener) {
        if (cancelSignIn) {
            listener.onCancel();
            return;
        }
        if (account == null) {
            account = "channel-" + UUID.randomUUID();
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, account);
        listener.onLogin(session);
    }

    /** The account that a session was given to, or null for a session this SDK never gave. */
    public static String accountOf(String session) {
        return session == null ? null : sessions.get(session);
    }

    public static void logout(Activity activity) {
        sessions.clear();
    }

    public static void pay(Activity activity, String orderId, String money, String productName, PayListener listener) {
        listener.onPayResult(paid);
    }

    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public static void setCancelSignInForTest(boolean cancel) {
        cancelSignIn = cancel;
    }

    private static void log(String event) {
        Log.i("ChannelSdk", event);
    }

    public static void onApplicationCreate(Context application) {
        log("onApplicationCreate");
    }

    public static void attachBaseContext(Context application, Context base) {
        log("attachBaseContext");
    }

    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        log("onCreate");
    }

    public static void onStart(Activity activity) {
        log("onStart");
    }

    public static void onResume(Activity activity) {
        log("onResume");
    }

    public static void onPause(Activity activity) {
        log("onPause");
    }

    public static void onRestart(Activity activity) {
        log("onRestart");
    }

    public static void onStop(Activity activity) {
        log("onStop");
    }

    public static void onDestroy(Activity activity) {
        log("onDestroy");
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        log("onNewIntent");
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult");
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult");
    }

    public static void onConfigurationChanged(Context context, Configuration newConfig) {
        log("onConfigurationChanged");
    }

    public static void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        log("onWindowFocusChanged");
    }

    public static void onSaveInstanceState(Activity activity, Bundle outState) {
        log("onSaveInstanceState");
    }
}
