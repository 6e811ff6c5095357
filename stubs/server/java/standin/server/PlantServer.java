// Stand-in for the app's backend (AguService paths): multipart POSTs in, AES/Base64 JSON envelopes out.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import static fi.iki.elonen.NanoHTTPD.newFixedLengthResponse;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class PlantServer {
    private static final String API = "/gz-plant-api/system/", DEFAULT = "default";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yy"),
            ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    private static final Gson GSON = new Gson();
    private static PlantServer instance;

    private final JsonObject cat;
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<Map<String, String>> feedbacks = new CopyOnWriteArrayList<>(),
            operationLogs = new CopyOnWriteArrayList<>(), consults = new CopyOnWriteArrayList<>();
    private final List<Order> orders = new CopyOnWriteArrayList<>();
    private final Map<String, Deque<Integer>> failures = new ConcurrentHashMap<>();
    private final AtomicLong seq = new AtomicLong(1000);

    private final NanoHTTPD http;

    private PlantServer(int port) {
        http = new NanoHTTPD("127.0.0.1", port) {
            @Override
            public Response serve(IHTTPSession s) {
                return PlantServer.this.serve(s);
            }
        };
        cat = JsonParser.parseReader(new InputStreamReader(
                PlantServer.class.getResourceAsStream("/standin/catalogue.json"), UTF_8)).getAsJsonObject();
    }

    public static synchronized PlantServer start() {
        return start(0);
    }

    public static synchronized PlantServer start(int port) {
        if (instance == null) {
            PlantServer s = new PlantServer(port);
            try {
                s.http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            instance = s;
        }
        return instance;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getListeningPort() + "/";
    }

    public synchronized void reset() {
        users.clear();
        files.clear();
        feedbacks.clear();
        operationLogs.clear();
        consults.clear();
        orders.clear();
        failures.clear();
    }

    public Map<String, User> users() {
        return users;
    }

    public List<Map<String, String>> feedbacks() {
        return feedbacks;
    }

    public List<Map<String, String>> operationLogs() {
        return operationLogs;
    }

    public List<Map<String, String>> consults() {
        return consults;
    }

    public List<Order> orders() {
        return orders;
    }

    public byte[] file(String key) {
        return files.get(key);
    }

    /** Test hook: the next call of path ("plant/checkRepotting", or its last segment) answers code; 500 fails with HTTP 500. */
    public void failNext(String path, int code) {
        String k = path.contains("system/") ? path.substring(path.indexOf("system/") + 7) : path.replaceFirst("^/", "");
        failures.computeIfAbsent(k, x -> new ArrayDeque<>()).add(code);
    }

    private Response serve(IHTTPSession s) {
        try {
            String uri = s.getUri();
            Map<String, String> tmp = new HashMap<>();
            if (s.getMethod() == Method.PUT && uri.startsWith("/upload/")) {
                s.parseBody(tmp);
                String f = tmp.getOrDefault("content", "");
                files.put(uri.substring(8), f.isEmpty() ? new byte[0] : Files.readAllBytes(Paths.get(f)));
                return newFixedLengthResponse("");
            }
            if (s.getMethod() == Method.GET && uri.startsWith("/files/")) {
                byte[] b = image(uri.substring(7));
                return b == null ? newFixedLengthResponse(Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "not found")
                        : newFixedLengthResponse(Response.Status.OK, "image/jpeg", new ByteArrayInputStream(b), b.length);
            }
            if (s.getMethod() != Method.POST || !uri.startsWith(API)) return reply(404, "Unknown endpoint", null);
            s.parseBody(tmp);
            Map<String, String> p = new HashMap<>();
            s.getParameters().forEach((k, v) -> p.put(k, v.isEmpty() ? null : v.get(0)));
            byte[] photo = null;
            for (Map.Entry<String, String> e : tmp.entrySet()) {
                byte[] b = e.getValue().isEmpty() ? new byte[0] : Files.readAllBytes(Paths.get(e.getValue()));
                if (e.getKey().equals("files")) {
                    try {
                        photo = Base64.getMimeDecoder().decode(b);
                    } catch (IllegalArgumentException x) {
                        photo = b;
                    }
                    if (p.get("files") != null) files.put(p.get("files"), photo);
                } else {
                    String v = new String(b, UTF_8);
                    p.put(e.getKey(), v.length() > 1 && v.startsWith("\"") && v.endsWith("\"") ? JsonParser.parseString(v).getAsString() : v);
                }
            }
            synchronized (this) {
                return handle(uri.substring(API.length()), s.getHeaders().get("token"), p, photo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return reply(500, "Stand-in error: " + e, null);
        }
    }

    private Response handle(String path, String token, Map<String, String> p, byte[] photo) {
        for (String k : new String[]{path, path.substring(path.lastIndexOf('/') + 1)}) {
            Integer f = failures.containsKey(k) ? failures.get(k).poll() : null;
            if (f != null) return f == 500 ? newFixedLengthResponse(Response.Status.INTERNAL_ERROR, NanoHTTPD.MIME_PLAINTEXT, "Stand-in failure")
                    : reply(f, "Stand-in failure " + f, null);
        }
        if (path.equals("app/startApp")) return startApp(token);
        User known = token == null ? null : users.get(token), u = known != null ? known : users.computeIfAbsent(DEFAULT, k -> new User(k, "10000000"));
        long now = System.currentTimeMillis();
        LocalDate today = LocalDate.now();
        u.rollDay(today);
        User.Plant pl = u.plants.get(str(p, "userPlantId"));
        switch (path) {
            case "app/updateAccess": u.access = p.get("access"); return ok("ok");
            case "app/updateChannel": u.adid = p.get("adid"); return ok("ok");
            case "app/operationLog": operationLogs.add(record(u, p)); return ok(null);
            case "app/feedback": feedbacks.add(record(u, p)); return ok("ok");
            case "app/getWeather": return weather(p);
            case "file/createPreSignedUrl":
                return str(p, "key").isEmpty() ? reply(1, "Missing key", null) : ok(baseUrl() + "upload/" + p.get("key"));
            case "file/getCdnUrl":
                return image(str(p, "key")) == null ? reply(1, "Not found", null) : ok(baseUrl() + "files/" + p.get("key"));
            case "plant/plantPassiveDisease": return diagnose(u, p, photo, true, now);
            case "plant/plantDisease": return diagnose(u, p, photo, false, now);
            case "plant/plantTreatmentSolution":
            case "plant/plantTreatmentHisLog": {
                User.Record r = u.records.get(str(p, "historyId"));
                if (r == null || r.repot) return reply(4, "Report not found", null);
                if (!open(u, r)) return reply(6, "Subscribe to see the full report", null);
                r.unlocked = true;
                return ok(obj("logId", r.id, "disease", disease(u, r), "sickName", sickName(u, r)));
            }
            case "plant/checkDisease": {
                User.Record r = u.records.get(str(p, "historyId"));
                if (r == null || r.repot) return reply(4, "Report not found", null);
                if (!open(u, r)) {
                    if (u.freeDiseaseUsed) return reply(1, "The free report has been used", null);
                    u.freeDiseaseUsed = r.unlocked = true;
                }
                return ok("ok");
            }
            case "disease/history": return page(history(u, p, false), p);
            case "plant/repottingHistory": return page(history(u, p, true), p);
            case "disease/detail": {
                User.Record r = u.records.get(str(p, "historyId"));
                if (r == null) return reply(4, "Record not found", null);
                JsonObject o = historyItem(u, r);
                o.add("diseaseTreatment", r.repot ? null : diagnoseModel(u, r));
                return ok(o);
            }
            case "disease/delete":
                for (String id : split(p.get("historyId"))) {
                    u.records.remove(id);
                    u.plants.values().forEach(x -> {
                        if (id.equals(x.lastDiseaseId)) x.lastDiseaseId = null;
                        if (id.equals(x.lastRepottingId)) x.lastRepottingId = null;
                    });
                }
                return ok("ok");
            case "disease/update": {
                User.Record r = u.records.get(str(p, "historyId"));
                if (r == null) return reply(4, "Record not found", null);
                r.drawPictures = split(p.get("imgUrls"));
                return ok("ok");
            }
            case "plant/checkRepotting": return checkRepotting(u, pl, p, now);
            case "plant/repottingResult": {
                User.Record r = u.records.get(str(p, "historyId"));
                if (r == null || !r.repot) return reply(4, "Record not found", null);
                if (!open(u, r)) {
                    if (u.freeRepotUsed) return reply(1, "Subscribe to unlock the repotting report", null);
                    u.freeRepotUsed = r.unlocked = true;
                }
                return ok(repotting(u, r));
            }
            case "plant/basePlant": {
                JsonObject sp = species(str(p, "id"));
                return sp == null ? reply(1, "Plant not found", null) : ok(speciesOut(sp));
            }
            case "plant/plantSearch": {
                String key = str(p, "searchKey").trim().toLowerCase(Locale.ROOT), type = p.get("plantType");
                List<JsonElement> out = new ArrayList<>();
                for (JsonElement e : cat.getAsJsonArray("plants")) {
                    JsonObject sp = e.getAsJsonObject();
                    String names = (s(sp, "name") + "|" + s(sp, "commonNames") + "|" + s(sp, "commonNameShow") + "|" + s(sp, "botanicalName")).toLowerCase(Locale.ROOT);
                    if (names.contains(key) && (type == null || type.equals(s(sp, "plantType")))) out.add(searchItem(u, sp));
                }
                return page(out, p);
            }
            case "plant/hotPlant": {
                List<JsonObject> all = new ArrayList<>();
                cat.getAsJsonArray("plants").forEach(e -> all.add(e.getAsJsonObject()));
                String sort = str(p, "sortType");
                if (sort.equals("3")) all.sort(Comparator.comparingLong(sp -> -popularity(sp)));
                if (sort.equals("4")) all.removeIf(sp -> s(sp, "monthTags").isEmpty());
                List<JsonElement> out = new ArrayList<>();
                all.forEach(sp -> out.add(searchItem(u, sp)));
                return page(out, p);
            }
            case "plant/plantPests": {
                String issues = str(p, "issuesName").toLowerCase(Locale.ROOT);
                List<String> intro = new ArrayList<>(), sol = new ArrayList<>();
                for (JsonElement e : cat.getAsJsonArray("pests")) {
                    JsonObject o = e.getAsJsonObject();
                    String n = s(o, "name").toLowerCase(Locale.ROOT);
                    if (s(o, "firstLevel").equals(p.get("firstLevel")) && !issues.isEmpty() && (issues.contains(n) || n.contains(issues))) {
                        intro.add(s(o, "introduction"));
                        sol.add(s(o, "solution"));
                    }
                }
                return intro.isEmpty() ? reply(1, "No information about " + str(p, "issuesName"), null)
                        : ok(obj("introduction", String.join("\n\n", intro), "solution", String.join("\n\n", sol)));
            }
            case "article/list": {
                List<JsonElement> out = new ArrayList<>();
                for (JsonElement e : cat.getAsJsonArray("articles")) {
                    JsonObject a = e.getAsJsonObject();
                    if (s(a, "type").equals(p.get("type")) && (p.get("tag") == null || p.get("tag").equals(s(a, "tag"))))
                        out.add(obj("id", s(a, "id"), "pic", s(a, "pic"), "title", s(a, "title"), "desc", s(a, "desc"),
                                "subTitle", "", "subDesc", "", "content", "", "tag", a.get("tag")));
                }
                return page(out, p);
            }
            case "article/detail":
                for (JsonElement e : cat.getAsJsonArray("articles")) {
                    JsonObject a = e.getAsJsonObject();
                    if (s(a, "id").equals(p.get("id")))
                        return ok(obj("title", s(a, "title"), "desc", s(a, "desc"), "img", s(a, "pic"), "tag", a.get("tag"), "inContent", a.get("body")));
                }
                return reply(1, "Article not found", null);
            case "plant/add": return addPlant(u, p, now);
            case "conservation/complete": {
                JsonObject last = null;
                for (String id : split(p.get("userPlantId"))) {
                    User.Plant x = u.plants.get(id);
                    User.Care c = x == null ? null : x.cares.get(str(p, "operationType"));
                    if (c == null) continue;
                    c.lastCare = now;
                    c.completedOn = today;
                    c.delayUntil = c.delayedOn = null;
                    x.notes.add(0, note(c.type, c.type.equals("water") ? "Watered" : "Fertilized", x.diyName, null, null, now));
                    last = plan(x, c, false);
                }
                return last == null ? reply(1, "Nothing to complete", null) : ok(last);
            }
            case "pay/prices": return ok(cat.get("products"));
            case "pay/create": {
                JsonObject pr = product(str(p, "productsPriceId"));
                if (pr == null) return reply(1, "Unknown product", null);
                Order o = new Order("o" + seq.incrementAndGet(), u.token, s(pr, "id"), p.get("source"), p.get("sendNotice"));
                orders.add(o);
                return ok(obj("orderId", o.orderId, "subscriptionId", s(pr, "productsId"), "renew", false));
            }
            case "pay/pay":
                for (Order o : orders) if (o.orderId.equals(p.get("orderId"))) o.purchaseToken = p.get("purchaseToken");
                return reply(1, "The stand-in server cannot verify purchases", null);
            case "disease/consultCheck": return ok(obj("status", u.status, "ticketNum", u.ticketNum, "remark", ""));
            case "disease/consultExpert":
                if (u.ticketNum <= 0) return reply(1, "No expert ticket left", null);
                u.ticketNum--;
                consults.add(record(u, p));
                return ok(obj("status", u.status, "ticketNum", u.ticketNum, "remark", ""));
            case "plant/myPlant": {
                List<JsonElement> out = new ArrayList<>();
                u.plants.values().forEach(x -> out.add(0, plantModel(u, x)));
                return page(out, p);
            }
            case "plant/today": {
                JsonArray water = new JsonArray(), fert = new JsonArray();
                for (User.Plant x : u.plants.values())
                    for (User.Care c : x.cares.values()) {
                        JsonObject plan = c.notice && c.timeCount > 0 ? plan(x, c, true) : null;
                        if (plan != null) (c.type.equals("water") ? water : fert).add(plan);
                    }
                return ok(obj("water", water, "fertilizer", fert));
            }
            case "plant/upComing": {
                TreeMap<LocalDate, JsonArray> days = new TreeMap<>();
                for (User.Plant x : u.plants.values())
                    for (User.Care c : x.cares.values()) {
                        if (!c.notice || c.timeCount <= 0) continue;
                        LocalDate d = due(x, c);
                        while (!d.isAfter(today)) d = d.plusDays(c.timeCount);
                        for (; !d.isAfter(today.plusDays(30)); d = d.plusDays(c.timeCount))
                            days.computeIfAbsent(d, k -> new JsonArray()).add(planOf(x, c, d.format(DAY), "future"));
                    }
                JsonObject out = new JsonObject();
                days.forEach((d, a) -> out.add(d.equals(today.plusDays(1)) ? "Tomorrow" : d.format(DAY), a));
                return ok(out);
            }
        }
        if (!List.of("plant/plantInfo", "plant/delete", "plant/update", "plant/updateCare", "plant/addNote", "plant/note", "conservation/delay").contains(path))
            return reply(404, "Unknown endpoint", null);
        if (pl == null) return reply(1, "Plant not found", null);
        User.Care c = pl.cares.get(str(p, "operationType"));
        switch (path) {
            case "plant/plantInfo": return ok(plantModel(u, pl));
            case "plant/delete":
                u.plants.remove(pl.id);
                return ok(obj("id", pl.id, "plantSum", u.plants.size()));
            case "plant/update":
                if (!str(p, "plantName").isEmpty()) pl.diyName = p.get("plantName");
                if (c != null) care(c, p);
                return ok("ok");
            case "plant/updateCare":
                if (c == null) return reply(1, "Unknown care type", null);
                care(c, p);
                if (p.get("lastCareTime") != null) {
                    c.lastCare = Long.parseLong(p.get("lastCareTime"));
                    c.delayUntil = c.delayedOn = c.completedOn = null;
                }
                if (p.get("snooze") != null) delay(c, Integer.parseInt(p.get("snooze")), today);
                return ok(setup(pl, c));
            case "plant/addNote":
                pl.notes.add(0, note("diy", null, str(p, "desc"), split(p.get("pic")), null, now));
                return ok("ok");
            case "plant/note": return page(new ArrayList<>(pl.notes), p);
            case "conservation/delay": {
                int days = Integer.parseInt(str(p, "delayTime"));
                if (c == null || days < 1 || days > (c.type.equals("water") ? 30 : 90)) return reply(1, "Invalid delay", null);
                delay(c, days, today);
                return ok(plan(pl, c, false));
            }
            default: return reply(404, "Unknown endpoint", null);
        }
    }

    private Response startApp(String token) {
        User u = token == null ? null : users.get(token);
        boolean fresh = u == null;
        if (fresh) {
            String t = java.util.UUID.randomUUID().toString().replace("-", "");
            u = new User(t, String.valueOf(seq.incrementAndGet() + 10000000));
            users.put(t, u);
        }
        return ok(obj("token", u.token, "userId", u.userId, "status", u.status, "vipTime", u.vipTime, "trialStatus", 0,
                "plantSum", u.plants.size(), "configData", cat.get("config"), "register", fresh, "new", fresh));
    }

    private Response weather(Map<String, String> p) {
        double lat, lon;
        try {
            lat = Double.parseDouble(str(p, "latitude"));
            lon = Double.parseDouble(str(p, "longitude"));
        } catch (NumberFormatException e) {
            return reply(1, "Invalid coordinates", null);
        }
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) return reply(1, "Invalid coordinates", null);
        double[] w = Vision.weather(lat, lon, ZonedDateTime.now(ZoneOffset.UTC));
        String sky = new String[]{"CLEAR", "PARTLY_CLOUDY", "CLOUDY", "LIGHT_RAIN", "FOG", "WIND"}[(int) w[4]];
        if (sky.contains("CLEAR") || sky.contains("PARTLY")) sky += w[3] >= 6 && w[3] < 18 ? "_DAY" : "_NIGHT";
        if (sky.equals("LIGHT_RAIN") && w[0] < 1) sky = "LIGHT_SNOW";
        return ok(obj("temperature", w[0], "max", w[1], "min", w[2], "skycon", sky));
    }

    /** Photos whose bytes start with "ERR" and digits (e.g. "ERR2...") make identify, diagnose and repot answer that code. */
    static int marker(byte[] b) {
        if (b == null || b.length < 4 || b[0] != 'E' || b[1] != 'R' || b[2] != 'R') return 0;
        int code = 0;
        for (int i = 3; i < b.length && i < 9 && b[i] >= '0' && b[i] <= '9'; i++) code = code * 10 + b[i] - '0';
        return code;
    }

    private Response diagnose(User u, Map<String, String> p, byte[] photo, boolean passive, long now) {
        List<String> keys = split(p.get("imgUrls"));
        if (photo == null && !keys.isEmpty()) photo = files.get(keys.get(keys.size() - 1));
        int m = marker(photo);
        if (m != 0) return reply(m, "Stand-in code " + m, null);
        if (photo == null || photo.length == 0) return reply(5, "No plant found in the photo", null);
        boolean vip = u.status == 1;
        int limit = cfg(passive ? (vip ? "identify_plant_vip_count" : "identify_plant_count") : "identify_disease_vip_count");
        if ((passive || vip) && (passive ? u.identified : u.diagnosed) >= limit)
            return vip ? reply(3, "You have reached today's limit", null) : reply(2, "Free identifications used up for today", null);
        Vision v = new Vision(photo);
        if (!v.plant()) return reply(5, "No plant found in the photo", null);
        if (passive) u.identified++; else u.diagnosed++;
        JsonArray plants = cat.getAsJsonArray("plants");
        User.Record r = new User.Record("h" + seq.incrementAndGet(), false, passive, now, keys);
        User.Plant pl = u.plants.get(str(p, "userPlantId"));
        r.species = pl != null ? pl.species : plants.get((int) (v.crc % plants.size())).getAsJsonObject();
        r.plantName = s(r.species, "commonNameShow");
        r.plantLogId = "i" + seq.incrementAndGet();
        r.similarity = String.format(Locale.ROOT, "%.2f", 0.6 + (v.crc >>> 8) % 40 / 100.0);
        r.sick = v.sick();
        r.disease = (int) ((v.crc >>> 4) % cat.getAsJsonArray("diseases").size());
        JsonArray boxes = new JsonArray();
        if (r.sick && v.image) {
            int cell = v.worstCell();
            float[] b = v.cellBox(cell);
            boxes.add(obj("score", String.format(Locale.ROOT, "%.2f", v.cellWarm[cell] / (double) Math.max(1, v.cellAll[cell])),
                    "imageIndex", Math.max(0, keys.size() - 1), "location", obj("x", b[0], "y", b[1], "w", b[2], "h", b[3])));
        }
        r.picture = obj("message", r.sick ? "Sick" : "Healthy", "result", boxes);
        r.compliment = v.image ? String.format(Locale.ROOT, "Your plant looks healthy: %d%% of what we see is green.", 100 * v.green / Math.max(1, v.green + v.warm))
                : "Your plant looks healthy.";
        if (pl != null) attach(u, pl, r, now);
        u.records.put(r.id, r);
        return ok(diagnoseModel(u, r));
    }

    private void attach(User u, User.Plant pl, User.Record r, long now) {
        r.userPlantId = pl.id;
        r.plantName = pl.diyName;
        pl.lastDiseaseId = r.id;
        pl.notes.add(0, note(r.passive ? "disease" : "diagnosis", r.sick ? sickName(u, r) : "Healthy", r.sick ? "Sick" : "Healthy", r.inputPictures, r.picture, now));
    }

    private Response checkRepotting(User u, User.Plant pl, Map<String, String> p, long now) {
        String key = str(p, "imgUrls");
        byte[] b = files.get(key);
        int m = marker(b);
        if (m != 0) return reply(m, "Stand-in code " + m, null);
        if (b == null) return reply(1, "The photo has not been uploaded", null);
        Vision v = new Vision(b);
        if (!v.hasPot()) return reply(4, "No pot detected", null);
        User.Record r = new User.Record("r" + seq.incrementAndGet(), true, false, now, new ArrayList<>(List.of(key)));
        r.potResult = v.potResult();
        JsonArray frames = new JsonArray();
        float[][] boxes = {v.plantBox(), v.potBox()};
        for (int i = 0; i < 2; i++)
            frames.add(obj("classType", i == 0 ? "plant" : "pot", "location", obj("x", boxes[i][0], "y", boxes[i][1], "w", boxes[i][2], "h", boxes[i][3])));
        r.detectPot = obj("result", frames);
        if (pl != null) {
            r.userPlantId = pl.id;
            r.plantName = pl.diyName;
            pl.lastRepottingId = r.id;
            pl.notes.add(0, note("repot", "Repotting check", pl.diyName, r.inputPictures, null, now));
        }
        u.records.put(r.id, r);
        return ok(repotting(u, r));
    }

    private static boolean open(User u, User.Record r) {
        return u.status == 1 || r.unlocked;
    }

    private String sickName(User u, User.Record r) {
        if (!r.sick) return "";
        return r.passive && !open(u, r) ? "Sick" : s(cat.getAsJsonArray("diseases").get(r.disease).getAsJsonObject(), "sickName");
    }

    private JsonObject disease(User u, User.Record r) {
        JsonObject d = r.sick && (open(u, r) || !r.passive) ? cat.getAsJsonArray("diseases").get(r.disease).getAsJsonObject().deepCopy() : new JsonObject();
        d.remove("sickName");
        d.addProperty("diagnosis", r.sick ? "Sick" : "Healthy");
        d.addProperty("chatLogId", "c" + r.id);
        d.addProperty("isFree", r.unlocked);
        return d;
    }

    private JsonObject diagnoseModel(User u, User.Record r) {
        JsonObject info = speciesOut(r.species);
        info.add("inputPictures", GSON.toJsonTree(r.inputPictures));
        info.addProperty("logId", r.id);
        info.addProperty("plantLogId", r.plantLogId);
        info.addProperty("similarity", r.similarity);
        info.addProperty("callThird", false);
        return obj("plantInfo", info, "plantDiseasePicture", r.picture, "inputPictures", r.inputPictures, "diagnosis", r.sick ? "Sick" : "Healthy",
                "disease", disease(u, r), "sickName", sickName(u, r), "logId", r.id, "compliment", r.sick ? null : r.compliment,
                "drawPictures", r.drawPictures, "state", u.freeDiseaseUsed ? 0 : 1);
    }

    private JsonObject repotting(User u, User.Record r) {
        return obj("chatLogId", "c" + r.id, "desc", open(u, r) ? obj("repottingResult", r.potResult, "suggestion", cat.getAsJsonObject("repot").get(r.potResult)) : null,
                "detectPot", r.detectPot, "inputPicture", r.inputPictures.get(0), "state", u.freeRepotUsed ? 0 : 1, "logId", r.id);
    }

    private JsonObject historyItem(User u, User.Record r) {
        return obj("id", r.id, "inputPictures", r.inputPictures, "plantName", r.plantName, "sickName", r.repot ? null : sickName(u, r),
                "createTime", iso(r.created), "isCheck", false, "state", !r.sick ? "health" : open(u, r) ? "sick" : "unLock",
                "drawPictures", r.drawPictures, "treatmentData", r.repot ? repotting(u, r) : null);
    }

    private List<JsonElement> history(User u, Map<String, String> p, boolean repot) {
        List<JsonElement> out = new ArrayList<>();
        for (User.Record r : u.records.values())
            if (r.repot == repot && (p.get("userPlantId") == null || p.get("userPlantId").equals(r.userPlantId))) out.add(0, historyItem(u, r));
        return out;
    }

    private Response addPlant(User u, Map<String, String> p, long now) {
        JsonObject sp = species(str(p, "id"));
        if (sp == null) return reply(1, "Plant not found", null);
        String name = !str(p, "name").isEmpty() ? p.get("name") : !s(sp, "commonNameShow").isEmpty() ? s(sp, "commonNameShow") : s(sp, "botanicalName");
        User.Plant pl = new User.Plant("p" + seq.incrementAndGet(), sp, name, now);
        if (!str(p, "inputPictures").isEmpty()) pl.inputPictures.add(p.get("inputPictures"));
        pl.cares.put("water", new User.Care("water", sp.get("waterDays").getAsInt()));
        pl.cares.put("fertilizer", new User.Care("fertilizer", sp.get("fertilizerDays").getAsInt()));
        pl.notes.add(note("addPlant", "Added to my garden", name, pl.inputPictures.isEmpty() ? null : pl.inputPictures, null, now));
        u.plants.put(pl.id, pl);
        User.Record r = u.records.get(str(p, "historyId"));
        if (r != null && !r.repot) attach(u, pl, r, now);
        return ok(plantModel(u, pl));
    }

    private JsonObject plantModel(User u, User.Plant pl) {
        JsonObject info = speciesOut(pl.species);
        info.add("inputPictures", GSON.toJsonTree(pl.inputPictures));
        JsonArray setups = new JsonArray();
        JsonObject vo = new JsonObject();
        for (User.Care c : pl.cares.values()) {
            setups.add(setup(pl, c));
            vo.add(c.type, c.timeCount > 0 ? plan(pl, c, false) : null);
        }
        User.Record d = pl.lastDiseaseId == null ? null : u.records.get(pl.lastDiseaseId);
        return obj("id", pl.id, "userId", u.userId, "diyName", pl.diyName, "plantInfo", info, "conservationSetups", setups, "conservationVo", vo,
                "disease", d == null ? null : disease(u, d), "plantDiseasePicture", d == null ? null : d.picture, "logId", d == null ? null : d.id,
                "state", u.freeDiseaseUsed ? 0 : 1, "lastDiseaseId", pl.lastDiseaseId, "lastRepottingId", pl.lastRepottingId, "plantSum", u.plants.size());
    }

    private static LocalDate due(User.Plant pl, User.Care c) {
        if (c.delayUntil != null) return c.delayUntil;
        return c.lastCare == null ? date(pl.created) : date(c.lastCare).plusDays(c.timeCount);
    }

    private static JsonObject plan(User.Plant pl, User.Care c, boolean todayOnly) {
        LocalDate t = LocalDate.now(), due = due(pl, c);
        if (t.equals(c.completedOn)) return planOf(pl, c, "Today", "complete");
        if (t.equals(c.delayedOn)) return planOf(pl, c, c.delayUntil.format(DAY), "delay");
        if (due.isBefore(t)) return planOf(pl, c, due.format(DAY), "late");
        if (due.equals(t)) return planOf(pl, c, "Today", "");
        return todayOnly ? null : planOf(pl, c, due.format(DAY), "future");
    }

    private static JsonObject planOf(User.Plant pl, User.Care c, String time, String state) {
        String thumb = !pl.inputPictures.isEmpty() ? pl.inputPictures.get(0) : pl.species.getAsJsonArray("objKeys").size() > 0 ? pl.species.getAsJsonArray("objKeys").get(0).getAsString() : "";
        return obj("plantId", pl.id, "plantName", pl.diyName, "operationType", c.type, "status", 0, "planTime", time, "notice", c.notice, "state", state, "gallery", thumb);
    }

    private static JsonObject setup(User.Plant pl, User.Care c) {
        return obj("type", c.type, "timeCount", c.timeCount, "timeType", 0, "notice", c.notice, "lastCareTime", c.lastCare == null ? null : iso(c.lastCare),
                "completeTime", c.lastCare == null ? null : iso(c.lastCare), "planCareTime", due(pl, c).atStartOfDay(ZoneId.systemDefault()).format(ISO), "sourceTime", c.sourceTime);
    }

    private static void care(User.Care c, Map<String, String> p) {
        if (p.get("notice") != null) c.notice = Boolean.parseBoolean(p.get("notice"));
        if (p.get("timeCount") != null) c.timeCount = Integer.parseInt(p.get("timeCount"));
    }

    private static void delay(User.Care c, int days, LocalDate today) {
        c.delayUntil = today.plusDays(days);
        c.delayedOn = today;
        c.completedOn = null;
    }

    private static JsonObject note(String type, String title, String desc, List<String> pics, JsonObject picture, long now) {
        return obj("type", type, "title", title, "desc", desc, "pics", pics, "plantDiseasePicture", picture, "createTime", now);
    }

    private JsonObject species(String id) {
        for (JsonElement e : cat.getAsJsonArray("plants")) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject speciesOut(JsonObject sp) {
        JsonObject o = sp.deepCopy();
        JsonArray g = new JsonArray();
        sp.getAsJsonArray("gallery").forEach(e -> g.add(baseUrl() + "files/" + e.getAsString()));
        o.add("gallery", g);
        return o;
    }

    private JsonObject searchItem(User u, JsonObject sp) {
        boolean added = u.plants.values().stream().anyMatch(x -> x.species == sp);
        JsonObject o = speciesOut(sp);
        return obj("id", s(sp, "id"), "devName", s(sp, "devName"), "name", s(sp, "name"), "commonNames", sp.get("commonNames"),
                "commonNameShow", sp.get("commonNameShow"), "botanicalName", sp.get("botanicalName"), "difficulty", s(sp, "difficulty"),
                "gallery", o.get("gallery"), "objKeys", sp.get("objKeys"), "isAdded", added, "monthTags", sp.get("monthTags"));
    }

    private long popularity(JsonObject sp) {
        return sp.get("popularity").getAsLong() + users.values().stream().flatMap(x -> x.plants.values().stream()).filter(x -> x.species == sp).count();
    }

    private JsonObject product(String id) {
        for (JsonElement e : cat.getAsJsonArray("products")) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private int cfg(String k) {
        return cat.getAsJsonObject("config").get(k).getAsInt();
    }

    private byte[] image(String key) {
        if (files.containsKey(key)) return files.get(key);
        if (!key.startsWith("cat/")) return null;
        BufferedImage im = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = im.createGraphics();
        g.setColor(Color.getHSBColor(0.22f + (key.hashCode() & 0xff) / 1500f, 0.6f, 0.7f));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(im, "jpg", out);
        } catch (java.io.IOException e) {
            return null;
        }
        return out.toByteArray();
    }

    private static Map<String, String> record(User u, Map<String, String> p) {
        Map<String, String> m = new HashMap<>(p);
        m.put("token", u.token);
        return m;
    }

    private static Response page(List<JsonElement> all, Map<String, String> p) {
        int page = Integer.parseInt(str(p, "page").isEmpty() ? "0" : p.get("page")), size = Integer.parseInt(str(p, "pageSize").isEmpty() ? "20" : p.get("pageSize"));
        int from = Math.min(all.size(), page * size), to = Math.min(all.size(), from + size);
        return ok(obj("content", all.subList(from, to), "last", to >= all.size()));
    }

    private static LocalDate date(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static String iso(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).format(ISO);
    }

    private static List<String> split(String v) {
        List<String> out = new ArrayList<>();
        if (v != null) for (String x : v.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    private static String str(Map<String, String> p, String k) {
        return p.get(k) == null ? "" : p.get(k);
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static Response ok(Object data) {
        return reply(0, "ok", data);
    }

    private static Response reply(int code, String msg, Object data) {
        JsonObject o = obj("code", code, "msg", msg, "data", data);
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(UTF_8), "AES"));
            return newFixedLengthResponse(Response.Status.OK, "text/plain", Base64.getEncoder().encodeToString(c.doFinal(GSON.toJson(o).getBytes(UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
