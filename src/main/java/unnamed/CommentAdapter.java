/*
 * Converts a comment between GraphQL response JSON and a Comment object. read matches each
 * incoming field name against RESPONSE_NAMES and keeps each value in a local variable. When the
 * reader reports a name outside that list, read checks the required fields and builds the Comment.
 * write emits the same fields in the same order. The position of each name in RESPONSE_NAMES is
 * the case label used in read, so reordering the list changes which branch handles each field.
 */
package unnamed;

import java.util.List;

public final class CommentAdapter implements Serializer {
    public static final CommentAdapter INSTANCE = new CommentAdapter();
    /**
     * The index of each name is its case label in read: "id" is 0, "status" is 9 and
     * "repliesCount" is 11.
     */
    public static final List RESPONSE_NAMES = BundleFactory.listOf(new String[]{"id", "content", "editedContent", "displayName", "userFullName", "likesCount", "dislikesCount", "userReaction", "createdAt", "status", "hasReplies", "repliesCount"});

    @Override // Serializer
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Null checks on both arguments, done before any field is read.
        reader.getClass();
        customScalarAdapters.getClass();
        // Every local starts as null, so the final checks can tell which fields never appeared in
        // the input.
        Double repliesCount = null;
        String id = null;
        String content = null;
        String editedContent = null;
        String displayName = null;
        String fullName = null;
        Double dislikesCount = null;
        Boolean hasReplies = null;
        String userReaction = null;
        Object createdAt = null;
        Double likesCount = null;
        CommentStatus status = null;
        while (true) {
            // Each pass of the loop reads one field. If a name repeats, the later value overwrites
            // the earlier one.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // id and content use the non-null string adapter, unlike the nullable string
                    // fields below.
                    id = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 1:
                    content = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 2:
                    editedContent = (String) Adapters.NULLABLE_STRING.read(reader, customScalarAdapters);
                    break;
                case 3:
                    displayName = (String) Adapters.NULLABLE_STRING.read(reader, customScalarAdapters);
                    break;
                case 4:
                    fullName = (String) Adapters.NULLABLE_STRING.read(reader, customScalarAdapters);
                    break;
                case 5:
                    likesCount = (Double) Adapters.NULLABLE_DOUBLE.read(reader, customScalarAdapters);
                    break;
                case 6:
                    dislikesCount = (Double) Adapters.NULLABLE_DOUBLE.read(reader, customScalarAdapters);
                    break;
                case 7:
                    userReaction = (String) Adapters.NULLABLE_STRING.read(reader, customScalarAdapters);
                    break;
                case 8:
                    // createdAt is read as an untyped value with no conversion to a date type.
                    createdAt = Adapters.ANY.read(reader, customScalarAdapters);
                    break;
                case 9:
                    // status arrives as a plain string and is mapped to a CommentStatus constant.
                    // Any string not listed, for example "ARCHIVED", becomes UNKNOWN__ instead of
                    // failing.
                    String rawValue = reader.nextString();
                    rawValue.getClass();
                    CommentStatus.COMPANION.getClass();
                    switch (rawValue) {
                        case "DELETED":
                            status = CommentStatus.DELETED;
                            break;
                        case "PENDING":
                            status = CommentStatus.PENDING;
                            break;
                        case "REJECTED":
                            status = CommentStatus.REJECTED;
                            break;
                        case "APPROVED":
                            status = CommentStatus.APPROVED;
                            break;
                        default:
                            status = CommentStatus.UNKNOWN__;
                            break;
                    }
                    break;
                case 10:
                    hasReplies = (Boolean) Adapters.BOOLEAN.read(reader, customScalarAdapters);
                    break;
                case 11:
                    repliesCount = (Double) Adapters.NULLABLE_DOUBLE.read(reader, customScalarAdapters);
                    break;
                // Any result other than 0 to 11 ends the loop. Required fields are checked in a
                // fixed order: id, content, likesCount, dislikesCount, createdAt, status,
                // hasReplies, repliesCount. The first one still null is reported. likesCount,
                // dislikesCount and repliesCount are read with a nullable adapter, so a JSON null
                // for any of them also ends up here as a missing field. editedContent,
                // displayName, userFullName and userReaction may stay null.
                default:
                    if (id != null) {
                        if (content != null) {
                            if (likesCount != null) {
                                double likes = likesCount.doubleValue();
                                if (dislikesCount != null) {
                                    double dislikes = dislikesCount.doubleValue();
                                    if (createdAt != null) {
                                        if (status != null) {
                                            if (hasReplies != null) {
                                                boolean hasRepliesValue = hasReplies.booleanValue();
                                                if (repliesCount != null) {
                                                    // The counts and the flag are unboxed here, so
                                                    // Comment receives primitive doubles and a primitive
                                                    // boolean.
                                                    return new Comment(id, content, editedContent, displayName, fullName, likes, dislikes, userReaction, createdAt, status, hasRepliesValue, repliesCount.doubleValue());
                                                }
                                                // The throw null after each missing-field call stops
                                                // the method from going on should that call ever
                                                // return.
                                                SharedUtils.throwMissingField(reader, "repliesCount");
                                                throw null;
                                            }
                                            SharedUtils.throwMissingField(reader, "hasReplies");
                                            throw null;
                                        }
                                        SharedUtils.throwMissingField(reader, "status");
                                        throw null;
                                    }
                                    SharedUtils.throwMissingField(reader, "createdAt");
                                    throw null;
                                }
                                SharedUtils.throwMissingField(reader, "dislikesCount");
                                throw null;
                            }
                            SharedUtils.throwMissingField(reader, "likesCount");
                            throw null;
                        }
                        SharedUtils.throwMissingField(reader, "content");
                        throw null;
                    }
                    SharedUtils.throwMissingField(reader, "id");
                    throw null;
            }
        }
    }

    /**
     * Writes each name immediately followed by its value, in the same order as RESPONSE_NAMES.
     */
    @Override // Serializer
    public final void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Comment value = (Comment) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("id");
        Adapters.STRING.write(jsonWriter, customScalarAdapters, value.id);
        jsonWriter.name("content");
        Adapters.STRING.write(jsonWriter, customScalarAdapters, value.content);
        jsonWriter.name("editedContent");
        Adapters.NULLABLE_STRING.write(jsonWriter, customScalarAdapters, value.editedContent);
        jsonWriter.name("displayName");
        Adapters.NULLABLE_STRING.write(jsonWriter, customScalarAdapters, value.displayName);
        jsonWriter.name("userFullName");
        Adapters.NULLABLE_STRING.write(jsonWriter, customScalarAdapters, value.userFullName);
        jsonWriter.name("likesCount");
        Adapters.NULLABLE_DOUBLE.write(jsonWriter, customScalarAdapters, value.likesCount);
        jsonWriter.name("dislikesCount");
        Adapters.NULLABLE_DOUBLE.write(jsonWriter, customScalarAdapters, value.dislikesCount);
        jsonWriter.name("userReaction");
        Adapters.NULLABLE_STRING.write(jsonWriter, customScalarAdapters, value.userReaction);
        jsonWriter.name("createdAt");
        // createdAt goes out through the generic value writer, mirroring how read takes it in
        // untyped.
        JsonValueWriter.writeAny(jsonWriter, value.createdAt);
        jsonWriter.name("status");
        // status is written as the constant's raw string, the reverse of the mapping done in read.
        jsonWriter.value(value.status.rawValue);
        jsonWriter.name("hasReplies");
        BooleanTypeAdapter booleanTypeAdapter = Adapters.BOOLEAN;
        Boolean hasReplies = value.hasReplies;
        // Writes hasReplies, then the "repliesCount" name
        FieldWriter.writeField(hasReplies, booleanTypeAdapter, jsonWriter, customScalarAdapters, "repliesCount");
        // Supplies the value for the "repliesCount" name written by the call above.
        Adapters.NULLABLE_DOUBLE.write(jsonWriter, customScalarAdapters, value.repliesCount);
    }
}
