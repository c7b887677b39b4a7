/*
 * Stand-in backend (part of stubs.backend, see BackendServer): the public catalogue - malls, home
 * content, settings, tenants, product categories, products (search, filters, sort, paging),
 * product reviews, a tenant's vouchers and delivery availability.
 */
package stubs.backend;

import static stubs.backend.BackendServer.MALL;
import static stubs.backend.BackendServer.OPTIONAL_USER;
import static stubs.backend.Json.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import stubs.backend.BackendServer.Req;

final class Catalog {
    private final Store s;

    Catalog(Store store) {
        this.s = store;
    }

    void register(BackendServer b) {
        b.route("GET", "v1/malls", 0, r -> r.page(s.all("malls").stream().filter(m -> flag(m, "enabled")).map(s::mall).toList()));
        b.route("POST", "v1/malls/{slug}/views", 0, r -> countView(s.availableMall(r.var("slug"))));
        b.route("GET", "v1/setting", 0, r -> s.all("settings").stream().map(s::view).toList());
        b.route("GET", "v1/banners-onboard", 0, r -> r.page(s.all("onboardBanners").stream().map(s::view).toList()));
        b.route("GET", "v1/trending-search", MALL, r -> r.page(inMall("trending", r)));
        b.route("GET", "v1/floor-map", MALL, r -> inMall("floorMaps", r));
        b.route("GET", "v1/floor-map/{id}/tenants", MALL, this::floorTenants);
        b.route("GET", "v1/banners", MALL, r -> inMall("banners", r).stream().filter(x -> r.q("type") == null || r.q("type").equals(x.get("type"))).toList());
        b.route("GET", "v1/home-section-title", MALL, r -> inMall("homeTitles", r));
        b.route("GET", "v1/menus", MALL, r -> inMall("menus", r));
        b.route("GET", "v1/mall-service-menus", MALL, r -> inMall("mallServiceMenus", r));
        b.route("GET", "v1/galleries", MALL, r -> r.page(newestFirst(inMall("galleries", r)).stream().filter(g -> matches(r.q("searchText"), g.get("title"), g.get("content"))).toList()));
        b.route("GET", "v1/promotions", MALL, r -> r.page(newestFirst(inMall("promotions", r))));
        b.route("GET", "v1/promotions/{id}", MALL, r -> inMall("promotions", r).stream().filter(p -> r.var("id").equals(p.get("id"))).findFirst().orElseThrow(() -> new Fail(404, "Promotion not found")));
        b.route("GET", "v1/pickup-counter", MALL, this::pickupCounter);
        b.route("POST", "logistic/v1/booking/validate", 0, this::deliveryAvailable);
        b.route("PUT", "v1/installations/{id}", OPTIONAL_USER, this::installation);

        b.route("GET", "v1/tenant-categories", 0, r -> r.page(s.all("tenantCategories").stream().map(s::view).toList()));
        b.route("GET", "v1/tenant-categories/featured", 0, r -> s.all("tenantCategories").stream().filter(c -> flag(c, "featured")).map(s::view).toList());
        b.route("GET", "v1/tenants", MALL, r -> r.page(tenants(r).stream().map(s::tenant).toList()));
        b.route("GET", "v1/tenants/global", 0, this::globalTenants);
        b.route("GET", "v1/tenants/featured", MALL, r -> mallTenants(r).stream().filter(t -> flag(t, "featured")).map(s::tenant).toList());
        b.route("GET", "v1/tenants/discount", MALL, this::discountTenants);
        b.route("GET", "v1/tenants/{slug}", 0, r -> s.tenant(tenant(r.var("slug"))));
        b.route("POST", "v1/tenants/{slug}/views", 0, r -> countView(tenant(r.var("slug"))));
        b.route("GET", "v1/tenants/{slug}/vouchers", OPTIONAL_USER, this::tenantVouchers);

        b.route("GET", "v1/product-categories", 0, this::categories);
        b.route("GET", "v1/product-categories/children", MALL, this::categoryChildren);
        b.route("POST", "v1/product-categories/{id}/views", 0, r -> countView(s.need("productCategories", r.var("id"), "Category")));
        b.route("GET", "v1/products", MALL | OPTIONAL_USER, r -> r.page(rows(filter(r, mallProducts(r)), r)));
        b.route("GET", "v1/products/for-you", MALL | OPTIONAL_USER, r -> r.page(rows(forYou(r), r)));
        b.route("GET", "v1/products/{slug}", OPTIONAL_USER, this::productDetail);
        b.route("GET", "v1/products/{slug}/related", MALL | OPTIONAL_USER, this::related);
        b.route("POST", "v1/products/{slug}/views", OPTIONAL_USER, this::productView);
        b.route("GET", "v1/products/{slug}/reviews", 0, this::productReviews);
    }

