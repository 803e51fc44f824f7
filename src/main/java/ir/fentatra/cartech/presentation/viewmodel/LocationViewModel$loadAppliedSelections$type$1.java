/*
 * Carries the full generic type, a map of Integer to lists of Integer, for Gson.
 */
package ir.fentatra.cartech.presentation.viewmodel;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public final class LocationViewModel$loadAppliedSelections$type$1 extends TypeToken<Map<Integer, ? extends List<? extends Integer>>> {
}
