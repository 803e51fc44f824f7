/*
 * Parses a JSON array into Feature objects with Gson, returning an empty list on any failure.
 */
package ir.fentatra.cartech.data.remote.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.EmptyList;

public final class FeatureKt {
    public static final List<Feature> parseFeatures(String str) {
        str.getClass();
        try {
            Type type = new TypeToken<List<? extends Feature>>() {
            }.getType();
            Object obj = new Gson().fromJson(str, type);
            // Gson returns null for empty input; the exception thrown here is caught, which gives
            // an empty list.
            obj.getClass();
            return (List) obj;
        } catch (Exception unused) {
            return EmptyList.INSTANCE;
        }
    }
}
