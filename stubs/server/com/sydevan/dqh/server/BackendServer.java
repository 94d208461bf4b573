/* Stand-in for the app's backend (sqldata.aspx, hander.aspx, the image upload, version and payment
 * endpoints): a small HTTP server over an in-memory H2 database. Test classpath only. */
package com.sydevan.dqh.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class BackendServer {

    /** The commands of one area of the app; answers null for a command it does not know. */
    interface Commands {
        String run(BackendServer db, String cmd, Map<String, String> p, Map<String, Object> me) throws SQLException;
    }

    /** Each area's commands, tried in turn after the account commands below. */
    private static final Commands[] AREAS = {
            new UserCommands(),
            new GroupsCommands(),
            new RoutesCommands(),
            new CommerceCommands(),
            new GamesCommands(),
            new HomeCommands(),
    };
    /** Schema and seed scripts, run in this order on each fresh database. */
    private static final String[] SCRIPTS = {
            "schema.sql",
            "seed.sql",
            "user.sql",
            "groups.sql",
            "routes.sql",
            "commerce.sql",
            "games.sql",
            "home.sql",
    };

    private static final AtomicInteger DB_COUNT = new AtomicInteger();
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String RES = "/com/sydevan/dqh/server/";

    private final Connection mDb;
    private final HttpServer mHttp;
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final Map<String, byte[]> mUploads = new ConcurrentHashMap<>();
    /** The host the current request was sent to (dispatch serves one request at a time). */
    private String mHost;

    private BackendServer(int port) throws IOException, SQLException {
        mDb = DriverManager.getConnection("jdbc:h2:mem:dqh" + DB_COUNT.incrementAndGet() + "_"
                + System.nanoTime() + ";DB_CLOSE_DELAY=-1;DATABASE_TO_UPPER=FALSE");
        for (String script : SCRIPTS) runScript(script);
        mHttp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mHttp.createContext("/", this::handle);
        mHttp.setExecutor(mExecutor);
        mHttp.start();
    }

    /** Starts on a free loopback port with a fresh database. */
    public static BackendServer start() {
        return start(0);
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException | SQLException e) {
            throw new IllegalStateException("backend start failed", e);
        }
    }

    public int getPort() {
        return mHttp.getAddress().getPort();
    }

    public void stop() {
        mHttp.stop(0);
        mExecutor.shutdownNow();
        try (Statement st = mDb.createStatement()) {
            st.execute("SHUTDOWN");
        } catch (SQLException ignored) {
            // already closed
        }
    }

    /** Last SMS code "sent" to that mobile, or null. */
    public String smsCode(String mobile) {
        List<Map<String, Object>> rows = query("SELECT code FROM sms_codes WHERE mobile = ?", mobile);
        return rows.isEmpty() ? null : (String) rows.get(0).get("code");
    }

    /** Runs a SELECT; values as JDBC gives them, keys as the column labels are written. */
    public synchronized List<Map<String, Object>> query(String sql, Object... params) {
        try {
            return select(false, sql, params);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend listening on http://127.0.0.1:" + server.getPort() + "/");
    }

    // ---------------------------------------------------------------- commands

    private synchronized String dispatch(String cmd, Map<String, String> p, String host) throws SQLException {
        mHost = host;
        Map<String, Object> me = user(p.get("token"));
        switch (cmd) {
            // ---- accounts (hander.aspx)
            case "dqhlogin": {
                List<Map<String, Object>> u = select(false, "SELECT id FROM users WHERE mobile = ? AND password = ? AND password <> ''",
                        p("username", p), p("password", p));
                if (u.isEmpty()) return fail("400", "用户名或密码错误");
                return login(u.get(0).get("id"), p("deviceID", p));
            }
            case "sendmsg":
            case "findPwd":
            case "tpLoginSendmsg": {
                String mobile = p("mobile", p);
                if (mobile.isEmpty()) return fail("400", "请输入手机号");
                boolean registered = !select(false, "SELECT id FROM users WHERE mobile = ?", mobile).isEmpty();
                if (cmd.equals("sendmsg") && registered) return fail("400", "该手机号已注册");
                if (cmd.equals("findPwd") && !registered) return fail("400", "该手机号未注册");
                // The code is only printed to standard output and stored for smsCode(); no text
                // message is sent to the phone.
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                update("MERGE INTO sms_codes (mobile, code, verified) KEY (mobile) VALUES (?, ?, FALSE)", mobile, code);
                System.out.println("SMS to " + mobile + ": " + code);
                return ok("发送成功", null);
            }
            case "validatemsg":
            case "dqhForgetPwd":
                if (update("UPDATE sms_codes SET verified = TRUE WHERE mobile = ? AND code = ?",
                        p("mobile", p), p("code", p)) == 0) return fail("400", "验证码错误");
                return ok("验证成功", null);
            case "dqhregister": {
                String mobile = p("mobile", p);
                if (!select(false, "SELECT id FROM users WHERE mobile = ?", mobile).isEmpty()) return fail("400", "该手机号已注册");
                // the app ignores validatemsg's reply, so the verified code is checked (and used up) here
                if (update("DELETE FROM sms_codes WHERE mobile = ? AND verified", mobile) == 0) return fail("400", "验证码错误");
                update("INSERT INTO users (mobile, user_name, password) VALUES (?, ?, ?)", mobile, p("nickname", p), p("password", p));
                return ok("注册成功", null);
            }
            case "tpLogin": {
                // WeChat sends an auth code, QQ an openid: either one identifies the outside account
                String openId = p("openid", p).isEmpty() ? p("code", p) : p("openid", p);
                if (openId.isEmpty()) return fail("400", "授权失败");
                List<Map<String, Object>> b = select(false, "SELECT user_id FROM tp_bindings WHERE type = ? AND openId = ?", p("type", p), openId);
                if (!b.isEmpty()) return login(b.get(0).get("user_id"), p("deviceID", p));
                Map<String, Object> row = new LinkedHashMap<>();
                for (String k : new String[]{"id", "token", "user_name", "mobile", "img"}) row.put(k, "");
                row.put("openId", openId);
                return ok("请绑定手机号", Collections.singletonList(row));
            }
            case "tpLoginValidatemsg": {
                String mobile = p("mobile", p), openId = p("openId", p);
                if (openId.isEmpty()) return fail("400", "授权失败");
                if (update("DELETE FROM sms_codes WHERE mobile = ? AND code = ?", mobile, p("code", p)) == 0) return fail("400", "验证码错误");
                List<Map<String, Object>> u = select(false, "SELECT id FROM users WHERE mobile = ?", mobile);
                if (u.isEmpty()) {
                    update("INSERT INTO users (mobile, user_name) VALUES (?, ?)", mobile, mobile);
                    u = select(false, "SELECT id FROM users WHERE mobile = ?", mobile);
                }
                Object id = u.get(0).get("id");
                update("MERGE INTO tp_bindings (type, openId, user_id) KEY (type, openId) VALUES (?, ?, ?)", p("type", p), openId, id);
                return login(id, p("deviceID", p));
            }
            case "carcodeUser": {
                if (me == null) return tokenInvalid();
                if (!String.valueOf(me.get("id")).equals(p("code", p))) return fail("400", "用户不存在");
                Map<String, Object> code = envelope("200", "");
                code.put("strcode", "http://" + host + "/qrcode.aspx?code=" + me.get("id"));
                code.put("deposit", ((BigDecimal) me.get("deposit")).toPlainString());
                return GSON.toJson(code);
            }

            // ---- accounts (sqldata.aspx)
            case "dqh_ForgetPwd": {
                String mobile = p("mobile", p);
                if (select(false, "SELECT id FROM users WHERE mobile = ?", mobile).isEmpty()) return fail("400", "该手机号未注册");
                if (p("pwd", p).isEmpty()) return fail("400", "密码不能为空");
                if (update("DELETE FROM sms_codes WHERE mobile = ? AND verified", mobile) == 0) return fail("400", "验证码错误");
                update("UPDATE users SET password = ?, token = NULL WHERE mobile = ?", p("pwd", p), mobile);
                return ok("修改成功", null);
            }
            case "dqh_updatePwd":
                // EditPasswordFragment sends its first field (the current password) as oldPwd
                if (me == null) return tokenInvalid();
                if (p("newPwd", p).isEmpty()) return fail("400", "密码不能为空");
                if (update("UPDATE users SET password = ?, token = NULL WHERE id = ? AND password = ?",
                        p("newPwd", p), me.get("id"), p("oldPwd", p)) == 0) return fail("400", "原密码错误");
                return ok("修改成功", null);
            case "dqh_getgrzl":
                if (me == null) return tokenInvalid();
                return ok("", select(true, "SELECT img, user_name, sign, sex, weight, mobile, CAST(integral AS VARCHAR) AS integral,"
                        + " deposit, CASE WHEN idcard <> '' THEN '1' ELSE '0' END AS isBindIDcard, mileage,"
                        + " CAST((SELECT COUNT(*) + 1 FROM users o WHERE o.integral > u.integral) AS VARCHAR) AS rank,"
                        + " canCreateGame FROM users u WHERE id = ?", me.get("id")));
            case "api32875":
                if (me == null) return tokenInvalid();
                update("UPDATE users SET weight = ?, sex = ? WHERE id = ?", p("weight", p), p("Sex", p), me.get("id"));
                return ok("提交成功", null);
            case "dqh_ziliao":
                if (me == null) return tokenInvalid();
                if (p("user_name", p).isEmpty()) return fail("400", "昵称不能为空");
                update("UPDATE users SET img = ?, user_name = ?, sign = ?, sex = ?, weight = ? WHERE id = ?",
                        p("img", p), p("user_name", p), p("sign", p), p("sex", p), p("weight", p), me.get("id"));
                return ok("修改成功", null);
            case "api25266":
                if (me == null) return tokenInvalid();
                if (p("realname", p).isEmpty() || p("idcard", p).isEmpty()) return fail("400", "请填写姓名和身份证号");
                update("UPDATE users SET cardimg = ?, realname = ?, idcard = ? WHERE id = ?",
                        p("cardimg", p), p("realname", p), p("idcard", p), me.get("id"));
                return ok("提交成功", null);
            case "dqh_IDcard":
                if (me == null) return tokenInvalid();
                return ok("", select(true, "SELECT cardimg, realname, idcard FROM users WHERE id = ?", me.get("id")));

            // ---- payment host (no envelope for alipay / wxpay)
            case "pay/alipay": {
                Map<String, Object> r = new LinkedHashMap<>();
                // This data is a plain query string with no Alipay app id or signature, so the
                // Alipay SDK cannot start a real payment from it.
                r.put("data", "out_trade_no=" + p("orderid", p) + "&ordertype=" + p("ordertype", p)
                        + "&timestamp=" + System.currentTimeMillis() + "&notify_url=http://" + host + "/pay/notify.aspx");
                return GSON.toJson(r);
            }
            case "pay/wxpay": {
                String nonce = UUID.randomUUID().toString().replace("-", "");
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("appid", "WECHAT_APP_ID");
                r.put("partnerid", "dqh");
                // WeChat Pay issues prepay ids from its own order API and expects a sign made over
                // these fields with the merchant key; here the prepay id is built from the order
                // id and the sign is a Java string hash.
                r.put("prepayid", "wx" + p("orderid", p) + "_" + p("ordertype", p));
                r.put("noncestr", nonce);
                r.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                r.put("package", "Sign=WXPay");
                r.put("sign", Integer.toHexString((r.get("prepayid") + nonce).hashCode()));
                return GSON.toJson(r);
            }
            default:
                for (Commands area : AREAS) {
                    String reply = area.run(this, cmd, p, me);
                    if (reply != null) return reply;
                }
                return fail("404", "未知命令");
        }
    }

    /** The start of a share link to an item of that kind on this server; the item's id follows it. */
    String shareLink(String kind) {
        return "http://" + mHost + "/share.aspx?" + kind + "=";
    }

    /** Gives the user a fresh token and answers the login row. */
    private String login(Object userId, String deviceID) throws SQLException {
        update("UPDATE users SET token = ?, deviceID = ? WHERE id = ?", UUID.randomUUID().toString().replace("-", ""), deviceID, userId);
        return ok("登录成功", select(true, "SELECT id, token, '' AS openId, user_name, mobile, img FROM users WHERE id = ?", userId));
    }

    private Map<String, Object> user(String token) throws SQLException {
        if (token == null || token.isEmpty()) return null;
        List<Map<String, Object>> rows = select(false, "SELECT * FROM users WHERE token = ?", token);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static String p(String key, Map<String, String> p) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    static double number(String s, double otherwise) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** Rows a page of the paged lists holds. */
    static final int PAGE_SIZE = 10;

    /** OFFSET of the request's page (pages count from 1). */
    static int offset(Map<String, String> p) {
        return (Math.max(1, (int) number(p("page", p), 1)) - 1) * PAGE_SIZE;
    }

    // ---------------------------------------------------------------- envelope

    static Map<String, Object> envelope(String status, String msg) {
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("status", status);
        head.put("msg", msg);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("ds", Collections.singletonList(head));
        return body;
    }

    /** Success; ds1 holds the rows when there are any (a write answers only its message). */
    static String ok(String msg, List<Map<String, Object>> ds1) {
        Map<String, Object> body = envelope("200", msg);
        if (ds1 != null) body.put("ds1", ds1);
        return GSON.toJson(body);
    }

    static String fail(String status, String msg) {
        return GSON.toJson(envelope(status, msg));
    }

    static String tokenInvalid() {
        return fail("401", "登录已失效,请重新登录");
    }

    // ---------------------------------------------------------------- database

    /**
     * forJson: values become JSON strings (null → ""), except INTEGER/DOUBLE columns, which stay
     * numbers (the entity fields that are int/double).
     */
    List<Map<String, Object>> select(boolean forJson, String sql, Object... params) throws SQLException {
        try (PreparedStatement st = prepare(sql, params); ResultSet rs = st.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            List<Map<String, Object>> rows = new ArrayList<>();
            while (rs.next()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    Object v = rs.getObject(i);
                    if (forJson) {
                        int t = md.getColumnType(i);
                        boolean number = t == Types.INTEGER || t == Types.SMALLINT || t == Types.DOUBLE || t == Types.REAL;
                        if (v == null) v = number ? 0 : "";
                        else if (v instanceof BigDecimal) v = ((BigDecimal) v).toPlainString();
                        else if (!number) v = v.toString();
                    }
                    row.put(md.getColumnLabel(i), v);
                }
                rows.add(row);
            }
            return rows;
        }
    }

    int update(String sql, Object... params) throws SQLException {
        try (PreparedStatement st = prepare(sql, params)) {
            return st.executeUpdate();
        }
    }

    private PreparedStatement prepare(String sql, Object... params) throws SQLException {
        PreparedStatement st = mDb.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) st.setObject(i + 1, params[i]);
        return st;
    }

    private void runScript(String name) throws IOException, SQLException {
        String text;
        try (InputStream in = BackendServer.class.getResourceAsStream(RES + name)) {
            if (in == null) throw new IOException("missing resource " + RES + name);
            text = new String(readAll(in), StandardCharsets.UTF_8);
        }
        StringBuilder sql = new StringBuilder();
        for (String line : text.split("\n")) {
            if (!line.trim().startsWith("--")) sql.append(line).append('\n');
        }
        try (Statement st = mDb.createStatement()) {
            for (String s : sql.toString().split(";")) {
                if (!s.trim().isEmpty()) st.execute(s);
            }
        }
    }

    // ---------------------------------------------------------------- http

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        int status = 200;
        byte[] out;
        try {
            byte[] raw = readAll(ex.getRequestBody());
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(raw, StandardCharsets.UTF_8), p);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + getPort();
            if (path.equals("/sqldata.aspx")) {
                out = utf8(dispatch(p("cmdname", p), p, host));
            } else if (path.equals("/hander.aspx")) {
                out = utf8(dispatch(p("cmd", p), p, host));
            } else if (path.startsWith("/pay/") && path.endsWith(".aspx")) {
                out = utf8(dispatch(path.substring(1, path.length() - 5), p, host));
            } else if (path.equals("/DInterface/appimgupload.aspx")) {
                out = utf8(upload(p.get("token"), raw, contentType));
            } else if (path.equals("/version.aspx")) {
                out = utf8(dispatch("version", p, host));
            } else if (path.equals("/app.apk")) {
                type = "application/vnd.android.package-archive";
                out = "dqh app package".getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/qrcode.aspx")) {
                type = "image/png";
                out = codeImage(p("code", p));
            } else if (path.startsWith("/upload/") && mUploads.containsKey(path.substring(8))) {
                type = "image/jpeg";
                out = mUploads.get(path.substring(8));
            } else {
                status = 404;
                out = utf8("not found");
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = utf8(fail("500", String.valueOf(e.getMessage())));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Keeps the multipart part that carries a file name; answers its src. */
    private String upload(String token, byte[] raw, String contentType) throws SQLException {
        synchronized (this) {
            if (user(token) == null) return "{\"status\":\"401\",\"msg\":\"登录已失效,请重新登录\"}";
        }
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int name = text.indexOf("filename=");
        if (b < 0 || name < 0) return "{\"status\":\"400\",\"msg\":\"没有上传文件\"}";
        String boundary = "\r\n--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        int start = text.indexOf("\r\n\r\n", name) + 4;
        int end = text.indexOf(boundary, start);
        if (start < 4 || end < 0) return "{\"status\":\"400\",\"msg\":\"没有上传文件\"}";
        String file = UUID.randomUUID().toString().replace("-", "") + ".jpg";
        mUploads.put(file, Arrays.copyOfRange(raw, start, end));
        return "{\"status\":\"200\",\"src\":\"upload/" + file + "\",\"msg\":\"上传成功\"}";
    }

    /** A black-and-white grid of the code's bits (one byte a row): the image the QR code stands for. */
    private static byte[] codeImage(String code) throws IOException {
        byte[] bits = code.getBytes(StandardCharsets.UTF_8);
        int cell = 12, rows = Math.max(bits.length, 1);
        BufferedImage img = new BufferedImage(8 * cell, rows * cell, BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < rows * cell; y++) {
            for (int x = 0; x < 8 * cell; x++) {
                boolean on = bits.length > 0 && ((bits[y / cell] >> (7 - x / cell)) & 1) == 1;
                img.setRGB(x, y, on ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bos);
        return bos.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
