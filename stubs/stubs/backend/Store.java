/*
 * Stand-in backend (part of stubs.backend, see BackendServer): the in-memory state, seeded from
 * stubs/backend-seed.json, the pricing of cart lines, orders, and the JSON shapes of the app's
 * models (field names as the app's *JsonAdapter classes read them).
 */
package stubs.backend;

import static stubs.backend.Json.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import javax.imageio.ImageIO;

final class Store {
    /** Deeplinks use the app's R.string.host and the shape https://host/language/mall-slug/section/slug (see link). */
    static final String LINK = "https://mall.example.com/en/";
    static final Set<String> ACTIVE_ORDER = Set.of("pending", "new", "accepted", "ready_for_pickup", "drop_off", "shipping");
    private static final Set<String> IMAGE_KEYS = Set.of("image", "logo", "cover", "thumbnail");
    static final byte[] PLACEHOLDER_PNG = placeholderPng();

    final String base;
    private final Map<String, List<Map<String, Object>>> kinds = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, byte[]> fileBytes = new HashMap<>();
    final Map<String, Map<String, Object>> transactions = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> installations = new HashMap<>();
    final Map<String, Map<String, Object>> checkoutsByLocalId = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;
    private int tenantOrderNo = 2000;

    Store(String base, Path seedFile) throws IOException {
        this.base = base;
        Map<String, Object> seed = map(Json.parse(Files.readString(seedFile)));
        seed.forEach((k, v) -> {
            if (v instanceof List<?> && !k.equals("orders")) kinds.put(k, maps(seed, k));
        });
        all("files").forEach(f -> fileBytes.put(str(f, "id"), PLACEHOLDER_PNG));
        for (Map<String, Object> o : maps(seed, "orders")) seedOrder(o);
    }

    // ---- lookups ----

