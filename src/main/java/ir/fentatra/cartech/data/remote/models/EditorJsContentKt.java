package ir.fentatra.cartech.data.remote.models;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ErrorMapper;
import unnamed.ErrorResult;
import unnamed.EmptyList;
import unnamed.Intrinsics;
import unnamed.Json;
import unnamed.JsonArray;
import unnamed.JsonBuilder;
import unnamed.JsonElement;
import unnamed.JsonElements;
import unnamed.JsonFactory;
import unnamed.JsonObject;
import unnamed.JsonPrimitive;
import unnamed.CollectionUtils;
import unnamed.NullValue;
import unnamed.ResultKt;
import unnamed.Unit;
import unnamed.ValueSerializer;

/**
 * Turns Editor.js blocks into typed BlockDataParsed values. Block types whose payload shape varies
 * get hand-written fallbacks.
 */
public final class EditorJsContentKt {
    public static Unit jsonConfig(JsonBuilder m) {
        return configureJson(m);
    }

    /**
     * Returns null for an unknown type and for any exception a fallback does not handle. This
     * includes a strict decode failure of header, image, video or paragraph data. Code, list,
     * quote, table and checklist read their fields by hand when the serializer rejects the data.
     */
    public static final BlockDataParsed parsedData(EditorBlock editorBlock) {
        String str;
        editorBlock.getClass();
        Json json = JsonFactory.create(new ErrorMapper(4));
        BlockDataParsed blockDataParsed = null;
        try {
            // The hash picks a case and equals() confirms the name. A different string with the
            // same hash falls through and gives null.
            switch (editorBlock.getType().hashCode()) {
                case -1221270899:
                    if (editorBlock.getType().equals("header")) {
                        blockDataParsed = (BlockDataParsed) json.decode((ValueSerializer) BlockDataParsed.Header.Companion.serializer(), editorBlock.getData());
                        break;
                    }
                    break;
                case -250518009:
                    if (editorBlock.getType().equals("delimiter")) {
                        blockDataParsed = new BlockDataParsed.Delimiter();
                        break;
                    }
                    break;
                case 3059181:
                    if (editorBlock.getType().equals("code")) {
                        Object obj;
                        try {
                            obj = (BlockDataParsed.Code) json.decode((ValueSerializer) BlockDataParsed.Code.Companion.serializer(), editorBlock.getData());
                        } catch (Throwable th) {
                            obj = new ErrorResult(th);
                        }
                        // A missing "code" field or a JSON null gives an empty string instead of
                        // failing.
                        if (ResultKt.exceptionOrNull(obj) != null) {
                            JsonElement codeElement = (JsonElement) JsonElements.asObject(editorBlock.getData()).get("code");
                            if (codeElement != null) {
                                JsonPrimitive asPrimitive = JsonElements.asPrimitive(codeElement);
                                str = asPrimitive instanceof NullValue ? null : asPrimitive.getContent();
                            } else {
                                str = "";
                            }
                            if (str == null) {
                                str = "";
                            }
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
                            obj2 = (BlockDataParsed.ListBlock) json.decode((ValueSerializer) BlockDataParsed.ListBlock.Companion.serializer(), editorBlock.getData());
                        } catch (Throwable th2) {
                            obj2 = new ErrorResult(th2);
                        }
                        if (ResultKt.exceptionOrNull(obj2) != null) {
                            // style defaults to "unordered" when it is missing or null. A missing
                            // "items" field gives an empty list.
                            JsonObject asObject = JsonElements.asObject(editorBlock.getData());
                            JsonElement styleElement = (JsonElement) asObject.get("style");
                            if (styleElement != null) {
                                JsonPrimitive asPrimitive2 = JsonElements.asPrimitive(styleElement);
                                str = asPrimitive2 instanceof NullValue ? null : asPrimitive2.getContent();
                            } else {
                                str = "unordered";
                            }
                            if (str == null) {
                                str = "unordered";
                            }
                            List emptyList = EmptyList.INSTANCE;
                            JsonElement jsonElement = (JsonElement) asObject.get("items");
                            if (jsonElement != null) {
                                JsonArray asArray = JsonElements.asArray(jsonElement);
                                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(asArray, 10));
                                Iterator it = ((List) asArray.elements).iterator();
                                while (it.hasNext()) {
                                    JsonElement next = (JsonElement) it.next();
                                    String item;
                                    // Strings are kept as they are. Objects yield "content", then
                                    // "text", and anything else its JSON text. Example: ["a",
                                    // {"content":"b"}, {"text":"c"}, 5] gives a, b, c, 5. A
                                    // non-primitive "content" or "text" throws and the whole block
                                    // becomes null.
                                    if ((next instanceof JsonPrimitive) && ((JsonPrimitive) next).isString()) {
                                        item = ((JsonPrimitive) next).getContent();
                                    } else if (!(next instanceof JsonObject) || (jsonElement = (JsonElement) JsonElements.asObject(next).get("content")) == null) {
                                        if (!(next instanceof JsonObject) || (jsonElement = (JsonElement) JsonElements.asObject(next).get("text")) == null) {
                                            item = next.toString();
                                        } else {
                                            item = JsonElements.asPrimitive(jsonElement).getContent();
                                        }
                                    } else {
                                        item = JsonElements.asPrimitive(jsonElement).getContent();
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
                        blockDataParsed = (BlockDataParsed) json.decode((ValueSerializer) BlockDataParsed.Image.Companion.serializer(), editorBlock.getData());
                        break;
                    }
                    break;
                case 107953788:
                    if (editorBlock.getType().equals("quote")) {
                        Object obj3;
                        try {
                            obj3 = (BlockDataParsed.Quote) json.decode((ValueSerializer) BlockDataParsed.Quote.Companion.serializer(), editorBlock.getData());
                        } catch (Throwable th3) {
                            obj3 = new ErrorResult(th3);
                        }
                        if (ResultKt.exceptionOrNull(obj3) != null) {
                            // Text defaults to an empty string. Caption and alignment stay null
                            // when they are missing or null.
                            JsonObject asObject2 = JsonElements.asObject(editorBlock.getData());
                            JsonElement textElement = (JsonElement) asObject2.get("text");
                            String str2 = "";
                            if (textElement != null) {
                                JsonPrimitive asPrimitive3 = JsonElements.asPrimitive(textElement);
                                if (asPrimitive3 instanceof NullValue) {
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
                            if (jsonElement2 != null && !((captionPrimitive = JsonElements.asPrimitive(jsonElement2)) instanceof NullValue)) {
                                str3 = captionPrimitive.getContent();
                            }
                            JsonElement jsonElement3 = (JsonElement) asObject2.get("alignment");
                            JsonPrimitive alignmentPrimitive;
                            return new BlockDataParsed.Quote(str2, str3, (jsonElement3 == null || (alignmentPrimitive = JsonElements.asPrimitive(jsonElement3)) instanceof NullValue) ? null : alignmentPrimitive.getContent());
                        }
                        blockDataParsed = (BlockDataParsed) obj3;
                        break;
                    }
                    break;
                case 110115790:
                    if (editorBlock.getType().equals("table")) {
                        Object obj4;
                        try {
                            obj4 = (BlockDataParsed.Table) json.decode((ValueSerializer) BlockDataParsed.Table.Companion.serializer(), editorBlock.getData());
                        } catch (Throwable th4) {
                            obj4 = new ErrorResult(th4);
                        }
                        if (ResultKt.exceptionOrNull(obj4) != null) {
                            JsonObject asObject3 = JsonElements.asObject(editorBlock.getData());
                            List emptyList2 = EmptyList.INSTANCE;
                            // "content" holds rows, and each row must be an array; a row that is
                            // not an array throws and the block becomes null.
                            JsonElement jsonElement4 = (JsonElement) asObject3.get("content");
                            if (jsonElement4 != null) {
                                JsonArray asArray2 = JsonElements.asArray(jsonElement4);
                                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(asArray2, 10));
                                for (JsonElement jsonElement5 : (List<JsonElement>) asArray2.elements) {
                                    JsonArray asArray3 = JsonElements.asArray(jsonElement5);
                                    ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(asArray3, 10));
                                    Iterator it2 = ((List) asArray3.elements).iterator();
                                    while (it2.hasNext()) {
                                        JsonElement next2 = (JsonElement) it2.next();
                                        // Cells follow the list rule, but objects have no "text"
                                        // fallback.
                                        if ((next2 instanceof JsonPrimitive) && ((JsonPrimitive) next2).isString()) {
                                            str = ((JsonPrimitive) next2).getContent();
                                        } else if (!(next2 instanceof JsonObject) || (jsonElement4 = (JsonElement) ((JsonObject) next2).get("content")) == null) {
                                            str = next2.toString();
                                        } else {
                                            str = JsonElements.asPrimitive(jsonElement4).getContent();
                                        }
                                        arrayList3.add(str);
                                    }
                                    arrayList2.add(arrayList3);
                                }
                                emptyList2 = arrayList2;
                            }
                            JsonElement headingsElement = (JsonElement) asObject3.get("withHeadings");
                            JsonPrimitive headingsPrimitive;
                            String content = (headingsElement == null || (headingsPrimitive = JsonElements.asPrimitive(headingsElement)) instanceof NullValue) ? null : headingsPrimitive.getContent();
                            // Only a primitive whose content is "true" turns headings on, so the
                            // boolean true and the string "true" both count. Anything else,
                            // including a missing field, is false.
                            boolean withHeadings = Intrinsics.areEqual(content, "true");
                            return new BlockDataParsed.Table(emptyList2, withHeadings);
                        }
                        blockDataParsed = (BlockDataParsed) obj4;
                        break;
                    }
                    break;
                case 112202875:
                    if (editorBlock.getType().equals("video")) {
                        blockDataParsed = (BlockDataParsed) json.decode((ValueSerializer) BlockDataParsed.Video.Companion.serializer(), editorBlock.getData());
                        break;
                    }
                    break;
                case 398345670:
                case 399298982:
                    // Both spellings of the checklist block are parsed the same way.
                    if (editorBlock.getType().equals("checkList") || editorBlock.getType().equals("checklist")) {
                        Object obj5;
                        try {
                            obj5 = (BlockDataParsed.Checklist) json.decode((ValueSerializer) BlockDataParsed.Checklist.Companion.serializer(), editorBlock.getData());
                        } catch (Throwable th5) {
                            obj5 = new ErrorResult(th5);
                        }
                        if (ResultKt.exceptionOrNull(obj5) != null) {
                            JsonElement jsonElement6 = (JsonElement) JsonElements.asObject(editorBlock.getData()).get("items");
                            List emptyList3 = EmptyList.INSTANCE;
                            if (jsonElement6 != null) {
                                JsonArray asArray4 = JsonElements.asArray(jsonElement6);
                                ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(asArray4, 10));
                                Iterator it3 = ((List) asArray4.elements).iterator();
                                while (it3.hasNext()) {
                                    JsonElement jsonElement7 = (JsonElement) it3.next();
                                    // Every item must be an object, or the block becomes null.
                                    // Text comes from "text", then "content", then an empty
                                    // string. checked follows the same "true" rule as table
                                    // headings.
                                    JsonObject asObject4 = JsonElements.asObject(jsonElement7);
                                    JsonElement jsonElement8 = (JsonElement) asObject4.get("text");
                                    String str4 = null;
                                    JsonElement itemTextElement = jsonElement8 == null ? (JsonElement) asObject4.get("content") : jsonElement8;
                                    if (itemTextElement != null) {
                                        JsonPrimitive textPrimitive = JsonElements.asPrimitive(itemTextElement);
                                        if (textPrimitive instanceof NullValue) {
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
                                    if (jsonElement9 != null && !((checkedPrimitive = JsonElements.asPrimitive(jsonElement9)) instanceof NullValue)) {
                                        str4 = checkedPrimitive.getContent();
                                    }
                                    boolean checked = Intrinsics.areEqual(str4, "true");
                                    arrayList4.add(new BlockDataParsed.ChecklistItem(str, checked));
                                }
                                emptyList3 = arrayList4;
                            }
                            return new BlockDataParsed.Checklist(emptyList3);
                        }
                        // Unlike the other cases, a successful checklist decode returns here
                        // directly.
                        return (BlockDataParsed) obj5;
                    }
                    break;
                case 1949288814:
                    if (editorBlock.getType().equals("paragraph")) {
                        blockDataParsed = (BlockDataParsed) json.decode((ValueSerializer) BlockDataParsed.Paragraph.Companion.serializer(), editorBlock.getData());
                        break;
                    }
                    break;
            }
        } catch (Exception unused) {
        }
        return blockDataParsed;
    }

    private static final Unit configureJson(JsonBuilder jsonBuilder) {
        jsonBuilder.getClass();
        // Unknown keys are ignored so extra fields in block data do not fail decoding. Lenient
        // mode relaxes the JSON syntax accepted.
        jsonBuilder.ignoreUnknownKeys = true;
        jsonBuilder.isLenient = true;
        return Unit.INSTANCE;
    }
}
