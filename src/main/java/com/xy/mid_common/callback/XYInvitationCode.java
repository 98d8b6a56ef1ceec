/*
 * It has no failure method, so only activation is reported through it.
 */
package com.xy.mid_common.callback;

import android.os.Bundle;

/**
 * Called once the user is activated, directly or through an invitation code.
 */
public interface XYInvitationCode {
    void onSuccess(Bundle data);
}
