/*
 * Reads XYSdk.settings to show the agreement and privacy links, then either records consent and
 * releases the callback that init stored, or exits the game. It depends on XYSdk.getInstance()
 * already holding settings and commonUserAgreementCallback when the screen opens.
 */
package com.xy.mid_common.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xy.mid_common.R;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.bean.XY2NewSettings;
import com.xy.mid_common.utils.PreferenceUtil;

/**
 * The user agreement and privacy policy, with the server's links. Agree records it and releases
 * the SDK's init; disagree closes the game.
 */
public class XYUserNewAgreementActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement_new);
        XY2NewSettings settings = XYSdk.getInstance().settings;
        TextView content = findViewById(R.id.xyyou_tv_useragreement_privacy);
        content.setText(getString(R.string.xyyou_user_agreement_new) + "\n" + settings.agreementUrl + "\n"
                + getString(R.string.xyyou_useragreement_privacy_new) + "\n" + settings.privacyUrl);

        findViewById(R.id.tv_xyyou_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records in preferences that the agreement need not be shown again, before
                // anything else runs.
                PreferenceUtil.setShowUserAgreement(XYUserNewAgreementActivity.this, false);
                // finish comes before the callback, so the screen is already closing while the
                // game's init continues and initSensitiveParams reads the device's params.
                finish();
                XYSdk.getInstance().commonUserAgreementCallback.onSuccess(null);
            }
        });
        findViewById(R.id.tv_xyyou_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disagreeing ends the whole process instead of returning to the game.
                XYSdk.getInstance().exitGame(XYUserNewAgreementActivity.this);
            }
        });
    }
}
