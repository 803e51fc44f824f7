/*
 * Apollo adapter for a response holding one field, "getUserAds", a list of user ads. toJson writes
 * that list as a JSON array of objects and leaves the fields of each ad to UserAdTypeAdapter.
 * fromJson reads the array back element by element with the same adapter. It fails through
 * Assertions.missingField when the key never appears.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserAdsTypeAdapter implements Adapter {
    public static final UserAdsTypeAdapter INSTANCE = new UserAdsTypeAdapter();
    /**
     * Position 0 is the only index selectName can match, which is what the read loop tests for.
     */
    public static final List<String> RESPONSE_NAMES = Collections.singletonList("getUserAds");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        UserAds userAds = (UserAds) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        userAds.getClass();
        jsonWriter.name("getUserAds");
        Adapter serializer = UserAdTypeAdapter.INSTANCE;
        ArrayList ads = userAds.ads;
        // Each element is wrapped in beginObject and endObject here, because the per-ad adapter
        // writes only the fields inside the object.
        jsonWriter.beginArray();
        int size = ads.size();
        int i = 0;
        while (i < size) {
            Object next = ads.get(i);
            i++;
            jsonWriter.beginObject();
            serializer.toJson(jsonWriter, customScalarAdapters, next);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        ArrayList list = null;
        // The loop runs once per "getUserAds" key found. A repeated key starts a new list, so the
        // last array read wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            Adapter userAdTypeAdapter = UserAdTypeAdapter.INSTANCE;
            jsonReader.beginArray(); list = new ArrayList();
            while (jsonReader.hasNext()) {
                jsonReader.beginObject();
                Object decode = userAdTypeAdapter.fromJson(jsonReader, customScalarAdapters);
                jsonReader.endObject();
                list.add(decode);
            }
            jsonReader.endArray();
        }
        // A present but empty array still produces a UserAds with an empty list. Only an absent
        // key reaches missingField.
        if (list != null) {
            return new UserAds(list);
        }
        Assertions.missingField(jsonReader, "getUserAds");
        throw null;
    }
}
