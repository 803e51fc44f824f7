// Stand-in for the app's server (NOT the real server): a local GraphQL + REST server for the app's
// tests and start command. POST/GET /graphql (Apollo's {operationName, query, variables}),
// multipart POST /upload/ads-processed and /user/upload/profile-image, GET /files/<name>, and a
// pretend payment gateway at GET /pay/<trackId>. Binds 127.0.0.1 only.
package stubs.server;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves GraphQL, multipart image uploads, stored or generated image files, and a small HTML
 * payment page from one request dispatcher, which runs on a pool of four daemon threads. GraphQL
 * execution, the payment page and the state-changing test hooks all lock the shared Store, so
 * their reads and writes to it never interleave. A GraphQL request passes its bearer token to the
 * resolvers through the GraphQL context, and its operation name is added to a list that tests can
 * read. Uploaded files are written to a temporary directory and served back under /files/, and
 * image names that have no stored file get a generated placeholder picture.
 */
@SuppressWarnings("unchecked")
public final class StubServer {
  private static final int MAX_UPLOAD = 10 * 1024 * 1024;
  private final HttpServer http;
  private final ExecutorService pool;
  private final Store store;
  private final GraphQL graphQL;
  private final Path files;
  private final String baseUrl;
  private final List<String> operations = Collections.synchronizedList(new ArrayList<>());

  private StubServer(int port, Path dir) throws IOException {
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    store = new Store(dir.resolve("seed.json"), baseUrl);
    graphQL = Api.build(Files.readString(dir.resolve("schema.graphqls"), StandardCharsets.UTF_8), store);
    files = Files.createTempDirectory("stub-server-files");
    pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
    http.setExecutor(pool);
    http.createContext("/", this::handle);
    http.start();
  }

  /** Starts the stand-in on 127.0.0.1:port (0 = any free port), reading schema and seed from stubs/server. */
  public static StubServer start(int port) { return start(port, findDir()); }

  public static StubServer start(int port, Path dir) {
    try { return new StubServer(port, dir); } catch (IOException e) { throw new IllegalStateException("stub server failed to start", e); }
  }

  public int port() { return http.getAddress().getPort(); }
  public String baseUrl() { return baseUrl; }
  public String graphqlUrl() { return baseUrl + "graphql"; }
  public void stop() { http.stop(0); pool.shutdownNow(); }

