/*
 * Stand-in backend (part of stubs.backend, see BackendServer): what belongs to a user - sign-in
 * (OTP, phone, the sign-in stand-in's Firebase tokens "firebase:<provider>:<id>"), profile,
 * addresses, cart, checkout and payment, orders, vouchers, reviews, wishlist, notifications, files.
 */
package stubs.backend;

import static stubs.backend.BackendServer.MALL;
import static stubs.backend.BackendServer.OPTIONAL_USER;
import static stubs.backend.BackendServer.USER;
import static stubs.backend.Json.*;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stubs.backend.BackendServer.Req;
import stubs.backend.Store.Quote;

final class Account {
    private final Store s;

    Account(Store store) {
        this.s = store;
    }

    void register(BackendServer b) {
        b.route("POST", "otp/request", 0, this::requestCode);
        b.route("POST", "auth/v1/login-with-phone", OPTIONAL_USER, this::loginWithPhone);
        b.route("POST", "auth/v1/login-with-firebase", 0, this::loginWithFirebase);
        b.route("POST", "auth/v1/check-exist", 0, r -> userByFirebase(firebase(r)) != null);
        // No live user needed: the app logs out right after deleting its account.
        b.route("DELETE", "auth/v1/logout", 0, r -> r.token != null && s.sessions.remove(r.token) != null);
        b.route("POST", "auth/v1/delete", USER, this::deleteAccount);

        b.route("GET", "v1/profile", USER, r -> s.profile(r.user));
        b.route("PUT", "v1/profile", USER, this::updateProfile);
        b.route("POST", "v1/profile/photo", USER, r -> {
            r.user.put("photo", str(ownFile(r, Req.required(r.json(), "fileId")), "id"));
            return true;
        });

        b.route("GET", "v1/addresses", USER, r -> r.page(maps(r.user, "addresses")));
        b.route("GET", "v1/addresses/primary", USER, r -> maps(r.user, "addresses").stream().filter(a -> flag(a, "primary")).findFirst()
                .orElseThrow(() -> new Fail(404, "No primary address")));
        b.route("POST", "v1/addresses", USER, r -> saveAddress(r, obj("id", s.newId("address"))));
        b.route("PUT", "v1/addresses/{id}", USER, r -> saveAddress(r, address(r)) != null);
        b.route("DELETE", "v1/addresses/{id}", USER, this::deleteAddress);
        b.route("PATCH", "v1/addresses/{id}/primary", USER, r -> makePrimary(r.user, address(r)));

        b.route("GET", "v1/carts/items", USER | MALL, r -> cartInMall(r).stream().map(c -> cartItem(c, r.user)).toList());
        b.route("GET", "v1/carts/items/count", USER | MALL, r -> obj("totalItemQuantity", cartInMall(r).stream().mapToInt(c -> integer(c, "quantity")).sum()));
        b.route("POST", "v1/carts/items", USER | MALL, this::addToCart);
        b.route("PATCH", "v1/carts/items/{id}", USER, this::changeQuantity);
        b.route("DELETE", "v1/carts/items/{id}", USER, r -> maps(r.user, "cart").remove(cartLine(r, r.var("id"))));
        b.route("DELETE", "v1/carts/delete-items", USER, this::deleteCartItems);

        b.route("POST", "v1/checkout/validate", USER | MALL, this::validateCheckout);
        b.route("POST", "v1/checkout", USER | MALL, this::checkout);
        b.route("POST", "v1/payments/payway/check", USER, this::checkPayment);

        b.route("GET", "v1/mall-orders", USER, this::orders);
        b.route("GET", "v1/mall-orders/count", USER, r -> obj("activeCount", myOrders(r).stream().filter(o -> Store.ACTIVE_ORDER.contains(str(o, "status"))).count()));
        b.route("GET", "v1/mall-orders/{number}", USER, r -> s.order(order(r)));
        b.route("GET", "v1/mall-orders/{number}/delivery-tracking", USER, this::tracking);
        b.route("POST", "v1/tenant-orders/{number}/cancel", USER, this::cancelTenantOrder);

        b.route("POST", "v1/tenant-vouchers/{id}/collect", USER, this::collect);
        b.route("POST", "v1/tenant-vouchers/default", USER | MALL, this::defaultVouchers);
        b.route("POST", "v1/tenant-vouchers/validate", USER | MALL, this::validateTenantVouchers);
        b.route("GET", "v1/tenant-vouchers/my-voucher", USER, this::myTenantVouchers);
        b.route("GET", "v1/tenant-vouchers/my-voucher-group", USER, this::myTenantVoucherGroups);
        b.route("POST", "v1/mall-vouchers/validate", USER | MALL, this::validateMallVoucher);
        b.route("GET", "v1/mall-vouchers/my-voucher", USER | MALL, this::myMallVouchers);

        b.route("GET", "v1/products/wishlist", USER, r -> r.page(products(strs(r.user, "wishlist"), r.user)));
        b.route("POST", "v1/products/{slug}/wishlist", USER, r -> addOnce(strs(r.user, "wishlist"), product(r)));
        b.route("DELETE", "v1/products/{slug}/wishlist", USER, r -> strs(r.user, "wishlist").remove(product(r)) || true);
        b.route("POST", "v1/products/{slug}/remind-me", USER, r -> addOnce(strs(r.user, "remindMe"), product(r)));
        b.route("GET", "v1/products/recently-viewed", USER, r -> r.page(products(strs(r.user, "recentlyViewed"), r.user)));
        b.route("GET", "v1/products/to-review", USER, r -> r.page(products(toReview(r.user), r.user)));
        b.route("GET", "v1/products/reviews", USER, r -> r.page(myReviews(r).stream().map(x -> s.review(x, true)).toList()));
        b.route("GET", "v1/products/reviews/{id}", USER, this::reviewDetail);
        b.route("POST", "v1/products/reviews", USER, this::writeReview);

        b.route("GET", "v1/notifications", USER, r -> r.page(notifications(r).stream().map(s::notification).toList()));
        b.route("GET", "v1/notifications/unseens-count", USER, r -> notifications(r).stream().filter(n -> "unseen".equals(n.get("status"))).count());
        b.route("POST", "v1/notifications/seens", USER, r -> {
            notifications(r).forEach(n -> n.put("status", "seen"));
            return true;
        });

        b.route("POST", "v1/files/upload", USER, this::upload);
        b.route("DELETE", "v1/files/{id}", USER, this::deleteFile);
    }

