/*
 * Reads this app's package info and builds a repeatable device id from Build values.
 */
package com.xy.mid_common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.UUID;

public class AppUtil {
    /**
     * The app looks up its own package, and a lookup failure is rethrown as IllegalStateException,
     * so callers need no try block.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getAppVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static String getPackageName(Context context) {
        return packageInfo(context).packageName;
    }

    /**
     * An id made from the device's build values, for devices whose real ids cannot be read.
     */
    public static String getUniquePsuedoID() {
        // The last digit of each build string's length is appended after the prefix "35", so the
        // string is always 8 characters. For example, a BOARD of "msm8996" (7 characters) adds
        // "7".
        String devIdShort = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        // The two hashCodes become the UUID's high and low halves, so the same build values always
        // give the same id.
        return new UUID(devIdShort.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }
}
