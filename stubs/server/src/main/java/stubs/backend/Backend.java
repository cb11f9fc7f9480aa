/*
 * Stand-in for the app's REST backend (API, auth server), on 127.0.0.1 only, for the tests and the
 * start command. It keeps its data in memory, seeded from seed.json and the app's bundled
 * src/main/assets/{translation,masterdata}.json, and does the work: search
 * filters, sorting and paging, tokens and logins, devices, search jobs, visit traces.
 * Endpoints and the app interfaces they serve: stubs/server/ENDPOINTS.md.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern API = Pattern.compile("/public/v[^/]+/(.*)");
    /** Search parameters that hold a comma-separated list of ids, and the vehicle field they match. */
    private static final Map<String, String> LISTS = Map.of("vehtyp", "vehicleTypeId", "make", "makeId",
            "model", "modelId", "fuel", "fuelTypeId", "body", "bodyTypeId", "bodycol", "bodyColorId",
            "cond", "conditionTypeId", "trans", "transmissionTypeId", "drive", "driveTypeId");
    /** Range parameters (name + "from" / "to") and sort keys (name + "_asc" / "_desc"). */
    private static final Map<String, String> RANGES = Map.of("price", "price", "km", "km", "year", "firstRegYear",
            "kw", "kw", "hp", "hp", "makemodel", "typeNameFull");
    private static final int MAX_JOBS = 10, MAX_HITS = 1000, JOB_DAYS = 30;

    private record Session(JsonObject user, String refresh, Instant expires) {}
    private record Reply(int code, JsonElement body, String location) {
        Reply(int code, JsonElement body) {
            this(code, body, null);
        }
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String key) {
            super(key, null, false, false);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final JsonObject seed;
    private final List<JsonObject> vehicles = new ArrayList<>(), users = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, List<JsonObject>> jobs = new HashMap<>(), visits = new HashMap<>();
    private final Map<String, Instant> jobsModified = new HashMap<>();
    private final Map<String, String> securityTokens = new HashMap<>();
    private final Instant started = now();
    private int nextId = 1;

    /** Starts the stand-in on 127.0.0.1; port 0 takes any free port. */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(Integer.parseInt(args.length > 0 ? args[0] : setting("stub.port", "18080")));
        System.out.println("stand-in backend at " + b.url());
    }

    private Backend(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        try (var in = Backend.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("{base}", url())).getAsJsonObject();
        }
        // texts and master data: the app's bundled assets, dated from this start since {base} is filled in now
        for (String[] a : new String[][] {{"translations", "translation.json"}, {"masterdata", "masterdata.json"}}) {
            try (var in = Backend.class.getResourceAsStream(a[1])) {
                JsonObject data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)
                        .replace("{base}", url())).getAsJsonObject().getAsJsonObject("result");
                data.addProperty("dateModified", iso(started));
                seed.add(a[0], data);
            }
        }
        seed.getAsJsonArray("vehicles").forEach(v -> vehicles.add(v.getAsJsonObject()));
        seed.getAsJsonArray("users").forEach(u -> users.add(u.getAsJsonObject()));
        http.createContext("/", this::handle);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Seed data as served, e.g. data("settings") (tests may change it). */
    public JsonObject data(String name) {
        return seed.getAsJsonObject(name);
    }

    /** A Java system property, else the environment variable STUB_X_Y for stub.x.y, else def. */
    static String setting(String name, String def) {
        String v = System.getProperty(name);
        if (v == null) v = System.getenv(name.toUpperCase(Locale.ROOT).replace('.', '_'));
        return v != null ? v : def;
    }

    // ---- HTTP plumbing

    private final class Call {
        final HttpExchange x;
        final String method, path, body;
        final Map<String, String> query;

        Call(HttpExchange x) throws IOException {
            this.x = x;
            method = x.getRequestMethod();
            path = x.getRequestURI().getPath();
            query = params(x.getRequestURI().getRawQuery());
            body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        /** The same call with another form body (a POST made on the caller's behalf). */
        Call(Call o, String form) {
            x = o.x;
            method = "POST";
            path = o.path;
            query = o.query;
            body = form;
        }

        String header(String name) {
            return x.getRequestHeaders().getFirst(name);
        }

        int n(String name, int def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        JsonElement json() {
            return JsonParser.parseString(body);
        }

        /** The standard envelope of the API: the value under key, metaData and href. */
        Reply ok(String key, JsonElement value) {
            JsonObject o = new JsonObject();
            o.add(key, value);
            o.add("metaData", meta(200, null));
            o.addProperty("href", url() + x.getRequestURI());
            return new Reply(200, o);
        }

        boolean notModifiedSince(Instant modified) {
            String ims = header("If-Modified-Since");
            return ims != null && !modified.isAfter(
                    ZonedDateTime.parse(ims, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant());
        }
    }

    private void handle(HttpExchange x) throws IOException {
        if (x.getRequestURI().getPath().startsWith("/web/")) { // the web site's pages that the texts' URL keys open: a plain page naming itself
            byte[] page = ("<html><body><h1>" + x.getRequestURI().getPath().substring(5) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            x.sendResponseHeaders(200, page.length);
            x.getResponseBody().write(page);
            x.close();
            return;
        }
        Reply r;
        try {
            r = route(new Call(x));
        } catch (Fail f) {
            r = new Reply(f.code, f.code < 400 ? null : error(f.code, f.getMessage()));
        } catch (RuntimeException e) {
            r = new Reply(400, error(400, "badRequest"));
        }
        if (setting("stub.log", null) != null) System.err.println(x.getRequestMethod() + " " + x.getRequestURI() + " " + r.code);
        byte[] out = r.body == null ? new byte[0] : GSON.toJson(r.body).getBytes(StandardCharsets.UTF_8);
        if (r.body != null) x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (r.location != null) x.getResponseHeaders().set("Location", r.location);
        x.sendResponseHeaders(r.code, out.length == 0 ? -1 : out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    private static JsonObject meta(int code, String key) {
        JsonObject m = new JsonObject(), e = new JsonObject();
        JsonArray errors = new JsonArray();
        m.addProperty("httpStatusCode", code);
        if (key != null) {
            e.addProperty("key", key);
            e.addProperty("message", key);
            errors.add(e);
        }
        m.add("errors", errors);
        return m;
    }

    private static JsonObject error(int code, String key) {
        JsonObject o = new JsonObject();
        o.addProperty("error", key);
        o.add("metaData", meta(code, key));
        return o;
    }

    private Reply route(Call c) {
        if (c.path.equals("/connect/token") && c.method.equals("POST")) return token(c);
        if (c.path.equals("/profile-service/v2/single.json") && c.method.equals("POST")) return dmpProfile(c);
        if (c.path.startsWith("/beagle/")) return beagle(c);
        if (c.path.equals("/remoteconfig") && c.method.equals("GET")) { // the Remote Config stand-in's fetch: seed remoteConfig, no token
            JsonObject o = new JsonObject();
            o.add("entries", seed.getAsJsonObject("remoteConfig"));
            o.addProperty("state", "UPDATE");
            return new Reply(200, o);
        }
        if (c.path.startsWith("/tracking/") && c.method.equals("GET")) { // tracking pixels (ITrackingApi), kept in arrival order
            pixels.add(c.x.getRequestURI().toString());
            return new Reply(204, null);
        }
        if (c.path.startsWith("/v1/")) return gateway(c, c.path.substring(4));
        if (c.path.equals("/datatrans/webhook") && c.method.equals("POST")) return datatransWebhook(c);
        Matcher m = API.matcher(c.path);
        if (!m.matches()) throw new Fail(404, "notFound");
        Session s = session(c);
        String r = m.group(1);
        switch (c.method + " " + r) {
            case "GET insurancehub":
                return c.ok("result", seed.getAsJsonObject("insuranceHub"));
            case "GET settings":
            case "GET translations":
            case "GET masterdata": {
                JsonObject data = seed.getAsJsonObject(r);
                if (c.notModifiedSince(Instant.parse(data.get("dateModified").getAsString()))) throw new Fail(304, null);
                return c.ok("result", data);
            }
            case "GET masterdata/countries": {
                JsonArray out = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("countries")) {
                    JsonObject o = e.getAsJsonObject().deepCopy(), d = o.getAsJsonObject("description");
                    o.add("description", d.has(c.query.get("lng")) ? d.get(c.query.get("lng")) : d.get("de"));
                    out.add(o);
                }
                return c.ok("results", out);
            }
            case "GET masterdata/phonetypes":
                return c.ok("results", seed.get("phoneTypes"));
            case "GET advertising/contentimage":
                return new Reply(204, null); // no fill
            case "GET locations":
                return c.ok("results", locations(c));
            case "GET vehicles": {
                List<JsonObject> found = find(c.query.getOrDefault("filter", ""));
                Reply rep = c.ok("results", page(found, c));
                ((JsonObject) rep.body).addProperty("total", found.size());
                return rep;
            }
            case "GET vehicles/count":
                return c.ok("matches", GSON.toJsonTree(find(c.query.getOrDefault("filter", "")).size()));
            case "POST vehicles/counts": {
                JsonObject counts = new JsonObject();
                c.json().getAsJsonArray().forEach(q -> counts.addProperty(q.getAsString(), find(q.getAsString()).size()));
                return c.ok("results", counts);
            }
            case "GET vehicles/topvehicles": {
                JsonArray out = new JsonArray();
                for (JsonObject v : find(c.query.getOrDefault("filter", ""))) {
                    if (out.size() == 3 || str(v, "dateTopListing").isEmpty()) continue;
                    JsonObject t = v.deepCopy();
                    t.addProperty("index", out.size());
                    t.addProperty("slotId", out.size() + 1);
                    t.addProperty("promotionType", 1);
                    out.add(t);
                }
                return c.ok("results", out);
            }
            case "POST vehicles/visited": {
                List<JsonObject> found = new ArrayList<>();
                JsonArray offline = new JsonArray();
                for (JsonElement e : c.json().getAsJsonArray()) {
                    int id = e.getAsJsonObject().get("vehicleId").getAsInt();
                    JsonObject v = vehicle(id);
                    if (v == null || !bool(v, "isOnline")) offline.add(id);
                    else found.add(v);
                }
                long reduced = found.stream().filter(v -> bool(v, "hasPriceReduction")).count();
                if ("true".equals(c.query.get("hasPriceReduction"))) found.removeIf(v -> !bool(v, "hasPriceReduction"));
                JsonObject o = new JsonObject();
                o.add("vehicleIdsInOffline", offline);
                o.addProperty("total", found.size());
                o.addProperty("totalPriceReduction", reduced);
                o.add("results", page(found, c));
                return new Reply(200, o);
            }
            case "POST tracer/visitpagedetails": {
                JsonObject rec = c.json().getAsJsonObject(), v = new JsonObject();
                List<JsonObject> l = visits.computeIfAbsent(rec.get("uuid").getAsString(), k -> new ArrayList<>());
                int id = rec.get("vehicleId").getAsInt();
                l.removeIf(o -> o.get("vehicleId").getAsInt() == id);
                v.addProperty("vehicleId", id);
                v.addProperty("addedAt", iso(now()));
                l.add(0, v);
                return new Reply(200, null);
            }
            case "GET tracer/visitpagedetails": {
                JsonObject o = new JsonObject();
                o.add("records", page(visits.getOrDefault(c.query.get("uuid"), List.of()), c));
                return new Reply(200, o);
            }
            case "GET users/securitytoken":
                if (s.user == null) throw new Fail(403, "notLoggedIn");
                return c.ok("result", GSON.toJsonTree(securityTokens.computeIfAbsent(str(s.user.getAsJsonObject("profile"), "id"), k -> UUID.randomUUID().toString())));
            case "GET devices/ipclassification": { // the class of the caller's address (seed ipClassification, "*" otherwise)
                JsonObject ip = seed.getAsJsonObject("ipClassification");
                String a = c.x.getRemoteAddress().getAddress().getHostAddress();
                return c.ok("result", ip.has(a) ? ip.get(a) : ip.get("*"));
            }
            case "GET users/authorized":
                if (s.user == null) throw new Fail(403, "notLoggedIn");
                return c.ok("result", s.user.get("profile"));
            case "POST devices": {
                String t = deviceToken(c);
                return c.ok("result", devices.computeIfAbsent(t, k -> {
                    JsonObject d = new JsonObject();
                    d.addProperty("tokenId", nextId++);
                    d.addProperty("value", k);
                    d.addProperty("osType", "Android");
                    d.addProperty("dateLastModified", iso(now()));
                    return d;
                }));
            }
            case "GET devices":
                return c.ok("result", device(c));
            case "PUT devices": {
                JsonObject d = device(c);
                String old = deviceToken(c), t = c.query.get("newToken");
                if (t == null || t.isEmpty()) throw new Fail(400, "newTokenMissing");
                devices.remove(old);
                d.addProperty("value", t);
                d.addProperty("dateLastModified", iso(now()));
                devices.put(t, d);
                List<JsonObject> l = jobs.remove(old);
                if (l != null) jobs.put(t, l);
                jobsModified.put(t, now());
                return c.ok("result", d);
            }
            case "PUT devices/active":
                device(c).addProperty("dateLastActive", iso(now()));
                return new Reply(204, null);
            case "GET searchjobs": {
                List<JsonObject> l = jobsOf(c);
                if (c.notModifiedSince(jobsModified.getOrDefault(deviceToken(c), started))) throw new Fail(304, null);
                return jobList(c, l);
            }
            case "GET searchjobs/hits": {
                Map<String, JsonObject> hits = new LinkedHashMap<>();
                jobsOf(c).forEach(j -> find(str(j, "queryString")).forEach(v -> hits.putIfAbsent(str(v, "id"), v)));
                Reply rep = c.ok("results", GSON.toJsonTree(hits.values()));
                ((JsonObject) rep.body).addProperty("total", hits.size());
                return rep;
            }
            case "POST searchjobs": {
                List<JsonObject> l = jobsOf(c);
                JsonObject b = c.json().getAsJsonObject(), j = new JsonObject();
                String q = str(b, "queryString");
                int hits = find(q).size();
                if (q.isEmpty()) throw new Fail(400, "queryStringMissing");
                if (params(q).keySet().stream().anyMatch("age"::equalsIgnoreCase)) throw new Fail(409, "ageNotAllowed");
                if (l.size() >= MAX_JOBS) throw new Fail(409, "tooManySearchJobs");
                if (hits > MAX_HITS) throw new Fail(400, "tooManyHits");
                j.addProperty("searchJobId", nextId++);
                j.addProperty("dateCreated", iso(now()));
                j.addProperty("dateModified", iso(now()));
                j.addProperty("dateValid", iso(now().plus(Duration.ofDays(JOB_DAYS))));
                for (String f : new String[]{"isContact", "isEmail", "isPush"}) j.addProperty(f, bool(b, f));
                j.addProperty("queryString", q);
                j.addProperty("title", str(b, "title"));
                j.addProperty("userId", s.user == null ? 0 : s.user.getAsJsonObject("profile").get("id").getAsInt());
                j.addProperty("numberOfVehicles", hits);
                l.add(0, j);
                return c.ok("result", j);
            }
            case "POST feedback":
                return feedback(c);
            case "POST vehicles/contact":
                return emailContact(c);
            case "POST leasing/requests":
                return leasingRequest(c);
            case "GET dealers":
                return dealerSearch(c);
            case "GET dealerratings/invitations":
                return c.ok("results", invitationsOf(c));
            case "POST dealerratings/invitations":
                return invite(c);
            case "POST dealerratings/reviews":
                return review(c);
            case "DELETE searchjobs":
                jobsOf(c).clear();
                return new Reply(204, null);
            case "PUT searchjobs/extend": {
                List<JsonObject> out = new ArrayList<>();
                List<Integer> ids = new ArrayList<>();
                c.json().getAsJsonArray().forEach(e -> ids.add(e.getAsInt()));
                for (JsonObject j : jobsOf(c)) {
                    if (!ids.contains(j.get("searchJobId").getAsInt())) continue;
                    j.addProperty("dateValid", iso(now().plus(Duration.ofDays(JOB_DAYS))));
                    j.addProperty("dateModified", iso(now()));
                    out.add(j);
                }
                return jobList(c, out);
            }
            default:
        }
        Matcher d = Pattern.compile("(vehicles|dealers|qualilogo)/(\\d+)(/[\\w/]+)?").matcher(r);
        if (c.method.equals("GET") && d.matches()) return detail(c, d.group(1), Integer.parseInt(d.group(2)), d.group(3) == null ? "" : d.group(3));
        if (c.method.equals("DELETE") && r.matches("searchjobs/\\d+")) {
            int id = Integer.parseInt(r.substring(11));
            if (!jobsOf(c).removeIf(j -> j.get("searchJobId").getAsInt() == id)) throw new Fail(404, "searchJobNotFound");
            return new Reply(204, null);
        }
        if (c.method.equals("DELETE") && r.startsWith("dealerratings/invitations/")) {
            String guid = r.substring(26);
            if (!invitationsOf(c).asList().removeIf(o -> str(o.getAsJsonObject(), "guid").equals(guid))) throw new Fail(404, "invitationNotFound");
            return new Reply(204, null);
        }
        if (r.matches("(mylisting|vehicleidentification|insertion|products)/.*|PriceEstimate/estimate|users/status")) return selling(c, s, r);
        if (r.matches("listings/\\d+(/extraproducts|/product)?")) return editListing(c, s, r.split("/"));
        if (r.startsWith("users/")) return users(c, s, r);
        throw new Fail(404, "notFound");
    }

    /** The listing's fields that the legacy edit pages read and write (besides status and equipment). */
    private static final List<String> EDITED = List.of("vehicleTypeId", "typeName", "firstRegYear", "firstRegMonth", "km", "price",
            "bodyColorId", "images", "conditionTypeId", "interiorColorId", "seats", "priceNew", "lastInspection", "warrantyTypeId",
            "warrantyMonths", "warrantyMaxKm", "warrantyDate", "warrantyText", "properties", "extras", "teaser", "comments");

    /** Legacy editing of the logged-in user's listing: GET / PUT / DELETE listings/{id}, GET / PUT listings/{id}/extraproducts, GET listings/{id}/product. */
    private Reply editListing(Call c, Session s, String[] p) {
        JsonObject l = listing(s, p[1]);
        switch (c.method + " " + (p.length > 2 ? p[2] : "")) {
            case "PUT ": {
                JsonObject b = c.json().getAsJsonObject();
                if (b.has("statusId")) l.addProperty("status", b.get("statusId").getAsInt());
                if (b.has("equipment")) l.add("equipment", b.get("equipment"));
                for (String k : EDITED) if (b.has(k)) l.add(k, b.get(k));
            }
            case "GET ": {
                JsonObject o = new JsonObject();
                o.addProperty("id", l.get("id").getAsInt());
                o.addProperty("statusId", l.get("status").getAsInt());
                if (l.has("equipment")) o.add("equipment", l.get("equipment"));
                for (String k : EDITED) if (l.has(k)) o.add(k, l.get(k));
                return c.ok("result", o);
            }
            case "DELETE ":
                listings.remove(l);
                return new Reply(204, null);
            case "PUT extraproducts":
                l.add("extraProducts", c.json().getAsJsonArray());
            case "GET extraproducts": { // the options of the paid bundles; booked if stored on the listing
                JsonArray out = new JsonArray(), booked = l.has("extraProducts") ? l.getAsJsonArray("extraProducts") : new JsonArray();
                JsonArray bundles = sell().getAsJsonObject("products").getAsJsonArray("bundles");
                for (int i = 1; i < bundles.size(); i++) {
                    JsonObject b = bundles.get(i).getAsJsonObject();
                    for (JsonElement e : b.getAsJsonArray("productOptions")) {
                        JsonObject po = e.getAsJsonObject(), x = new JsonObject();
                        x.addProperty("productId", po.get("productId").getAsInt());
                        x.addProperty("title", str(b, "title") + " " + str(po, "label"));
                        x.addProperty("text", str(b, "description"));
                        x.addProperty("isBooked", booked.contains(po.get("productId")));
                        out.add(x);
                    }
                }
                return c.ok("results", out);
            }
            case "GET product": { // the legacy shape: teasers as their titles
                JsonObject o = sell().getAsJsonObject("products").deepCopy();
                for (JsonElement b : o.getAsJsonArray("bundles")) {
                    JsonArray t = new JsonArray();
                    b.getAsJsonObject().getAsJsonArray("teasers").forEach(x -> t.add(str(x.getAsJsonObject(), "title")));
                    b.getAsJsonObject().add("teasers", t);
                }
                return c.ok("result", o);
            }
            default:
                throw new Fail(404, "notFound");
        }
    }

    // ---- users: registration, fraud check, favourites

    /** Favourite vehicle ids of each user id, with the time each was added; when each user's list last changed. */
    private final Map<Integer, Map<Integer, Instant>> favorites = new HashMap<>();
    private final Map<Integer, Instant> favoritesModified = new HashMap<>();

    private Reply users(Call c, Session s, String r) {
        if (c.method.equals("POST") && r.equals("users/registration")) {
            JsonObject b = c.json().getAsJsonObject(), u = new JsonObject(), p = new JsonObject();
            String mail = str(b, "eMail"), pw = str(b, "password");
            if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "invalidEmail");
            if (pw.length() < 6) throw new Fail(400, "invalidPassword");
            if (users.stream().anyMatch(x -> mail.equalsIgnoreCase(str(x, "username")))) throw new Fail(409, "userExists");
            p.addProperty("id", 5000 + users.size());
            p.addProperty("email", mail);
            p.addProperty("name", mail);
            p.addProperty("userType", 1);
            for (String f : new String[]{"wantsAutoNewsletter", "wantsMotoNewsletter", "hasUserDataPermissionAccepted"}) p.addProperty(f, bool(b, f));
            u.addProperty("username", mail);
            u.addProperty("password", pw);
            u.add("profile", p);
            users.add(u);
            return c.ok("result", p);
        }
        if (c.method.equals("POST") && r.equals("users/check")) { // fraud check: a seed user's fraudUrl, else null
            String name = params(c.body).getOrDefault("username", "");
            JsonObject u = users.stream().filter(x -> name.equalsIgnoreCase(str(x, "username"))).findFirst().orElse(null);
            return c.ok("result", u != null && u.has("fraudUrl") ? u.get("fraudUrl") : com.google.gson.JsonNull.INSTANCE);
        }
        if (c.method.equals("GET") && r.matches("users/\\d+/phonetypes")) { // the phone types, for the signed-in user's own id
            if (s.user == null || !r.split("/")[1].equals(str(s.user.getAsJsonObject("profile"), "id"))) throw new Fail(403, "forbidden");
            return c.ok("results", seed.get("phoneTypes"));
        }
        if (c.method.equals("PUT") && r.equals("users/addresses")) return putAddresses(c, s);
        Matcher ad = Pattern.compile("users/(\\d+)/addresses(/(\\d+))?").matcher(r);
        if (ad.matches()) return addresses(c, s, Integer.parseInt(ad.group(1)), ad.group(3));
        if (c.method.equals("GET") && r.matches("users/\\d+/propertycount")) { // the signed-in user's listings (all, active) and favourites
            int id = Integer.parseInt(r.split("/")[1]);
            if (s.user == null || s.user.getAsJsonObject("profile").get("id").getAsInt() != id) throw new Fail(403, "forbidden");
            JsonObject o = new JsonObject();
            o.addProperty("numberOfListings", listingsOf(s).size());
            o.addProperty("numberOfOwnVehicles", listingsOf(s).stream().filter(l -> str(l, "status").equals("30")).count());
            o.addProperty("numberOfFavoriteVehicles", favorites.getOrDefault(id, Map.of()).size());
            return c.ok("result", o);
        }
        Matcher m = Pattern.compile("users/(\\d+)/favorites(/(\\d+))?").matcher(r);
        if (!m.matches()) throw new Fail(404, "notFound");
        int user = Integer.parseInt(m.group(1));
        if (s.user == null || s.user.getAsJsonObject("profile").get("id").getAsInt() != user) throw new Fail(403, "forbidden");
        Map<Integer, Instant> fav = favorites.computeIfAbsent(user, k -> new LinkedHashMap<>());
        List<Integer> ids = new ArrayList<>();
        if (m.group(3) != null) ids.add(Integer.parseInt(m.group(3)));
        else if (c.method.equals("POST")) c.json().getAsJsonArray().forEach(e -> ids.add(e.getAsInt()));
        switch (c.method) {
            case "PUT", "POST" -> {
                if (ids.isEmpty() || ids.stream().anyMatch(i -> vehicle(i) == null)) throw new Fail(404, "vehicleNotFound");
                ids.forEach(i -> fav.putIfAbsent(i, now()));
                favoritesModified.put(user, Instant.now()); // untruncated: a change in the second of the last answer still counts
                return new Reply(200, null);
            }
            case "DELETE" -> {
                if (ids.isEmpty()) fav.clear();
                else if (fav.remove(ids.get(0)) == null) throw new Fail(404, "favoriteNotFound");
                favoritesModified.put(user, Instant.now()); // untruncated: a change in the second of the last answer still counts
                return new Reply(200, null);
            }
            case "GET" -> {
                // the app's store replaces its list with the answer: 304 while the list is unchanged since `since`, else all of it
                String since = c.query.get("since");
                if (since != null && !favoritesModified.getOrDefault(user, started)
                        .isAfter(ZonedDateTime.parse(since, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant())) throw new Fail(304, null);
                // in the order of the app's sort (`client` = "sort=km_asc", ...), newest first by default and on ties
                Comparator<Map.Entry<Integer, Instant>> newest = Map.Entry.<Integer, Instant>comparingByValue().reversed(), by = newest;
                Comparator<JsonObject> order = order(params(c.query.get("client")).getOrDefault("sort", ""));
                if (order != null) by = Comparator.<Map.Entry<Integer, Instant>, JsonObject>comparing(e -> vehicle(e.getKey()), order).thenComparing(newest);
                JsonArray out = new JsonArray();
                fav.entrySet().stream().sorted(by).forEach(e -> {
                    JsonObject f = new JsonObject();
                    f.add("vehicle", vehicle(e.getKey()));
                    f.addProperty("dateModified", iso(e.getValue()));
                    out.add(f);
                });
                JsonObject o = (JsonObject) c.ok("results", out).body;
                o.addProperty("total", out.size());
                o.addProperty("count", out.size());
                o.addProperty("lastModified", iso(now()));
                return new Reply(200, o);
            }
            default -> throw new Fail(404, "notFound");
        }
    }

    /** GET users/{id}/addresses: the seed user's addresses; PUT users/{id}/addresses/{addressId}: replaces one (zip 1000-9999, street, city required, else 400). */
    private Reply addresses(Call c, Session s, int user, String addressId) {
        if (s.user == null || s.user.getAsJsonObject("profile").get("id").getAsInt() != user) throw new Fail(403, "forbidden");
        if (!s.user.has("addresses")) s.user.add("addresses", new JsonArray());
        JsonArray list = s.user.getAsJsonArray("addresses");
        if (addressId == null && c.method.equals("GET")) return c.ok("result", list);
        if (addressId == null || !c.method.equals("PUT")) throw new Fail(404, "notFound");
        JsonObject b = c.json().getAsJsonObject();
        if (num(b, "zip") < 1000 || num(b, "zip") > 9999 || str(b, "street").isEmpty() || str(b, "city").isEmpty()) throw new Fail(400, "invalidAddress");
        for (int i = 0; i < list.size(); i++) {
            if (str(list.get(i).getAsJsonObject(), "id").equals(addressId)) {
                b.addProperty("id", Integer.parseInt(addressId));
                b.addProperty("userId", user);
                list.set(i, b);
                return c.ok("result", b);
            }
        }
        throw new Fail(404, "addressNotFound");
    }

    /** PUT users/addresses {billingAddress, publicAddress}: sets the signed-in user's addresses of type 1 and 2 (same checks as above). */
    private Reply putAddresses(Call c, Session s) {
        if (s.user == null) throw new Fail(403, "notLoggedIn");
        JsonObject b = c.json().getAsJsonObject();
        for (String k : new String[]{"billingAddress", "publicAddress"}) {
            JsonObject a = b.getAsJsonObject(k);
            if (a == null || !(num(a, "zip") >= 1000 && num(a, "zip") <= 9999) || str(a, "street").isEmpty() || str(a, "city").isEmpty()) throw new Fail(400, "invalidAddress");
        }
        if (!s.user.has("addresses")) s.user.add("addresses", new JsonArray());
        List<JsonElement> list = s.user.getAsJsonArray("addresses").asList();
        for (int t = 1; t <= 2; t++) {
            JsonObject a = b.getAsJsonObject(t == 1 ? "billingAddress" : "publicAddress");
            final int type = t;
            JsonObject old = list.stream().map(JsonElement::getAsJsonObject).filter(o -> num(o, "addressType") == type).findFirst().orElse(null);
            a.addProperty("id", old != null ? old.get("id").getAsInt() : nextId++);
            a.addProperty("addressType", t);
            a.addProperty("userId", s.user.getAsJsonObject("profile").get("id").getAsInt());
            if (old != null) list.set(list.indexOf(old), a);
            else list.add(a);
        }
        return c.ok("result", s.user.get("addresses"));
    }

    // ---- DMP profile service (own host in the app; here on this server)

    /** Data-management profiles by user id, as posted with the DMP api key. */
    public final Map<String, JsonObject> dmpProfiles = new java.util.concurrent.ConcurrentHashMap<>();

    private Reply dmpProfile(Call c) {
        if (!setting("stub.bivrost.key", "stub-bivrost-key").equals(c.query.get("apiKey"))) throw new Fail(401, "invalidApiKey");
        JsonObject user = c.json().getAsJsonObject().getAsJsonObject("body").getAsJsonObject("profile");
        dmpProfiles.put(str(user, "user_id"), user);
        return new Reply(200, new com.google.gson.JsonPrimitive("OK"));
    }

    /** Tracking pixel URLs requested (path and query), in arrival order. */
    public final List<String> pixels = java.util.Collections.synchronizedList(new ArrayList<>());

    // ---- tracking SDK host (own host in the app; here on this server)

    /** Events the tracking SDK has sent, in arrival order. */
    public final List<JsonObject> beagleEvents = java.util.Collections.synchronizedList(new ArrayList<>());

    private Reply beagle(Call c) {
        if (c.method.equals("GET") && c.path.equals("/beagle/mobile/settings/sdk.json")) {
            JsonObject o = new JsonObject(), e = new JsonObject();
            e.addProperty("default", url() + "/beagle/events");
            o.add("endpoints", e);
            o.add("whitelist", new JsonArray());
            return new Reply(200, o);
        }
        if (!c.method.equals("POST") || !c.path.equals("/beagle/events")) throw new Fail(404, "notFound");
        c.json().getAsJsonArray().forEach(e -> beagleEvents.add(e.getAsJsonObject()));
        return new Reply(200, null);
    }

    // ---- authentication

    /** OAuth token endpoint: password grant (no username = anonymous) and refresh_token grant. */
    private Reply token(Call c) {
        if (!("Basic " + setting("stub.client.token", "stub-client-token")).equals(c.header("Authorization"))) {
            throw new Fail(401, "invalid_client");
        }
        Map<String, String> f = params(c.body);
        String name = f.get("username"), password = f.get("password");
        JsonObject user = null;
        if ("password".equals(f.get("grant_type"))) {
            boolean anonymous = name == null || name.equals(setting("stub.anonymous.user", "stub-anonymous-user"))
                    && setting("stub.anonymous.password", "stub-anonymous-password").equals(password);
            if (!anonymous) {
                user = users.stream().filter(u -> name.equalsIgnoreCase(str(u, "username")) && str(u, "password").equals(password))
                        .findFirst().orElseThrow(() -> new Fail(400, "invalid_grant"));
            }
        } else if ("refresh_token".equals(f.get("grant_type"))) {
            Map.Entry<String, Session> old = sessions.entrySet().stream()
                    .filter(e -> e.getValue().refresh.equals(f.get("refresh_token"))).findFirst()
                    .orElseThrow(() -> new Fail(400, "invalid_grant"));
            user = old.getValue().user;
            if (name != null && (user == null || !name.equalsIgnoreCase(str(user, "username")))) throw new Fail(400, "invalid_grant");
            sessions.remove(old.getKey());
        } else {
            throw new Fail(400, "unsupported_grant_type");
        }
        int ttl = Integer.parseInt(setting("stub.token.ttl", "3600"));
        JsonObject o = new JsonObject();
        JsonObject claims = new JsonObject(); // the app reads the username and the user's id from the payload
        claims.addProperty("username", user == null ? "" : str(user, "username"));
        if (user != null) claims.addProperty("id", str(user.getAsJsonObject("profile"), "id"));
        // JWT-shaped; the payload in the standard alphabet with padding, which all of the app's decoders read
        o.addProperty("access_token", "stub-at." + java.util.Base64.getEncoder().encodeToString(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8)) + "." + UUID.randomUUID());
        o.addProperty("refresh_token", "stub-rt-" + UUID.randomUUID());
        o.addProperty("id_token", "");
        o.addProperty("scope", f.getOrDefault("scope", "api offline_access"));
        o.addProperty("expires_in", ttl);
        o.addProperty("token_type", "Bearer");
        sessions.put(o.get("access_token").getAsString(),
                new Session(user, o.get("refresh_token").getAsString(), Instant.now().plusSeconds(ttl)));
        return new Reply(200, o);
    }

    /** API calls need a live bearer token from /connect/token and the request signature. */
    private Session session(Call c) {
        String a = c.header("Authorization");
        Session s = a == null || !a.startsWith("Bearer ") ? null : sessions.get(a.substring(7));
        if (s == null || s.expires.isBefore(Instant.now())) throw new Fail(401, "invalidToken");
        // signature = first 13 hex of sha256(requestId + time + offset + secret).requestId.time.offset
        String[] p = String.valueOf(c.header("signature")).split("\\.");
        if (p.length != 4 || p[0].length() != 13 || !sha256(p[1] + p[2] + p[3]
                + setting("stub.signature.key", "stub-signature-key")).startsWith(p[0])) {
            throw new Fail(403, "invalidSignature");
        }
        return s;
    }

    private static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- devices and search jobs

    private static String deviceToken(Call c) {
        String t = c.header("X-Device-Token");
        if (t == null || t.isEmpty()) throw new Fail(400, "deviceTokenMissing");
        return t;
    }

    private JsonObject device(Call c) {
        JsonObject d = devices.get(deviceToken(c));
        if (d == null) throw new Fail(404, "deviceNotFound");
        return d;
    }

    /** The search jobs of the calling device; a call that may change them marks them modified. */
    private List<JsonObject> jobsOf(Call c) {
        String t = device(c).get("value").getAsString();
        if (!c.method.equals("GET")) jobsModified.put(t, now());
        return jobs.computeIfAbsent(t, k -> new ArrayList<>());
    }

    private Reply jobList(Call c, List<JsonObject> list) {
        list.forEach(j -> j.addProperty("numberOfVehicles", find(j.get("queryString").getAsString()).size()));
        Reply r = c.ok("results", GSON.toJsonTree(list));
        JsonObject o = (JsonObject) r.body;
        o.addProperty("lastModified", iso(jobsModified.getOrDefault(deviceToken(c), started)));
        o.addProperty("total", list.size());
        o.addProperty("count", list.size());
        o.addProperty("skip", 0);
        o.addProperty("take", list.size());
        return r;
    }

    // ---- dealers (seed `dealers`; ratings summary from `dealerRatings`, stock from `vehicles`)

    /** Invitations to rate a dealer, by device token. */
    public final Map<String, JsonArray> invitations = new java.util.concurrent.ConcurrentHashMap<>();

    private JsonObject dealerOf(int id) {
        for (JsonElement e : seed.getAsJsonArray("dealers")) if (e.getAsJsonObject().get("accountId").getAsInt() == id) return e.getAsJsonObject();
        throw new Fail(404, "dealerNotFound");
    }

    /** A dealer as listed: address, makes, number and average of its ratings and the count of each star. */
    private JsonObject dealerSummary(JsonObject d) {
        JsonObject o = d.deepCopy(), stars = new JsonObject();
        o.remove("contact");
        o.remove("makeIds");
        int n = 0, sum = 0;
        int[] count = new int[6];
        for (JsonElement e : seed.getAsJsonArray("dealerRatings")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("accountId").getAsInt() != d.get("accountId").getAsInt()) continue;
            n++;
            sum += r.get("rating").getAsInt();
            count[r.get("rating").getAsInt()]++;
        }
        for (int i = 1; i <= 5; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("count", count[i]);
            stars.add(String.valueOf(i), s);
        }
        o.addProperty("numberOfRatings", n);
        o.addProperty("averageRating", n == 0 ? 0 : Math.round(sum * 10.0 / n) / 10.0);
        o.add("amountOfStarRating", stars);
        return o;
    }

    private List<JsonObject> stockOf(int id, String filter) {
        List<JsonObject> l = new ArrayList<>(find(filter));
        l.removeIf(v -> !v.has("seller") || num(v.getAsJsonObject("seller"), "accountId") != id);
        return l;
    }

    /** GET dealers/{id} (the page: a Vehicles tab if it has online stock, Contact if it has contact data, Reviews), /contact, /vehicles?filter= */
    private Reply dealer(Call c, int id, String sub) {
        JsonObject d = dealerOf(id);
        switch (sub) {
            case "": {
                JsonObject o = dealerSummary(d);
                JsonArray tabs = new JsonArray();
                for (String t : new String[]{"Vehicles", "Contact", "Reviews"}) {
                    if (t.equals("Vehicles") && stockOf(id, "").isEmpty() || t.equals("Contact") && !d.has("contact")) continue;
                    JsonObject tab = new JsonObject();
                    tab.addProperty("type", t);
                    tab.addProperty("title", t);
                    tabs.add(tab);
                }
                o.add("tabInfos", tabs);
                return c.ok("result", o);
            }
            case "/contact":
                return c.ok("result", d.get("contact"));
            case "/vehicles":
                return paged(c, stockOf(id, c.query.getOrDefault("filter", "")));
            default:
                throw new Fail(404, "notFound");
        }
    }

    /** GET locations?query= (part of zip and city) or ?latitude=&longitude= (nearest dealer's place first); `take`. */
    private JsonArray locations(Call c) {
        String q = c.query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        Map<String, double[]> places = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("dealers")) {
            JsonObject d = e.getAsJsonObject(), k = d.getAsJsonObject("contact");
            places.put(str(d, "zip") + " " + str(d, "city"), k == null ? null : new double[]{num(k, "latitude"), num(k, "longitude")});
        }
        for (JsonObject v : vehicles) {
            JsonObject s = v.getAsJsonObject("seller");
            if (s != null) places.putIfAbsent(str(s, "zip") + " " + str(s, "city"), null);
        }
        List<String> l = new ArrayList<>();
        if (c.query.containsKey("latitude")) {
            double la = Double.parseDouble(c.query.get("latitude")), lo = Double.parseDouble(c.query.get("longitude"));
            places.forEach((k, v) -> { if (v != null) l.add(k); });
            l.sort(Comparator.comparingDouble(k -> Math.hypot(places.get(k)[0] - la, places.get(k)[1] - lo)));
        } else places.keySet().stream().filter(k -> k.toLowerCase(Locale.ROOT).contains(q)).sorted().forEach(l::add);
        JsonArray out = new JsonArray();
        for (String k : l.subList(0, Math.min(l.size(), Integer.parseInt(c.query.getOrDefault("take", "10"))))) {
            JsonObject o = new JsonObject(), m = new JsonObject();
            o.addProperty("label", k);
            o.addProperty("type", Map.of("fr", "NPA / Localit\u00e9", "it", "NPA / Localit\u00e0").getOrDefault(c.query.get("lng"), "PLZ / Ort"));
            m.addProperty("offset", k.toLowerCase(Locale.ROOT).indexOf(q));
            m.addProperty("length", q.length());
            JsonArray ms = new JsonArray();
            if (!q.isEmpty()) ms.add(m);
            o.add("labelMatches", ms);
            out.add(o);
        }
        return out;
    }

    /** GET dealers?filter=: by `companyname` and `location` (part of name / zip and city), `accountid`, `make` (ids); by name. */
    private Reply dealerSearch(Call c) {
        Map<String, String> f = new HashMap<>();
        params(c.query.getOrDefault("filter", "")).forEach((k, v) -> f.put(k.toLowerCase(Locale.ROOT), v.toLowerCase(Locale.ROOT)));
        List<String> makes = Arrays.asList(f.getOrDefault("make", "").split(","));
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("dealers")) {
            JsonObject d = e.getAsJsonObject();
            boolean make = makes.contains("");
            for (JsonElement m : d.getAsJsonArray("makeIds")) make |= makes.contains(m.getAsString());
            if (make && str(d, "companyName").toLowerCase(Locale.ROOT).contains(f.getOrDefault("companyname", ""))
                    && (str(d, "zip") + " " + str(d, "city")).toLowerCase(Locale.ROOT).contains(f.getOrDefault("location", ""))
                    && f.getOrDefault("accountid", str(d, "accountId")).equals(str(d, "accountId"))) l.add(dealerSummary(d));
        }
        l.sort(Comparator.comparing(o -> str(o, "companyName")));
        return paged(c, l);
    }

    private JsonArray invitationsOf(Call c) {
        return invitations.computeIfAbsent(deviceToken(c), t -> new JsonArray());
    }

    /** POST dealerratings/invitations?vehicleId=: an invitation to rate the dealer of that vehicle, valid 30 days. */
    private Reply invite(Call c) {
        JsonObject v = vehicle(c.n("vehicleId", 0)), s = v == null ? null : v.getAsJsonObject("seller"), o = new JsonObject();
        if (s == null || !s.has("accountId")) throw new Fail(404, "vehicleNotFound");
        o.addProperty("guid", UUID.randomUUID().toString());
        o.addProperty("vehicleId", v.get("id").getAsInt());
        o.addProperty("typeNameFull", str(v, "typeNameFull"));
        o.addProperty("dealerName", str(s, "companyName"));
        o.addProperty("dealerAddress", str(s, "street"));
        o.addProperty("dealerZip", str(s, "zip"));
        o.addProperty("dealerCity", str(s, "city"));
        o.addProperty("expirationDate", iso(now().plus(Duration.ofDays(30))));
        invitationsOf(c).add(o);
        return new Reply(204, null);
    }

    // ---- vehicles

    /** The vehicle detail: a vehicle, its similar vehicles and financing, its dealer's ratings, quality-label clicks. */
    private Reply detail(Call c, String kind, int id, String sub) {
        if (kind.equals("dealers")) {
            if (!sub.equals("/ratings")) return dealer(c, id, sub);
            if (!sub.equals("/ratings") || vehicles.stream().noneMatch(v -> v.has("seller") && id == num(v.getAsJsonObject("seller"), "accountId"))) {
                throw new Fail(404, "dealerNotFound");
            }
            List<JsonObject> l = new ArrayList<>();
            seed.getAsJsonArray("dealerRatings").forEach(e -> l.add(e.getAsJsonObject()));
            l.removeIf(o -> o.get("accountId").getAsInt() != id);
            String sort = c.query.getOrDefault("sort", "");
            Comparator<JsonObject> by = sort.startsWith("rating")
                    ? Comparator.comparingDouble(o -> num(o, "rating")) : Comparator.comparing(o -> str(o, "createdDate"));
            l.sort(sort.endsWith("_asc") ? by : by.reversed());
            return paged(c, l);
        }
        JsonObject v = vehicle(id);
        if (v == null) throw new Fail(404, "vehicleNotFound");
        switch (kind + sub) {
            case "vehicles": { // a dealer seller with the number and average of all its ratings
                JsonObject o = v.deepCopy(), seller = o.getAsJsonObject("seller");
                if (seller != null && seller.has("accountId")) {
                    JsonObject d = dealerSummary(seller);
                    seller.add("numberOfRatings", d.get("numberOfRatings"));
                    seller.add("averageRating", d.get("averageRating"));
                }
                return c.ok("result", o);
            }
            case "vehicles/similar": {
                List<JsonObject> l = new ArrayList<>(find("vehtyp=" + str(v, "vehicleTypeId")));
                l.removeIf(o -> o == v);
                l.sort(Comparator.comparing((JsonObject o) -> !str(o, "makeId").equals(str(v, "makeId")))
                        .thenComparingDouble(o -> Math.abs(num(o, "price") - num(v, "price"))));
                List<JsonObject> out = new ArrayList<>();
                l.forEach(o -> {
                    JsonObject s = o.deepCopy();
                    s.addProperty("promotionType", str(o, "dateTopListing").isEmpty() ? 0 : 1);
                    out.add(s);
                });
                return paged(c, out);
            }
            case "vehicles/sharingoptions": { // the vehicle's title and web link for each channel
                JsonObject o = new JsonObject();
                String title = str(v, "typeNameFull"), url = setting("stub.web.url", "http://localhost/") + id;
                for (String ch : new String[]{"facebookVehicle", "whatsApp", "smsVehicle", "emailVehicle"}) {
                    JsonObject so = new JsonObject();
                    so.addProperty("title", title.trim());
                    so.addProperty("message", title.trim() + " " + url);
                    so.addProperty("url", url);
                    o.add(ch, so);
                }
                return c.ok("result", o);
            }
            case "vehicles/financing": {
                JsonObject f = seed.getAsJsonObject("financing"), o = new JsonObject(), t = f.getAsJsonObject("text");
                if (!(num(v, "price") > 0)) throw new Fail(404, "noFinancing");
                // annuity on the price less the down payment: P * i / (1 - (1 + i)^-n), i = yearly rate / 12
                double i = num(f, "interestRate") / 1200, n = num(f, "months"), p = num(v, "price") * (100 - num(f, "downPaymentPercent")) / 100;
                long monthly = Math.round(p * i / (1 - Math.pow(1 + i, -n)));
                o.addProperty("text", str(t, t.has(c.query.get("lng")) ? c.query.get("lng") : "de").replace("{0}", String.valueOf(monthly)));
                o.addProperty("url", str(f, "url") + "?vehicleId=" + id);
                o.addProperty("trackingUrl", str(f, "trackingUrl") + "?vehicleId=" + id);
                o.addProperty("type", 1);
                o.addProperty("monthlyRate", monthly);
                return c.ok("result", o);
            }
            case "vehicles/leasing": {
                JsonObject f = seed.getAsJsonObject("leasing"), o;
                double price = num(v, "price"), deposit = Math.round(price / 10);
                int months = f.getAsJsonArray("contractLengths").get(1).getAsInt(), km = f.getAsJsonArray("mileages").get(1).getAsInt();
                o = leasing(v, deposit, months, km);
                o.addProperty("typeId", f.get("typeId").getAsInt());
                o.addProperty("price", price);
                o.addProperty("deposit", deposit);
                o.addProperty("depositMin", 0);
                o.addProperty("depositMax", price * num(f, "depositMaxPercent") / 100);
                o.addProperty("contractLength", months);
                o.addProperty("mileage", km);
                for (String k : new String[]{"contractLengths", "mileages"}) {
                    JsonArray opts = new JsonArray();
                    f.getAsJsonArray(k).forEach(e -> {
                        JsonObject opt = new JsonObject();
                        opt.addProperty("value", e.getAsInt());
                        opt.addProperty("text", e.getAsInt() + (k.equals("mileages") ? " km" : " Monate"));
                        opts.add(opt);
                    });
                    o.add(k.equals("mileages") ? "mileageOptions" : "contractLengthOptions", opts);
                }
                o.addProperty("leasingCalculatorName", str(f, "name"));
                o.addProperty("disclaimer", str(f, "disclaimer"));
                o.addProperty("trackingUrl", str(f, "trackingUrl") + "?vehicleId=" + id);
                return c.ok("result", o);
            }
            case "vehicles/leasing/recalculate": {
                JsonObject f = seed.getAsJsonObject("leasing");
                double deposit = Double.parseDouble(c.query.getOrDefault("deposit", "0"));
                int months = c.n("contractLength", 0), km = c.n("mileage", 0);
                if (deposit < 0 || deposit > num(v, "price") * num(f, "depositMaxPercent") / 100
                        || !f.getAsJsonArray("contractLengths").contains(new com.google.gson.JsonPrimitive(months))
                        || !f.getAsJsonArray("mileages").contains(new com.google.gson.JsonPrimitive(km))) {
                    throw new Fail(400, "invalidLeasingParameters");
                }
                return c.ok("result", leasing(v, deposit, months, km));
            }
            case "qualilogo/track": {
                JsonObject q = v.getAsJsonObject("qualiLogo");
                if (q == null) throw new Fail(404, "noQualiLogo");
                q.addProperty("clicks", q.has("clicks") ? q.get("clicks").getAsInt() + 1 : 1);
                return new Reply(204, null);
            }
            default:
                throw new Fail(404, "notFound");
        }
    }

    /** A leasing offer on the vehicle's price: annuity less the discounted residual value, i = yearly rate / 12. */
    private JsonObject leasing(JsonObject v, double deposit, int months, int km) {
        JsonObject o = new JsonObject();
        double price = num(v, "price"), rate = num(seed.getAsJsonObject("leasing"), "interestRate"), i = rate / 1200;
        if (!(price > 0)) throw new Fail(404, "noLeasing");
        double residual = Math.round(price * Math.max(0.2, 0.7 - months / 120.0 - km / 200000.0));
        double monthly = Math.round((price - deposit - residual * Math.pow(1 + i, -months)) * i / (1 - Math.pow(1 + i, -months)));
        o.addProperty("nominalInterestRate", rate);
        o.addProperty("effectiveInterestRate", Math.round((Math.pow(1 + i, 12) - 1) * 10000) / 100.0);
        o.addProperty("residualValue", residual);
        o.addProperty("monthlyPayment", monthly);
        o.addProperty("totalLeasingAmount", deposit + monthly * months);
        return o;
    }

    /** Leasing requests, seller messages (leads) and dealer reviews received, in arrival order. */
    public final List<JsonObject> leasingRequests = new ArrayList<>(), leads = new ArrayList<>(), reviews = new ArrayList<>();

    private Reply leasingRequest(Call c) {
        JsonObject b = c.json().getAsJsonObject(), v = vehicle(b.get("vehicleId").getAsInt());
        if (v == null || !bool(v, "isOnline")) throw new Fail(404, "vehicleNotFound");
        leasing(v, 0, 12, 0);
        if (str(b, "name").isBlank() || str(b, "email").isBlank() || str(b, "phone").isBlank()) throw new Fail(400, "invalidLeasingRequest");
        b.addProperty("requestId", nextId++);
        leasingRequests.add(b);
        return c.ok("result", b);
    }

    public final List<JsonObject> feedbacks = new ArrayList<>(), emailContacts = new ArrayList<>();

    /** App feedback from the More tab: 1 to 5 stars, an e-mail and a message, else 400. */
    private Reply feedback(Call c) {
        JsonObject b = c.json().getAsJsonObject();
        int stars = b.has("rating") ? b.get("rating").getAsInt() : 0;
        if (stars < 1 || stars > 5 || !str(b, "email").contains("@") || str(b, "message").isBlank()) throw new Fail(400, "invalidFeedback");
        feedbacks.add(b);
        return new Reply(204, null);
    }

    /** A mail to the seller of an online vehicle (legacy contact form); name, e-mail and message required. */
    private Reply emailContact(Call c) {
        JsonObject b = c.json().getAsJsonObject(), v = vehicle(b.get("vehicleId").getAsInt());
        if (v == null || !bool(v, "isOnline")) throw new Fail(404, "vehicleNotFound");
        if (str(b, "name").isBlank() || !str(b, "email").contains("@") || str(b, "message").isBlank()) throw new Fail(400, "Dealers.ContactRequest.Invalid");
        emailContacts.add(b);
        return new Reply(204, null);
    }

    /** A dealer review from the rating form, kept with the ratings of the vehicle's dealer. */
    private Reply review(Call c) {
        deviceToken(c);
        JsonObject b = c.json().getAsJsonObject(), rt = b.getAsJsonObject("rating"), o = new JsonObject();
        JsonObject v = vehicle(b.getAsJsonObject("screening").get("vehicleId").getAsInt());
        if (v == null || !v.has("seller")) throw new Fail(404, "vehicleNotFound");
        int stars = rt.get("rating").getAsInt();
        if (stars < 1 || stars > 5 || str(rt, "reviewText").isBlank()) throw new Fail(400, "invalidReview");
        o.addProperty("accountId", v.getAsJsonObject("seller").get("accountId").getAsInt());
        o.addProperty("ratingId", nextId++);
        o.addProperty("rating", stars);
        o.addProperty("comment", str(rt, "reviewText"));
        for (String f : new String[]{"raterFirstName", "raterLastName"}) o.addProperty(f, str(rt, f));
        for (String f : new String[]{"hasBoughtVehicle", "hasContactedDealer", "hasVisitedDealer"}) o.addProperty(f, bool(rt, f));
        o.addProperty("createdDate", iso(now()));
        seed.getAsJsonArray("dealerRatings").add(o);
        reviews.add(o);
        invitationsOf(c).asList().removeIf(i -> str(i.getAsJsonObject(), "guid").equals(str(b.getAsJsonObject("screening"), "guid")));
        return new Reply(204, null);
    }

    /** The API gateway (/v1/): a message to the seller of a listing becomes a lead, its URL in the Location header. */
    private Reply gateway(Call c, String r) {
        Matcher l = Pattern.compile("listings/(\\d+)/leads/message").matcher(r);
        if (!c.method.equals("POST") || !l.matches()) throw new Fail(404, "notFound");
        JsonObject v = vehicle(Integer.parseInt(l.group(1))), m = c.json().getAsJsonObject();
        if (v == null || !bool(v, "isOnline")) throw new Fail(404, "listingNotFound");
        String email = str(m, "email"), phone = str(m, "phone").replaceAll("[ .]", "");
        String code = email.isEmpty() && phone.isEmpty() ? "EMAIL_OR_PHONE_NOT_BLANK"
                : !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "INVALID_EMAIL"
                : !phone.isEmpty() && !phone.matches("\\+?[0-9]{5,30}") ? "INVALID_PHONE" : null;
        if (code != null) {
            JsonObject e = new JsonObject(), fe = new JsonObject();
            JsonArray fes = new JsonArray();
            fe.addProperty("code", code);
            fe.addProperty("message", code);
            fes.add(fe);
            e.addProperty("code", "VALIDATION_ERROR");
            e.add("fieldErrors", fes);
            return new Reply(400, e);
        }
        int id = nextId++;
        m.addProperty("leadId", id);
        m.addProperty("listingId", v.get("id").getAsInt());
        leads.add(m);
        return new Reply(201, null, url() + "/v1/leads/" + id);
    }

    private Reply paged(Call c, List<JsonObject> all) {
        Reply rep = c.ok("results", page(all, c));
        JsonObject o = (JsonObject) rep.body;
        o.addProperty("total", all.size());
        o.addProperty("count", o.getAsJsonArray("results").size());
        o.addProperty("skip", c.n("skip", 0));
        o.addProperty("take", c.n("take", 20));
        return rep;
    }

    private JsonObject vehicle(int id) {
        return vehicles.stream().filter(v -> v.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    /** Online vehicles matching a search query string (e.g. vehtyp=10&make=1,2&pricefrom=5000&sort=price_asc). */
    private List<JsonObject> find(String filter) {
        Map<String, String> q = new HashMap<>();
        params(filter).forEach((k, v) -> q.put(k.toLowerCase(Locale.ROOT), v));
        List<JsonObject> out = new ArrayList<>(vehicles.stream().filter(v -> bool(v, "isOnline") && matches(v, q)).toList());
        Comparator<JsonObject> cmp = order(q.getOrDefault("sort", ""));
        if (cmp != null) out.sort(cmp);
        return out;
    }

    /** The order of a sort value: `price|km|year|kw|hp|makemodel` + `_asc`/`_desc`, or `distance_asc_<lat>,<lon>`; else null. */
    private static Comparator<JsonObject> order(String sortBy) {
        String[] sort = sortBy.split("_");
        String field = RANGES.get(sort[0]);
        Comparator<JsonObject> cmp = field == null ? null : field.equals("typeNameFull")
                ? Comparator.comparing(v -> str(v, field)) : Comparator.comparingDouble(v -> num(v, field));
        if (sort[0].equals("distance") && sort.length > 2) {
            double[] p = Arrays.stream(sort[2].split(",")).mapToDouble(Double::parseDouble).toArray();
            cmp = Comparator.comparingDouble(v -> Math.hypot(num(v, "latitude") - p[0], num(v, "longitude") - p[1]));
        }
        return cmp != null && sort.length > 1 && sort[1].equals("desc") ? cmp.reversed() : cmp;
    }

    private static boolean matches(JsonObject v, Map<String, String> q) {
        for (Map.Entry<String, String> e : q.entrySet()) {
            String k = e.getKey(), val = e.getValue(), base = k.replaceAll("(from|to)$", "");
            if (LISTS.containsKey(k) && !val.isEmpty() && !val.equals("0")
                    && !Arrays.asList(val.split(",")).contains(str(v, LISTS.get(k)))) return false;
            if (!base.equals(k) && RANGES.containsKey(base) && !val.isEmpty()) {
                double x = num(v, RANGES.get(base)), limit = Double.parseDouble(val);
                if (Double.isNaN(x) || (k.endsWith("from") ? x < limit : x > limit)) return false;
            }
            if (k.equals("typename") && !str(v, "typeNameFull").toLowerCase(Locale.ROOT).contains(val.toLowerCase(Locale.ROOT))) return false;
            if (k.equals("hw") && val.equals("true") && !bool(v, "hasWarranty")) return false;
            if (k.equals("loc") && !val.isEmpty() && (!v.has("seller") || !val.equalsIgnoreCase(str(v.getAsJsonObject("seller"), "zip") + " " + str(v.getAsJsonObject("seller"), "city")))) return false;
        }
        return true;
    }

    private static JsonArray page(List<JsonObject> list, Call c) {
        int skip = c.n("skip", 0), take = c.n("take", 20);
        JsonArray out = new JsonArray();
        list.stream().skip(skip).limit(take).forEach(out::add);
        return out;
    }

    // ---- selling: my listings, vehicle identification, price estimation, products, confirmation

    private List<JsonObject> listings;
    private final Map<Integer, JsonObject> bookings = new HashMap<>();
    private final Map<String, JsonObject> boosterBookings = new HashMap<>();

    /** Datatrans' server tells the seller's of a payment's end (in tests: the test's own call); a settled booster is bought (status 3). */
    private Reply datatransWebhook(Call c) {
        JsonObject b = c.json().getAsJsonObject(), l = boosterBookings.remove(str(b, "refno")), bo = sell().getAsJsonObject("booster"), d = new JsonObject();
        if (l == null) throw new Fail(404, "unknownRefno");
        if (str(b, "status").equals("settled")) {
            d.addProperty("status", 3);
            d.add("duration", bo.get("days"));
            d.add("price", bo.get("price"));
            d.add("productCode", bo.get("productCode"));
            l.add("boosterDetail", d);
        }
        return new Reply(200, new JsonObject());
    }

    private JsonObject sell() {
        return seed.getAsJsonObject("selling");
    }

    private int userId(Session s) {
        if (s.user == null) throw new Fail(403, "notLoggedIn");
        return s.user.getAsJsonObject("profile").get("id").getAsInt();
    }

    /** The listings of the logged-in user, seeded on first use. */
    private List<JsonObject> listingsOf(Session s) {
        int user = userId(s);
        if (listings == null) {
            listings = new ArrayList<>();
            sell().getAsJsonArray("listings").forEach(e -> listings.add(e.getAsJsonObject()));
        }
        return listings.stream().filter(l -> l.get("userId").getAsInt() == user).toList();
    }

    private JsonObject listing(Session s, String id) {
        return listingsOf(s).stream().filter(l -> str(l, "id").equals(id)).findFirst()
                .orElseThrow(() -> new Fail(404, "listingNotFound"));
    }

    /** A listing as the app reads it (MyListingItemModelResponse): status text, image limit, booster. */
    private JsonObject listingView(JsonObject l) {
        JsonObject o = l.deepCopy();
        JsonObject t = sell().getAsJsonObject("statusText");
        o.addProperty("statusText", str(t, str(l, "status")));
        o.addProperty("maxNumberOfImages", sell().get("maxImages").getAsInt());
        o.addProperty("editAdUrl", url() + "/web/listings/" + str(l, "id"));
        if (str(l, "status").equals("30") && !l.has("boosterDetail")) { // the booster on offer (status 1 = available)
            JsonObject b = new JsonObject(), bo = sell().getAsJsonObject("booster");
            b.addProperty("status", 1);
            b.add("duration", bo.get("days"));
            b.add("price", bo.get("price"));
            b.add("productCode", bo.get("productCode"));
            o.add("boosterDetail", b);
        }
        return o;
    }

    private Reply one(Call c, JsonObject l) {
        Reply r = c.ok("result", listingView(l));
        ((JsonObject) r.body).addProperty("lastModified", iso(now()));
        return r;
    }

    private static JsonArray strings(List<String> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private List<String> images(JsonObject l) {
        List<String> out = new ArrayList<>();
        l.getAsJsonObject("images").getAsJsonArray("relativePaths").forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private JsonObject model(String makeId, String modelId) {
        for (JsonElement mk : sell().getAsJsonArray("makes")) {
            if (!str(mk.getAsJsonObject(), "makeId").equals(makeId)) continue;
            for (JsonElement md : mk.getAsJsonObject().getAsJsonArray("models")) {
                if (str(md.getAsJsonObject(), "modelId").equals(modelId)) return md.getAsJsonObject();
            }
        }
        throw new Fail(404, "modelNotFound");
    }

    /** A spec pair [value, text] as {id, text}. */
    private static JsonObject idText(JsonArray spec) {
        JsonObject o = new JsonObject();
        o.addProperty("id", spec.get(0).getAsInt());
        o.addProperty("text", spec.get(1).getAsString());
        return o;
    }

    private static boolean builtIn(JsonObject model, int year) {
        return year >= model.get("from").getAsInt() && year <= model.get("to").getAsInt();
    }

    private Reply selling(Call c, Session s, String r) {
        String[] p = r.split("/");
        JsonObject sell = sell(), b;
        switch (c.method + " " + r.replaceAll("/\\d+", "/{id}").replaceAll("images/\\{id\\}/.*|images/(?!sort$)[^/]+$", "images/{name}")) {
            case "GET mylisting/vehicles": {
                List<JsonObject> all = listingsOf(s), found = new ArrayList<>(all);
                String status = params(c.query.getOrDefault("filter", "")).get("status");
                if (status != null && !status.isEmpty()) found.removeIf(l -> !str(l, "status").equals(status));
                JsonArray out = new JsonArray(), overview = new JsonArray();
                found.stream().skip(c.n("skip", 0)).limit(c.n("take", 20)).forEach(l -> out.add(listingView(l)));
                all.stream().map(l -> str(l, "status")).distinct().sorted().forEach(st -> {
                    JsonObject o = new JsonObject(), f = new JsonObject();
                    f.addProperty("name", "status");
                    f.addProperty("value", st);
                    o.add("filters", new JsonArray());
                    o.getAsJsonArray("filters").add(f);
                    o.addProperty("label", str(sell.getAsJsonObject("statusText"), st));
                    o.addProperty("numberOfVehicles", all.stream().filter(l -> str(l, "status").equals(st)).count());
                    overview.add(o);
                });
                Reply rep = c.ok("results", out);
                JsonObject o = (JsonObject) rep.body;
                o.addProperty("total", found.size());
                o.addProperty("totalUnfiltered", all.size());
                o.addProperty("count", out.size());
                o.addProperty("skip", c.n("skip", 0));
                o.addProperty("take", c.n("take", 20));
                o.add("statusOverview", overview);
                o.addProperty("freeSlots", sell.get("maxActive").getAsInt() - all.stream().filter(l -> str(l, "status").equals("30")).count());
                o.addProperty("additionalSlotsUrl", str(sell, "additionalSlotsUrl"));
                o.addProperty("createNewAdUrl", str(sell, "createNewAdUrl"));
                o.addProperty("lastModified", iso(now()));
                o.addProperty("normalizedQuery", c.query.getOrDefault("filter", ""));
                return rep;
            }
            case "GET mylisting/vehicles/{id}":
                return one(c, listing(s, p[2]));
            case "PUT mylisting/vehicles/{id}": {
                JsonObject l = listing(s, p[2]);
                b = c.json().getAsJsonObject();
                if (num(b, "price") < 0 || num(b, "km") < 0 || str(b, "teaser").length() > 125) throw new Fail(400, "invalidListing");
                for (String f : new String[]{"price", "km", "teaser", "comments"}) if (b.has(f)) l.add(f, b.get(f));
                return one(c, l);
            }
            case "DELETE mylisting/vehicles/{id}": {
                listings.remove(listing(s, p[2]));
                return c.ok("result", GSON.toJsonTree(true));
            }
            case "PUT mylisting/vehicles/{id}/activate": {
                JsonObject l = listing(s, p[2]);
                if (!List.of("32", "33").contains(str(l, "status"))) throw new Fail(409, "cannotActivate");
                if (listingsOf(s).stream().filter(x -> str(x, "status").equals("30")).count() >= sell.get("maxActive").getAsInt()) {
                    throw new Fail(409, "noFreeSlots");
                }
                l.addProperty("status", 30);
                l.addProperty("dateValidFrom", iso(now()).substring(0, 10));
                return one(c, l);
            }
            case "PUT mylisting/vehicles/{id}/deactivate": {
                JsonObject l = listing(s, p[2]);
                if (!str(l, "status").equals("30")) throw new Fail(409, "notActive");
                l.addProperty("status", 33);
                return one(c, l);
            }
            case "GET mylisting/vehicles/{id}/booster-availability": {
                JsonObject l = listing(s, p[2]), o = new JsonObject();
                o.addProperty("isAvailable", str(l, "status").equals("30") && !l.has("boosterDetail"));
                o.add("metaData", meta(200, null));
                return new Reply(200, o);
            }
            case "PUT mylisting/vehicles/{id}/images": {
                JsonObject l = listing(s, p[2]);
                List<String> imgs = images(l);
                Matcher m = Pattern.compile("filename=\"([^\"]+)\"").matcher(c.body);
                while (m.find()) {
                    if (imgs.size() >= sell.get("maxImages").getAsInt()) throw new Fail(409, "tooManyImages");
                    imgs.add(p[2] + "/" + (nextId++) + "-" + m.group(1));
                }
                l.getAsJsonObject("images").add("relativePaths", strings(imgs));
                return one(c, l);
            }
            case "PUT mylisting/vehicles/{id}/images/sort": {
                JsonObject l = listing(s, p[2]);
                List<String> order = new ArrayList<>();
                c.json().getAsJsonArray().forEach(e -> order.add(e.getAsString()));
                if (!new java.util.HashSet<>(order).equals(new java.util.HashSet<>(images(l))) || order.size() != images(l).size()) {
                    throw new Fail(400, "imagesMismatch");
                }
                l.getAsJsonObject("images").add("relativePaths", strings(order));
                return one(c, l);
            }
            case "DELETE mylisting/vehicles/{id}/images/{name}": {
                JsonObject l = listing(s, p[2]);
                List<String> imgs = images(l);
                // the app sends the bare file name: no directories, nothing from the first dot on
                String name = r.substring(r.indexOf("/images/") + 8);
                if (!imgs.removeIf(i -> i.replaceAll(".*/", "").replaceAll("\\..*", "").equals(name))) throw new Fail(404, "imageNotFound");
                l.getAsJsonObject("images").add("relativePaths", strings(imgs));
                return one(c, l);
            }
            case "GET mylisting/vehicles/{id}/products": {
                listing(s, p[2]);
                return c.ok("result", sell.get("products"));
            }
            case "POST mylisting/vehicles/{id}/products/{id}": {
                JsonObject l = listing(s, p[2]), bundle = null, option = null;
                for (JsonElement e : sell.getAsJsonObject("products").getAsJsonArray("bundles")) {
                    for (JsonElement o : e.getAsJsonObject().getAsJsonArray("productOptions")) {
                        if (str(o.getAsJsonObject(), "productId").equals(p[4])) {
                            bundle = e.getAsJsonObject();
                            option = o.getAsJsonObject();
                        }
                    }
                }
                if (option == null) throw new Fail(404, "productNotFound");
                JsonObject o = booking(l, num(option, "price"), str(bundle, "title") + " " + str(option, "label"));
                o.addProperty("isCheckedOut", num(option, "price") == 0);
                if (num(option, "price") == 0) {
                    l.addProperty("status", 30);
                    l.addProperty("publicationDurationDaysLeft", option.get("days").getAsInt());
                }
                JsonObject conf = new JsonObject();
                conf.addProperty("packageName", str(bundle, "title"));
                conf.addProperty("durationText", str(option, "label"));
                conf.addProperty("surveyLink", str(sell, "surveyLink"));
                bookings.put(l.get("id").getAsInt(), conf);
                return new Reply(200, o);
            }
            case "POST mylisting/vehicles/bookprivatebooster/{id}": {
                JsonObject l = listing(s, p[3]), bo = sell.getAsJsonObject("booster");
                if (!str(l, "status").equals("30") || l.has("boosterDetail")) throw new Fail(409, "boosterNotAvailable");
                JsonObject o = booking(l, num(bo, "price"), str(bo, "description"));
                boosterBookings.put(str(o, "refno"), l);
                return new Reply(200, o);
            }
            case "GET mylisting/vehicles/{id}/confirmation": {
                listing(s, p[2]);
                JsonObject conf = bookings.get(Integer.parseInt(p[2]));
                if (conf == null) throw new Fail(404, "noBooking");
                return c.ok("result", conf);
            }
            case "GET products/starting":
                return c.ok("result", sell.get("startingProduct"));
            case "GET users/status":
                userId(s);
                return c.ok("result", sell.get("userStatus"));
            case "GET vehicleidentification/makes":
            case "GET vehicleidentification/models": {
                JsonArray out = new JsonArray();
                int year = c.n("year", 0);
                for (JsonElement e : sell.getAsJsonArray("makes")) {
                    JsonObject mk = e.getAsJsonObject();
                    if (mk.get("vehicleType").getAsInt() != c.n("vehicleType", 10)) continue;
                    List<JsonObject> models = new ArrayList<>();
                    mk.getAsJsonArray("models").forEach(md -> models.add(md.getAsJsonObject()));
                    models.removeIf(md -> !builtIn(md, year));
                    if (r.endsWith("makes") && !models.isEmpty()) {
                        JsonObject o = new JsonObject();
                        for (String f : new String[]{"makeId", "makeName", "isPopular"}) o.add(f, mk.get(f));
                        out.add(o);
                    } else if (r.endsWith("models") && str(mk, "makeId").equals(c.query.get("makeId"))) {
                        models.forEach(md -> {
                            JsonObject o = new JsonObject();
                            o.add("modelId", md.get("modelId"));
                            o.add("modelName", md.get("modelName"));
                            out.add(o);
                        });
                    }
                }
                JsonObject o = new JsonObject();
                o.add(r.endsWith("makes") ? "makes" : "models", out);
                o.add("metaData", meta(200, null));
                return new Reply(200, o);
            }
            case "POST insertion/bymakemodel": {
                b = c.json().getAsJsonObject();
                JsonObject md = model(str(b, "makeId"), str(b, "modelId")), o = new JsonObject();
                if (!builtIn(md, b.get("firstRegYear").getAsInt())) throw new Fail(404, "noVehicles");
                JsonArray list = new JsonArray();
                for (JsonElement e : md.getAsJsonArray("vehicles")) {
                    JsonObject v = e.getAsJsonObject(), x = v.deepCopy(), specs = v.getAsJsonObject("specs");
                    JsonArray sp = new JsonArray();
                    specs.keySet().forEach(k -> {
                        JsonObject so = new JsonObject();
                        so.addProperty("name", k);
                        so.addProperty("label", str(sell.getAsJsonObject("specLabels"), k));
                        so.add("value", strings(List.of(specs.getAsJsonArray(k).get(0).getAsString())));
                        so.add("valueText", strings(List.of(specs.getAsJsonArray(k).get(1).getAsString())));
                        sp.add(so);
                    });
                    x.add("specs", sp);
                    x.addProperty("make", makeName(str(b, "makeId")));
                    x.addProperty("model", str(md, "modelName"));
                    list.add(x);
                }
                o.addProperty("make", makeName(str(b, "makeId")));
                o.addProperty("model", str(md, "modelName"));
                o.add("providerVehicleId", list.get(0).getAsJsonObject().get("providerVehicleId"));
                o.add("vehicleModelList", list);
                return new Reply(200, o);
            }
            case "POST insertion/bytypecertificate":
            case "GET insertion/eurotaxvehicles": {
                // legacy sell tab: vehicles of a type certificate built in that year, narrowed by props "makeModel=<modelId>"
                Map<String, String> f = c.method.equals("POST") ? params(c.body) : c.query;
                JsonArray ids = sell.getAsJsonObject("typeCertificates").getAsJsonArray(f.getOrDefault("typeCertificate", "")), out = new JsonArray();
                String model = params(f.getOrDefault("props", "").replace(',', '&')).get("makeModel");
                JsonObject options = new JsonObject(), q = new JsonObject(), o = new JsonObject();
                for (JsonElement mk : sell.getAsJsonArray("makes")) {
                    for (JsonElement md : mk.getAsJsonObject().getAsJsonArray("models")) {
                        JsonObject mo = md.getAsJsonObject();
                        if (!builtIn(mo, Integer.parseInt(f.get("year"))) || model != null && !model.equals(str(mo, "modelId"))) continue;
                        for (JsonElement v : mo.getAsJsonArray("vehicles")) {
                            JsonObject vo = v.getAsJsonObject(), sp = vo.getAsJsonObject("specs"), x = new JsonObject(), make = new JsonObject();
                            if (ids == null || !ids.contains(vo.get("providerVehicleId"))) continue;
                            make.addProperty("id", Integer.parseInt(str(mk.getAsJsonObject(), "makeId")));
                            make.addProperty("text", str(mk.getAsJsonObject(), "makeName"));
                            x.add("providerVehicleId", vo.get("providerVehicleId"));
                            x.addProperty("version", str(vo, "title"));
                            x.addProperty("hp", sp.getAsJsonArray("Hp").get(1).getAsString());
                            x.addProperty("doors", sp.getAsJsonArray("Doors").get(1).getAsString());
                            x.add("make", make);
                            x.add("transmissionType", idText(sp.getAsJsonArray("TransmissionTypeId")));
                            x.add("fuelType", idText(sp.getAsJsonArray("FuelTypeId")));
                            out.add(x);
                            options.addProperty(str(mo, "modelId"), str(mk.getAsJsonObject(), "makeName") + " " + str(mo, "modelName"));
                        }
                    }
                }
                if (c.method.equals("POST")) {
                    if (out.size() == 0) throw new Fail(400, "noVehicleFound");
                    o.addProperty("count", out.size());
                    o.addProperty("vehicleId", 0);
                    if (out.size() == 1 && s.user != null) {
                        JsonObject v = out.get(0).getAsJsonObject();
                        String form = "year=" + f.get("year") + "&month=" + f.get("month") + "&providerVehicleId=" + v.get("providerVehicleId")
                                + "&transmissionType=" + v.getAsJsonObject("transmissionType").get("id");
                        o.add("vehicleId", ((JsonObject) selling(new Call(c, form), s, "insertion/vehicles").body).getAsJsonObject("result").get("id"));
                    }
                    return c.ok("result", o);
                }
                q.addProperty("propName", "makeModel");
                q.addProperty("text", "Welches Modell?");
                q.add("options", options);
                o.add("vehicles", out);
                if (options.size() > 1) o.add("makeModelFilterValue", q);
                return c.ok("result", o);
            }
            case "POST insertion/vehicles": {
                int user = userId(s);
                Map<String, String> f = params(c.body);
                for (JsonElement mk : sell.getAsJsonArray("makes")) {
                    for (JsonElement md : mk.getAsJsonObject().getAsJsonArray("models")) {
                        for (JsonElement v : md.getAsJsonObject().getAsJsonArray("vehicles")) {
                            if (!str(v.getAsJsonObject(), "providerVehicleId").equals(f.get("providerVehicleId"))) continue;
                            if (!builtIn(md.getAsJsonObject(), Integer.parseInt(f.get("year")))) throw new Fail(400, "yearNotBuilt");
                            listingsOf(s);
                            JsonObject l = new JsonObject(), img = new JsonObject();
                            l.addProperty("id", 5000 + nextId++);
                            l.addProperty("userId", user);
                            l.addProperty("vehicleTypeId", mk.getAsJsonObject().get("vehicleType").getAsInt());
                            l.addProperty("makeId", Integer.parseInt(str(mk.getAsJsonObject(), "makeId")));
                            l.addProperty("make", str(mk.getAsJsonObject(), "makeName"));
                            l.addProperty("modelId", Integer.parseInt(str(md.getAsJsonObject(), "modelId")));
                            l.addProperty("typeName", str(v.getAsJsonObject(), "title"));
                            l.addProperty("providerId", 2);
                            l.addProperty("providerVehicleId", v.getAsJsonObject().get("providerVehicleId").getAsInt());
                            l.addProperty("firstRegYear", Integer.parseInt(f.get("year")));
                            l.addProperty("firstRegMonth", Integer.parseInt(f.get("month")));
                            l.addProperty("transmissionTypeId", Integer.parseInt(f.get("transmissionType")));
                            for (String k : new String[]{"price", "priceOriginal", "km", "hits", "hitsYesterday", "hitsPerDay"}) l.addProperty(k, 0);
                            l.addProperty("conditionTypeId", 48);
                            l.addProperty("status", 32);
                            img.addProperty("host", url() + "/images");
                            img.add("relativePaths", new JsonArray());
                            l.add("images", img);
                            listings.add(l);
                            JsonObject ro = l.deepCopy();
                            ro.addProperty("statusId", 32);
                            ro.addProperty("typeNameFull", str(l, "make") + " " + str(l, "typeName"));
                            return c.ok("result", ro);
                        }
                    }
                }
                throw new Fail(404, "vehicleNotFound");
            }
            case "POST PriceEstimate/estimate": {
                b = c.json().getAsJsonObject();
                if (!str(b, "email").isEmpty() && !str(b, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "invalidEmail");
                if (num(b, "mileage") < 0) throw new Fail(400, "invalidMileage");
                JsonObject md = model(str(b, "makeId"), str(b, "modelId")), o = new JsonObject();
                int age = Math.max(0, ZonedDateTime.now().getYear() - Integer.parseInt(str(b, "registrationDate").substring(0, 4)));
                // depreciation: 12 % a year and 5 Rappen a km, never below 500
                long price = Math.max(500, Math.round(num(md, "basePrice") * Math.pow(0.88, age) - num(b, "mileage") * 0.05));
                JsonArray errors = new JsonArray();
                if (num(b, "mileage") > 300000) {
                    JsonObject e = new JsonObject();
                    e.addProperty("codeName", "MileageTooHigh");
                    e.addProperty("codeNumber", 2);
                    errors.add(e);
                }
                o.add("errorCodes", errors);
                o.addProperty("predictedPrice", price);
                o.addProperty("predictionId", UUID.randomUUID().toString());
                o.addProperty("priceLowerBound", Math.round(price * 0.92));
                o.addProperty("priceUpperBound", Math.round(price * 1.08));
                o.addProperty("truncatedPriceLowerBound", Math.round(price * 0.92) / 100 * 100);
                o.addProperty("truncatedPriceUpperBound", Math.round(price * 1.08) / 100 * 100);
                o.addProperty("score", errors.isEmpty() ? Math.max(1, 5 - age / 4) : 1);
                return new Reply(200, o);
            }
            default:
                throw new Fail(404, "notFound");
        }
    }

    private String makeName(String makeId) {
        for (JsonElement mk : sell().getAsJsonArray("makes")) {
            if (str(mk.getAsJsonObject(), "makeId").equals(makeId)) return str(mk.getAsJsonObject(), "makeName");
        }
        return "";
    }

    /** Payment data for a booking (Datatrans): amount in Rappen, a reference number and its signature. */
    private JsonObject booking(JsonObject l, double price, String description) {
        JsonObject o = new JsonObject();
        String merchant = str(sell().getAsJsonObject("booster"), "merchantId"), refno = "stub-" + str(l, "id") + "-" + nextId++;
        long amount = Math.round(price * 100);
        o.addProperty("merchantId", merchant);
        o.addProperty("refno", refno);
        o.addProperty("currencyCode", "CHF");
        o.addProperty("amountInSmallestCurrencyUnit", amount);
        o.addProperty("localizedPriceDescription", description);
        o.addProperty("signature", sha256(merchant + amount + "CHF" + refno + setting("stub.signature.key", "stub-signature-key")).substring(0, 32));
        return o;
    }

    // ---- small helpers

    private static Map<String, String> params(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String p : raw.replaceFirst("^\\?", "").split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String str(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }

    private static double num(JsonObject o, String f) {
        return o.has(f) && o.get(f).isJsonPrimitive() ? o.get(f).getAsDouble() : Double.NaN;
    }

    private static boolean bool(JsonObject o, String f) {
        return o.has(f) && o.get(f).isJsonPrimitive() && o.get(f).getAsBoolean();
    }

    private static Instant now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS);
    }

    private static String iso(Instant t) {
        return DateTimeFormatter.ISO_INSTANT.format(t);
    }
}
