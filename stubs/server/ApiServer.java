// Stand-in for the app's backend server (https://api.app.example/nxandroid/..., not served):
// a small JDK HTTP server on 127.0.0.1 with in-memory data, answering only the endpoints that the
// app's code calls (com.brivevel.lams.net.APIService) with {"status","msg","data"} JSON.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class ApiServer {

    public static class User {
        public String id, token, phone, nick, headImage, wechat, qq;
        public int sex, vipState, diamonds, authWechat;
        public int wechatState = 1; // 1: viewers pay diamonds for the contact, 0: free to view
        public int hide;
        public int freeLooks;       // free contact views left (used by wx_diapay before diamonds)
        public boolean lookAllowed = true;
        public final Set<String> likes = new HashSet<>();     // action + ":" + trendsId
        public final Set<String> follows = new HashSet<>();
        public final Set<String> blacks = new HashSet<>();
        public final Set<String> unlocked = new HashSet<>();  // users whose contact is paid for
        public final List<String> album = new ArrayList<>();

        User(String id, String phone, int sex, int vipState, int diamonds, String wechat, String qq) {
            this.id = id;
            this.token = "token" + id;
            this.phone = phone;
            this.sex = sex;
            this.vipState = vipState;
            this.diamonds = diamonds;
            this.wechat = wechat;
            this.qq = qq;
            this.nick = "用户" + id;
            this.headImage = "https://cdn.example/head/" + id + ".png";
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Object> global = new LinkedHashMap<>();
    public final Map<String, Object> price = new LinkedHashMap<>();
    public final List<Map<String, Object>> packages = new ArrayList<>();
    public final List<Map<String, Object>> diaries = new ArrayList<>();
    public final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    public final Map<String, String> codes = new HashMap<>();  // phone -> last 6-digit code sent
    public final List<Map<String, Object>> complaints = new ArrayList<>();

    private static final String[][] DIARY_TEXTS = {
            {"今天的阳光很好，想找个人一起散步。", "https://cdn.example/diary/1.jpg", "运动达人"},
            {"周末想去看一场电影，有人一起吗？", "https://cdn.example/diary/2.jpg", "电影迷"},
            {"刚学会做一道新菜，味道还不错。", "https://cdn.example/diary/3.jpg", "吃货"},
            {"下雨天最适合听歌发呆了。", "https://cdn.example/diary/4.jpg", "音乐控"}};
    private static final String[] GREETINGS = {"你好呀，很高兴认识你", "在干嘛呢？", "看了你的资料，感觉很有缘",
            "今天过得怎么样？", "可以交个朋友吗？", "你的照片好好看", "周末一般喜欢做什么？", "我们好像在同一个城市哦",
            "有空一起喝杯咖啡吗？", "晚上好，吃饭了吗？", "你喜欢听什么歌？", "感觉你是个有趣的人"};
    private static final int GREETINGS_PER_CALL = 6;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private HttpServer http;
    private int diaryCalls, helloCalls, diarySeq, orderSeq;

    public ApiServer() {
        users.put("1001", new User("1001", "13800001001", 1, 1, 100, "wx1001", "10011001"));
        users.put("1002", new User("1002", "13800001002", 2, 2, 5, "wx1002", ""));
        users.put("1003", new User("1003", "13800001003", 1, 1, 50, null, null));
        users.put("1004", new User("1004", "13800001004", 2, 2, 50, "wx1004", "10041004"));
        user("1001").authWechat = 3;
        user("1004").lookAllowed = false;
        global.put("aliPayState", 1);
        global.put("wechatPayState", 1);
        global.put("newVipRed", 2);
        global.put("popupWechat", "service_wx01");
        global.put("popupContent", "添加客服微信，获取更多帮助");
        global.put("isFollowVip", 1);
        global.put("isOnline", 1);
        price.put("lookWechatDia", 20);
        price.put("lookWechatVipDia", 10);
        price.put("unlockChatPirice", 30);
        int[][] p = {{60, 0, 600}, {120, 10, 1200}, {300, 30, 3000}, {680, 80, 6800}, {1280, 0, 12800},
                {3280, 500, 32800}};
        for (int i = 0; i < p.length; i++) {
            packages.add(map("id", String.valueOf(i + 1), "diamondNum", p[i][0], "giveNum", p[i][1], "price", p[i][2],
                    "image", "https://cdn.example/diamond/" + (i + 1) + ".png", "name", p[i][0] + "钻石"));
        }
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public User user(String id) {
        return users.get(id);
    }

    public static void main(String[] args) throws IOException {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        UploadServer up = UploadServer.start(args.length > 1 ? Integer.parseInt(args[1]) : 8090);
        System.out.println("api " + api.baseUrl());
        System.out.println("upload http://127.0.0.1:" + up.port());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> f = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), f);
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            JsonObject json = null;
            if (body.startsWith("{")) {
                json = JsonParser.parseString(body).getAsJsonObject();
                flatten(json, f);
            } else {
                parseForm(body, f);
            }
            String route = path.startsWith("/nxandroid/") ? path.substring("/nxandroid/".length()) : path;
            Map<String, Object> r = route(route, f, json);
            send(ex, r == null ? 404 : 200, r == null ? "{\"error\":\"not found\"}" : gson.toJson(r));
        } catch (RuntimeException e) {
            send(ex, 500, gson.toJson(Collections.singletonMap("error", e.toString())));
        }
    }

    private Map<String, Object> route(String route, Map<String, String> f, JsonObject json) {
        String uid = f.containsKey("userId") ? f.get("userId") : f.get("id");
        if (route.equals("lv2/trends/addTrends2") && json != null && json.has("trends")) {
            JsonElement u = json.getAsJsonObject("trends").get("userId");
            uid = u == null || u.isJsonNull() ? null : u.getAsString();
        }
        String token = f.get("token"); // only a matching userId/token pair identifies the caller
        User me = token == null || uid == null ? null : users.get(uid);
        if (token != null && (me == null || !token.equals(me.token))) {
            return reply(401, "登录失效", null);
        }
        switch (route) {
            case "globalConfig/get":
                return reply(200, "成功", global);
            case "lv2/androidPrice/get":
                return reply(200, "成功", price);
            case "appUser/getImage": {
                User u = users.get(f.get("userId"));
                if (u == null) {
                    return reply(404, "用户不存在", null);
                }
                return reply(200, "成功", map("nick", u.nick, "headImage", u.headImage));
            }
            case "trends/getDiaryContent": {
                String[] t = DIARY_TEXTS[diaryCalls++ % DIARY_TEXTS.length];
                return reply(200, "成功", map("content", t[0], "image1", t[1], "voiceBucket", t[2]));
            }
            case "androidDiamondPackage/selectAll":
                return reply(200, "成功", packages);
            case "lv2/appUser/getLoginCode":
            case "lv2/appUser/getRegisterCode":
            case "lv2/appUser/getModifyCode":
                return sendCode(route, f.get("phone"));
            case "sayHelloAccoste/getSayHelloAccosteBySex": {
                List<Map<String, Object>> list = new ArrayList<>();
                int start = (helloCalls++ * GREETINGS_PER_CALL) % GREETINGS.length;
                for (int i = 0; i < GREETINGS_PER_CALL; i++) {
                    int n = (start + i) % GREETINGS.length;
                    list.add(map("id", String.valueOf(n + 1), "name", GREETINGS[n]));
                }
                return reply(200, "成功", list);
            }
        }
        if (me == null) {
            return isUserRoute(route) ? reply(401, "登录失效", null) : null;
        }
        switch (route) {
            case "lv2/appUser/xingBarMyPage":
                return reply(200, "成功", loginBean(me));
            case "trendsUserAction/addAction":
                return me.likes.add(f.get("action") + ":" + f.get("trendsId")) ? reply(200, "点赞成功", null)
                        : reply(405, "已点赞", null);
            case "trendsUserAction/deleteAction":
                return me.likes.remove(f.get("action") + ":" + f.get("trendsId")) ? reply(200, "已取消点赞", null)
                        : reply(403, "还未点赞", null);
            case "attentionList/add": {
                String other = f.get("attentionId");
                if (!users.containsKey(other) || other.equals(me.id)) {
                    return reply(403, "不能关注该用户", null);
                }
                return me.follows.add(other) ? reply(200, "关注成功", null) : reply(405, "已关注", null);
            }
            case "attentionList/remove":
                return me.follows.remove(f.get("attentionId")) ? reply(200, "已取消关注", null)
                        : reply(403, "还未关注", null);
            case "lv2/trends/addTrends2": {
                Map<String, Object> d = map("id", String.valueOf(diarySeq + 1));
                flatten(json.has("trends") ? json.getAsJsonObject("trends") : new JsonObject(), d);
                if (d.get("content") == null || d.get("content").toString().trim().isEmpty()) {
                    return reply(403, "内容不能为空", null);
                }
                diarySeq++;
                diaries.add(d);
                return reply(200, "发布成功", d);
            }
            case "lv2/diaConsRecord/diaToMoney": {
                int dia;
                try {
                    dia = Integer.parseInt(f.get("dia"));
                } catch (NumberFormatException e) {
                    return reply(405, "请输入兑换的钻石数", null);
                }
                if (dia <= 0 || dia % 10 != 0) {
                    return reply(405, "只能兑换10的整数倍钻石", null);
                }
                if (dia > me.diamonds) {
                    return reply(405, "钻石余额不足", null);
                }
                me.diamonds -= dia;
                return reply(200, "兑换成功", null);
            }
            case "lv2/appUser/seeTaContact":
            case "lv2/diaConsRecord/seeTaWechat":
                return contact(me, users.get(f.get("otherId")), route.endsWith("seeTaWechat"));
            case "indent/add":
                return addOrder(me, f);
            case "appUserDesc/wechatPay":
            case "appUserDesc/setHide": {
                boolean pay = route.endsWith("wechatPay");
                String v = f.get(pay ? "wechatState" : "hide");
                if (!"0".equals(v) && !"1".equals(v)) {
                    return reply(403, "参数错误", null);
                }
                if (pay) {
                    me.wechatState = Integer.parseInt(v);
                } else {
                    me.hide = Integer.parseInt(v);
                }
                return reply(200, "设置成功", null);
            }
            case "blackList/add": {
                String other = f.get("blackId");
                if (!users.containsKey(other) || other.equals(me.id)) {
                    return reply(403, "不能拉黑该用户", null);
                }
                return me.blacks.add(other) ? reply(200, "已拉黑", null) : reply(405, "已在黑名单中", null);
            }
            case "complaint/addComplaint": {
                if (!users.containsKey(f.get("otherId"))) {
                    return reply(404, "被举报用户不存在", null);
                }
                if (f.get("content") == null || f.get("content").trim().isEmpty()) {
                    return reply(403, "请填写举报原因", null);
                }
                complaints.add(map("userId", me.id, "otherId", f.get("otherId"), "content", f.get("content"),
                        "images", urls(json)));
                return reply(200, "举报成功", null);
            }
            case "album/addAlbum": {
                List<String> u = urls(json);
                if (u.isEmpty()) {
                    return reply(403, "请选择照片", null);
                }
                me.album.addAll(u);
                return reply(200, "上传成功", null);
            }
        }
        return null;
    }

    private static boolean isUserRoute(String route) {
        return Arrays.asList("lv2/appUser/xingBarMyPage", "trendsUserAction/addAction",
                "trendsUserAction/deleteAction", "attentionList/add", "attentionList/remove", "lv2/trends/addTrends2",
                "lv2/diaConsRecord/diaToMoney", "lv2/appUser/seeTaContact", "lv2/diaConsRecord/seeTaWechat",
                "indent/add", "appUserDesc/wechatPay", "appUserDesc/setHide", "blackList/add",
                "complaint/addComplaint", "album/addAlbum").contains(route);
    }

    private Map<String, Object> sendCode(String route, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return reply(403, "手机号不正确", null);
        }
        boolean known = false;
        for (User u : users.values()) {
            known |= phone.equals(u.phone);
        }
        if (route.endsWith("getRegisterCode") && known) {
            return reply(405, "该手机号已注册", null);
        }
        if (route.endsWith("getModifyCode") && !known) {
            return reply(404, "该手机号未注册", null);
        }
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return reply(200, "验证码已发送", null);
    }

    // lookwx (pay = false) and wx_diapay (pay = true)
    private Map<String, Object> contact(User me, User other, boolean pay) {
        if (other == null) {
            return reply(404, "用户不存在", null);
        }
        if (empty(other.wechat) && empty(other.qq)) {
            return reply(403, "对方还未设置联系方式", null);
        }
        if (!other.lookAllowed) {
            return reply(406, "对方不允许查看联系方式", null);
        }
        String costKey = me.vipState > 1 ? "lookWechatVipDia" : "lookWechatDia";
        int cost = Integer.parseInt(String.valueOf(price.get(costKey)));
        boolean open = me == other || other.wechatState == 0 || me.unlocked.contains(other.id);
        if (!pay) {
            return open ? reply(200, "成功", map("wechatNum", other.wechat, "qqnum", other.qq))
                    : reply(407, "需支付钻石查看", map("price", cost, "freeTimes", me.freeLooks));
        }
        if (!open) {
            if (me.freeLooks > 0) {
                me.freeLooks--;
            } else if (me.diamonds < cost) {
                return reply(405, "钻石余额不足", null);
            } else {
                me.diamonds -= cost;
            }
            me.unlocked.add(other.id);
        }
        // the app splits this on ','; a field never set reads "null", a cleared one is empty
        return reply(200, "成功", other.wechat + "," + other.qq);
    }

    private Map<String, Object> addOrder(User me, Map<String, String> f) {
        int fen;
        try {
            fen = Integer.parseInt(f.get("price"));
        } catch (NumberFormatException e) {
            return reply(403, "价格不正确", null);
        }
        if ("2".equals(f.get("kind"))) { // diamond recharge: type = package id, price must match it
            Map<String, Object> pkg = packages.stream().filter(p -> p.get("id").equals(f.get("type"))).findFirst()
                    .orElse(null);
            if (pkg == null) {
                return reply(404, "套餐不存在", null);
            }
            if (!String.valueOf(pkg.get("price")).equals(String.valueOf(fen))) {
                return reply(403, "价格不正确", null);
            }
        }
        if (fen <= 0) {
            return reply(403, "价格不正确", null);
        }
        String id = "O" + (++orderSeq);
        orders.put(id, map("orderId", id, "userId", me.id, "payType", f.get("payType"), "kind", f.get("kind"),
                "type", f.get("type"), "price", fen, "paid", false));
        return reply(200, "orderId=" + id + "&price=" + fen + "&payType=" + f.get("payType"), null);
    }

    private Map<String, Object> loginBean(User u) {
        return map("appUser", map("id", u.id, "token", u.token, "phone", u.phone, "nick", u.nick,
                        "headImage", u.headImage, "sex", u.sex, "vipState", u.vipState, "diamondNum", u.diamonds),
                "userDesc", map("authWechat", u.authWechat, "wechat", u.wechat, "qqNum", u.qq,
                        "wechatState", u.wechatState, "hide", u.hide));
    }

    // image URLs of a body: "images" as a JSON array or a comma-joined string
    private static List<String> urls(JsonObject json) {
        List<String> out = new ArrayList<>();
        JsonElement e = json == null ? null : json.get("images");
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        } else if (e != null && !e.isJsonNull()) {
            for (String s : e.getAsString().split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    private static void flatten(JsonObject json, Map<String, ? super String> into) {
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            JsonElement v = e.getValue();
            into.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? null : v.toString());
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, Object> reply(int status, String msg, Object data) {
        return map("status", status, "msg", msg, "data", data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static void parseForm(String s, Map<String, String> f) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            f.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
