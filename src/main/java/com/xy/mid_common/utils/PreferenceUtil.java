/*
 * Keeps the SDK's device id, OAID and agreement flag in one private SharedPreferences file that
 * every getter and setter opens by name. Writes use apply(), which updates the in-memory copy at
 * once and saves to disk later, so a read right after a set already sees the new value.
 */
package com.xy.mid_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the SDK keeps on the device: the generated device id, the OAID and whether the user
 * agreement is still to be shown.
 */
public class PreferenceUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("xyyou_sdk", Context.MODE_PRIVATE);
    }

    public static String getIMEI(Context context) {
        // Gives an empty string, not null, until setIMEI has stored a value; getOAID does the
        // same.
        return prefs(context).getString("imei", "");
    }

    public static void setIMEI(Context context, String imei) {
        prefs(context).edit().putString("imei", imei).apply();
    }

    public static String getOAID(Context context) {
        return prefs(context).getString("oaid", "");
    }

    public static void setOAID(Context context, String oaid) {
        prefs(context).edit().putString("oaid", oaid).apply();
    }

    public static boolean isShowUserAgreement(Context context) {
        // Defaults to true, so a fresh install shows the agreement until
        // setShowUserAgreement(false) is stored.
        return prefs(context).getBoolean("show_user_agreement", true);
    }

    public static void setShowUserAgreement(Context context, boolean show) {
        prefs(context).edit().putBoolean("show_user_agreement", show).apply();
    }
}
