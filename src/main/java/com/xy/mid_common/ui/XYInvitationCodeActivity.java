/*
 * Sends the typed code, together with the user's id and token, to XyUtil.verifyCode, which gets
 * the login's pending invitationCodeCallback to finish the login.
 */
package com.xy.mid_common.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.xy.mid_common.R;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.utils.XyUtil;

/**
 * Takes the invitation code of a user that is not activated yet; a valid code ends the login.
 */
public class XYInvitationCodeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitationcode);
        final EditText input = findViewById(R.id.xyyou_edit_input_invitationcode);
        findViewById(R.id.tv_xyyou_agree_invitationcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and token come from the xyUid and xyToken extras set by the code that
                // opened this screen. The code is trimmed, so surrounding spaces never reach the
                // server. invitationCodeCallback is read at click time, so it is always the one
                // set by the latest checkLogin.
                XyUtil.verifyCode(XYInvitationCodeActivity.this, getIntent().getStringExtra("xyUid"),
                        getIntent().getStringExtra("xyToken"), input.getText().toString().trim(),
                        XYSdk.getInstance().invitationCodeCallback);
            }
        });
    }
}
