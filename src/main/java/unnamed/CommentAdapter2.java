/*
 * Serializes a Comment to a JSON object and parses one back, through one shared instance. toJson
 * writes all twelve fields in a fixed order through per-type adapters. fromJson loops over the
 * reader, letting select map each field name to its index in FIELD_NAMES, stores the value in a
 * local, and on any result outside 0–11 checks that the eight required fields arrived before
 * building the Comment. editedContent, displayName, userFullName and userReaction are the optional
 * fields and may stay null.
 */
package unnamed;

import java.util.List;

public final class CommentAdapter2 implements Serializer {
   public static final CommentAdapter2 INSTANCE = new CommentAdapter2();
   /**
    * Positions here must match the case numbers in fromJson, since select returns an index into
    * this list; reordering it would route values into the wrong fields.
    */
   public static final List FIELD_NAMES = ListBuilders.listOf(
      new String[]{"id", "content", "editedContent", "displayName", "userFullName", "likesCount", "dislikesCount", "userReaction", "createdAt", "status", "hasReplies", "repliesCount"}
   );

   @Override
   public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
      // The getClass calls throw NullPointerException when the writer, adapters object or comment
      // is null, before anything is written.
      Comment comment = (Comment)obj;
      jsonWriter.getClass();
      customScalarAdapters.getClass();
      comment.getClass();
      jsonWriter.name("id");
      // id and content go through the non-null string adapter; the four optional string fields
      // below use the nullable one.
      AvatarStatusHolder avatarStatusHolder = Adapters.stringAdapter;
      avatarStatusHolder.toJson(jsonWriter, customScalarAdapters, comment.id);
      jsonWriter.name("content");
      avatarStatusHolder.toJson(jsonWriter, customScalarAdapters, comment.content);
      jsonWriter.name("editedContent");
      DoubleAdapter doubleAdapter = Adapters.nullableStringAdapter;
      doubleAdapter.toJson(jsonWriter, customScalarAdapters, comment.editedContent);
      jsonWriter.name("displayName");
      doubleAdapter.toJson(jsonWriter, customScalarAdapters, comment.displayName);
      jsonWriter.name("userFullName");
      doubleAdapter.toJson(jsonWriter, customScalarAdapters, comment.userFullName);
      jsonWriter.name("likesCount");
      // All three counts are doubles written through the same double adapter.
      AvatarStatusHolder doubleAdapter2 = Adapters.doubleAdapter;
      doubleAdapter2.toJson(jsonWriter, customScalarAdapters, comment.likesCount);
      jsonWriter.name("dislikesCount");
      doubleAdapter2.toJson(jsonWriter, customScalarAdapters, comment.dislikesCount);
      jsonWriter.name("userReaction");
      doubleAdapter.toJson(jsonWriter, customScalarAdapters, comment.userReaction);
      jsonWriter.name("createdAt");
      avatarStatusHolder = Adapters.stringAdapter;
      // createdAt is written by Ac4Parser.writeTimestamp rather than an adapter, while fromJson
      // reads it back through anyAdapter as an untyped value.
      Ac4Parser.writeTimestamp(jsonWriter, comment.createdAt);
      jsonWriter.name("status");
      // Only the status raw string is written; fromJson maps it back to the enum.
      jsonWriter.value(comment.status.rawValue);
      jsonWriter.name("hasReplies");
      BooleanTypeAdapter booleanTypeAdapter = Adapters.booleanAdapter;
      // The "repliesCount" name is passed here together with the hasReplies value, and the next
      // line writes the count with no separate name call.
      FieldWriter.writeField(comment.hasReplies, booleanTypeAdapter, jsonWriter, customScalarAdapters, "repliesCount");
      doubleAdapter2.toJson(jsonWriter, customScalarAdapters, comment.repliesCount);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      reader.getClass();
      customScalarAdapters.getClass();
      Double likesCount = null;
      String id = null;
      String content = null;
      String editedContent = null;
      String displayName = null;
      String userFullName = null;
      Double dislikesCount = null;
      Boolean hasReplies = null;
      Double repliesCount = null;
      String userReaction = null;
      Object createdAt = null;
      CommentStatus status = null;

      // break only leaves the switch and continue restarts the loop, so both go on to the next
      // select; the loop ends only through the default branch. A repeated key overwrites the
      // earlier value.
      while(true) {
         switch(reader.select(FIELD_NAMES)) {
            case 0:
               id = (String)Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               content = (String)Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               editedContent = (String)Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 3:
               displayName = (String)Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 4:
               userFullName = (String)Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 5:
               likesCount = (Double)Adapters.doubleAdapter.fromJson(reader, customScalarAdapters);
               continue;
            case 6:
               dislikesCount = (Double)Adapters.doubleAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 7:
               userReaction = (String)Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 8:
               createdAt = Adapters.anyAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 9: {
               // Any string other than the four known names, for example "ARCHIVED", becomes
               // UNKNOWN__ instead of failing the parse.
               String rawStatus = reader.nextString();
               rawStatus.getClass();
               CommentStatus.Companion.getClass();
               switch(rawStatus) {
                  case "DELETED":
                     status = CommentStatus.DELETED;
                     continue;
                  case "PENDING":
                     status = CommentStatus.PENDING;
                     continue;
                  case "REJECTED":
                     status = CommentStatus.REJECTED;
                     continue;
                  case "APPROVED":
                     status = CommentStatus.APPROVED;
                     continue;
                  default:
                     break;
               }
               status = CommentStatus.UNKNOWN__;
               continue;
            }
            case 10:
               hasReplies = (Boolean)Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 11:
               repliesCount = (Double)Adapters.doubleAdapter.fromJson(reader, customScalarAdapters);
               break;
            // Reached for any select result other than 0–11; required fields are checked in this
            // order and the first missing one is reported through throwMissingField.
            default: {
               if (id == null) {
                  SharedUtils.throwMissingField(reader, "id");
                  throw null;
               }
               if (content == null) {
                  SharedUtils.throwMissingField(reader, "content");
                  throw null;
               }
               if (likesCount == null) {
                  SharedUtils.throwMissingField(reader, "likesCount");
                  throw null;
               }
               // Unboxed only after the null check, so a missing count reports a missing field
               // instead of a NullPointerException.
               double likes = likesCount;
               if (dislikesCount == null) {
                  SharedUtils.throwMissingField(reader, "dislikesCount");
                  throw null;
               }
               double dislikes = dislikesCount;
               if (createdAt == null) {
                  SharedUtils.throwMissingField(reader, "createdAt");
                  throw null;
               }
               if (status == null) {
                  SharedUtils.throwMissingField(reader, "status");
                  throw null;
               }
               if (hasReplies == null) {
                  SharedUtils.throwMissingField(reader, "hasReplies");
                  throw null;
               }
               boolean replied = hasReplies;
               if (repliesCount == null) {
                  SharedUtils.throwMissingField(reader, "repliesCount");
                  throw null;
               }
               double replies = repliesCount;
               // Optional fields absent from the input are passed on as null.
               return new Comment(id, content, editedContent, displayName, userFullName, likes, dislikes, userReaction, createdAt, status, replied, replies);
            }
         }
      }
   }
}
