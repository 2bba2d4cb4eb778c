/*
 * Stand-in for the app's backend (the server behind RetrofitFactory's base URL, reached through
 * the fentenex.base_url setting). A small working server for every endpoint RemoteApi declares,
 * keeping its state in memory and applying the rules the app expects. Two outside services are
 * stood in for as well: the SMS gateway and the mailer print to the server's log (read it through
 * log()), and the billing check, purchaseVerified(), answers unpaid.
 *
 * Replies are {"success": true, "message": ..., "data": ...}. A refused request gets HTTP 422
 * with {"success": false, "message": ...}, which the app's CallbackWrapper shows to the user; a
 * missing or wrong X-AUTH-KEY gets HTTP 401, which the app treats as signed out.
 */
package backend;

import backend.Entities.Chat;
import backend.Entities.Checkin;
import backend.Entities.Image;
import backend.Entities.Ping;
import backend.Entities.Place;
import backend.Entities.Reset;
import backend.Entities.User;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.IntNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class BackendServer {

    /** The emailed reset link: the host of the app's default base URL, as the manifest expects. */
    private static final String RESET_LINK = "https://service-host.example/reset_account";
    private static final double MILE = 1609.34;
    /** The radii the app is told through its preferences, in miles, and used here in meters. */
    private static final String DISCOVER_MILES = "0.5";
    private static final String HEATMAP_MILES = "50";
    private static final double DISCOVER_RADIUS = Double.parseDouble(DISCOVER_MILES) * MILE;
    private static final double HEATMAP_RADIUS = Double.parseDouble(HEATMAP_MILES) * MILE;
    private static final double LOCAL_RADIUS = 5 * MILE;
    private static final int DAILY_PINGS = 10;
    /** product id, amount (months or tokens), price. */
    private static final String[][] SUBSCRIPTIONS = {{"premium_1_month", "1", "9.99"},
            {"premium_3_months", "3", "24.99"}, {"premium_6_months", "6", "39.99"}};
    private static final String[][] TOKENS = {{"tokens_5", "5", "4.99"}, {"tokens_10", "10", "8.99"},
            {"tokens_25", "25", "19.99"}};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern PHONE = Pattern.compile("\\+?\\d[\\d ()-]{5,}\\d");
    private static final ObjectMapper JSON = new ObjectMapper().enable(JsonParser.Feature.ALLOW_COMMENTS);

    private final HttpServer http;
    private final ExecutorService executor;
    private final List<String> log = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final List<Place> places;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Ping> pings = new LinkedHashMap<>();
    private final Map<Integer, Chat> chats = new LinkedHashMap<>();
    /** Phone number to the code last sent there by SMS. */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Emailed reset code (the X-RESET-KEY) to its reset. */
    private final Map<String, Reset> resets = new HashMap<>();
    /** "blocker:blocked" pairs. */
    private final Set<String> blocks = new HashSet<>();
    private final Map<String, byte[]> icons = new HashMap<>();
    private int nextId = 1;
    private long clock;

    /**
     * Binds 127.0.0.1:port (0 = any free port) and starts serving. A test may subclass the server
     * (e.g. to override purchaseVerified) with this constructor.
     */
    protected BackendServer(int port) {
        places = loadPlaces();
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        log("Backend stand-in listening on " + baseUrl());
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8082);
    }

    public static BackendServer start(int port) {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Every line the server printed, oldest first (SMS codes and reset links among them). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /**
     * The billing check for a premium purchase. This stand-in has no billing service to ask, so
     * no payment is ever verified; only a subclass answering true reaches the paid branch.
     */
    protected boolean purchaseVerified(String userId, String productId, String purchaseToken) {
        return false;
    }

    private void log(String line) {
        System.out.println(line);
        synchronized (log) {
            log.add(line);
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing and routes

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Request r = new Request(exchange);
            if (r.method.equals("GET") && (r.path.startsWith("/images/") || r.path.startsWith("/icons/"))) {
                String name = r.path.substring(r.path.lastIndexOf('/') + 1).replaceFirst("\\.\\w+$", "");
                synchronized (this) {
                    if (r.path.startsWith("/icons/")) {
                        type = "image/png";
                        body = icon(name);
                    } else {
                        Image image = findImage(name);
                        type = image.contentType;
                        body = image.bytes;
                    }
                }
            } else {
                ObjectNode reply;
                synchronized (this) {
                    reply = route(r);
                }
                body = JSON.writeValueAsBytes(reply);
            }
        } catch (ApiError e) {
            status = e.status;
            body = JSON.writeValueAsBytes(reply(false, e.getMessage(), null));
        } catch (RuntimeException e) {
            status = 500;
            log("Error: " + e);
            body = JSON.writeValueAsBytes(reply(false, "Something went wrong on the server.", null));
        }
        log(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private ObjectNode route(Request r) {
        if (!r.path.startsWith("/api/v1/")) throw new ApiError(404, "Not found.");
        int id = 0;
        StringBuilder key = new StringBuilder(r.method).append(' ');
        String[] segments = r.path.substring(8).split("/");
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) key.append('/');
            if (segments[i].matches("-?\\d{1,9}")) {
                id = Integer.parseInt(segments[i]);
                key.append("{id}");
            } else {
                key.append(segments[i]);
            }
        }
        switch (key.toString()) {
            case "POST auth/signup": return signUp(r);
            case "POST auth/signin": return signIn(r);
            case "POST auth/verify": return verify(r);
            case "PUT auth/request_reset": return requestReset(r);
            case "GET auth/get_profile": return resetProfile(r);
            case "POST auth/validate_new_phone": return validateNewPhone(r);
            case "POST auth/verify_reset_account": return verifyReset(r);
            case "POST support/messages": return support(r);
            default:
        }
        User me = auth(r);
        switch (key.toString()) {
            case "PUT users/signout": return signOut(me);
            case "POST users": return saveUser(r, me);
            case "DELETE users": return deleteAccount(me);
            case "GET users/discover": return discover(r, me);
            case "PUT users/status": return setStatus(r, me);
            case "PUT users/location": return updateLocation(r, me);
            case "PUT users/profile/{id}": return removeOrSetDefaultImage(r, me, id);
            case "POST hotspots/checkin": return checkIn(r, me);
            case "PUT hotspots/checkout": return checkOut(r, me);
            case "GET hotspots": return hotspots(r, me);
            case "GET hotspots/local_places": return placesAround(r, LOCAL_RADIUS);
            case "GET hotspots/nearby_places": return placesAround(r, DISCOVER_RADIUS);
            case "GET hotspots/place_details": return ok(null, placeJson(place(r.query.get("place_id"))));
            case "GET pings": return incomingPings(me);
            case "POST pings": return sendPing(r, me);
            case "PUT pings/{id}": return answerPing(r, me, id);
            case "GET chats/ping_status": return ok(null, IntNode.valueOf(unreadPingId(me)));
            case "GET chats": return acceptedPings(me);
            case "GET chats/{id}": return ok(null, openChat(me, id));
            case "POST chats": return sendMessage(r, me);
            case "PUT chats/{id}": return readAll(me, id);
            case "PUT chats/{id}/read": return readChat(me, id);
            case "PUT chats/save/{id}": return saveChat(me, id);
            case "POST chats/delete": return deleteChats(r, me);
            case "POST reports": return report(r, me);
            case "GET premium": return ok(null, session(me));
            case "POST premium/new": return subscribe(r, me);
            default: throw new ApiError(404, "Not found.");
        }
    }

    /** The user whose API key the request carries; remembers the device token it sends. */
    private User auth(Request r) {
        String key = r.header("X-AUTH-KEY");
        for (User u : users.values()) {
            if (key != null && key.equals(u.apiToken)) {
                if (r.header("X-DEVICE-TOKEN") != null) u.deviceToken = r.header("X-DEVICE-TOKEN");
                return u;
            }
        }
        throw new ApiError(401, "Your session has expired. Please sign in again.");
    }

    // ---------------------------------------------------------------- sign up, sign in, verify

    private ObjectNode signUp(Request r) {
        String phone = required(r, "user[phone]", "Please enter your mobile number.");
        String email = required(r, "user[email]", "Please enter your email address.");
        String dob = required(r, "user[dob]", "Please enter your date of birth.");
        checkEmail(email);
        checkDob(dob);
        User user = byPhone(phone);
        if (user != null && user.verified) throw invalid("This mobile number is already registered. Please sign in.");
        User owner = byEmail(email);
        if (owner != null && owner != user) throw invalid("This email address is already registered.");
        if (user == null) {
            user = new User(nextId++);
            user.phone = phone;
            users.put(user.id, user);
        }
        user.email = email;
        user.dob = dob;
        user.deviceToken = r.header("X-DEVICE-TOKEN");
        return ok(sendSms(phone), null);
    }

    private ObjectNode signIn(Request r) {
        String phone = required(r, "phone", "Please enter your mobile number.");
        User user = byPhone(phone);
        if (user == null) throw invalid("No account was found for this mobile number. Please sign up.");
        user.deviceToken = r.header("X-DEVICE-TOKEN");
        return ok(sendSms(phone), null);
    }

    private String sendSms(String phone) {
        String code = String.format("%05d", random.nextInt(100000));
        smsCodes.put(phone, code);
        log("SMS to " + phone + ": code " + code);
        return "A verification code was sent to " + phone + ".";
    }

    private ObjectNode verify(Request r) {
        String phone = required(r, "phone", "Please enter your mobile number.");
        String code = required(r, "verification_code", "Please enter the verification code.");
        User user = byPhone(phone);
        if (user == null) throw invalid("No account was found for this mobile number.");
        if (!code.equals(smsCodes.get(phone))) throw invalid("The verification code is not valid.");
        smsCodes.remove(phone);
        user.verified = true;
        user.apiToken = hex(20);
        user.status = "online";
        user.fcmToken = field(r, "fcm_token");
        if (user.fcmToken != null) log("Push token of " + phone + ": " + user.fcmToken);
        if (r.header("X-DEVICE-TOKEN") != null) user.deviceToken = r.header("X-DEVICE-TOKEN");
        return ok("Your mobile number is verified.", session(user));
    }

    /** The verify and premium reply: the user, the app's preferences and the premium products. */
    private ObjectNode session(User user) {
        ObjectNode data = JSON.createObjectNode();
        data.set("user_data", userJson(user, user));
        ArrayNode prefs = data.putArray("preference_data");
        String[][] values = {{"discover_lookup_range", DISCOVER_MILES}, {"heatmap_lookup_radius", HEATMAP_MILES},
                {"discover_lookup_circle_visibility", "visible"}, {"discover_min_zoom", "6"},
                {"globe_button_heatmap_level", "2"}};
        for (String[] v : values) prefs.addObject().put("key", v[0]).put("value", v[1]);
        ObjectNode premium = data.putObject("premium_data");
        for (String[] s : SUBSCRIPTIONS) {
            premium.withArray("subscriptions").addObject().put("type", "subscription")
                    .put("value", Integer.parseInt(s[1])).put("value_unit", "month").put("price", Float.parseFloat(s[2]))
                    .put("description", "Unlimited pings for " + s[1] + (s[1].equals("1") ? " month" : " months"))
                    .put("product_id", s[0]);
        }
        for (String[] t : TOKENS) {
            premium.withArray("tokens").addObject().put("type", "token").put("value", Integer.parseInt(t[1]))
                    .put("value_unit", 1).put("price", Float.parseFloat(t[2]))
                    .put("description", t[1] + " extra pings").put("product_id", t[0]);
        }
        return data;
    }

    private ObjectNode signOut(User me) {
        me.apiToken = null;
        me.fcmToken = null;
        me.status = "offline";
        return ok("You are signed out.", null);
    }

    private ObjectNode deleteAccount(User me) {
        users.remove(me.id);
        for (Ping p : new ArrayList<>(pings.values())) if (p.involves(me.id)) removePing(p);
        blocks.removeIf(b -> b.startsWith(me.id + ":") || b.endsWith(":" + me.id));
        resets.values().removeIf(rs -> rs.userId == me.id);
        smsCodes.remove(me.phone);
        return ok("Your account was deleted.", null);
    }

    // ---------------------------------------------------------------- account reset

    private ObjectNode requestReset(Request r) {
        String email = required(r, "email", "Please enter your email address.");
        User user = byEmail(email);
        if (user == null) throw invalid("No account was found for this email address.");
        String code = hex(16);
        resets.put(code, new Reset(user.id, user.email));
        log("Email to " + user.email + ": reset link " + RESET_LINK + "?code=" + code + "&email="
                + URLEncoder.encode(user.email, StandardCharsets.UTF_8));
        return ok("We sent directions to reset your account to " + email + ".", null);
    }

    private Reset reset(Request r, String email) {
        Reset reset = resets.get(r.header("X-RESET-KEY"));
        if (reset == null || email == null || !reset.email.equalsIgnoreCase(email.trim()) || !users.containsKey(reset.userId)) {
            throw invalid("This reset link is not valid any more. Please request a new one.");
        }
        return reset;
    }

    private ObjectNode resetProfile(Request r) {
        return ok(null, userJson(users.get(reset(r, r.query.get("email")).userId), null));
    }

    private ObjectNode validateNewPhone(Request r) {
        Reset reset = reset(r, field(r, "email"));
        String phone = required(r, "new_phone", "Please enter your mobile number.");
        User owner = byPhone(phone);
        if (owner != null && owner.verified && owner.id != reset.userId) {
            throw invalid("This mobile number is already registered.");
        }
        reset.newPhone = phone;
        reset.smsCode = String.format("%05d", random.nextInt(100000));
        log("SMS to " + phone + ": code " + reset.smsCode);
        return ok("A verification code was sent to " + phone + ".", null);
    }

    private ObjectNode verifyReset(Request r) {
        String code = required(r, "verification_code", "Please enter the verification code.");
        Reset reset = reset(r, field(r, "email"));
        String phone = field(r, "new_phone");
        if (reset.smsCode == null || !reset.newPhone.equals(phone) || !reset.smsCode.equals(code)) {
            throw invalid("The verification code is not valid.");
        }
        User pending = byPhone(phone);
        if (pending != null && pending.id != reset.userId) users.remove(pending.id);
        User user = users.get(reset.userId);
        smsCodes.remove(user.phone);
        user.phone = phone;
        user.apiToken = null;
        resets.values().removeIf(rs -> rs.userId == user.id);
        log("Account of user " + user.id + " moved to " + phone);
        return ok("Your account now uses " + phone + ". Please sign in.", null);
    }

    // ---------------------------------------------------------------- profile and account

    /** Create profile and edit profile (multipart, with photos) and edit account (form). */
    private ObjectNode saveUser(Request r, User me) {
        Map<String, String> f = r.form;
        List<Image> uploads = uploads(r);
        if (f.containsKey("user[email]")) {
            checkEmail(f.get("user[email]"));
            User owner = byEmail(f.get("user[email]"));
            if (owner != null && owner != me) throw invalid("This email address is already registered.");
        }
        if (f.containsKey("user[phone]")) {
            User owner = byPhone(f.get("user[phone]"));
            if (owner != null && owner != me) throw invalid("This mobile number is already registered.");
        }
        boolean create = "create".equals(f.get("request_type"));
        if ((create || f.containsKey("user[first_name]")) && empty(f.get("user[first_name]"))) {
            throw invalid("Please enter your first name.");
        }
        if (create && me.images.isEmpty() && uploads.isEmpty()) throw invalid("Please add at least one photo.");
        // An empty birth date (none picked on the create-profile screen) keeps the sign-up one.
        if (!empty(f.get("user[dob]"))) checkDob(f.get("user[dob]"));
        checkOneOf(f.get("user[gender]"), "Please choose your gender.", "male", "female");
        checkOneOf(f.get("user[gender_interests]"), "Please choose whom you are interested in.", "male", "female", "both");
        Integer min = age(f.getOrDefault("user[age_interest_min]", me.ageMin), true);
        Integer max = age(f.getOrDefault("user[age_interest_max]", me.ageMax), true);
        if (min != null && max != null && min > max) throw invalid("Please choose a valid age range.");
        f.forEach((k, v) -> {
            if (k.startsWith("user[notification_settings][")) checkOneOf(v, "Please choose on or off.", "true", "false");
        });
        for (Map.Entry<String, String> e : f.entrySet()) {
            String k = e.getKey(), v = e.getValue().trim();
            switch (k) {
                case "user[first_name]": me.firstName = v; break;
                case "user[last_name]": me.lastName = v; break;
                case "user[dob]": if (!v.isEmpty()) me.dob = v; break;
                case "user[gender]": me.gender = v; break;
                case "user[gender_interests]": me.genderInterests = v; break;
                case "user[age_interest_min]": me.ageMin = v; break;
                case "user[age_interest_max]": me.ageMax = v; break;
                case "user[job]": me.job = v; break;
                case "user[education]": me.education = v; break;
                case "user[bio]": me.bio = v; break;
                case "user[email]": me.email = v; break;
                case "user[phone]": me.phone = v; break;
                default:
                    String setting = k.startsWith("user[notification_settings][") ? k.substring(28, k.length() - 1) : "";
                    if (me.notifications.containsKey(setting)) me.notifications.put(setting, v);
            }
        }
        for (Image upload : uploads) {
            // A photo replaces the one it names by id and the one at its position; a new id keeps
            // the app from showing a cached picture under the old address.
            Image old = byId(me.images, upload.id);
            Image atPosition = me.imageAt(upload.position);
            Image image = new Image(nextId++);
            image.position = upload.position;
            image.bytes = upload.bytes;
            image.contentType = upload.contentType;
            image.selected = (old != null && old.selected) || (atPosition != null && atPosition.selected);
            me.images.remove(old);
            me.images.remove(atPosition);
            me.images.add(image);
        }
        selectDefaultImage(me);
        return ok(create ? "Your profile was created." : "Your changes were saved.", userJson(me, me));
    }

    /** The photo groups of a multipart body: the file, then its id and position parts. */
    private List<Image> uploads(Request r) {
        List<Image> uploads = new ArrayList<>();
        for (Request.Part part : r.parts) {
            if ("images[][name]".equals(part.name)) {
                if (part.body.length == 0) throw invalid("A photo could not be read.");
                Image upload = new Image(0);
                upload.bytes = part.body;
                upload.contentType = part.contentType == null ? "image/jpeg" : part.contentType;
                uploads.add(upload);
            } else if (!uploads.isEmpty() && "images[][id]".equals(part.name)) {
                String id = part.text().trim();
                uploads.get(uploads.size() - 1).id = id.matches("\\d{1,9}") ? Integer.parseInt(id) : 0;
            } else if (!uploads.isEmpty() && "images[][position]".equals(part.name)) {
                uploads.get(uploads.size() - 1).position = part.text().trim();
            }
        }
        for (Image upload : uploads) {
            if (upload.position == null || !upload.position.matches("[0-3]")) throw invalid("A photo has no valid place.");
        }
        return uploads;
    }

    /** is_delete "true" removes the photo; otherwise it becomes the default photo, shown first. */
    private ObjectNode removeOrSetDefaultImage(Request r, User me, int imageId) {
        Image image = byId(me.images, imageId);
        if (image == null) throw invalid("This photo was not found.");
        String message;
        if ("true".equals(field(r, "is_delete"))) {
            if (me.images.size() == 1) throw invalid("Your profile needs at least one photo.");
            me.images.remove(image);
            selectDefaultImage(me);
            message = "Your photo was removed.";
        } else {
            Image first = me.imageAt("0");
            if (first != null && first != image) first.position = image.position;
            image.position = "0";
            for (Image i : me.images) i.selected = i == image;
            message = "Your default photo was set.";
        }
        return ok(message, userJson(me, me));
    }

    private static void selectDefaultImage(User u) {
        if (u.images.stream().noneMatch(i -> i.selected)) {
            u.images.stream().min(Comparator.comparing((Image i) -> i.position)).ifPresent(i -> i.selected = true);
        }
    }

    private ObjectNode setStatus(Request r, User me) {
        String status = required(r, "status", "Please choose online or offline.");
        checkOneOf(status, "Please choose online or offline.", "online", "offline");
        me.status = status;
        return ok(status.equals("online") ? "You are online." : "You are offline.", userJson(me, me));
    }

    // ---------------------------------------------------------------- discover, places, check-in

    private ObjectNode updateLocation(Request r, User me) {
        me.lat = coordinate(field(r, "lat"), 90);
        me.lng = coordinate(field(r, "lng"), 180);
        return ok("Your location was updated.", discovered(me, me.lat, me.lng));
    }

    private ObjectNode discover(Request r, User me) {
        boolean given = r.query.containsKey("lat") || r.query.containsKey("lng");
        if (!given && me.lat == null) throw invalid("Your location is not known yet.");
        double lat = given ? coordinate(r.query.get("lat"), 90) : me.lat;
        double lng = given ? coordinate(r.query.get("lng"), 180) : me.lng;
        return ok(null, discovered(me, lat, lng));
    }

    /** Online users within the discover radius who match my interests, nearest first. */
    private ArrayNode discovered(User me, double lat, double lng) {
        ArrayNode list = JSON.createArrayNode();
        users.values().stream().filter(u -> visible(me, u) && interests(me, u))
                .filter(u -> distance(lat, lng, u.lat, u.lng) <= DISCOVER_RADIUS)
                .sorted(Comparator.comparingDouble(u -> distance(lat, lng, u.lat, u.lng)))
                .forEach(u -> list.add(userJson(u, me).put("distance", Math.round(distance(lat, lng, u.lat, u.lng)))));
        return list;
    }

    private boolean visible(User me, User u) {
        return u != me && u.verified && u.profileComplete() && "online".equals(u.status) && u.lat != null
                && !blocked(me.id, u.id);
    }

    private static boolean interests(User me, User u) {
        if (!empty(me.genderInterests) && !me.genderInterests.equals("both") && !me.genderInterests.equals(u.gender)) {
            return false;
        }
        Integer age = age(u.dob), min = age(me.ageMin, false), max = age(me.ageMax, false);
        return age == null || ((min == null || age >= min) && (max == null || age <= max));
    }

    /** Places with people checked in, busiest first, and the heatmap of users as GeoJSON. */
    private ObjectNode hotspots(Request r, User me) {
        double lat = coordinate(r.query.get("lat"), 90), lng = coordinate(r.query.get("lng"), 180);
        ObjectNode data = JSON.createObjectNode();
        ArrayNode hotspots = data.putArray("hotspots");
        places.stream().filter(p -> checkins(p) > 0 && distance(lat, lng, p.lat, p.lng) <= HEATMAP_RADIUS)
                .sorted(Comparator.comparingInt((Place p) -> -checkins(p))).forEach(p -> hotspots.add(placeJson(p)));
        ObjectNode heatmap = JSON.createObjectNode().put("type", "FeatureCollection");
        ArrayNode features = heatmap.putArray("features");
        for (User u : users.values()) {
            if (!visible(me, u) || distance(lat, lng, u.lat, u.lng) > HEATMAP_RADIUS) continue;
            ObjectNode feature = features.addObject().put("type", "Feature");
            feature.putObject("properties").put("mag", 3);
            feature.putObject("geometry").put("type", "Point").putArray("coordinates").add(u.lng).add(u.lat);
        }
        data.put("heatmap_points", heatmap.toString());
        return ok(null, data);
    }

    private ObjectNode placesAround(Request r, double radius) {
        double lat = coordinate(r.query.get("lat"), 90), lng = coordinate(r.query.get("lng"), 180);
        ArrayNode list = JSON.createArrayNode();
        places.stream().filter(p -> distance(lat, lng, p.lat, p.lng) <= radius)
                .sorted(Comparator.comparingDouble(p -> distance(lat, lng, p.lat, p.lng)))
                .forEach(p -> list.add(placeJson(p)));
        return ok(null, list);
    }

    private Place place(String googlePlaceId) {
        for (Place p : places) if (p.googlePlaceId.equals(googlePlaceId)) return p;
        throw invalid("This place was not found.");
    }

    private int checkins(Place place) {
        return (int) users.values().stream().filter(u -> u.checkin != null && u.checkin.place == place).count();
    }

    private ObjectNode checkIn(Request r, User me) {
        Place place = place(required(r, "place_id", "Please choose a place."));
        if (me.lat == null) throw invalid("Your location is not known yet.");
        if (distance(me.lat, me.lng, place.lat, place.lng) > DISCOVER_RADIUS) {
            throw invalid("You are too far from " + place.name + " to check in.");
        }
        if (me.checkin != null && me.checkin.place == place) {
            return ok("You are already checked in at " + place.name + ".", userJson(me, me));
        }
        me.checkin = new Checkin(nextId++, place, now());
        return ok("You checked in at " + place.name + ".", userJson(me, me));
    }

    private ObjectNode checkOut(Request r, User me) {
        if (me.checkin == null) throw invalid("You are not checked in anywhere.");
        String placeId = field(r, "place_id");
        if (!empty(placeId) && !placeId.equals(me.checkin.place.googlePlaceId)) {
            throw invalid("You are not checked in at this place.");
        }
        String name = me.checkin.place.name;
        me.checkin = null;
        return ok("You checked out of " + name + ".", userJson(me, me));
    }

    // ---------------------------------------------------------------- pings

    private ObjectNode sendPing(Request r, User me) {
        User to = users.get(intField(r, "to_user_id"));
        if (to == null || to == me || !to.verified || blocked(me.id, to.id)) throw invalid("This user is not available.");
        Ping ping = pingBetween(me.id, to.id);
        if (ping != null && ping.status.equals("accepted")) throw invalid("You are already connected with " + name(to) + ".");
        if (ping != null && ping.status.equals("pending")) {
            throw invalid(ping.from == me.id ? "You already pinged " + name(to) + "."
                    : name(to) + " already pinged you. Accept the ping to connect.");
        }
        if (!premium(me)) {
            if (pingsLeft(me) > 0) me.pingBalance--;
            else if (me.tokenBalance > 0) me.tokenBalance--;
            else throw invalid("You have no pings left today. Go premium for unlimited pings.");
        }
        if (ping == null) {
            ping = new Ping(nextId++);
            pings.put(ping.id, ping);
        }
        ping.from = me.id;
        ping.to = to.id;
        ping.status = "pending";
        ping.touched = ++clock;
        return ok("Your ping was sent to " + name(to) + ".", pingJson(ping, me, true));
    }

    private ObjectNode answerPing(Request r, User me, int pingId) {
        String status = required(r, "status", "Please accept or ignore the ping.");
        checkOneOf(status, "Please accept or ignore the ping.", "accepted", "ignored");
        Ping ping = pings.get(pingId);
        if (ping == null || ping.to != me.id || blocked(ping.from, ping.to) || !ping.status.equals("pending")) {
            throw invalid("This ping is not waiting for an answer.");
        }
        ping.status = status;
        ping.touched = ++clock;
        String name = name(users.get(ping.from));
        return ok(status.equals("accepted") ? "You are now connected with " + name + "." : "The ping was ignored.",
                pingJson(ping, me, true));
    }

    /** Users whose pings wait for my answer, newest first, each with that ping. */
    private ObjectNode incomingPings(User me) {
        ArrayNode list = JSON.createArrayNode();
        myPings(me).stream().filter(p -> p.status.equals("pending") && p.to == me.id)
                .forEach(p -> list.add(userJson(users.get(p.from), me)));
        return ok(null, list);
    }

    private ObjectNode acceptedPings(User me) {
        ArrayNode list = JSON.createArrayNode();
        myPings(me).stream().filter(p -> p.status.equals("accepted")).forEach(p -> list.add(pingJson(p, me, true)));
        return ok(null, list);
    }

    /** The newest ping waiting for my answer or with unread messages for me, 0 when none. */
    private int unreadPingId(User me) {
        for (Ping p : myPings(me)) {
            if ((p.status.equals("pending") && p.to == me.id) || (p.status.equals("accepted") && unread(p, me) > 0)) {
                return p.id;
            }
        }
        return 0;
    }

    private List<Ping> myPings(User me) {
        return pings.values().stream().filter(p -> p.involves(me.id) && !blocked(p.from, p.to))
                .sorted(Comparator.comparingLong((Ping p) -> -p.touched)).collect(Collectors.toList());
    }

    private Ping pingBetween(int a, int b) {
        for (Ping p : pings.values()) if (p.involves(a) && p.involves(b)) return p;
        return null;
    }

    private void removePing(Ping ping) {
        pings.remove(ping.id);
        chats.values().removeIf(c -> c.pingId == ping.id);
    }

    // ---------------------------------------------------------------- chat

    private Ping acceptedPing(User me, int pingId) {
        Ping ping = pings.get(pingId);
        if (ping == null || !ping.involves(me.id) || !ping.status.equals("accepted") || blocked(ping.from, ping.to)) {
            throw invalid("This chat is not available.");
        }
        return ping;
    }

    private ArrayNode messages(Ping ping) {
        ArrayNode list = JSON.createArrayNode();
        chats.values().stream().filter(c -> c.pingId == ping.id).forEach(c -> list.add(chatJson(c)));
        return list;
    }

    /**
     * Opening a chat reads the messages sent to me, except those offering a number to save: they
     * stay unread until the receiver saves or dismisses the number (PUT chats/{id}/read).
     */
    private ArrayNode openChat(User me, int pingId) {
        Ping ping = acceptedPing(me, pingId);
        chats.values().stream().filter(c -> c.pingId == ping.id && c.to == me.id && !c.type.equals("with_phone"))
                .forEach(c -> c.readBy.add(me.id));
        return messages(ping);
    }

    private int unread(Ping ping, User me) {
        return (int) chats.values().stream().filter(c -> c.pingId == ping.id && c.to == me.id && !c.readBy.contains(me.id)).count();
    }

    /** A message with a phone number in it offers the receiver to save that number. */
    private ObjectNode sendMessage(Request r, User me) {
        Ping ping = acceptedPing(me, intField(r, "ping_id"));
        if (intField(r, "to_user_id") != ping.other(me.id)) throw invalid("This message cannot be delivered.");
        String text = required(r, "message", "Please type a message.");
        Chat chat = new Chat(nextId++);
        chat.pingId = ping.id;
        chat.from = me.id;
        chat.to = ping.other(me.id);
        chat.message = text;
        chat.createdAt = now();
        chat.readBy.add(me.id);
        Matcher phone = PHONE.matcher(text);
        if (phone.find()) {
            chat.type = "with_phone";
            chat.phoneNo = phone.group().replaceAll("[^+\\d]", "");
        }
        chats.put(chat.id, chat);
        ping.touched = ++clock;
        return ok("Your message was sent.", messages(ping));
    }

    private Chat myChat(User me, int chatId) {
        Chat chat = chats.get(chatId);
        if (chat == null || (chat.from != me.id && chat.to != me.id)) throw invalid("This message was not found.");
        acceptedPing(me, chat.pingId);
        return chat;
    }

    private ObjectNode readChat(User me, int chatId) {
        myChat(me, chatId).readBy.add(me.id);
        return ok("The message was read.", null);
    }

    private ObjectNode readAll(User me, int pingId) {
        Ping ping = acceptedPing(me, pingId);
        chats.values().stream().filter(c -> c.pingId == ping.id).forEach(c -> c.readBy.add(me.id));
        return ok("The messages were read.", null);
    }

    /** Saving toggles: a saved message is unsaved by the same user. */
    private ObjectNode saveChat(User me, int chatId) {
        Chat chat = myChat(me, chatId);
        boolean saved = chat.savedBy.add(me.id);
        if (!saved) chat.savedBy.remove(me.id);
        if (saved) chat.savedAt = now();
        if (chat.savedBy.isEmpty()) chat.savedAt = null;
        return ok(saved ? "The message was saved." : "The message was unsaved.", JSON.createArrayNode().add(chatJson(chat)));
    }

    /** Deletes, in the given pings of mine, the messages their receiver has read and nobody saved. */
    private ObjectNode deleteChats(Request r, User me) {
        Set<Integer> ids = new HashSet<>();
        for (String id : required(r, "ping_ids", "Please choose the chats to delete.").split(",")) {
            if (id.trim().matches("\\d{1,9}")) ids.add(Integer.parseInt(id.trim()));
        }
        int before = chats.size();
        chats.values().removeIf(c -> ids.contains(c.pingId) && (c.from == me.id || c.to == me.id)
                && c.readBy.contains(c.to) && c.savedBy.isEmpty());
        return ok((before - chats.size()) + " read messages were deleted.", null);
    }

    // ---------------------------------------------------------------- reports, support, premium

    private ObjectNode report(Request r, User me) {
        User other = users.get(intField(r, "to_user_id"));
        if (other == null || other == me) throw invalid("This user was not found.");
        boolean block = "true".equals(field(r, "block"));
        log("Report from user " + me.id + " about user " + other.id + (block ? " (blocked)" : "") + ": " + field(r, "message"));
        if (block) {
            blocks.add(me.id + ":" + other.id);
            Ping ping = pingBetween(me.id, other.id);
            if (ping != null) removePing(ping);
            return ok(name(other) + " was blocked.", null);
        }
        return ok("Thank you, your report was sent.", null);
    }

    private ObjectNode support(Request r) {
        String email = required(r, "support[email]", "Please enter your email address.");
        checkEmail(email);
        String message = required(r, "support[message]", "Please type your message.");
        log("Support message from " + email + ": " + message);
        return ok("Thank you, your message was sent to our support team.", null);
    }

    private ObjectNode subscribe(Request r, User me) {
        String productId = required(r, "product_id", "Please choose a product.");
        String[] subscription = product(SUBSCRIPTIONS, productId), tokens = product(TOKENS, productId);
        if (subscription == null && tokens == null) throw invalid("This product is not available.");
        if (!purchaseVerified(String.valueOf(me.id), productId, field(r, "purchase_token"))) {
            throw invalid("The payment was not made or could not be verified, so premium was not activated.");
        }
        me.paymentId = nextId++;
        if (me.usageId == null) me.usageId = nextId++;
        if (subscription != null) {
            int months = Integer.parseInt(subscription[1]);
            boolean active = premium(me);
            LocalDateTime from = active ? LocalDateTime.parse(me.premiumEnd, TIME) : LocalDateTime.now(ZoneOffset.UTC);
            if (!active) me.premiumStart = now();
            me.premiumEnd = from.plusMonths(months).format(TIME);
            me.monthsPurchased = months;
            me.usageType = "subscription";
        } else {
            me.tokenBalance += Integer.parseInt(tokens[1]);
            if (me.usageType == null) me.usageType = "token";
        }
        ObjectNode data = JSON.createObjectNode();
        data.set("user_data", userJson(me, me));
        return ok("Thank you, your purchase is active.", data);
    }

    private static String[] product(String[][] products, String id) {
        for (String[] p : products) if (p[0].equals(id)) return p;
        return null;
    }

    private static boolean premium(User u) {
        return u.premiumEnd != null && LocalDateTime.parse(u.premiumEnd, TIME).isAfter(LocalDateTime.now(ZoneOffset.UTC));
    }

    private static int pingsLeft(User u) {
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        if (!today.equals(u.pingDay)) {
            u.pingDay = today;
            u.pingBalance = DAILY_PINGS;
        }
        return u.pingBalance;
    }

    // ---------------------------------------------------------------- JSON

    private static ObjectNode reply(boolean success, String message, JsonNode data) {
        ObjectNode node = JSON.createObjectNode().put("success", success).put("message", message);
        if (data != null) node.set("data", data);
        return node;
    }

    private static ObjectNode ok(String message, JsonNode data) {
        return reply(true, message, data);
    }

    /**
     * A user as the viewer may see it: the own user with the API key and account state, a user
     * seen through a reset link (viewer null) without the key, anyone else without phone and email
     * but with the ping between the two and the hotspot they are checked in at.
     */
    private ObjectNode userJson(User u, User viewer) {
        boolean own = viewer == null || viewer == u;
        ObjectNode n = JSON.createObjectNode().put("id", u.id)
                .put("name", (empty(u.firstName) ? "" : u.firstName) + (empty(u.lastName) ? "" : " " + u.lastName))
                .put("first_name", u.firstName).put("last_name", u.lastName)
                .put("phone", own ? u.phone : "").put("email", own ? u.email : "").put("dob", u.dob)
                .put("job", u.job).put("education", u.education).put("bio", u.bio).put("gender", u.gender)
                .put("lat", u.lat == null ? null : String.valueOf(u.lat)).put("lng", u.lng == null ? null : String.valueOf(u.lng))
                .put("gender_interests", u.genderInterests).put("age_interests_max", u.ageMax)
                .put("age_interests_min", u.ageMin).put("image_count", String.valueOf(u.images.size()))
                .put("user_status", u.status).put("is_ghost_mode", false);
        ArrayNode images = n.putArray("profile_images");
        u.images.stream().sorted(Comparator.comparing((Image i) -> i.position)).forEach(i -> images.addObject()
                .put("id", String.valueOf(i.id)).put("main", imageUrl(i)).put("original", imageUrl(i))
                .put("thumb", imageUrl(i)).put("position", i.position).put("is_selected", i.selected));
        if (!own) {
            Ping ping = pingBetween(u.id, viewer.id);
            if (ping != null) n.set("ping", pingJson(ping, viewer, false));
            if (u.checkin != null) n.set("current_hotspot", placeJson(u.checkin.place));
            return n;
        }
        if (viewer != null) n.put("api_token", u.apiToken);
        ObjectNode settings = n.putObject("notification_settings");
        u.notifications.forEach(settings::put);
        if (u.checkin != null) {
            n.set("current_hotspot", placeJson(u.checkin.place));
            n.putObject("current_checkin").put("id", u.checkin.id).put("checked_in_at", u.checkin.checkedInAt)
                    .putNull("checked_out_at").put("hotspot_id", u.checkin.place.id).put("user_id", u.id);
        }
        boolean premium = premium(u);
        n.put("ping_balance", premium ? null : String.valueOf(pingsLeft(u)));
        n.put("premium_expire_dttm", premium ? u.premiumEnd : null);
        if (u.usageId != null) {
            n.putObject("premium_usage").put("id", u.usageId).put("type", u.usageType)
                    .put("status", premium || !"subscription".equals(u.usageType) ? "active" : "expired")
                    .put("month_token_purchased", u.monthsPurchased).put("token_balance", u.tokenBalance)
                    .put("start_time", u.premiumStart).put("end_time", u.premiumEnd)
                    .put("payment_id", u.paymentId).put("user_id", u.id);
        }
        return n;
    }

    private ObjectNode pingJson(Ping p, User viewer, boolean withOther) {
        ObjectNode n = JSON.createObjectNode().put("id", p.id).put("status", p.status)
                .put("from_user_id", p.from).put("to_user_id", p.to).put("unread_chats_count", unread(p, viewer));
        if (withOther) n.set("other_user", userJson(users.get(p.other(viewer.id)), viewer));
        return n;
    }

    private static ObjectNode chatJson(Chat c) {
        ObjectNode n = JSON.createObjectNode().put("id", c.id).put("ping_id", c.pingId).put("from_user_id", c.from)
                .put("to_user_id", c.to).put("message", c.message).put("type", c.type).put("phone_no", c.phoneNo)
                .put("created_at", c.createdAt).put("saved_at", c.savedAt);
        c.savedBy.forEach(n.putArray("saved_by")::add);
        c.readBy.forEach(n.putArray("read_by")::add);
        return n;
    }

    private ObjectNode placeJson(Place p) {
        ObjectNode n = JSON.createObjectNode().put("id", p.id).put("google_place_id", p.googlePlaceId)
                .put("name", p.name).put("address", p.address).put("phone", p.phone).put("lat", p.lat).put("lng", p.lng)
                .put("icon", baseUrl() + "icons/" + (p.categories.isEmpty() ? "place" : p.categories.get(0)) + ".png")
                .put("checkins_count", checkins(p));
        p.categories.forEach(n.putArray("categories")::add);
        return n;
    }

    private String imageUrl(Image image) {
        return baseUrl() + "images/" + image.id + ".jpg";
    }

    // ---------------------------------------------------------------- lookups and checks

    private User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    /** Only a verified account owns its email address. */
    private User byEmail(String email) {
        for (User u : users.values()) if (u.verified && email.trim().equalsIgnoreCase(u.email)) return u;
        return null;
    }

    private static Image byId(List<Image> images, int id) {
        for (Image i : images) if (i.id == id) return i;
        return null;
    }

    private Image findImage(String id) {
        for (User u : users.values()) {
            for (Image i : u.images) if (String.valueOf(i.id).equals(id)) return i;
        }
        throw new ApiError(404, "Not found.");
    }

    private boolean blocked(int a, int b) {
        return blocks.contains(a + ":" + b) || blocks.contains(b + ":" + a);
    }

    private static String name(User u) {
        return u == null || empty(u.firstName) ? "this user" : u.firstName;
    }

    private static ApiError invalid(String message) {
        return new ApiError(422, message);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String field(Request r, String name) {
        String value = r.form.get(name);
        return value == null ? null : value.trim();
    }

    private static String required(Request r, String name, String message) {
        String value = field(r, name);
        if (empty(value)) throw invalid(message);
        return value;
    }

    private static int intField(Request r, String name) {
        String value = field(r, name);
        if (value == null || !value.matches("-?\\d{1,9}")) throw invalid("The request is missing " + name + ".");
        return Integer.parseInt(value);
    }

    private static double coordinate(String value, double limit) {
        try {
            double d = Double.parseDouble(value);
            if (Math.abs(d) <= limit) return d;
        } catch (RuntimeException ignored) {
            // reported below
        }
        throw invalid("Your location is not valid.");
    }

    private static void checkEmail(String email) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw invalid("Please enter a valid email address.");
        }
    }

    private static void checkDob(String dob) {
        Integer age = age(dob);
        if (age == null) throw invalid("Please enter a valid date of birth.");
        if (age < 18) throw invalid("You must be at least 18 years old.");
    }

    private static void checkOneOf(String value, String message, String... allowed) {
        if (value == null) return;
        for (String a : allowed) if (a.equals(value.trim())) return;
        throw invalid(message);
    }

    /** Age in years from a MM/dd/yyyy birth date, null when it cannot be read. */
    private static Integer age(String dob) {
        try {
            LocalDate born = LocalDate.parse(dob.trim(), DateTimeFormatter.ofPattern("M/d/yyyy"));
            return born.isAfter(LocalDate.now()) ? null : java.time.Period.between(born, LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** An age of an interest range, null when unset; a value that is no age is refused if strict. */
    private static Integer age(String value, boolean strict) {
        if (empty(value)) return null;
        if (value.trim().matches("\\d{1,3}")) return Integer.parseInt(value.trim());
        if (strict) throw invalid("Please choose a valid age range.");
        return null;
    }

    /** Haversine distance in meters. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(TIME);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** A round map marker in a colour of its own for each place type, as PNG. */
    private byte[] icon(String name) {
        return icons.computeIfAbsent(name, n -> {
            BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
            int rgb = java.awt.Color.HSBtoRGB((n.hashCode() & 0xff) / 255f, 0.7f, 0.9f);
            for (int x = 0; x < 48; x++) {
                for (int y = 0; y < 48; y++) {
                    if ((x - 23.5) * (x - 23.5) + (y - 23.5) * (y - 23.5) <= 22 * 22) image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }

    /**
     * The places shipped beside this class (places.json: google place id, name, address, phone,
     * lat/lng, type), read from the class path.
     */
    private List<Place> loadPlaces() {
        List<Place> list = new ArrayList<>();
        try (InputStream in = BackendServer.class.getResourceAsStream("places.json")) {
            if (in == null) {
                log("places.json not found: no places, hotspots or check-ins");
                return list;
            }
            for (JsonNode node : JSON.readTree(in)) {
                Place p = new Place();
                p.id = list.size() + 1;
                p.googlePlaceId = node.path("id").asText();
                p.name = node.path("name").asText();
                p.address = node.path("address").asText();
                p.phone = node.path("phone").asText(null);
                p.lat = node.path("lat").asDouble();
                p.lng = node.path("lng").asDouble();
                p.categories.add(node.path("type").asText("place"));
                list.add(p);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return list;
    }
}