    // ---- malls and home ----

    private boolean countView(Map<String, Object> e) {
        e.put("views", integer(e, "views") + 1);
        return true;
    }

    private List<Map<String, Object>> inMall(String kind, Req r) {
        return s.all(kind).stream().filter(e -> Store.inMall(e, r.mall)).map(s::view).toList();
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        return rows.stream().sorted(Comparator.comparing((Map<String, Object> x) -> String.valueOf(x.get("createdAt"))).reversed()).toList();
    }

    /** True when every word of text occurs in one of the fields (case-insensitive); a null text matches all. */
    static boolean matches(String text, Object... fields) {
        if (text == null) return true;
        StringBuilder all = new StringBuilder();
        for (Object f : fields) all.append(' ').append(f == null ? "" : f.toString().toLowerCase());
        for (String word : text.toLowerCase().split("\\s+")) if (!all.toString().contains(word)) return false;
        return true;
    }

    private Object pickupCounter(Req r) {
        Map<String, Object> mall = r.q("mallSlug") == null ? r.mall : s.availableMall(r.q("mallSlug"));
        Map<String, Object> c = s.all("pickupCounters").stream().filter(x -> Store.inMall(x, mall)).findFirst()
                .orElseThrow(() -> new Fail(404, "This mall has no pickup counter"));
        Map<String, Object> out = s.view(c);
        out.put("mall", s.mall(mall));
        return out;
    }

