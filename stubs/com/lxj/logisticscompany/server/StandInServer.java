// Stand-in for the app's own HTTP server, which cannot be had: the JDK's HTTP server on
// 127.0.0.1, form posts in, the JSON envelope {code, msg, data} out, all state in memory.
// Each path answers from that state; the area classes (AuthApi, ...) register their paths.
// Records that other apps would create (customers' orders, drivers, ...) come in through the
// public Java API of this class and the area classes. Run alone with main(port).
package com.lxj.logisticscompany.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StandInServer {
    /** The success code the app's LUObserver checks; 1 means "no data"; others carry a message. */
    public static final int OK = 200, NO_DATA = 1, FAIL = 500;

    /** A path's handler: returns the reply's data or throws Fail. */
    public interface Route {
        Object handle(Req req);
    }

    /** A refused request: its code and the message the app toasts. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        public Fail(String message) {
            this(FAIL, message);
        }
    }

    /** A JSON object kept in the state; chained puts. */
    public static class Rec extends LinkedHashMap<String, Object> {
        public Rec with(String key, Object value) {
            put(key, value);
            return this;
        }

        public String str(String key) {
            Object v = get(key);
            return v == null ? "" : String.valueOf(v);
        }

        public double num(String key) {
            Object v = get(key);
            return v instanceof Number ? ((Number) v).doubleValue() : v == null || "".equals(v) ? 0 : Double.parseDouble(v.toString());
        }
    }

    /** One request: its form fields, an uploaded file and the server it reached. */
    public class Req {
        public final Map<String, String> form;
        public final byte[] file;
        final String path;

        Req(String path, Map<String, String> form, byte[] file) {
            this.path = path;
            this.form = form;
            this.file = file;
        }

        public String p(String name) {
            String v = form.get(name);
            return v == null ? "" : v;
        }

        public int i(String name) {
            String v = p(name);
            return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        }

        public double d(String name) {
            String v = p(name);
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        }

        /** The shop signed in with this request's Token; refused for an unknown token. */
        public Rec shop() {
            String shopId = tokens.get(p("Token"));
            if (shopId == null) {
                throw new Fail(401, "登录已失效，请重新登录");
            }
            return shops.get(shopId);
        }

        public StandInServer server() {
            return StandInServer.this;
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    /** Shops by id; each is the shop info the app reads, plus its wallet figures. */
    public final Map<String, Rec> shops = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** The areas' records by table name (orders, routes, ...), each a JSON object as the app reads it. */
    private final Map<String, List<Rec>> tables = new HashMap<>();
    /** Uploaded files by name, served back under files/NAME. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 1000;

    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        route("api/upload/fileupload", req -> {
            if (req.file == null || req.file.length == 0) {
                throw new Fail("请选择文件");
            }
            String name = newId() + ".jpg";
            uploads.put(name, req.file);
            return new Rec().with("src", url() + "files/" + name);
        });
        AuthApi.register(this);
        PromotionApi.register(this);
        DiscountApi.register(this);
        ShopApi.register(this);
        Regions.register(this);
        MessageApi.register(this);
        WaybillApi.register(this);
        WalletApi.register(this);
        IndexApi.register(this);
    }

    /** Starts on a free port of this machine. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(0);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.http.start();
        System.out.println("stand-in server at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a path that needs a signed-in shop's Token. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Registers a path that needs no Token. */
    public void openRoute(String path, Route route) {
        routes.put(path, route);
        open.add(path);
    }

    /** The records of a table; made empty on first use. */
    public synchronized List<Rec> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The record of a table with this id; refused when there is none. */
    public synchronized Rec find(String table, String id) {
        return table(table).stream().filter(r -> id.equals(r.str("id"))).findFirst()
                .orElseThrow(() -> new Fail("记录不存在"));
    }

    /** Adds a record with a new id to a table and returns it. */
    public synchronized Rec insert(String table, Rec rec) {
        rec.put("id", newId());
        table(table).add(rec);
        return rec;
    }

    /** One page of a list, pages counted from 1. */
    public static List<Rec> page(List<Rec> all, int limit, int offset) {
        int from = Math.max(0, (Math.max(offset, 1) - 1) * limit);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size())));
    }

    /** A time as the app shows it: "yyyy-MM-dd HH:mm:ss". */
    public static String time(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public static String now() {
        return time(new Date());
    }

    /** The day "yyyy-MM-dd" offset days from today. */
    public static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** Adds a shop that can sign in with its phone; returns it for further fields. */
    public synchronized Rec addShop(String phone, String name) {
        Rec shop = new Rec().with("id", newId()).with("name", name).with("phone", phone)
                .with("ship", "").with("landline", "").with("address", "").with("about", "")
                .with("latitude", "").with("longitude", "").with("logo", "").with("imgLives", "")
                .with("businessLicense", "").with("transportLicense", "").with("isLiveSchedule", 0)
                .with("availableAmount", 0.0).with("processAmount", 0.0).with("generalizeAmount", 0.0)
                .with("depositAmount", 0.0);
        shops.put(shop.str("id"), shop);
        return shop;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        if (path.startsWith("files/")) {
            byte[] file;
            synchronized (this) {
                file = uploads.get(path.substring(6));
            }
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream os = exchange.getResponseBody()) {
                if (file != null) {
                    os.write(file);
                }
            }
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> form = new HashMap<>();
            byte[] file = null;
            if (type.startsWith("multipart/")) {
                file = Multipart.firstFile(body, type, form);
            } else {
                form = parseForm(new String(body, StandardCharsets.UTF_8));
            }
            Route route = routes.get(path);
            if (route == null) {
                throw new Fail(404, "接口不存在: " + path);
            }
            Req req = new Req(path, form, file);
            Object data;
            synchronized (this) {
                if (!open.contains(path)) {
                    req.shop();
                }
                data = route.handle(req);
            }
            reply.put("code", OK);
            reply.put("msg", "成功");
            reply.put("data", data);
        } catch (Fail f) {
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
        } catch (RuntimeException e) {
            reply.put("code", FAIL);
            reply.put("msg", "参数错误");
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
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

    static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
