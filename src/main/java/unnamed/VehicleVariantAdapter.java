/*
 * Converts a VehicleOverview to and from JSON field by field, using the name table FIELD_NAMES and
 * one shared instance. toJson writes all 37 fields in table order. Scalar fields go to the
 * Adapters singletons, array elements to VehicleImageAdapter, KeySpecAdapter, SpecGroupAdapter,
 * EquipmentGroupAdapter and FaqAdapter, and the three optional lists to list adapters built around
 * SiblingVariantAdapter, VehicleAdapter and RelatedNewsAdapter. fromJson loops on selectName
 * against the same table and keeps each value in a local. When no table index comes back, it
 * checks the required fields and builds the result, so table positions and case numbers must stay
 * in step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * toJson takes its value as Object and casts it to VehicleOverview, so any other type fails with
 * ClassCastException.
 */
public final class VehicleVariantAdapter implements Serializer {

    /**
     * The class has no instance fields, so this single instance can be shared instead of creating
     * new ones.
     */
    public static final VehicleVariantAdapter INSTANCE = new VehicleVariantAdapter();

    /**
     * A name's position in this list is its case number in fromJson: id is 0, images 12,
     * targetType 29 and updatedAt 36. Inserting or reordering a name shifts every later case, so
     * the switch must change with it.
     */
    public static final List FIELD_NAMES = BundleBuilder.listOf(new String[]{"id", "title", "slug", "isPublished", "bodyType", "originLabel", "engineCode", "classCodes", "seats", "intro", "metaTitle", "metaDescription", "images", "keySpecs", "specGroups", "equipmentGroups", "pros", "cons", "faq", "manufacturerName", "adCategorySlug", "brandId", "brandName", "brandSlug", "modelId", "modelName", "modelSlug", "trimId", "trimName", "targetType", "adsHref", "sellHref", "canonicalPath", "siblingVariants", "similarVehicles", "relatedNews", "updatedAt"});