  // ---- for tests: read or steer the state ----
  /** The last OTP code made for this phone (09xxxxxxxxx), or null. */
  public String lastOtp(String phone) { synchronized (store) { return store.lastOtp.get(Store.normalizePhone(phone)); } }
  /** Makes every issued access token expired, so the next authenticated call answers TOKEN_EXPIRED. */
  public void expireAccessTokens() { synchronized (store) { store.accessTokens.values().forEach(s -> s[1] = 0L); } }
  /** Makes every refresh token expired, so refreshToken answers REFRESH_TOKEN_EXPIRED. */
  public void expireRefreshTokens() { synchronized (store) { store.refreshTokens.values().forEach(s -> s[1] = 0L); } }
  public void setAccessTokenTtlMillis(long ms) { synchronized (store) { store.accessTtlMs = ms; } }
  /** Logs the user with this phone in (creating the user if needed): {accessToken, refreshToken}. */
  public String[] login(String phone) {
    synchronized (store) {
      store.requestOtp(phone, "test");
      var t = store.verifyOtp(phone, store.lastOtp.get(Store.normalizePhone(phone)), null, null);
      return new String[]{(String) t.get("accessToken"), (String) t.get("refreshToken")};
    }
  }
  /** Sets an ad's status (e.g. "PUBLISHED" = approve, "REJECTED", "EXPIRED_PENDING_RENEWAL"). */
  public void setAdStatus(String adId, String status) { synchronized (store) { store.setStatus(adId, status); } }
  public void setCommentStatus(String commentId, String status) { synchronized (store) { store.comment(commentId).put("status", status); } }
  public void setAvatarStatus(String phone, String status) { synchronized (store) { store.userByPhone(Store.normalizePhone(phone)).put("avatarStatus", status); } }
  /** Changes one of the getBaseConfigs values (adRegistrationEnabled, commentRegistrationEnabled, ...). */
  public void setConfig(String name, Object value) { synchronized (store) { store.baseConfigs.put(name, value); } }
  /** The newest app version and the oldest one still supported: the version check answers by them. */
  public void setAppVersions(String latest, String minSupported) { synchronized (store) { store.appVersion.put("latest", latest); store.appVersion.put("minSupported", minSupported); } }
  /** Changes a lookup table's version (e.g. "brandsVersion"), as a server-side data update would. */
  public void setLookupVersion(String versionKey, String version) { synchronized (store) { store.versions.put(versionKey, version); } }
  /** The pretend gateway's verdict for a bank order; verifyPayment then reports it. */
  public boolean completePayment(String trackId, boolean success) { synchronized (store) { return store.settle(trackId, success); } }
  /** Accepts one in-app purchase token for a product (its id or Myket SKU); any other token is unpaid. */
  /** ad wizard area: a product sold through the bank gateway only (no store SKU), as a test's own offer. */
  public void addGatewayProduct(String id, String type, String name, double price) {
    synchronized (store) {
      Map<String, Object> p = new LinkedHashMap<>();
      p.put("id", id); p.put("type", type); p.put("name", name); p.put("price", price); p.put("hasDiscount", false);
      p.put("myketProductId", null); p.put("bazaarProductId", null);
      store.products.add(p);
    }
  }
  public void registerPurchase(String purchaseToken, String productIdOrSku) { synchronized (store) { store.purchases.put(purchaseToken, productIdOrSku); } }
  public void addNotification(String phone, String title, String body) { synchronized (store) { store.notify(store.userByPhone(Store.normalizePhone(phone)), title, body); } }
  /** A copy of an ad's stored fields (views, clicks, contact_clicks, status, ...). */
  public Map<String, Object> adSnapshot(String adId) { synchronized (store) { return new LinkedHashMap<>(store.ad(adId)); } }
  /** A copy of the stored reports (ads and comments). */
  /** Ad details area: the ids of the ads the user with this phone has saved. */
  public List<String> savedAdIds(String phone) { synchronized (store) { return new ArrayList<>(store.saved.getOrDefault((String) store.userByPhone(Store.normalizePhone(phone)).get("id"), new LinkedHashSet<>())); } }
  public List<Map<String, Object>> reports() { synchronized (store) { List<Map<String, Object>> r = new ArrayList<>(); store.reports.forEach(r::add); return r; } }
  /** Operation names received on /graphql, in order. */
  public List<String> operations() { synchronized (operations) { return new ArrayList<>(operations); } }
  public Path filesDir() { return files; }

  public static void main(String[] args) throws InterruptedException {
    StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
    s.store.printOtps = true; // a person trying the stand-in by hand reads the code here
    System.out.println("stand-in server on " + s.baseUrl() + " (graphql: " + s.graphqlUrl() + ")");
    Thread.currentThread().join();
  }

