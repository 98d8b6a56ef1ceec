/*
 * Builds a request URL whose whole query is one encrypted parameter: the caller's params joined to
 * the SDK's common app and device fields, encrypted under the given key and Base64-encoded. Any
 * cipher failure comes out as an unchecked exception, so callers get either a usable URL or no
 * return at all.
 */
package com.xy.mid_common.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.XyConfig;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringUtils {
    /**
     * Appends the common params to the call's own, encrypts the whole with AES (ECB, PKCS5, the
     * key's UTF-8 bytes) and gives url?p=Base64 of it. The call's own params come first, so the
     * server takes their value where a name is in both.
     */
    public static String AESencryption(Context context, StringBuilder params, String url, String key) {
        // An empty builder gives a text that starts with "&gameid=". Each XyConfig field is joined
        // as it stands, so a null field becomes the text "null". The time is in whole seconds:
        // 1700000000123 ms becomes 1700000000.
        String plain = params.toString()
                + "&gameid=" + XyConfig.gameId
                + "&appid=" + XyConfig.appId
                + "&aid=" + XyConfig.aid
                + "&channel=" + ChannelConfig.xyChannelId
                + "&version=" + XyConfig.appVersionName
                + "&sdkversion=" + XyConfig.sdkVersionName
                + "&equip=" + XyConfig.imei
                + "&oaid=" + XyConfig.oaid
                + "&model=" + XyConfig.model
                + "&net=" + XyConfig.netType
                + "&time=" + System.currentTimeMillis() / 1000;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The UTF-8 key must be 16, 24 or 32 bytes, which picks AES-128, 192 or 256. Any other
            // length makes init throw, and that ends in the IllegalStateException below.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 on one line. Uri.encode escapes its '+', '/' and '=' so
            // they survive as a query value.
            return url + "?p=" + Uri.encode(Base64.encodeToString(encrypted, Base64.NO_WRAP));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
