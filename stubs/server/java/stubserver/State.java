// Stand-in for the tutoring service's API server: its in-memory state, seeded from data.json, and what each endpoint answers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

final class State {
    /** An answer with code != 0; the app shows msg (401 sends it to log in). */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final int SLOT = 3600; // one open time / lesson, seconds
    // profile fields that make up user.percentage (5 % each)
    static final String[] PCT_FIELDS = {"birthplace", "residence", "wechat", "phone_number", "industry_id", "education", "school",
            "hobby_ids", "hobby_cert", "zh_type", "language_ids", "lesson_ids", "putonghua_state", "teacher_cert_state",
            "teaching_experience", "foreign_teaching_experience", "online_time", "source_type", "introduction", "intro_url"};
    static final String[] TEXT_KEYS = {"birthplace", "residence", "wechat", "phone_number", "school", "introduction", "hobby_cert", "hobby"};
    // form key, option list
    static final String[][] CHOICE = {{"industry_id", "professions"}, {"education", "education"},
            {"teaching_experience", "teaching_experience"}, {"foreign_teaching_experience", "foreign_teaching_experience"},
            {"online_time", "online_time"}, {"source_type", "source_type"}};
    // form key, option list, stored as
    static final String[][] MULTI = {{"hobby_ids", "hobby", "hobby_ids"}, {"zh_type", "zh_type", "zh_type"},
            {"languages", "languages", "language_ids"}, {"lessons", "lessons", "lesson_ids"}};

    final String base;
    private final JsonObject seed;
    private JsonObject opts;
    private List<JsonObject> teachers, students, lessons, slots, calls, reviews, bills, feedback;
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, JsonObject> liveCalls = new LinkedHashMap<>();
    private int nextId;

    State(String base, JsonObject seed) {
        this.base = base;
        this.seed = seed;
        reset();
    }

    // ---------------------------------------------------------------- seed

