/*
 * Result callback for server calls, which deliver the result's fields in a Bundle.
 */
package com.xy.mid_common.callback;

import android.os.Bundle;

public interface XYCallback {
    void onSuccess(Bundle data);

    void onFail(int code, String msg);
}
