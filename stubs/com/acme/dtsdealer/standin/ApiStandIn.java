/*
 * Stand-in for the dealer API (/appacme/hsrpDts/api.php), the maker's own server, which can't be
 * had here. It listens on 127.0.0.1 and works on the dealers and orders of seed.json beside it,
 * loaded at start and kept in memory.
 *
 * Start: mvn -B compile exec:java -Dexec.mainClass=com.acme.dtsdealer.standin.ApiStandIn -Dexec.arguments=8080
 * (another port in place of 8080; without -Dexec.arguments it listens on 8080)
 *
 * Every reply is HTTP 200 with JSON. The GET calls, the login form post and the multipart post are
 * named by the query parameter "action"; they reply {"response": {"response_code", "response_message"}, "data"}.
 * The JSON posts are named by a bare query key and reply {"response_code", "response_message"}.
 *
 * Rules:
 * - login (user_name, device_token, and password in the form body): the dealer whose email and password match gets
 *   device_token stored and is the data; otherwise data is null.
 * - dealerforgotpassword (email): a known email gets 200 and is recorded as sent (no mail
 *   leaves); an unknown one gets 404.
 * - dealerDashboard (delaer_id): totalorder counts the dealer's orders; complateorderlist holds
 *   those Received or Cancelled and totalcompleteorder counts them; pendingorder holds all the
 *   others; ongoingorder those Out For Delivery. Counts are strings.
 * - delearOrderDetails (order_id): data is the order's items.
 * - orderItemReceived (multipart: oder_id, oder_type Single or All, remark, id, status True or
 *   False, optional file): Single sets the item's order_status ("true" or "false"), remark and
 *   the saved image's name; All does so for every item of the order.
 * - orderReceived, delearOrderCancel, runnerEndJourney (oder_id): the order's status becomes
 *   Received, Cancelled or Delivered, and its datetime now.
 * - getRunnerLocation (oder_id): data holds the runner's latitude and longitude; an order with
 *   no runner gets 404.
 * - ?addjoininspector, ?medicalinspectiondatasubmit, ?integratedinspectiondatasubmit (JSON body,
 *   Authorization: Bearer TOKEN): TOKEN must be a dealer's non-empty device_token, else 401; the
 *   body is kept.
 * An unknown dealer, order, item or call gets 404; a missing parameter 400.
 */
package com.acme.dtsdealer.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

public class ApiStandIn extends NanoHTTPD {

    private static final String PATH = "/appacme/hsrpDts/api.php";
    private static final String[] JSON_POSTS = {"addjoininspector", "medicalinspectiondatasubmit", "integratedinspectiondatasubmit"};

    private final Gson gson = new Gson();
    private final JsonArray dealers;
    private final JsonArray orders;
    private final List<String> sentPasswordMails = new ArrayList<>();
    private final Map<String, List<JsonElement>> submissions = new HashMap<>();
    private final File uploadDir = new File(System.getProperty("java.io.tmpdir"), "dts-api-stand-in");