    // ---- sign-in ----

    private static String phone(String raw) {
        String p = raw == null ? "" : raw.replaceAll("[\\s-]", "");
        if (!p.matches("\\+?[0-9]{8,15}")) throw new Fail(400, "Enter a valid phone number");
        return p;
    }

    private Object requestCode(Req r) {
        Map<String, Object> b = r.json();
        String phone = phone(str(b, "phoneNumber"));
        String code = String.format("%06d", (int) (Math.random() * 1_000_000));
        s.otps.put(phone, code);
        // The code is only written to the server log, where the run can read it. No SMS goes to
        // the phone, as it would from a real phone sign-in service.
        BackendServer.log("OTP for %s: %s", phone, code);
        return obj("phoneNumber", phone, "token", str(b, "token"));
    }

    /** The code sent to that phone signs in its user (made if new); with a live session token it links the phone. */
    private Object loginWithPhone(Req r) {
        Map<String, Object> b = r.json();
        String phone = phone(str(b, "phoneNumber")), code = Req.required(b, "code");
        if (!s.otps.containsKey(phone)) throw new Fail(400, "Request a code for this phone number first");
        if (!s.otps.get(phone).equals(code)) throw new Fail(400, "The code is incorrect");
        s.otps.remove(phone);
        Map<String, Object> owner = s.userByPhone(phone), user = s.userBySession(str(b, "token"));
        if (user == null) user = r.user;
        if (user != null && owner != null && owner != user) throw new Fail(400, "This phone number belongs to another account");
        if (user == null) user = owner != null ? owner : newUser();
        user.put("phoneNumber", phone);
        return obj("user", s.profile(user), "sessionToken", s.newSession(user));
    }

