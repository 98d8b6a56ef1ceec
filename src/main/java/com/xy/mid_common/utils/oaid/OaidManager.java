/*
 * Reads the OAID from OaidService and passes it to the listener on the caller's thread, before
 * getOaid returns.
 */
package com.xy.mid_common.utils.oaid;

import android.content.Context;

import com.device.oaid.OaidService;

/**
 * Asks the device's OAID service for the advertising id.
 */
public class OaidManager {
    public static void getOaid(Context context, OaidListener listener) {
        listener.onGetOaid(OaidService.getOaid(context));
    }
}
