/*
 * Reads and writes a response object holding one field, getCarPriceDetails. The nested object goes
 * through CarPriceDetailsFieldsAdapter and is wrapped in CarPriceDetailsData.
 */
package unnamed;

import java.util.List;

public final class CarPriceDetailsAdapter implements Serializer {
  public static final CarPriceDetailsAdapter INSTANCE = new CarPriceDetailsAdapter();
  public static final List RESPONSE_NAMES = BundleFactory.singletonList("getCarPriceDetails");

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) {
    reader.getClass();
    adapters.getClass();
    CarPriceDetails details = null;

    // Each match of the name (index 0) reads the nested object, so a repeated field keeps the last
    // value. Any other result ends the loop, and a field never seen is reported through
    // throwMissingField.
    while (true) {
      if (!(reader.selectName(RESPONSE_NAMES) == 0)) {
        if (details == null) {
          SharedUtils.throwMissingField(reader, "getCarPriceDetails");
          throw null;
        }

        return new CarPriceDetailsData(details);
      }

      Serializer fieldsAdapter = CarPriceDetailsFieldsAdapter.INSTANCE;
      AvatarStatusHolder statusHolder = Adapters.statusHolder;
      reader.beginObject();
      details = (CarPriceDetails) fieldsAdapter.fromJson(reader, adapters);
      reader.endObject();
    }
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) {
    CarPriceDetailsData data = (CarPriceDetailsData) value;
    writer.getClass();
    adapters.getClass();
    data.getClass();
    // Writes the one field name followed by its nested object.
    writer.name("getCarPriceDetails");
    Serializer fieldsAdapter = CarPriceDetailsFieldsAdapter.INSTANCE;
    AvatarStatusHolder statusHolder = Adapters.statusHolder;
    writer.beginObject();
    fieldsAdapter.toJson(writer, adapters, data.carPriceDetails);
    writer.endObject();
  }
}