    /** The sign-in stand-in's token: firebase:<provider>:<id>. */
    private static String[] firebase(Req r) {
        String token = Req.required(r.json(), "firebaseAuthToken");
        String[] p = token.split(":", 3);
        // Only the string's form is checked here. Real Firebase ID tokens are signed JWTs, but
        // this code simply takes the second part as the provider and the third as the account id.
        if (p.length != 3 || !p[0].equals("firebase") || p[1].isBlank() || p[2].isBlank()) throw new Fail(401, "Invalid Firebase token");
        return p;
    }

    private Map<String, Object> userByFirebase(String[] token) {
        if (token[1].equals("phone")) return s.userByPhone(phone(token[2]));
        return s.all("users").stream().filter(u -> strs(u, "identities").contains(token[1] + ":" + token[2])).findFirst().orElse(null);
    }

    private Object loginWithFirebase(Req r) {
        String[] token = firebase(r);
        Map<String, Object> user = userByFirebase(token);
        if (user == null) {
            user = newUser();
            if (token[1].equals("phone")) user.put("phoneNumber", phone(token[2]));
            else {
                strs(user, "identities").add(token[1] + ":" + token[2]);
                if (token[2].contains("@")) user.put("email", token[2]);
            }
        }
        return obj("user", s.profile(user), "sessionToken", s.newSession(user));
    }

    private Map<String, Object> newUser() {
        Map<String, Object> u = obj("id", s.newId("user"), "languageCode", "en", "roleNames", new ArrayList<>(List.of("customer")), "identities", new ArrayList<>());
        s.all("users").add(u);
        return u;
    }

    private Object deleteAccount(Req r) {
        // The deleting session stays until the logout that follows; it no longer finds a user.
        s.sessions.entrySet().removeIf(e -> e.getValue().equals(r.user.get("id")) && !e.getKey().equals(r.token));
        s.all("users").remove(r.user);
        return true;
    }

    // ---- profile and addresses ----