    /** Delivery reaches drop-off points within 20 km of the pick-up point. */
    private Object deliveryAvailable(Req r) {
        Map<String, Object> b = r.json();
        for (String k : List.of("pickUpLat", "pickUpLng", "dropOffLat", "dropOffLng"))
            if (numOrNull(b, k) == null) throw new Fail(400, k + " is required");
        double dLat = Math.toRadians(num(b, "dropOffLat") - num(b, "pickUpLat")), dLng = Math.toRadians(num(b, "dropOffLng") - num(b, "pickUpLng"));
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(num(b, "pickUpLat"))) * Math.cos(Math.toRadians(num(b, "dropOffLat"))) * Math.pow(Math.sin(dLng / 2), 2);
        double km = 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return obj("available", km <= 20);
    }

    private Object installation(Req r) {
        Map<String, Object> b = r.json();
        Req.required(b, "registrationToken");
        b.put("id", r.var("id"));
        Map<String, Object> stored = map(Json.copy(b));
        stored.put("user", r.user == null ? null : r.user.get("id"));
        s.installations.put(r.var("id"), stored);
        return b;
    }

    // ---- tenants ----

    private Map<String, Object> tenant(String key) {
        Map<String, Object> t = s.need("tenants", key, "Store");
        if (!flag(s.find("malls", str(t, "mall")), "enabled")) throw new Fail(750, "The store's mall is not available");
        return t;
    }

    private List<Map<String, Object>> mallTenants(Req r) {
        return s.all("tenants").stream().filter(t -> Store.inMall(t, r.mall)).toList();
    }

    private static boolean tenantMatches(Map<String, Object> t, String text) {
        return matches(text, t.get("name"), t.get("description"));
    }

    /** v1/tenants: text, tenant categories, and the product categories of their products. */
    private List<Map<String, Object>> tenants(Req r) {
        List<String> cats = r.qs("categoryIds");
        List<String> productCats = new ArrayList<>(r.qs("productCategoryIds"));
        productCats.addAll(r.qs("productCategoryId"));
        Set<String> pcs = s.withDescendants(productCats);
        return mallTenants(r).stream()
                .filter(t -> tenantMatches(t, r.q("searchText")))
                .filter(t -> cats.isEmpty() || strs(t, "categories").stream().anyMatch(cats::contains))
                .filter(t -> pcs.isEmpty() || s.all("products").stream().anyMatch(p -> t.get("id").equals(p.get("tenant")) && pcs.contains(str(p, "category"))))
                .toList();
    }

    private Object floorTenants(Req r) {
        Map<String, Object> floor = s.need("floorMaps", r.var("id"), "Floor");
        return r.page(mallTenants(r).stream().filter(t -> floor.get("id").equals(t.get("floorMap")))
                .filter(t -> tenantMatches(t, r.q("searchText"))).map(s::tenant).toList());
    }

    private Object globalTenants(Req r) {
        return r.page(s.all("tenants").stream().filter(t -> flag(s.find("malls", str(t, "mall")), "enabled"))
                .filter(t -> tenantMatches(t, r.q("searchText"))).map(s::tenant).toList());
    }

    /** Stores with discounted products; categoryIds names store categories or product categories. */
    private Object discountTenants(Req r) {
        List<String> cats = r.qs("categoryIds");
        Set<String> pcs = s.withDescendants(cats);
        return mallTenants(r).stream().filter(t -> tenantMatches(t, r.q("searchText"))).filter(t -> {
            List<Map<String, Object>> discounted = s.all("products").stream().filter(p -> t.get("id").equals(p.get("tenant")) && num(p, "discount") > 0).toList();
            return !discounted.isEmpty() && (cats.isEmpty() || strs(t, "categories").stream().anyMatch(cats::contains)
                    || discounted.stream().anyMatch(p -> pcs.contains(str(p, "category"))));
        }).map(s::tenant).toList();
    }

    private Object tenantVouchers(Req r) {
        Map<String, Object> t = tenant(r.var("slug"));
        return s.all("tenantVouchers").stream().filter(v -> t.get("id").equals(v.get("tenant")) && Store.started(v) && !Store.expired(v))
                .map(v -> s.tenantVoucher(v, r.user)).toList();
    }

    // ---- product categories ----

    /** Top-level categories with children to `descendants` levels; tenantSlugs keeps those their products use. */
    private Object categories(Req r) {
        Set<String> used = categoriesOf(r.qs("tenantSlugs"), null, null);
        List<Map<String, Object>> roots = s.childCategories(null).stream().filter(c -> used == null || hasUsed(c, used)).toList();
        int from = Math.min(roots.size(), Math.max(0, r.qi("offset", 0)));
        return roots.subList(from, Math.min(roots.size(), from + Math.max(0, r.qi("limit", 100)))).stream()
                .map(c -> prune(s.category(c, r.qi("descendants", 1)), used)).toList();
    }

    /** Leaf categories that have products in the mall (of tenantSlugs, discounted or not). */
    private Object categoryChildren(Req r) {
        Set<String> used = categoriesOf(r.qs("tenantSlugs"), r.mall, discountFilter(r.q("discounted")));
        return s.all("productCategories").stream().filter(c -> s.childCategories(str(c, "id")).isEmpty())
                .filter(c -> used.contains(str(c, "id")))
                .map(c -> s.category(c, 0)).toList();
    }

    /** The categories of the products of those stores / that mall; null when there is no filter at all. */
    private Set<String> categoriesOf(List<String> tenantSlugs, Map<String, Object> mall, Predicate<Map<String, Object>> discount) {
        if (tenantSlugs.isEmpty() && mall == null && discount == null) return null;
        Set<String> out = new HashSet<>();
        for (Map<String, Object> p : s.all("products")) {
            Map<String, Object> t = s.tenantOf(p);
            if ((tenantSlugs.isEmpty() || tenantSlugs.contains(str(t, "slug")) || tenantSlugs.contains(str(t, "id")))
                    && (mall == null || Objects.equals(str(t, "mall"), str(mall, "id"))) && (discount == null || discount.test(p)))
                out.add(str(p, "category"));
        }
        return out;
    }

    private boolean hasUsed(Map<String, Object> c, Set<String> used) {
        return s.withDescendants(List.of(str(c, "id"))).stream().anyMatch(used::contains);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> prune(Map<String, Object> rendered, Set<String> used) {
        if (used == null) return rendered;
        List<Map<String, Object>> kids = ((List<Map<String, Object>>) rendered.get("children")).stream()
                .filter(k -> hasUsed(s.find("productCategories", str(k, "id")), used)).map(k -> prune(k, used)).toList();
        rendered.put("children", kids);
        return rendered;
    }

    // ---- products ----

    private List<Map<String, Object>> mallProducts(Req r) {
        return s.all("products").stream().filter(p -> Objects.equals(s.mallIdOf(p), str(r.mall, "id"))).toList();
    }

    private List<Map<String, Object>> rows(List<Map<String, Object>> products, Req r) {
        return products.stream().map(p -> s.product(p, r.user)).toList();
    }

    private static Predicate<Map<String, Object>> discountFilter(String discounted) {
        if (discounted == null) return null;
        return switch (discounted) {
            case "discount" -> p -> num(p, "discount") > 0;
            case "no-discount" -> p -> num(p, "discount") <= 0;
            default -> throw new Fail(400, "discounted must be discount or no-discount");
        };
    }

    /** The query's filters, one product per variant group, then its sort (seed order when none). */
    List<Map<String, Object>> filter(Req r, List<Map<String, Object>> products) {
        Double min = r.qd("minPrice"), max = r.qd("maxPrice"), minRating = r.qd("minRating");
        Set<String> cats = s.withDescendants(r.qs("categoryIds"));
        List<String> tenants = r.qs("tenantSlugs");
        Predicate<Map<String, Object>> discount = discountFilter(r.q("discounted"));
        Set<String> groups = new HashSet<>();
        List<Map<String, Object>> out = products.stream()
                .filter(p -> matches(r.q("searchText"), p.get("name"), p.get("description"), p.get("sku"), str(s.tenantOf(p), "name")))
                .filter(p -> min == null || Store.salePrice(p) >= min)
                .filter(p -> max == null || Store.salePrice(p) <= max)
                .filter(p -> minRating == null || s.rating(p) >= minRating)
                .filter(p -> cats.isEmpty() || cats.contains(str(p, "category")))
                .filter(p -> tenants.isEmpty() || tenants.contains(str(s.tenantOf(p), "slug")) || tenants.contains(str(p, "tenant")))
                .filter(p -> discount == null || discount.test(p))
                .filter(p -> p.get("group") == null || groups.add(str(p, "group")))
                .toList();
        Comparator<Map<String, Object>> order = sort(r.q("sort"));
        return order == null ? out : out.stream().sorted(order).toList();
    }

    private Comparator<Map<String, Object>> sort(String code) {
        if (code == null) return null;
        return switch (code) {
            case "most-popular" -> Comparator.comparingDouble((Map<String, Object> p) -> s.rating(p)).thenComparingDouble(p -> num(p, "sold")).reversed();
            case "newest" -> Comparator.comparing((Map<String, Object> p) -> str(p, "createdAt")).reversed();
            case "lowest-price" -> Comparator.comparingDouble(Store::salePrice);
            case "highest-price" -> Comparator.comparingDouble(Store::salePrice).reversed();
            case "most-sales" -> Comparator.comparingDouble((Map<String, Object> p) -> num(p, "sold")).reversed();
            case "most-viewed" -> Comparator.comparingDouble((Map<String, Object> p) -> num(p, "views")).reversed();
            default -> throw new Fail(400, "Unknown sort " + code);
        };
    }

    /** Without a sort: products in the categories the user viewed, wished for or ordered come first, then best sellers. */
    private List<Map<String, Object>> forYou(Req r) {
        List<Map<String, Object>> out = filter(r, mallProducts(r));
        if (r.q("sort") != null) return out;
        Set<String> liked = new HashSet<>();
        if (r.user != null) {
            List<String> ids = new ArrayList<>(strs(r.user, "recentlyViewed"));
            ids.addAll(strs(r.user, "wishlist"));
            s.all("orders").stream().filter(o -> r.user.get("id").equals(o.get("user")))
                    .forEach(o -> maps(o, "tenantOrders").forEach(t -> maps(t, "items").forEach(i -> ids.add(str(i, "productId")))));
            ids.forEach(id -> liked.add(str(s.find("products", id), "category")));
        }
        return out.stream().sorted(Comparator.comparing((Map<String, Object> p) -> liked.contains(str(p, "category")))
                .thenComparingDouble(p -> num(p, "sold")).reversed()).toList();
    }

    private Object productDetail(Req r) {
        Map<String, Object> p = s.need("products", r.var("slug"), "Product");
        String tenantSlug = r.q("tenantSlug");
        Map<String, Object> t = s.tenantOf(p);
        if (tenantSlug != null && !tenantSlug.equals(str(t, "slug")) && !tenantSlug.equals(str(t, "id"))) throw new Fail(404, "Product not found in this store");
        return s.productDetail(p, r.user);
    }

    /** Products of the same top-level category, not of the product's own variant group. */
    private Object related(Req r) {
        Map<String, Object> p = s.need("products", r.var("slug"), "Product");
        Map<String, Object> root = s.find("productCategories", str(p, "category"));
        while (root != null && str(root, "parent") != null) root = s.find("productCategories", str(root, "parent"));
        Set<String> family = s.withDescendants(List.of(str(root, "id")));
        List<Map<String, Object>> base = mallProducts(r).stream()
                .filter(x -> family.contains(str(x, "category")) && !s.siblings(p).contains(x)).toList();
        return r.page(rows(filter(r, base), r));
    }

    private Object productView(Req r) {
        Map<String, Object> p = s.need("products", r.var("slug"), "Product");
        countView(p);
        if (r.user != null) {
            List<String> recent = strs(r.user, "recentlyViewed");
            recent.remove(str(p, "id"));
            recent.add(0, str(p, "id"));
            if (recent.size() > 30) recent.subList(30, recent.size()).clear();
        }
        return true;
    }

    private Object productReviews(Req r) {
        Map<String, Object> p = s.need("products", r.var("slug"), "Product");
        List<Map<String, Object>> reviews = s.all("reviews").stream().filter(x -> p.get("id").equals(x.get("product")) && flag(x, "visibleToPublic"))
                .sorted(Comparator.comparing((Map<String, Object> x) -> str(x, "createdAt")).reversed()).toList();
        Map<String, Object> ratings = new LinkedHashMap<>();
        for (int i = 1; i <= 5; i++) {
            int star = i;
            ratings.put(String.valueOf(i), String.valueOf(reviews.stream().filter(x -> integer(x, "rating") == star).count()));
        }
        Map<String, Object> page = r.page(reviews.stream().map(x -> s.review(x, false)).toList());
        page.put("ratings", ratings);
        return page;
    }
}
