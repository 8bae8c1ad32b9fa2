/*
 * Stand-in for the app's backend: the in-memory state and the endpoint logic behind
 * BackendServer. Every reply is computed from the requests received so far (users by device
 * uuid, circles, members, zones, reported locations, zone events, purchases); nothing is canned
 * except the VIP catalog and the exchange-rate table, which are data by nature.
 * Reply field names follow the client's beans (com.callara.location.net.bean.**).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class BackendState {

    /** Header.status of a successful reply; any other value is an error with Header.msg. */
    static final int OK = 200;
    static final int BAD_REQUEST = 400;
    static final int UNAUTHORIZED = 401;
    static final int FORBIDDEN = 403;
    static final int NOT_FOUND = 404;

    /** A failed call: becomes {"Header":{"msg":message,"status":status},"Content":null}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its form fields (query + body), the base URL it was sent to, caller IP, language. */
    static final class Req {
        final Map<String, String> form;
        final String baseUrl;
        final String ip;
        final String lang;

        Req(Map<String, String> form, String baseUrl, String ip, String lang) {
            this.form = form;
            this.baseUrl = baseUrl;
            this.ip = ip;
            this.lang = lang;
        }

        String opt(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key) {
            String v = opt(key);
            if (v.isEmpty()) throw new ApiError(BAD_REQUEST, "missing parameter: " + key);
            return v;
        }

        int needInt(String key) {
            return parseInt(need(key), key);
        }
    }

    private static final class User {
        final int uid;
        final String uuid;
        String firstName = "";
        String lastName = "";
        String avatarUrl = "";
        byte[] avatarBytes;
        int avatarVersion;
        String fcmToken = "";
        long vipExpireMillis;
        String lastLat;
        String lastLng;
        String lastAddress;
        long lastReportMillis;

        User(int uid, String uuid) {
            this.uid = uid;
            this.uuid = uuid;
        }
    }

    private static final class Circle {
        final int id;
        String name;
        final String inviteCode;
        int ownerUid;
        /** member uid -> location_sharing (1/0), in joining order. */
        final LinkedHashMap<Integer, Integer> members = new LinkedHashMap<>();

        Circle(int id, String name, String inviteCode, int ownerUid) {
            this.id = id;
            this.name = name;
            this.inviteCode = inviteCode;
            this.ownerUid = ownerUid;
        }
    }

    private static final class Zone {
        final int id;
        final int circleId;
        final int cuid;
        final long createMillis;
        String aliasName;
        String locationName;
        String latitude;
        String longitude;
        double radiusFeet;
        /** member uid -> {arrives, leaves}; members not listed have both on. */
        final Map<Integer, int[]> flags = new HashMap<>();

        Zone(int id, int circleId, int cuid, long createMillis) {
            this.id = id;
            this.circleId = circleId;
            this.cuid = cuid;
            this.createMillis = createMillis;
        }

        int[] flagsOf(int uid) {
            int[] f = flags.get(uid);
            return f == null ? new int[]{1, 1} : f;
        }
    }

    private static final class Point {
        int id;
        int uid;
        String address;
        String battery;
        String lastTime;
        String reportTime;
        long reportMillis;
        String latitude;
        String longitude;
    }

    /** One stay in a zone, built from arrivedZone/leftZone events. */
    private static final class Visit {
        int id;
        int uid;
        int circleId;
        int zoneId;
        String zoneName;
        long arriveMillis = -1;
        long leftMillis = -1;
    }

    private static final class Event {
        int id;
        String scene;
        int fromUid;
        String dataId;
        String location;
        long millis;
        final JsonArray notifications = new JsonArray();
    }

    /**
     * VIP catalog, the billing stand-in's too (FakePlayStore sells these): {id, days, product_code,
     * basic_solution_id, offerID, title, is_default, the base plan's billing period and price in
     * USD micros, the offer's free-trial period}.
     */
    public static final Object[][] VIP_PACKAGES = {
            {1, 7, "vip_weekly", "weekly", null, "Weekly", 0, "P1W", 2_990_000L, null},
            {2, 30, "vip_monthly", "monthly", null, "Monthly", 0, "P1M", 7_990_000L, null},
            {3, 365, "vip_yearly", "yearly", "yearly-free-trial", "Yearly", 1, "P1Y", 39_990_000L, "P1W"},
    };

    /** Units of each currency per 1 USD (the exchange-rate file's data). */
    private static final Object[][] RATES = {
            {"USD", 1.0}, {"EUR", 0.92}, {"GBP", 0.79}, {"JPY", 151.2}, {"CNY", 7.23},
            {"INR", 83.4}, {"BRL", 5.05}, {"MXN", 16.9}, {"CAD", 1.36}, {"AUD", 1.52},
            {"KRW", 1350.0}, {"RUB", 92.5}, {"TRY", 32.1}, {"IDR", 15900.0}, {"HKD", 7.82},
            {"TWD", 32.0}, {"CHF", 0.9}, {"SEK", 10.6}, {"PLN", 3.98}, {"ZAR", 18.7},
    };

    private static final String CODE_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long DAY_MILLIS = 24L * 3600 * 1000;
    /** 304 m, the app's default zone radius, in feet (zones carry their radius in feet). */
    private static final double DEFAULT_RADIUS_FEET = 304.0 / 0.3048;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersByUuid = new HashMap<>();
    private final TreeMap<Integer, User> usersByUid = new TreeMap<>();
    private final TreeMap<Integer, Circle> circles = new TreeMap<>();
    private final TreeMap<Integer, Zone> zones = new TreeMap<>();
    private final List<Point> points = new ArrayList<>();
    private final List<Visit> visits = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();
    /** purchase token -> product id, registered by tests (the billing stand-in answers unpaid). */
    private final Map<String, String> paidTokens = new HashMap<>();
    /** purchase token -> uid that redeemed it. */
    private final Map<String, Integer> redeemedTokens = new HashMap<>();
    private final Set<String> pausedTokens = new HashSet<>();
    /** "latitude,longitude" where /api/ipInfo places callers: the ip.location setting, else none. */
    private String ipLocation = System.getProperty("ip.location");
    private int nextUid = 10001;
    private int nextCircleId = 1;
    private int nextZoneId = 1;
    private int nextPointId = 1;
    private int nextVisitId = 1;
    private int nextEventId = 1;

    // ------------------------------------------------------------------ dispatch

    /** Runs one /api call; returns the Content of a success reply, or throws ApiError. */
    synchronized JsonElement call(String path, Req r) {
        switch (path) {
            case "/api/auth/login": return login(r);
            case "/api/client/config": return config(r);
            case "/api/ipInfo": return ipInfo(r);
            case "/api/user/vip": return userVip(caller(r));
            case "/api/user/logoff": return logoff(r);
            case "/api/user/saveToken": return saveToken(r);
            case "/api/user/profileModify": return profileModify(r);
            case "/api/circle/list": return circleList(r);
            case "/api/circle/add": return circleAdd(r);
            case "/api/circle/edit": return circleEdit(r);
            case "/api/circle/join": return circleJoin(r);
            case "/api/circle/quit": return circleQuit(r);
            case "/api/circle/kick": return circleKick(r);
            case "/api/zone/list": return zoneList(r);
            case "/api/zone/add": return zoneAdd(r);
            case "/api/zone/del": return zoneDel(r);
            case "/api/location/history": return history(r);
            case "/api/location/report": return report(r);
            case "/api/vip/list": return vipList();
            case "/api/google/paycheck": return payCheck(r);
            case "/api/google/pay/checkstatus": return checkStatus(r);
            case "/api/fcm/send": return fcmSend(r);
            default: throw new ApiError(NOT_FOUND, "no such api: " + path);
        }
    }

    /** The caller: by the form's uid when the client has one, else by its device uuid. */
    private User caller(Req r) {
        String uid = r.opt("uid");
        if (!uid.isEmpty()) {
            User u = usersByUid.get(parseInt(uid, "uid"));
            if (u == null) throw new ApiError(UNAUTHORIZED, "unknown user " + uid);
            return u;
        }
        User u = usersByUuid.get(r.opt("uuid"));
        if (u == null) throw new ApiError(UNAUTHORIZED, "not logged in");
        return u;
    }

    // ------------------------------------------------------------------ user

    private JsonElement login(Req r) {
        String uuid = r.need("uuid");
        User u = usersByUuid.get(uuid);
        if (u == null) {
            u = new User(nextUid++, uuid);
            usersByUuid.put(uuid, u);
            usersByUid.put(u.uid, u);
        }
        return accessBean(u, r);
    }

    private JsonObject accessBean(User u, Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", String.valueOf(u.uid));
        o.addProperty("user_type", 1);
        o.addProperty("user_status", 1);
        o.addProperty("first_name", u.firstName);
        o.addProperty("last_name", u.lastName);
        o.addProperty("avatar", avatarOf(u, r));
        return o;
    }

    private String avatarOf(User u, Req r) {
        if (u.avatarBytes != null) return r.baseUrl + "avatar/" + u.uid + "?v=" + u.avatarVersion;
        return u.avatarUrl;
    }

    private JsonElement profileModify(Req r) {
        User u = caller(r);
        String avatar = r.opt("avatar");
        if (!avatar.isEmpty()) {
            if (avatar.startsWith("http://") || avatar.startsWith("https://")) {
                u.avatarUrl = avatar;
                u.avatarBytes = null;
            } else {
                try {
                    u.avatarBytes = Base64.getMimeDecoder().decode(avatar);
                } catch (IllegalArgumentException e) {
                    throw new ApiError(BAD_REQUEST, "avatar is neither a URL nor base64");
                }
                u.avatarVersion++;
            }
        }
        if (!r.opt("first_name").isEmpty()) u.firstName = r.opt("first_name");
        if (!r.opt("last_name").isEmpty()) u.lastName = r.opt("last_name");
        return accessBean(u, r);
    }

    private JsonElement saveToken(Req r) {
        User u = caller(r);
        u.fcmToken = r.need("token");
        return new JsonObject();
    }

    private JsonElement logoff(Req r) {
        User u = caller(r);
        for (Circle c : new ArrayList<>(circles.values())) {
            if (c.members.containsKey(u.uid)) leaveCircle(c, u.uid);
        }
        usersByUuid.remove(u.uuid);
        usersByUid.remove(u.uid);
        points.removeIf(p -> p.uid == u.uid);
        visits.removeIf(v -> v.uid == u.uid);
        for (Map.Entry<String, Integer> e : redeemedTokens.entrySet()) {
            if (e.getValue() == u.uid) e.setValue(-1);
        }
        return new JsonObject();
    }

    private JsonElement userVip(User u) {
        JsonObject info = new JsonObject();
        boolean vip = u.vipExpireMillis > System.currentTimeMillis();
        info.addProperty("expire_time", vip ? formatTime(u.vipExpireMillis) : "");
        info.addProperty("vip_level", vip ? 1 : 0);
        JsonObject o = new JsonObject();
        o.add("vip_info", info);
        return o;
    }

    private JsonElement config(Req r) {
        String q = r.lang.isEmpty() ? "" : "?lang=" + r.lang;
        JsonObject o = new JsonObject();
        o.addProperty("question_request", r.baseUrl + "page/feedback" + q);
        o.addProperty("privacyPolicy", r.baseUrl + "page/privacyPolicy" + q);
        o.addProperty("userAgreement", r.baseUrl + "page/userAgreement" + q);
        o.addProperty("feedbackEmail", "feedback@localhost");
        o.addProperty("question_url", r.baseUrl + "page/question" + q);
        return o;
    }

    /** The network's location when one was set; else the error for an address that can't be located. */
    private JsonElement ipInfo(Req r) {
        if (ipLocation == null) throw new ApiError(NOT_FOUND, "no location for address " + r.ip);
        String[] at = ipLocation.split(",");
        JsonObject o = new JsonObject();
        o.addProperty("ip", r.ip);
        o.addProperty("latitude", Double.parseDouble(at[0].trim()));
        o.addProperty("longitude", Double.parseDouble(at[1].trim()));
        return o;
    }

    // ------------------------------------------------------------------ circles

    private Circle memberCircle(User u, int circleId) {
        Circle c = circles.get(circleId);
        if (c == null) throw new ApiError(NOT_FOUND, "circle " + circleId + " not found");
        if (!c.members.containsKey(u.uid)) throw new ApiError(FORBIDDEN, "not a member of circle " + circleId);
        return c;
    }

    private JsonElement circleList(Req r) {
        User u = caller(r);
        JsonArray list = new JsonArray();
        for (Circle c : circles.values()) {
            if (!c.members.containsKey(u.uid)) continue;
            User owner = usersByUid.get(c.ownerUid);
            JsonObject item = new JsonObject();
            item.addProperty("cuid", c.ownerUid);
            item.add("experience_time", null);
            item.addProperty("id", c.id);
            item.addProperty("invite_code", c.inviteCode);
            item.addProperty("leader", c.ownerUid == u.uid ? 1 : 0);
            item.addProperty("location_sharing", c.members.get(u.uid));
            JsonArray members = new JsonArray();
            for (Map.Entry<Integer, Integer> m : c.members.entrySet()) {
                User mu = usersByUid.get(m.getKey());
                JsonObject mo = new JsonObject();
                mo.addProperty("avatar", avatarOf(mu, r));
                mo.addProperty("first_name", mu.firstName);
                mo.addProperty("last_name", mu.lastName);
                mo.addProperty("leader", mu.uid == c.ownerUid ? 1 : 0);
                mo.addProperty("location_sharing", m.getValue());
                mo.addProperty("muid", mu.uid);
                members.add(mo);
            }
            item.add("members", members);
            item.addProperty("muid", u.uid);
            item.addProperty("name", c.name);
            boolean ownerVip = owner != null && owner.vipExpireMillis > System.currentTimeMillis();
            item.addProperty("vip_expire_time", ownerVip ? formatTime(owner.vipExpireMillis) : null);
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private JsonElement circleAdd(Req r) {
        User u = caller(r);
        String name = r.need("name");
        Circle c = new Circle(nextCircleId++, name, newInviteCode(), u.uid);
        c.members.put(u.uid, 1);
        circles.put(c.id, c);
        JsonObject o = new JsonObject();
        o.addProperty("circle_id", String.valueOf(c.id));
        o.addProperty("invite_code", c.inviteCode);
        return o;
    }

    private String newInviteCode() {
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(CODE_ALPHABET.charAt(random.nextInt(CODE_ALPHABET.length())));
            String code = sb.toString();
            boolean used = false;
            for (Circle c : circles.values()) used |= c.inviteCode.equals(code);
            if (!used) return code;
        }
    }

    private JsonElement circleEdit(Req r) {
        User u = caller(r);
        Circle c = memberCircle(u, r.needInt("circle_id"));
        String field = r.need("field");
        if (field.equals("name")) {
            if (c.ownerUid != u.uid) throw new ApiError(FORBIDDEN, "only the circle owner may rename it");
            c.name = r.need("value");
        } else if (field.equals("location_sharing")) {
            String v = r.need("value");
            if (!v.equals("0") && !v.equals("1")) throw new ApiError(BAD_REQUEST, "location_sharing must be 0 or 1");
            c.members.put(u.uid, Integer.parseInt(v));
        } else {
            throw new ApiError(BAD_REQUEST, "unknown field: " + field);
        }
        return new JsonObject();
    }

    private JsonElement circleJoin(Req r) {
        User u = caller(r);
        String code = r.need("invite_code").toUpperCase();
        Circle found = null;
        for (Circle c : circles.values()) if (c.inviteCode.equals(code)) found = c;
        if (found == null) throw new ApiError(NOT_FOUND, "invalid invite code");
        if (!found.members.containsKey(u.uid)) found.members.put(u.uid, 1);
        JsonObject o = new JsonObject();
        o.addProperty("circle_id", String.valueOf(found.id));
        o.addProperty("name", found.name);
        return o;
    }

    private JsonElement circleQuit(Req r) {
        User u = caller(r);
        leaveCircle(memberCircle(u, r.needInt("circle_id")), u.uid);
        return new JsonObject();
    }

    private JsonElement circleKick(Req r) {
        User u = caller(r);
        Circle c = memberCircle(u, r.needInt("circle_id"));
        int muid = r.needInt("muid");
        if (c.ownerUid != u.uid) throw new ApiError(FORBIDDEN, "only the circle owner may remove members");
        if (muid == u.uid) throw new ApiError(BAD_REQUEST, "the owner cannot remove himself; quit instead");
        if (!c.members.containsKey(muid)) throw new ApiError(NOT_FOUND, "user " + muid + " is not in this circle");
        leaveCircle(c, muid);
        return new JsonObject();
    }

    /** Removes a member; ownership passes to the earliest remaining member; an empty circle goes. */
    private void leaveCircle(Circle c, int uid) {
        c.members.remove(uid);
        for (Zone z : zones.values()) if (z.circleId == c.id) z.flags.remove(uid);
        if (c.members.isEmpty()) {
            circles.remove(c.id);
            zones.values().removeIf(z -> z.circleId == c.id);
        } else if (c.ownerUid == uid) {
            c.ownerUid = c.members.keySet().iterator().next();
        }
    }

    // ------------------------------------------------------------------ zones

    private JsonElement zoneList(Req r) {
        User u = caller(r);
        String circleId = r.opt("circle_id");
        Integer only = circleId.isEmpty() ? null : memberCircle(u, parseInt(circleId, "circle_id")).id;
        JsonArray list = new JsonArray();
        for (Zone z : zones.values()) {
            Circle c = circles.get(z.circleId);
            if (only != null ? z.circleId == only : c.members.containsKey(u.uid)) list.add(zoneJson(z, r));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private JsonObject zoneJson(Zone z, Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("alias_name", z.aliasName);
        o.addProperty("circle_id", z.circleId);
        o.addProperty("create_time", formatTime(z.createMillis));
        o.addProperty("cuid", z.cuid);
        o.addProperty("id", z.id);
        o.addProperty("latitude", z.latitude);
        o.addProperty("location_name", z.locationName);
        o.addProperty("longitude", z.longitude);
        JsonArray members = new JsonArray();
        for (int uid : circles.get(z.circleId).members.keySet()) {
            User mu = usersByUid.get(uid);
            int[] f = z.flagsOf(uid);
            JsonObject m = new JsonObject();
            m.addProperty("arrives", f[0]);
            m.addProperty("avatar", avatarOf(mu, r));
            m.addProperty("first_name", mu.firstName);
            m.addProperty("last_name", mu.lastName);
            m.addProperty("leaves", f[1]);
            m.addProperty("muid", uid);
            members.add(m);
        }
        o.add("members", members);
        o.addProperty("radius", z.radiusFeet);
        return o;
    }

    /**
     * Adds a zone (empty zone_id) or edits one. Keys as CircleViewModel.editZone sends them:
     * circle_id, alias_name, location_name, latitude, longitude, radius (feet), zone_id,
     * members (JSON list of {muid, arrives, leaves}). The creator is the caller.
     */
    private JsonElement zoneAdd(Req r) {
        User u = caller(r);
        Circle c = memberCircle(u, r.needInt("circle_id"));
        String lat = coordinate(r, "latitude", 90);
        String lng = coordinate(r, "longitude", 180);
        String alias = r.need("alias_name");
        double radius = r.opt("radius").isEmpty() ? DEFAULT_RADIUS_FEET : parseDouble(r.opt("radius"), "radius");
        if (radius <= 0) throw new ApiError(BAD_REQUEST, "radius must be positive");
        Zone z;
        String zoneId = r.opt("zone_id");
        if (zoneId.isEmpty()) {
            z = new Zone(nextZoneId++, c.id, u.uid, System.currentTimeMillis());
            zones.put(z.id, z);
        } else {
            z = zones.get(parseInt(zoneId, "zone_id"));
            if (z == null) throw new ApiError(NOT_FOUND, "zone " + zoneId + " not found");
            if (z.circleId != c.id) throw new ApiError(BAD_REQUEST, "zone " + zoneId + " is not in circle " + c.id);
        }
        z.aliasName = alias;
        z.locationName = r.opt("location_name");
        z.latitude = lat;
        z.longitude = lng;
        z.radiusFeet = radius;
        String members = r.opt("members");
        if (!members.isEmpty()) {
            JsonArray arr;
            try {
                arr = JsonParser.parseString(members).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new ApiError(BAD_REQUEST, "members is not a JSON list");
            }
            for (JsonElement e : arr) {
                JsonObject m = e.getAsJsonObject();
                int muid = parseInt(m.get("muid").getAsString(), "muid");
                if (!c.members.containsKey(muid)) continue;
                int arrives = m.has("arrives") ? m.get("arrives").getAsInt() : 1;
                int leaves = m.has("leaves") ? m.get("leaves").getAsInt() : 1;
                z.flags.put(muid, new int[]{arrives != 0 ? 1 : 0, leaves != 0 ? 1 : 0});
            }
        }
        return zoneJson(z, r);
    }

    private JsonElement zoneDel(Req r) {
        User u = caller(r);
        int id = r.needInt("zone_id");
        Zone z = zones.get(id);
        if (z == null) throw new ApiError(NOT_FOUND, "zone " + id + " not found");
        Circle c = memberCircle(u, z.circleId);
        if (z.cuid != u.uid && c.ownerUid != u.uid) {
            throw new ApiError(FORBIDDEN, "only the zone's creator or the circle owner may delete it");
        }
        zones.remove(id);
        return new JsonObject();
    }

    // ------------------------------------------------------------------ locations and history

    private JsonElement report(Req r) {
        User u = caller(r);
        Point p = new Point();
        p.id = nextPointId++;
        p.uid = u.uid;
        p.latitude = coordinate(r, "latitude", 90);
        p.longitude = coordinate(r, "longitude", 180);
        p.address = r.opt("address");
        p.battery = r.opt("battery").isEmpty() ? "0" : r.opt("battery");
        p.lastTime = r.opt("last_time");
        long now = System.currentTimeMillis();
        p.reportTime = r.opt("report_time").isEmpty() ? String.valueOf(now / 1000) : r.opt("report_time");
        p.reportMillis = parseTimeMillis(p.reportTime);
        if (p.reportMillis < 0) throw new ApiError(BAD_REQUEST, "bad report_time: " + p.reportTime);
        points.add(p);
        if (p.reportMillis >= u.lastReportMillis) {
            u.lastReportMillis = p.reportMillis;
            u.lastLat = p.latitude;
            u.lastLng = p.longitude;
            u.lastAddress = p.address;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        return o;
    }

    /**
     * scene "location" (default): the points fromUid reported; scene "zone": fromUid's stays in
     * zones (optionally of circleId). Optional range: date=yyyy-MM-dd, or start_time/end_time
     * (epoch seconds or millis). The caller must be fromUid or share a circle with him.
     */
    private JsonElement history(Req r) {
        User u = caller(r);
        int target = r.opt("fromUid").isEmpty() ? u.uid : parseInt(r.opt("fromUid"), "fromUid");
        if (target != u.uid && !shareCircle(u.uid, target)) {
            throw new ApiError(FORBIDDEN, "user " + target + " is not in any of your circles");
        }
        long[] range = range(r);
        JsonArray list = new JsonArray();
        String scene = r.opt("scene").isEmpty() ? "location" : r.opt("scene");
        if (scene.equals("location")) {
            List<Point> sorted = new ArrayList<>(points);
            sorted.sort((a, b) -> Long.compare(a.reportMillis, b.reportMillis));
            for (Point p : sorted) {
                if (p.uid != target || p.reportMillis < range[0] || p.reportMillis >= range[1]) continue;
                JsonObject o = new JsonObject();
                o.addProperty("address", p.address);
                o.addProperty("battery", p.battery);
                o.add("circleId", null);
                o.addProperty("deviceStatus", "1");
                o.addProperty("id", p.id);
                o.addProperty("last_time", p.lastTime);
                o.addProperty("latitude", p.latitude);
                o.addProperty("longitude", p.longitude);
                o.addProperty("report_time", p.reportTime);
                o.addProperty("uid", String.valueOf(p.uid));
                list.add(o);
            }
        } else if (scene.equals("zone")) {
            String cid = r.opt("circleId").isEmpty() ? r.opt("circle_id") : r.opt("circleId");
            Integer circleId = cid.isEmpty() ? null : memberCircle(u, parseInt(cid, "circleId")).id;
            for (Visit v : visits) {
                long t = v.arriveMillis >= 0 ? v.arriveMillis : v.leftMillis;
                if (v.uid != target || (circleId != null && v.circleId != circleId)) continue;
                if (t < range[0] || t >= range[1]) continue;
                JsonObject o = new JsonObject();
                o.addProperty("arrive_time", v.arriveMillis >= 0 ? formatTime(v.arriveMillis) : "");
                o.addProperty("circle_id", v.circleId);
                o.addProperty("id", v.id);
                o.addProperty("left_time", v.leftMillis >= 0 ? formatTime(v.leftMillis) : "");
                o.addProperty("uid", v.uid);
                o.addProperty("zone_id", v.zoneId);
                o.addProperty("zone_name", v.zoneName);
                list.add(o);
            }
        } else {
            throw new ApiError(BAD_REQUEST, "unknown scene: " + scene);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private long[] range(Req r) {
        if (!r.opt("date").isEmpty()) {
            try {
                long start = LocalDate.parse(r.opt("date")).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                return new long[]{start, start + DAY_MILLIS};
            } catch (RuntimeException e) {
                throw new ApiError(BAD_REQUEST, "date must be yyyy-MM-dd");
            }
        }
        long start = r.opt("start_time").isEmpty() ? Long.MIN_VALUE : parseTimeMillis(r.opt("start_time"));
        long end = r.opt("end_time").isEmpty() ? Long.MAX_VALUE : parseTimeMillis(r.opt("end_time"));
        if (start == -1 || end == -1) throw new ApiError(BAD_REQUEST, "bad start_time/end_time");
        return new long[]{start, end == Long.MAX_VALUE ? end : end + 1};
    }

    private boolean shareCircle(int a, int b) {
        for (Circle c : circles.values()) if (c.members.containsKey(a) && c.members.containsKey(b)) return true;
        return false;
    }

    // ------------------------------------------------------------------ events (/api/fcm/send)

    /**
     * scene sos: dataId = circle id, everyone else in the circle is notified.
     * scene arrivedZone/leftZone: dataId = zone id; the stay is recorded for place history, and
     * the others in the zone's circle are notified when the sender's arrives/leaves flag is on.
     */
    private JsonElement fcmSend(Req r) {
        User u = caller(r);
        String from = r.opt("fromUid");
        if (!from.isEmpty() && parseInt(from, "fromUid") != u.uid) {
            throw new ApiError(FORBIDDEN, "fromUid is not the caller");
        }
        String scene = r.need("scene");
        String dataId = r.need("dataId");
        String location = r.opt("location");
        long now = System.currentTimeMillis();
        String who = u.firstName.isEmpty() ? "User " + u.uid : u.firstName;
        Circle c;
        boolean notify;
        String title;
        String body;
        if (scene.equals("sos")) {
            c = memberCircle(u, parseInt(dataId, "dataId"));
            notify = true;
            title = "SOS";
            body = who + " needs help" + (location.isEmpty() ? "" : " at " + location);
        } else if (scene.equals("arrivedZone") || scene.equals("leftZone")) {
            boolean arrived = scene.equals("arrivedZone");
            Zone z = zones.get(parseInt(dataId, "dataId"));
            if (z == null) throw new ApiError(NOT_FOUND, "zone " + dataId + " not found");
            c = memberCircle(u, z.circleId);
            notify = z.flagsOf(u.uid)[arrived ? 0 : 1] == 1;
            title = z.aliasName;
            body = who + (arrived ? " arrived at " : " left ") + z.aliasName;
            recordVisit(u.uid, z, arrived, now);
        } else {
            throw new ApiError(BAD_REQUEST, "unknown scene: " + scene);
        }
        Event e = new Event();
        e.id = nextEventId++;
        e.scene = scene;
        e.fromUid = u.uid;
        e.dataId = dataId;
        e.location = location;
        e.millis = now;
        JsonArray recipients = new JsonArray();
        int sent = 0;
        if (notify) {
            for (int uid : c.members.keySet()) {
                if (uid == u.uid) continue;
                User to = usersByUid.get(uid);
                JsonObject n = new JsonObject();
                n.addProperty("to_uid", uid);
                n.addProperty("token", to.fcmToken);
                n.addProperty("title", title);
                n.addProperty("body", body);
                e.notifications.add(n);
                recipients.add(uid);
                if (!to.fcmToken.isEmpty()) sent++;
            }
        }
        events.add(e);
        JsonObject o = new JsonObject();
        o.addProperty("event_id", e.id);
        o.add("recipients", recipients);
        o.addProperty("sent", sent);
        return o;
    }

    private void recordVisit(int uid, Zone z, boolean arrived, long now) {
        Visit open = null;
        for (Visit v : visits) {
            if (v.uid == uid && v.zoneId == z.id && v.leftMillis < 0) open = v;
        }
        if (!arrived && open != null) {
            open.leftMillis = now;
            return;
        }
        if (arrived && open != null) return; // already inside
        Visit v = new Visit();
        v.id = nextVisitId++;
        v.uid = uid;
        v.circleId = z.circleId;
        v.zoneId = z.id;
        v.zoneName = z.aliasName;
        if (arrived) v.arriveMillis = now; else v.leftMillis = now;
        visits.add(v);
    }

    // ------------------------------------------------------------------ VIP and purchases

    private JsonElement vipList() {
        JsonArray list = new JsonArray();
        for (Object[] p : VIP_PACKAGES) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (Integer) p[0]);
            o.addProperty("days", (Integer) p[1]);
            o.addProperty("is_default", (Integer) p[6]);
            o.addProperty("product_code", (String) p[2]);
            o.addProperty("basic_solution_id", (String) p[3]);
            o.addProperty("mark", "");
            o.addProperty("title", (String) p[5]);
            o.addProperty("bottom_mark", "");
            o.addProperty("sub_btn", p[4] != null ? "Start free trial" : "Continue");
            o.addProperty("offerID", (String) p[4]);
            o.addProperty("corner_mark", (Integer) p[6] == 1 ? "Best value" : "");
            o.addProperty("countdown", "0");
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private static Object[] vipPackage(String productCode) {
        for (Object[] p : VIP_PACKAGES) if (p[2].equals(productCode)) return p;
        return null;
    }

    /**
     * is_use 1 only for a token a test registered for this product_code and that no other user
     * redeemed; the first redemption extends the caller's VIP by the package's days.
     */
    private JsonElement payCheck(Req r) {
        User u = caller(r);
        String token = r.need("purchase_token");
        String product = r.opt("product_code");
        boolean ok = product.equals(paidTokens.get(token)) && vipPackage(product) != null;
        Integer owner = redeemedTokens.get(token);
        if (ok && owner != null && owner != u.uid) ok = false;
        long now = System.currentTimeMillis();
        if (ok && owner == null) {
            redeemedTokens.put(token, u.uid);
            int days = (Integer) vipPackage(product)[1];
            u.vipExpireMillis = Math.max(now, u.vipExpireMillis) + days * DAY_MILLIS;
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_use", ok ? 1 : 0);
        o.addProperty("system_time", formatTime(now));
        return o;
    }

    /** is_stop 1 with the token when a subscription the caller redeemed was paused by a test. */
    private JsonElement checkStatus(Req r) {
        User u = caller(r);
        String paused = "";
        for (Map.Entry<String, Integer> e : redeemedTokens.entrySet()) {
            if (e.getValue() == u.uid && pausedTokens.contains(e.getKey())) paused = e.getKey();
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_stop", paused.isEmpty() ? 0 : 1);
        o.addProperty("purchase_token", paused);
        return o;
    }

    synchronized void registerPaidToken(String productId, String token) {
        paidTokens.put(token, productId);
    }

    synchronized void pauseSubscription(String token) {
        pausedTokens.add(token);
    }

    synchronized void setIpLocation(double latitude, double longitude) {
        ipLocation = latitude + "," + longitude;
    }

    // ------------------------------------------------------------------ plain GET resources

    /** CurrencyRepository's rate file: {base, date, rates{code: units per base}, success, timestamp}. */
    synchronized JsonObject exchangeRates(String base) {
        double baseRate = 0;
        for (Object[] e : RATES) if (e[0].equals(base)) baseRate = (Double) e[1];
        if (baseRate == 0) throw new ApiError(NOT_FOUND, "unknown currency " + base);
        JsonObject rates = new JsonObject();
        for (Object[] e : RATES) rates.addProperty((String) e[0], (Double) e[1] / baseRate);
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("base", base);
        o.addProperty("date", LocalDate.now().toString());
        o.add("rates", rates);
        o.addProperty("success", true);
        o.addProperty("timestamp", (int) (now / 1000));
        return o;
    }

    synchronized byte[] avatar(int uid) {
        User u = usersByUid.get(uid);
        return u == null ? null : u.avatarBytes;
    }

    // ------------------------------------------------------------------ read-only views for tests

    synchronized JsonArray users() {
        JsonArray a = new JsonArray();
        long now = System.currentTimeMillis();
        for (User u : usersByUid.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("uid", u.uid);
            o.addProperty("uuid", u.uuid);
            o.addProperty("first_name", u.firstName);
            o.addProperty("last_name", u.lastName);
            o.addProperty("has_avatar", u.avatarBytes != null || !u.avatarUrl.isEmpty());
            o.addProperty("fcm_token", u.fcmToken);
            o.addProperty("vip_level", u.vipExpireMillis > now ? 1 : 0);
            o.addProperty("vip_expire_time", u.vipExpireMillis > 0 ? formatTime(u.vipExpireMillis) : "");
            o.addProperty("last_latitude", u.lastLat);
            o.addProperty("last_longitude", u.lastLng);
            o.addProperty("last_address", u.lastAddress);
            a.add(o);
        }
        return a;
    }

    synchronized JsonArray circles() {
        JsonArray a = new JsonArray();
        for (Circle c : circles.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("name", c.name);
            o.addProperty("invite_code", c.inviteCode);
            o.addProperty("cuid", c.ownerUid);
            JsonArray members = new JsonArray();
            for (Map.Entry<Integer, Integer> m : c.members.entrySet()) {
                JsonObject mo = new JsonObject();
                mo.addProperty("muid", m.getKey());
                mo.addProperty("location_sharing", m.getValue());
                members.add(mo);
            }
            o.add("members", members);
            a.add(o);
        }
        return a;
    }

    synchronized JsonArray zones() {
        JsonArray a = new JsonArray();
        for (Zone z : zones.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", z.id);
            o.addProperty("circle_id", z.circleId);
            o.addProperty("cuid", z.cuid);
            o.addProperty("alias_name", z.aliasName);
            o.addProperty("location_name", z.locationName);
            o.addProperty("latitude", z.latitude);
            o.addProperty("longitude", z.longitude);
            o.addProperty("radius", z.radiusFeet);
            JsonArray members = new JsonArray();
            for (int uid : circles.get(z.circleId).members.keySet()) {
                int[] f = z.flagsOf(uid);
                JsonObject m = new JsonObject();
                m.addProperty("muid", uid);
                m.addProperty("arrives", f[0]);
                m.addProperty("leaves", f[1]);
                members.add(m);
            }
            o.add("members", members);
            a.add(o);
        }
        return a;
    }

    synchronized JsonArray locations() {
        JsonArray a = new JsonArray();
        for (Point p : points) {
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("uid", p.uid);
            o.addProperty("latitude", p.latitude);
            o.addProperty("longitude", p.longitude);
            o.addProperty("address", p.address);
            o.addProperty("battery", p.battery);
            o.addProperty("report_time", p.reportTime);
            a.add(o);
        }
        return a;
    }

    synchronized JsonArray events() {
        JsonArray a = new JsonArray();
        for (Event e : events) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.id);
            o.addProperty("scene", e.scene);
            o.addProperty("from_uid", e.fromUid);
            o.addProperty("data_id", e.dataId);
            o.addProperty("location", e.location);
            o.addProperty("time", formatTime(e.millis));
            o.add("notifications", e.notifications.deepCopy());
            a.add(o);
        }
        return a;
    }

    // ------------------------------------------------------------------ helpers

    private static String coordinate(Req r, String key, double max) {
        String v = r.need(key);
        double d = parseDouble(v, key);
        if (Math.abs(d) > max) throw new ApiError(BAD_REQUEST, key + " out of range: " + v);
        return v;
    }

    private static int parseInt(String v, String key) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, key + " is not a number: " + v);
        }
    }

    private static double parseDouble(String v, String key) {
        try {
            double d = Double.parseDouble(v.trim());
            if (Double.isNaN(d) || Double.isInfinite(d)) throw new NumberFormatException();
            return d;
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, key + " is not a number: " + v);
        }
    }

    /** Epoch seconds or millis (told apart by size), or "yyyy-MM-dd HH:mm:ss"; -1 if neither. */
    private static long parseTimeMillis(String s) {
        try {
            long v = Long.parseLong(s.trim());
            return v < 100_000_000_000L ? v * 1000 : v;
        } catch (NumberFormatException ignored) {
            // try the date-time form
        }
        try {
            return LocalDateTime.parse(s.trim(), DATE_TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The app's date-time form (DateUtil.parseDateTime), in this JVM's time zone. */
    static String formatTime(long millis) {
        return DATE_TIME.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }
}