    private Object updateProfile(Req r) {
        Map<String, Object> b = r.json();
        String name = b.containsKey("fullName") ? Req.required(b, "fullName") : null, email = str(b, "email");
        if (email != null && !email.isBlank() && !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Enter a valid email address");
        Map<String, Object> dob = map(b.get("dateOfBirth"));
        int d = integer(dob, "date"), m = integer(dob, "month"), y = integer(dob, "year");
        if (dob != null && (d < 1 || d > 31 || m < 1 || m > 12 || y < 1900 || y > Instant.now().atZone(ZoneOffset.UTC).getYear()))
            throw new Fail(400, "Enter a valid date of birth");
        if (name != null) r.user.put("fullName", name);
        if (email != null && !email.isBlank()) r.user.put("email", email.trim());
        if (str(b, "gender") != null) r.user.put("gender", str(b, "gender"));
        if (dob != null) r.user.put("dateOfBirth", obj("date", d, "month", m, "year", y));
        return true;
    }

    private Map<String, Object> address(Req r) {
        return maps(r.user, "addresses").stream().filter(a -> r.var("id").equals(a.get("id"))).findFirst()
                .orElseThrow(() -> new Fail(404, "Address not found"));
    }

    /** Creates or updates an address; name and phone number are required; the first one is primary. */
    private Map<String, Object> saveAddress(Req r, Map<String, Object> address) {
        Map<String, Object> b = r.json();
        String type = str(b, "type") == null ? "other" : str(b, "type");
        if (!Set.of("home", "work", "other").contains(type)) throw new Fail(400, "type must be home, work or other");
        address.put("name", Req.required(b, "name"));
        address.put("phoneNumber", phone(Req.required(b, "phoneNumber")));
        address.put("landmarkNote", str(b, "landmarkNote"));
        address.put("latitude", numOrNull(b, "latitude"));
        address.put("longitude", numOrNull(b, "longitude"));
        address.put("type", type);
        List<Map<String, Object>> all = maps(r.user, "addresses");
        if (!all.contains(address)) {
            address.put("primary", false);
            all.add(address);
        }
        if (flag(b, "primary") || all.size() == 1) makePrimary(r.user, address);
        return address;
    }

    private static boolean makePrimary(Map<String, Object> user, Map<String, Object> address) {
        maps(user, "addresses").forEach(a -> a.put("primary", a == address));
        return true;
    }

    private Object deleteAddress(Req r) {
        Map<String, Object> a = address(r);
        List<Map<String, Object>> all = maps(r.user, "addresses");
        all.remove(a);
        if (flag(a, "primary") && !all.isEmpty()) makePrimary(r.user, all.get(0));
        return true;
    }

    // ---- cart ----

    private List<Map<String, Object>> cartInMall(Req r) {
        return maps(r.user, "cart").stream().filter(c -> str(r.mall, "id").equals(s.mallIdOf(s.find("products", str(c, "productId"))))).toList();
    }

    private Map<String, Object> cartItem(Map<String, Object> c, Map<String, Object> user) {
        Map<String, Object> p = s.find("products", str(c, "productId"));
        return obj("id", c.get("id"), "quantity", integer(c, "quantity"), "thumbnail", s.file(str(p, "image")), "product", s.product(p, user));
    }

    private Map<String, Object> cartLine(Req r, String id) {
        return maps(r.user, "cart").stream().filter(c -> id.equals(c.get("id"))).findFirst().orElseThrow(() -> new Fail(404, "Cart item not found"));
    }

    private static void checkStock(Map<String, Object> p, int quantity) {
        if (quantity < 1) throw new Fail(400, "quantity must be at least 1");
        int stock = integer(p, "stockQuantity");
        if (stock == 0) throw new Fail(400, str(p, "name") + " is out of stock");
        if (quantity > stock) throw new Fail(400, "Only " + stock + " left of " + str(p, "name"));
    }

    private Object addToCart(Req r) {
        Map<String, Object> b = r.json();
        Map<String, Object> p = s.need("products", Req.required(b, "productId"), "Product");
        if (!str(r.mall, "id").equals(s.mallIdOf(p))) throw new Fail(400, str(p, "name") + " is not sold in " + str(r.mall, "name"));
        if (integer(b, "quantity") < 1) throw new Fail(400, "quantity must be at least 1");
        Map<String, Object> line = maps(r.user, "cart").stream().filter(c -> p.get("id").equals(c.get("productId"))).findFirst().orElse(null);
        int quantity = integer(b, "quantity") + (line == null ? 0 : integer(line, "quantity"));
        checkStock(p, quantity);
        if (line == null) maps(r.user, "cart").add(obj("id", s.newId("cart"), "productId", p.get("id"), "quantity", quantity));
        else line.put("quantity", quantity);
        return true;
    }

    private Object changeQuantity(Req r) {
        Map<String, Object> line = cartLine(r, r.var("id"));
        int quantity = integer(r.json(), "quantity");
        checkStock(s.find("products", str(line, "productId")), quantity);
        line.put("quantity", quantity);
        return true;
    }

    private Object deleteCartItems(Req r) {
        Object ids = r.json().get("itemIds");
        if (!(ids instanceof List<?> list) || list.isEmpty()) throw new Fail(400, "itemIds must not be empty");
        return maps(r.user, "cart").removeIf(c -> list.contains(c.get("id")));
    }

    // ---- checkout and payment ----

    private Quote quote(Req r, Map<String, Object> b) {
        return s.quote(r.user, r.mall, maps(b, "items"), str(b, "type"), str(b, "mallVoucherId"));
    }

    private Object validateCheckout(Req r) {
        Quote q = quote(r, r.json());
        List<Map<String, Object>> items = q.groups().stream().map(g -> obj("tenantId", g.tenant().get("id"), "discountTotal", g.discountTotal(),
                "voucherTotal", g.voucherTotal(), "subTotal", g.subTotal(), "total", g.total())).toList();
        return obj("items", items, "voucherTotal", q.voucherTotal(), "mallVoucherTotal", q.mallVoucherTotal(), "shippingTotal", q.shippingTotal(),
                "discountTotal", q.discountTotal(), "subTotal", q.subTotal(), "total", q.total());
    }

    /**
     * Places the order: mall and tenant orders, stock taken, vouchers used, cart lines cleared. A zero
     * total or the mall-discount method needs no payment (the order is "new"); otherwise the order is
     * "pending" and its transaction unpaid until the gateway (a test's markPaid) says otherwise.
     */
    private Object checkout(Req r) {
        Map<String, Object> b = r.json();
        String localId = str(b, "localId");
        String key = r.user.get("id") + "/" + localId;
        if (localId != null && s.checkoutsByLocalId.containsKey(key)) return s.checkoutsByLocalId.get(key);
        String method = Req.required(b, "paymentMethod");
        if (!Set.of("payway", "khqr", "mall_discount").contains(method)) throw new Fail(400, "paymentMethod must be payway, khqr or mall_discount");
        Map<String, Object> address = map(b.get("shippingAddress"));
        if ("delivery".equals(str(b, "type")) && (address == null || numOrNull(address, "latitude") == null))
            throw new Fail(400, "A shipping address with a location is required for delivery");
        Quote q = quote(r, b);
        if (numOrNull(b, "total") != null && Math.abs(num(b, "total") - q.total()) > 0.009)
            throw new Fail(400, String.format("The order total has changed to $%.2f; please review your order", q.total()));
        boolean paid = q.total() == 0 || method.equals("mall_discount");
        Map<String, Object> order = s.createOrder(r.user, r.mall, q, str(b, "type"), method, "delivery".equals(str(b, "type")) ? address : null,
                paid ? "new" : "pending", Store.now());
        for (Store.Group g : q.groups()) {
            for (Store.Line l : g.lines()) {
                l.product().put("stockQuantity", integer(l.product(), "stockQuantity") - l.quantity());
                l.product().put("sold", integer(l.product(), "sold") + l.quantity());
            }
            if (g.voucher() != null) {
                addOnce(strs(r.user, "collected"), str(g.voucher(), "id"));
                strs(r.user, "usedVouchers").add(str(g.voucher(), "id"));
            }
        }
        if (q.mallVoucher() != null) strs(r.user, "usedVouchers").add(str(q.mallVoucher(), "id"));
        if (!"false".equals(str(b, "clearCart"))) {
            List<Object> bought = maps(b, "items").stream().map(i -> i.get("productId")).toList();
            maps(r.user, "cart").removeIf(c -> bought.contains(c.get("productId")));
        }
        String tranId = "TX" + s.newId("").substring(1);
        s.transactions.put(tranId, obj("tranId", tranId, "amount", q.total(), "paid", paid, "order", order.get("id"), "user", r.user.get("id")));
        order.put("transactionId", tranId);
        String number = str(order, "mallOrderNumber"), link = s.link(str(order, "mall")) + "order/" + number;
        s.notify(r.user, "open_order", "Order " + number + " placed", paid ? "Your order has been placed." : "Your order is waiting for payment.",
                str(maps(maps(order, "tenantOrders").get(0), "items").get(0), "thumbnail"), link);
        Map<String, Object> rendered = s.order(order);
        Map<String, Object> out = obj("id", s.newId("checkout"), "mallOrder", rendered, "tenantOrders", rendered.get("tenantOrders"),
                "paymentMethod", method, "total", q.total(), "data", paid ? null : paymentLink(tranId, method, q.total(), number, link),
                "owner", obj("id", r.user.get("id"), "email", r.user.get("email"), "phoneNumber", r.user.get("phoneNumber")),
                "transactionId", tranId, "localId", localId);
        if (localId != null) s.checkoutsByLocalId.put(key, out);
        return out;
    }

    private Map<String, Object> paymentLink(String tranId, String method, double amount, String orderNumber, String orderLink) {
        String page = s.base + "pay/" + tranId;
        // The payment page is served from this backend's own base, the merchant id is a fixed
        // value, and the hash comes from s.token() rather than from a gateway signature over the
        // request fields.
        return obj("url", page, "hash", s.token(), "amount", amount, "tranId", tranId, "paymentOption", method.equals("khqr") ? "abapay_khqr" : "abapay",
                "requestTime", DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZoneOffset.UTC).format(Instant.now()),
                "returnUrl", page + "/return", "returnParams", orderNumber, "cancelUrl", page + "/cancel",
                "continueShoppingUrl", orderLink, "merchantId", "stand-in-merchant", "lifetime", 15);
    }

