// Stand-in for the tutoring service's API server: a small HTTP server on 127.0.0.1 (JDK httpserver + Gson) for the app's tests and start command.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private static final Gson GSON = new Gson();
    private static final String STS = "GET api/v1/teacher/my/get/oss/sts-token";
    // config lists served as CommonBean lists: path -> option list in data.json
    private static final String[][] LISTS = {{"my/language/list", "languages"}, {"my/lesson/list", "lessons"},
            {"teacher/profession", "professions"}, {"teacher/my/hobby", "hobby"}};

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;

    private StubServer(HttpServer http, ExecutorService pool, State state) {
        this.http = http;
        this.pool = pool;
        this.state = state;
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed state of data.json. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            // The base URL is built from the bound port, so with port 0 it names the free port
            // actually chosen.
            StubServer server = new StubServer(http, pool, new State("http://127.0.0.1:" + http.getAddress().getPort() + "/", load()));
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject load() throws IOException {
        String path = System.getProperty("heyni.stub_data", "stubs/server/data.json");
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return state.base;
    }

    /** Back to the seed state of data.json (uploaded files are dropped). */
    public void reset() {
        synchronized (state) {
            state.reset();
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- HTTP

    private static final class Part {
        String name, fileName;
        byte[] bytes;
    }

    private static final class Req {
        String method, path, token;
        final Map<String, String> f = new HashMap<>();
        JsonElement json;
        Part file;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            URI uri = ex.getRequestURI(); // "//api/..." parses as an authority: put it back into the path
            String raw = (uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "") + uri.getRawPath();
            // A literal '+' is escaped so URLDecoder keeps it rather than making a space; runs of
            // slashes then collapse to one.
            String path = URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8").replaceAll("/+", "/");
            path = path.startsWith("/") ? path.substring(1) : path;
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("api/")) {
                api(ex, method, path, body);
            } else if (method.equals("PUT")) {
                // an OSS object upload: path-style /<bucket>/<key>, or /<key> on <bucket>.<host>
                String md5;
                synchronized (state) {
                    md5 = state.putObject(path, body);
                }
                ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", md5.substring(0, 16));
                send(ex, 200, "application/json", new byte[0]);
            } else {
                byte[] file;
                synchronized (state) {
                    // A leading 'files/' is stripped, so 'files/a.png' and 'a.png' look up the
                    // same stored file.
                    file = state.file(path.startsWith("files/") ? path.substring(6) : path);
                }
                if (file == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, contentType(path), file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception that escapes becomes a 500 with the exception text; close in finally
            // ends the exchange either way.
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        Req r = new Req();
        r.method = method;
        r.path = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // The token is the Authorization value without a case-insensitive 'Bearer ' prefix, or
        // empty when the header is absent.
        r.token = auth == null ? "" : auth.replaceFirst("(?i)^Bearer\\s+", "").trim();
        form(ex.getRequestURI().getRawQuery(), r.f);
        // String.valueOf turns a missing header into 'null', which matches no branch, so only
        // query parameters are read.
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        if (type.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), r.f);
        else if (type.startsWith("application/json") && body.length > 0) r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        else if (type.startsWith("multipart/form-data")) multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), r);
        JsonObject answer = new JsonObject();
        synchronized (state) {
            try {
                // The STS token is sent as bare JSON, outside the code/msg/data envelope used by
                // every other API route.
                if ((r.method + " " + r.path).equals(STS)) {
                    send(ex, 200, "application/json", GSON.toJson(state.stsToken()).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                answer.add("data", route(r));
                answer.addProperty("code", 0);
                answer.addProperty("msg", "success");
            } catch (State.ApiError e) {
                answer.addProperty("code", e.code);
                answer.addProperty("msg", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer.addProperty("code", 500);
                answer.addProperty("msg", "Server error: " + e);
            }
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static Matcher match(String k, String regex) {
        Matcher m = Pattern.compile(regex).matcher(k);
        return m.matches() ? m : null;
    }

    // ---------------------------------------------------------------- router

    private JsonElement route(Req r) {
        String k = r.method + " " + r.path;
        Map<String, String> f = r.f;
        switch (k) { // no login needed
            case "POST api/v1/teacher/auth/login": return state.login(f);
            case "POST api/v1/teacher/auth/repwd": return state.forgetPassword(f);
            case "POST api/v1/teacher/auth/email": return state.checkEmail(f);
            case "POST api/v1/teacher/auth/register": return state.register(f);
            case "GET api/v1/student/my/book": return state.studentBooks(f.get("page"));
            case "GET api/v1/student/my/book/overdue": return state.overdueBooks(f.get("page"));
            case "GET api/v1/student/my/notes": return state.notes(f.get("page"));
            case "POST api/v1/student/books/orders": return state.confirmOrder(f);
            default:
        }
        // Routes outside api/v1/teacher/ that are not listed above answer 404; every teacher route
        // past this line first calls state.auth with the token.
        if (!r.path.startsWith("api/v1/teacher/")) throw new State.ApiError(404, "Unknown endpoint: " + k);
        JsonObject t = state.auth(r.token);
        switch (k) {
            case "GET api/v1/teacher/get/info": return state.userInfo(t, f.get("local_time_zone"));
            case "POST api/v1/teacher/default/lang": return state.defaultLang(t, f.get("default_lang"));
            case "GET api/v1/teacher/my/read/guide": return state.readGuide(t);
            case "PUT api/v1/teacher/my/online/state": return state.onlineState(t, f.get("online_state"));
            case "POST api/v1/teacher/my/edit/name": return state.editName(t, f);
            case "POST api/v1/teacher/my/edit/gender": return state.editGender(t, f.get("sex"));
            case "POST api/v1/teacher/my/edit/birth": return state.editBirth(t, f.get("birthday"));
            case "POST api/v1/teacher/my/edit/email": return state.editEmail(t, f.get("email"));
            case "POST api/v1/teacher/my/image":
                return state.avatar(t, r.file == null ? "" : r.file.fileName, r.file == null ? null : r.file.bytes);
            case "POST api/v1/teacher/passwd/modify": return state.modifyPassword(t, f);
            case "POST api/v1/teacher/feedback/store": return state.feedback(t, f.get("content"));
            case "GET api/v1/teacher/time/zone": return state.timeZones(f.get("search"));
            case "PUT api/v1/teacher/time/zone": return state.putTimeZone(t, f.get("time_zone"));
            case "GET api/v1/teacher/my/show/profile": return state.profile(t);
            case "POST api/v1/teacher/my/update/profile": return state.updateProfile(t, f);
            case "POST api/v1/teacher/my/upload/video": return state.uploadVideo(t, f.get("intro_url"));
            case "GET api/v1/teacher/books/reservable": return state.reservable(t, f.get("page"));
            case "GET api/v1/teacher/books/availability": return state.availability(t);
            case "GET api/v1/teacher/books/lists": return state.grid(t);
            case "POST api/v1/teacher/books/adds": return state.addSlots(t, r.json);
            case "GET api/v1/teacher/my/call/history": return state.history(t, f.get("page"));
            case "POST api/v1/teacher/call/start": return state.callStart(t, f);
            case "POST api/v1/teacher/call/end": return state.callEnd(t, f.get("order_id"));
            case "GET api/v1/teacher/my/review/list": return state.reviews(t, f.get("page"));
            case "GET api/v1/teacher/my/bill/list": return state.wallet(t, f.get("page"));
            case "GET api/v1/teacher/withdraw/begin": return state.withdrawBegin(t);
            case "POST api/v1/teacher/withdraw/bind/alipay": return state.bindAlipay(t, f);
            case "POST api/v1/teacher/withdraw/bind/paypal": return state.bindPaypal(t, f);
            case "POST api/v1/teacher/apply/withdraw": return state.applyWithdraw(t, f);
            default:
        }
        // Option-list paths map through LISTS, e.g. GET api/v1/teacher/my/hobby serves the 'hobby'
        // list.
        for (String[] list : LISTS) if (k.equals("GET api/v1/teacher/" + list[0])) return state.options(list[1]);
        Matcher m;
        if ((m = match(k, "POST api/v1/teacher/books/cancel/([^/]+)")) != null) return state.cancelSlot(t, m.group(1));
        if ((m = match(k, "PUT api/v1/teacher/books/cancel/([^/]+)")) != null) return state.confirmCancelSlot(t, m.group(1));
        if ((m = match(k, "GET api/v1/teacher/books/([^/]+)/show")) != null) return state.bookDetail(t, m.group(1));
        if ((m = match(k, "POST api/v1/teacher/live/([^/]+)/cancel")) != null) return state.cancelLesson(t, m.group(1));
        if ((m = match(k, "GET api/v1/teacher/my/call/show/([^/]+)")) != null) return state.callShow(t, m.group(1));
        throw new State.ApiError(404, "Unknown endpoint: " + k);
    }

    // ---------------------------------------------------------------- parsing

    private static void form(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** multipart/form-data: text parts go to the form, the first file part to r.file. */
    private static void multipart(byte[] body, String contentType, Req r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) return;
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // skip CRLF (or the closing "--")
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, blank, start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = attr(head, "name");
            p.fileName = attr(head, "filename");
            // Part bytes run from after the blank line to before the CRLF that precedes the next
            // delimiter; Math.max keeps an empty part from giving a negative range.
            p.bytes = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            if (p.fileName == null) r.f.put(p.name, new String(p.bytes, StandardCharsets.UTF_8));
            else if (r.file == null) r.file = p;
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?i);\\s*" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String contentType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".html")) return "text/html; charset=utf-8";
        if (p.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpServer there is no body, so empty replies send no content.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
