/*
 * Copies build-time constants into the SDK's static XyConfig and ChannelConfig fields, then
 * initialises the SDK for the whole process. MainActivity reads these statics later, for example
 * ChannelConfig.appChannel in dispatchKeyEvent and XyConfig.gameId in SDKAppId. They must
 * therefore be set in Application.onCreate, which Android runs before any activity is created.
 * attachBaseContext and configuration changes are forwarded to the SDK after the base class
 * handles them.
 */
package com.xy.fusiontsjl;

import android.content.Context;
import android.content.res.Configuration;

import com.xy.fusion.BuildConfig;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.XyConfig;
import com.xy.mid_common.ui.CommonApplication;
import com.ys.soul.Soul;

public class MyApp extends CommonApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Every field is assigned after super.onCreate and before initApplication at the end, so
        // all of them are already set when initApplication runs.
        XyConfig.gameId = BuildConfig.gameId;
        XyConfig.gameFlag = BuildConfig.gameFlag;
        XyConfig.isInit = BuildConfig.isInit;
        XyConfig.isFaInit = BuildConfig.isFaInit;
        XyConfig.payPackageName = BuildConfig.payPackageName;


        ChannelConfig.appChannel = BuildConfig.appChannel;

        ChannelConfig.cAppId = BuildConfig.cAppId;
        ChannelConfig.cAppKey = BuildConfig.cAppKey;
        ChannelConfig.cAppSecret = BuildConfig.cAppSecret;
        ChannelConfig.cAppPublKey = BuildConfig.cAppPublKey;
        ChannelConfig.xyChannelId = BuildConfig.channelId;
        ChannelConfig.productUnit = BuildConfig.product_unit;
        ChannelConfig.huawei_fenbao = BuildConfig.fenbao;
        ChannelConfig.isHWNewGame = BuildConfig.isHWNewGame;
        ChannelConfig.game_channel = BuildConfig.game_channel;
        ChannelConfig.isYYBNewKey = BuildConfig.isYYBNewKey;
        ChannelConfig.exchangeRate = BuildConfig.exchangeRate;
        ChannelConfig.isYYBZhiGou = BuildConfig.isYYBZhiGou;
        ChannelConfig.yybPayKey = BuildConfig.yyb_pay_key;
        // This is a literal 0 rather than a BuildConfig value, so changing the build flavor does
        // not change it.
        ChannelConfig.screenOrientation = 0;

        Soul.litBonfire(this, false);
        XYSdk.getInstance().initApplication(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Forwarded after super.attachBaseContext, so the base context is already attached when
        // the SDK receives it.
        XYSdk.getInstance().attachBaseContext(this, base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        XYSdk.getInstance().onConfigurationChanged(this, newConfig);
    }
}