    private Object checkPayment(Req r) {
        Map<String, Object> tx = s.transactions.get(Req.required(r.json(), "tran_id"));
        // Only the transaction record kept here decides the status; no payment gateway is asked.
        if (tx == null || !r.user.get("id").equals(tx.get("user"))) return obj("status", 6, "description", "Transaction not found");
        return flag(tx, "paid") ? obj("status", 0, "description", "Approved") : obj("status", 2, "description", "Pending: not paid yet");
    }

    // ---- orders ----

    private List<Map<String, Object>> myOrders(Req r) {
        return s.all("orders").stream().filter(o -> r.user.get("id").equals(o.get("user")))
                .sorted(Comparator.comparing((Map<String, Object> o) -> str(o, "createdAt")).reversed()).toList();
    }

    private Object orders(Req r) {
        List<String> statuses = r.qs("statuses");
        return r.page(myOrders(r).stream().filter(o -> statuses.isEmpty() || statuses.contains(str(o, "status"))).map(s::order).toList());
    }

    private Map<String, Object> order(Req r) {
        String n = r.var("number");
        return myOrders(r).stream().filter(o -> n.equals(o.get("mallOrderNumber")) || n.equals(o.get("id"))).findFirst()
                .orElseThrow(() -> new Fail(404, "Order not found"));
    }

