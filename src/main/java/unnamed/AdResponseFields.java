/*
 * Describes, once at class load, the tree of fields selected for an ad response. Each
 * FieldDefinition carries a field name, a type value, two more list slots and a list of
 * sub-fields. The leaf lists are built first because the fields that nest them take them as their
 * last argument. adFields then gathers the ad's fields, and FIELDS wraps that list in a root field
 * named "ad" that is bound to an "id" input. No instance state exists, so all data lives in the
 * one static FIELDS value, which is set when the class is first used.
 */
package unnamed;

import java.util.List;

/**
 * Abstract and with only static members, so the class is used only for its FIELDS value and never
 * as an instance.
 */
public abstract class AdResponseFields {
   /**
    * Assigned exactly once, at the end of the static block, from HashCombiner.createField. It is a
    * raw List, so callers get no element type from the compiler.
    */
   public static final List FIELDS;

   static {
      // This one EmptyList instance fills the third and fourth slot of every FieldDefinition. It
      // also fills the last slot of every field that has no sub-fields, so a leaf field is one
      // whose last argument is this list.
      EmptyList empty = EmptyList.INSTANCE;
      // The brand, model and trim lists have the same shape: an IdTypes id and a name wrapped in
      // DelegatingFont. Each is built as its own list and is passed only to its matching field in
      // adFields.
      List brandFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(IdTypes.TYPE), empty, empty, empty),
                      new FieldDefinition("name", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty)
              }
      );
      List modelFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(IdTypes.TYPE), empty, empty, empty),
                      new FieldDefinition("name", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty)
              }
      );
      List trimFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(IdTypes.TYPE), empty, empty, empty),
                      new FieldDefinition("name", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty)
              }
      );
      // The ad category selects only its id, so it is built with singletonListOf instead of a
      // one-element array.
      List adCategoryFields = BundleBuilder.singletonListOf(
              new FieldDefinition("id", new DelegatingFont(IdTypes.TYPE), empty, empty, empty)
      );
      // Province and city ids use StringType, while most other option lists type their id with
      // IdTypes. A change to one id type does not carry over to the others.
      List provinceFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(StringType.TYPE), empty, empty, empty),
                      new FieldDefinition("name", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty)
              }
      );
      // City nests province, so ad, city and province form three levels. provinceFields must
      // already exist here because it is passed as the last argument of the "province" entry, and
      // that entry's type comes from ParcelWriter.enumType(ProvinceOptions.TYPE).
      List cityFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(StringType.TYPE), empty, empty, empty),
                      new FieldDefinition("name", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty),
                      new FieldDefinition("province", ParcelWriter.enumType(ProvinceOptions.TYPE), empty, empty, provinceFields)
              }
      );
      // The build year carries two separate title strings, shamsi_year_title and
      // miladi_year_title, next to its id.
      List buildYearFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(IdTypes.TYPE), empty, empty, empty),
                      new FieldDefinition("shamsi_year_title", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty),
                      new FieldDefinition("miladi_year_title", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty)
              }
      );
      // The colour lists name their display string "text", not "name". The same goes for
      // interiorColorFields, so queries on colours must use that key.
      List bodyColorFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(IdTypes.TYPE), empty, empty, empty),
                      new FieldDefinition("text", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty)
              }
      );
      List bodyStatusFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(IdTypes.TYPE), empty, empty, empty),
                      new FieldDefinition("name", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty)
              }
      );
      List interiorColorFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(IdTypes.TYPE), empty, empty, empty),
                      new FieldDefinition("text", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty)
              }
      );
      // There are three fuel-type lists of the same shape. Each feeds its own field in adFields
      // (fuel_type, motorcycle_fuel_type and truck_fuel_type), and each is typed with its own
      // options type.
      List fuelTypeFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(IdTypes.TYPE), empty, empty, empty),
                      new FieldDefinition("name", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty)
              }
      );
      List motorcycleFuelTypeFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(IdTypes.TYPE), empty, empty, empty),
                      new FieldDefinition("name", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty)
              }
      );
      List truckFuelTypeFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(IdTypes.TYPE), empty, empty, empty),
                      new FieldDefinition("name", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty)
              }
      );
      // The installment option lists (months, check due and delivery time) name their display
      // string "label".
      List installmentMonthsFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(IdTypes.TYPE), empty, empty, empty),
                      new FieldDefinition("label", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty)
              }
      );
      List checkDueFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(IdTypes.TYPE), empty, empty, empty),
                      new FieldDefinition("label", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty)
              }
      );
      List deliveryTimeFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(IdTypes.TYPE), empty, empty, empty),
                      new FieldDefinition("label", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty)
              }
      );
      // In this list the id is a DelegatingFont-wrapped NullableStringType instead of IdTypes.
      // fullName and avatarUrl take NullableStringType.TYPE directly, without the DelegatingFont
      // wrapper, while the other four fields are wrapped.
      List userFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty),
                      new FieldDefinition("fullName", NullableStringType.TYPE, empty, empty, empty),
                      new FieldDefinition("avatarUrl", NullableStringType.TYPE, empty, empty, empty),
                      new FieldDefinition("isVerified", new DelegatingFont(BooleanType.TYPE), empty, empty, empty),
                      new FieldDefinition("isNationalIdVerified", new DelegatingFont(BooleanType.TYPE), empty, empty, empty),
                      new FieldDefinition("accountType", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty)
              }
      );
      // Each image entry has an id, two URL strings and an is_primary boolean.
      List imageFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(IdTypes.TYPE), empty, empty, empty),
                      new FieldDefinition("image_url", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty),
                      new FieldDefinition("thumbnail_url", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty),
                      new FieldDefinition("is_primary", new DelegatingFont(BooleanType.TYPE), empty, empty, empty)
              }
      );
      // These entries are nested under the overview's glanceSpecs field, so this list must be
      // built before overviewFields.
      List glanceSpecFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty),
                      new FieldDefinition("label", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty),
                      new FieldDefinition("value", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty)
              }
      );
      // The glanceSpecs type is built in three layers. ParcelWriter.enumType is applied to
      // VehicleOverviewKeys.VEHICLE_OVERVIEW_KEY, that result is wrapped in FontWrapper, and that
      // in turn in DelegatingFont.
      List overviewFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(StringType.TYPE), empty, empty, empty),
                      new FieldDefinition("headline", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty),
                      new FieldDefinition("canonicalPath", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty),
                      new FieldDefinition("ctaLabel", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty),
                      new FieldDefinition("glanceSpecs", new DelegatingFont(new FontWrapper(ParcelWriter.enumType(VehicleOverviewKeys.VEHICLE_OVERVIEW_KEY))), empty, empty, glanceSpecFields)
              }
      );
      // Every list above is used here, so they must all be declared before this point. Field names
      // are passed as written, with snake_case and camelCase mixed ("ad_category_id" beside
      // "adCategory"). Fields whose last argument is one of those lists take options types. price
      // and the installment amounts use OrderTypes.TYPE unwrapped, while ad_category_id wraps
      // OrderTypes.TYPE in DelegatingFont. images is the only field typed with
      // ParcelWriter.arrayType.
      List adFields = BundleBuilder.listOf(
              new FieldDefinition[]{
                      new FieldDefinition("id", new DelegatingFont(IdTypes.TYPE), empty, empty, empty),
                      new FieldDefinition("ad_category_id", new DelegatingFont(OrderTypes.TYPE), empty, empty, empty),
                      new FieldDefinition("brand", BrandOptions.TYPE, empty, empty, brandFields),
                      new FieldDefinition("model", ModelOptions.TYPE, empty, empty, modelFields),
                      new FieldDefinition("trim", TrimOptions.TYPE, empty, empty, trimFields),
                      new FieldDefinition("status", ParcelWriter.enumType(AdStatus.TYPE), empty, empty, empty),
                      new FieldDefinition("adCategory", ParcelWriter.enumType(AdCategoryOptions.TYPE), empty, empty, adCategoryFields),
                      new FieldDefinition("publish_date", DateType.TYPE, empty, empty, empty),
                      new FieldDefinition("title", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty),
                      new FieldDefinition("description", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty),
                      new FieldDefinition("sale_type", ParcelWriter.enumType(SaleType.TYPE), empty, empty, empty),
                      new FieldDefinition("price", OrderTypes.TYPE, empty, empty, empty),
                      new FieldDefinition("city", ParcelWriter.enumType(CityOptions.TYPE), empty, empty, cityFields),
                      new FieldDefinition("neighborhood", NullableStringType.TYPE, empty, empty, empty),
                      new FieldDefinition("is_urgent", new DelegatingFont(BooleanType.TYPE), empty, empty, empty),
                      new FieldDefinition("is_featured", new DelegatingFont(BooleanType.TYPE), empty, empty, empty),
                      new FieldDefinition("build_year", BuildYearOptions.TYPE, empty, empty, buildYearFields),
                      new FieldDefinition("build_year_type", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty),
                      new FieldDefinition("mileage_status", LocationInfo.TYPE, empty, empty, empty),
                      new FieldDefinition("mileage_km", StringType.TYPE, empty, empty, empty),
                      new FieldDefinition("body_color", ColorOptions.TYPE, empty, empty, bodyColorFields),
                      new FieldDefinition("gearbox_type", GearboxTypes.TYPE, empty, empty, empty),
                      new FieldDefinition("body_status", BodyStatusOptions.TYPE, empty, empty, bodyStatusFields),
                      new FieldDefinition("interior_color", ColorOptions.TYPE, empty, empty, interiorColorFields),
                      new FieldDefinition("fuel_type", CarFuelTypeOptions.TYPE, empty, empty, fuelTypeFields),
                      new FieldDefinition("motorcycle_fuel_type", MotorcycleFuelTypeOptions.TYPE, empty, empty, motorcycleFuelTypeFields),
                      new FieldDefinition("truck_fuel_type", TruckFuelTypeOptions.TYPE, empty, empty, truckFuelTypeFields),
                      new FieldDefinition("installment_down_payment", OrderTypes.TYPE, empty, empty, empty),
                      new FieldDefinition("installment_months_option", InstallmentMonthOptions.TYPE, empty, empty, installmentMonthsFields),
                      new FieldDefinition("installment_check_due_option", CheckDueOptions.TYPE, empty, empty, checkDueFields),
                      new FieldDefinition("installment_second_down_payment", OrderTypes.TYPE, empty, empty, empty),
                      new FieldDefinition("installment_delivery_time_option", DeliveryTimeOptions.TYPE, empty, empty, deliveryTimeFields),
                      new FieldDefinition("installment_amount_per_installment", OrderTypes.TYPE, empty, empty, empty),
                      new FieldDefinition("adCode", new DelegatingFont(NullableStringType.TYPE), empty, empty, empty),
                      new FieldDefinition("user", ParcelWriter.enumType(UserOptions.TYPE), empty, empty, userFields),
                      new FieldDefinition("images", ParcelWriter.arrayType(ImageOptions.TYPE), empty, empty, imageFields),
                      new FieldDefinition("vehicleOverviewSummary", OverviewOptions.TYPE, empty, empty, overviewFields)
              }
      );
      // This step runs last because it needs the finished adFields. It pairs the root name "ad"
      // with ParcelWriter.enumType(AdOptions.TYPE), passes the shared empty list, and binds
      // LookupRoute.AD_ID to the input key "id" through HashCombiner.withInput.
      FIELDS = HashCombiner.createField(
              "ad",
              ParcelWriter.enumType(AdOptions.TYPE),
              empty,
              HashCombiner.withInput(LookupRoute.AD_ID, new PresentField(new InputKey("id"))),
              adFields
      );
   }
}
