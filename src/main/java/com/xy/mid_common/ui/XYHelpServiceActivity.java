/*
 * Opens the help URL built by XYSdk.showHelpService in a WebView, with a back button that closes
 * the screen.
 */
package com.xy.mid_common.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.xy.mid_common.R;

/**
 * The SDK server's help page for the player's role, given as the intent's "url".
 */
public class XYHelpServiceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xyyou_activity_new_server);
        WebView webView = findViewById(R.id.xyyou_wv_webview);
        // showHelpService sets the "url" extra with every query value already encoded, so it is
        // loaded as it arrives.
        webView.loadUrl(getIntent().getStringExtra("url"));
        findViewById(R.id.iv_serverquery_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
