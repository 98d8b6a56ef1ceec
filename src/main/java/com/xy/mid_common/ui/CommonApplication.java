package com.xy.mid_common.ui;

import android.app.Application;

/**
 * The SDK's Application base; the game's Application extends it.
 */
public class CommonApplication extends Application {
}
