/*
 * Stand-in: a small in-memory replacement for the WooCommerce shop and its seller plug-in that the
 * app talks to. It serves the paths the app calls on 127.0.0.1 and a free port, seeded from
 * stubs/shop/seed.json; it is not the real shop and keeps nothing after it stops.
 */
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer {
    /**
     * Lists here always come in pages of ten, and a per_page query is ignored. WooCommerce instead
     * honours per_page, up to 100 items.
     */
    private static final int PAGE_SIZE = 10;
    private static final Map<String, String> STATUS_NAMES = new LinkedHashMap<>();
    private static final Map<String, List<String>> NEXT_STATUSES = new HashMap<>();

    static {
        STATUS_NAMES.put("pending", "Pending payment");
        STATUS_NAMES.put("processing", "Processing");
        STATUS_NAMES.put("on-hold", "On hold");
        STATUS_NAMES.put("completed", "Completed");
        STATUS_NAMES.put("cancelled", "Cancelled");
        STATUS_NAMES.put("refunded", "Refunded");
        STATUS_NAMES.put("failed", "Failed");
        NEXT_STATUSES.put("pending", List.of("processing", "on-hold", "cancelled"));
        NEXT_STATUSES.put("processing", List.of("completed", "on-hold", "cancelled", "refunded"));
        NEXT_STATUSES.put("on-hold", List.of("processing", "cancelled"));
        NEXT_STATUSES.put("completed", List.of("refunded"));
        NEXT_STATUSES.put("failed", List.of("pending", "cancelled"));
    }

    private record Reply(int code, String type, byte[] body) {
    }

    private final HttpServer server;
    private final String base;
    private final JsonArray sellers;
    private final JsonArray categories;
    private final JsonArray products;
    private final JsonArray orders;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private ShopServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        String seed = new String(Files.readAllBytes(Paths.get("stubs/shop/seed.json")), StandardCharsets.UTF_8);
        JsonObject data = JsonParser.parseString(seed.replace("{base}", base)).getAsJsonObject();
        sellers = data.getAsJsonArray("sellers");
        categories = data.getAsJsonArray("categories");
        products = data.getAsJsonArray("products");
        orders = data.getAsJsonArray("orders");
        server.createContext("/", this::handle);
    }

    /** Starts a shop on a free port of this machine. */
    public static ShopServer start() throws IOException {
        ShopServer shop = new ShopServer();
        shop.server.start();
        return shop;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return base;
    }

    /** Every request so far, as "METHOD /path". */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized JsonObject product(int id) {
        return find(products, "id", String.valueOf(id));
    }

    public synchronized JsonObject order(String orderId) {
        return find(orders, "order_id", orderId);
    }

    public synchronized JsonObject seller(String email) {
        return find(sellers, "email", email);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        requests.add(method + " " + path);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        Reply reply;
        synchronized (this) {
            try {
                reply = route(method, path, query, body, exchange.getRequestHeaders().getFirst("Content-Type"));
            } catch (RuntimeException e) {
                reply = json(400, error("rest_invalid_param", String.valueOf(e.getMessage())));
            }
        }
        // List replies carry no X-WP-Total or X-WP-TotalPages headers, unlike WooCommerce
        // collection responses, so nothing on the client can learn the total from them.
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /**
     * Every route is answered without checking any credentials. The WooCommerce and WordPress REST
     * APIs, by contrast, refuse product writes and media uploads from callers who are not
     * authenticated.
     */
    private Reply route(String method, String path, Map<String, String> query, byte[] body, String contentType) {
        Matcher m;
        String route = method + " " + path;
        if (route.equals("POST /wp-json/csvd/v1/login")) {
            return login(jsonBody(body));
        } else if (route.equals("POST /wp-json/csvd/v1/register")) {
            return register(jsonBody(body));
        } else if (route.equals("POST /wp-json/csvd/v1/forgot_password")) {
            return forgotPassword(jsonBody(body));
        } else if (route.equals("GET /wp-json/wc/v3/products/categories")) {
            return json(200, page(categories, query));
        } else if (route.equals("GET /wp-json/wc/v3/products")) {
            return json(200, page(filter(products, "author", query.get("author")), query));
        } else if (route.equals("POST /wp-json/wc/v3/products")) {
            return createProduct(jsonBody(body));
        } else if ((m = match("(GET|PUT) /wp-json/wc/v3/products/(\\d+)", route)) != null) {
            return product(m.group(1), m.group(2), body);
        } else if (route.equals("POST /wp-json/wp/v2/media")) {
            return upload(body, contentType);
        } else if ((m = match("GET /wp-content/uploads/(.+)", route)) != null && uploads.containsKey(m.group(1))) {
            return new Reply(200, "image/jpeg", uploads.get(m.group(1)));
        } else if (route.equals("GET /wp-json/csvd/v1/orders")) {
            return json(200, ordersPage(query));
        } else if ((m = match("GET /wp-json/csvd/v1/orders/(\\d+)", route)) != null) {
            return orderDetails(m.group(1), query.get("vendor_id"));
        } else if ((m = match("POST /wp-json/csvd/v1/order_update_status/(\\d+)", route)) != null) {
            return updateStatus(m.group(1), query.get("vendor_id"), jsonBody(body));
        } else if (route.equals("GET /wp-json/csvd/v1/get_pages")) {
            return pages(query.get("vendor_id"));
        } else if (route.equals("GET /sales-report/")) {
            return salesReport(query.get("vendor_id"));
        } else if (route.equals("GET /privacy-policy/")) {
            return html("<h1>Privacy policy</h1><p>This shop keeps only what an order needs.</p>");
        }
        return json(404, error("rest_no_route", "No route was found matching the URL and request method."));
    }

    private Reply login(JsonObject body) {
        JsonObject seller = find(sellers, "email", text(body, "user_login"));
        if (seller == null || !text(seller, "password").equals(text(body, "password"))) {
            return json(200, status("Invalid email or password"));
        }
        JsonObject reply = status("success");
        reply.add("data", profile(seller));
        return json(200, reply);
    }

    private Reply register(JsonObject body) {
        String email = text(body, "email");
        if (find(sellers, "email", email) != null) {
            return json(200, status("Email already registered"));
        }
        JsonObject seller = new JsonObject();
        seller.addProperty("id", String.valueOf(maxId(sellers, "id") + 1));
        seller.addProperty("username", email.split("@")[0]);
        seller.addProperty("email", email);
        seller.addProperty("password", text(body, "password"));
        seller.addProperty("first_name", text(body, "first_name"));
        seller.addProperty("last_name", text(body, "last_name"));
        sellers.add(seller);
        JsonObject reply = status("success");
        reply.add("data", profile(seller));
        return json(200, reply);
    }

    private Reply forgotPassword(JsonObject body) {
        String email = text(body, "email");
        boolean known = find(sellers, "email", email) != null;
        JsonObject reply = status(known ? "success" : "error");
        reply.addProperty("message", known ? "A password reset link has been sent to " + email
                : "No seller is registered with " + email);
        return json(200, reply);
    }

    private JsonObject profile(JsonObject seller) {
        JsonObject profile = seller.deepCopy();
        profile.remove("password");
        profile.addProperty("displayname", text(seller, "first_name") + " " + text(seller, "last_name"));
        return profile;
    }

    private Reply createProduct(JsonObject body) {
        JsonObject product = body.deepCopy();
        product.addProperty("id", maxId(products, "id") + 1);
        product.addProperty("author", text(body, "author"));
        if (product.has("categories")) {
            for (JsonElement category : product.getAsJsonArray("categories")) {
                JsonObject known = find(categories, "id", text(category.getAsJsonObject(), "id"));
                if (known == null) {
                    return json(400, error("woocommerce_rest_invalid_category", "Invalid category."));
                }
                category.getAsJsonObject().addProperty("name", text(known, "name"));
            }
        }
        products.add(product);
        return json(201, product);
    }

    private Reply product(String method, String id, byte[] body) {
        JsonObject product = find(products, "id", id);
        if (product == null) {
            return json(404, error("woocommerce_rest_product_invalid_id", "Invalid ID."));
        }
        if (method.equals("PUT")) {
            for (Map.Entry<String, JsonElement> field : jsonBody(body).entrySet()) {
                if (!field.getKey().equals("id")) {
                    // Every field except id is stored exactly as sent, with no type checks.
                    // WooCommerce validates request fields against its schema and answers invalid
                    // values with a 400.
                    product.add(field.getKey(), field.getValue());
                }
            }
        }
        return json(200, product);
    }

    /** Stores the multipart part "file" and answers the URL it is served at. */
    private Reply upload(byte[] body, String contentType) {
        // Only a multipart part named file is accepted. WordPress also takes the raw file as the
        // request body together with a Content-Disposition header.
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) {
            return json(400, error("rest_upload_no_data", "No data supplied."));
        }
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.group(1);
        for (String part : raw.split(Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(headerEnd < 0 ? "" : part.substring(0, headerEnd));
            if (name.find()) {
                byte[] file = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                int id = uploads.size() + 1;
                String stored = id + "-" + name.group(1);
                uploads.put(stored, file);
                String url = base + "/wp-content/uploads/" + stored;
                JsonObject guid = new JsonObject();
                guid.addProperty("raw", url);
                guid.addProperty("rendered", url);
                JsonObject reply = new JsonObject();
                reply.addProperty("id", id);
                reply.addProperty("source_url", url);
                reply.add("guid", guid);
                return json(201, reply);
            }
        }
        return json(400, error("rest_upload_no_data", "No data supplied."));
    }

    private JsonObject ordersPage(Map<String, String> query) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : page(filter(orders, "vendor_id", query.get("vendor_id")), query)) {
            JsonObject order = element.getAsJsonObject();
            JsonArray titles = new JsonArray();
            for (JsonElement item : order.getAsJsonArray("items")) {
                titles.add(text(item.getAsJsonObject(), "name"));
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", text(order, "order_id"));
            row.addProperty("order_id", text(order, "order_id"));
            row.addProperty("date_created", text(order, "date_created"));
            row.addProperty("csvd_order_status", STATUS_NAMES.get(text(order, "status")));
            row.add("order_item_titles", titles);
            row.addProperty("gross_sales", money(gross(order)));
            row.addProperty("payment_method_title", text(order, "payment_method_title"));
            rows.add(row);
        }
        JsonObject reply = status("success");
        reply.add("data", rows);
        return reply;
    }

    private Reply orderDetails(String orderId, String vendorId) {
        JsonObject order = vendorOrder(orderId, vendorId);
        if (order == null) {
            return json(404, status("Order not found"));
        }
        JsonObject orderData = new JsonObject();
        orderData.addProperty("order_id", orderId);
        orderData.addProperty("csvd_order_status", STATUS_NAMES.get(text(order, "status")));
        orderData.addProperty("date_created", text(order, "date_created"));
        orderData.add("shipping", order.get("shipping"));
        orderData.addProperty("shipping_method", text(order, "shipping_method"));
        orderData.addProperty("payment_method_title", text(order, "payment_method_title"));
        JsonObject totals = new JsonObject();
        totals.add("shipping", value(money(amount(order, "shipping_total"))));
        totals.add("shipping_tax", value(money(amount(order, "shipping_tax"))));
        totals.add("order_total_discount", value(money(amount(order, "discount"))));
        totals.add("tax", value(money(tax(order))));
        totals.add("gross_total", value(money(gross(order))));
        orderData.add("order_totals", totals);
        JsonArray items = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = new JsonObject();
            item.addProperty("name", text(element.getAsJsonObject(), "name"));
            item.addProperty("quantity", text(element.getAsJsonObject(), "quantity"));
            item.addProperty("subtotal", lineTotal(element.getAsJsonObject()).toPlainString());
            items.add(item);
        }
        orderData.add("items_data", items);
        JsonArray allowed = new JsonArray();
        for (String next : NEXT_STATUSES.getOrDefault(text(order, "status"), List.of())) {
            JsonObject status = new JsonObject();
            status.addProperty("key", "wc-" + next);
            status.addProperty("value", STATUS_NAMES.get(next));
            allowed.add(status);
        }
        orderData.add("allowed_order_statuses", allowed);
        JsonObject data = new JsonObject();
        data.add("order_data", orderData);
        JsonObject reply = status("success");
        reply.add("data", data);
        return json(200, reply);
    }

    private Reply updateStatus(String orderId, String vendorId, JsonObject body) {
        JsonObject order = vendorOrder(orderId, vendorId);
        if (order == null) {
            return json(404, status("Order not found"));
        }
        String wanted = text(body, "order_status").replaceFirst("^wc-", "");
        if (!NEXT_STATUSES.getOrDefault(text(order, "status"), List.of()).contains(wanted)) {
            JsonObject reply = status("error");
            reply.addProperty("message", "The order can't move to that status");
            return json(200, reply);
        }
        order.addProperty("status", wanted);
        JsonObject data = new JsonObject();
        data.addProperty("order_status", STATUS_NAMES.get(wanted));
        JsonObject reply = status("success");
        reply.addProperty("message", "Order status updated");
        reply.add("data", data);
        return json(200, reply);
    }

    private Reply pages(String vendorId) {
        if (find(sellers, "id", vendorId) == null) {
            return json(200, status("error"));
        }
        JsonObject data = new JsonObject();
        data.add("sales_report", page("41", base + "/sales-report/?vendor_id=" + vendorId));
        data.add("privacy_policy", page("3", base + "/privacy-policy/"));
        JsonObject reply = status("success");
        reply.add("data", data);
        return json(200, reply);
    }

    /** The seller's orders and sales, counting every order that was not cancelled, refunded or failed. */
    private Reply salesReport(String vendorId) {
        StringBuilder rows = new StringBuilder();
        BigDecimal sales = BigDecimal.ZERO;
        int count = 0;
        for (JsonElement element : filter(orders, "vendor_id", vendorId)) {
            JsonObject order = element.getAsJsonObject();
            String status = text(order, "status");
            if (!List.of("cancelled", "refunded", "failed").contains(status)) {
                sales = sales.add(gross(order));
                count++;
            }
            rows.append("<tr><td>#").append(text(order, "order_id")).append("</td><td>").append(STATUS_NAMES.get(status))
                    .append("</td><td>").append(money(gross(order))).append("</td></tr>");
        }
        return html("<h1>Sales report</h1><p>Orders: " + count + "</p><p>Sales: " + money(sales)
                + "</p><table>" + rows + "</table>");
    }

    private JsonObject vendorOrder(String orderId, String vendorId) {
        JsonObject order = find(orders, "order_id", orderId);
        return order != null && text(order, "vendor_id").equals(vendorId) ? order : null;
    }

    private static BigDecimal lineTotal(JsonObject item) {
        return amount(item, "price").multiply(new BigDecimal(text(item, "quantity")));
    }

    private static BigDecimal subtotal(JsonObject order) {
        BigDecimal subtotal = BigDecimal.ZERO;
        for (JsonElement item : order.getAsJsonArray("items")) {
            subtotal = subtotal.add(lineTotal(item.getAsJsonObject()));
        }
        return subtotal;
    }

    private static BigDecimal tax(JsonObject order) {
        return subtotal(order).multiply(amount(order, "tax_rate")).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
    }

    private static BigDecimal gross(JsonObject order) {
        return subtotal(order).add(tax(order)).add(amount(order, "shipping_total")).add(amount(order, "shipping_tax"))
                .subtract(amount(order, "discount"));
    }

    private static BigDecimal amount(JsonObject object, String key) {
        return new BigDecimal(text(object, key)).setScale(2, RoundingMode.HALF_UP);
    }

    /** A price as the shop's HTML shows it, the currency sign as an entity. */
    private static String money(BigDecimal amount) {
        return "&#36;" + amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject value(String value) {
        JsonObject object = new JsonObject();
        object.addProperty("value", value);
        return object;
    }

    private static JsonObject page(String id, String link) {
        JsonObject page = new JsonObject();
        page.addProperty("page_id", id);
        page.addProperty("page_link", link);
        return page;
    }

    private static JsonArray page(JsonArray all, Map<String, String> query) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        JsonArray result = new JsonArray();
        // A page of 0 or below gives an empty array here. WordPress instead rejects a page below 1
        // with a 400 rest_invalid_param error.
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            result.add(all.get(i));
        }
        return result;
    }

    private static JsonArray filter(JsonArray all, String key, String value) {
        if (value == null) {
            return all;
        }
        JsonArray result = new JsonArray();
        for (JsonElement element : all) {
            if (text(element.getAsJsonObject(), key).equals(value)) {
                result.add(element);
            }
        }
        return result;
    }

    private static JsonObject find(JsonArray all, String key, String value) {
        for (JsonElement element : all) {
            if (text(element.getAsJsonObject(), key).equalsIgnoreCase(String.valueOf(value))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static int maxId(JsonArray all, String key) {
        int max = 0;
        for (JsonElement element : all) {
            max = Math.max(max, Integer.parseInt(text(element.getAsJsonObject(), key)));
        }
        return max;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject status(String status) {
        JsonObject object = new JsonObject();
        object.addProperty("status", status);
        return object;
    }

    private static JsonObject error(String code, String message) {
        JsonObject object = new JsonObject();
        object.addProperty("code", code);
        object.addProperty("message", message);
        return object;
    }

    private static JsonObject jsonBody(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Matcher match(String regex, String route) {
        Matcher m = Pattern.compile(regex).matcher(route);
        return m.matches() ? m : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                if (!kv[0].isEmpty()) {
                    query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
        }
        return query;
    }

    private static Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(String body) {
        return new Reply(200, "text/html; charset=UTF-8",
                ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