    List<Map<String, Object>> all(String kind) {
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** The entity of that kind whose id or slug is key, or null. */
    Map<String, Object> find(String kind, String key) {
        if (key == null) return null;
        for (Map<String, Object> e : all(kind))
            if (key.equals(str(e, "id")) || key.equals(str(e, "slug"))) return e;
        return null;
    }

    Map<String, Object> need(String kind, String key, String what) {
        Map<String, Object> e = find(kind, key);
        if (e == null) throw new Fail(404, what + " not found");
        return e;
    }

    String newId(String prefix) {
        return prefix + "-" + (++seq);
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    /** True when entity e is shown in that mall (no mall of its own means every mall). */
    static boolean inMall(Map<String, Object> e, Map<String, Object> mall) {
        String m = str(e, "mall");
        return m == null || mall == null || m.equals(str(mall, "id"));
    }

    /** The mall named by id or slug; a disabled or unknown mall answers 750. */
    Map<String, Object> availableMall(String key) {
        Map<String, Object> m = find("malls", key);
        if (m == null || !flag(m, "enabled")) throw new Fail(750, "The selected mall is not available");
        return m;
    }

    Map<String, Object> firstEnabledMall() {
        return all("malls").stream().filter(m -> flag(m, "enabled")).findFirst().orElseThrow(() -> new Fail(750, "No mall is available"));
    }

    /** The deeplink base of the mall with this id: the app reads the mall's slug from the path. */
    String link(String mallId) {
        return LINK + str(find("malls", mallId), "slug") + "/";
    }

    double setting(String key) {
        Map<String, Object> s = all("settings").stream().filter(x -> key.equals(str(x, "key"))).findFirst().orElse(null);
        return s == null ? 0 : num(s, "value");
    }

    // ---- images and simple entities ----

    /** A FileDto: an uploaded file by id, or else a seed image name served as the placeholder. */
    Map<String, Object> file(String name) {
        if (name == null) return null;
        Map<String, Object> f = find("files", name);
        String url = f != null ? base + "files/" + name : base + "images/" + name + ".png";
        return obj("id", f != null ? name : "img-" + name, "url", url, "name", f != null ? str(f, "name") : name + ".png",
                "type", f != null ? str(f, "type") : "image/png", "thumbnail", url);
    }

    List<Map<String, Object>> files(Object names) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (names instanceof Collection<?> c) c.forEach(n -> out.add(file(String.valueOf(n))));
        return out;
    }

    /** A seed entity as sent: its own fields, images as FileDto (plus the mobile twin), no mall/flags. */
    Map<String, Object> view(Map<String, Object> e) {
        Map<String, Object> out = new LinkedHashMap<>();
        e.forEach((k, v) -> {
            if (Set.of("mall", "featured", "enabled", "user").contains(k)) return;
            if (IMAGE_KEYS.contains(k)) {
                out.put(k, file((String) v));
                out.put("mobile" + Character.toUpperCase(k.charAt(0)) + k.substring(1), file((String) v));
            } else out.put(k, v);
        });
        return out;
    }

    Map<String, Object> mall(Map<String, Object> m) {
        return m == null ? null : obj("id", m.get("id"), "slug", m.get("slug"), "name", m.get("name"), "address", m.get("address"),
                "description", m.get("description"), "logo", file(str(m, "logo")), "image", file(str(m, "image")),
                "latitude", m.get("latitude"), "longitude", m.get("longitude"));
    }

    /** TenantDto and TenantDetailDto in one (the app's adapters skip the fields they do not know). */
    Map<String, Object> tenant(Map<String, Object> t) {
        if (t == null) return null;
        Map<String, Object> floor = find("floorMaps", str(t, "floorMap"));
        return obj("id", t.get("id"), "slug", t.get("slug"), "name", t.get("name"), "description", t.get("description"),
                "logo", file(str(t, "logo")), "cover", file(str(t, "cover")), "mobileCover", file(str(t, "cover")),
                "images", files(t.get("images")), "mobileImages", files(t.get("images")), "contactNumber", t.get("contactNumber"),
                "url", t.get("url"), "floorMap", floor == null ? null : view(floor), "hasVoucher", hasVoucher(t),
                "mall", mall(find("malls", str(t, "mall"))));
    }

    boolean hasVoucher(Map<String, Object> t) {
        return all("tenantVouchers").stream().anyMatch(v -> Objects.equals(str(v, "tenant"), str(t, "id")) && started(v) && !expired(v));
    }

    // ---- product categories ----

    List<Map<String, Object>> childCategories(String parentId) {
        return all("productCategories").stream().filter(c -> Objects.equals(str(c, "parent"), parentId)).toList();
    }

    /** The given category ids with all their descendants. */
    Set<String> withDescendants(Collection<String> ids) {
        Set<String> out = new HashSet<>();
        List<String> todo = new ArrayList<>(ids);
        while (!todo.isEmpty()) {
            String id = todo.remove(0);
            if (out.add(id)) childCategories(id).forEach(c -> todo.add(str(c, "id")));
        }
        return out;
    }

    /** A ProductCategoryDto with its children to the given depth. */
    Map<String, Object> category(Map<String, Object> c, int depth) {
        if (c == null) return null;
        int level = 1;
        for (Map<String, Object> p = find("productCategories", str(c, "parent")); p != null; p = find("productCategories", str(p, "parent"))) level++;
        List<Map<String, Object>> kids = childCategories(str(c, "id"));
        return obj("id", c.get("id"), "name", c.get("name"), "description", c.get("description"), "image", file(str(c, "image")),
                "mobileImage", file(str(c, "image")), "level", level, "hasChildren", !kids.isEmpty(), "specifications", null,
                "children", depth > 0 ? kids.stream().map(k -> category(k, depth - 1)).toList() : List.of());
    }

    // ---- products ----

    Map<String, Object> tenantOf(Map<String, Object> p) {
        return find("tenants", str(p, "tenant"));
    }

    String mallIdOf(Map<String, Object> p) {
        return str(tenantOf(p), "mall");
    }

    static double salePrice(Map<String, Object> p) {
        double price = num(p, "price"), d = num(p, "discount");
        if (d <= 0) return price;
        return money(Math.max(0, "percentage".equals(str(p, "discountType")) ? price * (1 - d / 100) : price - d));
    }

    double rating(Map<String, Object> p) {
        List<Map<String, Object>> rs = all("reviews").stream()
                .filter(r -> str(p, "id").equals(str(r, "product")) && flag(r, "visibleToPublic")).toList();
        return rs.isEmpty() ? 0 : Math.round(rs.stream().mapToDouble(r -> num(r, "rating")).average().orElse(0) * 10) / 10.0;
    }

    /** The products of a variant group (a product without a group is its own group). */
    List<Map<String, Object>> siblings(Map<String, Object> p) {
        String g = str(p, "group");
        return g == null ? List.of(p) : all("products").stream().filter(x -> g.equals(str(x, "group"))).toList();
    }

    /** A ProductDto (and the list fields of ProductDetailDto); user may be null. */
    Map<String, Object> product(Map<String, Object> p, Map<String, Object> user) {
        Map<String, Object> t = tenantOf(p);
        double price = num(p, "price"), d = num(p, "discount");
        int stock = integer(p, "stockQuantity");
        return obj("id", p.get("id"), "slug", p.get("slug"), "sku", p.get("sku"), "name", p.get("name"), "description", p.get("description"),
                "price", price, "salePrice", salePrice(p), "discount", d, "discountType", d > 0 ? p.get("discountType") : null,
                "rating", rating(p), "numberOfUnitSales", integer(p, "sold"), "stockQuantity", stock, "stock", stock > 0 ? "in_stock" : "out_of_stock",
                "thumbnail", file(str(p, "image")), "colorThumbnail", file(str(p, "colorImage")), "images", files(List.of(str(p, "image"))),
                "productAttributes", p.getOrDefault("attributes", List.of()), "enabled", true, "published", true, "adminEnabled", true,
                "allowSelection", p.get("group") != null, "type", p.get("group") != null ? "variant" : "simple",
                "url", link(str(t, "mall")) + "product/" + str(p, "slug") + "/" + str(t, "slug"), "tenant", tenant(t),
                "category", category(find("productCategories", str(p, "category")), 0),
                "isFavourite", user != null && strs(user, "wishlist").contains(str(p, "id")),
                "isInCart", user != null && maps(user, "cart").stream().anyMatch(c -> str(p, "id").equals(str(c, "productId"))));
    }

    /** A ProductDetailDto: the product plus variant options and siblings. */
    Map<String, Object> productDetail(Map<String, Object> p, Map<String, Object> user) {
        Map<String, Object> out = product(p, user);
        List<Map<String, Object>> sibs = siblings(p);
        out.put("options", options(p, sibs));
        out.put("siblings", sibs.size() < 2 ? List.of() : sibs.stream().map(s -> product(s, user)).toList());
        out.put("specsImages", List.of());
        out.put("shippingOrReturnPolicy", "Pick up at the mall counter or get it delivered. Unopened items can be returned within 7 days.");
        return out;
    }

    /** One option per attribute name; each value points at the sibling that differs from p only there. */
    private List<Map<String, Object>> options(Map<String, Object> p, List<Map<String, Object>> sibs) {
        if (sibs.size() < 2) return List.of();
        Map<String, String> mine = attrs(p);
        List<Map<String, Object>> out = new ArrayList<>();
        for (String name : mine.keySet()) {
            Map<String, Map<String, Object>> values = new LinkedHashMap<>();
            for (Map<String, Object> s : sibs) {
                String v = attrs(s).get(name);
                Map<String, String> want = new HashMap<>(mine);
                want.put(name, v);
                if (v != null && (!values.containsKey(v) || attrs(s).equals(want)))
                    values.put(v, obj("name", v, "productId", s.get("id"), "thumbnail", file(str(s, "image"))));
            }
            out.add(obj("name", name, "values", new ArrayList<>(values.values())));
        }
        return out;
    }

    private static Map<String, String> attrs(Map<String, Object> p) {
        Map<String, String> out = new LinkedHashMap<>();
        maps(p, "attributes").forEach(a -> out.put(str(a, "name"), str(a, "value")));
        return out;
    }

    // ---- vouchers ----

    static boolean started(Map<String, Object> v) {
        return str(v, "startDate") == null || Instant.parse(str(v, "startDate")).isBefore(Instant.now());
    }

    static boolean expired(Map<String, Object> v) {
        return str(v, "endDate") != null && Instant.parse(str(v, "endDate")).isBefore(Instant.now());
    }

    static double voucherOff(Map<String, Object> v, double amount) {
        double off = "percentage".equals(str(v, "discountType")) ? amount * num(v, "amount") / 100 : num(v, "amount");
        return money(Math.min(off, amount));
    }

    /** Why v cannot be used on that amount, or null when it can. */
    static String voucherProblem(Map<String, Object> v, Map<String, Object> user, double amount) {
        if (!started(v)) return "The voucher " + str(v, "voucherCode") + " is not active yet";
        if (expired(v)) return "The voucher " + str(v, "voucherCode") + " has expired";
        if (user != null && strs(user, "usedVouchers").contains(str(v, "id"))) return "The voucher " + str(v, "voucherCode") + " has already been used";
        if (amount < num(v, "minOrder")) return "Spend at least $" + str(v, "minOrder") + " to use the voucher " + str(v, "voucherCode");
        return null;
    }

    Map<String, Object> mallVoucher(Map<String, Object> v, Map<String, Object> user) {
        if (v == null) return null;
        boolean used = user != null && strs(user, "usedVouchers").contains(str(v, "id"));
        return obj("id", v.get("id"), "title", v.get("title"), "amount", v.get("amount"), "minOrder", v.get("minOrder"),
                "discountType", v.get("discountType"), "startDate", v.get("startDate"), "endDate", v.get("endDate"),
                "voucherCode", v.get("voucherCode"), "isUsed", used, "isValid", started(v) && !expired(v) && !used);
    }

    Map<String, Object> tenantVoucher(Map<String, Object> v, Map<String, Object> user) {
        if (v == null) return null;
        Map<String, Object> out = mallVoucher(v, user);
        out.put("tenant", tenant(find("tenants", str(v, "tenant"))));
        out.put("createdAt", v.getOrDefault("createdAt", v.get("startDate")));
        out.put("updatedAt", v.getOrDefault("updatedAt", v.getOrDefault("createdAt", v.get("startDate"))));
        out.put("isCollected", user != null && strs(user, "collected").contains(str(v, "id")));
        return out;
    }

    // ---- users ----

    Map<String, Object> profile(Map<String, Object> u) {
        return obj("id", u.get("id"), "fullName", u.get("fullName"), "email", u.get("email"), "phoneNumber", u.get("phoneNumber"),
                "gender", u.get("gender"), "dateOfBirth", u.get("dateOfBirth"), "languageCode", u.getOrDefault("languageCode", "en"),
                "photo", file(str(u, "photo")), "roleNames", u.getOrDefault("roleNames", List.of("customer")),
                "mall", mall(find("malls", str(u, "mall"))), "linkedProviders", linkedProviders(u));
    }

    static List<String> linkedProviders(Map<String, Object> u) {
        List<String> out = new ArrayList<>();
        for (String identity : strs(u, "identities")) {
            String provider = identity.substring(0, identity.indexOf(':'));
            if (!out.contains(provider)) out.add(provider);
        }
        if (str(u, "phoneNumber") != null && !out.contains("phone")) out.add("phone");
        return out;
    }

    Map<String, Object> userByPhone(String phone) {
        return all("users").stream().filter(u -> phone.equals(str(u, "phoneNumber"))).findFirst().orElse(null);
    }

    Map<String, Object> userBySession(String token) {
        return token == null ? null : find("users", sessions.get(token));
    }

    String newSession(Map<String, Object> user) {
        String t = token();
        sessions.put(t, str(user, "id"));
        return t;
    }

    void notify(Map<String, Object> user, String action, String title, String message, String image, String deeplink) {
        all("notifications").add(0, obj("id", newId("noti"), "user", user.get("id"), "action", action, "title", title, "message", message,
                "image", image, "deeplink", deeplink, "status", "unseen", "createdAt", now()));
    }

    Map<String, Object> notification(Map<String, Object> n) {
        return obj("id", n.get("id"), "title", n.get("title"), "message", n.get("message"), "image", file(str(n, "image")),
                "action", n.get("action"), "status", n.get("status"), "data", obj("deeplink", n.get("deeplink")),
                "createdAt", n.get("createdAt"), "updateAt", n.getOrDefault("updateAt", n.get("createdAt")));
    }

    /** A review as ProductDetailReviewDto / ProductReviewDetailDto / ProductReviewDto (product when asked). */
    Map<String, Object> review(Map<String, Object> x, boolean withProduct) {
        Map<String, Object> owner = find("users", str(x, "user"));
        return obj("id", x.get("id"), "rating", x.get("rating"), "review", x.get("review"), "images", files(x.get("images")),
                "visibleToPublic", flag(x, "visibleToPublic"), "createdAt", x.get("createdAt"), "updatedAt", x.getOrDefault("updatedAt", x.get("createdAt")),
                "owner", owner == null ? null : obj("id", owner.get("id"), "fullName", owner.get("fullName"), "photo", file(str(owner, "photo"))),
                "product", withProduct ? product(find("products", str(x, "product")), owner) : null);
    }

    // ---- pricing and orders ----

    record Line(Map<String, Object> product, int quantity) {}

    record Group(Map<String, Object> tenant, List<Line> lines, double subTotal, double discountTotal,
                 Map<String, Object> voucher, double voucherTotal, double total) {}

    record Quote(List<Group> groups, Map<String, Object> mallVoucher, double mallVoucherTotal, double shippingTotal,
                 double subTotal, double discountTotal, double voucherTotal, double total) {}

    /** Prices cart lines in one mall: per tenant (sale prices, tenant voucher), then mall voucher and shipping. */
    Quote quote(Map<String, Object> user, Map<String, Object> mall, List<Map<String, Object>> items, String type, String mallVoucherId) {
        if (items == null || items.isEmpty()) throw new Fail(400, "items must not be empty");
        if (!"pickup".equals(type) && !"delivery".equals(type)) throw new Fail(400, "type must be pickup or delivery");
        Map<String, List<Map<String, Object>>> byTenant = new LinkedHashMap<>();
        for (Map<String, Object> item : items) {
            Map<String, Object> p = need("products", str(item, "productId"), "Product " + str(item, "productId"));
            int q = integer(item, "quantity");
            if (q < 1) throw new Fail(400, "quantity must be at least 1");
            if (!str(mall, "id").equals(mallIdOf(p))) throw new Fail(400, str(p, "name") + " is not sold in " + str(mall, "name"));
            if (q > integer(p, "stockQuantity")) throw new Fail(400, "Only " + integer(p, "stockQuantity") + " left of " + str(p, "name"));
            byTenant.computeIfAbsent(str(p, "tenant"), k -> new ArrayList<>()).add(item);
        }
        List<Group> groups = new ArrayList<>();
        double tenantsTotal = 0, sub = 0, disc = 0, vouchers = 0;
        for (Map.Entry<String, List<Map<String, Object>>> e : byTenant.entrySet()) {
            List<Line> lines = new ArrayList<>();
            double gSub = 0, gDisc = 0;
            String voucherId = null;
            boolean isDefault = false;
            for (Map<String, Object> item : e.getValue()) {
                Map<String, Object> p = find("products", str(item, "productId"));
                int q = integer(item, "quantity");
                lines.add(new Line(p, q));
                gSub += num(p, "price") * q;
                gDisc += (num(p, "price") - salePrice(p)) * q;
                if (voucherId == null) voucherId = str(item, "tenantVoucherId");
                isDefault |= flag(item, "isDefaultVoucher");
            }
            double afterDiscount = money(gSub - gDisc);
            Map<String, Object> v = voucherId == null ? null : need("tenantVouchers", voucherId, "Voucher");
            double off = 0;
            if (v != null) {
                if (!e.getKey().equals(str(v, "tenant"))) throw new Fail(400, "The voucher " + str(v, "voucherCode") + " is not for this store");
                if (!isDefault && !strs(user, "collected").contains(str(v, "id"))) throw new Fail(400, "Collect the voucher " + str(v, "voucherCode") + " first");
                String problem = voucherProblem(v, user, afterDiscount);
                if (problem != null) throw new Fail(400, problem);
                off = voucherOff(v, afterDiscount);
            }
            Group g = new Group(find("tenants", e.getKey()), lines, money(gSub), money(gDisc), v, off, money(afterDiscount - off));
            groups.add(g);
            tenantsTotal += g.total();
            sub += g.subTotal();
            disc += g.discountTotal();
            vouchers += off;
        }
        Map<String, Object> mv = mallVoucherId == null ? null : need("mallVouchers", mallVoucherId, "Mall voucher");
        double mallOff = 0;
        if (mv != null) {
            if (!str(mall, "id").equals(str(mv, "mall"))) throw new Fail(400, "The voucher " + str(mv, "voucherCode") + " is not for this mall");
            String problem = voucherProblem(mv, user, money(tenantsTotal));
            if (problem != null) throw new Fail(400, problem);
            mallOff = voucherOff(mv, money(tenantsTotal));
        }
        double shipping = "delivery".equals(type) ? setting("ShippingFee") : 0;
        return new Quote(groups, mv, mallOff, shipping, money(sub), money(disc), money(vouchers), money(tenantsTotal - mallOff + shipping));
    }

    /** Makes a mall order (with one tenant order per store) from a quote, in the given status. */
    Map<String, Object> createOrder(Map<String, Object> user, Map<String, Object> mall, Quote q, String type, String paymentMethod,
                                    Map<String, Object> address, String status, String createdAt) {
        List<Map<String, Object>> tenantOrders = new ArrayList<>();
        for (Group g : q.groups()) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Line l : g.lines()) {
                Map<String, Object> p = l.product();
                double price = num(p, "price"), sale = salePrice(p);
                items.add(obj("id", newId("order-item"), "productId", p.get("id"), "productName", p.get("name"), "productSlug", p.get("slug"),
                        "productEnabled", true, "reviewed", false, "thumbnail", p.get("image"), "colorThumbnail", p.get("colorImage"),
                        "productAttributes", p.getOrDefault("attributes", List.of()), "quantity", l.quantity(), "unitPrice", price,
                        "unitSalePrice", sale, "discountTotal", money((price - sale) * l.quantity()), "subTotal", money(price * l.quantity()),
                        "total", money(sale * l.quantity())));
            }
            Map<String, Object> v = g.voucher();
            tenantOrders.add(obj("id", newId("tenant-order"), "tenantOrderNumber", "TO-" + (++tenantOrderNo), "tenant", str(g.tenant(), "id"),
                    "status", status, "logs", obj(status, createdAt), "items", items, "discountTotal", g.discountTotal(),
                    "voucherTotal", g.voucherTotal(), "subTotal", g.subTotal(), "total", g.total(), "cancel", null, "reject", null,
                    "tenantVoucher", str(v, "id"), "tenantVoucherData", v == null ? null : obj("total", money(g.subTotal() - g.discountTotal()),
                            "amount", v.get("amount"), "discount", g.voucherTotal(), "voucherId", v.get("id"), "voucherCode", v.get("voucherCode"),
                            "discountType", v.get("discountType"))));
        }
        Map<String, Object> mv = q.mallVoucher();
        Map<String, Object> order = obj("id", newId("mall-order"), "mallOrderNumber", "MO-" + (1001 + all("orders").size()),
                "user", user.get("id"), "mall", mall.get("id"), "type", type, "status", status, "logs", obj(status, createdAt),
                "paymentMethod", paymentMethod, "paymentStatus", "pending".equals(status) ? "unpaid" : "paid",
                "transactionId", null, "shippingAddress", address == null ? null : Json.copy(address), "subTotal", q.subTotal(),
                "shippingTotal", q.shippingTotal(), "discountTotal", q.discountTotal(), "voucherTotal", q.voucherTotal(), "total", q.total(),
                "mallVoucher", str(mv, "id"), "mallVoucherData", mv == null ? null : obj("total", money(q.total() + q.mallVoucherTotal() - q.shippingTotal()),
                        "amount", mv.get("amount"), "discount", q.mallVoucherTotal(), "voucherId", mv.get("id"), "voucherCode", mv.get("voucherCode"),
                        "discountType", mv.get("discountType")),
                "nham24Data", null, "createdAt", createdAt, "tenantOrders", tenantOrders);
        all("orders").add(order);
        return order;
    }

    /** A seed order goes through the same pricing; its status history is laid out before its status. */
    private void seedOrder(Map<String, Object> o) {
        Map<String, Object> user = find("users", str(o, "user")), mall = find("malls", str(o, "mall"));
        Map<String, Object> address = maps(user, "addresses").stream().filter(a -> str(a, "id").equals(str(o, "address"))).findFirst().orElse(null);
        Quote q = quote(user, mall, maps(o, "items"), str(o, "type"), null);
        Map<String, Object> order = createOrder(user, mall, q, str(o, "type"), str(o, "paymentMethod"), address, "new", str(o, "createdAt"));
        order.put("nham24Data", o.get("nham24Data"));
        Instant t = Instant.parse(str(o, "createdAt"));
        List<String> path = switch (str(o, "status")) {
            case "shipping" -> List.of("accepted", "shipping");
            case "completed" -> List.of("accepted", "ready_for_pickup", "completed");
            default -> List.of();
        };
        for (String s : path) setStatus(order, s, (t = t.plus(3, ChronoUnit.HOURS)).toString());
        for (Map<String, Object> to : maps(order, "tenantOrders"))
            for (Map<String, Object> item : maps(to, "items"))
                item.put("reviewed", all("reviews").stream().anyMatch(r -> str(user, "id").equals(str(r, "user")) && str(item, "productId").equals(str(r, "product"))));
    }

    /** Moves a mall order and its tenant orders that are not cancelled or rejected to a status. */
    static void setStatus(Map<String, Object> order, String status, String at) {
        order.put("status", status);
        map(order.get("logs")).put(status, at);
        for (Map<String, Object> to : maps(order, "tenantOrders")) {
            if (Set.of("cancelled", "rejected").contains(str(to, "status"))) continue;
            to.put("status", status);
            map(to.get("logs")).put(status, at);
        }
    }

    /** A MallOrderDto / MallOrderDetailDto with its tenant orders, stores and items. */
    Map<String, Object> order(Map<String, Object> o) {
        Map<String, Object> user = find("users", str(o, "user"));
        Map<String, Object> out = new LinkedHashMap<>(o);
        out.remove("user");
        out.put("mall", mall(find("malls", str(o, "mall"))));
        out.put("qrCode", file("qr-" + str(o, "mallOrderNumber")));
        out.put("mallVoucher", mallVoucher(find("mallVouchers", str(o, "mallVoucher")), user));
        boolean delivery = "delivery".equals(str(o, "type"));
        Instant created = Instant.parse(str(o, "createdAt"));
        out.put("minEstimatedDeliveryDate", delivery ? created.plus(1, ChronoUnit.DAYS).toString() : null);
        out.put("maxEstimatedDeliveryDate", delivery ? created.plus(3, ChronoUnit.DAYS).toString() : null);
        List<Map<String, Object>> tos = new ArrayList<>();
        for (Map<String, Object> to : maps(o, "tenantOrders")) {
            Map<String, Object> t = new LinkedHashMap<>(to);
            t.put("tenant", tenant(find("tenants", str(to, "tenant"))));
            t.put("tenantVoucher", tenantVoucher(find("tenantVouchers", str(to, "tenantVoucher")), user));
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> i : maps(to, "items")) {
                Map<String, Object> x = new LinkedHashMap<>(i);
                x.put("thumbnail", file(str(i, "thumbnail")));
                x.put("colorThumbnail", file(str(i, "colorThumbnail")));
                items.add(x);
            }
            t.put("items", items);
            t.put("reviewed", items.stream().allMatch(i -> flag(i, "reviewed")));
            tos.add(t);
        }
        out.put("tenantOrders", tos);
        return out;
    }

    /** Marks a payment transaction paid; its pending order becomes new. */
    void markPaid(String tranId) {
        Map<String, Object> tx = transactions.get(tranId);
        if (tx == null) throw new IllegalArgumentException("No transaction " + tranId);
        tx.put("paid", true);
        Map<String, Object> order = find("orders", str(tx, "order"));
        order.put("paymentStatus", "paid");
        if ("pending".equals(str(order, "status"))) setStatus(order, "new", now());
    }

    private static byte[] placeholderPng() {
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, new Color(0xB6, 0x00, 0x81).getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
