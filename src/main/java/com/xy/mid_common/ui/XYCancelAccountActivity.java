/*
 * Shows the cancel-account confirmation. The confirm button hands the activity itself to
 * XYSdk.cancelAccount, which finishes it only when the server accepts.
 */
package com.xy.mid_common.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.xy.mid_common.R;
import com.xy.mid_common.XYSdk;

/**
 * Cancels the logged-in account at the SDK server after the player confirms.
 */
public class XYCancelAccountActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_cancel_account);
        findViewById(R.id.xyyou_tv_cancel_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing this activity lets cancelAccount show its failure toast here and close
                // this screen on success.
                XYSdk.getInstance().cancelAccount(XYCancelAccountActivity.this);
            }
        });
        findViewById(R.id.xyyou_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the screen leaves the account and userInfo untouched.
                finish();
            }
        });
    }
}
