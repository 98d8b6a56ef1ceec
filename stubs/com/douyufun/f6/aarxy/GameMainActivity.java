/*
 * Each game-to-app call declared here has an empty body, so it does nothing unless a subclass
 * overrides it; sendCallBack only writes the event and its data, joined by one space, to the
 * Android log.
 */
package com.douyufun.f6.aarxy;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the game engine's activity (the host program, not rebuilt here). It declares the
 * calls that the game makes into the app, which MainActivity overrides, and sendCallBack, which
 * hands an event to the game: here each event is logged under the tag "GameEvent".
 */
public class GameMainActivity extends Activity {

    public void sendCallBack(String event, String data) {
        Log.i("GameEvent", event + " " + data);
    }

    public void SDKLogin() {
    }

    public void SDKLogout() {
    }

    public void SDKPay(String money, String SDKUid, String roleName, String itemId, String itemName,
                       String gamePlayerId, String serverId, String orderId, String callbackUrl, String extra1,
                       String extra2, String serverName, String roleLevel, String extra5) {
    }

    public void SDKLoginGame(String SDKUid, String serverId, String gamePlayerId, String roleName,
                             String serverName, String playerLevel, String gameMoney, String allyName,
                             String vipLevel, String powerNum, String createRoleTime, String sceneName) {
    }

    public void SDKCreateRole(String SDKUid, String serverId, String gamePlayerId, String roleName,
                              String serverName, String playerLevel, String gameMoney, String allyName,
                              String vipLevel, String powerNum, String createRoleTime, String sceneName,
                              int roleCount, String ext1) {
    }

    public void gameTutorial(String SDKUid, String serverId, String gamePlayerId, String roleName,
                             String serverName, String playerLevel, String gameMoney, String allyName,
                             String vipLevel, String powerNum, String createRoleTime, String sceneName) {
    }

    public void SDKPlayerInfo(String SDKUid, String serverId, String gamePlayerId, String roleName,
                              String serverName, String playerLevel, String gameMoney, String allyName,
                              String vipLevel, String powerNum, String createRoleTime, String sceneName,
                              int reserver1, String reserver2, String reserver3) {
    }

    public void showUserAgrement() {
    }

    public void showUserAgrement(String json) {
    }

    public void SDKShowCancelAccount() {
    }

    public void helpService(String uid, String serverId, String roleName, String roleId) {
    }

    public void getPraiseStatus(String token) {
    }

    public void getPraiseLinkUrl() {
    }

    public void submitPraiseImage(String uid, String token, String province, String city, String areaKey,
                                  String vipLevel, String image) {
    }

    public void getPraiseGift(String uid, String token, String province, String city, String areaKey,
                              String vipLevel, String image) {
    }
}
