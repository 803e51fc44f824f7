/*
 * Groups many small strategy objects behind one class, with kind choosing the behaviour in the
 * methods that switch on it. writeJson serializes input objects: kind 1 an image entry, 4 a brand
 * filter, 7 an entity query and any other kind an ad listing, while readJson rejects every kind.
 * areEqual and toString give kind 21 never-equal behaviour and kind 26 its reference-equality
 * name. The remaining methods ignore kind, so every instance shares the window-bounds computation,
 * price formatting, executor lookup, store clearing and holder creation.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

public final class PolicyHolder implements Serializer, WindowBoundsProvider, EquivalencePolicy, RecordMapper,
        Transformer, ValueConsumer, HolderFactory, StoreCleaner {
    /**
     * Read only by writeJson, readJson, areEqual and toString; the shared instances below fix it
     * per role.
     */
    public final int kind;

    public PolicyHolder(int kind) {
        this.kind = kind;
    }

    @NonNull
    public static final PolicyHolder imageEncoder = new PolicyHolder(1);

    public static final Encoder defaultEncoder = new Encoder();

    /**
     * Kinds other than 1, 4 and 7, including this one and 21 and 26, match no writeJson case, so
     * writing through them casts the value to AdListing.
     */
    @NonNull
    public static final PolicyHolder tierEncoder = new PolicyHolder(3);

    @NonNull
    public static final PolicyHolder brandEncoder = new PolicyHolder(4);

    @NonNull
    public static final PolicyHolder priceEncoder = new PolicyHolder(5);

    public static final IntegerEncoder defaultOptionEncoder = new IntegerEncoder(0);

    @NonNull
    public static final PolicyHolder entityEncoder = new PolicyHolder(7);

    @NonNull
    public static final PolicyHolder fieldEncoder8 = new PolicyHolder(8);

    @NonNull
    public static final PolicyHolder fieldEncoder9 = new PolicyHolder(9);

    @NonNull
    public static final PolicyHolder fieldEncoder10 = new PolicyHolder(10);

    @NonNull
    public static final PolicyHolder fieldEncoder11 = new PolicyHolder(11);

    @NonNull
    public static final PolicyHolder fieldEncoder12 = new PolicyHolder(12);

    @NonNull
    public static final PolicyHolder fieldEncoder13 = new PolicyHolder(13);

    @NonNull
    public static final PolicyHolder fieldEncoder14 = new PolicyHolder(14);

    /**
     * All four coordinates are NaN, so any numeric comparison against them is false.
     */
    public static final FocusTarget emptyRect = new FocusTarget(Float.NaN, Float.NaN, Float.NaN, Float.NaN);

    @NonNull
    public static final PolicyHolder fieldEncoder16 = new PolicyHolder(16);

    @NonNull
    public static final PolicyHolder fieldEncoder17 = new PolicyHolder(17);

    @NonNull
    public static final PolicyHolder fieldEncoder18 = new PolicyHolder(18);

    @NonNull
    public static final PolicyHolder fieldEncoder19 = new PolicyHolder(19);

    @NonNull
    public static final PolicyHolder fieldEncoder20 = new PolicyHolder(20);

    /**
     * areEqual returns false for this instance even when both arguments are the same reference.
     */
    @NonNull
    public static final PolicyHolder neverEqualPolicy = new PolicyHolder(21);

    @NonNull
    public static final PolicyHolder fieldEncoder22 = new PolicyHolder(22);

    @NonNull
    public static final PolicyHolder fieldEncoder23 = new PolicyHolder(23);

    @NonNull
    public static final PolicyHolder fieldEncoder24 = new PolicyHolder(24);

    /**
     * Kind 26 only changes toString; areEqual uses the reference comparison shared by every kind
     * except 21.
     */
    @NonNull
    public static final PolicyHolder referentialPolicy = new PolicyHolder(26);

    @NonNull
    public static final PolicyHolder fieldEncoder27 = new PolicyHolder(27);

    @NonNull
    public static final PolicyHolder fieldEncoder28 = new PolicyHolder(28);

    @NonNull
    public static final PolicyHolder fieldEncoder29 = new PolicyHolder(29);

    /**
     * Mutable static with no initializer, so it starts as null.
     */
    public static DependencyRef sharedDependency;

    /**
     * Null, NaN and infinite amounts all become 0, with the unit word appended after a space when
     * withUnit is true; otherwise the fraction is dropped, so 1234567.9 becomes 1,234,567 in a
     * locale that groups with commas.
     */
    @NonNull
    public static String formatToman(@Nullable Double d, boolean withUnit) {
        if (d == null || Double.isNaN(d) || Double.isInfinite(d)) {
            return withUnit ? "0 تومان" : "0";
        }

        // longValue truncates toward zero and clamps out-of-range values to Long.MAX_VALUE or
        // Long.MIN_VALUE; %,d uses the default locale's grouping separator, so the text depends on
        // the device locale.
        String formatted = String.format("%,d", d.longValue());

        if (withUnit) {
            return formatted + " تومان";
        } else {
            return formatted;
        }
    }

    @Override
    public boolean isNeverEqual(Object a, Object b) {
        return false;
    }

    /**
     * Writes fields as name/value pairs in the order shown, without opening or closing the
     * enclosing object, so the caller must already have begun it; only the nested image entries of
     * the default branch get their own beginObject and endObject.
     */
    @Override
    public void writeJson(@NonNull JsonWriter writer, @NonNull CustomScalarAdapters customScalarAdapters, Object value) {
        switch (kind) {
            case 1: {
                // Kind 1 expects an ImageItem; is_primary is a PresentField, so its key is always
                // written, unlike the optional fields of the default branch.
                @NonNull ImageItem imageItem = (ImageItem) value;
                writer.name("image_url");
                Adapters.AnyAdapter.writeJson(writer, customScalarAdapters, imageItem.imageUrl);
                writer.name("thumbnail_url");
                Adapters.AnyAdapter.writeJson(writer, customScalarAdapters, imageItem.thumbnailUrl);
                @NonNull PresentField isPrimaryField = imageItem.isPrimary;
                writer.name("is_primary");
                Adapters.present(Adapters.NullableBooleanAdapter)
                        .writePresent(writer, customScalarAdapters, isPrimaryField);
                break;
            }
            case 4: {
                @NonNull BrandItem response = (BrandItem) value;
                writer.name("brandId");
                Adapters.IntAdapter.writeJson(writer, customScalarAdapters, response.brandId);
                @NonNull PresentField modelIdsField = response.modelIds;
                writer.name("modelIds");
                // A new ListTypeAdapter over IntAdapter is built on each call and used only when
                // the list is non-null; a null modelIds value is written as JSON null.
                Serializer listTypeAdapter = new ListTypeAdapter(Adapters.IntAdapter);
                Object modelIdsFieldValue = modelIdsField.value;
                if (null == modelIdsFieldValue) {
                    writer.nullValue();
                } else {
                    listTypeAdapter.writeJson(writer, customScalarAdapters, modelIdsFieldValue);
                }
                break;
            }
            case 7: {
                @NonNull EntityQuery input = (EntityQuery) value;
                // sort and limit are PresentFields and always get a key, while cursor is an
                // OptionalField written only when present.
                @NonNull PresentField sortField = input.sort;
                @NonNull PresentField limitField = input.limit;
                writer.name("entityType");
                @NonNull EntityKind entityKind = input.entityType;
                // The enum's rawValue string is written, not its Java constant name.
                writer.value(entityKind.rawValue);
                writer.name("entityId");
                Adapters.AnyAdapter.writeJson(writer, customScalarAdapters, input.entityId);
                @NonNull OptionalField cursorOpt = input.cursor;
                // An absent cursor leaves the key out entirely rather than writing null.
                if (cursorOpt instanceof PresentField) {
                    writer.name("cursor");
                    @NonNull PresentField field = (PresentField) cursorOpt;
                    Adapters.present(Adapters.NullableStringAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                writer.name("limit");
                Adapters.present(Adapters.NullableIntAdapter)
                        .writePresent(writer, customScalarAdapters, limitField);
                writer.name("sort");
                ProtoSerializers encoder = ProtoSerializers.sortEncoder;
                Object value2 = sortField.value;
                // sortEncoder is only handed non-null values; a null sort becomes an explicit JSON
                // null.
                if (null == value2) {
                    writer.nullValue();
                } else {
                    encoder.writeJson(writer, customScalarAdapters, value2);
                }
                break;
            }
            default: {
                // Every kind other than 1, 4 and 7 ends here. ad_category_id, title, description,
                // sale_type, city_id and images are always written; each OptionalField is written
                // only when it is a PresentField, so an absent field omits its key instead of
                // writing null.
                @NonNull AdListing p = (AdListing) value;
                @NonNull OptionalField installmentCheckDueOptionIdOpt = p.installmentCheckDueOptionId;
                @NonNull OptionalField installmentDeliveryTimeOptionIdOpt = p.installmentDeliveryTimeOptionId;
                @NonNull OptionalField installmentMonthsOptionIdOpt = p.installmentMonthsOptionId;
                @NonNull OptionalField installmentAmountPerInstallmentOpt = p.installmentAmountPerInstallment;
                @NonNull OptionalField installmentSecondDownPaymentOpt = p.installmentSecondDownPayment;
                @NonNull OptionalField installmentDownPaymentOpt = p.installmentDownPayment;
                @NonNull OptionalField fuelTypeIdOpt = p.fuelTypeId;
                @NonNull OptionalField interiorColorIdOpt = p.interiorColorId;
                @NonNull OptionalField bodyStatusIdOpt = p.bodyStatusId;
                @NonNull OptionalField gearboxTypeOpt = p.gearboxType;
                @NonNull OptionalField bodyColorIdOpt = p.bodyColorId;
                @NonNull OptionalField mileageKmOpt = p.mileageKm;
                @NonNull OptionalField mileageStatusOpt = p.mileageStatus;
                @NonNull OptionalField buildYearTypeOpt = p.buildYearType;
                @NonNull OptionalField buildYearIdOpt = p.buildYearId;
                @NonNull OptionalField trimIdOpt = p.trimId;
                @NonNull OptionalField modelIdOpt = p.modelId;
                @NonNull OptionalField brandIdOpt = p.brandId;
                @NonNull OptionalField contactNumberOpt = p.contactNumber;
                @NonNull OptionalField neighborhoodOpt = p.neighborhood;
                @NonNull OptionalField priceOpt = p.price;
                @NonNull List<ImageItem> images = p.images;
                @NonNull PresentField titleField = p.title;
                writer.name("ad_category_id");
                Adapters.IntAdapter.writeJson(writer, customScalarAdapters, p.adCategoryId);
                writer.name("title");
                Adapters.present(Adapters.NullableStringAdapter)
                        .writePresent(writer, customScalarAdapters, titleField);
                writer.name("description");
                Adapters.AnyAdapter.writeJson(writer, customScalarAdapters, p.description);
                writer.name("sale_type");
                @NonNull SaleType saleType = p.saleType;
                writer.value(saleType.rawValue);
                // Amounts such as price and the installment payments use NullableDoubleAdapter,
                // while the id fields below use NullableIntAdapter.
                if (priceOpt instanceof PresentField) {
                    writer.name("price");
                    @NonNull PresentField field = (PresentField) priceOpt;
                    Adapters.present(Adapters.NullableDoubleAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                writer.name("city_id");
                Adapters.IntAdapter.writeJson(writer, customScalarAdapters, p.cityId);
                if (neighborhoodOpt instanceof PresentField) {
                    writer.name("neighborhood");
                    @NonNull PresentField field = (PresentField) neighborhoodOpt;
                    Adapters.present(Adapters.NullableStringAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                if (contactNumberOpt instanceof PresentField) {
                    writer.name("contact_number");
                    @NonNull PresentField field = (PresentField) contactNumberOpt;
                    Adapters.present(Adapters.NullableStringAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                if (brandIdOpt instanceof PresentField) {
                    writer.name("brand_id");
                    @NonNull PresentField field = (PresentField) brandIdOpt;
                    Adapters.present(Adapters.NullableIntAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                if (modelIdOpt instanceof PresentField) {
                    writer.name("model_id");
                    @NonNull PresentField field = (PresentField) modelIdOpt;
                    Adapters.present(Adapters.NullableIntAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                if (trimIdOpt instanceof PresentField) {
                    writer.name("trim_id");
                    @NonNull PresentField field = (PresentField) trimIdOpt;
                    Adapters.present(Adapters.NullableIntAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                if (buildYearIdOpt instanceof PresentField) {
                    writer.name("build_year_id");
                    @NonNull PresentField field = (PresentField) buildYearIdOpt;
                    Adapters.present(Adapters.NullableIntAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                if (buildYearTypeOpt instanceof PresentField) {
                    writer.name("build_year_type");
                    // build_year_type goes through AnyAdapter with the raw present value instead
                    // of a typed adapter.
                    Adapters.AnyAdapter.writeJson(writer, customScalarAdapters, ((PresentField) buildYearTypeOpt).value);
                }
                if (mileageStatusOpt instanceof PresentField) {
                    writer.name("mileage_status");
                    // Enum-valued fields use a dedicated ProtoSerializers encoder, and a present
                    // null is written as JSON null instead of being passed to it.
                    ProtoSerializers encoder = ProtoSerializers.mileageStatusEncoder;
                    Object value2 = ((PresentField) mileageStatusOpt).value;
                    if (null == value2) {
                        writer.nullValue();
                    } else {
                        encoder.writeJson(writer, customScalarAdapters, value2);
                    }
                }
                if (mileageKmOpt instanceof PresentField) {
                    writer.name("mileage_km");
                    @NonNull PresentField field = (PresentField) mileageKmOpt;
                    Adapters.present(Adapters.NullableIntAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                if (bodyColorIdOpt instanceof PresentField) {
                    writer.name("body_color_id");
                    @NonNull PresentField field = (PresentField) bodyColorIdOpt;
                    Adapters.present(Adapters.NullableIntAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                if (gearboxTypeOpt instanceof PresentField) {
                    writer.name("gearbox_type");
                    // Same null handling as mileage_status, with the gearbox encoder.
                    ProtoSerializers encoder = ProtoSerializers.gearboxTypeEncoder;
                    Object value2 = ((PresentField) gearboxTypeOpt).value;
                    if (null == value2) {
                        writer.nullValue();
                    } else {
                        encoder.writeJson(writer, customScalarAdapters, value2);
                    }
                }
                if (bodyStatusIdOpt instanceof PresentField) {
                    writer.name("body_status_id");
                    @NonNull PresentField field = (PresentField) bodyStatusIdOpt;
                    Adapters.present(Adapters.NullableIntAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                if (interiorColorIdOpt instanceof PresentField) {
                    writer.name("interior_color_id");
                    @NonNull PresentField field = (PresentField) interiorColorIdOpt;
                    Adapters.present(Adapters.NullableIntAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                if (fuelTypeIdOpt instanceof PresentField) {
                    writer.name("fuel_type_id");
                    @NonNull PresentField field = (PresentField) fuelTypeIdOpt;
                    Adapters.present(Adapters.NullableIntAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                if (installmentDownPaymentOpt instanceof PresentField) {
                    writer.name("installment_down_payment");
                    @NonNull PresentField field = (PresentField) installmentDownPaymentOpt;
                    Adapters.present(Adapters.NullableDoubleAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                if (installmentSecondDownPaymentOpt instanceof PresentField) {
                    writer.name("installment_second_down_payment");
                    @NonNull PresentField field = (PresentField) installmentSecondDownPaymentOpt;
                    Adapters.present(Adapters.NullableDoubleAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                if (installmentAmountPerInstallmentOpt instanceof PresentField) {
                    writer.name("installment_amount_per_installment");
                    @NonNull PresentField field = (PresentField) installmentAmountPerInstallmentOpt;
                    Adapters.present(Adapters.NullableDoubleAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                if (installmentMonthsOptionIdOpt instanceof PresentField) {
                    writer.name("installment_months_option_id");
                    @NonNull PresentField field = (PresentField) installmentMonthsOptionIdOpt;
                    Adapters.present(Adapters.NullableIntAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                if (installmentDeliveryTimeOptionIdOpt instanceof PresentField) {
                    writer.name("installment_delivery_time_option_id");
                    @NonNull PresentField field = (PresentField) installmentDeliveryTimeOptionIdOpt;
                    Adapters.present(Adapters.NullableIntAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                if (installmentCheckDueOptionIdOpt instanceof PresentField) {
                    writer.name("installment_check_due_option_id");
                    @NonNull PresentField field = (PresentField) installmentCheckDueOptionIdOpt;
                    Adapters.present(Adapters.NullableIntAdapter)
                            .writePresent(writer, customScalarAdapters, field);
                }
                // images is always written, as an empty array when the list is empty; each entry
                // uses the same three keys as kind 1, wrapped in its own object.
                writer.name("images");
                writer.beginArray();
                for (ImageItem image : images) {
                    writer.beginObject();
                    writer.name("image_url");
                    Adapters.AnyAdapter.writeJson(writer, customScalarAdapters, image.imageUrl);
                    writer.name("thumbnail_url");
                    Adapters.AnyAdapter.writeJson(writer, customScalarAdapters, image.thumbnailUrl);
                    @NonNull PresentField isPrimaryField = image.isPrimary;
                    writer.name("is_primary");
                    Adapters.present(Adapters.NullableBooleanAdapter)
                            .writePresent(writer, customScalarAdapters, isPrimaryField);
                    writer.endObject();
                }
                writer.endArray();
                break;
            }
        }
    }

    @Override
    public void clearStore(@NonNull MutableStore store) {
        // Empties the whole store, whatever the kind.
        store.clear();
    }

    /**
     * Starts from the window bounds read by reflection from the configuration, then, outside
     * multi-window mode, widens them over the navigation bar and the display cutout insets; a new
     * Rect is returned on each call.
     */
    @NonNull
    @Override
    public Rect computeVisibleBounds(@NonNull Activity activity) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Object windowManager;
        @NonNull Rect bounds = new Rect();
        Configuration cfg = activity.getResources().getConfiguration();
        try {
            // windowConfiguration is not public API, so it is read via reflection; in multi-window
            // mode its getBounds is used, otherwise its getAppBounds.
            Field f = Configuration.class.getDeclaredField("windowConfiguration");
            f.setAccessible(true);
            windowManager = f.get(cfg);
            if (activity.isInMultiWindowMode()) {
                Method m = windowManager.getClass().getDeclaredMethod("getBounds");
                bounds.set((Rect) m.invoke(windowManager));
            } else {
                Method m = windowManager.getClass().getDeclaredMethod("getAppBounds");
                bounds.set((Rect) m.invoke(windowManager));
            }
        } catch (Exception e) {
            // Only reflection failures fall back: a warning is logged and the default display's
            // rect size fills bounds. An InvocationTargetException wraps anything thrown inside
            // getBounds or getAppBounds; other exceptions, such as a ClassCastException from the
            // Rect cast, are rethrown.
            if (e instanceof NoSuchFieldException ||
                    e instanceof NoSuchMethodException ||
                    e instanceof IllegalAccessException ||
                    e instanceof InvocationTargetException) {
                Log.w(LogTags.BOUNDS, e);
                activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
            } else {
                throw e;
            }
        }
        @NonNull Display display = activity.getWindowManager().getDefaultDisplay();
        @NonNull Point realSize = new Point();
        // getRealSize gives the full physical display size, system bars included, which the edge
        // checks below compare against.
        display.getRealSize(realSize);
        // The navigation bar is assumed to sit on the one edge that leaves exactly its height to
        // the real display size, checked in the order bottom, right, left; on a 1080x2400 display
        // with bounds bottom 2274 and a 126 px bar, 2274 + 126 = 2400, so bottom becomes 2400.
        if (!activity.isInMultiWindowMode()) {
            @NonNull Resources resources = activity.getResources();
            int navBarHeight = 0;
            // The platform dimen is looked up by name; when it is missing, getIdentifier returns
            // 0, the height stays 0 and none of the edits below changes bounds.
            int navBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (navBarHeightId > 0) {
                navBarHeight = resources.getDimensionPixelSize(navBarHeightId);
            }
            if (bounds.bottom + navBarHeight == realSize.y) {
                bounds.bottom += navBarHeight;
            } else if (bounds.right + navBarHeight == realSize.x) {
                bounds.right += navBarHeight;
            } else if (bounds.left == navBarHeight) {
                bounds.left = 0;
            }
        }
        // Extend the bounds over edges that are only inset by the display cutout
        if ((bounds.width() < realSize.x || bounds.height() < realSize.y) && !activity.isInMultiWindowMode()) {
            // With no cutout (null) bounds stay as they are. An edge moves only when its gap
            // exactly equals that side's safe inset: top 80 with safeInsetTop 80 sets top to 0,
            // and bottom 2300 on a 2400 px display with safeInsetBottom 100 becomes 2400.
            DisplayCutout cutout = DisplayCutoutHelper.getCutout(display);
            if (cutout != null) {
                // Left and top are reset to 0, while right and bottom grow by their inset, so all
                // four edges reach the display border.
                if (bounds.left == DisplayCutoutHelper.safeInsetLeft(cutout))
                    bounds.left = 0;
                if (realSize.x - bounds.right == DisplayCutoutHelper.safeInsetRight(cutout))
                    bounds.right += DisplayCutoutHelper.safeInsetRight(cutout);
                if (bounds.top == DisplayCutoutHelper.safeInsetTop(cutout))
                    bounds.top = 0;
                if (realSize.y - bounds.bottom == DisplayCutoutHelper.safeInsetBottom(cutout))
                    bounds.bottom += DisplayCutoutHelper.safeInsetBottom(cutout);
            }
        }
        return bounds;
    }

    @NonNull
    @Override
    public Object toRecord(@NonNull Object value) {
        // Only casts and returns the same object; anything that is not a RecordHolder fails with
        // ClassCastException.
        return (RecordHolder) value;
    }

    @Override
    public void accept(@NonNull Object t) {
        @NonNull Boolean b = (Boolean) t;
        b.booleanValue();
    }

    @NonNull
    @Override
    public Object transform(@NonNull ProfileBinding scope) {
        // Fetches the Executor registered in scope under the ExecutorMarker and Executor key and
        // wraps it as a dispatcher.
        Executor executor = (Executor) scope.get(new ClassExecutorKey(ExecutorMarker.class, Executor.class));
        return ExecutorDispatchers.from(executor);
    }

    @NonNull
    public IncrementalResultMerger createHolder() {
        // A fresh IncrementalResultMerger is created on every call, so callers never share one.
        return new IncrementalResultMerger();
    }

    @NonNull
    @Override
    public Object readJson(@NonNull JsonReader reader, @NonNull CustomScalarAdapters customScalarAdapters) {
        // Every kind throws IllegalStateException; these adapters only write input objects and
        // have no read path.
        switch (kind) {
            case 1:
            case 4:
            case 7:
                throw new IllegalStateException("Input type used in output position");
            default:
                throw new IllegalStateException("Input type used in output position");
        }
    }

    @Override
    public boolean areEqual(Object oldValue, Object newValue) {
        // Kind 21 reports unequal even for the same reference; every other kind, 26 included,
        // compares by reference, so equal but distinct objects count as different.
        switch (kind) {
            case 21:
                return false;
            default:
                return oldValue == newValue;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Only kinds 21 and 26 get a policy name; all others use Object's default text.
        switch (kind) {
            case 21:
                return "NeverEqualPolicy";
            case 26:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }
}
