package com.device.oaid;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the device's OAID service: one random advertising id per device (this process).
 */
public class OaidService {
    private static String oaid;

    public static synchronized String getOaid(Context context) {
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
        }
        return oaid;
    }
}
