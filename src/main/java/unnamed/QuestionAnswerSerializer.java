/*
 * Converts FaqItem values to and from JSON with two string fields. encode writes "question" and
 * then "answer" through the string adapter. decode reads names until the reader reports a name
 * outside FIELD_NAMES, fills whichever of the two fields it finds, and then builds a FaqItem only
 * if both were seen.
 */
package unnamed;

import java.util.List;

public final class QuestionAnswerSerializer implements Serializer {
   public static final QuestionAnswerSerializer INSTANCE = new QuestionAnswerSerializer();
   public static final List FIELD_NAMES;

   @Override
   public final void encode(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      FaqItem item = (FaqItem) value;
      writer.name("question");
      Adapters.STRING.encode(writer, customScalarAdapters, item.question);
      writer.name("answer");
      Adapters.STRING.encode(writer, customScalarAdapters, item.answer);
   }

   @Override
   public final Object decode(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      String question = null;
      String answer = null;

      while(true) {
         // The returned index is a position in FIELD_NAMES, so case 0 is "question" and case 1 is
         // "answer".
         int index = reader.selectName(FIELD_NAMES);
         switch(index) {
         case 0:
            question = (String)Adapters.STRING.decode(reader, customScalarAdapters);
            // If a name repeats, the later value overwrites the earlier one.
            break;
         case 1:
            answer = (String)Adapters.STRING.decode(reader, customScalarAdapters);
            break;
         default:
            // Any other index ends the loop, and question is checked before answer, so if both are
            // absent the error names "question".
            if (question == null) {
               SharedUtils.throwMissingField(reader, "question");
               throw null;
            } else if (answer == null) {
               SharedUtils.throwMissingField(reader, "answer");
               throw null;
            } else {
               return new FaqItem(question, answer);
            }
         }
      }
   }

   static {
      // The order of this list must match the case numbers in decode.
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"question", "answer"});
   }

}
