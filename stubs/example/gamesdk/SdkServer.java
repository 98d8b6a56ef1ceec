/*
 * Each request is read by path: its p parameter is Base64-decoded and AES/ECB-decrypted, with
 * XyConfig.A_KEY for the three paths in A_KEY_PATHS and the funsion key otherwise, and those pairs
 * win over plain query pairs of the same name before answer dispatches on the path with repeated
 * slashes collapsed. loginCheck is the only place users are made or given tokens, and it drops a
 * user's previous token, so the calls that check a user accept only the latest token and, when a
 * uid is sent, only that user's id. Cancelling removes the user from both maps, so the account's
 * next sign-in makes a new user with a new id. A known call always gets HTTP 200 with a JSON body
 * of code, msg and result, even for refusals or for exceptions thrown while decoding or answering,
 * which get code 400. An unknown path gets 404 with no body, and report signs must equal the
 * lowercase hex MD5 of uid, time and DANA_KEY.
 */
package example.gamesdk;

import com.channel.sdk.ChannelSdk;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.xy.mid_common.config.ApiService;
import com.xy.mid_common.config.XyConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the SDK server (https://www.game-sdk.example and ApiService's addresses): an HTTP
 * server on 127.0.0.1 that decrypts each request's "p" parameter, answers each call from the state
 * it keeps (users made from the channel's sessions, activation, praise) and its settings, and
 * records every request with its answer in {@link #requests}.
 */
public class SdkServer {
    // Settings.
    public String agreementSet = "2";
    public String agreementUrl = "https://www.game-sdk.example/agreement.html";
    public String privacyUrl = "https://www.game-sdk.example/privacy.html";
    public int isLogin = 1;
    public int isPay = 1;
    public boolean activationRequired;
    public final Set<String> invitationCodes = ConcurrentHashMap.newKeySet();
    public final Set<String> bannedUids = ConcurrentHashMap.newKeySet();

    /** "path {params} -> answer" of each request, in order; null for an unknown call. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    static class User {
        String id;
        String token;
        boolean activated;
        boolean imageSent;
        boolean giftTaken;
    }

    // The accounts' reports use their own key.
    private static final Set<String> A_KEY_PATHS = Set.of("/mgsdk/account/createRole",
            "/mgsdk/account/playlog", "/mgsdk/account/updateLevel");

    private final Map<String, User> usersByAccount = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;
    private int nextUid = 10001;

    /** Starts on a free port of 127.0.0.1 and gives the address to point the SDK at. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // From the raw target: a path that starts with "//" would parse as a host.
        String path = exchange.getRequestURI().toString().split("\\?")[0].replaceAll("/{2,}", "/");
        Map<String, String> params = new LinkedHashMap<>();
        String answer;
        try {
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery(), true);
            String p = query.remove("p");
            if (p != null) {
                String key = A_KEY_PATHS.contains(path) ? XyConfig.A_KEY : ApiService.funsion_aesKey;
                params.putAll(parse(decrypt(p, key), false));
            }
            query.forEach(params::putIfAbsent);
            answer = answer(path, params);
        } catch (Exception e) {
            answer = reply(400, e.toString(), null);
        }
        requests.add(path + " " + params + " -> " + answer);
        byte[] body = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The call's JSON answer, null for an unknown call.
     */
    private String answer(String path, Map<String, String> q) throws Exception {
        User user = user(q);
        switch (path) {
            case "/mgsdk/init/getSdkConfig":
                return ok(Map.of("agreementSet", agreementSet, "agreementUrl", agreementUrl, "privacyUrl", privacyUrl));
            case "/mgsdk/init/yhInit":
                return ok(Map.of("is_login", isLogin, "is_pay", isPay));
            case "/mgsdk/account/loginCheck":
                return loginCheck(q.get("session"));
            case "/mgsdk/account/userActStatus":
                if (user == null) return reply(401, "登录已失效", null);
                return ok(Map.of("code_status", activationRequired && !user.activated ? 0 : 1));
            case "/mgsdk/account/verifyCode":
                if (user == null) return reply(401, "登录已失效", null);
                if (!invitationCodes.contains(q.get("code"))) return reply(400, "邀请码错误", null);
                user.activated = true;
                return ok(null);
            case "/mgsdk/account/cancel":
                if (user == null) return reply(401, "请先登录", null);
                usersByToken.values().remove(user);
                usersByAccount.values().remove(user);
                return ok(null);
            case "/mgsdk/praise/status":
                if (user == null) return reply(401, "登录已失效", null);
                return ok(Map.of("FLAG_IS_SUBMIT_IMAGE", user.imageSent, "FLAG_IS_GET_GIFT", user.giftTaken,
                        "FLAG_STATUS", user.giftTaken ? "2" : user.imageSent ? "1" : "0"));
            case "/mgsdk/praise/link":
                return ok(Map.of("FLAG_CHANNEL_LINK", "https://www.game-sdk.example/praise/" + q.get("channel")));
            case "/mgsdk/praise/submitImage":
                if (user == null) return reply(401, "登录已失效", null);
                if (q.getOrDefault("image", "").isEmpty()) return reply(400, "请上传截图", null);
                user.imageSent = true;
                return ok(null);
            case "/mgsdk/praise/gift":
                if (user == null) return reply(401, "登录已失效", null);
                if (!user.imageSent) return reply(400, "请先上传截图", null);
                if (user.giftTaken) return reply(400, "奖励已领取", null);
                user.giftTaken = true;
                return ok(null);
            case "/h5/platformapi/sendcreatrole":
            case "/h5/platformapi/sendlog":
                String sign = md5(q.get("uid") + q.get("time") + XyConfig.DANA_KEY);
                return sign.equals(q.get("sign")) ? ok(null) : reply(403, "sign error", null);
            case "/fasdk/init/fxInit":
            case "/mgsdk/push/addRegId":
            case "/fasdk/role/updateLevel":
            case "/fasdk/role/playlog":
            case "/mgsdk/account/createRole":
            case "/mgsdk/account/playlog":
            case "/mgsdk/account/updateLevel":
                return ok(null);
            default:
                if (path.startsWith("/mgsdk/account/bindIdCard/")) {
                    // The older convention: code 1 is success, 0 a refusal.
                    boolean valid = !q.getOrDefault("realname", "").isEmpty()
                            && q.getOrDefault("realcard", "").matches("\\d{17}[\\dXx]");
                    return reply(valid ? 1 : 0, valid ? "ok" : "身份信息有误", null);
                }
                return null;
        }
    }

    private String loginCheck(String session) {
        String account = ChannelSdk.accountOf(session);
        if (account == null) return reply(401, "渠道登录校验失败", null);
        User user = usersByAccount.computeIfAbsent(account, a -> {
            User u = new User();
            u.id = String.valueOf(nextUid++);
            return u;
        });
        if (bannedUids.contains(user.id)) return reply(403, "账号已封禁", null);
        if (user.token != null) usersByToken.remove(user.token);
        user.token = java.util.UUID.randomUUID().toString();
        usersByToken.put(user.token, user);
        return ok(Map.of("id", user.id, "token", user.token,
                "loginTime", String.valueOf(System.currentTimeMillis() / 1000), "nickName", "player" + user.id));
    }

    /** The user of the request's token; null when the token is unknown or not the uid's. */
    private User user(Map<String, String> q) {
        User user = usersByToken.get(q.getOrDefault("token", ""));
        if (user == null || (q.containsKey("uid") && !user.id.equals(q.get("uid")))) return null;
        return user;
    }

    private String ok(Object result) {
        return reply(200, "ok", result);
    }

    private String reply(int code, String msg, Object result) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("result", result);
        return gson.toJson(body);
    }

    private static Map<String, String> parse(String query, boolean urlEncoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String value = pair.substring(eq + 1);
            map.putIfAbsent(pair.substring(0, eq), urlEncoded ? URLDecoder.decode(value, StandardCharsets.UTF_8) : value);
        }
        return map;
    }

    private static String decrypt(String base64, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