    public ApiStandIn(int port) throws IOException {
        super("127.0.0.1", port);
        try (Reader reader = new InputStreamReader(ApiStandIn.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = new JsonParser().parse(reader).getAsJsonObject();
            dealers = seed.getAsJsonArray("dealers");
            orders = seed.getAsJsonArray("orders");
        }
    }

    public static void main(String[] args) throws IOException {
        ApiStandIn server = new ApiStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start(SOCKET_READ_TIMEOUT, false);
        System.out.println("API stand-in listening on http://127.0.0.1:" + server.getListeningPort() + "/");
    }

    @Override
    public synchronized Response serve(IHTTPSession session) {
        if (!PATH.equals(session.getUri())) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        }
        Map<String, String> files = new HashMap<>();
        try {
            if (session.getMethod() == Method.POST) {
                session.parseBody(files);
            }
        } catch (IOException | ResponseException e) {
            return reply("400", e.getMessage(), null);
        }
        Map<String, String> parms = session.getParms();
        // A text part sent with a Content-Type, as OkHttp sends them, is stored like a file with no
        // file name: read it back as the value.
        for (Iterator<Map.Entry<String, String>> parts = files.entrySet().iterator(); parts.hasNext(); ) {
            Map.Entry<String, String> part = parts.next();
            if (parms.containsKey(part.getKey()) && parms.get(part.getKey()) == null) {
                try {
                    parms.put(part.getKey(), new String(Files.readAllBytes(new File(part.getValue()).toPath()), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    return reply("400", e.getMessage(), null);
                }
                parts.remove();
            }
        }
        for (String call : JSON_POSTS) {
            if (parms.containsKey(call)) {
                return jsonPost(call, session.getHeaders().get("authorization"), files.get("postData"));
            }
        }
        String action = parms.get("action");
        if (action == null) {
            return reply("400", "action required", null);
        }
        switch (action) {
            case "login":
                return login(parms.get("user_name"), parms.get("password"), parms.get("device_token"));
            case "dealerforgotpassword":
                return forgotPassword(parms.get("email"));
            case "dealerDashboard":
                return dashboard(parms.get("delaer_id"));
            case "delearOrderDetails":
                return orderDetails(parms.get("order_id"));
            case "orderItemReceived":
                return itemReceived(parms, files);
            case "orderReceived":
                return setOrderStatus(parms.get("oder_id"), "Received");
            case "delearOrderCancel":
                return setOrderStatus(parms.get("oder_id"), "Cancelled");
            case "runnerEndJourney":
                return setOrderStatus(parms.get("oder_id"), "Delivered");
            case "getRunnerLocation":
                return runnerLocation(parms.get("oder_id"));
            default:
                return reply("404", "Unknown action " + action, null);
        }
    }

    private Response login(String email, String password, String deviceToken) {
        for (JsonElement element : dealers) {
            JsonObject dealer = element.getAsJsonObject();
            if (text(dealer, "email").equalsIgnoreCase(String.valueOf(email)) && text(dealer, "password").equals(password)) {
                dealer.addProperty("device_token", deviceToken == null ? "" : deviceToken);
                return reply("200", "Login successful", dealer);
            }
        }
        return reply("200", "Invalid email or password", null);
    }

    private Response forgotPassword(String email) {
        for (JsonElement element : dealers) {
            if (text(element.getAsJsonObject(), "email").equalsIgnoreCase(String.valueOf(email))) {
                sentPasswordMails.add(email);
                return reply("200", "Password has been sent to " + email, null);
            }
        }
        return reply("404", "Email is not registered", null);
    }

    private Response dashboard(String dealerId) {
        if (dealer(dealerId) == null) {
            return reply("404", "Dealer not found", null);
        }
        JsonArray complete = new JsonArray();
        JsonArray pending = new JsonArray();
        JsonArray ongoing = new JsonArray();
        for (JsonElement element : orders) {
            JsonObject order = element.getAsJsonObject();
            if (!text(order, "dealer_id").equals(dealerId)) {
                continue;
            }
            String status = text(order, "orderstatus");
            if (status.equals("Received") || status.equals("Cancelled")) {
                complete.add(order);
            } else {
                pending.add(order);
                if (status.equals("Out For Delivery")) {
                    ongoing.add(order);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalorder", String.valueOf(complete.size() + pending.size()));
        data.addProperty("totalcompleteorder", String.valueOf(complete.size()));
        data.add("complateorderlist", complete);
        data.add("pendingorder", pending);
        data.add("ongoingorder", ongoing);
        return reply("200", "Dashboard", data);
    }

    private Response orderDetails(String orderId) {
        JsonObject order = order(orderId);
        if (order == null) {
            return reply("404", "Order not found", null);
        }
        return reply("200", "Order items", order.getAsJsonArray("orderitemlist"));
    }

    private Response itemReceived(Map<String, String> parms, Map<String, String> files) {
        JsonObject order = order(parms.get("oder_id"));
        String status = parms.get("status");
        if (order == null) {
            return reply("404", "Order not found", null);
        }
        if (status == null) {
            return reply("400", "status required", null);
        }
        boolean all = "All".equalsIgnoreCase(parms.get("oder_type"));
        String itemId = parms.get("id");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : order.getAsJsonArray("orderitemlist")) {
            if (all || text(element.getAsJsonObject(), "id").equals(itemId)) {
                items.add(element.getAsJsonObject());
            }
        }
        if (items.isEmpty()) {
            return reply("404", "Item not found", null);
        }
        String image = "";
        if (!files.isEmpty()) {
            try {
                image = saveImage(all ? order.get("orderid").getAsString() : itemId, parms, files);
            } catch (IOException e) {
                return reply("500", "Image not saved: " + e.getMessage(), null);
            }
        }
        boolean approved = status.equalsIgnoreCase("True");
        for (JsonObject item : items) {
            item.addProperty("order_status", approved ? "true" : "false");
            item.addProperty("remark", parms.get("remark") == null ? "" : parms.get("remark"));
            item.addProperty("image", image);
        }
        String what = all ? "All items of order " + order.get("orderid").getAsString() : "Item " + itemId;
        return reply("200", what + (approved ? " approved" : " not approved"), null);
    }

    private String saveImage(String prefix, Map<String, String> parms, Map<String, String> files) throws IOException {
        Map.Entry<String, String> file = files.entrySet().iterator().next();
        String name = prefix + "_" + new File(String.valueOf(parms.get(file.getKey()))).getName();
        uploadDir.mkdirs();
        Files.copy(new File(file.getValue()).toPath(), new File(uploadDir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        return name;
    }

    private Response setOrderStatus(String orderId, String status) {
        JsonObject order = order(orderId);
        if (order == null) {
            return reply("404", "Order not found", null);
        }
        order.addProperty("orderstatus", status);
        order.addProperty("datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        return reply("200", "Order " + orderId + " marked " + status, null);
    }

    private Response runnerLocation(String orderId) {
        JsonObject order = order(orderId);
        if (order == null) {
            return reply("404", "Order not found", null);
        }
        if (!order.has("runner_latitude")) {
            return reply("404", "No runner on this order", null);
        }
        JsonObject data = new JsonObject();
        data.add("latitude", order.get("runner_latitude"));
        data.add("longitude", order.get("runner_longitude"));
        return reply("200", "Runner location", data);
    }

    private Response jsonPost(String call, String authorization, String body) {
        JsonObject result = new JsonObject();
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : "";
        boolean known = false;
        for (JsonElement element : dealers) {
            known |= !token.isEmpty() && token.equals(text(element.getAsJsonObject(), "device_token"));
        }
        if (!known) {
            result.addProperty("response_code", "401");
            result.addProperty("response_message", "Invalid token");
        } else if (body == null) {
            result.addProperty("response_code", "400");
            result.addProperty("response_message", "Body required");
        } else {
            JsonElement data = new JsonParser().parse(body);
            submissions.computeIfAbsent(call, k -> new ArrayList<>()).add(data);
            String message = call + " saved";
            if (call.equals("addjoininspector")) {
                JsonObject joint = data.getAsJsonObject();
                message = "Joint inspection saved for survey " + text(joint, "survey_id") + " with "
                        + joint.getAsJsonArray("namearray").size() + " items";
            }
            result.addProperty("response_code", "200");
            result.addProperty("response_message", message);
        }
        return newFixedLengthResponse(Response.Status.OK, "application/json", gson.toJson(result));
    }

    private JsonObject dealer(String dealerId) {
        for (JsonElement element : dealers) {
            if (text(element.getAsJsonObject(), "id").equals(dealerId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject order(String orderId) {
        for (JsonElement element : orders) {
            if (text(element.getAsJsonObject(), "orderid").equals(orderId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private Response reply(String code, String message, JsonElement data) {
        JsonObject response = new JsonObject();
        response.addProperty("response_code", code);
        response.addProperty("response_message", message);
        JsonObject body = new JsonObject();
        body.add("response", response);
        if (data != null) {
            body.add("data", data);
        }
        return newFixedLengthResponse(Response.Status.OK, "application/json", gson.toJson(body));
    }
}
