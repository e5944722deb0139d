// Stand-in for the app's backend, which can't be had: a small HTTP server (JDK com.sun.net.httpserver) that
// serves every endpoint the app calls under /api/, keeps users, devices, balances, earnings, orders, payments,
// withdrawals and notices in memory, checks the API key and decrypts what api.ApiCrypto encrypts.
// Its starting data (app version, services, notices, users and their orders, withdrawals and balance records)
// is stubs/server/backend-data.json.
// Start alone: see README ("Start the backend stand-in").
package server;

import api.ApiCrypto;
import api.ApiUrls;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
    /**
     * The JDK server that sends every path to handle; it is bound only to the loopback address.
     */
    private final HttpServer http;
    /**
     * The parsed data file; besides seeding, app_version, store_url, notice, notifications,
     * services, max_devices, referral_bonus and min_withdraw are read from it on each request that
     * needs them.
     */
    private final JSONObject data;
    /**
     * Supplies the six-digit OTPs and the random hex tail of payment tokens; it is unseeded, so
     * both differ between runs.
     */
    private final Random random = new Random();
    /**
     * Insertion-ordered, so byMobile and byEmail return the earliest stored user when two share a
     * value.
     */
    private final Map<String, JSONObject> users = new LinkedHashMap<>();          // by refer_code
    private final Map<String, List<JSONObject>> devices = new HashMap<>();        // by refer_code
    private final Map<String, List<JSONObject>> earnings = new HashMap<>();       // by refer_code
    private final Map<String, List<JSONObject>> orders = new HashMap<>();         // by refer_code
    private final Map<String, List<JSONObject>> balanceRecords = new HashMap<>(); // by refer_code
    private final Map<String, List<JSONObject>> withdrawals = new HashMap<>();    // by refer_code
    /**
     * Each entry holds refer_code, amount and a paid flag; pay sets the flag on the first confirm.
     */
    private final Map<String, JSONObject> payments = new HashMap<>();             // by token
    /**
     * One code per address: a new FORGOT_PASSWORD request replaces the previous code, and only a
     * successful RESET_PASSWORD removes it.
     */
    private final Map<String, String> otps = new HashMap<>();                     // by email
    /**
     * Raw bytes decoded from profile_image, served by handle under /image/ plus the user's refer
     * code.
     */
    private final Map<String, byte[]> images = new HashMap<>();                   // by refer_code
    /**
     * One counter shared by refer codes, transaction ids, payment tokens and withdrawal ids; seed
     * raises it above any id in the data file.
     */
    private int nextId = 1;

    private BackendServer(int port, JSONObject data) throws IOException, JSONException {
        this.data = data;
        // Users are loaded first; every user endpoint looks the caller up in this map, so seeded
        // orders or withdrawals under a refer code not listed here are stored but never answered.
        JSONArray seed = data.getJSONArray("users");
        for (int i = 0; i < seed.length(); i++) {
            JSONObject user = newUser(seed.getJSONObject(i).getString("refer_code"), seed.getJSONObject(i));
            users.put(user.getString("refer_code"), user);
        }
        seed("orders", orders);
        seed("withdrawals", withdrawals);
        seed("balance_records", balanceRecords);
        // Backlog 0 leaves the queue length to the system default; the server starts only after
        // all data is loaded, so no request sees a half-seeded state.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on a loopback port (0 = any free one) and points the app's ApiUrls at it. */
    public static BackendServer start(int port) throws IOException {
        // The smm.backend.data property overrides the data file path; a malformed file's
        // JSONException is rethrown below as IOException so callers handle one exception type.
        String json = new String(Files.readAllBytes(Paths.get(System.getProperty("smm.backend.data",
                "stubs/server/backend-data.json"))), StandardCharsets.UTF_8);
        try {
            BackendServer server = new BackendServer(port, new JSONObject(json));
            // Set only after the server is bound, so with port 0 the address carries the port
            // actually chosen.
            System.setProperty("smm.api.base", server.base() + "api/");
            return server;
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        // The port comes from the smm.backend.port property, 8080 when unset; the server's
        // dispatcher thread keeps the process running after main returns.
        BackendServer server = start(Integer.getInteger("smm.backend.port", 8080));
        System.out.println("Backend stand-in listening on " + ApiUrls.resolve(""));
    }

    public String base() {
        // Reads the bound port, so it is right after start(0) too; payment and image URLs are
        // built from it.
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        // A delay of 0 closes at once without waiting for exchanges in progress.
        http.stop(0);
    }

    /** The code last "mailed" to this address (there is no mail here: the server logs it too). */
    public String otpFor(String email) {
        // Null until FORGOT_PASSWORD has run for this address, and again after a successful
        // RESET_PASSWORD.
        return otps.get(email);
    }

    /** The push token SAVE_TOKEN last stored for this user (a push sender would read it), or null. */
    public synchronized String pushTokenOf(String referCode) {
        JSONObject user = users.get(referCode);
        // Null when the user is unknown, has never saved a token, or ended the session through
        // REMOVE_DEVICE with no device named.
        return user == null ? null : user.optString("fcm_token", null);
    }

    /**
     * Synchronized, so requests run one at a time, which keeps the plain maps and the nextId
     * counter consistent; /api/ answers JSON, /pay/ the payment page or its confirm, /image/ a
     * profile picture, anything else 404.
     */
    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            if (path.startsWith("/api/")) {
                String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                // An empty body becomes an empty object, which then fails the key check below
                // instead of the JSON parse.
                JSONObject in = raw.trim().isEmpty() ? new JSONObject() : new JSONObject(raw);
                // The key may arrive encrypted or plain, since field decrypts when it can; a wrong
                // key still gets HTTP 200 with status error.
                JSONObject reply = ApiCrypto.API_KEY.equals(field(in, "key"))
                        ? api(path.substring(5), in) : fail("Invalid API key");
                out = reply.toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/pay/")) {
                // Only the confirm link answers JSON; the payment page itself is HTML.
                type = path.endsWith("/confirm") ? type : "text/html; charset=utf-8";
                out = pay(path.substring(5)).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/image/") && images.containsKey(path.substring(7))) {
                type = "image/jpeg";
                out = images.get(path.substring(7));
            } else {
                // Length -1 sends the 404 with no body.
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
        } catch (JSONException e) {
            out = ("{\"status\":\"error\",\"message\":\"Bad request\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().add("Content-Type", type);
        // Every handled reply, error or not, goes out as 200; success is told by the status field.
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JSONObject api(String endpoint, JSONObject in) throws JSONException {
        // This switch answers the endpoints that identify the caller by mobile or email, or not at
        // all; every other endpoint needs a refer_code naming a known user and goes on to userApi.
        switch (endpoint) {
            case ApiUrls.APP_VERSION:
                return ok().put("smm_new_version", data.getString("app_version")).put("smm_url", data.getString("store_url"));
            case ApiUrls.LOGIN: {
                // The stored password is compared as plain text; the reply gives only refer_code
                // and mobile, and later user endpoints look the caller up by that refer_code.
                JSONObject user = byMobile(field(in, "mobile"));
                if (user == null || !user.getString("password").equals(field(in, "password"))) {
                    return fail("Invalid mobile number or password");
                }
                return ok("Login successful").put("user", new JSONObject()
                        .put("refer_code", user.getString("refer_code")).put("mobile", user.getString("mobile")));
            }
            case ApiUrls.REGISTER:
                return register(in);
            case ApiUrls.FORGOT_PASSWORD: {
                String email = field(in, "email");
                if (byEmail(email) == null) {
                    // These three endpoints answer with a boolean status instead of the success or
                    // error strings of ok and fail.
                    return new JSONObject().put("status", false).put("message", "No account uses this email");
                }
                // Zero-padded to six digits, so a draw of 4821 becomes 004821; the code is printed
                // to stdout because no mail is sent.
                String otp = String.format(Locale.US, "%06d", random.nextInt(1000000));
                otps.put(email, otp);
                System.out.println("Backend stand-in: OTP for " + email + " is " + otp);
                return new JSONObject().put("status", true).put("message", "A verification code was sent to " + email);
            }
            case ApiUrls.VERIFY_OTP: {
                // Checking does not consume the code, so it can be verified repeatedly before
                // RESET_PASSWORD; an address with no code stored compares against null and fails.
                boolean good = field(in, "otp").equals(otps.get(field(in, "email")));
                return new JSONObject().put("status", good).put("message", good ? "Code verified" : "Wrong code");
            }
            case ApiUrls.RESET_PASSWORD: {
                String email = field(in, "email");
                JSONObject user = byEmail(email);
                String password = field(in, "password");
                // The code is checked before the passwords and is removed only on success, so a
                // mismatched password or one under 6 characters leaves it usable for another try.
                if (user == null || !field(in, "otp").equals(otps.get(email))) {
                    return new JSONObject().put("status", false).put("message", "Wrong or expired code");
                }
                if (!password.equals(field(in, "confirm_password")) || password.length() < 6) {
                    return new JSONObject().put("status", false).put("message", "Passwords do not match");
                }
                user.put("password", password);
                otps.remove(email);
                return new JSONObject().put("status", true).put("message", "Password changed, please log in");
            }
            // COUNT and NOTIFICATION_LIST need no user: both come from the data file's
            // notifications.
            case ApiUrls.COUNT:
                return notices(true);
            case ApiUrls.NOTIFICATION_LIST:
                return notices(false);
            case ApiUrls.USER_DETAILS:
            case ApiUrls.PROFILE_FETCH:
            // Looked up by mobile instead of refer_code; all three answer with the same profile
            // object.
            case ApiUrls.EARNING_SUMMARY: {
                JSONObject user = byMobile(field(in, "mobile"));
                return user == null ? fail("User not found") : ok().put("data", profile(user));
            }
            default:
                break;
        }
        // A missing or unknown refer_code fails here for every remaining endpoint, including names
        // userApi does not know.
        JSONObject user = users.get(field(in, "refer_code"));
        if (user == null) {
            return fail("User not found");
        }
        return userApi(endpoint, in, user, user.getString("refer_code"));
    }

    /**
     * Device, token, profile, password and earnings endpoints are answered here; order endpoints
     * go to smm and everything else to wallet, which answers Unknown endpoint for names it lacks.
     */
    private JSONObject userApi(String endpoint, JSONObject in, JSONObject user, String refer) throws JSONException {
        switch (endpoint) {
            case ApiUrls.DEVICE_INFO: {
                // Creates the device when it is new; the max_devices limit is checked only in
                // REGISTER_DEVICE, and fields not sent are stored as empty strings.
                JSONObject device = device(refer, field(in, "device_id"));
                for (String name : new String[]{"device_name", "device_model", "android_version", "brand", "manufacturer"}) {
                    device.put(name, field(in, name));
                }
                device.put("last_login", now());
                return ok("Device info saved");
            }
            case ApiUrls.REGISTER_DEVICE: {
                String id = field(in, "device_id");
                List<JSONObject> list = list(devices, refer);
                // A device already listed is always accepted, so with max_devices 2 and two
                // devices listed, either can register again but a third id fails.
                if (find(list, "device_id", id) == null && list.size() >= data.getInt("max_devices")) {
                    return fail("Device limit reached");
                }
                device(refer, id).put("last_login", now());
                return ok("Device registered");
            }
            case ApiUrls.DEVICE_LIST:
                return ok().put("device_info", new JSONArray(list(devices, refer)));
            case ApiUrls.REMOVE_DEVICE: {
                // The app names no device on logout: the session ends, so the user's push token goes.
                String id = field(in, "device_id");
                if (id.isEmpty()) {
                    user.remove("fcm_token");
                } else {
                    // An unknown id removes nothing, since find gives null, and the reply is
                    // success either way.
                    list(devices, refer).remove(find(list(devices, refer), "device_id", id));
                }
                return ok("Device removed").put("device_id", id);
            }
            case ApiUrls.SAVE_TOKEN:
                // Overwrites any earlier token; pushTokenOf reads it back.
                user.put("fcm_token", field(in, "fcm_token"));
                return ok("Token saved");
            case ApiUrls.PROFILE_UPDATE:
                // Every listed field is overwritten, with an empty string when not sent; the image
                // is replaced only when profile_image is non-empty.
                for (String name : new String[]{"user_name", "date_of_birth", "address", "country", "gender"}) {
                    user.put(name, field(in, name));
                }
                saveImage(user, field(in, "profile_image"));
                return ok("Profile updated");
            case ApiUrls.PASSWORD_CHANGE:
                if (!user.getString("password").equals(field(in, "current_password"))) {
                    return fail("Current password is wrong");
                }
                // The server keeps no sessions, so only the stored password changes; later calls
                // still need only the refer_code.
                user.put("password", field(in, "new_password"));
                return ok("Password changed, please log in again");
            case ApiUrls.EARNING_HISTORY:
            case ApiUrls.BONUS_HISTORY:
                // Both names list the same earnings rows, filtered and paged by earningHistory.
                return earningHistory(in, refer);
            case ApiUrls.DATE_WISE_INCOME:
                return income(field(in, "date"), refer);
            case ApiUrls.SERVICE_STATUS_URL:
            case ApiUrls.SUBMIT_ORDER_URL:
            case ApiUrls.SOCIAL_HISTORY:
                return smm(endpoint, in, user, refer);
            default:
                return wallet(endpoint, in, user, refer);
        }
    }

    /**
     * Only the mobile must be unique, so an email may repeat and byEmail then finds the earlier
     * account; an empty upline is allowed, a non-empty one must name an existing user.
     */
    private JSONObject register(JSONObject in) throws JSONException {
        String mobile = field(in, "mobile");
        String upline = field(in, "upline_refer_code");
        if (byMobile(mobile) != null) {
            return fail("This mobile number is already registered");
        }
        if (!upline.isEmpty() && !users.containsKey(upline)) {
            return fail("Upline refer code not found");
        }
        // Takes the shared counter, so with nextId at 7 the new code is SW00007 and the counter
        // moves to 8.
        String refer = String.format(Locale.US, "SW%05d", nextId++);
        JSONObject user = newUser(refer, new JSONObject().put("mobile", mobile).put("user_name", field(in, "user_name"))
                .put("email", field(in, "email")).put("password", field(in, "password")).put("upline", upline));
        saveImage(user, field(in, "profile_image"));
        users.put(refer, user);
        if (!upline.isEmpty()) {
            // Only the direct upline is paid: referral_bonus is added to its main amount, and an
            // earnings row marked level 1 goes in front of its list, which is kept newest first.
            double bonus = data.getDouble("referral_bonus");
            JSONObject up = users.get(upline);
            up.put("amount", up.getDouble("amount") + bonus);
            list(earnings, upline).add(0, new JSONObject().put("transaction_id", "TX" + nextId++).put("amount", bonus)
                    .put("transaction_type", "referral_bonus").put("status", "completed")
                    .put("transaction_date", now()).put("bonus_from", refer).put("level", 1));
        }
        return ok("Account created").put("mobile", mobile).put("refer_code", refer);
    }

    private static JSONObject newUser(String refer, JSONObject given) throws JSONException {
        // Defaults go in first and the given keys are copied over them, so a seed entry may set
        // any field, balances included; a seed without user_name, mobile or email makes profile,
        // byMobile or byEmail throw for later requests.
        JSONObject user = new JSONObject().put("refer_code", refer).put("upline", "").put("status", "free")
                .put("date_of_birth", "").put("address", "").put("country", "BD").put("gender", "Not Selected")
                .put("profile_image", "").put("amount", 0.0).put("credit_amount", 0.0);
        for (java.util.Iterator<String> names = given.keys(); names.hasNext(); ) {
            String name = names.next();
            user.put(name, given.get(name));
        }
        return user;
    }

    /**
     * The data file's notifications are reversed so the last listed comes first; with count set,
     * the reply carries their number, the notice text and that newest item, or JSON null when
     * there is none.
     */
    private JSONObject notices(boolean count) throws JSONException {
        JSONArray all = data.getJSONArray("notifications");
        JSONArray newest = new JSONArray();
        for (int i = all.length() - 1; i >= 0; i--) {
            newest.put(all.getJSONObject(i));
        }
        if (!count) {
            return ok().put("smm_notifications", newest);
        }
        return ok().put("smm_count", newest.length()).put("smm_notice", data.getString("notice"))
                .put("top_smm_notification", newest.length() > 0 ? newest.get(0) : JSONObject.NULL);
    }

    /**
     * A listed field missing from the user throws, and the request gets the generic Bad request
     * reply; balances go out as numbers, not formatted money strings.
     */
    private JSONObject profile(JSONObject user) throws JSONException {
        JSONObject p = new JSONObject();
        for (String name : new String[]{"user_name", "profile_image", "status", "refer_code", "mobile", "email",
                "date_of_birth", "address", "country", "gender"}) {
            p.put(name, user.getString(name));
        }
        return p.put("amount", user.getDouble("amount")).put("credit_amount", user.getDouble("credit_amount"));
    }

    /**
     * bonus_from matches as a substring, so an empty filter keeps every row, and an empty
     * transaction_type keeps all types; rows stay newest first before page cuts them.
     */
    private JSONObject earningHistory(JSONObject in, String refer) throws JSONException {
        String bonusFrom = field(in, "bonus_from");
        String type = field(in, "transaction_type");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : list(earnings, refer)) {
            // getString("bonus_from") needs every earnings row to carry it; register always sets
            // it.
            if (t.getString("bonus_from").contains(bonusFrom) && (type.isEmpty() || type.equals(t.getString("transaction_type")))) {
                rows.add(t);
            }
        }
        return ok().put("transactions", page(rows, field(in, "page"), field(in, "limit")));
    }

    /**
     * Ranges are half-open [start, end) in local time: today runs midnight to midnight, yesterday
     * shifts both a day back, week starts 6 days back (7 days with today), month 29 back (30
     * days); any other value, empty included, starts at 0 and counts everything up to tonight.
     */
    private JSONObject income(String range, String refer) throws JSONException {
        long day = 24L * 60 * 60 * 1000;
        long start = startOfToday();
        long end = start + day;
        if ("yesterday".equals(range)) {
            start -= day;
            end -= day;
        } else if ("week".equals(range)) {
            start -= 6 * day;
        } else if ("month".equals(range)) {
            start -= 29 * day;
        } else if (!"today".equals(range)) {
            start = 0;
        }
        double total = 0;
        Map<String, Double> byType = new LinkedHashMap<>();
        for (JSONObject t : list(earnings, refer)) {
            long at = parse(t.getString("transaction_date"));
            // Rows with zero or negative amounts are left out; a date that fails to parse becomes
            // 0, so it counts only in the open-ended range.
            if (at >= start && at < end && t.getDouble("amount") > 0) {
                total += t.getDouble("amount");
                byType.merge(t.getString("transaction_type"), t.getDouble("amount"), Double::sum);
            }
        }
        JSONArray breakdown = new JSONArray();
        for (Map.Entry<String, Double> e : byType.entrySet()) {
            breakdown.put(new JSONObject().put("transaction_type", e.getKey()).put("total_income", money(e.getValue())));
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return ok().put("total_income", money(total)).put("income_breakdown", breakdown)
                .put("date_range", new JSONObject().put("start", f.format(new Date(start))).put("end", f.format(new Date(end - 1))));
    }

    /**
     * SOCIAL_HISTORY lists orders; the other two endpoints find the service by tag in the data
     * file's services and count the caller's orders of that tag submitted today.
     */
    private JSONObject smm(String endpoint, JSONObject in, JSONObject user, String refer) throws JSONException {
        if (ApiUrls.SOCIAL_HISTORY.equals(endpoint)) {
            String tag = field(in, "tag");
            String status = field(in, "status");
            String search = field(in, "search").toLowerCase(Locale.US);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : list(orders, refer)) {
                // An empty tag or status matches all; search is case-insensitive over username and
                // mail joined by a space.
                if ((tag.isEmpty() || tag.equals(o.getString("tag"))) && (status.isEmpty() || status.equals(o.getString("status")))
                        && (o.getString("username") + " " + o.getString("mail")).toLowerCase(Locale.US).contains(search)) {
                    rows.add(o);
                }
            }
            // total counts every matching row, before paging.
            return ok().put("total", rows.size()).put("history", page(rows, field(in, "page"), field(in, "limit")));
        }
        String tag = field(in, "tag");
        JSONObject service = data.getJSONObject("services").optJSONObject(tag);
        if (service == null) {
            return fail("This service is not available");
        }
        int used = 0;
        for (JSONObject o : list(orders, refer)) {
            // Today is matched by the yyyy-MM-dd prefix of now, so the count resets at local
            // midnight.
            used += tag.equals(o.getString("tag")) && o.getString("submission_date").startsWith(now().substring(0, 10)) ? 1 : 0;
        }
        if (ApiUrls.SERVICE_STATUS_URL.equals(endpoint)) {
            // The toString round trip copies the service, so adding service_name and used never
            // changes the data file's object.
            return ok().put("data", new JSONObject(service.toString()).put("service_name", service.getString("name")).put("used", used));
        }
        // With a limit of 3 and two orders today, used is 2 and the order goes through, replying
        // used 3; the next one fails here.
        if (used >= service.getInt("limit")) {
            return fail("Today's limit for this service is reached");
        }
        // A missing or non-numeric quantity parses to 0 and is raised to 1; it is stored but does
        // not change the price.
        int quantity = Math.max(1, parseInt(field(in, "quantity")));
        // The app sends price_total = the service's shown price (SmmDetailActivity.submitOrder), whatever the quantity.
        double total = service.getDouble("price");
        if (user.getDouble("credit_amount") < total) {
            return fail("Insufficient credit balance");
        }
        // Paid from credit_amount only; the main amount is untouched.
        user.put("credit_amount", user.getDouble("credit_amount") - total);
        JSONObject order = new JSONObject().put("refer_code", refer).put("tag", tag).put("status", "pending")
                .put("price_per", money(service.getDouble("price"))).put("price_total", money(total))
                .put("quantity", quantity).put("submission_date", now()).put("updated_at", now());
        for (String name : new String[]{"username", "mail", "pass", "two_fa", "comment"}) {
            order.put(name, field(in, name));
        }
        // New orders go in front, keeping the list newest first.
        list(orders, refer).add(0, order);
        return ok("Order submitted").put("credit_amount", user.getDouble("credit_amount")).put("used", used + 1);
    }

    private JSONObject wallet(String endpoint, JSONObject in, JSONObject user, String refer) throws JSONException {
        // Parsed for every endpoint below and 0 when absent or not a number; endpoints that don't
        // need it ignore it.
        double amount = parseDouble(field(in, "amount"));
        switch (endpoint) {
            case ApiUrls.ADD_CREDIT: {
                if (amount < 20) {
                    return fail("Minimum amount is 20");
                }
                // The token joins the shared counter and a random hex number; the payment stays
                // unpaid until its confirm link is opened in pay.
                String token = "P" + nextId++ + Integer.toHexString(random.nextInt());
                payments.put(token, new JSONObject().put("refer_code", refer).put("amount", amount).put("paid", false));
                return ok().put("payment_url", base() + "pay/" + token);
            }
            case ApiUrls.EXCHANGE:
                if (amount < 20 || amount > user.getDouble("amount")) {
                    return fail("Invalid exchange amount");
                }
                // Moves money from the main amount to credit: with amount 100, exchanging 30
                // leaves 70 and adds 30 to credit_amount; the reply formats both as two-decimal
                // strings.
                user.put("amount", user.getDouble("amount") - amount).put("credit_amount", user.getDouble("credit_amount") + amount);
                list(balanceRecords, refer).add(0, record("exchange_balance", amount, "EX" + nextId++, user.getString("mobile")));
                return ok("Balance exchanged").put("main_amount", money(user.getDouble("amount")))
                        .put("credit_amount", money(user.getDouble("credit_amount")));
            case ApiUrls.ADD_BALANCE_HISTORY: {
                // An empty search matches every record; no match answers status error instead of
                // an empty list.
                String search = field(in, "search_text");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject r : list(balanceRecords, refer)) {
                    if (r.getString("transaction_id").contains(search) || r.getString("sender_number").contains(search)) {
                        rows.add(r);
                    }
                }
                return rows.isEmpty() ? fail("No data found") : ok().put("records", new JSONArray(rows));
            }
            case ApiUrls.WITHDRAW:
                return withdraw(in, user, refer);
            case ApiUrls.WITHDRAW_HISTORY: {
                // action must equal the status exactly; search matches within the withdrawal
                // number followed by the id, an empty balance_type keeps both kinds, and
                // getInt("id") needs every seeded withdrawal to carry a numeric id.
                String status = field(in, "action");
                String search = field(in, "search_text");
                String type = field(in, "balance_type");
                JSONArray rows = new JSONArray();
                double total = 0;
                for (JSONObject w : list(withdrawals, refer)) {
                    if (w.getString("status").equals(status) && (w.getString("withdrawal_number") + w.getInt("id")).contains(search)
                            && (type.isEmpty() || type.equals(w.getString("balance_type")))) {
                        rows.put(w);
                        total += w.getDouble("withdrawal_amount");
                    }
                }
                return ok().put("data", rows).put("total_withdrawal_amount", total).put("count", rows.length());
            }
            default:
                return fail("Unknown endpoint");
        }
    }

    private JSONObject withdraw(JSONObject in, JSONObject user, String refer) throws JSONException {
        String type = field(in, "balance_type");
        // balance_type credit draws on credit_amount and any other value on the main amount; the
        // type itself is stored as sent.
        String balance = "credit".equals(type) ? "credit_amount" : "amount";
        double amount = parseDouble(field(in, "withdrawal_amount"));
        // The password is checked before the amount, so a wrong password fails whatever amount is
        // asked.
        if (!user.getString("password").equals(field(in, "password"))) {
            return fail("Wrong password");
        }
        // With min_withdraw 50 and a balance of 100, a request of 60 passes and leaves 40, while
        // 40 or 120 fail with this same message.
        if (amount < data.getDouble("min_withdraw") || amount > user.getDouble(balance)) {
            return fail("Insufficient balance");
        }
        // Deducted when requested; the row stays pending, and nothing in this server completes or
        // refunds it.
        user.put(balance, user.getDouble(balance) - amount);
        list(withdrawals, refer).add(0, new JSONObject().put("id", nextId++).put("balance_type", type)
                .put("withdrawal_method", field(in, "withdrawal_method")).put("withdrawal_number", field(in, "withdrawal_number"))
                .put("withdrawal_amount", amount).put("status", "pending").put("request_at", now()));
        return ok("Withdrawal request submitted").put("amount", user.getDouble("amount"))
                .put("credit_amount", user.getDouble("credit_amount"));
    }

    /**
     * The payment page for an add-credit request. Its confirm link is the page's return: it completes the
     * payment and answers {status, message, credit_amount} (the reply app.wallet.addbalance.PaymentResponseHandler reads).
     */
    private String pay(String path) throws JSONException {
        // path is what follows /pay/; dropping the 8 characters of /confirm leaves the token.
        boolean confirm = path.endsWith("/confirm");
        JSONObject payment = payments.get(confirm ? path.substring(0, path.length() - 8) : path);
        if (payment == null) {
            return confirm ? fail("Payment not found").put("credit_amount", "0").toString()
                    : "<html><body><h1>Payment not found</h1></body></html>";
        }
        if (confirm) {
            JSONObject user = users.get(payment.getString("refer_code"));
            double amount = payment.getDouble("amount");
            // A second confirm credits nothing and answers error with the current credit, so
            // reopening the link can't pay twice.
            boolean paid = payment.getBoolean("paid");
            if (!paid) {
                payment.put("paid", true);
                user.put("credit_amount", user.getDouble("credit_amount") + amount);
                list(balanceRecords, user.getString("refer_code")).add(0,
                        record("add_credit_balance", amount, "TRX" + nextId++, user.getString("mobile")).put("status", "COMPLETED"));
            }
            return (paid ? fail("Payment already completed") : ok("Payment completed"))
                    .put("credit_amount", money(user.getDouble("credit_amount"))).toString();
        }
        // Opening the page itself changes nothing; only the confirm link does.
        return payment.getBoolean("paid")
                ? "<html><body><h1>Payment completed</h1></body></html>"
                : "<html><body><h1>Pay " + money(payment.getDouble("amount")) + "</h1><a href=\"" + base() + "pay/" + path
                + "/confirm\">Confirm payment</a></body></html>";
    }

    /** Adds the data file's optional entries of a list, each under its refer_code; ids handed out later stay above theirs. */
    private void seed(String name, Map<String, List<JSONObject>> map) throws JSONException {
        // A list missing from the data file is skipped; entries are appended in file order, so
        // rows added later at index 0 come before them, and an entry without id counts as 0; with
        // ids 5 and 12, nextId becomes 13.
        JSONArray entries = data.optJSONArray(name);
        for (int i = 0; entries != null && i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            list(map, entry.getString("refer_code")).add(entry);
            nextId = Math.max(nextId, entry.optInt("id") + 1);
        }
    }

    /**
     * sender_number is the user's mobile, which ADD_BALANCE_HISTORY searches along with the
     * transaction id.
     */
    private JSONObject record(String reason, double amount, String trx, String sender) throws JSONException {
        return new JSONObject().put("reason", reason).put("credit_balance", amount).put("transaction_id", trx)
                .put("sender_number", sender).put("date", now()).put("status", "COMPLETED");
    }

    /**
     * Returns the stored device with this id, creating it with empty name and Android version when
     * none exists; callers write into the returned object.
     */
    private JSONObject device(String refer, String id) throws JSONException {
        List<JSONObject> list = list(devices, refer);
        JSONObject device = find(list, "device_id", id);
        if (device == null) {
            device = new JSONObject().put("device_id", id).put("device_name", "").put("android_version", "")
                    .put("last_login", now());
            list.add(device);
        }
        return device;
    }

    /**
     * The MIME decoder skips line breaks in the text; the bytes are served back as image/jpeg
     * whatever they hold, and profile_image becomes this server's URL for them.
     */
    private void saveImage(JSONObject user, String base64) throws JSONException {
        if (!base64.isEmpty()) {
            images.put(user.getString("refer_code"), Base64.getMimeDecoder().decode(base64));
            user.put("profile_image", base() + "image/" + user.getString("refer_code"));
        }
    }

    /**
     * Linear scan over a copy of all users; the first match in insertion order wins.
     */
    private JSONObject byMobile(String mobile) throws JSONException {
        return find(new ArrayList<>(users.values()), "mobile", mobile);
    }

    private JSONObject byEmail(String email) throws JSONException {
        return find(new ArrayList<>(users.values()), "email", email);
    }

    /**
     * Exact match on a string field; an element missing that field throws JSONException, which
     * handle turns into Bad request.
     */
    private static JSONObject find(List<JSONObject> list, String name, String value) throws JSONException {
        for (JSONObject o : list) {
            if (o.getString(name).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Creates and stores an empty list on first use, so callers can add to the result directly.
     */
    private static List<JSONObject> list(Map<String, List<JSONObject>> map, String refer) {
        return map.computeIfAbsent(refer, k -> new ArrayList<>());
    }

    /**
     * Pages are 1-based with 20 rows by default: page 2 with no limit gives rows 20 to 39; a page
     * or limit that is zero or not a number counts as 1, and a page past the end gives an empty
     * array.
     */
    private static JSONArray page(List<JSONObject> rows, String page, String limit) {
        int size = Math.max(1, parseInt(limit.isEmpty() ? "20" : limit));
        int from = (Math.max(1, parseInt(page)) - 1) * size;
        JSONArray out = new JSONArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            out.put(rows.get(i));
        }
        return out;
    }

    /** A request value: decrypted where the app encrypted it, as sent where it is plain. */
    private static String field(JSONObject in, String name) {
        // A missing field reads as an empty string, so the isEmpty checks treat absent and empty
        // alike.
        String value = in.optString(name, "");
        // A plain value that doesn't decrypt comes back unchanged: an 11-digit mobile, for
        // instance, decodes from Base64 to 8 bytes, short of 32, and is returned as sent.
        String plain = decrypt(value);
        return plain != null ? plain : value;
    }

    /**
     * Expects Base64 of a 16-byte IV followed by AES-CBC ciphertext with PKCS5 padding, hence at
     * least 32 bytes in whole blocks; the key is the first 16 bytes of the SHA-256 digest of
     * ApiCrypto.SECRET, and any failure gives null so field falls back to the raw value.
     */
    static String decrypt(String value) {
        try {
            byte[] all = Base64.getDecoder().decode(value);
            if (all.length < 32 || all.length % 16 != 0) {
                return null;
            }
            byte[] key = MessageDigest.getInstance("SHA-256").digest(ApiCrypto.SECRET.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"), new IvParameterSpec(all, 0, 16));
            return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * ok and fail give the success and error status strings that most replies use.
     */
    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("status", "success");
    }

    private static JSONObject ok(String message) throws JSONException {
        return ok().put("message", message);
    }

    private static JSONObject fail(String message) throws JSONException {
        return new JSONObject().put("status", "error").put("message", message);
    }

    private static String now() {
        // Local time zone at second precision; dates are compared by their yyyy-MM-dd prefix and
        // read back by parse with the same pattern.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static long startOfToday() {
        // Midnight is found by reformatting today's date, in the same zone as now.
        return parse(now().substring(0, 10) + " 00:00:00");
    }

    private static long parse(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date).getTime();
        } catch (java.text.ParseException e) {
            // An unparseable date lands at the epoch.
            return 0;
        }
    }

    private static String money(double value) {
        // Two decimals with a dot, so 12.5 gives 12.50; amounts go out as strings where this is
        // used and as numbers elsewhere.
        return String.format(Locale.US, "%.2f", value);
    }

    private static int parseInt(String s) {
        try {
            // Surrounding spaces are trimmed; anything that is not an integer, empty included,
            // gives 0.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
