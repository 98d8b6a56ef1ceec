/*
 * Thin wrappers that hand every request to StringUtils.AESencryption.
 */
package com.xy.mid_common.utils;

import android.content.Context;

public class NetworkUtil {
    /**
     * The request address of a call that has no parameters of its own.
     */
    public static String AESencryption(Context context, String url, String key) {
        // Passes an empty StringBuilder, so both overloads end in the same StringUtils call.
        return StringUtils.AESencryption(context, new StringBuilder(), url, key);
    }

    public static String AESencryption(Context context, StringBuilder params, String url, String key) {
        return StringUtils.AESencryption(context, params, url, key);
    }
}
