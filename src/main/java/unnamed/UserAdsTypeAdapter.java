package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the getUserAds array. Each ad is written as its own object, because UserAdTypeAdapter
 * writes only fields.
 */
public final class UserAdsTypeAdapter implements Serializer {
    public static final UserAdsTypeAdapter INSTANCE = new UserAdsTypeAdapter();
    public static final List<String> RESPONSE_NAMES = BundleBuilder.listOfSingle("getUserAds");

    @Override
    public final void encode(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        UserAds userAds = (UserAds) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        userAds.getClass();
        jsonWriter.name("getUserAds");
        Serializer serializer = UserAdTypeAdapter.INSTANCE;
        AvatarStatusHolder stringAdapter = Adapters.STRING;
        ArrayList ads = userAds.ads;
        jsonWriter.beginArray();
        int size = ads.size();
        int i = 0;
        while (i < size) {
            Object next = ads.get(i);
            i++;
            jsonWriter.beginObject();
            serializer.encode(jsonWriter, customScalarAdapters, next);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }

    @Override
    public final Object decode(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        ArrayList list = null;
        // An empty array yields an empty list, not a missing field. A repeated getUserAds key
        // replaces the earlier list.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            Serializer userAdTypeAdapter = UserAdTypeAdapter.INSTANCE;
            AvatarStatusHolder stringAdapter = Adapters.STRING;
            list = ReaderUtils.beginArrayList(jsonReader);
            while (jsonReader.hasNext()) {
                jsonReader.beginObject();
                Object decode = userAdTypeAdapter.decode(jsonReader, customScalarAdapters);
                jsonReader.endObject();
                list.add(decode);
            }
            jsonReader.endArray();
        }
        // A null list here means the getUserAds key never appeared.
        if (list != null) {
            return new UserAds(list);
        }
        SharedUtils.throwMissingField(jsonReader, "getUserAds");
        throw null;
    }
}