    private Object tracking(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        map(order(r).get("logs")).forEach((status, at) -> out.add(obj("status", status, "timestamp", Instant.parse(at.toString()).getEpochSecond(), "isDummy", false)));
        return out;
    }

    /** Only a "new" tenant order can be cancelled; its stock and voucher come back. */
    private Object cancelTenantOrder(Req r) {
        String reason = Req.required(r.json(), "reason");
        for (Map<String, Object> o : myOrders(r))
            for (Map<String, Object> to : maps(o, "tenantOrders")) {
                if (!r.var("number").equals(to.get("tenantOrderNumber"))) continue;
                if (!"new".equals(to.get("status"))) throw new Fail(400, "Only new orders can be cancelled");
                String now = Store.now();
                to.put("status", "cancelled");
                to.put("cancel", obj("reason", reason));
                map(to.get("logs")).put("cancelled", now);
                for (Map<String, Object> i : maps(to, "items")) {
                    Map<String, Object> p = s.find("products", str(i, "productId"));
                    p.put("stockQuantity", integer(p, "stockQuantity") + integer(i, "quantity"));
                    p.put("sold", Math.max(0, integer(p, "sold") - integer(i, "quantity")));
                }
                strs(r.user, "usedVouchers").remove(str(to, "tenantVoucher"));
                if (maps(o, "tenantOrders").stream().allMatch(t -> "cancelled".equals(t.get("status")))) {
                    Store.setStatus(o, "cancelled", now);
                    strs(r.user, "usedVouchers").remove(str(o, "mallVoucher"));
                }
                s.notify(r.user, "open_order", "Order " + to.get("tenantOrderNumber") + " cancelled", "Reason: " + reason, null,
                        s.link(str(o, "mall")) + "order/" + o.get("mallOrderNumber"));
                return true;
            }
        throw new Fail(404, "Order not found");
    }

    // ---- vouchers ----

    private Object collect(Req r) {
        Map<String, Object> v = s.need("tenantVouchers", r.var("id"), "Voucher");
        if (Store.expired(v)) throw new Fail(400, "The voucher " + str(v, "voucherCode") + " has expired");
        if (!addOnce(strs(r.user, "collected"), str(v, "id"))) throw new Fail(400, "You have already collected this voucher");
        return true;
    }

