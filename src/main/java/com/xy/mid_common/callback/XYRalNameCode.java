/*
 * Success-or-failure callback with the same shape as XYCallback, with results in a Bundle.
 */
package com.xy.mid_common.callback;

import android.os.Bundle;

public interface XYRalNameCode {
    void onSuccess(Bundle data);

    void onFail(int code, String msg);
}
