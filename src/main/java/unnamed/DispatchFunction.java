/*
 * Function2 whose kind picks one of thirty behaviours. Kind 0 is a Koin definition that assembles
 * an HTTP client configuration and returns a proxy implementing UploadApi. Kind 1 adds one to an
 * integer accumulator, and kind 2 writes the registries' saved states into a shared map. Kinds 3
 * to 28 and the default save text styling and annotation values as plain lists or raw values. They
 * pass the JsonContext on to nested SaverRegistry.save calls, so composite values are saved part
 * by part.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DispatchFunction implements Function2 {
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // localVar is the shared result slot; any branch that leaves it unset returns null.
        Object localVar = null;
        // index is the loop counter used by kinds 10 and 23; each invoke starts it at 0.
        int index = 0;
        switch (kind) {
            case 0:
                KoinScope koinScope = (KoinScope) arg1;
                DefinitionParameters definitionParameters = (DefinitionParameters) arg2;
                // getClass() dereferences both arguments, so a null scope or parameter set fails
                // here with a NullPointerException before anything is built.
                koinScope.getClass();
                definitionParameters.getClass();
                // Both lists start empty. Only the Gson converter is added later, and
                // extraAdapters stays empty, so the platform adapter factories make up the whole
                // adapter list.
                ArrayList converters = new ArrayList();
                ArrayList extraAdapters = new ArrayList();
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
                retrofitBuilder.baseUrl(null, "https://api.sample-autos.example/");
                RetrofitConfig ruruRetrofit = retrofitBuilder.build();
                ArrayList factories = ruruRetrofit.factories;
                // The base URL has to end with a slash, leaving an empty last segment.
                if ("".equals(factories.get(factories.size() - 1))) {
                    // The HTTP client is fetched under the RetrofitOkHttpClient qualifier, so it
                    // comes from the definition registered with that qualifier rather than from an
                    // unqualified HttpClient binding.
                    QualifierName qualifierName = new QualifierName("RetrofitOkHttpClient");
                    HttpClient httpClient = (HttpClient) koinScope.get(ClassReferences.kotlinClass(HttpClient.class), null, qualifierName);
                    Gson gson = new Gson();
                    converters.add(new GsonConverter(gson));
                    // The platform key and the BooleanTypeAdapter are read from PlatformHolder's
                    // static fields; they supply the default adapter and converter factories for
                    // this platform.
                    PlatformKey platformKey = PlatformHolder.platformKey;
                    BooleanTypeAdapter booleanTypeAdapter = PlatformHolder.typeAdapter;
                    ArrayList adapterFactories = new ArrayList(extraAdapters);
                    List defaultAdapters = booleanTypeAdapter.adapterFactoriesFor(platformKey);
                    adapterFactories.addAll(defaultAdapters);
                    List u = booleanTypeAdapter.converterFactories();
                    int size = u.size();
                    // The capacity is exact: one slot for ResponseAdapter, one for each user
                    // converter and one for each platform converter. With Gson plus two platform
                    // converters that is 1 + 1 + 2 = 4. The resulting order is ResponseAdapter,
                    // then Gson, then the platform ones.
                    ArrayList allConverters = new ArrayList(converters.size() + 1 + size);
                    allConverters.add(new ResponseAdapter(0));
                    allConverters.addAll(converters);
                    allConverters.addAll(u);
                    // Both lists are made unmodifiable before ActionDialogBinding receives them,
                    // together with the client, the base configuration and the platform key.
                    List converterList = Collections.unmodifiableList(allConverters);
                    List adapterList = Collections.unmodifiableList(adapterFactories);
                    defaultAdapters.size();
                    ActionDialogBinding retrofit = new ActionDialogBinding(httpClient, ruruRetrofit, converterList, adapterList, platformKey);
                    if (UploadApi.class.isInterface()) {
                        // Neither the API interface nor any interface it extends may declare type parameters.
                        ArrayDeque deque = new ArrayDeque(1);
                        deque.add(UploadApi.class);
                        // Breadth-first walk: the deque starts with UploadApi, and each checked
                        // interface queues its own super-interfaces, so inherited interfaces at
                        // any depth are checked too.
                        while (!deque.isEmpty()) {
                            Class candidate = (Class) deque.removeFirst();
                            if (candidate.getTypeParameters().length != 0) {
                                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                                message.append(candidate.getName());
                                // The message names the outer API only when the offending type is
                                // an inherited interface rather than UploadApi itself.
                                if (candidate != UploadApi.class) {
                                    message.append(" which is an interface of ");
                                    message.append(UploadApi.class.getName());
                                }
                                throw new IllegalArgumentException(message.toString());
                            }
                            Collections.addAll(deque, candidate.getInterfaces());
                        }
                        // Every UploadApi method call on the proxy is routed to
                        // MethodCachingProxyHandler, which holds the assembled binding.
                        Object newProxyInstance = Proxy.newProxyInstance(UploadApi.class.getClassLoader(), new Class[]{UploadApi.class}, new MethodCachingProxyHandler(retrofit));
                        newProxyInstance.getClass();
                        localVar = (UploadApi) newProxyInstance;
                    } else {
                        // A non-interface API type takes this branch; no proxy is created and
                        // localVar is still null at the return.
                        ArgumentFailures.fail("API declarations must be interfaces.");
                    }
                } else {
                    // A base URL whose last segment is not empty comes here, and neither the
                    // client lookup nor the proxy is attempted.
                    ErrorUtils.failWithMessage(ruruRetrofit, "baseUrl must end in /: ");
                }
                return localVar;
            case 1:
                // Returns the running count plus one, whatever the element is; applied from 0
                // across three elements it yields 3.
                int intValue = ((Integer) arg1).intValue();
                ContextElement contextElement = (ContextElement) arg2;
                return Integer.valueOf(intValue + 1);
            case 2:
                JsonContext jsonContext = (JsonContext) arg1;
                StateHolder stateHolder = (StateHolder) arg2;
                // savedStates is updated in place and is also the returned value, so the caller
                // gets the same map object back.
                Map map = stateHolder.savedStates;
                SlotMap slotMap = stateHolder.registries;
                Object[] keys = slotMap.keys;
                Object[] values = slotMap.values;
                long[] metadata = slotMap.metadata;
                // length is the index of the last metadata word visited. With five metadata words
                // it is 3, so words 0 to 3 are scanned; with fewer than two words nothing is
                // scanned.
                int length = metadata.length - 2;
                // Walks the occupied slots of the hash table: a metadata byte below 0x80 marks a full slot.
                if (length >= 0) {
                    int i2 = 0;
                    while (true) {
                        long group = metadata[i2];
                        // When this bit test over the whole word equals the constant, the group's
                        // eight bytes are skipped without being checked one by one.
                        if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                            // i3 is 8 for each word before the last and 7 for the last. For i2 = 2
                            // and length = 3, ~(-1) = 0 has a zero sign bit, giving 8. At i2 =
                            // length, ~0 = -1 has its top bit set, giving 7.
                            int i3 = 8 - ((~(i2 - length)) >>> 31);
                            // Each pass tests the low byte and then shifts the word right by
                            // eight, so byte i4 is examined on pass i4.
                            for (int i4 = 0; i4 < i3; i4++) {
                                if ((255 & group) < 128) {
                                    // Each word covers eight slots, so byte i4 of word i2 is slot
                                    // i2 * 8 + i4; for example word 2, byte 5 is slot 21. keys and
                                    // values share that index.
                                    int i5 = (i2 << 3) + i4;
                                    Object key = keys[i5];
                                    Map saved = ((StateRegistry) values[i5]).saveAll();
                                    // A registry with nothing to save removes its key, so an
                                    // earlier saved entry for that key does not remain in the map.
                                    if (saved.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, saved);
                                    }
                                }
                                group >>= 8;
                            }
                            // Only the shortened last word has i3 != 8, so the scan ends after it.
                            if (i3 != 8) {
                                break;
                            }
                        }
                        if (i2 == length) {
                            break;
                        }
                        i2++;
                    }
                }
                // An empty result is returned as null rather than as an empty map.
                if (!map.isEmpty()) {
                    localVar = map;
                }
                return localVar;
            case 3:
                JsonContext jsonContext2 = (JsonContext) arg1;
                AnnotatedText annotatedText = (AnnotatedText) arg2;
                // AnnotatedText is saved as [text, saved ranges], with the range list passed
                // through rangeListSaver.
                return BundleBuilder.of(new Object[]{annotatedText.text, SaverRegistry.save(annotatedText.ranges, SaverRegistry.rangeListSaver, jsonContext2)});
            case 4:
                JsonContext jsonContext3 = (JsonContext) arg1;
                // Single-field styles (kinds 4, 7, 9, 13 to 17 and 26 to 28) save only their
                // wrapped field, with no nested saver.
                return ((DecorationStyle) arg2).mask;
            case 5:
                JsonContext jsonContext4 = (JsonContext) arg1;
                GeometryTransform transform = (GeometryTransform) arg2;
                // The geometric transform is saved as [scaleX, skewX].
                return BundleBuilder.of(new Float[]{transform.scaleX, transform.skewX});
            case 6:
                JsonContext jsonContext5 = (JsonContext) arg1;
                IndentStyle indent = (IndentStyle) arg2;
                long firstLine = indent.firstLine;
                // Both indents are wrapped as TextUnitValue and go through the same textUnitSaver,
                // giving [firstLine, restLine].
                return BundleBuilder.of(new Object[]{SaverRegistry.save(new TextUnitValue(firstLine), SaverRegistry.textUnitSaver, jsonContext5), SaverRegistry.save(new TextUnitValue(indent.restLine), SaverRegistry.textUnitSaver, jsonContext5)});
            case 7:
                JsonContext jsonContext6 = (JsonContext) arg1;
                return ((WeightStyle) arg2).weight;
            case 8:
                JsonContext jsonContext7 = (JsonContext) arg1;
                LinkAnnotation link = (LinkAnnotation) arg2;
                // A link is saved as [url, saved styles]. Kind 19 uses the same linkStylesSaver,
                // with the clickable tag in the first place.
                return BundleBuilder.of(new Object[]{link.url, SaverRegistry.save(link.styles, SaverRegistry.linkStylesSaver, jsonContext7)});
            case 9:
                JsonContext jsonContext8 = (JsonContext) arg1;
                return ((BaselineOffset) arg2).multiplier;
            case 10:
                JsonContext jsonContext9 = (JsonContext) arg1;
                List list = (List) arg2;
                // Saves each AnnotationRange in list order with rangeSaver, into a list presized
                // to the input; an empty list gives an empty list.
                ArrayList savedRanges = new ArrayList(list.size());
                int size2 = list.size();
                while (index < size2) {
                    savedRanges.add(SaverRegistry.save((AnnotationRange) list.get(index), SaverRegistry.rangeSaver, jsonContext9));
                    index++;
                }
                return savedRanges;
            case 11:
                JsonContext jsonContext10 = (JsonContext) arg1;
                TextSpanRange textSpanRange = (TextSpanRange) arg2;
                long packedRange = textSpanRange.packedValue;
                // Splits the packed long into its high and low 32-bit halves: a packed value of 5
                // * 2^32 + 9 is saved as [5, 9].
                return BundleBuilder.of(new Integer[]{Integer.valueOf((int) (packedRange >> 32)), Integer.valueOf((int) (packedRange & 4294967295L))});
            case 12:
                JsonContext jsonContext11 = (JsonContext) arg1;
                ShadowStyle shadow = (ShadowStyle) arg2;
                // A shadow is saved as [saved color, saved offset, blurRadius]. Color and offset
                // are wrapped, so their own savers handle the packed forms.
                return BundleBuilder.of(new Object[]{SaverRegistry.save(new ColorValue(shadow.color), SaverRegistry.colorSaver, jsonContext11), SaverRegistry.save(new OffsetValue(shadow.offset), SaverRegistry.offsetSaver, jsonContext11), shadow.blurRadius});
            case 13:
                JsonContext jsonContext12 = (JsonContext) arg1;
                return ((AlignStyle) arg2).value;
            case 14:
                JsonContext jsonContext13 = (JsonContext) arg1;
                return ((DirectionStyle) arg2).value;
            case 15:
                JsonContext jsonContext14 = (JsonContext) arg1;
                return ((LineBreakStyle) arg2).value;
            case 16:
                JsonContext jsonContext15 = (JsonContext) arg1;
                return ((FontStyleValue) arg2).value;
            case 17:
                JsonContext jsonContext16 = (JsonContext) arg1;
                return ((FontSynthesisValue) arg2).value;
            case 18:
                JsonContext jsonContext17 = (JsonContext) arg1;
                TextUnitValue textUnit = (TextUnitValue) arg2;
                long unspecified = TextUnitValue.UNSPECIFIED;
                // A unit equal to TextUnitValue.UNSPECIFIED is saved as Boolean.FALSE. Any other
                // unit becomes [number, saved unit type], both taken from the packed value.
                if (textUnit != null ? TextUnitValue.isSame(textUnit.packedValue, unspecified) : false) {
                    localVar = Boolean.FALSE;
                } else {
                    long packed = textUnit.packedValue;
                    localVar = BundleBuilder.of(new Object[]{TextUnitValue.numberOf(packed), SaverRegistry.save(new UnitType(TextUnitValue.typeOf(packed)), SaverRegistry.unitTypeSaver, jsonContext17)});
                }
                return localVar;
            case 19:
                JsonContext jsonContext18 = (JsonContext) arg1;
                ClickableAnnotation clickable = (ClickableAnnotation) arg2;
                return BundleBuilder.of(new Object[]{clickable.tag, SaverRegistry.save(clickable.styles, SaverRegistry.linkStylesSaver, jsonContext18)});
            case 20:
                JsonContext jsonContext19 = (JsonContext) arg1;
                long packedType = ((UnitType) arg2).packedType;
                // Two packed unit types are recognised and saved as 0 and 1; every other type is
                // saved as Boolean.FALSE.
                if (UnitType.isSame(packedType, 8589934592L)) {
                    localVar = 0;
                } else {
                    localVar = UnitType.isSame(packedType, 4294967296L) ? 1 : Boolean.FALSE;
                }
                return localVar;
            case 21:
                JsonContext jsonContext20 = (JsonContext) arg1;
                OffsetValue offset = (OffsetValue) arg2;
                // A packed value equal to this fixed constant is saved as Boolean.FALSE. Otherwise
                // the high and low 32 bits are each reinterpreted as a float, giving [high float,
                // low float].
                if (offset != null ? OffsetValue.isSame(offset.packedValue, 9205357640488583168L) : false) {
                    return Boolean.FALSE;
                }
                long packedOffset = offset.packedValue;
                return BundleBuilder.of(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (packedOffset >> 32))), Float.valueOf(Float.intBitsToFloat((int) (packedOffset & 4294967295L)))});
            case 22:
                JsonContext jsonContext21 = (JsonContext) arg1;
                AnnotationRange range = (AnnotationRange) arg2;
                Object item = range.item;
                AnnotationKind annotationKind;
                // The instanceof chain picks the kind in this fixed order. An item matching none
                // of the seven types goes to throwUnsupported, and null is returned if that call
                // comes back.
                if (item instanceof ParagraphStyleValue) {
                    annotationKind = AnnotationKind.Paragraph;
                } else if (item instanceof SpanStyleValue) {
                    annotationKind = AnnotationKind.Span;
                } else if (item instanceof VerbatimAnnotation) {
                    annotationKind = AnnotationKind.VerbatimTts;
                } else if (item instanceof UrlAnnotationValue) {
                    annotationKind = AnnotationKind.Url;
                } else if (item instanceof LinkAnnotation) {
                    annotationKind = AnnotationKind.Link;
                } else if (item instanceof ClickableAnnotation) {
                    annotationKind = AnnotationKind.Clickable;
                } else {
                    if (!(item instanceof StringAnnotation)) {
                        KindDispatcher.throwUnsupported();
                        return null;
                    }
                    annotationKind = AnnotationKind.String;
                }
                Object savedItem;
                // Cases 0 to 6 pair each ordinal with one saver and cast, from Paragraph through
                // String; the casts depend on that pairing.
                switch (annotationKind.ordinal()) {
                    case 0:
                        savedItem = SaverRegistry.save((ParagraphStyleValue) item, SaverRegistry.paragraphSaver, jsonContext21);
                        break;
                    case 1:
                        savedItem = SaverRegistry.save((SpanStyleValue) item, SaverRegistry.spanSaver, jsonContext21);
                        break;
                    case 2:
                        savedItem = SaverRegistry.save((VerbatimAnnotation) item, SaverRegistry.verbatimTtsSaver, jsonContext21);
                        break;
                    case 3:
                        savedItem = SaverRegistry.save((UrlAnnotationValue) item, SaverRegistry.urlSaver, jsonContext21);
                        break;
                    case 4:
                        savedItem = SaverRegistry.save((LinkAnnotation) item, SaverRegistry.linkSaver, jsonContext21);
                        break;
                    case 5:
                        savedItem = SaverRegistry.save((ClickableAnnotation) item, SaverRegistry.clickableSaver, jsonContext21);
                        break;
                    case 6:
                        // Plain string annotations are saved as their raw value, with no nested
                        // saver.
                        savedItem = ((StringAnnotation) item).value;
                        break;
                    default:
                        KindDispatcher.throwInvalidKind();
                        return null;
                }
                // The saved form is [kind, saved item, start, end, tag].
                return BundleBuilder.of(new Object[]{annotationKind, savedItem, range.start, range.end, range.tag});
            case 23:
                JsonContext jsonContext22 = (JsonContext) arg1;
                List locales = ((LocaleListValue) arg2).locales;
                ArrayList savedLocales = new ArrayList(locales.size());
                int size3 = locales.size();
                while (index < size3) {
                    // Each locale is saved through localeSaver, in list order; kind 24 turns a
                    // single locale into its BCP 47 language tag.
                    savedLocales.add(SaverRegistry.save((LocaleValue) locales.get(index), SaverRegistry.localeSaver, jsonContext22));
                    index++;
                }
                return savedLocales;
            case 24:
                JsonContext jsonContext23 = (JsonContext) arg1;
                return ((LocaleValue) arg2).locale.toLanguageTag();
            case 25:
                JsonContext jsonContext24 = (JsonContext) arg1;
                LineHeightStyleValue lineHeightStyle = (LineHeightStyleValue) arg2;
                // A line-height style is saved as [alignment, trim, mode], each part wrapped and
                // passed to its own saver.
                return BundleBuilder.of(new Object[]{SaverRegistry.save(new LineAlignment(lineHeightStyle.alignment), SaverRegistry.alignmentSaver, jsonContext24), SaverRegistry.save(new LineTrim(lineHeightStyle.trim), SaverRegistry.trimSaver, jsonContext24), SaverRegistry.save(new LineMode(lineHeightStyle.mode), SaverRegistry.modeSaver, jsonContext24)});
            case 26:
                JsonContext jsonContext25 = (JsonContext) arg1;
                return ((LineAlignment) arg2).value;
            case 27:
                JsonContext jsonContext26 = (JsonContext) arg1;
                return ((LineTrim) arg2).value;
            case 28:
                JsonContext jsonContext27 = (JsonContext) arg1;
                return ((LineMode) arg2).value;
            default:
                JsonContext jsonContext28 = (JsonContext) arg1;
                // Any kind not listed above lands here and saves a verbatim annotation as its
                // verbatim field.
                return ((VerbatimAnnotation) arg2).verbatim;
        }
    }
}
