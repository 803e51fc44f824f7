/*
 * Converts a LabeledItem to and from a JSON object with three fields: a required first string, a
 * required label and an optional double order. encodeItem always writes all three in a fixed
 * order. decodeItem reads names in a loop, and when a field appears more than once the last value
 * wins. The loop ends when selectName returns anything other than 0 to 2.
 */
package unnamed;

import java.util.List;

public final class SearchNewsItemCodec implements Serializer {
   public static final SearchNewsItemCodec INSTANCE = new SearchNewsItemCodec();
   /**
    * The position of each name in this list is the index that the switch in decodeItem expects.
    */
   public static final List FIELD_NAMES = BundleFactory.listOf(new String[]{"", "label", "order"});

   @Override
   public final void encodeItem(JsonWriter writer, ScalarAdapters adapters, Object value) {
      LabeledItem item = (LabeledItem) value;
      writer.name("");
      Adapters.string.encodeItem(writer, adapters, item.key);
      writer.name("label");
      Adapters.string.encodeItem(writer, adapters, item.label);
      writer.name("order");
      // order goes through the nullable adapter, so a missing order is written as a null value
      // instead of being left out.
      Adapters.nullableDouble.encodeItem(writer, adapters, item.order);
   }

   @Override
   public final Object decodeItem(JsonReader reader, ScalarAdapters adapters) {
      String key = null;
      String label = null;
      Double order = null;

      while(true) {
         switch(reader.selectName(FIELD_NAMES)) {
         case 0:
            key = (String)Adapters.string.decodeItem(reader, adapters);
            break;
         case 1:
            label = (String)Adapters.string.decodeItem(reader, adapters);
            break;
         case 2:
            order = (Double)Adapters.nullableDouble.decodeItem(reader, adapters);
            break;
         default:
            // Only the two string fields are required. If order is missing it stays null and the
            // item is still built, but a missing first field or label throws.
            if (key == null) {
               SharedUtils.throwMissingField(reader, "");
               throw null;
            } else if (label == null) {
               SharedUtils.throwMissingField(reader, "label");
               throw null;
            } else {
               return new LabeledItem(key, label, order);
            }
         }
      }
   }
}
