/*
 * Result callback used by init and recharge; both pass null data on success.
 */
package com.xy.mid_common.callback;

import android.os.Bundle;

public interface MidCallback {
    void onSuccess(Bundle data);

    void onFail(int code, String msg);
}
