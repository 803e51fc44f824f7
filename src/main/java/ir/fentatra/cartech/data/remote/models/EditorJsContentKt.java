/*
 * Converts one editor block, a type string plus a JSON data object, into the matching
 * BlockDataParsed variant. A lenient Json that ignores unknown keys decodes the data with that
 * variant's serializer. For code, list, quote, table and checklist blocks, a failed decode is kept
 * as a Result failure and the fields are then read by hand with defaults, so data of a looser
 * shape still yields a block. Header, image, video and paragraph have no such fallback. Unknown
 * types, and any exception escaping a decode or fallback, make parsedData return null.
 */
package ir.fentatra.cartech.data.remote.models;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonNull;
import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;

public final class EditorJsContentKt {
    /**
     * Function reference target handed to the Json builder; it only delegates to configureJson.
     */
    public static Unit jsonConfig(JsonBuilder m) {
        return configureJson(m);
    }

    public static final BlockDataParsed parsedData(EditorBlock editorBlock) {
        String str;
        editorBlock.getClass();
        // A fresh Json instance is built on every call, with the settings from configureJson.
        Json json = JsonKt.Json(Json.Default, EditorJsContentKt::jsonConfig);
        BlockDataParsed blockDataParsed = null;
        try {
            // The hash picks a case cheaply, and the equals check in each case confirms the exact
            // type, since different strings can share a hash; a type that matches no case leaves
            // the result null.
            switch (editorBlock.getType().hashCode()) {
                case -1221270899:
                    if (editorBlock.getType().equals("header")) {
                        // There is no fallback here: a decode error is caught by the outer catch
                        // and the block becomes null.
                        blockDataParsed = (BlockDataParsed) json.decodeFromJsonElement((DeserializationStrategy) BlockDataParsed.Header.Companion.serializer(), editorBlock.getData());
                        break;
                    }
                    break;
                case -250518009:
                    if (editorBlock.getType().equals("delimiter")) {
                        // A delimiter carries no fields, so its data is never read.
                        blockDataParsed = new BlockDataParsed.Delimiter();
                        break;
                    }
                    break;
                case 3059181:
                    if (editorBlock.getType().equals("code")) {
                        Object obj;
                        try {
                            // Any Throwable from the decode is stored as a Result failure instead
                            // of escaping, and that failure selects the manual path below.
                            obj = (BlockDataParsed.Code) json.decodeFromJsonElement((DeserializationStrategy) BlockDataParsed.Code.Companion.serializer(), editorBlock.getData());
                        } catch (Throwable th) {
                            obj = ResultKt.createFailure(th);
                        }
                        if (obj instanceof Result.Failure) {
                            // The fallback reads only the code field: a missing key or JSON null
                            // gives an empty string, while an object or array value makes
                            // getJsonPrimitive throw, and the outer catch then returns null.
                            JsonElement codeElement = (JsonElement) JsonElementKt.getJsonObject(editorBlock.getData()).get("code");
                            if (codeElement != null) {
                                JsonPrimitive asPrimitive = JsonElementKt.getJsonPrimitive(codeElement);
                                // JsonNull is itself a JsonPrimitive, so it is checked first;
                                // otherwise its content, the text null, would be taken as the
                                // code.
                                str = asPrimitive instanceof JsonNull ? null : asPrimitive.getContent();
                            } else {
                                str = "";
                            }
                            if (str == null) {
                                str = "";
                            }
                            // For example, if the decode failed, data with a JSON null code or no
                            // code key yields a Code block with empty text.
                            return new BlockDataParsed.Code(str);
                        }
                        blockDataParsed = (BlockDataParsed) obj;
                        break;
                    }
                    break;
                case 3322014:
                    if (editorBlock.getType().equals("list")) {
                        Object obj2;
                        try {
                            obj2 = (BlockDataParsed.ListBlock) json.decodeFromJsonElement((DeserializationStrategy) BlockDataParsed.ListBlock.Companion.serializer(), editorBlock.getData());
                        } catch (Throwable th2) {
                            obj2 = ResultKt.createFailure(th2);
                        }
                        if (obj2 instanceof Result.Failure) {
                            // List fallback: style defaults to unordered when the key is missing
                            // or JSON null.
                            JsonObject asObject = JsonElementKt.getJsonObject(editorBlock.getData());
                            JsonElement styleElement = (JsonElement) asObject.get("style");
                            if (styleElement != null) {
                                JsonPrimitive asPrimitive2 = JsonElementKt.getJsonPrimitive(styleElement);
                                str = asPrimitive2 instanceof JsonNull ? null : asPrimitive2.getContent();
                            } else {
                                str = "unordered";
                            }
                            if (str == null) {
                                str = "unordered";
                            }
                            // Without an items key the list is empty.
                            List emptyList = EmptyList.INSTANCE;
                            JsonElement jsonElement = (JsonElement) asObject.get("items");
                            if (jsonElement != null) {
                                JsonArray asArray = JsonElementKt.getJsonArray(jsonElement);
                                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(asArray, 10));
                                Iterator it = ((List) asArray).iterator();
                                while (it.hasNext()) {
                                    JsonElement next = (JsonElement) it.next();
                                    String item;
                                    // Each item becomes text by the first rule that fits: a JSON
                                    // string gives its value, an object with content gives that,
                                    // an object with text gives that, and anything else gives its
                                    // JSON text. For example, the string a, an object with content
                                    // b, an object with text c and the number 5 give a, b, c and
                                    // 5. A content or text value that is not a primitive throws,
                                    // and the whole block becomes null.
                                    if ((next instanceof JsonPrimitive) && ((JsonPrimitive) next).isString()) {
                                        item = ((JsonPrimitive) next).getContent();
                                    } else if (!(next instanceof JsonObject) || (jsonElement = (JsonElement) JsonElementKt.getJsonObject(next).get("content")) == null) {
                                        if (!(next instanceof JsonObject) || (jsonElement = (JsonElement) JsonElementKt.getJsonObject(next).get("text")) == null) {
                                            item = next.toString();
                                        } else {
                                            item = JsonElementKt.getJsonPrimitive(jsonElement).getContent();
                                        }
                                    } else {
                                        item = JsonElementKt.getJsonPrimitive(jsonElement).getContent();
                                    }
                                    arrayList.add(item);
                                }
                                emptyList = arrayList;
                            }
                            return new BlockDataParsed.ListBlock(str, emptyList);
                        }
                        blockDataParsed = (BlockDataParsed) obj2;
                        break;
                    }
                    break;
                case 100313435:
                    if (editorBlock.getType().equals("image")) {
                        // Image, like header, is decoded only through its serializer, so a decode
                        // error gives null.
                        blockDataParsed = (BlockDataParsed) json.decodeFromJsonElement((DeserializationStrategy) BlockDataParsed.Image.Companion.serializer(), editorBlock.getData());
                        break;
                    }
                    break;
                case 107953788:
                    if (editorBlock.getType().equals("quote")) {
                        Object obj3;
                        try {
                            obj3 = (BlockDataParsed.Quote) json.decodeFromJsonElement((DeserializationStrategy) BlockDataParsed.Quote.Companion.serializer(), editorBlock.getData());
                        } catch (Throwable th3) {
                            obj3 = ResultKt.createFailure(th3);
                        }
                        if (obj3 instanceof Result.Failure) {
                            // Quote fallback: text defaults to an empty string when missing or
                            // JSON null, while caption stays null in those cases.
                            JsonObject asObject2 = JsonElementKt.getJsonObject(editorBlock.getData());
                            JsonElement textElement = (JsonElement) asObject2.get("text");
                            String str2 = "";
                            if (textElement != null) {
                                JsonPrimitive asPrimitive3 = JsonElementKt.getJsonPrimitive(textElement);
                                if (asPrimitive3 instanceof JsonNull) {
                                    str = null;
                                } else {
                                    str = asPrimitive3.getContent();
                                }
                                if (str == null) {
                                    str = "";
                                }
                                str2 = str;
                            }
                            JsonElement jsonElement2 = (JsonElement) asObject2.get("caption");
                            String str3 = null;
                            JsonPrimitive captionPrimitive;
                            if (jsonElement2 != null && !((captionPrimitive = JsonElementKt.getJsonPrimitive(jsonElement2)) instanceof JsonNull)) {
                                str3 = captionPrimitive.getContent();
                            }
                            JsonElement jsonElement3 = (JsonElement) asObject2.get("alignment");
                            JsonPrimitive alignmentPrimitive;
                            // Alignment follows the caption rule: null when missing or JSON null,
                            // otherwise its text.
                            return new BlockDataParsed.Quote(str2, str3, (jsonElement3 == null || (alignmentPrimitive = JsonElementKt.getJsonPrimitive(jsonElement3)) instanceof JsonNull) ? null : alignmentPrimitive.getContent());
                        }
                        blockDataParsed = (BlockDataParsed) obj3;
                        break;
                    }
                    break;
                case 110115790:
                    if (editorBlock.getType().equals("table")) {
                        Object obj4;
                        try {
                            obj4 = (BlockDataParsed.Table) json.decodeFromJsonElement((DeserializationStrategy) BlockDataParsed.Table.Companion.serializer(), editorBlock.getData());
                        } catch (Throwable th4) {
                            obj4 = ResultKt.createFailure(th4);
                        }
                        if (obj4 instanceof Result.Failure) {
                            // Table fallback: content must be an array of row arrays; a row that
                            // is not an array makes getJsonArray throw and the block becomes null,
                            // and a missing content key gives no rows.
                            JsonObject asObject3 = JsonElementKt.getJsonObject(editorBlock.getData());
                            List emptyList2 = EmptyList.INSTANCE;
                            JsonElement jsonElement4 = (JsonElement) asObject3.get("content");
                            if (jsonElement4 != null) {
                                JsonArray asArray2 = JsonElementKt.getJsonArray(jsonElement4);
                                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(asArray2, 10));
                                for (JsonElement jsonElement5 : (List<JsonElement>) asArray2) {
                                    JsonArray asArray3 = JsonElementKt.getJsonArray(jsonElement5);
                                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(asArray3, 10));
                                    Iterator it2 = ((List) asArray3).iterator();
                                    while (it2.hasNext()) {
                                        JsonElement next2 = (JsonElement) it2.next();
                                        // A cell that is a JSON string gives its value, an object
                                        // with a content key gives that content, and any other
                                        // value gives its JSON text.
                                        if ((next2 instanceof JsonPrimitive) && ((JsonPrimitive) next2).isString()) {
                                            str = ((JsonPrimitive) next2).getContent();
                                        } else if (!(next2 instanceof JsonObject) || (jsonElement4 = (JsonElement) ((JsonObject) next2).get("content")) == null) {
                                            str = next2.toString();
                                        } else {
                                            str = JsonElementKt.getJsonPrimitive(jsonElement4).getContent();
                                        }
                                        arrayList3.add(str);
                                    }
                                    arrayList2.add(arrayList3);
                                }
                                emptyList2 = arrayList2;
                            }
                            JsonElement headingsElement = (JsonElement) asObject3.get("withHeadings");
                            JsonPrimitive headingsPrimitive;
                            String content = (headingsElement == null || (headingsPrimitive = JsonElementKt.getJsonPrimitive(headingsElement)) instanceof JsonNull) ? null : headingsPrimitive.getContent();
                            // Headings are on only when the value's content is exactly true, which
                            // holds for both the boolean true and the string true; a value such as
                            // 1 gives false.
                            boolean withHeadings = Intrinsics.areEqual(content, "true");
                            return new BlockDataParsed.Table(emptyList2, withHeadings);
                        }
                        blockDataParsed = (BlockDataParsed) obj4;
                        break;
                    }
                    break;
                case 112202875:
                    if (editorBlock.getType().equals("video")) {
                        blockDataParsed = (BlockDataParsed) json.decodeFromJsonElement((DeserializationStrategy) BlockDataParsed.Video.Companion.serializer(), editorBlock.getData());
                        break;
                    }
                    break;
                case 398345670:
                case 399298982:
                    // Both spellings of the checklist block are parsed the same way.
                    if (editorBlock.getType().equals("checkList") || editorBlock.getType().equals("checklist")) {
                        Object obj5;
                        try {
                            // Unlike the other cases, this one returns directly, both after a
                            // successful decode and after the fallback.
                            obj5 = (BlockDataParsed.Checklist) json.decodeFromJsonElement((DeserializationStrategy) BlockDataParsed.Checklist.Companion.serializer(), editorBlock.getData());
                        } catch (Throwable th5) {
                            obj5 = ResultKt.createFailure(th5);
                        }
                        if (obj5 instanceof Result.Failure) {
                            JsonElement jsonElement6 = (JsonElement) JsonElementKt.getJsonObject(editorBlock.getData()).get("items");
                            List emptyList3 = EmptyList.INSTANCE;
                            if (jsonElement6 != null) {
                                JsonArray asArray4 = JsonElementKt.getJsonArray(jsonElement6);
                                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(asArray4, 10));
                                Iterator it3 = ((List) asArray4).iterator();
                                while (it3.hasNext()) {
                                    JsonElement jsonElement7 = (JsonElement) it3.next();
                                    // Each item must be a JSON object, otherwise getJsonObject
                                    // throws and the block becomes null; its label comes from
                                    // text, or from content when text is absent, and is empty when
                                    // neither exists or the value is JSON null.
                                    JsonObject asObject4 = JsonElementKt.getJsonObject(jsonElement7);
                                    JsonElement jsonElement8 = (JsonElement) asObject4.get("text");
                                    String str4 = null;
                                    JsonElement itemTextElement = jsonElement8 == null ? (JsonElement) asObject4.get("content") : jsonElement8;
                                    if (itemTextElement != null) {
                                        JsonPrimitive textPrimitive = JsonElementKt.getJsonPrimitive(itemTextElement);
                                        if (textPrimitive instanceof JsonNull) {
                                            str = null;
                                        } else {
                                            str = textPrimitive.getContent();
                                        }
                                        if (str == null) {
                                            str = "";
                                        }
                                    } else {
                                        str = "";
                                    }
                                    JsonElement jsonElement9 = (JsonElement) asObject4.get("checked");
                                    JsonPrimitive checkedPrimitive;
                                    if (jsonElement9 != null && !((checkedPrimitive = JsonElementKt.getJsonPrimitive(jsonElement9)) instanceof JsonNull)) {
                                        str4 = checkedPrimitive.getContent();
                                    }
                                    // An item is checked only when its content equals true, so a
                                    // missing, null or other value leaves it unchecked.
                                    boolean checked = Intrinsics.areEqual(str4, "true");
                                    arrayList4.add(new BlockDataParsed.ChecklistItem(str, checked));
                                }
                                emptyList3 = arrayList4;
                            }
                            // An absent items key gives an empty checklist.
                            return new BlockDataParsed.Checklist(emptyList3);
                        }
                        return (BlockDataParsed) obj5;
                    }
                    break;
                case 1949288814:
                    if (editorBlock.getType().equals("paragraph")) {
                        // Paragraph has no fallback either, so a decode error leads to null.
                        blockDataParsed = (BlockDataParsed) json.decodeFromJsonElement((DeserializationStrategy) BlockDataParsed.Paragraph.Companion.serializer(), editorBlock.getData());
                        break;
                    }
                    break;
            }
        } catch (Exception unused) {
        }
        // Null here means either an unknown type or an exception caught above.
        return blockDataParsed;
    }

    private static final Unit configureJson(JsonBuilder jsonBuilder) {
        jsonBuilder.getClass();
        // Extra keys in block data are skipped instead of failing the decode.
        jsonBuilder.setIgnoreUnknownKeys(true);
        // Lenient mode relaxes the quoting rules, so values that are not strictly quoted JSON
        // strings can still be read as strings.
        jsonBuilder.setLenient(true);
        return Unit.INSTANCE;
    }
}
