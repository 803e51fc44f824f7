/*
 * Converts a car listing between a CarAd and the members of a JSON object, in both directions.
 * write emits each field under its key in the order of FIELD_NAMES, sending nested objects through
 * their own serializers and nullable ones through MutationAdapter wrappers or an explicit null.
 * read loops over keys and uses each key's position in FIELD_NAMES as a case number to fill one
 * local per field. When selectName gives an index outside those cases, it checks the required
 * fields and builds the CarAd, so the list order and read's case numbers must stay in step.
 */
package unnamed;

import java.util.List;

/**
 * Has no instance fields, so callers share INSTANCE and each call keeps its progress in local
 * variables.
 */
public final class VehicleListingAdapter implements Serializer {
    public static final VehicleListingAdapter INSTANCE = new VehicleListingAdapter();
    /**
     * A key's index in this list is the case number that read switches on: id is 0, sale_type 10,
     * user 34 and vehicleOverviewSummary 36. Adding or moving a name shifts every later index, so
     * read's cases must move with it. Keys are matched exactly as spelled, camel-case ones such as
     * adCategory and adCode included.
     */
    public static final List FIELD_NAMES = CollectionUtils.listOf(new String[]{"id", "ad_category_id", "brand", "model", "trim", "status", "adCategory", "publish_date", "title", "description", "sale_type", "price", "city", "neighborhood", "is_urgent", "is_featured", "build_year", "build_year_type", "mileage_status", "mileage_km", "body_color", "gearbox_type", "body_status", "interior_color", "fuel_type", "motorcycle_fuel_type", "truck_fuel_type", "installment_down_payment", "installment_months_option", "installment_check_due_option", "installment_second_down_payment", "installment_delivery_time_option", "installment_amount_per_installment", "adCode", "user", "images", "vehicleOverviewSummary"});

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        CarAd carAd = (CarAd) value;
        // Calling getClass on the writer, the adapters and the ad throws NullPointerException for
        // a null argument before any name is written, so a null argument never leaves a
        // half-written object.
        writer.getClass();
        customScalarAdapters.getClass();
        carAd.getClass();
        writer.name("id");
        StringAdapter stringAdapter = Adapters.stringAdapter;
        // stringAdapter is kept in a local because title, description, build_year_type and adCode
        // reuse it below.
        stringAdapter.write(writer, customScalarAdapters, carAd.adId);
        writer.name("ad_category_id");
        // ad_category_id goes through numberAdapter; read gets it back as a Double and unboxes it
        // to a primitive double for CarAd.
        Adapters.numberAdapter.write(writer, customScalarAdapters, carAd.adCategoryId);
        writer.name("brand");
        BrandAdapter brandAdapter = BrandAdapter.INSTANCE;
        // Nullable nested fields share one pattern: a MutationAdapter wraps the field's own
        // adapter, the key is always written, and a null field becomes an explicit JSON null
        // without reaching the wrapper. Each field below that builds a MutationAdapter follows it.
        MutationAdapter nullableBrandAdapter = new MutationAdapter(brandAdapter);
        Brand brand = carAd.brand;
        if (brand == null) {
            writer.nullValue();
        } else {
            nullableBrandAdapter.write(writer, customScalarAdapters, brand);
        }
        writer.name("model");
        ModelAdapter modelAdapter = ModelAdapter.INSTANCE;
        MutationAdapter nullableModelAdapter = new MutationAdapter(modelAdapter);
        Model model = carAd.model;
        if (model == null) {
            writer.nullValue();
        } else {
            nullableModelAdapter.write(writer, customScalarAdapters, model);
        }
        writer.name("trim");
        TrimAdapter trimAdapter = TrimAdapter.INSTANCE;
        MutationAdapter nullableTrimAdapter = new MutationAdapter(trimAdapter);
        Trim trim = carAd.trim;
        if (trim == null) {
            writer.nullValue();
        } else {
            nullableTrimAdapter.write(writer, customScalarAdapters, trim);
        }
        writer.name("status");
        // status is written as its value string; neither it nor saleType below has a null check,
        // so a null one throws NullPointerException when its value field is read.
        writer.value(carAd.status.value);
        writer.name("adCategory");
        Serializer categoryAdapter = CategoryAdapter.INSTANCE;
        AdCategory adCategory = carAd.adCategory;
        // The nested serializer is given only the category's members, so its braces are opened and
        // closed here; read does the same around categoryAdapter.read, and city and user follow
        // the same scheme.
        writer.beginObject();
        categoryAdapter.write(writer, customScalarAdapters, adCategory);
        writer.endObject();
        writer.name("publish_date");
        // publish_date goes through dateAdapter; read keeps the result as a plain Object and does
        // not require it.
        Adapters.dateAdapter.write(writer, customScalarAdapters, carAd.publishDate);
        writer.name("title");
        stringAdapter.write(writer, customScalarAdapters, carAd.title);
        writer.name("description");
        stringAdapter.write(writer, customScalarAdapters, carAd.description);
        writer.name("sale_type");
        writer.value(carAd.saleType.value);
        writer.name("price");
        DoubleAdapter doubleAdapter = Adapters.doubleAdapter;
        // doubleAdapter is kept in a local for the three installment amounts below; price and
        // those amounts are all optional on read.
        doubleAdapter.write(writer, customScalarAdapters, carAd.price);
        writer.name("city");
        Serializer cityAdapter = CityAdapter.INSTANCE;
        City city = carAd.city;
        writer.beginObject();
        cityAdapter.write(writer, customScalarAdapters, city);
        writer.endObject();
        writer.name("neighborhood");
        // neighborhood uses optionalStringAdapter rather than stringAdapter, and read does not
        // require it.
        Adapters.optionalStringAdapter.write(writer, customScalarAdapters, carAd.neighborhood);
        writer.name("is_urgent");
        BooleanTypeAdapter booleanAdapter = Adapters.booleanAdapter;
        // No name call for is_featured or build_year appears here. Each writeField call gets the
        // current boolean together with the key of the following field, and read requires
        // is_featured, so those keys must come from writeField.
        FieldWriter.writeField(carAd.urgent, booleanAdapter, writer, customScalarAdapters, "is_featured");
        FieldWriter.writeField(carAd.featured, booleanAdapter, writer, customScalarAdapters, "build_year");
        YearTitleAdapter buildYearAdapter = YearTitleAdapter.INSTANCE;
        MutationAdapter nullableBuildYearAdapter = new MutationAdapter(buildYearAdapter);
        BuildYear buildYear = carAd.buildYear;
        if (buildYear == null) {
            writer.nullValue();
        } else {
            nullableBuildYearAdapter.write(writer, customScalarAdapters, buildYear);
        }
        writer.name("build_year_type");
        stringAdapter.write(writer, customScalarAdapters, carAd.buildYearType);
        writer.name("mileage_status");
        // mileage_status and gearbox_type use shared ProtoSerializers instances directly, with no
        // MutationAdapter, so this null check is their only null handling.
        ProtoSerializers mileageStatusAdapter = ProtoSerializers.SERIALIZER_20;
        LocationInfo mileageStatus = carAd.mileageStatus;
        if (mileageStatus == null) {
            writer.nullValue();
        } else {
            mileageStatusAdapter.write(writer, customScalarAdapters, mileageStatus);
        }
        writer.name("mileage_km");
        // mileage_km goes through integerAdapter; read casts the result to Integer and keeps it
        // optional.
        Adapters.integerAdapter.write(writer, customScalarAdapters, carAd.mileageKm);
        writer.name("body_color");
        TextItemSerializer bodyColorAdapter = TextItemSerializer.INSTANCE;
        MutationAdapter nullableBodyColorAdapter = new MutationAdapter(bodyColorAdapter);
        BodyColor bodyColor = carAd.bodyColor;
        if (bodyColor == null) {
            writer.nullValue();
        } else {
            nullableBodyColorAdapter.write(writer, customScalarAdapters, bodyColor);
        }
        writer.name("gearbox_type");
        ProtoSerializers gearboxTypeAdapter = ProtoSerializers.SERIALIZER_16;
        GearboxType gearboxType = carAd.gearboxType;
        if (gearboxType == null) {
            writer.nullValue();
        } else {
            gearboxTypeAdapter.write(writer, customScalarAdapters, gearboxType);
        }
        writer.name("body_status");
        BodyStatusAdapter bodyStatusAdapter = BodyStatusAdapter.INSTANCE;
        MutationAdapter nullableBodyStatusAdapter = new MutationAdapter(bodyStatusAdapter);
        BodyStatus bodyStatus = carAd.bodyStatus;
        if (bodyStatus == null) {
            writer.nullValue();
        } else {
            nullableBodyStatusAdapter.write(writer, customScalarAdapters, bodyStatus);
        }
        writer.name("interior_color");
        InteriorColorAdapter interiorColorAdapter = InteriorColorAdapter.INSTANCE;
        MutationAdapter nullableInteriorColorAdapter = new MutationAdapter(interiorColorAdapter);
        InteriorColor interiorColor = carAd.interiorColor;
        if (interiorColor == null) {
            writer.nullValue();
        } else {
            nullableInteriorColorAdapter.write(writer, customScalarAdapters, interiorColor);
        }
        writer.name("fuel_type");
        FuelTypeAdapter fuelTypeAdapter = FuelTypeAdapter.INSTANCE;
        MutationAdapter nullableFuelTypeAdapter = new MutationAdapter(fuelTypeAdapter);
        FuelType fuelType = carAd.fuelType;
        if (fuelType == null) {
            writer.nullValue();
        } else {
            nullableFuelTypeAdapter.write(writer, customScalarAdapters, fuelType);
        }
        writer.name("motorcycle_fuel_type");
        MotorcycleFuelTypeAdapter motorcycleFuelTypeAdapter = MotorcycleFuelTypeAdapter.INSTANCE;
        MutationAdapter nullableMotorcycleFuelTypeAdapter = new MutationAdapter(motorcycleFuelTypeAdapter);
        MotorcycleFuelType motorcycleFuelType = carAd.motorcycleFuelType;
        if (motorcycleFuelType == null) {
            writer.nullValue();
        } else {
            nullableMotorcycleFuelTypeAdapter.write(writer, customScalarAdapters, motorcycleFuelType);
        }
        writer.name("truck_fuel_type");
        TruckFuelTypeAdapter truckFuelTypeAdapter = TruckFuelTypeAdapter.INSTANCE;
        MutationAdapter nullableTruckFuelTypeAdapter = new MutationAdapter(truckFuelTypeAdapter);
        // The truck fuel type is held as an IdNamePair, and read casts to the same type, so the
        // two sides must change together.
        IdNamePair truckFuelType = carAd.truckFuelType;
        if (truckFuelType == null) {
            writer.nullValue();
        } else {
            nullableTruckFuelTypeAdapter.write(writer, customScalarAdapters, truckFuelType);
        }
        writer.name("installment_down_payment");
        doubleAdapter.write(writer, customScalarAdapters, carAd.installmentDownPayment);
        writer.name("installment_months_option");
        InstallmentMonthsAdapter installmentMonthsAdapter = InstallmentMonthsAdapter.INSTANCE;
        MutationAdapter nullableInstallmentMonthsAdapter = new MutationAdapter(installmentMonthsAdapter);
        InstallmentMonthsOption installmentMonthsOption = carAd.installmentMonthsOption;
        if (installmentMonthsOption == null) {
            writer.nullValue();
        } else {
            nullableInstallmentMonthsAdapter.write(writer, customScalarAdapters, installmentMonthsOption);
        }
        writer.name("installment_check_due_option");
        InstallmentCheckDueAdapter installmentCheckDueAdapter = InstallmentCheckDueAdapter.INSTANCE;
        MutationAdapter nullableInstallmentCheckDueAdapter = new MutationAdapter(installmentCheckDueAdapter);
        InstallmentCheckDueOption installmentCheckDueOption = carAd.installmentCheckDueOption;
        if (installmentCheckDueOption == null) {
            writer.nullValue();
        } else {
            nullableInstallmentCheckDueAdapter.write(writer, customScalarAdapters, installmentCheckDueOption);
        }
        writer.name("installment_second_down_payment");
        // The installment amounts share doubleAdapter and, unlike the option fields around them,
        // get no null check in this method.
        doubleAdapter.write(writer, customScalarAdapters, carAd.installmentSecondDownPayment);
        writer.name("installment_delivery_time_option");
        InstallmentDeliveryAdapter installmentDeliveryAdapter = InstallmentDeliveryAdapter.INSTANCE;
        MutationAdapter nullableInstallmentDeliveryAdapter = new MutationAdapter(installmentDeliveryAdapter);
        InstallmentDeliveryTimeOption installmentDeliveryTimeOption = carAd.installmentDeliveryTimeOption;
        if (installmentDeliveryTimeOption == null) {
            writer.nullValue();
        } else {
            nullableInstallmentDeliveryAdapter.write(writer, customScalarAdapters, installmentDeliveryTimeOption);
        }
        writer.name("installment_amount_per_installment");
        doubleAdapter.write(writer, customScalarAdapters, carAd.installmentAmountPerInstallment);
        writer.name("adCode");
        stringAdapter.write(writer, customScalarAdapters, carAd.adCode);
        writer.name("user");
        Serializer userAdapter = UserAdapter.INSTANCE;
        User user = carAd.user;
        // user is wrapped in its own braces like adCategory and city, and read requires it.
        writer.beginObject();
        userAdapter.write(writer, customScalarAdapters, user);
        writer.endObject();
        writer.name("images");
        ImagesAdapter imagesAdapter = ImagesAdapter.INSTANCE;
        MutationAdapter nullableImagesAdapter = new MutationAdapter(imagesAdapter);
        // Images nest three adapters: ListTypeAdapter walks the list and hands each element to a
        // DoubleAdapter built around the MutationAdapter that wraps ImagesAdapter. read builds the
        // same chain, so a change to one side must be made on both.
        DoubleAdapter imagesItemAdapter = new DoubleAdapter(nullableImagesAdapter);
        ListTypeAdapter imagesListAdapter = new ListTypeAdapter(imagesItemAdapter);
        List images = carAd.images;
        // Only a null list becomes JSON null; an empty list still goes through imagesListAdapter.
        if (images == null) {
            writer.nullValue();
        } else {
            imagesListAdapter.write(writer, customScalarAdapters, images);
        }
        writer.name("vehicleOverviewSummary");
        VehicleOverviewAdapter vehicleOverviewAdapter = VehicleOverviewAdapter.INSTANCE;
        MutationAdapter nullableVehicleOverviewAdapter = new MutationAdapter(vehicleOverviewAdapter);
        VehicleOverviewSummary vehicleOverviewSummary = carAd.vehicleOverviewSummary;
        // vehicleOverviewSummary is the last key, so returning right after nullValue ends the
        // method just as falling through would.
        if (vehicleOverviewSummary == null) {
            writer.nullValue();
            return;
        }
        nullableVehicleOverviewAdapter.write(writer, customScalarAdapters, vehicleOverviewSummary);
    }

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        // Each field starts as null and is set only when its key arrives. Keys may therefore come
        // in any order, a repeated key keeps its last value, and an absent key leaves null for the
        // checks in the default branch.
        Double adCategoryId = null;
        String id = null;
        Boolean urgent = null;
        Boolean featured = null;
        Brand brand = null;
        Model model = null;
        Trim trim = null;
        AdStatus status = null;
        AdCategory adCategory = null;
        Object publishDate = null;
        String title = null;
        String description = null;
        SaleType saleType = null;
        Double price = null;
        City city = null;
        String neighborhood = null;
        BuildYear buildYear = null;
        String buildYearType = null;
        LocationInfo mileageStatus = null;
        Integer mileageKm = null;
        BodyColor bodyColor = null;
        GearboxType gearboxType = null;
        BodyStatus bodyStatus = null;
        InteriorColor interiorColor = null;
        FuelType fuelType = null;
        MotorcycleFuelType motorcycleFuelType = null;
        IdNamePair truckFuelType = null;
        Double installmentDownPayment = null;
        InstallmentMonthsOption installmentMonthsOption = null;
        InstallmentCheckDueOption installmentCheckDueOption = null;
        Double installmentSecondDownPayment = null;
        InstallmentDeliveryTimeOption installmentDeliveryTimeOption = null;
        Double installmentAmountPerInstallment = null;
        String adCode = null;
        User user = null;
        List images = null;
        VehicleOverviewSummary vehicleOverviewSummary = null;
        while (true) {
            // The index is the current key's position in FIELD_NAMES; any value outside 0 to 36
            // falls to default, which ends the loop by returning or throwing.
            int index = reader.selectName(VehicleListingAdapter.FIELD_NAMES);
            // token is the JSON null marker that the nullable cases compare with peek, which looks
            // at the next value without consuming it.
            JsonToken token = JsonToken.NULL;
            switch (index) {
                case 0:
                    id = (String) Adapters.stringAdapter.read(reader, customScalarAdapters);
                    // continue and break both lead back to the next selectName: break only leaves
                    // the switch, and nothing follows the switch inside the loop.
                    continue;
                case 1:
                    adCategoryId = (Double) Adapters.numberAdapter.read(reader, customScalarAdapters);
                    continue;
                case 2: {
                    BrandAdapter brandAdapter = BrandAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    MutationAdapter nullableBrandAdapter = new MutationAdapter(brandAdapter);
                    Object obj;
                    // A JSON null is consumed with skipValue so the reader moves on to the next
                    // key, and brand stays null; otherwise the wrapped BrandAdapter reads the
                    // value. Each nullable case below repeats this peek, skip or read step.
                    if (reader.peek() == token) {
                        reader.skipValue();
                        obj = null;
                    } else {
                        obj = nullableBrandAdapter.read(reader, customScalarAdapters);
                    }
                    brand = (Brand) obj;
                    break;
                }
                case 3: {
                    ModelAdapter modelAdapter = ModelAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    MutationAdapter nullableModelAdapter = new MutationAdapter(modelAdapter);
                    Object obj;
                    if (reader.peek() == token) {
                        reader.skipValue();
                        obj = null;
                    } else {
                        obj = nullableModelAdapter.read(reader, customScalarAdapters);
                    }
                    model = (Model) obj;
                    break;
                }
                case 4: {
                    TrimAdapter trimAdapter = TrimAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    MutationAdapter nullableTrimAdapter = new MutationAdapter(trimAdapter);
                    Object obj;
                    if (reader.peek() == token) {
                        reader.skipValue();
                        obj = null;
                    } else {
                        obj = nullableTrimAdapter.read(reader, customScalarAdapters);
                    }
                    trim = (Trim) obj;
                    break;
                }
                case 5:
                    // status is parsed by SharedUtils.readStatus rather than by a generic adapter,
                    // and default requires it.
                    status = SharedUtils.readStatus(reader, customScalarAdapters);
                    continue;
                case 6: {
                    Serializer categoryAdapter = CategoryAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    // adCategory arrives as a nested object whose braces are consumed here, around
                    // categoryAdapter.read, the same way write emits them.
                    reader.beginObject();
                    Object obj = categoryAdapter.read(reader, customScalarAdapters);
                    reader.endObject();
                    adCategory = (AdCategory) obj;
                    break;
                }
                case 7:
                    publishDate = Adapters.dateAdapter.read(reader, customScalarAdapters);
                    continue;
                case 8:
                    title = (String) Adapters.stringAdapter.read(reader, customScalarAdapters);
                    continue;
                case 9:
                    description = (String) Adapters.stringAdapter.read(reader, customScalarAdapters);
                    continue;
                case 10: {
                    // sale_type is read as a raw string and mapped by hand to a SaleType constant.
                    String saleTypeName = reader.nextString();
                    saleTypeName.getClass();
                    SaleType.NAMES.getClass();
                    int hashCode = saleTypeName.hashCode();
                    // Every hashCode test is confirmed with equals, so only the exact strings
                    // CASH, INSTALLMENT and NEGOTIABLE map to their constants; "cash" or "LEASE"
                    // fails the equals check and becomes UNKNOWN__ instead of throwing.
                    if (hashCode != 2061107) {
                        if (hashCode != 2263385) {
                            if (hashCode == 449606382 && saleTypeName.equals("NEGOTIABLE")) {
                                saleType = SaleType.NEGOTIABLE;
                                break;
                            }
                        } else if (saleTypeName.equals("INSTALLMENT")) {
                            saleType = SaleType.INSTALLMENT;
                            break;
                        }
                    } else if (saleTypeName.equals("CASH")) {
                        saleType = SaleType.CASH;
                        break;
                    }
                    // Unrecognized names fall through to UNKNOWN__, so once its key has been read,
                    // saleType is never null and its check in default passes.
                    saleType = SaleType.UNKNOWN__;
                    break;
                }
                case 11:
                    price = (Double) Adapters.doubleAdapter.read(reader, customScalarAdapters);
                    continue;
                case 12: {
                    Serializer cityAdapter = CityAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    reader.beginObject();
                    Object obj = cityAdapter.read(reader, customScalarAdapters);
                    reader.endObject();
                    city = (City) obj;
                    break;
                }
                case 13:
                    // neighborhood is read with optionalStringAdapter and is the one string field
                    // whose absence default allows.
                    neighborhood = (String) Adapters.optionalStringAdapter.read(reader, customScalarAdapters);
                    continue;
                case 14:
                    // is_urgent and is_featured are kept boxed so that null can mean not yet seen;
                    // default checks them and then unboxes them.
                    urgent = (Boolean) Adapters.booleanAdapter.read(reader, customScalarAdapters);
                    continue;
                case 15:
                    featured = (Boolean) Adapters.booleanAdapter.read(reader, customScalarAdapters);
                    continue;
                case 16: {
                    YearTitleAdapter buildYearAdapter = YearTitleAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    MutationAdapter nullableBuildYearAdapter = new MutationAdapter(buildYearAdapter);
                    Object obj;
                    if (reader.peek() == token) {
                        reader.skipValue();
                        obj = null;
                    } else {
                        obj = nullableBuildYearAdapter.read(reader, customScalarAdapters);
                    }
                    buildYear = (BuildYear) obj;
                    break;
                }
                case 17:
                    buildYearType = (String) Adapters.stringAdapter.read(reader, customScalarAdapters);
                    continue;
                case 18: {
                    // mileage_status and gearbox_type are read through the ProtoSerializers
                    // instances directly, as in write, but still after the same peek for JSON
                    // null.
                    ProtoSerializers mileageStatusAdapter = ProtoSerializers.SERIALIZER_20;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    Object obj;
                    if (reader.peek() == token) {
                        reader.skipValue();
                        obj = null;
                    } else {
                        obj = mileageStatusAdapter.read(reader, customScalarAdapters);
                    }
                    mileageStatus = (LocationInfo) obj;
                    break;
                }
                case 19:
                    // mileage_km stays a boxed Integer in the call to CarAd, unlike adCategoryId
                    // and the two booleans.
                    mileageKm = (Integer) Adapters.integerAdapter.read(reader, customScalarAdapters);
                    continue;
                case 20: {
                    TextItemSerializer bodyColorAdapter = TextItemSerializer.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    MutationAdapter nullableBodyColorAdapter = new MutationAdapter(bodyColorAdapter);
                    Object obj;
                    if (reader.peek() == token) {
                        reader.skipValue();
                        obj = null;
                    } else {
                        obj = nullableBodyColorAdapter.read(reader, customScalarAdapters);
                    }
                    bodyColor = (BodyColor) obj;
                    break;
                }
                case 21: {
                    ProtoSerializers gearboxTypeAdapter = ProtoSerializers.SERIALIZER_16;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    Object obj;
                    if (reader.peek() == token) {
                        reader.skipValue();
                        obj = null;
                    } else {
                        obj = gearboxTypeAdapter.read(reader, customScalarAdapters);
                    }
                    gearboxType = (GearboxType) obj;
                    break;
                }
                case 22: {
                    BodyStatusAdapter bodyStatusAdapter = BodyStatusAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    MutationAdapter nullableBodyStatusAdapter = new MutationAdapter(bodyStatusAdapter);
                    Object obj;
                    if (reader.peek() == token) {
                        reader.skipValue();
                        obj = null;
                    } else {
                        obj = nullableBodyStatusAdapter.read(reader, customScalarAdapters);
                    }
                    bodyStatus = (BodyStatus) obj;
                    break;
                }
                case 23: {
                    InteriorColorAdapter interiorColorAdapter = InteriorColorAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    MutationAdapter nullableInteriorColorAdapter = new MutationAdapter(interiorColorAdapter);
                    Object obj;
                    if (reader.peek() == token) {
                        reader.skipValue();
                        obj = null;
                    } else {
                        obj = nullableInteriorColorAdapter.read(reader, customScalarAdapters);
                    }
                    interiorColor = (InteriorColor) obj;
                    break;
                }
                case 24: {
                    FuelTypeAdapter fuelTypeAdapter = FuelTypeAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    MutationAdapter nullableFuelTypeAdapter = new MutationAdapter(fuelTypeAdapter);
                    Object obj;
                    if (reader.peek() == token) {
                        reader.skipValue();
                        obj = null;
                    } else {
                        obj = nullableFuelTypeAdapter.read(reader, customScalarAdapters);
                    }
                    fuelType = (FuelType) obj;
                    break;
                }
                case 25: {
                    MotorcycleFuelTypeAdapter motorcycleFuelTypeAdapter = MotorcycleFuelTypeAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    MutationAdapter nullableMotorcycleFuelTypeAdapter = new MutationAdapter(motorcycleFuelTypeAdapter);
                    Object obj;
                    if (reader.peek() == token) {
                        reader.skipValue();
                        obj = null;
                    } else {
                        obj = nullableMotorcycleFuelTypeAdapter.read(reader, customScalarAdapters);
                    }
                    motorcycleFuelType = (MotorcycleFuelType) obj;
                    break;
                }
                case 26: {
                    TruckFuelTypeAdapter truckFuelTypeAdapter = TruckFuelTypeAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    MutationAdapter nullableTruckFuelTypeAdapter = new MutationAdapter(truckFuelTypeAdapter);
                    Object obj;
                    if (reader.peek() == token) {
                        reader.skipValue();
                        obj = null;
                    } else {
                        obj = nullableTruckFuelTypeAdapter.read(reader, customScalarAdapters);
                    }
                    truckFuelType = (IdNamePair) obj;
                    break;
                }
                case 27:
                    // The installment amounts are read as Double with no null handling of their
                    // own and stay optional.
                    installmentDownPayment = (Double) Adapters.doubleAdapter.read(reader, customScalarAdapters);
                    continue;
                case 28: {
                    InstallmentMonthsAdapter installmentMonthsAdapter = InstallmentMonthsAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    MutationAdapter nullableInstallmentMonthsAdapter = new MutationAdapter(installmentMonthsAdapter);
                    Object obj;
                    if (reader.peek() == token) {
                        reader.skipValue();
                        obj = null;
                    } else {
                        obj = nullableInstallmentMonthsAdapter.read(reader, customScalarAdapters);
                    }
                    installmentMonthsOption = (InstallmentMonthsOption) obj;
                    break;
                }
                case 29: {
                    InstallmentCheckDueAdapter installmentCheckDueAdapter = InstallmentCheckDueAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    MutationAdapter nullableInstallmentCheckDueAdapter = new MutationAdapter(installmentCheckDueAdapter);
                    Object obj;
                    if (reader.peek() == token) {
                        reader.skipValue();
                        obj = null;
                    } else {
                        obj = nullableInstallmentCheckDueAdapter.read(reader, customScalarAdapters);
                    }
                    installmentCheckDueOption = (InstallmentCheckDueOption) obj;
                    break;
                }
                case 30:
                    installmentSecondDownPayment = (Double) Adapters.doubleAdapter.read(reader, customScalarAdapters);
                    continue;
                case 31: {
                    InstallmentDeliveryAdapter installmentDeliveryAdapter = InstallmentDeliveryAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    MutationAdapter nullableInstallmentDeliveryAdapter = new MutationAdapter(installmentDeliveryAdapter);
                    Object obj;
                    if (reader.peek() == token) {
                        reader.skipValue();
                        obj = null;
                    } else {
                        obj = nullableInstallmentDeliveryAdapter.read(reader, customScalarAdapters);
                    }
                    installmentDeliveryTimeOption = (InstallmentDeliveryTimeOption) obj;
                    break;
                }
                case 32:
                    installmentAmountPerInstallment = (Double) Adapters.doubleAdapter.read(reader, customScalarAdapters);
                    continue;
                case 33:
                    adCode = (String) Adapters.stringAdapter.read(reader, customScalarAdapters);
                    continue;
                case 34: {
                    Serializer userAdapter = UserAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    reader.beginObject();
                    Object obj = userAdapter.read(reader, customScalarAdapters);
                    reader.endObject();
                    user = (User) obj;
                    break;
                }
                case 35: {
                    ImagesAdapter imagesAdapter = ImagesAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    MutationAdapter nullableImagesAdapter = new MutationAdapter(imagesAdapter);
                    DoubleAdapter imagesItemAdapter = new DoubleAdapter(nullableImagesAdapter);
                    // The same adapter chain that write uses for images is built here; a JSON null
                    // list is skipped and leaves images null.
                    ListTypeAdapter imagesListAdapter = new ListTypeAdapter(imagesItemAdapter);
                    Object obj;
                    if (reader.peek() == token) {
                        reader.skipValue();
                        obj = null;
                    } else {
                        obj = imagesListAdapter.read(reader, customScalarAdapters);
                    }
                    images = (List) obj;
                    break;
                }
                case 36: {
                    VehicleOverviewAdapter vehicleOverviewAdapter = VehicleOverviewAdapter.INSTANCE;
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    MutationAdapter nullableVehicleOverviewAdapter = new MutationAdapter(vehicleOverviewAdapter);
                    Object obj;
                    if (reader.peek() == token) {
                        reader.skipValue();
                        obj = null;
                    } else {
                        obj = nullableVehicleOverviewAdapter.read(reader, customScalarAdapters);
                    }
                    vehicleOverviewSummary = (VehicleOverviewSummary) obj;
                    break;
                }
                default: {
                    // The checks run in a fixed order, so the first missing key named is the
                    // earliest below, and an empty object fails on id. throw null ends the branch
                    // for Java's flow analysis, and it would throw NullPointerException if
                    // throwMissingField returned.
                    if (id == null) {
                        SharedUtils.throwMissingField(reader, "id");
                        throw null;
                    }
                    if (adCategoryId == null) {
                        SharedUtils.throwMissingField(reader, "ad_category_id");
                        throw null;
                    }
                    // adCategoryId is unboxed only after its null check, because unboxing null
                    // would throw.
                    double adCategoryIdValue = adCategoryId;
                    if (status == null) {
                        SharedUtils.throwMissingField(reader, "status");
                        throw null;
                    }
                    if (adCategory == null) {
                        SharedUtils.throwMissingField(reader, "adCategory");
                        throw null;
                    }
                    if (title == null) {
                        SharedUtils.throwMissingField(reader, "title");
                        throw null;
                    }
                    if (description == null) {
                        SharedUtils.throwMissingField(reader, "description");
                        throw null;
                    }
                    if (saleType == null) {
                        SharedUtils.throwMissingField(reader, "sale_type");
                        throw null;
                    }
                    if (city == null) {
                        SharedUtils.throwMissingField(reader, "city");
                        throw null;
                    }
                    if (urgent == null) {
                        SharedUtils.throwMissingField(reader, "is_urgent");
                        throw null;
                    }
                    // The booleans are unboxed right after their checks; unchecked fields such as
                    // brand, price and images go into CarAd as null when absent.
                    boolean urgentValue = urgent;
                    if (featured == null) {
                        SharedUtils.throwMissingField(reader, "is_featured");
                        throw null;
                    }
                    boolean featuredValue = featured;
                    if (buildYearType == null) {
                        SharedUtils.throwMissingField(reader, "build_year_type");
                        throw null;
                    }
                    if (adCode == null) {
                        SharedUtils.throwMissingField(reader, "adCode");
                        throw null;
                    }
                    if (user == null) {
                        SharedUtils.throwMissingField(reader, "user");
                        throw null;
                    }
                    // The arguments follow FIELD_NAMES order, with the three checked numeric and
                    // boolean values passed unboxed and everything else passed as read.
                    return new CarAd(id, adCategoryIdValue, brand, model, trim, status, adCategory, publishDate, title, description, saleType, price, city, neighborhood, urgentValue, featuredValue, buildYear, buildYearType, mileageStatus, mileageKm, bodyColor, gearboxType, bodyStatus, interiorColor, fuelType, motorcycleFuelType, truckFuelType, installmentDownPayment, installmentMonthsOption, installmentCheckDueOption, installmentSecondDownPayment, installmentDeliveryTimeOption, installmentAmountPerInstallment, adCode, user, images, vehicleOverviewSummary);
                }
            }
        }
    }
}
