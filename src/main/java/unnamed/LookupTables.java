/*
 * Builds, once at class load, a static description of one root field named getLookups. The
 * description holds its non-null result type, one argument and the tree of fields selected beneath
 * it. That tree starts with nineteen nullable string version fields, followed by eighteen list
 * fields, and each list field names the sub-fields fetched per item. Every node is a
 * FieldDefinition whose fifth argument carries its child selections: EmptyValue.INSTANCE for
 * leaves, and a BundleBuilder list for object fields. The second through fourth slots are
 * EmptyValue.INSTANCE wherever no argument or extra data applies.
 */
package unnamed;

import java.util.List;

/**
 * The class is abstract and holds only a static field, so it cannot be instantiated itself and is
 * read through LookupTables.lookups. Four nested fields point at another list's type: province
 * inside cities, adCategory inside brands, brand inside models and model inside trims. Each
 * selects only that type's first field through listOfOne, rather than repeating the full field
 * list. Top-level list fields wrap their non-null type in FontWrapper, while these four nested
 * references pass it bare.
 */
public abstract class LookupTables {

    /**
     * rootFields receives, in order, the field name, a non-null InputOptions result type,
     * EmptyValue.INSTANCE, the argument list and the selection list. The single argument binds
     * LookupQueryArgs.INPUT to a PresentField for the key input. Inside the selection, most scalar
     * types are wrapped in DelegatingFont. The exceptions pass their type bare: lat, lon,
     * keywords, icon, hex_code and every order field. The first field of provinces and cities uses
     * StringType, where the other lists use IdTypes. months_count also uses StringType, and
     * is_capital uses BooleanType.
     */
    public static final List lookups = HashCombiner.rootFields(
            "getLookups", OptionTypeFactory.nonNull(InputOptions.type), EmptyValue.INSTANCE,
            HashCombiner.argumentsOf(LookupQueryArgs.INPUT, new PresentField(new InputKey("input"))),
            BundleBuilder.listOf(
                    new FieldDefinition("version", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("trimsVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("brandsVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("colorsVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("modelsVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("citiesVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("countriesVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("provincesVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("buildYearsVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("plateTypesVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("adCategoriesVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("bodyStatusesVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("chassisTypesVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("carFuelTypesVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("truckFuelTypesVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("checkDueOptionsVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("deliveryTimeOptionsVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("motorcycleFuelTypesVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("installmentMonthOptionsVersion", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                    new FieldDefinition("provinces", new FontWrapper(OptionTypeFactory.nonNull(ProvinceOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(StringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("name", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("slug", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)
                    )),
                    new FieldDefinition("cities", new FontWrapper(OptionTypeFactory.nonNull(CityOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(StringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("name", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("slug", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("is_capital", new DelegatingFont(BooleanType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("lat", NullableStringType.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("lon", NullableStringType.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("province", OptionTypeFactory.nonNull(ProvinceOptions.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOfOne(new FieldDefinition("", new DelegatingFont(StringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)))
                    )),
                    new FieldDefinition("adCategories", new FontWrapper(OptionTypeFactory.nonNull(AdCategoryOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("name", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("slug", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)
                    )),
                    new FieldDefinition("bodyStatuses", new FontWrapper(OptionTypeFactory.nonNull(BodyStatusOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("name", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("order", OrderTypes.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)
                    )),
                    new FieldDefinition("brands", new FontWrapper(OptionTypeFactory.nonNull(BrandOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("name", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("keywords", NullableStringType.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("icon", NullableStringType.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("text", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("order", OrderTypes.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("adCategory", OptionTypeFactory.nonNull(AdCategoryOptions.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOfOne(new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)))
                    )),
                    new FieldDefinition("buildYears", new FontWrapper(OptionTypeFactory.nonNull(BuildYearOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("shamsi_year_title", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("miladi_year_title", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("order", OrderTypes.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)
                    )),
                    new FieldDefinition("chassisTypes", new FontWrapper(OptionTypeFactory.nonNull(ChassisTypeOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("name", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("order", OrderTypes.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)
                    )),
                    new FieldDefinition("checkDueOptions", new FontWrapper(OptionTypeFactory.nonNull(CheckDueOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("label", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("order", OrderTypes.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)
                    )),
                    new FieldDefinition("colors", new FontWrapper(OptionTypeFactory.nonNull(ColorOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("name", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("text", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("hex_code", NullableStringType.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("order", OrderTypes.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)
                    )),
                    new FieldDefinition("countries", new FontWrapper(OptionTypeFactory.nonNull(CountryOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("nameFa", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("nameEn", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("code", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("icon", NullableStringType.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("order", OrderTypes.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)
                    )),
                    new FieldDefinition("deliveryTimeOptions", new FontWrapper(OptionTypeFactory.nonNull(DeliveryTimeOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("label", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("order", OrderTypes.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)
                    )),
                    new FieldDefinition("carFuelTypes", new FontWrapper(OptionTypeFactory.nonNull(CarFuelTypeOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("name", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("order", OrderTypes.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)
                    )),
                    new FieldDefinition("motorcycleFuelTypes", new FontWrapper(OptionTypeFactory.nonNull(MotorcycleFuelTypeOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("name", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("order", OrderTypes.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)
                    )),
                    new FieldDefinition("truckFuelTypes", new FontWrapper(OptionTypeFactory.nonNull(TruckFuelTypeOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("name", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("order", OrderTypes.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)
                    )),
                    new FieldDefinition("installmentMonthOptions", new FontWrapper(OptionTypeFactory.nonNull(InstallmentMonthOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("label", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("order", OrderTypes.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("months_count", new DelegatingFont(StringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)
                    )),
                    new FieldDefinition("models", new FontWrapper(OptionTypeFactory.nonNull(ModelOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("name", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("keywords", NullableStringType.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("text", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("order", OrderTypes.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("brand", OptionTypeFactory.nonNull(BrandOptions.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOfOne(new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)))
                    )),
                    new FieldDefinition("plateTypes", new FontWrapper(OptionTypeFactory.nonNull(PlateTypeOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("name", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("order", OrderTypes.type, EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)
                    )),
                    new FieldDefinition("trims", new FontWrapper(OptionTypeFactory.nonNull(TrimOptions.type)), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOf(
                            new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("name", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("text", new DelegatingFont(NullableStringType.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE),
                            new FieldDefinition("model", OptionTypeFactory.nonNull(ModelOptions.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, BundleBuilder.listOfOne(new FieldDefinition("", new DelegatingFont(IdTypes.type), EmptyValue.INSTANCE, EmptyValue.INSTANCE, EmptyValue.INSTANCE)))
                    ))
            ));

}