    /** Per store among the items, the voucher (collected or collectable) that takes the most off. */
    private Object defaultVouchers(Req r) {
        Quote q = s.quote(r.user, r.mall, maps(r.json(), "items"), "pickup", null);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Group g : q.groups()) {
            double amount = g.subTotal() - g.discountTotal();
            s.all("tenantVouchers").stream().filter(v -> g.tenant().get("id").equals(v.get("tenant")) && Store.voucherProblem(v, r.user, amount) == null)
                    .max(Comparator.comparingDouble(v -> Store.voucherOff(v, amount))).ifPresent(v -> out.add(s.tenantVoucher(v, r.user)));
        }
        return out;
    }

    private Object validateTenantVouchers(Req r) {
        Object body = r.bodyJson();
        if (!(body instanceof List<?> list)) throw new Fail(400, "A JSON array body is required");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list) {
            Map<String, Object> entry = map(o);
            for (Map<String, Object> item : maps(entry, "items")) {
                item.put("tenantVoucherId", str(entry, "tenantVoucherId"));
                item.put("isDefaultVoucher", flag(entry, "isDefaultVoucher"));
            }
            s.quote(r.user, r.mall, maps(entry, "items"), "pickup", null);
            out.add(s.tenantVoucher(s.need("tenantVouchers", Req.required(entry, "tenantVoucherId"), "Voucher"), r.user));
        }
        return out;
    }

    private Object validateMallVoucher(Req r) {
        Map<String, Object> b = r.json();
        Map<String, Object> v = s.need("mallVouchers", Req.required(b, "mallVoucherId"), "Voucher");
        if (!r.mall.get("id").equals(v.get("mall"))) throw new Fail(400, "The voucher " + str(v, "voucherCode") + " is not for this mall");
        String problem = Store.voucherProblem(v, r.user, num(b, "totalPrice"));
        if (problem != null) throw new Fail(400, problem);
        return s.mallVoucher(v, r.user);
    }

    /** type used / expired / valid (available, unused) filters; any other type (none, a mall id) keeps all. */
    private static boolean ofType(Map<String, Object> v, Map<String, Object> user, String type) {
        boolean used = strs(user, "usedVouchers").contains(str(v, "id"));
        if (type == null) return true;
        return switch (type) {
            case "used" -> used;
            case "expired" -> Store.expired(v);
            case "valid", "available", "unused" -> !used && !Store.expired(v);
            default -> true;
        };
    }

    private Object myTenantVouchers(Req r) {
        String tenant = r.q("tenantId");
        return r.page(strs(r.user, "collected").stream().map(id -> s.find("tenantVouchers", id))
                .filter(v -> tenant == null || tenant.equals(v.get("tenant")) || tenant.equals(str(s.find("tenants", str(v, "tenant")), "slug")))
                .filter(v -> ofType(v, r.user, r.q("type"))).map(v -> s.tenantVoucher(v, r.user)).toList());
    }

    /** The collected vouchers still usable, one group per store. */
    private Object myTenantVoucherGroups(Req r) {
        Map<String, List<Map<String, Object>>> byTenant = new LinkedHashMap<>();
        for (String id : strs(r.user, "collected")) {
            Map<String, Object> v = s.find("tenantVouchers", id);
            if (ofType(v, r.user, "valid")) byTenant.computeIfAbsent(str(v, "tenant"), k -> new ArrayList<>()).add(s.tenantVoucher(v, r.user));
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        byTenant.forEach((tid, vouchers) -> {
            Map<String, Object> t = s.tenant(s.find("tenants", tid));
            groups.add(obj("id", tid, "name", t.get("name"), "description", t.get("description"), "slug", t.get("slug"), "logo", t.get("logo"),
                    "cover", t.get("cover"), "mobileCover", t.get("mobileCover"), "vouchers", vouchers));
        });
        return r.page(groups);
    }

    /** The mall's vouchers (type may name another mall, or used / expired / valid). */
    private Object myMallVouchers(Req r) {
        String type = r.q("type");
        Map<String, Object> mall = type != null && s.find("malls", type) != null ? s.availableMall(type) : r.mall;
        return r.page(s.all("mallVouchers").stream().filter(v -> mall.get("id").equals(v.get("mall")) && ofType(v, r.user, type))
                .map(v -> s.mallVoucher(v, r.user)).toList());
    }

    // ---- wishlist, reviews ----

    private String product(Req r) {
        return str(s.need("products", r.var("slug"), "Product"), "id");
    }

    private static boolean addOnce(List<String> list, String id) {
        if (list.contains(id)) return false;
        list.add(0, id);
        return true;
    }

    private List<Map<String, Object>> products(List<String> ids, Map<String, Object> user) {
        return ids.stream().map(id -> s.find("products", id)).filter(p -> p != null).map(p -> s.product(p, user)).toList();
    }

    /** Products of the user's completed orders not yet reviewed. */
    private List<String> toReview(Map<String, Object> user) {
        List<String> out = new ArrayList<>();
        s.all("orders").stream().filter(o -> user.get("id").equals(o.get("user"))).forEach(o -> maps(o, "tenantOrders").stream()
                .filter(t -> "completed".equals(t.get("status"))).forEach(t -> maps(t, "items").stream()
                        .filter(i -> !flag(i, "reviewed") && !out.contains(str(i, "productId"))).forEach(i -> out.add(str(i, "productId")))));
        return out;
    }

    private List<Map<String, Object>> myReviews(Req r) {
        return s.all("reviews").stream().filter(x -> r.user.get("id").equals(x.get("user")))
                .sorted(Comparator.comparing((Map<String, Object> x) -> str(x, "createdAt")).reversed()).toList();
    }

    private Object reviewDetail(Req r) {
        Map<String, Object> x = s.need("reviews", r.var("id"), "Review");
        if (!r.user.get("id").equals(x.get("user")) && !flag(x, "visibleToPublic")) throw new Fail(404, "Review not found");
        return s.review(x, true);
    }

    /** A review of a product; the user's order lines of that product count as reviewed. */
    private Object writeReview(Req r) {
        Map<String, Object> b = r.json();
        Map<String, Object> p = s.need("products", Req.required(b, "productId"), "Product");
        double rating = num(b, "rating");
        if (rating < 1 || rating > 5) throw new Fail(400, "rating must be between 1 and 5");
        List<String> images = new ArrayList<>();
        for (Object id : b.get("imageIds") instanceof List<?> l ? l : List.of()) images.add(str(ownFile(r, String.valueOf(id)), "id"));
        String now = Store.now();
        Map<String, Object> x = obj("id", s.newId("review"), "user", r.user.get("id"), "product", p.get("id"), "rating", rating,
                "review", str(b, "review") == null ? "" : str(b, "review"), "visibleToPublic", !b.containsKey("visibleToPublic") || flag(b, "visibleToPublic"),
                "images", images, "createdAt", now, "updatedAt", now);
        s.all("reviews").add(x);
        s.all("orders").stream().filter(o -> r.user.get("id").equals(o.get("user"))).forEach(o -> maps(o, "tenantOrders")
                .forEach(t -> maps(t, "items").stream().filter(i -> p.get("id").equals(i.get("productId"))).forEach(i -> i.put("reviewed", true))));
        return s.review(x, true);
    }

    // ---- notifications and files ----

    private List<Map<String, Object>> notifications(Req r) {
        List<String> actions = r.qs("actions");
        return s.all("notifications").stream().filter(n -> r.user.get("id").equals(n.get("user")))
                .filter(n -> actions.isEmpty() || actions.contains(str(n, "action")))
                .sorted(Comparator.comparing((Map<String, Object> n) -> str(n, "createdAt")).reversed()).toList();
    }

    private Map<String, Object> ownFile(Req r, String id) {
        Map<String, Object> f = s.find("files", id);
        if (f == null || !r.user.get("id").equals(f.get("user"))) throw new Fail(404, "File not found");
        return f;
    }

    private Object upload(Req r) {
        Req.Part part = r.parts().stream().filter(p -> "file".equals(p.name())).findFirst()
                .orElseThrow(() -> new Fail(400, "The multipart body needs a part named file"));
        if (part.data().length == 0) throw new Fail(400, "The file is empty");
        String id = s.newId("file");
        s.all("files").add(obj("id", id, "user", r.user.get("id"), "name", part.filename() == null ? id : part.filename(), "type", part.contentType()));
        s.fileBytes.put(id, part.data());
        return s.file(id);
    }

    private Object deleteFile(Req r) {
        Map<String, Object> f = ownFile(r, r.var("id"));
        s.all("files").remove(f);
        s.fileBytes.remove(str(f, "id"));
        if (str(f, "id").equals(str(r.user, "photo"))) r.user.put("photo", null);
        return 1;
    }
}
