/*
 * Game-side listener for account events and for resuming after the exit dialog.
 */
package com.xy.mid_common.callback;

import com.xy.mid_common.bean.XYUserInfo;

public interface UserListener {
    void loginSuccess(XYUserInfo userInfo);

    void loginFail(int code, String msg);

    void loginCancel();

    void logout();

    void resume();
}