    void reset() {
        JsonObject d = seed.deepCopy();
        opts = d.getAsJsonObject("options");
        teachers = list(d, "teachers");
        students = list(d, "students");
        lessons = list(d, "lessons");
        slots = list(d, "open_slots");
        calls = list(d, "calls");
        reviews = list(d, "reviews");
        bills = list(d, "bills");
        feedback = new ArrayList<>();
        liveCalls.clear();
        nextId = 1000;
        long now = now();
        for (JsonObject o : lessons) place(o, at(zone(teacher(s(o, "teacher_id"))), i(o, "day"), i(o, "hour"), 0));
        for (JsonObject o : slots) place(o, at(zone(teacher(s(o, "teacher_id"))), i(o, "day"), i(o, "hour"), 0));
        for (JsonObject o : calls) {
            JsonObject t = teacher(s(o, "teacher_id"));
            String[] hm = s(o, "at").split(":");
            o.addProperty("started_at", at(zone(t), -i(o, "days_ago"), Integer.parseInt(hm[0]), Integer.parseInt(hm[1])));
            o.addProperty("fee", fee(t, i(o, "total_time")));
        }
        for (JsonObject o : reviews) o.addProperty("time", now - i(o, "days_ago") * 86400L);
        for (int k = 0; k < bills.size(); k++) bills.get(k).addProperty("time", now - i(bills.get(k), "days_ago") * 86400L - k * 60);
        files.clear();
        for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("images").entrySet()) files.put(e.getKey(), png(e.getValue().getAsString()));
        for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("files").entrySet())
            files.put(e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
    }

    private static List<JsonObject> list(JsonObject d, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static void place(JsonObject o, long start) {
        o.addProperty("started_at", start);
        o.addProperty("end_at", start + SLOT);
    }

    private static byte[] png(String colour) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(colour).getRGB();
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k).trim();
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long l(JsonObject o, String k) {
        return o.get(k).getAsLong();
    }

    static ApiError err(String msg) {
        return new ApiError(1, msg);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String nz(String v) {
        return v == null ? "" : v.trim();
    }

    static ZoneId zone(String id) {
        try {
            return ZoneId.of(id);
        } catch (RuntimeException e) {
            return ZoneOffset.UTC;
        }
    }

    static ZoneId zone(JsonObject t) {
        return zone(s(t, "time_zone"));
    }

    static long at(ZoneId z, int day, int hour, int minute) {
        return LocalDate.now(z).plusDays(day).atTime(hour, minute).atZone(z).toEpochSecond();
    }

    static String fmt(long sec, ZoneId z, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).format(Instant.ofEpochSecond(sec).atZone(z));
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Call price: the teacher's unit price is per minute. */
    static double fee(JsonObject t, long seconds) {
        return round2(d(t, "unit_price") * seconds / 60.0);
    }

    String abs(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : base + "files/" + path;
    }

    private String nextId() {
        return String.valueOf(nextId++);
    }

    private static JsonArray page(List<JsonObject> all, String page) {
        int p;
        try {
            p = Math.max(1, Integer.parseInt(nz(page)));
        } catch (NumberFormatException e) {
            p = 1;
        }
        JsonArray out = new JsonArray();
        for (int k = (p - 1) * 10; k < Math.min(all.size(), p * 10); k++) out.add(all.get(k));
        return out;
    }

    private static List<JsonObject> mine(List<JsonObject> all, JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) if (s(o, "teacher_id").equals(s(t, "id"))) out.add(o);
        return out;
    }

    private static JsonObject find(List<JsonObject> all, JsonObject t, String id, String what) {
        for (JsonObject o : mine(all, t)) if (s(o, "id").equals(id) || s(o, "order_no").equals(id)) return o;
        throw err(what + " not found");
    }

    JsonObject teacher(String id) {
        for (JsonObject t : teachers) if (s(t, "id").equals(id)) return t;
        return null;
    }

    private JsonObject byEmail(String email) {
        for (JsonObject t : teachers) if (s(t, "email").equalsIgnoreCase(nz(email))) return t;
        return null;
    }

    private JsonObject student(String id) {
        for (JsonObject o : students) if (s(o, "id").equals(id) || s(o, "accid").equals(id)) return o;
        return null;
    }

    private static String fullName(JsonObject o) {
        return (s(o, "first_name") + " " + s(o, "last_name")).trim();
    }

    private static boolean isEmail(String v) {
        return v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private JsonArray opt(String key) {
        return opts.getAsJsonArray(key);
    }

    /** Name of an option, or null when the id is not in the list. */
    private String name(String key, String id) {
        for (JsonElement e : opt(key)) if (s(e.getAsJsonObject(), "id").equals(nz(id))) return s(e.getAsJsonObject(), "name");
        return null;
    }

    private JsonArray beans(String key, String ids) {
        JsonArray out = new JsonArray();
        for (String id : nz(ids).split(",")) {
            String n = name(key, id);
            if (n == null) continue;
            JsonObject b = new JsonObject();
            b.addProperty("id", id.trim());
            b.addProperty("name", n);
            out.add(b);
        }
        return out;
    }

    private String names(String key, String ids) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : beans(key, ids)) sb.append(sb.length() > 0 ? "," : "").append(s(e.getAsJsonObject(), "name"));
        return sb.toString();
    }

    private String zoneText(String id) {
        if (nz(id).isEmpty()) return "";
        for (JsonElement e : seed.getAsJsonArray("time_zones"))
            if (s(e.getAsJsonObject(), "time_zone").equals(id)) return s(e.getAsJsonObject(), "name");
        try {
            String off = ZoneId.of(id).getRules().getOffset(Instant.now()).getId();
            return "(UTC" + ("Z".equals(off) ? "+00:00" : off) + ") " + id;
        } catch (RuntimeException ex) {
            return id;
        }
    }

    // ---------------------------------------------------------------- auth

    JsonObject auth(String token) {
        if (!nz(token).isEmpty()) for (JsonObject t : teachers) if (token.equals(s(t, "token"))) return t;
        throw new ApiError(401, "Your login has expired, please log in again");
    }

    JsonObject login(Map<String, String> f) {
        String email = nz(f.get("email")), password = nz(f.get("password"));
        if (email.isEmpty() || password.isEmpty()) throw err("Please enter your email and password");
        JsonObject t = byEmail(email);
        if (t == null || !s(t, "password").equals(password)) throw err("Incorrect email or password");
        if (s(t, "token").isEmpty()) t.addProperty("token", "tok-" + s(t, "id") + "-" + UUID.randomUUID().toString().substring(0, 8));
        JsonObject out = userInfo(t, f.get("local_time_zone"));
        out.addProperty("token", s(t, "token"));
        return out;
    }

    JsonObject forgetPassword(Map<String, String> f) {
        if (byEmail(f.get("email")) == null) throw err("No teacher account uses this email");
        return new JsonObject();
    }

    JsonObject checkEmail(Map<String, String> f) {
        String email = nz(f.get("email"));
        if (!isEmail(email)) throw err("Please enter a valid email");
        if (byEmail(email) != null) throw err("This email is already registered");
        return new JsonObject();
    }

    JsonObject register(Map<String, String> f) {
        for (String k : new String[]{"first_name", "last_name", "email", "password"})
            if (nz(f.get(k)).isEmpty()) throw err("Please fill in " + k.replace('_', ' '));
        checkEmail(f);
        String id = nextId(), stamp = fmt(now(), ZoneOffset.UTC, "yyyy-MM-dd HH:mm:ss");
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        for (String k : new String[]{"email", "password", "first_name", "last_name", "birthday"}) t.addProperty(k, nz(f.get(k)));
        JsonObject form = new JsonObject();
        form.addProperty("sex", nz(f.get("sex")));
        t.addProperty("sex", i(form, "sex"));
        t.addProperty("state", 1);
        t.addProperty("read_guide", 0);
        t.addProperty("online_state", 0);
        t.addProperty("level", 1);
        t.addProperty("level_text", "Level 1");
        t.addProperty("unit_price", 2.0);
        t.addProperty("brokerage_rate", 3);
        String tz = nz(f.get("time_zone")).isEmpty() ? "UTC" : nz(f.get("time_zone"));
        t.addProperty("time_zone", tz);
        t.addProperty("local_time_zone", tz);
        t.addProperty("default_lang", nz(f.get("default_lang")).isEmpty() ? "en" : nz(f.get("default_lang")));
        t.addProperty("accid", "heyni_t" + id);
        t.addProperty("wy_token", "wy-" + UUID.randomUUID().toString().substring(0, 8));
        t.addProperty("created_at", stamp);
        JsonObject acc = new JsonObject();
        for (String k : new String[]{"available", "freeze", "income", "points"}) acc.addProperty(k, 0);
        t.add("account", acc);
        JsonObject p = new JsonObject();
        for (String k : PCT_FIELDS) p.addProperty(k, "");
        t.add("profile", p);
        teachers.add(t);
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "wy_token", "email", "created_at"}) out.addProperty(k, s(t, k));
        out.addProperty("updated_at", stamp);
        return out;
    }

    // ---------------------------------------------------------------- user

    JsonObject userInfo(JsonObject t, String localTz) {
        if (!nz(localTz).isEmpty()) t.addProperty("local_time_zone", nz(localTz));
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("urls").entrySet()) o.addProperty(e.getKey(), abs(e.getValue().getAsString()));
        o.addProperty("share_text", s(seed, "share_text"));
        o.add("user", user(t));
        o.add("account", account(t));
        o.add("motto", seed.get("motto").deepCopy());
        return o;
    }

    private JsonObject user(JsonObject t) {
        JsonObject u = new JsonObject(), p = t.getAsJsonObject("profile");
        for (String k : new String[]{"id", "email", "wy_token", "first_name", "last_name", "mobile", "birthday", "time_zone",
                "default_lang", "accid", "created_at", "level_text", "local_time_zone"}) u.addProperty(k, s(t, k));
        u.addProperty("name", fullName(t));
        u.addProperty("fullname", fullName(t));
        u.addProperty("nickname", s(t, "first_name"));
        int sex = i(t, "sex");
        u.addProperty("sex", sex);
        u.addProperty("sex_text", sex == 1 ? "Male" : sex == 2 ? "Female" : "Other");
        for (String k : new String[]{"state", "read_guide", "online_state", "level", "medal", "brokerage_rate"}) u.addProperty(k, i(t, k));
        u.addProperty("percentage", percentage(t));
        u.addProperty("logo", abs(s(t, "logo")));
        u.addProperty("unit_price", d(t, "unit_price"));
        u.addProperty("original_price", d(t, "unit_price"));
        u.addProperty("roomid", "room_" + s(t, "id"));
        u.addProperty("updated_at", s(t, "created_at"));
        long total = 0;
        for (JsonObject c : mine(calls, t)) total += i(c, "total_time");
        u.addProperty("time_total", total);
        List<JsonObject> rs = mine(reviews, t);
        u.addProperty("comment_num", rs.size());
        u.addProperty("star", stars(rs));
        u.addProperty("desc", "");
        u.addProperty("profile", s(p, "introduction"));
        u.addProperty("education", nz(name("education", s(p, "education"))));
        u.addProperty("hobby", s(p, "hobby"));
        u.addProperty("school", s(p, "school"));
        u.addProperty("intro_url", abs(s(p, "intro_url")));
        u.addProperty("intro_type", s(p, "intro_url").isEmpty() ? 2 : 1);
        u.addProperty("location", s(p, "residence"));
        u.addProperty("zh_type_txt", names("zh_type", s(p, "zh_type")));
        u.addProperty("industry", nz(name("professions", s(p, "industry_id"))));
        u.addProperty("time_zone_text", zoneText(s(t, "time_zone")));
        u.addProperty("local_time_zone_text", zoneText(s(t, "local_time_zone")));
        u.add("languages", beans("languages", s(p, "language_ids")));
        u.add("lessons", beans("lessons", s(p, "lesson_ids")));
        JsonArray certs = new JsonArray();
        if ("2".equals(s(p, "teacher_cert_state"))) {
            JsonObject c = new JsonObject();
            c.addProperty("id", "2");
            c.addProperty("name", s(p, "teacher_cert_name"));
            certs.add(c);
        }
        u.add("certs", certs);
        return u;
    }

    private JsonObject account(JsonObject t) {
        JsonObject a = t.getAsJsonObject("account"), o = new JsonObject();
        o.addProperty("id", s(t, "id"));
        o.addProperty("teacher_id", s(t, "id"));
        o.addProperty("available", round2(d(a, "available")));
        o.addProperty("freeze", round2(d(a, "freeze")));
        o.addProperty("income", d(a, "income"));
        o.addProperty("points", i(a, "points"));
        o.addProperty("balance", round2(d(a, "available") + d(a, "freeze")));
        for (String k : new String[]{"coupon", "paid", "discount"}) o.addProperty(k, 0);
        o.addProperty("created_at", s(t, "created_at"));
        o.addProperty("updated_at", s(t, "created_at"));
        return o;
    }

    int percentage(JsonObject t) {
        JsonObject p = t.getAsJsonObject("profile");
        int filled = 0;
        for (String k : PCT_FIELDS) if (!s(p, k).isEmpty() && !"0".equals(s(p, k))) filled++;
        return filled * 100 / PCT_FIELDS.length;
    }

    private static double stars(List<JsonObject> rs) {
        double sum = 0;
        for (JsonObject r : rs) sum += d(r, "stars");
        return rs.isEmpty() ? 0 : Math.round(sum / rs.size() * 10) / 10.0;
    }

    JsonObject defaultLang(JsonObject t, String lang) {
        if (!"zh-CN".equals(lang) && !"zh-HK".equals(lang) && !"en".equals(lang)) throw err("Unknown language: " + lang);
        t.addProperty("default_lang", lang);
        return new JsonObject();
    }

    JsonObject readGuide(JsonObject t) {
        t.addProperty("read_guide", 1);
        return new JsonObject();
    }

    JsonObject onlineState(JsonObject t, String state) {
        if (!"0".equals(state) && !"3".equals(state) && !"5".equals(state)) throw err("Unknown online state");
        t.addProperty("online_state", Integer.parseInt(state));
        return new JsonObject();
    }

    JsonObject editName(JsonObject t, Map<String, String> f) {
        String first = nz(f.get("first_name")), last = nz(f.get("last_name"));
        if (first.isEmpty() || last.isEmpty()) throw err("Please enter your first and last name");
        t.addProperty("first_name", first);
        t.addProperty("last_name", last);
        return new JsonObject();
    }

    JsonObject editGender(JsonObject t, String sex) {
        if (!"1".equals(sex) && !"2".equals(sex) && !"3".equals(sex)) throw err("Please choose your sex");
        t.addProperty("sex", Integer.parseInt(sex));
        return new JsonObject();
    }

    JsonObject editBirth(JsonObject t, String birthday) {
        String[] ymd = nz(birthday).split("-");
        try {
            LocalDate date = LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
            if (date.isAfter(LocalDate.now())) throw err("Your birthday cannot be in the future");
        } catch (RuntimeException e) {
            if (e instanceof ApiError) throw e;
            throw err("Please enter your birthday as year-month-day");
        }
        t.addProperty("birthday", nz(birthday));
        return new JsonObject();
    }

    JsonObject editEmail(JsonObject t, String email) {
        email = nz(email);
        if (!isEmail(email)) throw err("Please enter a valid email");
        JsonObject other = byEmail(email);
        if (other != null && other != t) throw err("This email is already registered");
        t.addProperty("email", email);
        return new JsonObject();
    }

    JsonObject modifyPassword(JsonObject t, Map<String, String> f) {
        if (!s(t, "password").equals(nz(f.get("old_password")))) throw err("Your current password is wrong");
        if (nz(f.get("password")).isEmpty()) throw err("Please enter a new password");
        t.addProperty("password", nz(f.get("password")));
        return new JsonObject();
    }

    JsonObject feedback(JsonObject t, String content) {
        if (nz(content).isEmpty()) throw err("Please write your feedback");
        JsonObject o = new JsonObject();
        o.addProperty("teacher_id", s(t, "id"));
        o.addProperty("content", nz(content));
        o.addProperty("time", now());
        feedback.add(o);
        return new JsonObject();
    }

    /** my/image: the first file part becomes the avatar. */
    JsonObject avatar(JsonObject t, String fileName, byte[] bytes) {
        if (bytes == null || bytes.length == 0) throw err("Please choose a picture");
        String path = "avatars/t" + s(t, "id") + "-" + nextId() + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, bytes);
        t.addProperty("logo", path);
        JsonObject o = new JsonObject();
        o.addProperty("percentage", String.valueOf(percentage(t)));
        return o;
    }

    // ---------------------------------------------------------------- time zones

    JsonArray timeZones(String search) {
        String q = nz(search).toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("time_zones")) {
            JsonObject z = e.getAsJsonObject();
            for (String k : new String[]{"name", "en_name", "zh_name", "fan_name", "time_zone"})
                if (s(z, k).toLowerCase(Locale.ROOT).contains(q)) {
                    out.add(z);
                    break;
                }
        }
        return out;
    }

    JsonObject putTimeZone(JsonObject t, String id) {
        try {
            ZoneId.of(nz(id));
        } catch (RuntimeException e) {
            throw err("Unknown time zone: " + id);
        }
        t.addProperty("time_zone", nz(id));
        return new JsonObject();
    }

    // ---------------------------------------------------------------- profile

    JsonObject profile(JsonObject t) {
        JsonObject p = t.getAsJsonObject("profile"), o = new JsonObject();
        o.addProperty("id", s(t, "id"));
        o.addProperty("teacher_id", s(t, "id"));
        for (String k : new String[]{"phone_number", "birthplace", "residence", "wechat", "school", "hobby_cert", "introduction",
                "industry_id", "education", "hobby_ids", "zh_type", "online_time", "source_type", "teaching_experience",
                "foreign_teaching_experience", "teacher_cert_name", "teacher_cert_region"}) o.addProperty(k, s(p, k));
        o.addProperty("industry", nz(name("professions", s(p, "industry_id"))));
        o.addProperty("education_text", nz(name("education", s(p, "education"))));
        o.addProperty("hobby_text", names("hobby", s(p, "hobby_ids")));
        o.addProperty("zh_type_text", names("zh_type", s(p, "zh_type")));
        o.addProperty("languages", names("languages", s(p, "language_ids")));
        o.addProperty("language_ids", s(p, "language_ids"));
        o.addProperty("lessons", names("lessons", s(p, "lesson_ids")));
        o.addProperty("lesson_ids", s(p, "lesson_ids"));
        for (String[] c : CHOICE) if (!c[0].equals("industry_id") && !c[0].equals("education"))
            o.addProperty(c[0] + "_text", nz(name(c[1], s(p, c[0]))));
        int pu = i(p, "putonghua_state"), cert = i(p, "teacher_cert_state");
        o.addProperty("putonghua_state", pu);
        o.addProperty("putonghua_type", i(p, "putonghua_type"));
        o.addProperty("putonghua_text", pu == 2 ? nz(name("putonghua_type", s(p, "putonghua_type"))) : pu == 1 ? name("putonghua_state", "1") : "");
        o.addProperty("teacher_cert_state", cert);
        o.addProperty("teacher_cert_text", cert == 2 ? s(p, "teacher_cert_name") + "," + s(p, "teacher_cert_region")
                : cert == 1 ? name("teacher_cert_state", "1") : "");
        o.addProperty("intro_url", abs(s(p, "intro_url")));
        String[][] lists = {{"source_type_list", "source_type"}, {"putonghua_type_list", "putonghua_type"},
                {"putonghua_state_list", "putonghua_state"}, {"teacher_cert_state_list", "teacher_cert_state"},
                {"online_time_list", "online_time"}, {"teaching_experience_list", "teaching_experience"},
                {"foreign_teaching_experience_list", "foreign_teaching_experience"}, {"education_list", "education"},
                {"hobby_list", "hobby"}, {"zh_type_list", "zh_type"}};
        for (String[] l : lists) o.add(l[0], opt(l[1]).deepCopy());
        return o;
    }

    JsonObject updateProfile(JsonObject t, Map<String, String> f) {
        JsonObject p = t.getAsJsonObject("profile").deepCopy();
        int n = 0;
        for (String k : TEXT_KEYS)
            if (f.containsKey(k)) {
                if (nz(f.get(k)).isEmpty()) throw err("Please fill in " + k.replace('_', ' '));
                p.addProperty(k, nz(f.get(k)));
                n++;
            }
        for (String[] c : CHOICE)
            if (f.containsKey(c[0])) {
                if (name(c[1], f.get(c[0])) == null) throw err("Please choose one of the listed " + c[1].replace('_', ' '));
                p.addProperty(c[0], nz(f.get(c[0])));
                n++;
            }
        for (String[] c : MULTI)
            if (f.containsKey(c[0])) {
                StringBuilder ids = new StringBuilder();
                for (String id : nz(f.get(c[0])).split(",")) {
                    if (id.trim().isEmpty()) continue;
                    if (name(c[1], id) == null) throw err("Please choose from the listed " + c[1].replace('_', ' '));
                    ids.append(ids.length() > 0 ? "," : "").append(id.trim());
                }
                if (ids.length() == 0) throw err("Please choose at least one item");
                p.addProperty(c[2], ids.toString());
                n++;
            }
        if (f.containsKey("putonghua_state")) {
            String st = nz(f.get("putonghua_state")), type = "0";
            if (name("putonghua_state", st) == null) throw err("Please say whether you have a Mandarin certificate");
            if ("2".equals(st)) {
                type = nz(f.get("putonghua_type"));
                if (name("putonghua_type", type) == null) throw err("Please choose the level of your Mandarin certificate");
            }
            p.addProperty("putonghua_state", st);
            p.addProperty("putonghua_type", type);
            n++;
        }
        if (f.containsKey("teacher_cert_state")) {
            String st = nz(f.get("teacher_cert_state")), certName = "", region = "";
            if (name("teacher_cert_state", st) == null) throw err("Please say whether you have a teacher certificate");
            if ("2".equals(st)) {
                certName = nz(f.get("teacher_cert_name"));
                region = nz(f.get("teacher_cert_region"));
                if (certName.isEmpty() || region.isEmpty()) throw err("Please enter the certificate's name and region");
            }
            p.addProperty("teacher_cert_state", st);
            p.addProperty("teacher_cert_name", certName);
            p.addProperty("teacher_cert_region", region);
            n++;
        }
        if (n == 0) throw err("Nothing to update");
        t.add("profile", p);
        return new JsonObject();
    }

    JsonArray options(String key) {
        return opt(key).deepCopy();
    }

    // ---------------------------------------------------------------- files and OSS

    byte[] file(String path) {
        return files.get(path);
    }

    /** An OSS object PUT; answers the object's MD5 (the ETag). */
    String putObject(String path, byte[] bytes) {
        // Stores the bytes under whatever path is given, with no signature or bucket check in this
        // method. OSS would reject a PUT whose signature does not match its credentials. The
        // returned value is the upper-case hex MD5 of the bytes, which is the same ETag OSS gives
        // for a simple upload.
        files.put(path, bytes);
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** upload/video: intro_url is the object key; the object is stored path-style (bucket/key) or by key. */
    JsonObject uploadVideo(JsonObject t, String key) {
        key = nz(key);
        String found = null;
        for (String path : files.keySet()) if (!key.isEmpty() && (path.equals(key) || path.endsWith("/" + key))) found = path;
        if (found == null) throw err("The video has not been uploaded");
        t.getAsJsonObject("profile").addProperty("intro_url", found);
        return new JsonObject();
    }

    /** The STS answer that the OSS SDK's OSSAuthCredentialsProvider reads. */
    JsonObject stsToken() {
        // Alibaba Cloud STS issues temporary keys that OSS verifies on every request. Here the key
        // id is built from the id counter, and the secret and security token are random UUID text
        // that nothing in this class checks. Expiration is set to one hour from now, in UTC
        // ISO-8601 form ending in Z.
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", 200);
        o.addProperty("AccessKeyId", "STS.stub" + nextId());
        o.addProperty("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("SecurityToken", UUID.randomUUID().toString());
        o.addProperty("Expiration", fmt(now() + 3600, ZoneOffset.UTC, "yyyy-MM-dd'T'HH:mm:ss'Z'"));
        return o;
    }

    // ---------------------------------------------------------------- schedule

    private void when(JsonObject o, long start, long end, ZoneId z) {
        o.addProperty("week", fmt(start, z, "EEE"));
        o.addProperty("day", fmt(start, z, "yyyy-MM-dd"));
        o.addProperty("time", fmt(start, z, "HH:mm") + "-" + fmt(end, z, "HH:mm"));
    }

    private static List<JsonObject> sorted(List<JsonObject> in, boolean newestFirst, String key) {
        List<JsonObject> out = new ArrayList<>(in);
        Comparator<JsonObject> c = Comparator.comparingLong(o -> l(o, key));
        out.sort(newestFirst ? c.reversed() : c);
        return out;
    }

    JsonArray reservable(JsonObject t, String page) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject o : mine(slots, t)) if (l(o, "end_at") > now()) open.add(o);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : sorted(open, false, "started_at")) {
            JsonObject r = new JsonObject();
            r.addProperty("id", s(o, "id"));
            when(r, l(o, "started_at"), l(o, "end_at"), zone(t));
            r.addProperty("state", 0);
            r.addProperty("started_at", l(o, "started_at"));
            r.addProperty("end_at", l(o, "end_at"));
            rows.add(r);
        }
        return page(rows, page);
    }

    private JsonObject lessonRow(JsonObject o, JsonObject t, boolean forStudent) {
        JsonObject r = new JsonObject(), st = student(s(o, "student_id"));
        long start = l(o, "started_at"), end = l(o, "end_at");
        r.addProperty("id", s(o, "id"));
        r.addProperty("order_type", i(o, "order_type"));
        r.addProperty("order_no", s(o, "order_no"));
        r.addProperty("order_desc", s(o, "order_desc"));
        r.addProperty("started_at", start);
        r.addProperty("end_at", end);
        r.addProperty("state", end <= now() ? 2 : 1);
        r.addProperty("state_text", end <= now() ? "Finished" : "Booked");
        r.addProperty("total_time", end - start);
        r.addProperty("pay_state", 1);
        r.addProperty("book_fee", (int) Math.round(fee(t, SLOT)));
        r.addProperty("total_fee", (int) Math.round(fee(t, end - start)));
        r.addProperty("order_type_text", "Booked lesson");
        r.addProperty("timeout", Math.max(0, start - now()));
        when(r, start, end, zone(t));
        if (forStudent) {
            r.addProperty("teacher_id", s(t, "id"));
            r.addProperty("teacher_name", fullName(t));
            r.addProperty("teacher_logo", abs(s(t, "logo")));
        } else {
            r.addProperty("student_id", s(st, "id"));
            r.addProperty("student_name", fullName(st));
            r.addProperty("student_logo", abs(s(st, "logo")));
            r.addProperty("accid", s(st, "accid"));
        }
        return r;
    }

    JsonObject availability(JsonObject t) {
        ZoneId z = zone(t);
        long today = at(z, 0, 0, 0), tomorrow = at(z, 1, 0, 0);
        JsonArray todayRows = new JsonArray(), upcoming = new JsonArray();
        for (JsonObject o : sorted(mine(lessons, t), false, "started_at")) {
            if (l(o, "started_at") < today) continue;
            (l(o, "started_at") < tomorrow ? todayRows : upcoming).add(lessonRow(o, t, false));
        }
        JsonObject out = new JsonObject();
        out.add("today", todayRows);
        out.add("upcoming", upcoming);
        out.addProperty("teach_booked_desc", "You have " + (todayRows.size() + upcoming.size()) + " booked lesson(s).");
        out.addProperty("url", abs(s(seed.getAsJsonObject("urls"), "book_help_url")));
        return out;
    }

    private JsonObject busy(JsonObject t, long start, long end) {
        for (JsonObject o : mine(lessons, t)) if (start < l(o, "end_at") && l(o, "started_at") < end) return o;
        return null;
    }

    private JsonObject open(JsonObject t, long start, long end) {
        for (JsonObject o : mine(slots, t)) if (start < l(o, "end_at") && l(o, "started_at") < end) return o;
        return null;
    }

    /** books/lists/: the next five days (from tomorrow), each with its grid of slots: 0 free, 1 open, 2 booked. */
    JsonArray grid(JsonObject t) {
        ZoneId z = zone(t);
        JsonArray days = new JsonArray();
        for (int day = 1; day <= 5; day++) {
            long dayStart = at(z, day, 0, 0);
            JsonObject d = new JsonObject();
            d.addProperty("date", fmt(dayStart, z, "MM-dd"));
            d.addProperty("timestamp", String.valueOf(dayStart));
            d.addProperty("week", fmt(dayStart, z, "EEE"));
            JsonArray cells = new JsonArray();
            for (JsonElement h : seed.getAsJsonArray("grid_hours")) {
                long start = at(z, day, h.getAsInt(), 0), end = start + SLOT;
                JsonObject booked = busy(t, start, end), opened = open(t, start, end);
                JsonObject c = new JsonObject();
                c.addProperty("started_at", String.valueOf(start));
                c.addProperty("end_at", String.valueOf(end));
                c.addProperty("date", fmt(start, z, "HH:mm"));
                c.addProperty("book_id", booked != null ? s(booked, "id") : opened != null ? s(opened, "id") : "");
                c.addProperty("state", booked != null ? 2 : opened != null ? 1 : 0);
                cells.add(c);
            }
            d.add("lists", cells);
            days.add(d);
        }
        return days;
    }

    JsonObject addSlots(JsonObject t, JsonElement body) {
        JsonArray data = body != null && body.isJsonObject() && body.getAsJsonObject().get("data") instanceof JsonArray
                ? body.getAsJsonObject().getAsJsonArray("data") : new JsonArray();
        if (data.size() == 0) throw err("Please choose at least one time");
        List<long[]> add = new ArrayList<>();
        for (JsonElement e : data) {
            long start, end;
            try {
                start = Long.parseLong(s(e.getAsJsonObject(), "started_at"));
                end = Long.parseLong(s(e.getAsJsonObject(), "end_at"));
            } catch (RuntimeException ex) {
                throw err("Invalid time");
            }
            if (end <= start) throw err("Invalid time");
            if (start <= now()) throw err("This time has already passed");
            boolean clash = busy(t, start, end) != null || open(t, start, end) != null;
            for (long[] a : add) clash |= start < a[1] && a[0] < end;
            if (clash) throw err("This time is already open or booked");
            add.add(new long[]{start, end});
        }
        for (long[] a : add) {
            JsonObject o = new JsonObject();
            o.addProperty("id", nextId());
            o.addProperty("teacher_id", s(t, "id"));
            o.addProperty("started_at", a[0]);
            o.addProperty("end_at", a[1]);
            slots.add(o);
        }
        return new JsonObject();
    }

    /** books/cancel POST: an open time starting within confirm_cancel_hours needs a confirming PUT (state 1); others go at once (state 0). */
    JsonObject cancelSlot(JsonObject t, String id) {
        JsonObject o = find(slots, t, id, "Open time");
        JsonObject out = new JsonObject();
        if (l(o, "started_at") - now() <= i(seed, "confirm_cancel_hours") * 3600L) {
            o.addProperty("cancel_pending", true);
            out.addProperty("state", 1);
        } else {
            slots.remove(o);
            out.addProperty("state", 0);
        }
        return out;
    }

    JsonObject confirmCancelSlot(JsonObject t, String id) {
        slots.remove(find(slots, t, id, "Open time"));
        return new JsonObject();
    }

    JsonObject bookDetail(JsonObject t, String id) {
        JsonObject o = find(lessons, t, id, "Booking"), r = lessonRow(o, t, false), st = student(s(o, "student_id"));
        r.addProperty("book_desc", s(o, "order_desc"));
        r.addProperty("student_accid", s(st, "accid"));
        r.addProperty("order_id", s(o, "order_no"));
        r.addProperty("roomid", "room_" + s(t, "id"));
        r.addProperty("book_fee", fee(t, SLOT));
        r.addProperty("total_fee", fee(t, l(o, "end_at") - l(o, "started_at")));
        return r;
    }

    JsonObject cancelLesson(JsonObject t, String id) {
        lessons.remove(find(lessons, t, id, "Booking"));
        return new JsonObject();
    }

    // ---------------------------------------------------------------- calls

    JsonObject history(JsonObject t, String page) {
        List<JsonObject> rows = new ArrayList<>();
        ZoneId z = zone(t);
        for (JsonObject c : sorted(mine(calls, t), true, "started_at")) {
            JsonObject st = student(s(c, "student_id")), r = new JsonObject();
            long start = l(c, "started_at");
            r.addProperty("id", s(c, "id"));
            r.addProperty("student_id", s(st, "id"));
            r.addProperty("student_name", fullName(st));
            r.addProperty("start_time", fmt(start, z, "yyyy-MM-dd HH:mm"));
            r.addProperty("started_at", fmt(start, z, "yyyy-MM-dd HH:mm:ss"));
            r.addProperty("end_at", fmt(start + i(c, "total_time"), z, "yyyy-MM-dd HH:mm:ss"));
            r.addProperty("total_time", i(c, "total_time"));
            r.addProperty("logo", abs(s(st, "logo")));
            rows.add(r);
        }
        JsonObject out = new JsonObject();
        out.add("histories", page(rows, page));
        if (seed.get("alert") instanceof JsonObject) {
            JsonObject a = seed.getAsJsonObject("alert").deepCopy();
            a.addProperty("img", abs(s(a, "img")));
            a.addProperty("value", abs(s(a, "value")));
            out.add("alert", a);
        }
        return out;
    }

    /** my/call/show/{id}: the call's student with every call between them. */
    JsonObject callShow(JsonObject t, String id) {
        JsonObject c = find(calls, t, id, "Call"), st = student(s(c, "student_id")), show = new JsonObject();
        JsonArray list = new JsonArray();
        int total = 0;
        double totalFee = 0;
        for (JsonObject o : sorted(mine(calls, t), true, "started_at")) {
            if (!s(o, "student_id").equals(s(c, "student_id"))) continue;
            total += i(o, "total_time");
            totalFee += d(o, "fee");
            JsonObject r = new JsonObject();
            r.addProperty("id", s(o, "id"));
            r.addProperty("year", fmt(l(o, "started_at"), zone(t), "yyyy-MM-dd"));
            r.addProperty("time", fmt(l(o, "started_at"), zone(t), "HH:mm"));
            r.addProperty("total_time", i(o, "total_time"));
            list.add(r);
        }
        show.addProperty("id", s(c, "id"));
        show.addProperty("student_id", s(st, "id"));
        show.addProperty("student_accid", s(st, "accid"));
        show.addProperty("total_time", total);
        show.addProperty("total_fee", round2(totalFee));
        show.addProperty("logo", abs(s(st, "logo")));
        show.addProperty("name", fullName(st));
        show.addProperty("country", s(st, "country"));
        JsonObject out = new JsonObject();
        out.add("call_show", show);
        out.add("call_list", list);
        return out;
    }

    /** call/start: the student by student_id or accid; records the start. */
    JsonObject callStart(JsonObject t, Map<String, String> f) {
        JsonObject st = student(nz(f.get("student_id")).isEmpty() ? nz(f.get("accid")) : nz(f.get("student_id")));
        if (st == null) throw err("Unknown student");
        JsonObject live = new JsonObject();
        String orderId = "C" + nextId();
        live.addProperty("teacher_id", s(t, "id"));
        live.addProperty("student_id", s(st, "id"));
        live.addProperty("started_ms", System.currentTimeMillis());
        liveCalls.put(orderId, live);
        long bookTimeout = 0;
        for (JsonObject o : mine(lessons, t))
            if (s(o, "student_id").equals(s(st, "id")) && l(o, "started_at") <= now() && now() < l(o, "end_at")) bookTimeout = l(o, "end_at") - now();
        JsonObject out = new JsonObject();
        out.addProperty("times", System.currentTimeMillis() / 1000);
        out.addProperty("book_timeout", bookTimeout);
        out.addProperty("order_id", orderId);
        return out;
    }

    /** call/end: duration from the recorded start, price from the teacher's per-minute unit price; the call joins the history. */
    JsonObject callEnd(JsonObject t, String orderId) {
        JsonObject live = liveCalls.get(nz(orderId));
        if (live == null || !s(live, "teacher_id").equals(s(t, "id"))) throw err("Call not found");
        liveCalls.remove(nz(orderId));
        long startMs = l(live, "started_ms");
        int total = (int) Math.max(0, Math.round((System.currentTimeMillis() - startMs) / 1000.0));
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId());
        c.addProperty("teacher_id", s(t, "id"));
        c.addProperty("student_id", s(live, "student_id"));
        c.addProperty("started_at", startMs / 1000);
        c.addProperty("total_time", total);
        c.addProperty("fee", fee(t, total));
        calls.add(c);
        JsonObject out = new JsonObject();
        out.addProperty("student_id", s(live, "student_id"));
        out.addProperty("price", fee(t, total));
        out.addProperty("total_time", total);
        out.addProperty("order_id", nz(orderId));
        return out;
    }

    // ---------------------------------------------------------------- reviews, wallet, withdraw

    JsonObject reviews(JsonObject t, String page) {
        List<JsonObject> rs = sorted(mine(reviews, t), true, "time"), rows = new ArrayList<>();
        Map<String, double[]> tags = new LinkedHashMap<>(); // id -> sum, count
        for (JsonObject r : rs) {
            JsonObject st = student(s(r, "student_id")), o = new JsonObject();
            o.addProperty("created_at", fmt(l(r, "time"), zone(t), "yyyy-MM-dd HH:mm"));
            o.addProperty("student_name", fullName(st));
            o.addProperty("content", s(r, "content"));
            o.addProperty("logo", abs(s(st, "logo")));
            o.addProperty("stars", d(r, "stars"));
            o.addProperty("other_content", s(r, "other_content"));
            JsonArray labels = new JsonArray();
            for (JsonElement tag : r.getAsJsonArray("tags")) {
                labels.add(nz(name("review_tags", tag.getAsString())));
                double[] sc = tags.computeIfAbsent(tag.getAsString(), k -> new double[2]);
                sc[0] += d(r, "stars");
                sc[1]++;
            }
            o.add("label_text", labels);
            rows.add(o);
        }
        JsonArray tagRows = new JsonArray();
        for (Map.Entry<String, double[]> e : tags.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty("name", nz(name("review_tags", e.getKey())));
            o.addProperty("stars", Math.round(e.getValue()[0] / e.getValue()[1] * 10) / 10.0);
            tagRows.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("comment", page(rows, page));
        out.add("tags", tagRows);
        out.addProperty("comment_num", rs.size());
        out.addProperty("stars", stars(rs));
        return out;
    }

    JsonObject wallet(JsonObject t, String page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : sorted(mine(bills, t), true, "time")) {
            JsonObject o = new JsonObject();
            double amount = d(b, "amount");
            o.addProperty("amount", (amount >= 0 ? "+" : "-") + String.format(Locale.ROOT, "%.2f", Math.abs(amount)));
            o.addProperty("desc", s(b, "desc"));
            o.addProperty("updated_at", fmt(l(b, "time"), zone(t), "yyyy-MM-dd HH:mm"));
            o.addProperty("state_txt", s(seed.getAsJsonObject("bill_states"), s(b, "withdraw_state")));
            o.addProperty("withdraw_state", i(b, "withdraw_state"));
            rows.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("available", round2(d(t.getAsJsonObject("account"), "available")));
        out.add("list", page(rows, page));
        return out;
    }

    private JsonElement payout(JsonObject t, String type) {
        JsonObject bound = t.get(type) instanceof JsonObject ? t.getAsJsonObject(type) : null;
        if (bound == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("name", "alipay".equals(type) ? "支付宝" : "PayPal");
        o.addProperty("account", s(bound, "account"));
        if ("alipay".equals(type)) o.addProperty("account_name", s(bound, "account_name"));
        else o.addProperty("account_type", "email");
        return o;
    }

    JsonObject withdrawBegin(JsonObject t) {
        double available = round2(d(t.getAsJsonObject("account"), "available"));
        JsonObject o = new JsonObject();
        o.addProperty("available", available);
        o.addProperty("content", "You can withdraw up to your available balance to a bound Alipay or PayPal account.");
        o.addProperty("alert_text", "Withdrawals arrive within 3 working days. Continue?");
        o.addProperty("desc", "Withdrawals are processed on working days.");
        o.add("paypal", payout(t, "paypal"));
        o.add("alipay", payout(t, "alipay"));
        o.addProperty("is_apply", available > 0 ? 1 : 0);
        return o;
    }

    JsonObject bindAlipay(JsonObject t, Map<String, String> f) {
        if (nz(f.get("account")).isEmpty() || nz(f.get("account_name")).isEmpty()) throw err("Please enter the account and the name");
        JsonObject o = new JsonObject();
        o.addProperty("account", nz(f.get("account")));
        o.addProperty("account_name", nz(f.get("account_name")));
        t.add("alipay", o);
        return new JsonObject();
    }

    JsonObject bindPaypal(JsonObject t, Map<String, String> f) {
        if (nz(f.get("account")).isEmpty()) throw err("Please enter the account");
        JsonObject o = new JsonObject();
        o.addProperty("account", nz(f.get("account")));
        t.add("paypal", o);
        return new JsonObject();
    }

    JsonObject applyWithdraw(JsonObject t, Map<String, String> f) {
        String type = nz(f.get("withdraw_type"));
        if (!"alipay".equals(type) && !"paypal".equals(type)) throw err("Please choose how to withdraw");
        if (!(t.get(type) instanceof JsonObject)) throw err("Please bind your " + ("alipay".equals(type) ? "Alipay" : "PayPal") + " account first");
        if (!s(t, "password").equals(nz(f.get("password")))) throw err("Wrong password");
        double amount;
        try {
            amount = round2(Double.parseDouble(nz(f.get("amount"))));
        } catch (NumberFormatException e) {
            throw err("Please enter the amount");
        }
        JsonObject acc = t.getAsJsonObject("account");
        if (amount <= 0) throw err("Please enter the amount");
        if (amount > round2(d(acc, "available"))) throw err("The amount is more than your available balance");
        acc.addProperty("available", round2(d(acc, "available") - amount));
        acc.addProperty("freeze", round2(d(acc, "freeze") + amount));
        JsonObject b = new JsonObject();
        b.addProperty("teacher_id", s(t, "id"));
        b.addProperty("amount", -amount);
        b.addProperty("desc", "Withdrawal to " + ("alipay".equals(type) ? "Alipay" : "PayPal"));
        b.addProperty("withdraw_state", 0);
        b.addProperty("time", now());
        bills.add(b);
        JsonObject begin = withdrawBegin(t), out = new JsonObject();
        for (String k : new String[]{"is_apply", "content", "desc", "available", "alipay", "paypal"}) out.add(k, begin.get(k));
        return out;
    }

    // ---------------------------------------------------------------- student-app leftovers

    private JsonObject asStudent() {
        return student(s(seed.getAsJsonObject("student_app"), "student_id"));
    }

    private List<JsonObject> studentLessons(boolean past) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sorted(lessons, past, "started_at"))
            if (s(o, "student_id").equals(s(asStudent(), "id")) && (l(o, "end_at") <= now()) == past) out.add(o);
        return out;
    }

    JsonObject studentBooks(String page) {
        JsonObject out = new JsonObject();
        JsonArray today = new JsonArray(), upcoming = new JsonArray();
        for (JsonElement e : page(studentLessons(false), page)) {
            JsonObject o = e.getAsJsonObject(), t = teacher(s(o, "teacher_id"));
            (l(o, "started_at") < at(zone(t), 1, 0, 0) ? today : upcoming).add(lessonRow(o, t, true));
        }
        out.add("today", today);
        out.add("upcoming", upcoming);
        return out;
    }

    JsonArray overdueBooks(String page) {
        JsonArray out = new JsonArray();
        for (JsonElement e : page(studentLessons(true), page))
            out.add(lessonRow(e.getAsJsonObject(), teacher(s(e.getAsJsonObject(), "teacher_id")), true));
        return out;
    }

    JsonArray notes(String page) {
        JsonObject app = seed.getAsJsonObject("student_app");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : app.getAsJsonArray("notes")) {
            JsonObject n = e.getAsJsonObject(), o = new JsonObject();
            String stamp = fmt(now() - i(n, "days_ago") * 86400L, ZoneOffset.UTC, "yyyy-MM-dd HH:mm:ss");
            o.addProperty("id", s(n, "id"));
            o.addProperty("order_id", i(n, "order_id"));
            o.addProperty("type", i(n, "type"));
            o.addProperty("content", s(n, "content"));
            o.addProperty("created_at", stamp);
            o.addProperty("updated_at", stamp);
            o.addProperty("type_text", s(app.getAsJsonObject("note_types"), s(n, "type")));
            rows.add(o);
        }
        return page(rows, page);
    }

    /** books/orders: prices the chosen open times of teacher tid; what the balance does not cover is paid with a pay token. */
    JsonObject confirmOrder(Map<String, String> f) {
        JsonObject t = teacher(nz(f.get("tid")));
        if (t == null) throw err("Unknown teacher");
        List<String> ids = new ArrayList<>();
        int totalFee = 0, minutes = 0;
        for (String id : nz(f.get("book_ids")).split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject o = null;
            for (JsonObject sl : mine(slots, t)) if (s(sl, "id").equals(id.trim())) o = sl;
            if (o == null || l(o, "started_at") <= now()) throw err("This time is no longer available");
            ids.add("O" + id.trim());
            totalFee += (int) Math.round(fee(t, l(o, "end_at") - l(o, "started_at")));
            minutes += (int) ((l(o, "end_at") - l(o, "started_at")) / 60);
        }
        if (ids.isEmpty()) throw err("Please choose at least one time");
        int balance = i(seed.getAsJsonObject("student_app"), "balance"), pay = Math.max(0, totalFee - balance);
        JsonObject out = new JsonObject();
        out.addProperty("balance", balance);
        out.addProperty("pay_price", pay);
        out.addProperty("total_fee", totalFee);
        out.addProperty("total_time", minutes);
        out.addProperty("order_ids", String.join(",", ids));
        out.addProperty("pay_mode", nz(f.get("pay_mode")));
        out.addProperty("pay_type", pay > 0 ? nz(f.get("pay_mode")) : "balance");
        out.addProperty("pay_token", pay > 0 ? "bt-client-token-" + nextId() : "");
        return out;
    }
}
