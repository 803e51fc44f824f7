// Stand-in for the app's server (NOT the real server): binds schema.graphqls to the resolvers in
// Store with graphql-java, and turns Store.ApiError into GraphQL errors carrying extensions.code.
package stubs.server;

import graphql.GraphQL;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import static stubs.server.Store.map;

@SuppressWarnings("unchecked")
final class Api {
  private Api() { }

  static GraphQL build(String sdl, Store s) {
    RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring();
    TypeRuntimeWiring.Builder q = TypeRuntimeWiring.newTypeWiring("Query"), m = TypeRuntimeWiring.newTypeWiring("Mutation");

    // app, auth, profile
    q.dataFetcher("getLookups", e -> s.lookups(e.getArgument("input")));
    q.dataFetcher("checkVersion", e -> s.checkVersion(e.getArgument("version")));
    q.dataFetcher("getBaseConfigs", e -> s.baseConfigs);
    q.dataFetcher("getUserProfile", e -> user(e, s));
    m.dataFetcher("requestOtp", e -> s.requestOtp(e.getArgument("phoneNumber"), e.getArgument("platform")));
    m.dataFetcher("verifyOtp", e -> s.verifyOtp(e.getArgument("phoneNumber"), e.getArgument("code"), e.getArgument("fcmToken"), e.getArgument("appVersion")));
    m.dataFetcher("refreshToken", e -> s.refresh(e.getArgument("refreshToken")));
    m.dataFetcher("logout", e -> s.logout(e.getArgument("refreshToken")));
    m.dataFetcher("updateUserProfile", e -> s.updateProfile(user(e, s), e.getArgument("fullName"), e.getArgument("email"), e.getArgument("avatarUrl")));
    m.dataFetcher("syncFcmToken", e -> {
      String t = e.getArgument("token");
      if (t == null || t.isBlank()) throw Store.badInput("توکن اعلان خالی است.");
      var u = user(e, s);
      u.put("fcmToken", t);
      u.put("appVersion", e.getArgument("appVersion"));
      return true;
    });
    m.dataFetcher("updateUserLastTimeAction", e -> { user(e, s).put("lastActionAt", Store.iso(System.currentTimeMillis())); return true; });

    // prices, news, static pages
    q.dataFetcher("getHomePrice", e -> s.homePrice());
    q.dataFetcher("getCarPriceDetails", e -> s.carDetails(e.getArgument("carId")));
    q.dataFetcher("getCategories", e -> s.newsCategories);
    q.dataFetcher("NewsPageCursorData", e -> s.newsPage(n -> true, e.getArgument("cursor"), e.getArgument("limit"), "list"));
    q.dataFetcher("getNewsByCategoryCursor", e -> {
      int cat = e.getArgument("categoryId");
      return s.newsPage(n -> Store.inCategory(n, cat), e.getArgument("cursor"), e.getArgument("limit"), "list");
    });
    q.dataFetcher("searchNewsByCursor", e -> {
      String text = e.<String>getArgument("query").trim().toLowerCase();
      return s.newsPage(n -> (n.get("title") + " " + n.get("_text")).toLowerCase().contains(text), e.getArgument("cursor"), e.getArgument("limit"), "data");
    });
    q.dataFetcher("getNewsDetail", e -> s.newsItem(e.getArgument("id"), true));
    q.dataFetcher("getSimilarNews", e -> s.similarNews(e.getArgument("newsId")));
    q.dataFetcher("getPrivacyPolicy", e -> page(s, "privacy"));
    q.dataFetcher("getTermsAndConditions", e -> page(s, "terms"));
    q.dataFetcher("getAboutUs", e -> page(s, "about"));

    // comments
    q.dataFetcher("comments", e -> s.comments(e.getArgument("entityType"), e.getArgument("entityId"), e.getArgument("sort"),
        e.getArgument("cursor"), e.getArgument("limit"), viewer(e, s)));
    q.dataFetcher("getCommentReplies", e -> s.replyPage(e.getArgument("commentId"), e.getArgument("cursor"), e.getArgument("limit"), viewer(e, s)));
    m.dataFetcher("createComment", e -> s.createComment(user(e, s), e.getArgument("input")));
    m.dataFetcher("toggleReaction", e -> s.toggleReaction(user(e, s), e.getArgument("input")));
    m.dataFetcher("reportComment", e -> s.reportComment(user(e, s), e.getArgument("input")));
    m.dataFetcher("deleteComment", e -> s.deleteComment(user(e, s), e.getArgument("id")));

    // vehicle overviews
    q.dataFetcher("getPublishedVehicleOverviews", e -> s.overviewPage(e.getArgument("adCategorySlug"), e.getArgument("brandId"),
        e.getArgument("q"), e.getArgument("limit"), e.getArgument("cursor")));
    q.dataFetcher("getVehicleOverview", e -> s.overviewDetail(e.getArgument("id")));

    // ads (buyer side)
    q.dataFetcher("ads", e -> s.adsPage(e.getArgument("after"), e.getArgument("filter"), e.getArgument("first")));
    q.dataFetcher("ad", e -> s.viewAd(e.getArgument("id"), viewer(e, s)));
    q.dataFetcher("adByCode", e -> s.adByCode(e.getArgument("adCode")));
    q.dataFetcher("getAdContactNumber", e -> s.contactNumber(e.getArgument("id"), viewer(e, s)));
    q.dataFetcher("savedAds", e -> s.savedAds(user(e, s)));
    q.dataFetcher("similarAds", e -> s.similarAds(e.getArgument("adId"), e.getArgument("limit")));
    q.dataFetcher("samePriceAds", e -> s.samePriceAds(e.getArgument("adId"), e.getArgument("limit")));
    m.dataFetcher("saveAd", e -> s.toggleSaved(user(e, s), (String) input(e).get("adId")));
    m.dataFetcher("incrementViews", e -> s.incrementViews((String) input(e).get("adId")));
    m.dataFetcher("incrementContactClicks", e -> s.incrementContacts((String) input(e).get("adId")));
    m.dataFetcher("reportAd", e -> s.reportAd(viewer(e, s), input(e)));

    // ads (seller side), payments, notifications, transactions
    m.dataFetcher("createAd", e -> s.createAd(user(e, s), input(e)));
    m.dataFetcher("editAd", e -> s.editAd(user(e, s), input(e)));
    q.dataFetcher("getUserAds", e -> s.userAds(user(e, s)));
    q.dataFetcher("getAdStats", e -> s.adStats(user(e, s), e.getArgument("adId")));
    m.dataFetcher("deactivateAd", e -> s.deactivate(user(e, s), e.getArgument("adId"), e.getArgument("reason")));
    q.dataFetcher("getAdProducts", e -> s.products(user(e, s), e.getArgument("adId")));
    m.dataFetcher("createOrder", e -> s.createOrder(user(e, s), e.getArgument("adId"), e.getArgument("productId")));
    m.dataFetcher("verifyPayment", e -> s.verifyPayment(user(e, s), e.getArgument("trackId")));
    m.dataFetcher("verifyInAppPurchase", e -> s.verifyPurchase(user(e, s), e.getArgument("purchaseToken"), e.getArgument("productId"), e.getArgument("adId")));
    q.dataFetcher("userNotifications", e -> s.userNotifications(user(e, s)));
    m.dataFetcher("markNotificationsRead", e -> s.markNotificationsRead(user(e, s)));
    q.dataFetcher("userTransactions", e -> s.userTransactions(user(e, s)));
    w.type(q).type(m);

    // object types whose fields are derived from the stored maps
    TypeRuntimeWiring.Builder ad = TypeRuntimeWiring.newTypeWiring("Ad");
    String[][] rels = {{"adCategory", "adCategories", "ad_category_id"}, {"brand", "brands", "brand_id"}, {"model", "models", "model_id"},
        {"trim", "trims", "trim_id"}, {"city", "cities", "city_id"}, {"build_year", "buildYears", "build_year_id"},
        {"body_color", "colors", "body_color_id"}, {"interior_color", "colors", "interior_color_id"}, {"body_status", "bodyStatuses", "body_status_id"},
        {"fuel_type", "carFuelTypes", "fuel_type_id"}, {"motorcycle_fuel_type", "motorcycleFuelTypes", "motorcycle_fuel_type_id"},
        {"truck_fuel_type", "truckFuelTypes", "truck_fuel_type_id"}, {"installment_months_option", "installmentMonthOptions", "installment_months_option_id"},
        {"installment_check_due_option", "checkDueOptions", "installment_check_due_option_id"},
        {"installment_delivery_time_option", "deliveryTimeOptions", "installment_delivery_time_option_id"}};
    for (String[] r : rels) ad.dataFetcher(r[0], rel(s, r[1], r[2]));
    w.type(ad
        .dataFetcher("publish_date", e -> time(src(e).get("_ts"))).dataFetcher("created_at", e -> time(src(e).get("_created")))
        .dataFetcher("user", e -> s.users.get((String) src(e).get("user_id")))
        .dataFetcher("contact_number", e -> isViewer(e, s, src(e).get("user_id")) ? src(e).get("contact_number") : null)
        .dataFetcher("vehicleOverviewSummary", e -> s.overviewSummary(src(e))));
    w.type(TypeRuntimeWiring.newTypeWiring("AdListItem")
        .dataFetcher("city_name", e -> { Map<String, Object> c = s.row("cities", src(e).get("city_id")); return c == null ? null : c.get("name"); })
        .dataFetcher("image_count", e -> ((List<?>) src(e).get("images")).size())
        .dataFetcher("thumbnail_image_url", e -> primaryImage(src(e), "thumbnail_url"))
        .dataFetcher("publish_date", e -> time(src(e).get("_ts")))
        .dataFetcher("build_year", e -> {
          var y = s.row("buildYears", src(e).get("build_year_id"));
          return y == null ? null : y.get("miladi".equals(src(e).get("build_year_type")) ? "miladi_year_title" : "shamsi_year_title");
        }));
    w.type(TypeRuntimeWiring.newTypeWiring("UserAd")
        .dataFetcher("created_at", e -> time(src(e).get("_created")))
        .dataFetcher("primary_image_url", e -> primaryImage(src(e), "image_url"))
        .dataFetcher("total_views", e -> src(e).get("views")));
    w.type(TypeRuntimeWiring.newTypeWiring("User")
        .dataFetcher("phoneNumber", e -> self(e, s) ? src(e).get("phoneNumber") : null)
        .dataFetcher("email", e -> self(e, s) ? src(e).get("email") : null)
        .dataFetcher("city", rel(s, "cities", "city_id")).dataFetcher("province", rel(s, "provinces", "province_id")));
    w.type(TypeRuntimeWiring.newTypeWiring("City").dataFetcher("province", nested(s, "provinces", "province")));
    w.type(TypeRuntimeWiring.newTypeWiring("Brand").dataFetcher("adCategory", nested(s, "adCategories", "adCategory")));
    w.type(TypeRuntimeWiring.newTypeWiring("Model").dataFetcher("brand", nested(s, "brands", "brand")));
    w.type(TypeRuntimeWiring.newTypeWiring("Trim").dataFetcher("model", nested(s, "models", "model")));

    var schema = new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), w.build());
    DataFetcherExceptionHandler handler = p -> {
      Throwable t = p.getException();
      String code = t instanceof Store.ApiError ? ((Store.ApiError) t).code : "INTERNAL_SERVER_ERROR";
      String msg = t instanceof Store.ApiError ? t.getMessage() : "خطای داخلی سرور";
      if (!(t instanceof Store.ApiError)) t.printStackTrace();
      var err = GraphqlErrorBuilder.newError().message(msg).path(p.getPath()).location(p.getSourceLocation())
          .extensions(Map.of("code", code)).build();
      return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult().error(err).build());
    };
    return GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(handler).build();
  }

  static Map<String, Object> src(DataFetchingEnvironment e) { return e.getSource(); }
  static Map<String, Object> input(DataFetchingEnvironment e) { return e.getArgument("input"); }
  static Map<String, Object> user(DataFetchingEnvironment e, Store s) { return s.auth(e.getGraphQlContext().get("token"), true); }
  static Map<String, Object> viewer(DataFetchingEnvironment e, Store s) { return s.auth(e.getGraphQlContext().get("token"), false); }
  static boolean isViewer(DataFetchingEnvironment e, Store s, Object userId) {
    var v = viewer(e, s);
    return v != null && v.get("id").equals(userId);
  }
  static boolean self(DataFetchingEnvironment e, Store s) { return Store.truth(src(e).get("_self")) || isViewer(e, s, src(e).get("id")); }
  static String time(Object ms) { return ms == null ? null : Store.iso(((Number) ms).longValue()); }
  static Map<String, Object> page(Store s, String name) { return Store.obj("content", Store.editorJs((List<Object>) s.pages.get(name))); }
  static DataFetcher<Object> rel(Store s, String table, String field) { return e -> s.row(table, src(e).get(field)); }
  static DataFetcher<Object> nested(Store s, String table, String field) {
    return e -> {
      var stub = map(src(e).get(field));
      var full = stub == null ? null : s.row(table, stub.get("id"));
      return full != null ? full : stub;
    };
  }
  static Object primaryImage(Map<String, Object> ad, String field) {
    var imgs = (List<Map<String, Object>>) ad.get("images");
    return imgs.stream().filter(i -> Store.truth(i.get("is_primary"))).findFirst().or(() -> imgs.stream().findFirst()).map(i -> i.get(field)).orElse(null);
  }
}
