// Stand-in for the app's server (NOT the real server): in-memory state seeded from seed.json and the
// domain logic behind the GraphQL resolvers (auth/OTP, ads, filters, paging, payments, comments, news).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Store {
  /** A GraphQL error with extensions.code; the message is shown to the user as is. */
  public static final class ApiError extends RuntimeException {
    public final String code;
    public ApiError(String code, String message) { super(message); this.code = code; }
  }

  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
      .registerTypeAdapter(Double.class, (JsonSerializer<Double>) (d, t, c) ->
          d == Math.rint(d) && Math.abs(d) < 1e15 ? new JsonPrimitive(d.longValue()) : new JsonPrimitive(d)).create();
  static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
  static final List<String> VISIBLE = List.of("PUBLISHED", "EDITED_PENDING_APPROVAL");
  static final String[] TABLES = {"adCategories", "bodyStatuses", "brands", "buildYears", "chassisTypes", "checkDueOptions",
      "colors", "countries", "deliveryTimeOptions", "carFuelTypes", "motorcycleFuelTypes", "truckFuelTypes",
      "installmentMonthOptions", "models", "plateTypes", "trims", "provinces", "cities"};

  final String base;
  final SecureRandom random = new SecureRandom();
  long accessTtlMs = 15 * 60_000L, refreshTtlMs = 30L * 24 * 3600_000L;
  boolean printOtps;
  int seq = 1000;

  final Map<String, List<Map>> lookups = new LinkedHashMap<>();
  final Map versions, appVersion, baseConfigs, pages, times;
  final Map<String, Map> users = new LinkedHashMap<>(), ads = new LinkedHashMap<>(),
      comments = new LinkedHashMap<>(), orders = new LinkedHashMap<>();
  final Map<String, LinkedHashSet<String>> saved = new HashMap<>();
  final Map<String, Map<String, String>> reactions = new HashMap<>();
  final List<Map> products, transactions = new ArrayList<>(), notifications = new ArrayList<>(),
      newsCategories, news = new ArrayList<>(), overviews = new ArrayList<>(), manufacturers, cars = new ArrayList<>(),
      reports = new ArrayList<>();
  final Map<String, String[]> otps = new HashMap<>();          // phone -> {code, expiresAtMs, attempts}
  final Map<String, String> lastOtp = new HashMap<>();
  final Map<String, Object[]> accessTokens = new HashMap<>();  // token -> {userId, expiresAtMs, refreshToken}
  final Map<String, Object[]> refreshTokens = new HashMap<>(); // token -> {userId, expiresAtMs}
  final Map<String, String> purchases = new HashMap<>();       // purchase token -> product id / sku (set by tests)

  Store(Path seedFile, String base) throws java.io.IOException {
    this.base = base;
    String text = Files.readString(seedFile, StandardCharsets.UTF_8).replace("{base}", base);
    Map seed = GSON.fromJson(text, new TypeToken<Map<String, Object>>() {}.getType());
    versions = map(seed.get("versions"));
    appVersion = map(seed.get("appVersion"));
    baseConfigs = map(seed.get("baseConfigs"));
    var lk = map(seed.get("lookups"));
    for (String t : TABLES) {
      List<Map> rows = new ArrayList<>();
      List<Object> raw = (List<Object>) lk.get(t);
      for (int i = 0; i < raw.size(); i++)
        rows.add(raw.get(i) instanceof Map ? (Map) raw.get(i) : shortRow(t, String.valueOf(i + 1), raw.get(i).toString().split("[|/]")));
      for (int i = 0; i < rows.size(); i++) rows.get(i).putIfAbsent("order", i + 1);
      if (t.equals("brands")) rows.forEach(b -> b.putIfAbsent("icon", base + "files/brand-" + b.get("id") + ".png"));
      if (t.equals("models")) rows.forEach(m -> {
        String lower = ((String) m.get("text")).toLowerCase();
        m.putIfAbsent("keywords", lower);
        m.putIfAbsent("slug", lower.replace(' ', '-'));
      });
      lookups.put(t, rows);
    }
    long now = System.currentTimeMillis();
    for (Map u : list(seed.get("users"))) users.put(key(u.get("id")), u);
    for (Map a : list(seed.get("ads"))) {
      for (Object[] d : new Object[][]{{"status", "PUBLISHED"}, {"is_urgent", false}, {"is_featured", false}, {"build_year_type", "shamsi"},
          {"mileage_status", "USED"}, {"images", 1}}) a.putIfAbsent((String) d[0], d[1]);
      long ts = now - (long) (num(a.remove("age_hours")) * 3600_000L);
      a.put("_created", ts);
      if (VISIBLE.contains(a.get("status")) || "EXPIRED_PENDING_RENEWAL".equals(a.get("status"))) a.put("_ts", ts);
      int n = (int) num(a.get("images"));
      List<Map> imgs = new ArrayList<>();
      for (int i = 1; i <= n; i++) {
        String f = base + "files/ad-" + a.get("id") + "-" + i;
        imgs.add(obj("id", a.get("id") + "-" + i, "image_url", f + ".jpg", "thumbnail_url", f + "_thumb.jpg", "is_primary", i == 1));
      }
      a.put("images", imgs);
      long views = (long) num(a.get("views"));
      a.put("views", views); a.put("clicks", (long) num(a.get("clicks"))); a.put("contact_clicks", (long) num(a.get("contact_clicks")));
      Map<String, Long> daily = new TreeMap<>();
      int days = (int) Math.min(7, (now - ts) / 86_400_000L + 1);
      for (int d = 0; d < days; d++) daily.merge(day(now - d * 86_400_000L), views / days + (d == 0 ? views % days : 0), Long::sum);
      a.put("_daily", daily);
      ads.put(key(a.get("id")), a);
    }
    var sv = map(seed.get("saved"));
    if (sv != null) sv.forEach((u, l) -> saved.put((String) u, new LinkedHashSet<>((List<String>) l)));
    products = list(seed.get("products"));
    for (Map p : products) {
      p.putIfAbsent("hasDiscount", false);
      p.put("myketProductId", p.get("sku"));
      p.put("bazaarProductId", p.remove("sku"));
    }
    for (Map t : list(seed.get("transactions"))) {
      t.put("_ts", now - (long) (num(t.remove("age_days")) * 86_400_000L)); transactions.add(t);
    }
    for (Map n : list(seed.get("notifications"))) {
      n.put("_ts", now - (long) (num(n.remove("age_hours")) * 3600_000L)); notifications.add(n);
    }
    newsCategories = list(seed.get("newsCategories"));
    for (Map n : list(seed.get("news"))) {
      long ts = now - (long) (num(n.remove("age_hours")) * 3600_000L);
      n.put("_ts", ts); n.put("createdAt", iso(ts));
      n.putIfAbsent("published", true);
      n.putIfAbsent("containsVideo", false);
      n.put("visits", num(n.get("visits")));
      n.put("image", base + "files/news-" + key(n.get("id")) + ".jpg");
      n.put("_text", String.join(" ", (List<String>) n.get("body")));
      n.put("content", editorJs(n.remove("body")));
      n.put("categories", ((List<Object>) n.get("categories")).stream().map(id -> row(newsCategories, id)).filter(Objects::nonNull).toList());
      news.add(n);
    }
    for (Map c : list(seed.get("comments"))) {
      long ts = now - (long) (num(c.remove("age_hours")) * 3600_000L);
      c.put("_ts", ts); c.put("createdAt", iso(ts));
      c.put("likesCount", num(c.remove("likes"))); c.put("dislikesCount", num(c.remove("dislikes")));
      comments.put(key(c.get("id")), c);
    }
    var prices = map(seed.get("prices"));
    times = map(prices.get("times"));
    manufacturers = list(prices.get("manufacturers"));
    for (Map c : list(prices.get("cars"))) {
      List<Map> ps = new ArrayList<>();
      for (Map p : list(c.get("prices")))
        ps.add(obj("price", num(p.get("price")), "manufacturer_price", p.get("manufacturer_price") == null ? null : num(p.get("manufacturer_price")),
            "price_date", day(now - (long) (num(p.get("days_ago")) * 86_400_000L))));
      ps.sort(Comparator.comparing((Map p) -> (String) p.get("price_date")).reversed());
      c.put("prices", ps);
      for (String k : List.of("description", "features", "attachedContent")) c.put(k, editorJs(c.get(k)));
      cars.add(c);
    }
    for (Map o : list(seed.get("overviews"))) {
      o.putIfAbsent("published", true);
      o.put("_ts", now - (long) (num(o.remove("age_days")) * 86_400_000L));
      overviews.add(o);
    }
    pages = map(seed.get("pages"));
  }

  /** A row of a short lookup table written in the seed as one string (see seed.json's _comment). */
  static Map shortRow(String table, String id, String[] p) {
    return switch (table) {
      case "buildYears" -> obj("id", id, "shamsi_year_title", p[0], "miladi_year_title", p[1]);
      case "colors" -> obj("id", id, "text", p[0], "name", p[1], "hex_code", p[2]);
      case "installmentMonthOptions" -> obj("id", id, "label", p[0], "months_count", Integer.parseInt(p[1]));
      case "countries" -> obj("id", id, "nameFa", p[0], "nameEn", p[1], "code", p[2], "icon", null);
      case "checkDueOptions", "deliveryTimeOptions" -> obj("id", id, "label", p[0]);
      default -> obj("id", id, "name", p[0]);
    };
  }

  // ---------------------------------------------------------------- helpers
  static Map map(Object o) { return (Map) o; }
  static List<Map> list(Object o) { return o == null ? new ArrayList<>() : (List<Map>) o; }
  static double num(Object o) { return o == null ? 0 : o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(o.toString()); }
  static String key(Object o) { return o == null ? null : o instanceof Number ? String.valueOf(((Number) o).longValue()) : o.toString(); }
  static boolean truth(Object o) { return Boolean.TRUE.equals(o); }
  static String iso(long ms) { return ISO.format(Instant.ofEpochMilli(ms)); }
  static String day(long ms) { return LocalDate.ofInstant(Instant.ofEpochMilli(ms), ZoneOffset.UTC).toString(); }
  static Map obj(Object... kv) {
    Map m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }
  static Map row(List<Map> rows, Object id) {
    String k = key(id);
    if (k == null) return null;
    for (Map r : rows) if (k.equals(key(r.get("id")))) return r;
    return null;
  }
  Map row(String table, Object id) { return row(lookups.get(table), id); }
  static ApiError notFound(String msg) { return new ApiError("NOT_FOUND", msg); }
  static ApiError badInput(String msg) { return new ApiError("BAD_USER_INPUT", msg); }
  static String cursor(String prefix, int offset) { return Base64.getEncoder().encodeToString((prefix + ":" + offset).getBytes(StandardCharsets.UTF_8)); }
  static int offset(String prefix, String cursor) {
    if (cursor == null || cursor.isEmpty()) return 0;
    try {
      String s = new String(Base64.getDecoder().decode(cursor), StandardCharsets.UTF_8);
      if (s.startsWith(prefix + ":")) return Integer.parseInt(s.substring(prefix.length() + 1));
    } catch (RuntimeException ignored) { }
    throw badInput("نشانگر صفحه (cursor) نامعتبر است.");
  }
  static int limit(Integer v, int def) { return v == null || v <= 0 ? def : Math.min(v, 50); }
  String token(int bytes) {
    byte[] b = new byte[bytes]; random.nextBytes(b);
    StringBuilder sb = new StringBuilder();
    for (byte x : b) sb.append(String.format("%02x", x));
    return sb.toString();
  }
  String nextId() { return String.valueOf(++seq); }

  /** Turns seed lines into an editor.js JSON string ({"time","blocks":[{"id","type","data"}],"version"}). */
  static String editorJs(Object src) {
    if (src == null) return null;
    List<Map> blocks = new ArrayList<>();
    int i = 0;
    for (Object o : (List<Object>) src) {
      String line = o.toString(), id = "b" + (++i);
      if (line.startsWith("## ")) blocks.add(obj("id", id, "type", "header", "data", obj("text", line.substring(3), "level", 2)));
      else if (line.startsWith("- ")) blocks.add(obj("id", id, "type", "list", "data", obj("style", "unordered", "items", List.of(line.substring(2).split("\\|")))));
      else if (line.startsWith("> ")) blocks.add(obj("id", id, "type", "quote", "data", obj("text", line.substring(2), "caption", "", "alignment", "right")));
      else if (line.startsWith("img:") || line.startsWith("video:")) {
        var p = line.substring(line.indexOf(':') + 1).split("\\|");
        blocks.add(obj("id", id, "type", line.startsWith("img:") ? "image" : "video", "data", obj("file", obj("url", p[0]),
            "caption", p.length > 1 ? p[1] : "", "withBorder", false, "stretched", false, "withBackground", false)));
      }
      // news area: the other editor.js blocks ("---", "table:a|b;c|d" with a heading row, "check:+done|-open", "code:...")
      else if (line.equals("---")) blocks.add(obj("id", id, "type", "delimiter", "data", obj()));
      else if (line.startsWith("table:")) {
        List<List<String>> rows = new ArrayList<>();
        for (String r : line.substring(6).split(";")) rows.add(List.of(r.split("\\|")));
        blocks.add(obj("id", id, "type", "table", "data", obj("withHeadings", true, "content", rows)));
      } else if (line.startsWith("check:")) {
        List<Map> items = new ArrayList<>();
        for (String c : line.substring(6).split("\\|")) items.add(obj("text", c.substring(1), "checked", c.startsWith("+")));
        blocks.add(obj("id", id, "type", "checklist", "data", obj("items", items)));
      } else if (line.startsWith("code:")) blocks.add(obj("id", id, "type", "code", "data", obj("code", line.substring(5))));
      else blocks.add(obj("id", id, "type", "paragraph", "data", obj("text", line)));
    }
    return GSON.toJson(obj("time", 1700000000000L, "blocks", blocks, "version", "2.28.2"));
  }

  // ---------------------------------------------------------------- auth
  static String normalizePhone(String p) {
    if (p == null) return "";
    StringBuilder sb = new StringBuilder();
    for (char c : p.trim().toCharArray()) {
      if (c >= '۰' && c <= '۹') sb.append((char) ('0' + c - '۰'));
      else if (c >= '٠' && c <= '٩') sb.append((char) ('0' + c - '٠'));
      else if (Character.isDigit(c) || c == '+') sb.append(c);
    }
    String s = sb.toString();
    if (s.startsWith("+98")) s = "0" + s.substring(3);
    else if (s.startsWith("98") && s.length() == 12) s = "0" + s.substring(2);
    return s;
  }

  Map userByPhone(String phone) {
    for (Map u : users.values()) if (phone.equals(u.get("phoneNumber"))) return u;
    return null;
  }

  /** Resolves the bearer token; required=true throws UNAUTHENTICATED / TOKEN_EXPIRED, false gives null. */
  Map auth(String token, boolean required) {
    if (token == null || token.isBlank()) {
      if (required) throw new ApiError("UNAUTHENTICATED", "برای ادامه وارد حساب کاربری خود شوید.");
      return null;
    }
    var s = accessTokens.get(token);
    if (s == null) {
      if (required) throw new ApiError("UNAUTHENTICATED", "نشست شما معتبر نیست؛ دوباره وارد شوید.");
      return null;
    }
    if ((long) s[1] < System.currentTimeMillis()) {
      if (required) throw new ApiError("TOKEN_EXPIRED", "توکن دسترسی منقضی شده است.");
      return null;
    }
    return users.get((String) s[0]);
  }

  String requestOtp(String phoneNumber, String platform) {
    String phone = normalizePhone(phoneNumber);
    if (!phone.matches("09\\d{9}")) throw badInput("شماره موبایل وارد شده معتبر نیست.");
    String code = String.format("%05d", random.nextInt(100000));
    otps.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 120_000L), "0"});
    lastOtp.put(phone, code);
    if (printOtps) System.out.println("OTP for " + phone + ": " + code);
    return "کد تایید به شماره " + phone + " ارسال شد.";
  }

  Map verifyOtp(String phoneNumber, String code, String fcmToken, String appVersion) {
    String phone = normalizePhone(phoneNumber);
    var otp = otps.get(phone);
    if (otp == null) throw new ApiError("OTP_NOT_FOUND", "ابتدا کد تایید را درخواست کنید.");
    if (Long.parseLong(otp[1]) < System.currentTimeMillis()) {
      otps.remove(phone);
      throw new ApiError("OTP_EXPIRED", "کد تایید منقضی شده است؛ دوباره درخواست دهید.");
    }
    if (!otp[0].equals(normalizePhone(code))) {
      int attempts = Integer.parseInt(otp[2]) + 1;
      otp[2] = String.valueOf(attempts);
      if (attempts >= 5) {
        otps.remove(phone);
        throw new ApiError("OTP_TOO_MANY_ATTEMPTS", "تعداد تلاش‌های ناموفق بیش از حد مجاز است؛ دوباره کد بگیرید.");
      }
      throw new ApiError("INVALID_OTP", "کد تایید وارد شده صحیح نیست.");
    }
    otps.remove(phone);
    var user = userByPhone(phone);
    if (user == null) {
      user = obj("id", nextId(), "phoneNumber", phone, "fullName", null, "email", null, "avatarUrl", null, "avatarStatus", "NoAvatar",
          "isVerified", false, "isNationalIdVerified", false, "accountType", "personal", "memberSinceYear", "1403",
          "city_id", null, "province_id", null);
      users.put((String) user.get("id"), user);
    }
    if (fcmToken != null && !fcmToken.isBlank()) user.put("fcmToken", fcmToken);
    if (appVersion != null) user.put("appVersion", appVersion);
    return issueTokens(user);
  }

  Map issueTokens(Map user) {
    String access = token(24), refresh = token(32);
    long now = System.currentTimeMillis();
    accessTokens.put(access, new Object[]{user.get("id"), now + accessTtlMs, refresh});
    refreshTokens.put(refresh, new Object[]{user.get("id"), now + refreshTtlMs});
    Map self = new LinkedHashMap<>(user);
    self.put("_self", true); // the caller's own profile: phone and email are shown
    return obj("accessToken", access, "refreshToken", refresh, "sessionToken", token(16), "user", self);
  }

  Map refresh(String refreshToken) {
    var s = refreshToken == null ? null : refreshTokens.get(refreshToken);
    if (s == null) throw new ApiError("INVALID_REFRESH_TOKEN", "توکن نامعتبر است؛ دوباره وارد شوید.");
    dropSession(refreshToken);
    if ((long) s[1] < System.currentTimeMillis())
      throw new ApiError("REFRESH_TOKEN_EXPIRED", "نشست شما منقضی شده است؛ دوباره وارد شوید.");
    return issueTokens(users.get((String) s[0]));
  }

  void dropSession(String refreshToken) {
    refreshTokens.remove(refreshToken);
    accessTokens.values().removeIf(a -> refreshToken.equals(a[2]));
  }

  String logout(String refreshToken) {
    if (refreshToken != null) dropSession(refreshToken);
    return "با موفقیت از حساب کاربری خارج شدید.";
  }

  String updateProfile(Map user, String fullName, String email, String avatarUrl) {
    String name = fullName == null ? "" : fullName.trim().replaceAll("\\s+", " ");
    if (name.length() < 3 || name.length() > 50) throw badInput("نام و نام خانوادگی باید بین ۳ تا ۵۰ کاراکتر باشد.");
    if (email != null && !email.isBlank() && !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw badInput("ایمیل وارد شده معتبر نیست.");
    user.put("fullName", name);
    if (email != null) user.put("email", email.isBlank() ? null : email.trim());
    if (avatarUrl != null) {
      if (avatarUrl.isEmpty()) { user.put("avatarUrl", null); user.put("avatarStatus", "NoAvatar"); }
      else if (!avatarUrl.equals(user.get("avatarUrl"))) { user.put("avatarUrl", avatarUrl); user.put("avatarStatus", "Pending"); }
    }
    return "اطلاعات حساب کاربری با موفقیت به‌روزرسانی شد.";
  }

  // ---------------------------------------------------------------- app
  static int[] parseVersion(String v) {
    if (v == null || !v.trim().matches("\\d+(\\.\\d+){0,3}")) return null;
    var p = v.trim().split("\\.");
    int[] r = new int[4];
    for (int i = 0; i < p.length; i++) r[i] = Integer.parseInt(p[i]);
    return r;
  }
  static int compare(int[] a, int[] b) { return Arrays.compare(a, b); }

  Map checkVersion(String version) {
    int[] v = parseVersion(version);
    if (v == null) throw new ApiError("INVALID_VERSION", "ورژن ارسالی معتبر نیست!");
    String status = compare(v, parseVersion((String) appVersion.get("minSupported"))) < 0 ? "force_update"
        : compare(v, parseVersion((String) appVersion.get("latest"))) < 0 ? "update" : "active";
    return obj("version", appVersion.get("latest"), "build", appVersion.get("build"), "status", status,
        "download_link", appVersion.get("download_link"));
  }

  Map lookups(Map input) {
    Map out = new LinkedHashMap<>();
    out.put("version", String.valueOf(versions.values().stream().map(String::valueOf).collect(Collectors.joining(".")).hashCode() & 0x7fffffff));
    for (String t : TABLES) {
      String vk = t + "Version", server = String.valueOf(versions.get(vk));
      out.put(vk, server);
      boolean same = input != null && server.equals(input.get(vk));
      out.put(t, same ? null : lookups.get(t));
    }
    return out;
  }

  // ---------------------------------------------------------------- ads
  Map ad(String id) {
    var a = id == null ? null : ads.get(id.trim());
    if (a == null) throw notFound("آگهی مورد نظر یافت نشد.");
    return a;
  }
  Map ownAd(Map user, String id) {
    var a = ad(id);
    if (!user.get("id").equals(a.get("user_id"))) throw new ApiError("FORBIDDEN", "این آگهی متعلق به شما نیست.");
    return a;
  }
  static boolean visible(Map a) { return VISIBLE.contains(a.get("status")); }
  static long ts(Map m) { Object t = m.get("_ts"); return t == null ? 0 : ((Number) t).longValue(); }

  int yearOrder(Object yearId) {
    var y = row("buildYears", yearId);
    return y == null ? 0 : Integer.parseInt((String) y.get("shamsi_year_title"));
  }

  boolean matches(Map a, Map f) {
    if (f == null) return true;
    if (f.get("adCategoryId") != null && !key(f.get("adCategoryId")).equals(key(a.get("ad_category_id")))) return false;
    List<Map> bm = (List) f.get("selectedBrandsAndModels");
    if (bm != null && !bm.isEmpty() && bm.stream().noneMatch(e -> key(e.get("brandId")).equals(key(a.get("brand_id")))
        && (e.get("modelIds") == null || ((List) e.get("modelIds")).isEmpty()
        || ((List<Object>) e.get("modelIds")).stream().anyMatch(m -> key(m).equals(key(a.get("model_id"))))))) return false;
    List<Object> trims = (List) f.get("trimIds");
    if (trims != null && !trims.isEmpty()) {
      var ids = trims.stream().map(Store::key).collect(Collectors.toSet());
      var models = ids.stream().map(t -> row("trims", t)).filter(Objects::nonNull)
          .map(t -> key(map(t.get("model")).get("id"))).collect(Collectors.toSet());
      if (models.contains(key(a.get("model_id"))) && !ids.contains(key(a.get("trim_id")))) return false;
    }
    List<Map> pc = (List) f.get("selectedProvincesAndCities");
    if (pc != null && !pc.isEmpty()) {
      var city = row("cities", a.get("city_id"));
      String prov = city == null ? "" : key(map(city.get("province")).get("id"));
      if (pc.stream().noneMatch(e -> key(e.get("provinceId")).equals(prov) && (e.get("cityIds") == null || ((List) e.get("cityIds")).isEmpty()
          || ((List<Object>) e.get("cityIds")).stream().anyMatch(c -> key(c).equals(key(a.get("city_id"))))))) return false;
    }
    if (f.get("fromYearId") != null || f.get("toYearId") != null) {
      int y = yearOrder(a.get("build_year_id"));
      if (f.get("fromYearId") != null && y < yearOrder(f.get("fromYearId"))) return false;
      if (f.get("toYearId") != null && y > yearOrder(f.get("toYearId"))) return false;
    }
    if (f.get("mileageStatus") != null && !f.get("mileageStatus").equals(a.get("mileage_status"))) return false;
    double km = num(a.get("mileage_km"));
    if (f.get("fromMileage") != null && km < num(f.get("fromMileage"))) return false;
    if (f.get("toMileage") != null && km > num(f.get("toMileage"))) return false;
    List<Object> st = (List) f.get("saleTypes");
    if (st != null && !st.isEmpty() && !st.contains(a.get("sale_type"))) return false;
    if (f.get("fromPrice") != null && (a.get("price") == null || num(a.get("price")) < num(f.get("fromPrice")))) return false;
    if (f.get("toPrice") != null && (a.get("price") == null || num(a.get("price")) > num(f.get("toPrice")))) return false;
    if (f.get("gearboxType") != null && !f.get("gearboxType").equals(a.get("gearbox_type"))) return false;
    List<Object> bs = (List) f.get("selectedBodyStatusIds");
    if (bs != null && !bs.isEmpty() && bs.stream().noneMatch(b -> key(b).equals(key(a.get("body_status_id"))))) return false;
    List<Object> fu = (List) f.get("selectedFuelTypeIds");
    if (fu != null && !fu.isEmpty()) {
      Object fuel = a.get("fuel_type_id") != null ? a.get("fuel_type_id") : a.get("motorcycle_fuel_type_id") != null ? a.get("motorcycle_fuel_type_id") : a.get("truck_fuel_type_id");
      if (fu.stream().noneMatch(x -> key(x).equals(key(fuel)))) return false;
    }
    String q = (String) f.get("query");
    if (q != null && !q.isBlank()) {
      Map b = row("brands", a.get("brand_id")), m = row("models", a.get("model_id"));
      String hay = (a.get("title") + " " + a.get("description") + " " + (b == null ? "" : b.get("name") + " " + b.get("keywords"))
          + " " + (m == null ? "" : m.get("name") + " " + m.get("keywords"))).toLowerCase();
      for (String w : q.toLowerCase().trim().split("\\s+")) if (!hay.contains(w)) return false;
    }
    return true;
  }

  List<Map> sortedVisible(Predicate<Map> p) {
    return ads.values().stream().filter(Store::visible).filter(p)
        .sorted(Comparator.comparingLong(Store::ts).reversed().thenComparing(a -> -Long.parseLong(key(a.get("id")))))
        .toList();
  }

  Map adsPage(String after, Map filter, Integer first) {
    var all = sortedVisible(a -> matches(a, filter));
    int from = offset("ads", after), n = limit(first, 10), to = Math.min(all.size(), from + n);
    List<Map> edges = new ArrayList<>();
    for (int i = from; i < to; i++) edges.add(obj("cursor", cursor("ads", i + 1), "node", all.get(i)));
    return obj("edges", edges, "pageInfo", obj("startCursor", edges.isEmpty() ? null : edges.get(0).get("cursor"),
        "endCursor", edges.isEmpty() ? after : edges.get(edges.size() - 1).get("cursor"),
        "hasNextPage", to < all.size(), "hasPreviousPage", from > 0));
  }

  Map adByCode(String code) {
    for (Map a : ads.values()) if (a.get("adCode") != null && a.get("adCode").toString().equalsIgnoreCase(code.trim())) return a;
    throw notFound("آگهی با این کد یافت نشد.");
  }

  Map viewAd(String id, Map viewer) {
    var a = ad(id);
    if (viewer == null || !viewer.get("id").equals(a.get("user_id"))) a.put("clicks", (long) num(a.get("clicks")) + 1);
    return a;
  }

  String contactNumber(String id, Map viewer) {
    var a = ad(id);
    boolean owner = viewer != null && viewer.get("id").equals(a.get("user_id"));
    if (!owner && !visible(a)) throw new ApiError("AD_NOT_AVAILABLE", "این آگهی در دسترس نیست.");
    // ad details area: the contact is counted by incrementContactClicks, which the app sends once
    // the number is given; giving the number alone counts nothing, so a contact counts once.
    Object c = a.get("contact_number");
    return c != null ? c.toString() : (String) users.get((String) a.get("user_id")).get("phoneNumber");
  }

  Map counters(Map a) {
    return obj("adId", a.get("id"), "views", a.get("views"), "clicks", a.get("clicks"), "contactClicks", a.get("contact_clicks"));
  }
  Map incrementViews(String id) {
    var a = ad(id);
    a.put("views", (long) num(a.get("views")) + 1);
    ((Map<String, Long>) a.get("_daily")).merge(day(System.currentTimeMillis()), 1L, Long::sum);
    return counters(a);
  }
  Map incrementContacts(String id) {
    var a = ad(id);
    a.put("contact_clicks", (long) num(a.get("contact_clicks")) + 1);
    return counters(a);
  }

  boolean toggleSaved(Map user, String adId) {
    ad(adId);
    var s = saved.computeIfAbsent((String) user.get("id"), k -> new LinkedHashSet<>());
    if (s.remove(adId)) return false;
    s.add(adId);
    return true;
  }
  List<Map> savedAds(Map user) {
    List<String> ids = new ArrayList<>(saved.getOrDefault((String) user.get("id"), new LinkedHashSet<>()));
    Collections.reverse(ids);
    return ids.stream().map(ads::get).filter(Objects::nonNull).toList();
  }
  List<Map> similarAds(String id, Integer lim) {
    var a = ad(id);
    return sortedVisible(o -> o != a && Objects.equals(key(o.get("ad_category_id")), key(a.get("ad_category_id")))
        && Objects.equals(key(o.get("brand_id")), key(a.get("brand_id")))).stream().limit(limit(lim, 10)).toList();
  }
  List<Map> samePriceAds(String id, Integer lim) {
    var a = ad(id);
    if (a.get("price") == null) return new ArrayList<>();
    double p = num(a.get("price"));
    return sortedVisible(o -> o != a && o.get("price") != null && Objects.equals(key(o.get("ad_category_id")), key(a.get("ad_category_id")))
        && Math.abs(num(o.get("price")) - p) <= p * 0.25).stream().limit(limit(lim, 10)).toList();
  }

  boolean reportAd(Map viewer, Map in) {
    ad((String) in.get("adId"));
    String reason = (String) in.get("reason"), d = in.get("description") == null ? "" : in.get("description").toString().trim();
    if (("SCAM".equals(reason) || "OTHER".equals(reason)) && d.length() < 10) throw badInput("لطفا توضیحات را حداقل در ۱۰ کاراکتر بنویسید.");
    reports.add(obj("kind", "ad", "targetId", in.get("adId"), "reason", reason, "description", d, "userId", viewer == null ? null : viewer.get("id")));
    return true;
  }

  private static final String[] AD_FIELDS = {"ad_category_id", "title", "description", "sale_type", "price", "city_id", "neighborhood",
      "contact_number", "brand_id", "model_id", "trim_id", "build_year_id", "build_year_type", "mileage_status", "mileage_km",
      "body_color_id", "gearbox_type", "body_status_id", "interior_color_id", "installment_down_payment", "installment_second_down_payment",
      "installment_amount_per_installment", "installment_months_option_id", "installment_delivery_time_option_id", "installment_check_due_option_id"};

  void applyInput(Map a, Map in) {
    for (String f : AD_FIELDS) if (in.containsKey(f)) a.put(f, in.get(f) instanceof String ? ((String) in.get(f)).trim() : in.get(f));
    if (in.containsKey("fuel_type_id")) {
      String cat = key(a.get("ad_category_id"));
      a.put("2".equals(cat) ? "motorcycle_fuel_type_id" : "3".equals(cat) ? "truck_fuel_type_id" : "fuel_type_id", in.get("fuel_type_id"));
    }
    if (in.get("images") != null) {
      List<Map> imgs = new ArrayList<>();
      int i = 0;
      for (Map im : (List<Map>) in.get("images"))
        imgs.add(obj("id", a.get("id") + "-" + (++i), "image_url", im.get("image_url"), "thumbnail_url", im.get("thumbnail_url"), "is_primary", truth(im.get("is_primary"))));
      if (!imgs.isEmpty() && imgs.stream().noneMatch(m -> truth(m.get("is_primary")))) imgs.get(0).put("is_primary", true);
      a.put("images", imgs);
    }
  }

  void validateAd(Map a) {
    var cat = row("adCategories", a.get("ad_category_id"));
    if (cat == null) throw badInput("دسته‌بندی آگهی معتبر نیست.");
    if (a.get("title") == null || a.get("title").toString().trim().length() < 3) throw badInput("عنوان آگهی باید حداقل ۳ کاراکتر باشد.");
    if (row("cities", a.get("city_id")) == null) throw badInput("شهر انتخاب شده معتبر نیست.");
    // An installment sale carries its down payments and instalment instead of a price.
    if ("CASH".equals(a.get("sale_type")) && (a.get("price") == null || num(a.get("price")) <= 0)) throw badInput("قیمت آگهی را وارد کنید.");
    Map brand = row("brands", a.get("brand_id")), model = row("models", a.get("model_id")), trim = row("trims", a.get("trim_id"));
    if (a.get("brand_id") != null && (brand == null || !key(map(brand.get("adCategory")).get("id")).equals(key(cat.get("id")))))
      throw badInput("برند انتخاب شده با دسته‌بندی همخوانی ندارد.");
    if (a.get("model_id") != null && (model == null || brand == null || !key(map(model.get("brand")).get("id")).equals(key(brand.get("id")))))
      throw badInput("مدل انتخاب شده با برند همخوانی ندارد.");
    if (a.get("trim_id") != null && (trim == null || model == null || !key(map(trim.get("model")).get("id")).equals(key(model.get("id")))))
      throw badInput("تیپ انتخاب شده با مدل همخوانی ندارد.");
    if (a.get("contact_number") != null && !normalizePhone((String) a.get("contact_number")).matches("09\\d{9}"))
      throw badInput("شماره تماس وارد شده معتبر نیست.");
    if (a.get("mileage_km") != null && num(a.get("mileage_km")) < 0) throw badInput("کارکرد نمی‌تواند منفی باشد.");
    if (((List) a.get("images")).isEmpty()) throw badInput("حداقل یک تصویر برای آگهی لازم است.");
  }

  Map createAd(Map user, Map in) {
    if (!truth(baseConfigs.get("adRegistrationEnabled")))
      throw new ApiError("AD_REGISTRATION_DISABLED", String.valueOf(baseConfigs.get("adRegistrationDisabledMessage")));
    Map a = new LinkedHashMap<>();
    String id = nextId();
    a.put("id", id);
    a.put("images", new ArrayList<>());
    applyInput(a, in);
    validateAd(a);
    String code;
    do { code = token(3).toUpperCase(); } while (adByCodeOrNull(code) != null);
    a.put("adCode", code);
    a.put("user_id", user.get("id"));
    boolean pay = truth(row("adCategories", a.get("ad_category_id")).get("publishRequiresPayment"));
    a.put("status", pay ? "PENDING_PAYMENT" : "PENDING_APPROVAL");
    a.put("is_urgent", false); a.put("is_featured", false);
    a.put("_created", System.currentTimeMillis());
    a.put("views", 0L); a.put("clicks", 0L); a.put("contact_clicks", 0L); a.put("_daily", new TreeMap<String, Long>());
    ads.put(id, a);
    notify(user, "آگهی شما ثبت شد", "آگهی «" + a.get("title") + "» ثبت شد" + (pay ? " و پس از پرداخت بررسی می‌شود." : " و در انتظار تایید است."));
    return a;
  }
  Map adByCodeOrNull(String code) {
    try { return adByCode(code); } catch (ApiError e) { return null; }
  }

  Map editAd(Map user, Map in) {
    var a = ownAd(user, key(in.get("ad_id")));
    if ("USER_DEACTIVATED".equals(a.get("status"))) throw new ApiError("AD_NOT_EDITABLE", "آگهی غیرفعال شده قابل ویرایش نیست.");
    Map copy = new LinkedHashMap<>(a);
    applyInput(copy, in);
    validateAd(copy);
    a.putAll(copy);
    if ("PUBLISHED".equals(a.get("status"))) a.put("status", "EDITED_PENDING_APPROVAL");
    else if ("REJECTED".equals(a.get("status"))) a.put("status", "PENDING_APPROVAL");
    return a;
  }

  List<Map> userAds(Map user) {
    return ads.values().stream().filter(a -> user.get("id").equals(a.get("user_id")))
        .sorted(Comparator.comparingLong((Map a) -> ((Number) a.get("_created")).longValue()).reversed()).toList();
  }

  Map adStats(Map user, String adId) {
    var a = ownAd(user, adId);
    var daily = (Map<String, Long>) a.get("_daily");
    List<Map> days = new ArrayList<>();
    long now = System.currentTimeMillis();
    for (int d = 6; d >= 0; d--) { String k = day(now - d * 86_400_000L); days.add(obj("date", k, "views", daily.getOrDefault(k, 0L))); }
    return obj("total_views", a.get("views"), "total_clicks", a.get("clicks"), "total_contact_clicks", a.get("contact_clicks"), "daily_stats", days);
  }

  boolean deactivate(Map user, String adId, String reason) {
    var a = ownAd(user, adId);
    if ("USER_DEACTIVATED".equals(a.get("status"))) throw new ApiError("AD_ALREADY_DEACTIVATED", "این آگهی قبلا غیرفعال شده است.");
    a.put("status", "USER_DEACTIVATED");
    a.put("_deactivateReason", reason);
    return true;
  }

  void setStatus(String adId, String status) {
    var a = ad(adId);
    a.put("status", status);
    if ("PUBLISHED".equals(status)) {
      a.put("_ts", System.currentTimeMillis());
      var u = users.get((String) a.get("user_id"));
      if (u != null) notify(u, "آگهی شما منتشر شد", "آگهی «" + a.get("title") + "» تایید و منتشر شد.");
    }
  }

  // ---------------------------------------------------------------- payments
  List<Map> products(Map user, String adId) {
    String st = (String) ownAd(user, adId).get("status");
    Predicate<String> fits = "PENDING_PAYMENT".equals(st) ? t -> t.startsWith("PUBLISH_AD")
        : VISIBLE.contains(st) ? t -> t.equals("URGENT_TAG") || t.equals("BUMP_AD") || t.startsWith("SHOWCASE")
        : "EXPIRED_PENDING_RENEWAL".equals(st) ? t -> t.startsWith("RENEW") : t -> false;
    return products.stream().filter(p -> fits.test((String) p.get("type"))).toList();
  }
  Map payResult(boolean requiresPayment, String message, boolean status, String trackId) {
    return obj("requiresPayment", requiresPayment, "paymentUrl", requiresPayment ? base + "pay/" + trackId : null, "trackId", trackId,
        "message", message, "status", status);
  }
  static double amount(Map p) {
    return truth(p.get("hasDiscount")) && p.get("discountPrice") != null ? num(p.get("discountPrice")) : num(p.get("price"));
  }

  void applyProduct(Map a, Map p) {
    String t = (String) p.get("type");
    long now = System.currentTimeMillis();
    if (t.startsWith("PUBLISH_AD") && "PENDING_PAYMENT".equals(a.get("status"))) a.put("status", "PENDING_APPROVAL");
    if (t.contains("URGENT")) a.put("is_urgent", true);
    if (t.startsWith("RENEW") && "EXPIRED_PENDING_RENEWAL".equals(a.get("status"))) { a.put("status", "PUBLISHED"); a.put("_ts", now); }
    if (t.contains("BUMP") && VISIBLE.contains(a.get("status"))) a.put("_ts", now);
    if (t.startsWith("SHOWCASE")) a.put("is_featured", true);
  }

  Map transaction(Map user, Map p, double amount, String gateway, String status) {
    var t = obj("id", nextId(), "user_id", user.get("id"), "status", status, "gross_amount", amount,
        "payment_gateway", gateway, "transaction_ref_id", "RF-" + token(4).toUpperCase(), "_ts", System.currentTimeMillis(), "product_id", p.get("id"));
    transactions.add(t);
    return t;
  }

  Map createOrder(Map user, String adId, String productId) {
    var p = products(user, adId).stream().filter(x -> key(x.get("id")).equals(productId)).findFirst()
        .orElseThrow(() -> badInput("این محصول برای این آگهی قابل خرید نیست."));
    var a = ad(adId);
    double amount = amount(p);
    String trackId = String.valueOf(100_000_000L + random.nextInt(899_999_999));
    var order = obj("trackId", trackId, "user_id", user.get("id"), "ad_id", adId, "product", p, "amount", amount,
        "state", amount == 0 ? "APPLIED" : "PENDING", "transaction", transaction(user, p, amount, amount == 0 ? "free" : "bank", amount == 0 ? "SUCCESSFUL" : "PENDING"));
    orders.put(trackId, order);
    if (amount == 0) {
      applyProduct(a, p);
      return payResult(false, "سفارش با موفقیت ثبت شد.", true, trackId);
    }
    return payResult(true, "در حال انتقال به درگاه پرداخت...", true, trackId);
  }

  /** The stand-in gateway's answer (GET /pay/{trackId}?result=ok|cancel, or a test). */
  boolean settle(String trackId, boolean success) {
    var o = orders.get(trackId);
    if (o == null || !"PENDING".equals(o.get("state"))) return false;
    o.put("state", success ? "PAID" : "FAILED");
    return true;
  }

  Map verifyPayment(Map user, String trackId) {
    var o = orders.get(trackId == null ? "" : trackId.trim());
    if (o == null || !user.get("id").equals(o.get("user_id"))) throw notFound("سفارش مورد نظر یافت نشد.");
    var t = map(o.get("transaction"));
    switch ((String) o.get("state")) {
      case "PAID":
        applyProduct(ad((String) o.get("ad_id")), map(o.get("product")));
        o.put("state", "APPLIED");
        t.put("status", "SUCCESSFUL");
        notify(user, "پرداخت موفق", "پرداخت «" + map(o.get("product")).get("name") + "» با موفقیت انجام شد.");
      case "APPLIED":
        return payResult(false, "پرداخت با موفقیت انجام شد.", true, trackId);
      case "FAILED":
        t.put("status", "FAILED");
        return payResult(false, "پرداخت ناموفق بود.", false, trackId);
      default:
        return payResult(true, "پرداخت هنوز انجام نشده است.", false, trackId);
    }
  }

  Map verifyPurchase(Map user, String token, String sku, String adId) {
    String registered = purchases.get(token);
    var p = products.stream().filter(x -> sku != null && (sku.equals(x.get("myketProductId")) || sku.equals(key(x.get("id")))))
        .findFirst().orElse(null);
    if (registered == null || p == null || !(registered.equals(sku) || registered.equals(key(p.get("id"))) || registered.equals(p.get("myketProductId"))))
      return obj("status", false, "message", "خرید شما تایید نشد.");
    purchases.remove(token);
    if (adId != null) {
      var a = ownAd(user, adId);
      applyProduct(a, p);
    }
    transaction(user, p, amount(p), "myket", "SUCCESSFUL");
    return obj("status", true, "message", "خرید شما با موفقیت تایید شد.");
  }

  List<Map> userTransactions(Map user) {
    return transactions.stream().filter(t -> user.get("id").equals(t.get("user_id"))).sorted(Comparator.comparingLong(Store::ts).reversed())
        .map(t -> {
          var p = row(products, t.get("product_id"));
          return obj("id", t.get("id"), "status", t.get("status"), "gross_amount", t.get("gross_amount"), "payment_gateway", t.get("payment_gateway"),
              "transaction_ref_id", t.get("transaction_ref_id"), "created_at", iso(ts(t)), "appProduct", p);
        }).toList();
  }

  void notify(Map user, String title, String body) {
    notifications.add(obj("id", nextId(), "user_id", user.get("id"), "title", title, "body", body, "_ts", System.currentTimeMillis(), "isRead", false));
  }
  int markNotificationsRead(Map user) {
    int marked = 0;
    for (Map n : notifications) if (user.get("id").equals(n.get("user_id")) && !truth(n.get("isRead"))) { n.put("isRead", true); marked++; }
    return marked;
  }
  List<Map> userNotifications(Map user) {
    return notifications.stream().filter(n -> user.get("id").equals(n.get("user_id"))).sorted(Comparator.comparingLong(Store::ts).reversed())
        .map(n -> { Map m = new LinkedHashMap<>(n); m.put("createdAt", iso(ts(n))); return m; }).toList();
  }

  // ---------------------------------------------------------------- news & prices
  List<Map> publishedNews() {
    return news.stream().filter(n -> truth(n.get("published"))).sorted(Comparator.comparingLong(n -> -Long.parseLong(key(n.get("id"))))).toList();
  }
  Map newsPage(Predicate<Map> p, Integer cursor, Integer lim, String listKey) {
    var all = publishedNews().stream().filter(p).filter(n -> cursor == null || cursor <= 0 || Long.parseLong(key(n.get("id"))) < cursor)
        .toList();
    int n = limit(lim, 10);
    var out = obj("hasMore", all.size() > n, listKey, new ArrayList<>(all.subList(0, Math.min(n, all.size()))));
    if ("list".equals(listKey)) out.put("slider", cursor == null || cursor <= 0 ? publishedNews().stream().filter(x -> truth(x.get("slider"))).toList() : List.of());
    return out;
  }
  static boolean inCategory(Map n, int cat) {
    return ((List<Map>) n.get("categories")).stream().anyMatch(c -> key(c.get("id")).equals(String.valueOf(cat)));
  }
  Map newsItem(int id, boolean countVisit) {
    var n = row(news, id);
    if (n == null || !truth(n.get("published"))) throw notFound("خبر مورد نظر یافت نشد.");
    if (countVisit) n.put("visits", num(n.get("visits")) + 1);
    return n;
  }
  List<Map> similarNews(int id) {
    var n = newsItem(id, false);
    var cats = ((List<Map>) n.get("categories")).stream().map(c -> key(c.get("id"))).collect(Collectors.toSet());
    return publishedNews().stream().filter(x -> x != n).filter(x -> ((List<Map>) x.get("categories")).stream().anyMatch(c -> cats.contains(key(c.get("id")))))
        .limit(5).toList();
  }

  static String priceText(Object v) {
    if (v == null) return null;
    double d = num(v);
    return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
  }
  Map homePrice() {
    var cs = cars.stream().sorted(Comparator.comparingDouble(c -> num(c.get("priority")))).map(c -> obj(
        "id", c.get("id"), "manufacturer_id", c.get("manufacturer_id"), "logo_url", c.get("logo_url"), "model_name", c.get("model_name"),
        "priority", c.get("priority"), "prices", ((List<Map>) c.get("prices")).stream()
            .map(p -> obj("price", priceText(p.get("price")), "price_date", p.get("price_date"))).toList())).toList();
    return obj("cars", cs, "manufacturers", manufacturers, "times", times);
  }
  Map car(Object id) {
    var c = row(cars, id);
    if (c == null) throw notFound("خودرو یافت نشد.");
    return c;
  }
  Map carDetails(int id) {
    var c = car(id);
    var ps = (List<Map>) c.get("prices");
    return obj("carDetails", obj("id", c.get("id"), "modelName", c.get("model_name"), "externalId", c.get("externalId"), "logoUrl", c.get("logo_url"),
        "description", c.get("description"), "features", c.get("features"), "attachedContent", c.get("attachedContent"), "priority", c.get("priority"),
        "lastUpdated", ps.isEmpty() ? null : ps.get(0).get("price_date") + "T00:00:00.000Z"), "priceList", ps);
  }

  // ---------------------------------------------------------------- vehicle overviews
  Map overview(Object id) {
    var o = row(overviews, id);
    if (o == null || !truth(o.get("published"))) throw notFound("صفحه مورد نظر یافت نشد.");
    return o;
  }
  String path(Map o) {
    Map b = row("brands", o.get("brandId")), m = row("models", o.get("modelId"));
    return "/" + o.get("adCategorySlug") + "/" + (b == null ? "-" : b.get("slug")) + "/" + (m == null ? "-" : m.get("slug")) + "/" + o.get("slug");
  }
  Map overviewItem(Map o) {
    Map b = row("brands", o.get("brandId")), m = row("models", o.get("modelId"));
    return obj("id", o.get("id"), "title", o.get("title"), "slug", o.get("slug"), "canonicalPath", path(o), "manufacturerName", o.get("manufacturerName"),
        "brandSlug", b == null ? null : b.get("slug"), "modelName", m == null ? null : m.get("name"), "modelSlug", m == null ? null : m.get("slug"),
        "trimId", o.get("trimId"), "imageUrl", num(o.get("images")) > 0 ? base + "files/overview-" + key(o.get("id")) + "-1.jpg" : null,
        "bodyType", o.get("bodyType"), "power", o.get("power"), "fuel", o.get("fuel"));
  }
  Map overviewPage(String slug, Integer brandId, String q, Integer lim, Integer cursor) {
    var all = overviews.stream().filter(o -> truth(o.get("published")))
        .filter(o -> slug == null || slug.isBlank() || slug.equals(o.get("adCategorySlug")))
        .filter(o -> brandId == null || brandId <= 0 || key(o.get("brandId")).equals(String.valueOf(brandId)))
        .filter(o -> q == null || q.isBlank() || (o.get("title") + " " + o.get("manufacturerName") + " " + o.get("bodyType")).toLowerCase().contains(q.trim().toLowerCase()))
        .sorted(Comparator.comparingLong(Store::ts).reversed()).toList();
    int from = cursor == null || cursor < 0 ? 0 : cursor, n = limit(lim, 10), to = Math.min(all.size(), from + n);
    var items = from >= all.size() ? List.of() : all.subList(from, to).stream().map(this::overviewItem).toList();
    return obj("items", items, "hasMore", to < all.size(), "nextCursor", to < all.size() ? to : null);
  }
  Map overviewDetail(int id) {
    var o = overview(id);
    Map b = row("brands", o.get("brandId")), m = row("models", o.get("modelId")), t = row("trims", o.get("trimId"));
    List<Map> images = new ArrayList<>();
    for (int i = 1; i <= (int) num(o.get("images")); i++)
      images.add(obj("src", base + "files/overview-" + id + "-" + i + ".jpg", "alt", o.get("title") + " - تصویر " + i, "caption", i == 1 ? o.get("title") : null, "sortOrder", i));
    var keySpecs = ((List<List<Object>>) o.get("keySpecs")).stream().map(k -> obj("id", k.get(0), "label", k.get(1), "value", k.get(2))).toList();
    var specGroups = ((List<List<Object>>) o.get("specGroups")).stream().map(g -> obj("id", g.get(0), "title", g.get(1), "rows",
        ((List<List<Object>>) g.get(2)).stream().map(r -> obj("label", r.get(0), "value", r.get(1), "note", r.get(2))).toList())).toList();
    var equipment = ((List<List<Object>>) o.get("equipmentGroups")).stream().map(g -> obj("id", g.get(0), "title", g.get(1), "items",
        ((List<List<Object>>) g.get(2)).stream().map(r -> obj("label", r.get(0), "available", r.get(1), "note", r.get(2))).toList())).toList();
    var siblings = overviews.stream().filter(x -> truth(x.get("published")) && Objects.equals(key(x.get("modelId")), key(o.get("modelId"))))
        .map(x -> obj("name", x.get("title"), "href", path(x), "current", x == o)).toList();
    var similar = overviews.stream().filter(x -> x != o && truth(x.get("published")) && Objects.equals(x.get("adCategorySlug"), o.get("adCategorySlug")))
        .map(x -> { Map it = overviewItem(x); return obj("id", x.get("id"), "name", x.get("title"), "href", path(x), "imageUrl", it.get("imageUrl"),
            "bodyType", x.get("bodyType"), "power", x.get("power"), "fuel", x.get("fuel")); }).toList();
    var related = ((List<Object>) o.get("relatedNews")).stream().map(nid -> row(news, nid)).filter(n -> n != null && truth(n.get("published")))
        .map(n -> obj("id", n.get("id"), "title", n.get("title"), "href", "/news/" + key(n.get("id")), "dateLabel", day(ts(n)), "createdAt", n.get("createdAt")))
        .toList();
    String intro = editorJs(o.get("intro"));
    return obj("id", o.get("id"), "title", o.get("title"), "slug", o.get("slug"), "isPublished", true, "bodyType", o.get("bodyType"), "originLabel", o.get("originLabel"),
        "engineCode", o.get("engineCode"), "classCodes", o.get("classCodes"), "seats", o.get("seats"), "intro", intro,
        "metaTitle", o.get("title") + " | مشخصات و قیمت", "metaDescription", "بررسی کامل " + o.get("title"), "images", images, "keySpecs", keySpecs,
        "specGroups", specGroups, "equipmentGroups", equipment, "pros", o.get("pros"), "cons", o.get("cons"),
        "faq", ((List<List<Object>>) o.get("faq")).stream().map(f -> obj("question", f.get(0), "answer", f.get(1))).toList(),
        "manufacturerName", o.get("manufacturerName"), "adCategorySlug", o.get("adCategorySlug"), "brandId", o.get("brandId"), "brandName", b == null ? null : b.get("name"),
        "brandSlug", b == null ? null : b.get("slug"), "modelId", o.get("modelId"), "modelName", m == null ? null : m.get("name"), "modelSlug", m == null ? null : m.get("slug"),
        "trimId", o.get("trimId"), "trimName", t == null ? null : t.get("name"), "targetType", o.get("targetType"),
        "adsHref", "/ads/" + o.get("adCategorySlug") + "?brand=" + key(o.get("brandId")) + "&model=" + key(o.get("modelId")),
        "sellHref", "/new-ad?category=" + o.get("adCategorySlug") + "&brand=" + key(o.get("brandId")) + "&model=" + key(o.get("modelId")),
        "canonicalPath", path(o), "siblingVariants", siblings, "similarVehicles", similar, "relatedNews", related, "updatedAt", iso(ts(o)));
  }
  Map overviewSummary(Map ad) {
    Object id = ad.get("vehicle_overview_id");
    var o = id == null ? null : row(overviews, id);
    if (o == null || !truth(o.get("published"))) return null;
    var specs = ((List<List<Object>>) o.get("keySpecs")).stream().limit(3)
        .map(k -> obj("id", k.get(0), "label", k.get(1), "value", k.get(2))).toList();
    return obj("id", o.get("id"), "headline", o.get("title"), "canonicalPath", path(o), "ctaLabel", "مشاهده بررسی کامل", "glanceSpecs", specs);
  }

  // ---------------------------------------------------------------- comments
  void checkEntity(String type, String id) {
    boolean ok;
    try {
      ok = switch (type) {
        case "NEWS" -> row(news, id) != null && truth(row(news, id).get("published"));
        case "CAR_PRICE" -> row(cars, id) != null;
        default -> row(overviews, id) != null && truth(row(overviews, id).get("published"));
      };
    } catch (RuntimeException e) { ok = false; }
    if (!ok) throw notFound("موضوع مورد نظر برای نظر یافت نشد.");
  }
  static boolean visibleTo(Map c, Map viewer) {
    return "APPROVED".equals(c.get("status")) || ("PENDING".equals(c.get("status")) && viewer != null && viewer.get("id").equals(c.get("user_id")));
  }
  List<Map> replies(Map c, Map viewer) {
    return comments.values().stream().filter(r -> key(c.get("id")).equals(key(r.get("parentCommentId"))) && visibleTo(r, viewer))
        .sorted(Comparator.comparingLong(Store::ts)).toList();
  }
  Map commentView(Map c, Map viewer) {
    var u = users.get((String) c.get("user_id"));
    String name = u == null ? null : (String) u.get("fullName");
    int replies = replies(c, viewer).size();
    String reaction = viewer == null ? null : reactions.getOrDefault(key(c.get("id")), Map.of()).get((String) viewer.get("id"));
    return obj("id", c.get("id"), "content", c.get("content"), "editedContent", c.get("editedContent"),
        "displayName", name == null || name.isBlank() ? "کاربر" : name, "userFullName", name, "likesCount", c.get("likesCount"),
        "dislikesCount", c.get("dislikesCount"), "userReaction", reaction, "createdAt", c.get("createdAt"), "status", c.get("status"),
        "hasReplies", replies > 0, "repliesCount", replies, "parentCommentId", c.get("parentCommentId"));
  }
  Map commentsPage(List<Map> all, String cursor, Integer lim, Map viewer) {
    int from = offset("comments", cursor), n = limit(lim, 10), to = Math.min(all.size(), from + n);
    var items = from >= all.size() ? List.of() : all.subList(from, to).stream().map(c -> commentView(c, viewer)).toList();
    return obj("items", items, "nextCursor", to < all.size() ? cursor("comments", to) : null, "hasNextPage", to < all.size());
  }
  Map comments(String type, String entityId, String sort, String cursor, Integer lim, Map viewer) {
    checkEntity(type, entityId);
    Comparator<Map> newest = Comparator.comparingLong(Store::ts).reversed();
    Comparator<Map> order = switch (sort == null ? "NEWEST" : sort) {
      case "POPULAR" -> Comparator.comparingDouble((Map c) -> -num(c.get("likesCount"))).thenComparing(newest);
      case "OLDEST" -> Comparator.comparingLong(Store::ts);
      case "MOST_DISCUSSED" -> Comparator.comparingInt((Map c) -> -replies(c, viewer).size()).thenComparing(newest);
      default -> newest;
    };
    var all = comments.values().stream().filter(c -> type.equals(c.get("entityType")) && entityId.equals(key(c.get("entityId")))
        && c.get("parentCommentId") == null && visibleTo(c, viewer)).sorted(order).toList();
    return commentsPage(all, cursor, lim, viewer);
  }
  Map comment(String id) {
    var c = id == null ? null : comments.get(id);
    if (c == null || "DELETED".equals(c.get("status"))) throw notFound("نظر مورد نظر یافت نشد.");
    return c;
  }
  Map replyPage(String commentId, String cursor, Integer lim, Map viewer) {
    return commentsPage(replies(comment(commentId), viewer), cursor, lim, viewer);
  }
  Map createComment(Map user, Map in) {
    if (!truth(baseConfigs.get("commentRegistrationEnabled")))
      throw new ApiError("COMMENT_REGISTRATION_DISABLED", String.valueOf(baseConfigs.get("commentRegistrationDisabledMessage")));
    String type = (String) in.get("entityType"), entityId = key(in.get("entityId")).trim();
    checkEntity(type, entityId);
    String content = in.get("content") == null ? "" : in.get("content").toString().trim();
    if (content.length() < 10 || content.length() > 2500) throw badInput("متن نظر باید بین ۱۰ تا ۲۵۰۰ کاراکتر باشد.");
    String parent = in.get("parentCommentId") == null ? null : key(in.get("parentCommentId"));
    if (parent != null) {
      var p = comment(parent);
      if (!type.equals(p.get("entityType")) || !entityId.equals(key(p.get("entityId")))) throw badInput("پاسخ باید به نظری از همین صفحه باشد.");
    }
    long now = System.currentTimeMillis();
    var c = obj("id", nextId(), "entityType", type, "entityId", entityId, "user_id", user.get("id"), "content", content, "editedContent", null,
        "status", "PENDING", "_ts", now, "createdAt", iso(now), "likesCount", 0.0, "dislikesCount", 0.0, "parentCommentId", parent);
    comments.put((String) c.get("id"), c);
    return commentView(c, user);
  }
  Map toggleReaction(Map user, Map in) {
    var c = comment(key(in.get("commentId")));
    if (!visibleTo(c, user)) throw notFound("نظر مورد نظر یافت نشد.");
    Map<String, String> r = reactions.computeIfAbsent(key(c.get("id")), k -> new HashMap<>());
    String uid = (String) user.get("id"), old = r.get(uid), now = (String) in.get("reaction");
    if (old != null) { r.remove(uid); c.put(old.equals("LIKE") ? "likesCount" : "dislikesCount", num(c.get(old.equals("LIKE") ? "likesCount" : "dislikesCount")) - 1); }
    if (!now.equals(old)) { r.put(uid, now); c.put(now.equals("LIKE") ? "likesCount" : "dislikesCount", num(c.get(now.equals("LIKE") ? "likesCount" : "dislikesCount")) + 1); }
    return obj("commentId", c.get("id"), "likes", (long) num(c.get("likesCount")), "dislikes", (long) num(c.get("dislikesCount")), "userReaction", r.get(uid));
  }
  Map reportComment(Map user, Map in) {
    var c = comment(key(in.get("commentId")));
    String d = in.get("description") == null ? "" : in.get("description").toString().trim();
    if ("OTHER".equals(in.get("reason")) && d.isEmpty()) throw badInput("لطفا دلیل گزارش را توضیح دهید.");
    reports.add(obj("kind", "comment", "targetId", c.get("id"), "reason", in.get("reason"), "description", d, "userId", user.get("id")));
    return obj("id", c.get("id"));
  }
  boolean deleteComment(Map user, String id) {
    var c = comment(id);
    if (!user.get("id").equals(c.get("user_id"))) throw new ApiError("FORBIDDEN", "فقط نویسنده نظر می‌تواند آن را حذف کند.");
    c.put("status", "DELETED");
    return true;
  }
}
