/*
 * Callback through which OaidManager hands back the advertising id.
 */
package com.xy.mid_common.utils.oaid;

public interface OaidListener {
    void onGetOaid(String oaid);
}