    /**
     * Writes only consecutive name/value pairs and never opens or closes an object itself, so the
     * caller must supply beginObject and endObject. This method does the same for the elements of
     * images, keySpecs, specGroups, equipmentGroups and faq.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        VehicleOverview vehicleOverview = (VehicleOverview) obj;
        jsonWriter.name("id");
        // writes the id, then the name of the next field
        FieldWriter.writeIntAndName(vehicleOverview.id, Adapters.IntAdapter, jsonWriter, customScalarAdapters, "title");
        // This value belongs to the title name the helper above already wrote. title, slug and
        // targetType use the non-nullable StringAdapter, while the other single strings go through
        // NullableStringAdapter.
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.title);
        jsonWriter.name("slug");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.slug);
        jsonWriter.name("isPublished");
        // writes the flag, then the name of the next field
        FieldWriter.writeBooleanAndName(vehicleOverview.isPublished, Adapters.BooleanAdapter, jsonWriter, customScalarAdapters, "bodyType");
        // This value belongs to bodyType, whose name the preceding helper call wrote.
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.bodyType);
        jsonWriter.name("originLabel");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.originLabel);
        jsonWriter.name("engineCode");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.engineCode);
        jsonWriter.name("classCodes");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.classCodes);
        jsonWriter.name("seats");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.seats);
        jsonWriter.name("intro");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.intro);
        jsonWriter.name("metaTitle");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.metaTitle);
        jsonWriter.name("metaDescription");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.metaDescription);
        // Each image is wrapped in its own object because VehicleImageAdapter writes only fields,
        // and an empty list gives an empty array. The list must not be null, since a for-each over
        // null throws NullPointerException; fromJson refuses to build an overview without images.
        jsonWriter.name("images");
        Serializer imageSerializer = VehicleImageAdapter.INSTANCE;
        ArrayList images = vehicleOverview.images;
        jsonWriter.beginArray();
        for (Object item : images) {
            jsonWriter.beginObject();
            imageSerializer.toJson(jsonWriter, customScalarAdapters, item);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        // Same per-element object wrapping as images, using KeySpecAdapter.
        jsonWriter.name("keySpecs");
        Serializer keySpecSerializer = KeySpecAdapter.INSTANCE;
        ArrayList keySpecs = vehicleOverview.keySpecs;
        jsonWriter.beginArray();
        for (Object item : keySpecs) {
            jsonWriter.beginObject();
            keySpecSerializer.toJson(jsonWriter, customScalarAdapters, item);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        // Same pattern again, with SpecGroupAdapter.
        jsonWriter.name("specGroups");
        Serializer specGroupSerializer = SpecGroupAdapter.INSTANCE;
        ArrayList specGroups = vehicleOverview.specGroups;
        jsonWriter.beginArray();
        for (Object item : specGroups) {
            jsonWriter.beginObject();
            specGroupSerializer.toJson(jsonWriter, customScalarAdapters, item);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        // Same pattern again, with EquipmentGroupAdapter.
        jsonWriter.name("equipmentGroups");
        Serializer equipmentGroupSerializer = EquipmentGroupAdapter.INSTANCE;
        ArrayList equipmentGroups = vehicleOverview.equipmentGroups;
        jsonWriter.beginArray();
        for (Object item : equipmentGroups) {
            jsonWriter.beginObject();
            equipmentGroupSerializer.toJson(jsonWriter, customScalarAdapters, item);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        // pros and cons are arrays of bare strings, so there are no object braces around the
        // items; each item goes through the non-nullable StringAdapter.
        jsonWriter.name("pros");
        ArrayList pros = vehicleOverview.pros;
        jsonWriter.beginArray();
        for (Object item : pros) {
            Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, item);
        }
        jsonWriter.endArray();
        jsonWriter.name("cons");
        ArrayList cons = vehicleOverview.cons;
        jsonWriter.beginArray();
        for (Object item : cons) {
            Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, item);
        }
        jsonWriter.endArray();
        // faq returns to the object-per-element pattern, with FaqAdapter.
        jsonWriter.name("faq");
        Serializer faqSerializer = FaqAdapter.INSTANCE;
        ArrayList faq = vehicleOverview.faq;
        jsonWriter.beginArray();
        for (Object item : faq) {
            jsonWriter.beginObject();
            faqSerializer.toJson(jsonWriter, customScalarAdapters, item);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        // From here most scalars use nullable adapters, so a null field in the overview is handed
        // to the adapter as is.
        jsonWriter.name("manufacturerName");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.manufacturerName);
        jsonWriter.name("adCategorySlug");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.adCategorySlug);
        jsonWriter.name("brandId");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.brandId);
        jsonWriter.name("brandName");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.brandName);
        jsonWriter.name("brandSlug");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.brandSlug);
        jsonWriter.name("modelId");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.modelId);
        jsonWriter.name("modelName");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.modelName);
        jsonWriter.name("modelSlug");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.modelSlug);
        jsonWriter.name("trimId");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.trimId);
        jsonWriter.name("trimName");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.trimName);
        // targetType is required: it uses the non-nullable adapter, and fromJson rejects input
        // without it.
        jsonWriter.name("targetType");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.targetType);
        jsonWriter.name("adsHref");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.adsHref);
        jsonWriter.name("sellHref");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.sellHref);
        jsonWriter.name("canonicalPath");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.canonicalPath);
        // A new list adapter wrapping SiblingVariantAdapter is built on each call. It is used only
        // for a non-null list; a null list is written with nullValue instead.
        jsonWriter.name("siblingVariants");
        ListTypeAdapter siblingVariantsAdapter = new ListTypeAdapter(new MutationAdapter(SiblingVariantAdapter.INSTANCE));
        List siblingVariants = vehicleOverview.siblingVariants;
        if (siblingVariants == null) {
            jsonWriter.nullValue();
        } else {
            siblingVariantsAdapter.toJson(jsonWriter, customScalarAdapters, siblingVariants);
        }
        // Same null handling as siblingVariants, with a list adapter built around VehicleAdapter.
        jsonWriter.name("similarVehicles");
        ListTypeAdapter similarVehiclesAdapter = new ListTypeAdapter(new MutationAdapter(VehicleAdapter.INSTANCE));
        List similarVehicles = vehicleOverview.similarVehicles;
        if (similarVehicles == null) {
            jsonWriter.nullValue();
        } else {
            similarVehiclesAdapter.toJson(jsonWriter, customScalarAdapters, similarVehicles);
        }
        // Same null handling again, with RelatedNewsAdapter.
        jsonWriter.name("relatedNews");
        ListTypeAdapter relatedNewsAdapter = new ListTypeAdapter(new MutationAdapter(RelatedNewsAdapter.INSTANCE));
        List relatedNews = vehicleOverview.relatedNews;
        if (relatedNews == null) {
            jsonWriter.nullValue();
        } else {
            relatedNewsAdapter.toJson(jsonWriter, customScalarAdapters, relatedNews);
        }
        // updatedAt goes through NullableAnyAdapter, so whatever object the field holds, null
        // included, is passed on untyped.
        jsonWriter.name("updatedAt");
        Adapters.NullableAnyAdapter.toJson(jsonWriter, customScalarAdapters, vehicleOverview.updatedAt);
    }

    /**
     * Reads the fields of one object, and the caller owns its braces, just as this method consumes
     * the braces around each nested element it reads. Every local starts as null so the final
     * check can tell which required fields never appeared. A name seen twice keeps the value read
     * last.
     */
    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // id and isPublished are boxed so that null can mean "not read yet"; they are unboxed only
        // after the null checks in the default branch.
        Integer id = null;
        Boolean isPublished = null;
        String title = null;
        String slug = null;
        String bodyType = null;
        String originLabel = null;
        String engineCode = null;
        String classCodes = null;
        Integer seats = null;
        String intro = null;
        String metaTitle = null;
        String metaDescription = null;
        ArrayList images = null;
        ArrayList keySpecs = null;
        ArrayList specGroups = null;
        ArrayList equipmentGroups = null;
        ArrayList pros = null;
        ArrayList cons = null;
        ArrayList faq = null;
        String manufacturerName = null;
        String adCategorySlug = null;
        Integer brandId = null;
        String brandName = null;
        String brandSlug = null;
        Integer modelId = null;
        String modelName = null;
        String modelSlug = null;
        Integer trimId = null;
        String trimName = null;
        String targetType = null;
        String adsHref = null;
        String sellHref = null;
        String canonicalPath = null;
        List siblingVariants = null;
        List similarVehicles = null;
        List relatedNews = null;
        Object updatedAt = null;
        // The loop has no exit except through the default branch, which either returns the built
        // object or ends in a throw, or through an exception from the reader or an adapter.
        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    // Each case number is the position of the matched name in FIELD_NAMES.
                    id = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    title = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    slug = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    isPublished = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    // bodyType and the other nullable fields need no check later: whether present,
                    // null or absent, they go to the constructor as read.
                    bodyType = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    originLabel = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    engineCode = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    classCodes = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    seats = (Integer) Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 9:
                    intro = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 10:
                    metaTitle = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 11:
                    metaDescription = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                // Reads an array of image objects. The braces of each element are consumed here
                // around VehicleImageAdapter.fromJson, and endArray closes the array once hasNext
                // reports no more elements. A second images key replaces the earlier list with the
                // new one.
                case 12: {
                    Serializer serializer = VehicleImageAdapter.INSTANCE;
                    StringValueAdapter stringAdapter = Adapters.StringAdapter;
                    images = JsonLists.beginList(jsonReader);
                    while (jsonReader.hasNext()) {
                        jsonReader.beginObject();
                        Object item = serializer.fromJson(jsonReader, customScalarAdapters);
                        jsonReader.endObject();
                        images.add(item);
                    }
                    jsonReader.endArray();
                    break;
                }
                // Same array-of-objects pattern as images, with KeySpecAdapter.
                case 13: {
                    Serializer serializer = KeySpecAdapter.INSTANCE;
                    StringValueAdapter stringAdapter = Adapters.StringAdapter;
                    keySpecs = JsonLists.beginList(jsonReader);
                    while (jsonReader.hasNext()) {
                        jsonReader.beginObject();
                        Object item = serializer.fromJson(jsonReader, customScalarAdapters);
                        jsonReader.endObject();
                        keySpecs.add(item);
                    }
                    jsonReader.endArray();
                    break;
                }
                // Same pattern, with SpecGroupAdapter.
                case 14: {
                    Serializer serializer = SpecGroupAdapter.INSTANCE;
                    StringValueAdapter stringAdapter = Adapters.StringAdapter;
                    specGroups = JsonLists.beginList(jsonReader);
                    while (jsonReader.hasNext()) {
                        jsonReader.beginObject();
                        Object item = serializer.fromJson(jsonReader, customScalarAdapters);
                        jsonReader.endObject();
                        specGroups.add(item);
                    }
                    jsonReader.endArray();
                    break;
                }
                // Same pattern, with EquipmentGroupAdapter.
                case 15: {
                    Serializer serializer = EquipmentGroupAdapter.INSTANCE;
                    StringValueAdapter stringAdapter = Adapters.StringAdapter;
                    equipmentGroups = JsonLists.beginList(jsonReader);
                    while (jsonReader.hasNext()) {
                        jsonReader.beginObject();
                        Object item = serializer.fromJson(jsonReader, customScalarAdapters);
                        jsonReader.endObject();
                        equipmentGroups.add(item);
                    }
                    jsonReader.endArray();
                    break;
                }
                // The items are read directly as strings with the non-nullable StringAdapter, with
                // no object braces, mirroring how toJson writes them.
                case 16: {
                    StringValueAdapter stringAdapter = Adapters.StringAdapter;
                    pros = JsonLists.beginList(jsonReader);
                    while (jsonReader.hasNext()) {
                        pros.add(stringAdapter.fromJson(jsonReader, customScalarAdapters));
                    }
                    jsonReader.endArray();
                    break;
                }
                // Same string-array reading as pros.
                case 17: {
                    StringValueAdapter stringAdapter = Adapters.StringAdapter;
                    cons = JsonLists.beginList(jsonReader);
                    while (jsonReader.hasNext()) {
                        cons.add(stringAdapter.fromJson(jsonReader, customScalarAdapters));
                    }
                    jsonReader.endArray();
                    break;
                }
                // Back to the array-of-objects pattern, with FaqAdapter.
                case 18: {
                    Serializer serializer = FaqAdapter.INSTANCE;
                    StringValueAdapter stringAdapter = Adapters.StringAdapter;
                    faq = JsonLists.beginList(jsonReader);
                    while (jsonReader.hasNext()) {
                        jsonReader.beginObject();
                        Object item = serializer.fromJson(jsonReader, customScalarAdapters);
                        jsonReader.endObject();
                        faq.add(item);
                    }
                    jsonReader.endArray();
                    break;
                }
                case 19:
                    manufacturerName = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 20:
                    adCategorySlug = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 21:
                    brandId = (Integer) Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 22:
                    brandName = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 23:
                    brandSlug = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 24:
                    modelId = (Integer) Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 25:
                    modelName = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 26:
                    modelSlug = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 27:
                    trimId = (Integer) Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 28:
                    trimName = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 29:
                    // targetType is read with the non-nullable adapter and is the last field
                    // checked in the default branch.
                    targetType = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 30:
                    adsHref = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 31:
                    sellHref = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 32:
                    canonicalPath = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                // The null check happens here because the list adapter is used directly, not
                // through a nullable wrapper. A JSON null is consumed with skipValue and leaves
                // siblingVariants null; any other value goes to a list adapter built fresh for
                // this read.
                case 33: {
                    StringValueAdapter stringAdapter = Adapters.StringAdapter;
                    MutationAdapter mutationAdapter = new MutationAdapter(SiblingVariantAdapter.INSTANCE);
                    ListTypeAdapter listAdapter = new ListTypeAdapter(mutationAdapter);
                    Object result = null;
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                    } else {
                        result = listAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    siblingVariants = (List) result;
                    break;
                }
                // Same null handling as case 33, with VehicleAdapter inside the list adapter.
                case 34: {
                    StringValueAdapter stringAdapter = Adapters.StringAdapter;
                    MutationAdapter mutationAdapter = new MutationAdapter(VehicleAdapter.INSTANCE);
                    ListTypeAdapter listAdapter = new ListTypeAdapter(mutationAdapter);
                    Object result = null;
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                    } else {
                        result = listAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    similarVehicles = (List) result;
                    break;
                }
                // Same null handling again, with RelatedNewsAdapter.
                case 35: {
                    StringValueAdapter stringAdapter = Adapters.StringAdapter;
                    MutationAdapter mutationAdapter = new MutationAdapter(RelatedNewsAdapter.INSTANCE);
                    ListTypeAdapter listAdapter = new ListTypeAdapter(mutationAdapter);
                    Object result = null;
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                    } else {
                        result = listAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    relatedNews = (List) result;
                    break;
                }
                // updatedAt accepts any value type through NullableAnyAdapter, null included.
                case 36:
                    updatedAt = Adapters.NullableAnyAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                // Runs for any selectName result outside 0 to 36. Required fields are checked in a
                // fixed order (id, title, slug, isPublished, images, keySpecs, specGroups,
                // equipmentGroups, pros, cons, faq, targetType), and only the first missing one is
                // reported. For example, input with id and title but neither slug nor faq reports
                // slug.
                default:
                    if (id == null) {
                        // The throw null after each missingField call ends the branch abruptly, so
                        // no partly filled VehicleOverview can be returned.
                        UtilKt.missingField(jsonReader, "id");
                        throw null;
                    }
                    // Unboxing is safe at this point because the null check above has already
                    // returned control only when id is set.
                    int intValue = id.intValue();
                    if (title == null) {
                        UtilKt.missingField(jsonReader, "title");
                        throw null;
                    } else if (slug == null) {
                        UtilKt.missingField(jsonReader, "slug");
                        throw null;
                    } else if (isPublished == null) {
                        UtilKt.missingField(jsonReader, "isPublished");
                        throw null;
                    } else {
                        boolean booleanValue = isPublished.booleanValue();
                        if (images == null) {
                            UtilKt.missingField(jsonReader, "images");
                            throw null;
                        } else if (keySpecs == null) {
                            UtilKt.missingField(jsonReader, "keySpecs");
                            throw null;
                        } else if (specGroups == null) {
                            UtilKt.missingField(jsonReader, "specGroups");
                            throw null;
                        } else if (equipmentGroups == null) {
                            UtilKt.missingField(jsonReader, "equipmentGroups");
                            throw null;
                        } else if (pros == null) {
                            UtilKt.missingField(jsonReader, "pros");
                            throw null;
                        } else if (cons == null) {
                            UtilKt.missingField(jsonReader, "cons");
                            throw null;
                        } else if (faq == null) {
                            UtilKt.missingField(jsonReader, "faq");
                            throw null;
                        } else if (targetType != null) {
                            // Arguments follow the FIELD_NAMES order, with id and isPublished
                            // passed as the unboxed primitives.
                            return new VehicleOverview(intValue, title, slug, booleanValue, bodyType, originLabel, engineCode, classCodes, seats, intro, metaTitle, metaDescription, images, keySpecs, specGroups, equipmentGroups, pros, cons, faq, manufacturerName, adCategorySlug, brandId, brandName, brandSlug, modelId, modelName, modelSlug, trimId, trimName, targetType, adsHref, sellHref, canonicalPath, siblingVariants, similarVehicles, relatedNews, updatedAt);
                        } else {
                            UtilKt.missingField(jsonReader, "targetType");
                            throw null;
                        }
                    }
            }
        }
    }
}