  static Path findDir() {
    String p = System.getProperty("stubs.server.dir");
    if (p != null) return Paths.get(p);
    for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
      if (Files.exists(d.resolve("stubs/server/schema.graphqls"))) return d.resolve("stubs/server");
      if (Files.exists(d.resolve("schema.graphqls")) && Files.exists(d.resolve("seed.json"))) return d;
    }
    try {
      for (Path d = Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()); d != null; d = d.getParent())
        if (Files.exists(d.resolve("stubs/server/schema.graphqls"))) return d.resolve("stubs/server");
    } catch (Exception ignored) { }
    throw new IllegalStateException("stubs/server not found; set -Dstubs.server.dir");
  }

  // ---- HTTP ----
  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
      if (path.equals("/graphql") && (method.equals("POST") || method.equals("GET"))) graphql(ex);
      else if (path.equals("/upload/ads-processed") && method.equals("POST")) upload(ex, true);
      else if (path.equals("/user/upload/profile-image") && method.equals("POST")) upload(ex, false);
      else if (path.startsWith("/files/") && method.equals("GET")) file(ex, path.substring(7));
      else if (path.startsWith("/pay/") && method.equals("GET")) pay(ex, path.substring(5));
      else send(ex, 404, "application/json", json(Map.of("error", "not found")));
    } catch (Exception e) {
      e.printStackTrace();
      send(ex, 500, "application/json", json(Map.of("error", String.valueOf(e.getMessage()))));
    } finally {
      ex.close();
    }
  }

  private void graphql(HttpExchange ex) throws IOException {
    Map<String, Object> body;
    if (ex.getRequestMethod().equals("GET")) {
      Map<String, String> qs = query(ex.getRequestURI().getRawQuery());
      body = new HashMap<>(qs);
      if (qs.get("variables") != null) body.put("variables", Store.GSON.fromJson(qs.get("variables"), new TypeToken<Map<String, Object>>() {}.getType()));
    } else {
      body = Store.GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
    }
    if (body == null || !(body.get("query") instanceof String)) {
      send(ex, 400, "application/json", json(Map.of("errors", List.of(Map.of("message", "query is missing", "extensions", Map.of("code", "BAD_REQUEST"))))));
      return;
    }
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
    Map<String, Object> vars = body.get("variables") instanceof Map ? Store.map(body.get("variables")) : Map.of();
    String op = (String) body.get("operationName");
    java.util.regex.Matcher named = java.util.regex.Pattern.compile("^\\s*(?:query|mutation)\\s+(\\w+)").matcher((String) body.get("query"));
    operations.add(op != null ? op : named.find() ? named.group(1) : "(anonymous)");
    ExecutionInput.Builder in = ExecutionInput.newExecutionInput().query((String) body.get("query")).variables(vars)
        .graphQLContext(b -> { if (token != null) b.of("token", token); });
    if (op != null) in.operationName(op);
    ExecutionResult r;
    synchronized (store) { r = graphQL.execute(in.build()); }
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("data", r.getData());
    if (!r.getErrors().isEmpty()) out.put("errors", r.toSpecification().get("errors"));
    send(ex, 200, "application/json; charset=utf-8", json(out));
  }

  private void upload(HttpExchange ex, boolean ad) throws IOException {
    String ct = ex.getRequestHeaders().getFirst("Content-Type");
    byte[] body = ex.getRequestBody().readNBytes(MAX_UPLOAD + 1);
    String error = null;
    Part part = null;
    if (body.length > MAX_UPLOAD) error = "حجم فایل بیش از ۱۰ مگابایت است.";
    else if (ct == null || !ct.toLowerCase().startsWith("multipart/")) error = "درخواست باید از نوع multipart باشد.";
    else {
      part = firstFile(body, ct);
      if (part == null || part.data.length == 0) error = "فایل تصویر ارسال نشده است.";
      else if (part.type == null ? part.name == null : !part.type.startsWith("image/") && !part.type.equals("application/octet-stream"))
        error = "فقط فایل تصویری پذیرفته می‌شود.";
    }
    if (error != null) {
      Map<String, Object> e = new LinkedHashMap<>();
      e.put("success", false);
      if (ad) { e.put("data", null); e.put("message", error); } else { e.put("url", null); e.put("error", error); }
      send(ex, 400, "application/json; charset=utf-8", json(e));
      return;
    }
    String ext = ext(part.name, part.type), id = UUID.randomUUID().toString().replace("-", "");
    Files.write(files.resolve(id + ext), part.data);
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("success", true);
    if (ad) {
      Files.write(files.resolve(id + "_thumb" + ext), thumbnail(part.data, ext));
      out.put("data", Map.of("originalUrl", baseUrl + "files/" + id + ext, "thumbnailUrl", baseUrl + "files/" + id + "_thumb" + ext));
    } else {
      out.put("url", baseUrl + "files/" + id + ext);
      out.put("error", null);
    }
    send(ex, 200, "application/json; charset=utf-8", json(out));
  }

  private void file(HttpExchange ex, String name) throws IOException {
    if (name.contains("/") || name.contains("..") || name.isEmpty()) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
    Path f = files.resolve(name);
    if (Files.exists(f)) { send(ex, 200, type(name), Files.readAllBytes(f)); return; }
    if (name.matches(".*\\.(jpg|jpeg|png|webp)")) { send(ex, 200, "image/png", placeholder(name)); return; }
    send(ex, 404, "text/plain", "not found".getBytes());
  }

  private void pay(HttpExchange ex, String trackId) throws IOException {
    String result = query(ex.getRequestURI().getRawQuery()).get("result");
    String html;
    synchronized (store) {
      if (!store.orders.containsKey(trackId)) html = "<p>سفارش یافت نشد.</p>";
      else if (result == null) html = "<p>درگاه پرداخت آزمایشی - شماره پیگیری " + trackId + "</p><a href='?result=ok'>پرداخت</a> | <a href='?result=cancel'>انصراف</a>";
      else html = store.settle(trackId, "ok".equals(result)) ? ("ok".equals(result) ? "<p>پرداخت با موفقیت انجام شد. به برنامه بازگردید.</p>" : "<p>پرداخت لغو شد.</p>")
          : "<p>این سفارش قبلا تعیین وضعیت شده است.</p>";
    }
    send(ex, 200, "text/html; charset=utf-8", ("<!doctype html><html dir='rtl'><meta charset='utf-8'><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
  }

  // ---- small helpers ----
  private static final class Part { String name, type; byte[] data; }

  /** The first part of a multipart body that carries a filename (or, failing that, the first part). */
  static Part firstFile(byte[] body, String contentType) {
    String boundary = null;
    for (String p : contentType.split(";")) if (p.trim().startsWith("boundary=")) boundary = p.trim().substring(9).replace("\"", "");
    if (boundary == null) return null;
    byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    Part first = null;
    int pos = indexOf(body, delim, 0);
    while (pos >= 0) {
      int start = pos + delim.length;
      if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
      int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
      int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd < 0 ? start : headersEnd);
      if (headersEnd < 0 || next < 0) break;
      String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
      Part part = new Part();
      part.data = Arrays.copyOfRange(body, headersEnd + 4, next);
      for (String h : headers.split("\r\n")) {
        String lower = h.toLowerCase();
        if (lower.startsWith("content-type:")) part.type = h.substring(13).trim().toLowerCase();
        int fn = lower.indexOf("filename=");
        if (lower.startsWith("content-disposition:") && fn >= 0) part.name = h.substring(fn + 9).replace("\"", "").split(";")[0].trim();
      }
      if (part.name != null) return part;
      if (first == null) first = part;
      pos = next + 2;
    }
    return first;
  }

  static int indexOf(byte[] hay, byte[] needle, int from) {
    outer:
    for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
      for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
      return i;
    }
    return -1;
  }

  static String ext(String name, String type) {
    if (name != null && name.matches(".*\\.[A-Za-z0-9]{2,5}")) return name.substring(name.lastIndexOf('.')).toLowerCase();
    if (type != null && type.contains("png")) return ".png";
    if (type != null && type.contains("webp")) return ".webp";
    return ".jpg";
  }

  static String type(String name) {
    String n = name.toLowerCase();
    return n.endsWith(".png") ? "image/png" : n.endsWith(".webp") ? "image/webp" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
  }

  /** A 320px-wide copy for JPEG/PNG; other formats (webp) are kept as sent. */
  static byte[] thumbnail(byte[] data, String ext) {
    try {
      BufferedImage img = ImageIO.read(new java.io.ByteArrayInputStream(data));
      if (img == null || img.getWidth() <= 320) return data;
      BufferedImage t = new BufferedImage(320, Math.max(1, img.getHeight() * 320 / img.getWidth()), BufferedImage.TYPE_INT_RGB);
      t.createGraphics().drawImage(img, 0, 0, t.getWidth(), t.getHeight(), null);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ImageIO.write(t, ext.equals(".png") ? "png" : "jpg", out);
      return out.toByteArray();
    } catch (Exception e) {
      return data;
    }
  }

  private final Map<String, byte[]> placeholders = new HashMap<>();

  /** A generated picture for seed image names (a coloured card with a simple car-like shape). */
  synchronized byte[] placeholder(String name) {
    return placeholders.computeIfAbsent(name, n -> {
      try {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((n.hashCode() & 0xff) / 255f, 0.35f, 0.9f));
        g.fillRect(0, 0, 320, 240);
        g.setColor(Color.getHSBColor((n.hashCode() & 0xff) / 255f, 0.6f, 0.45f));
        g.fillRoundRect(60, 110, 200, 50, 20, 20);
        g.fillRoundRect(100, 80, 110, 45, 20, 20);
        g.setColor(Color.DARK_GRAY);
        g.fillOval(85, 145, 40, 40);
        g.fillOval(195, 145, 40, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
    });
  }

  static Map<String, String> query(String raw) {
    Map<String, String> m = new HashMap<>();
    if (raw == null) return m;
    for (String kv : raw.split("&")) {
      int i = kv.indexOf('=');
      if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
    }
    return m;
  }

  static byte[] json(Object o) { return Store.GSON.toJson(o).getBytes(StandardCharsets.UTF_8); }

  static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
  }

}
