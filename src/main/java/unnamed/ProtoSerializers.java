/*
 * One class, split by its integer kind, supplies many small strategy objects: a preferences codec
 * that turns a protobuf map into typed preference entries and back, JSON encoders and decoders for
 * a filter input, a versions input and several string-backed enum types, and helpers for usable
 * screen area, display density, resource closing, executor lookup and equality. Shared instances
 * are built once as static constants, each with its own kind. Methods that depend on the role
 * switch on kind, and the rest ignore it. readFrom and writeTo mirror each other over the same
 * eight value types, and the filter encoder reuses the static enum instances as element adapters.
 * Each instance holds only its final kind, so nothing mutable is shared between calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;

import java.io.FileInputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Implements every interface at once, so one constant can be handed to whichever consumer expects
 * one role. Calling a method meant for another kind does not fail early: it runs the default
 * branch of that method's switch, which usually casts the argument to some other type.
 */
public class ProtoSerializers implements
        JsonAdapter,
        DefaultFactory,
        UsableRectProvider,
        ResourceReleaser,
        DensityProvider,
        WindowMetricsProvider,
        Transformer,
        StreamSerializer,
        EqualityChecker
{
    // Selects which of the shared roles this instance plays.
    public final int kind;

    /**
     * Shared instances keyed by kind. The numbers skip 2, 9 and 23, and unrelated constants sit
     * between them, so a new kind needs an unused number and a branch in each switch that should
     * treat it differently.
     */
    public static final ProtoSerializers SERIALIZER_1 = new ProtoSerializers(1);
    /**
     * A three by three grid of alignments: the first argument is -1, 0 or 1 across START, CENTER
     * and END, and the second is -1, 0 or 1 across TOP, CENTER and BOTTOM, so CENTER is (0, 0) and
     * BOTTOM_END is (1, 1).
     */
    public static final BiasAlignment TOP_START = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0f, -1f);
    public static final BiasAlignment TOP_END = new BiasAlignment(1f, -1f);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1f, 0f);
    public static final BiasAlignment CENTER = new BiasAlignment(0f, 0f);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1f, 0f);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1f, 1f);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0f, 1f);
    public final static BiasAlignment BOTTOM_END = new BiasAlignment(1f, 1f);
    /**
     * One-axis counterparts of the grid above, using the same scale where -1 is the start and 0
     * the centre.
     */
    public final static SingleBias START_BIAS = new SingleBias(-1f);
    public final static SingleBias CENTER_BIAS = new SingleBias(0f);

    static {
        new BiasValue(-1f);
    }

    public static final BiasValue FULL_BIAS = new BiasValue(0f);

    public static final ProtoSerializers SERIALIZER_3 = new ProtoSerializers(3);
    public static final ProtoSerializers SERIALIZER_4 = new ProtoSerializers(4);
    public static final ProtoSerializers SERIALIZER_5 = new ProtoSerializers(5);
    public static final ProtoSerializers SERIALIZER_6 = new ProtoSerializers(6);
    public static final ProtoSerializers SERIALIZER_7 = new ProtoSerializers(7);
    public static final ProtoSerializers SERIALIZER_8 = new ProtoSerializers(8);

    /**
     * Three constants that differ only in the int given to AutofillDataType: 0, 1 and 2 in
     * declaration order.
     */
    public static final AutofillDataType FIRST_SIZE = new AutofillDataType(0);

    public static final AutofillDataType SECOND_SIZE = new AutofillDataType(1);

    public static final AutofillDataType THIRD_SIZE = new AutofillDataType(2);

    public static final ProtoSerializers SERIALIZER_10 = new ProtoSerializers(10);
    public static final ProtoSerializers SERIALIZER_11 = new ProtoSerializers(11);
    public static final ProtoSerializers SERIALIZER_12 = new ProtoSerializers(12);
    public static final ProtoSerializers SERIALIZER_13 = new ProtoSerializers(13);
    public static final ProtoSerializers SERIALIZER_14 = new ProtoSerializers(14);
    public static final ProtoSerializers SERIALIZER_15 = new ProtoSerializers(15);
    public static final ProtoSerializers SERIALIZER_16 = new ProtoSerializers(16);
    public static final ProtoSerializers SERIALIZER_17 = new ProtoSerializers(17);
    public static final ProtoSerializers SERIALIZER_18 = new ProtoSerializers(18);
    public static final ProtoSerializers SERIALIZER_19 = new ProtoSerializers(19);
    public static final ProtoSerializers SERIALIZER_20 = new ProtoSerializers(20);
    public static final ProtoSerializers SERIALIZER_21 = new ProtoSerializers(21);
    public static final ProtoSerializers SERIALIZER_22 = new ProtoSerializers(22);
    public static final CodecHolder CODEC_ONE = new CodecHolder(1);

    public static final CodecHolder CODEC_ZERO = new CodecHolder(0);

    public static final ProtoSerializers SERIALIZER_24 = new ProtoSerializers(24);
    public static final ProtoSerializers SERIALIZER_25 = new ProtoSerializers(25);
    public static final ProtoSerializers SERIALIZER_26 = new ProtoSerializers(26);
    public static final ProtoSerializers SERIALIZER_27 = new ProtoSerializers(27);
    public static final ProtoSerializers SERIALIZER_28 = new ProtoSerializers(28);
    public static final ProtoSerializers SERIALIZER_29 = new ProtoSerializers(29);

    /**
     * Any int is accepted. A value that no switch names takes the default branches, so kind 3
     * writes a LocationLevel in encode and closes its argument in release.
     */
    public ProtoSerializers(int variant) {
        this.kind = variant;
    }

    /**
     * Ignores kind and returns a fresh MutablePreferences on each call, built with true. readFrom
     * passes the same flag for its finished result but false for the map it fills while parsing.
     */
    @Override
    public Object createDefault() {
        return new MutablePreferences(true);
    }

    /**
     * Starts from the display's reported rectangle and, outside multi-window mode, widens it by
     * the system navigation bar height when that makes it match the real screen size. Only one
     * edge, bottom or right, is ever extended.
     */
    @Override
    public Rect getUsableRect(Activity activity) {
        Rect usableRect = new Rect();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRectSize(usableRect);
        // In multi-window mode the rectangle from getRectSize is returned unchanged, because the
        // real screen size is not comparable to one window.
        if (!activity.isInMultiWindowMode()) {
            Point realSize = new Point();
            display.getRealSize(realSize);
            Resources res = activity.getResources();
            // getIdentifier returns 0 when the dimension does not exist, so barHeight stays 0 and
            // neither sum below can differ from the unextended edge.
            int resId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            int barHeight = 0;
            if (resId > 0) barHeight = res.getDimensionPixelSize(resId);
            // Bottom is tried first. For example, a rect bottom of 2148, a bar height of 132 and a
            // real height of 2280 add up exactly, so bottom becomes 2280 and the right edge is
            // left alone.
            int sum = barHeight + usableRect.bottom;
            if (sum == realSize.y) {
                usableRect.bottom = sum;
            }
            else {
                // Reached only when the bottom sum missed, as when the bar sits at the side. A
                // right edge of 2148 plus 132 equals a real width of 2280, so right becomes 2280.
                // If neither sum matches, the rect is returned as reported.
                sum = barHeight + usableRect.right;
                if (sum == realSize.x) {
                    usableRect.right = sum;
                }
            }
        }
        return usableRect;
    }

    /**
     * Kind 5 hands the object back after checking that it is a PassThroughResource, and fails with
     * ClassCastException otherwise. Every other kind closes it as a ClosableResource and returns
     * null, so callers of those kinds get nothing back.
     */
    @Override
    public Object release(Object o) {
        switch (kind) {
            case 5: {
                return (PassThroughResource) o;
            }
            default: {
                ((ClosableResource) o).close();
                return null;
            }
        }
    }

    @Override
    public float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Parses a preferences protobuf from the stream, converts each map entry into a typed
     * PreferenceKey entry, and returns a new MutablePreferences built over an ordered copy of the
     * result. Parse failures and unusable entries become ProtoException, and any throwable leaves
     * through rethrow unwrapped.
     */
    @Override
    public Object readFrom(FileInputStream inputStream) {
        try {
            PreferencesProto proto;
            try {
                // The parser declares no checked exception; this keeps the catch below legal.
                if (false) {
                    throw (ProtoInvalidException) null;
                }
                // A parse failure is rethrown as ProtoException carrying the original exception as
                // its cause, so callers see one exception type for a corrupt file.
                proto = PreferencesProto.parseFrom(inputStream);
            } catch (ProtoInvalidException exception) {
                throw new ProtoException("Unable to parse preferences proto.", exception);
            }
            PreferencePair[] pairArray = new PreferencePair[0];
            MutablePreferences mutablePreferences = new MutablePreferences(false);
            PreferencePair[] requiredPairs = Arrays.copyOf(pairArray, 0);
            mutablePreferences.freeze();
            if (requiredPairs.length > 0) {
                PreferencePair pair = requiredPairs[0];
                throw null;
            }
            // The getClass calls on the map, key and value act as null checks: any null throws
            // NullPointerException before the entry is stored.
            Map map = proto.getPreferencesMap();
            map.getClass();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String str = (String) entry.getKey();
                ProtoValue protoValue = (ProtoValue) entry.getValue();
                str.getClass();
                protoValue.getClass();
                int valueCase = protoValue.getValueCase();
                // A value case of 0 is mapped straight to -1 and rejected below. Any other case is
                // translated through the indices table by the case's ordinal into the branch
                // numbers 1 to 9, so the table must stay in step with the branches.
                switch (valueCase == 0 ? -1 : ValueCaseMap.indices[EnumIndex.ordinal(valueCase)]) {
                    case -1: {
                        // An entry whose value case is 0 stops the whole read, and no partial
                        // preferences are returned.
                        throw new ProtoException("Value case is null.", null);
                    }
                    case 1: {
                        mutablePreferences.set(new PreferenceKey(str), protoValue.getBoolean());
                        continue;
                    }
                    case 2: {
                        mutablePreferences.set(new PreferenceKey(str), protoValue.getFloat());
                        continue;
                    }
                    case 3: {
                        mutablePreferences.set(new PreferenceKey(str), protoValue.getDouble());
                        continue;
                    }
                    case 4: {
                        mutablePreferences.set(new PreferenceKey(str), protoValue.getInteger());
                        continue;
                    }
                    case 5: {
                        mutablePreferences.set(new PreferenceKey(str), protoValue.getLong());
                        continue;
                    }
                    case 6: {
                        mutablePreferences.set(new PreferenceKey(str), protoValue.getString());
                        continue;
                    }
                    case 7: {
                        PreferenceKey key2 = new PreferenceKey(str);
                        ProtoStringList list2 = protoValue.getStringSet().getStrings();
                        list2.getClass();
                        // The repeated string field is turned into a Set by CollectionUtils.toSet,
                        // which is also the type writeTo accepts for string sets.
                        mutablePreferences.set(key2, CollectionUtils.toSet(list2));
                        continue;
                    }
                    case 8: {
                        PreferenceKey key3 = new PreferenceKey(str);
                        ProtoBytes data = protoValue.getBytes();
                        int size = data.size();
                        byte[] byteArray;
                        // An empty field takes the shared empty array instead of a new zero-length
                        // one. Otherwise exactly size bytes are copied into a fresh array, so the
                        // stored value does not share storage with the parsed message.
                        if (size == 0) {
                            byteArray = ProtoInternals.EMPTY_BYTE_ARRAY;
                        } else {
                            byteArray = new byte[size];
                            data.copyTo(size, byteArray);
                        }
                        mutablePreferences.set(key3, byteArray);
                        continue;
                    }
                    case 9: {
                        // A value whose case maps to 9 is rejected like case 0, and the read stops
                        // with no result.
                        throw new ProtoException("Value not set.", null);
                    }
                    default: {
                        // The return null is reached only if throwInvalidKind returns; a value
                        // case outside the table's branches never yields a stored entry.
                        KindDispatcher.throwInvalidKind();
                        return null;
                    }
                }
            }
            // The entries are copied into a LinkedHashMap, which keeps the iteration order of
            // asMap, and the result is built with true, the same flag createDefault uses.
            Map asMap = mutablePreferences.asMap();
            LinkedHashMap copy = new LinkedHashMap<>(asMap);
            return new MutablePreferences(copy, true);
        } catch (Throwable throwable) {
            // rethrow throws the caught throwable itself, checked or not, without wrapping it. The
            // leading throw keyword only satisfies the compiler, since rethrow never returns
            // normally.
            throw rethrow(throwable);
        }
    }

    @Override
    public void writeTo(Object o, GuardedOutputStream output) {
        Map map = ((MutablePreferences) o).asMap();
        ProtoBuilder builder = PreferencesProto.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            PreferenceKey key = (PreferenceKey) entry.getKey();
            Object value = entry.getValue();
            String name = key.name;
            ProtoValue built;
            if (value instanceof Boolean) {
                ProtoBuilder valueBuilder = ProtoValue.newBuilder();
                boolean booleanValue = (Boolean) value;
                // ensureMutable is called on each builder before its instance is written directly,
                // and the same pattern repeats in every branch below, so the built instance is not
                // touched while still shared.
                valueBuilder.ensureMutable();
                ProtoValue.setBoolean((ProtoValue) valueBuilder.instance, booleanValue);
                built = (ProtoValue) valueBuilder.build();
            } else if (value instanceof Float) {
                ProtoBuilder valueBuilder = ProtoValue.newBuilder();
                float floatValue = ((Number) value).floatValue();
                valueBuilder.ensureMutable();
                ProtoValue.setFloat((ProtoValue) valueBuilder.instance, floatValue);
                built = (ProtoValue) valueBuilder.build();
            } else if (value instanceof Double) {
                ProtoBuilder valueBuilder = ProtoValue.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                valueBuilder.ensureMutable();
                ProtoValue.setDouble((ProtoValue) valueBuilder.instance, doubleValue);
                built = (ProtoValue) valueBuilder.build();
            } else if (value instanceof Integer) {
                ProtoBuilder valueBuilder = ProtoValue.newBuilder();
                int intValue = ((Number) value).intValue();
                valueBuilder.ensureMutable();
                ProtoValue.setInteger((ProtoValue) valueBuilder.instance, intValue);
                built = (ProtoValue) valueBuilder.build();
            } else if (value instanceof Long) {
                ProtoBuilder valueBuilder = ProtoValue.newBuilder();
                long longValue = ((Number) value).longValue();
                valueBuilder.ensureMutable();
                ProtoValue.setLong((ProtoValue) valueBuilder.instance, longValue);
                built = (ProtoValue) valueBuilder.build();
            } else if (value instanceof String) {
                ProtoBuilder valueBuilder = ProtoValue.newBuilder();
                String text = (String) value;
                valueBuilder.ensureMutable();
                ProtoValue.setString((ProtoValue) valueBuilder.instance, text);
                built = (ProtoValue) valueBuilder.build();
            } else if (value instanceof Set) {
                ProtoBuilder valueBuilder = ProtoValue.newBuilder();
                ProtoBuilder setBuilder = StringSetValue.newBuilder();
                Iterable strings = (Iterable) (Set) value;
                setBuilder.ensureMutable();
                StringSetValue.addAllStrings((StringSetValue) setBuilder.instance, strings);
                valueBuilder.ensureMutable();
                ProtoValue.setStringSet((ProtoValue) valueBuilder.instance, (StringSetValue) setBuilder.build());
                built = (ProtoValue) valueBuilder.build();
            } else {
                // Anything that is not one of the eight handled types ends here. A null value
                // fails every instanceof test, so it also reaches this branch, where
                // value.getClass() throws NullPointerException while the message is being built.
                if (!(value instanceof byte[])) {
                    ApiAssertions.fail("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                ProtoBuilder valueBuilder = ProtoValue.newBuilder();
                byte[] bArr = (byte[]) value;
                // The whole array, offset 0 through its length, is copied into protobuf bytes,
                // which readFrom later copies back out into a new array.
                ProtoBytes data = ProtoBytes.copyFrom(bArr, 0, bArr.length);
                valueBuilder.ensureMutable();
                ProtoValue.setBytes((ProtoValue) valueBuilder.instance, data);
                built = (ProtoValue) valueBuilder.build();
            }
            builder.getClass();
            name.getClass();
            builder.ensureMutable();
            // Entries go into the message map under the key's plain name. Two keys with the same
            // name would collapse into one, and the later entry would win.
            PreferencesProto.mutablePreferencesOf((PreferencesProto) builder.instance).put(name, built);
        }
        ProtoMessage proto = (PreferencesProto) builder.build();
        int serializedSize = proto.getSerializedSize(null);
        Logger logger = ProtoOutput.logger;
        // The output buffer is capped at 4096 bytes. For example, a 10000-byte message gets a
        // 4096-byte buffer, while a 300-byte message gets a buffer of exactly 300.
        int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
        ProtoOutput protoOutput = new ProtoOutput(output, bufferSize);
        proto.writeTo(protoOutput);
        // Bytes still held in the buffer after writeTo are flushed here. Without this step, a
        // message shorter than the buffer could never reach the stream.
        if (protoOutput.position > 0) {
            protoOutput.flushBuffer();
        }
    }

    @Override
    public boolean areEqual(Object o, Object o2) {
        return ObjectEquality.areEqual(o, o2);
    }

    @Override
    public Object transform(ProfileBinding profileBinding) {
        switch (kind) {
            case 14: {
                Object object = profileBinding.resolve(new QualifiedKey(BlockingQualifier.class, Executor.class));
                object.getClass();
                return BundleBuilder.create((Executor) object);
            }
            default: {
                Object object2 = profileBinding.resolve(new QualifiedKey(Marker.class, Executor.class));
                object2.getClass();
                return BundleBuilder.create((Executor) object2);
            }
        }
    }

    @Override
    public void encode(JsonOutput writer, ScalarAdapterRegistry adapters, Object o) {
        switch (kind) {
            case 1: {
                CommentFilter filter = (CommentFilter) o;
                // The getClass calls on writer, adapters and the value are null checks that fail
                // before anything is written, and every branch begins this way.
                writer.getClass();
                adapters.getClass();
                filter.getClass();
                OptionalValue selectedFuelTypeIds = filter.selectedFuelTypeIds;
                OptionalValue selectedBodyStatusIds = filter.selectedBodyStatusIds;
                OptionalValue gearboxType = filter.gearboxType;
                OptionalValue toPrice = filter.toPrice;
                OptionalValue fromPrice = filter.fromPrice;
                OptionalValue saleTypes = filter.saleTypes;
                OptionalValue toMileage = filter.toMileage;
                OptionalValue fromMileage = filter.fromMileage;
                OptionalValue mileageStatus = filter.mileageStatus;
                OptionalValue toYearId = filter.toYearId;
                OptionalValue fromYearId = filter.fromYearId;
                OptionalValue selectedProvincesAndCities = filter.selectedProvincesAndCities;
                OptionalValue trimIds = filter.trimIds;
                OptionalValue selectedBrandsAndModels = filter.selectedBrandsAndModels;
                OptionalValue adCategoryId = filter.adCategoryId;
                // Only fields that are PresentField are written, so an absent optional field
                // leaves no name in the JSON at all. The field order in the output is fixed by
                // this sequence, not by the order of the local variables above.
                if (adCategoryId instanceof PresentField) {
                    writer.name("adCategoryId");
                    AdapterKit.present(AdapterKit.idAdapter).toJson(writer, adapters, (PresentField) adCategoryId);
                }
                if (selectedBrandsAndModels instanceof PresentField) {
                    writer.name("selectedBrandsAndModels");
                    BrandModelInputAdapter itemAdapter = BrandModelInputAdapter.INSTANCE;
                    TextAdapter textAdapter = AdapterKit.textAdapter;
                    InputObjectAdapter objectAdapter = new InputObjectAdapter(itemAdapter);
                    JsonAdapter listAdapter = new SequenceAdapter(objectAdapter);
                    // A present field whose value is null writes the name followed by JSON null;
                    // otherwise the list is encoded element by element through the item adapter.
                    Object present = ((PresentField) selectedBrandsAndModels).value;
                    if (present == null) {
                        writer.nullValue();
                    } else {
                        listAdapter.encode(writer, adapters, present);
                    }
                }
                if (trimIds instanceof PresentField) {
                    writer.name("trimIds");
                    IntegerAdapter integerAdapter = AdapterKit.integerAdapter;
                    JsonAdapter listAdapter = new SequenceAdapter(integerAdapter);
                    Object present = ((PresentField) trimIds).value;
                    if (present == null) {
                        writer.nullValue();
                    } else {
                        listAdapter.encode(writer, adapters, present);
                    }
                }
                if (selectedProvincesAndCities instanceof PresentField) {
                    writer.name("selectedProvincesAndCities");
                    RegionInputAdapter itemAdapter = RegionInputAdapter.REGION_SELECTION;
                    TextAdapter textAdapter = AdapterKit.textAdapter;
                    InputObjectAdapter objectAdapter = new InputObjectAdapter(itemAdapter);
                    JsonAdapter listAdapter = new SequenceAdapter(objectAdapter);
                    Object present = ((PresentField) selectedProvincesAndCities).value;
                    if (present == null) {
                        writer.nullValue();
                    } else {
                        listAdapter.encode(writer, adapters, present);
                    }
                }
                if (fromYearId instanceof PresentField) {
                    writer.name("fromYearId");
                    AdapterKit.present(AdapterKit.idAdapter).toJson(writer, adapters, (PresentField) fromYearId);
                }
                if (toYearId instanceof PresentField) {
                    writer.name("toYearId");
                    AdapterKit.present(AdapterKit.idAdapter).toJson(writer, adapters, (PresentField) toYearId);
                }
                // The nested value is encoded through SERIALIZER_20, so this output depends on
                // kind 20's branch, which writes the LocationInfo wire name.
                if (mileageStatus instanceof PresentField) {
                    writer.name("mileageStatus");
                    TextAdapter textAdapter = AdapterKit.textAdapter;
                    JsonAdapter adapter = SERIALIZER_20;
                    Object present = ((PresentField) mileageStatus).value;
                    if (present == null) {
                        writer.nullValue();
                    } else {
                        adapter.encode(writer, adapters, present);
                    }
                }
                if (fromMileage instanceof PresentField) {
                    writer.name("fromMileage");
                    AdapterKit.present(AdapterKit.idAdapter).toJson(writer, adapters, (PresentField) fromMileage);
                }
                if (toMileage instanceof PresentField) {
                    writer.name("toMileage");
                    AdapterKit.present(AdapterKit.idAdapter).toJson(writer, adapters, (PresentField) toMileage);
                }
                if (saleTypes instanceof PresentField) {
                    writer.name("saleTypes");
                    TextAdapter textAdapter = AdapterKit.textAdapter;
                    // Each element of the list is encoded through SERIALIZER_27, the kind that
                    // writes a SaleType wire name.
                    JsonAdapter listAdapter = new SequenceAdapter(SERIALIZER_27);
                    Object present = ((PresentField) saleTypes).value;
                    if (present == null) {
                        writer.nullValue();
                    } else {
                        listAdapter.encode(writer, adapters, present);
                    }
                }
                // Both price bounds go through the price adapter, whereas year and mileage bounds
                // use the id adapter.
                if (fromPrice instanceof PresentField) {
                    writer.name("fromPrice");
                    AdapterKit.present(AdapterKit.priceAdapter).toJson(writer, adapters, (PresentField) fromPrice);
                }
                if (toPrice instanceof PresentField) {
                    writer.name("toPrice");
                    AdapterKit.present(AdapterKit.priceAdapter).toJson(writer, adapters, (PresentField) toPrice);
                }
                if (gearboxType instanceof PresentField) {
                    writer.name("gearboxType");
                    TextAdapter textAdapter = AdapterKit.textAdapter;
                    // Uses SERIALIZER_16, the kind that writes a TransmissionMode wire name.
                    JsonAdapter adapter = SERIALIZER_16;
                    Object present = ((PresentField) gearboxType).value;
                    if (present == null) {
                        writer.nullValue();
                    } else {
                        adapter.encode(writer, adapters, present);
                    }
                }
                if (selectedBodyStatusIds instanceof PresentField) {
                    writer.name("selectedBodyStatusIds");
                    IntegerAdapter integerAdapter = AdapterKit.integerAdapter;
                    JsonAdapter listAdapter = new SequenceAdapter(integerAdapter);
                    Object present = ((PresentField) selectedBodyStatusIds).value;
                    if (present == null) {
                        writer.nullValue();
                    } else {
                        listAdapter.encode(writer, adapters, present);
                    }
                }
                if (selectedFuelTypeIds instanceof PresentField) {
                    writer.name("selectedFuelTypeIds");
                    IntegerAdapter integerAdapter = AdapterKit.integerAdapter;
                    JsonAdapter listAdapter = new SequenceAdapter(integerAdapter);
                    Object present = ((PresentField) selectedFuelTypeIds).value;
                    if (present == null) {
                        writer.nullValue();
                    } else {
                        listAdapter.encode(writer, adapters, present);
                    }
                }
                return;
            }
            // Writes the enum's wire name as a JSON string. decode for kind 7 reads it back, and
            // any unrecognised name becomes UNKNOWN__.
            case 7: {
                SortOrder value3 = (SortOrder) o;
                writer.getClass();
                adapters.getClass();
                value3.getClass();
                writer.value(value3.wireName);
                return;
            }
            case 16: {
                TransmissionMode value4 = (TransmissionMode) o;
                writer.getClass();
                adapters.getClass();
                value4.getClass();
                writer.value(value4.wireName);
                return;
            }
            // Unlike kind 1, every version field is declared PresentField and is written without a
            // presence test, so the object always contains each name.
            case 19: {
                VersionsHolder value5 = (VersionsHolder) o;
                writer.getClass();
                adapters.getClass();
                value5.getClass();
                PresentField citiesVersion = value5.citiesVersion;
                PresentField provincesVersion = value5.provincesVersion;
                PresentField trimsVersion = value5.trimsVersion;
                PresentField plateTypesVersion = value5.plateTypesVersion;
                PresentField modelsVersion = value5.modelsVersion;
                PresentField installmentMonthOptionsVersion = value5.installmentMonthOptionsVersion;
                PresentField truckFuelTypesVersion = value5.truckFuelTypesVersion;
                PresentField motorcycleFuelTypesVersion = value5.motorcycleFuelTypesVersion;
                PresentField carFuelTypesVersion = value5.carFuelTypesVersion;
                PresentField deliveryTimeOptionsVersion = value5.deliveryTimeOptionsVersion;
                PresentField countriesVersion = value5.countriesVersion;
                PresentField colorsVersion = value5.colorsVersion;
                PresentField checkDueOptionsVersion = value5.checkDueOptionsVersion;
                PresentField chassisTypesVersion = value5.chassisTypesVersion;
                PresentField buildYearsVersion = value5.buildYearsVersion;
                PresentField brandsVersion = value5.brandsVersion;
                PresentField bodyStatusesVersion = value5.bodyStatusesVersion;
                PresentField adCategoriesVersion = value5.adCategoriesVersion;
                // Every field uses the same version adapter wrapped by AdapterKit.present, in the
                // fixed order of the name calls below.
                writer.name("adCategoriesVersion");
                NullableValueAdapter versionAdapter = AdapterKit.versionAdapter;
                AdapterKit.present(versionAdapter).toJson(writer, adapters, adCategoriesVersion);
                writer.name("bodyStatusesVersion");
                AdapterKit.present(versionAdapter).toJson(writer, adapters, bodyStatusesVersion);
                writer.name("brandsVersion");
                AdapterKit.present(versionAdapter).toJson(writer, adapters, brandsVersion);
                writer.name("buildYearsVersion");
                AdapterKit.present(versionAdapter).toJson(writer, adapters, buildYearsVersion);
                writer.name("chassisTypesVersion");
                AdapterKit.present(versionAdapter).toJson(writer, adapters, chassisTypesVersion);
                writer.name("checkDueOptionsVersion");
                AdapterKit.present(versionAdapter).toJson(writer, adapters, checkDueOptionsVersion);
                writer.name("colorsVersion");
                AdapterKit.present(versionAdapter).toJson(writer, adapters, colorsVersion);
                writer.name("countriesVersion");
                AdapterKit.present(versionAdapter).toJson(writer, adapters, countriesVersion);
                writer.name("deliveryTimeOptionsVersion");
                AdapterKit.present(versionAdapter).toJson(writer, adapters, deliveryTimeOptionsVersion);
                writer.name("carFuelTypesVersion");
                AdapterKit.present(versionAdapter).toJson(writer, adapters, carFuelTypesVersion);
                writer.name("motorcycleFuelTypesVersion");
                AdapterKit.present(versionAdapter).toJson(writer, adapters, motorcycleFuelTypesVersion);
                writer.name("truckFuelTypesVersion");
                AdapterKit.present(versionAdapter).toJson(writer, adapters, truckFuelTypesVersion);
                writer.name("installmentMonthOptionsVersion");
                AdapterKit.present(versionAdapter).toJson(writer, adapters, installmentMonthOptionsVersion);
                writer.name("modelsVersion");
                AdapterKit.present(versionAdapter).toJson(writer, adapters, modelsVersion);
                writer.name("plateTypesVersion");
                AdapterKit.present(versionAdapter).toJson(writer, adapters, plateTypesVersion);
                writer.name("trimsVersion");
                AdapterKit.present(versionAdapter).toJson(writer, adapters, trimsVersion);
                writer.name("provincesVersion");
                AdapterKit.present(versionAdapter).toJson(writer, adapters, provincesVersion);
                writer.name("citiesVersion");
                AdapterKit.present(versionAdapter).toJson(writer, adapters, citiesVersion);
                return;
            }
            case 20: {
                LocationInfo value7 = (LocationInfo) o;
                writer.getClass();
                adapters.getClass();
                value7.getClass();
                writer.value(value7.wireName);
                return;
            }
            case 27: {
                SaleType value8 = (SaleType) o;
                writer.getClass();
                adapters.getClass();
                value8.getClass();
                writer.value(value8.wireName);
                return;
            }
            // The default branch serves any kind not listed above, so encode called on an instance
            // whose kind is meant for another role fails with ClassCastException unless the value
            // happens to be a LocationLevel.
            default: {
                LocationLevel value9 = (LocationLevel) o;
                writer.getClass();
                adapters.getClass();
                value9.getClass();
                writer.value(value9.wireName);
                return;
            }
        }
    }

    /**
     * Ignores kind and wraps the given alignment in a new BiasAlignmentPainter.
     */
    public BiasPainter createPainter(BiasAlignment biasAlignment) {
        return new BiasAlignmentPainter(biasAlignment);
    }

    @Override
    public Object decode(JsonInput reader, ScalarAdapterRegistry adapters) {

        switch (kind) {
            // The filter input can only be written. Decoding it throws IllegalStateException after
            // the null checks, without reading from the reader.
            case 1: {
                reader.getClass();
                adapters.getClass();
                throw new IllegalStateException("Input type used in output position");
            }
            case 7: {
                reader.getClass();
                adapters.getClass();
                String nextString = reader.nextString();
                nextString.getClass();
                SortOrder.wireMap.getClass();
                // Only the four exact names are recognised, and matching is case-sensitive.
                switch (nextString) {
                    case "MOST_DISCUSSED":
                        return SortOrder.MOST_DISCUSSED;
                    case "NEWEST":
                        return SortOrder.NEWEST;
                    case "OLDEST":
                        return SortOrder.OLDEST;
                    case "POPULAR":
                        return SortOrder.POPULAR;
                }
                // Any other string, including a lower-case form of a known name, yields UNKNOWN__
                // rather than an error, so values added to the wire format later still decode.
                return SortOrder.UNKNOWN__;
            }
            case 16: {
                reader.getClass();
                adapters.getClass();
                String nextString2 = reader.nextString();
                nextString2.getClass();
                TransmissionMode.wireMap.getClass();
                // The same fallback as kind 7: for example, "AUTOMATIC" gives AUTOMATIC, while
                // "automatic" or "CVT" gives UNKNOWN__.
                return nextString2.equals("AUTOMATIC") ? TransmissionMode.AUTOMATIC : nextString2.equals("MANUAL") ? TransmissionMode.MANUAL : TransmissionMode.UNKNOWN__;
            }
            case 19: {
                reader.getClass();
                adapters.getClass();
                throw new IllegalStateException("Input type used in output position");
            }
            case 20: {
                reader.getClass();
                adapters.getClass();
                String nextString3 = reader.nextString();
                nextString3.getClass();
                LocationInfo.wireMap.getClass();
                // The hash code only narrows the choice to one candidate, and equals confirms it,
                // because different strings can share a hash and must then fall through to the
                // UNKNOWN__ result.
                switch (nextString3.hashCode()) {
                    case 510594974: {
                        if (nextString3.equals("REMITTANCE")) {
                            return LocationInfo.REMITTANCE;
                        }
                        break;
                    }
                    case 324539993: {
                        if (nextString3.equals("ZERO_KM")) {
                            return LocationInfo.ZERO_KM;
                        }
                        break;
                    }
                    case 2614205: {
                        if (nextString3.equals("USED")) {
                            return LocationInfo.USED;
                        }
                        break;
                    }
                }
                return LocationInfo.UNKNOWN__;
            }
            case 27: {
                reader.getClass();
                adapters.getClass();
                String nextString4 = reader.nextString();
                nextString4.getClass();
                SaleType.wireMap.getClass();
                switch (nextString4.hashCode()) {
                    case 449606382: {
                        if (nextString4.equals("NEGOTIABLE")) {
                            return SaleType.NEGOTIABLE;
                        }
                        break;
                    }
                    case 2263385: {
                        if (nextString4.equals("INSTALLMENT")) {
                            return SaleType.INSTALLMENT;
                        }
                        break;
                    }
                    case 2061107: {
                        if (nextString4.equals("CASH")) {
                            return SaleType.CASH;
                        }
                        break;
                    }
                }
                return SaleType.UNKNOWN__;
            }
            // Also taken by every kind not named above, so any such instance decodes LocationLevel
            // names; unmatched strings give LocationLevel.UNKNOWN__.
            default: {
                reader.getClass();
                adapters.getClass();
                String nextString5 = reader.nextString();
                nextString5.getClass();
                LocationLevel.wireMap.getClass();
                switch (nextString5.hashCode()) {
                    case 1675813750: {
                        if (nextString5.equals("COUNTRY")) {
                            return LocationLevel.COUNTRY;
                        }
                        break;
                    }
                    case 2068843: {
                        if (nextString5.equals("CITY")) {
                            return LocationLevel.CITY;
                        }
                        break;
                    }
                    case -204858576: {
                        if (nextString5.equals("PROVINCE")) {
                            return LocationLevel.PROVINCE;
                        }
                        break;
                    }
                }
                return LocationLevel.UNKNOWN__;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            default: {
                return super.toString();
            }
            case 29: {
                return "StructuralEqualityPolicy";
            }
        }
    }

    /**
     * The cast to T is unchecked and erased, so any throwable, checked ones included, propagates
     * unchanged although the caller declares none. The RuntimeException return type lets callers
     * write throw rethrow(x).
     */
    private final static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T)x; }
}
