/*
 * Runs one of two coroutine bodies, chosen by kind. Kind 18 builds the places label for a
 * CityFilterViewModel from a map of province id to selected city ids, and writes it to
 * allIranState. Kind 28 returns the city from a list that lies nearest to a captured android
 * Location. Each call to invoke goes through create to make a fresh copy that holds the argument,
 * then runs invokeSuspend on that copy.
 */
package unnamed;

import ir.fentatra.cartech.data.local.models.City;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The built copy of the MIXED FilterStateCoroutine (first commit: unnamed/FilterStateCoroutine.java),
 * holding only the kinds whose callers are built: 18, the places label of CityFilterViewModel;
 * 28, the city nearest to a location (the province picker's "use my location").
 */
public final class FilterStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 18 or 28; invokeSuspend throws for every other value.
     */
    public final int kind;
    /**
     * A CityFilterViewModel for kind 18 and the reference Location for kind 28.
     */
    public final Object captured;
    /**
     * For kind 18, create fills this from invoke's first argument, the province-to-cities map; for
     * kind 28 it is the city list passed to the constructor.
     */
    public Object argument;

    /**
     * create uses this constructor for kinds other than 28, and it leaves argument null until
     * create sets it.
     */
    public FilterStateCoroutine(int i, Continuation continuation, Object obj) {
        super(2, continuation);
        kind = i;
        captured = obj;
    }

    /**
     * Kind 28 carries both of its inputs from the start, so create's obj is not needed for it.
     */
    public FilterStateCoroutine(List list, android.location.Location location, Continuation continuation, int i) {
        super(2, continuation);
        kind = i;
        captured = location;
        argument = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Kind 28 ignores obj and copies its own list and location into the new instance.
        if (kind == 28) {
            return new FilterStateCoroutine((List) argument, (android.location.Location) captured, continuation, 28);
        }
        // Other kinds take obj as their argument on a copy, so one lambda can be invoked again
        // with a different map.
        FilterStateCoroutine copy = new FilterStateCoroutine(kind, continuation, captured);
        copy.argument = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the continuation; the result is Unit for kind 18 and the nearest
        // City (or null) for kind 28.
        return ((FilterStateCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object argument = this.argument;
        Object captured = this.captured;
        switch (kind) {
            case 18: {
                Map map2 = (Map) argument;
                // Rethrows if the coroutine resumed with a failure.
                ResultKt.throwOnFailure(obj);
                CityFilterViewModel cityFilterViewModel = (CityFilterViewModel) captured;
                // The full selected-city list, used below to count the cities of provinces
                // selected as a whole.
                List list = (List) cityFilterViewModel.selectedCitiesState.getValue();
                String str6;
                // An empty map gives a fixed label.
                if (map2.isEmpty()) {
                    str6 = "\u0647\u0645\u0647 \u0627\u06cc\u0631\u0627\u0646";
                } else if (list.isEmpty()) {
                    // The map has entries but the city list is empty, so "..." stands until cities
                    // are present.
                    str6 = "...";
                } else {
                    // Groups the cities by province id, keeping their first-seen order.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        Integer provinceId = ((City) next).getProvinceId();
                        Object arrayList4 = linkedHashMap.get(provinceId);
                        if (arrayList4 == null) {
                            arrayList4 = new ArrayList();
                            linkedHashMap.put(provinceId, arrayList4);
                        }
                        ((List) arrayList4).add(next);
                    }
                    int i6 = 0;
                    // A province whose list is empty counts all of its cities; otherwise its
                    // listed ids are counted. Example: {1: [], 2: [7, 9]} with three cities of
                    // province 1 in the list gives 3 + 2 = 5.
                    for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                        int iIntValue = ((Number) entry.getKey()).intValue();
                        List list2 = (List) entry.getValue();
                        int cityCount;
                        if (list2.isEmpty()) {
                            List provinceCities = (List) linkedHashMap.get(iIntValue);
                            cityCount = provinceCities != null ? provinceCities.size() : 0;
                        } else {
                            cityCount = list2.size();
                        }
                        i6 += cityCount;
                    }
                    str6 = i6 + " \u0634\u0647\u0631";
                    // With a total of one, the label becomes a city name instead, read from the
                    // map's first entry.
                    if (i6 == 1) {
                        int iIntValue2 = ((Number) CollectionsKt.first((Iterable) map2.keySet())).intValue();
                        List list3 = (List) CollectionsKt.first((Iterable) map2.values());
                        // An empty list means the whole province; its name is used only if that
                        // province has exactly one city.
                        if (list3.isEmpty()) {
                            List list4 = (List) linkedHashMap.get(iIntValue2);
                            if (list4 != null && list4.size() == 1) {
                                str6 = ((City) CollectionsKt.single(list4)).getName();
                            }
                        } else if (list3.size() == 1) {
                            Object selectedCity = null;
                            Iterator it4 = list.iterator();
                            while (it4.hasNext()) {
                                Object next2 = it4.next();
                                if (((City) next2).getId() == ((Number) CollectionsKt.single(list3)).intValue()) {
                                    selectedCity = next2;
                                    break;
                                }
                            }
                            City city = (City) selectedCity;
                            String cityName;
                            if (city != null && (cityName = city.getName()) != null) {
                                str6 = cityName;
                            }
                        }
                    }
                }
                cityFilterViewModel.allIranState.setValue(str6);
                return Unit.INSTANCE;
            }
            case 28: {
                ResultKt.throwOnFailure(obj);
                // A linear scan: an empty list returns null, and a single city is returned without
                // measuring any distance.
                Iterable iterable = (List) argument;
                android.location.Location location = (android.location.Location) captured;
                Iterator it5 = iterable.iterator();
                Object nearestCity = null;
                if (it5.hasNext()) {
                    nearestCity = it5.next();
                    if (it5.hasNext()) {
                        City city2 = (City) nearestCity;
                        // Latitude or longitude strings that don't parse become 0.0.
                        android.location.Location location2 = new android.location.Location("");
                        Double latitude = kotlin.text.StringsKt.toDoubleOrNull(city2.getLatitude());
                        location2.setLatitude(latitude != null ? latitude.doubleValue() : 0.0d);
                        Double longitude = kotlin.text.StringsKt.toDoubleOrNull(city2.getLongitude());
                        location2.setLongitude(longitude != null ? longitude.doubleValue() : 0.0d);
                        float fDistanceTo = location.distanceTo(location2);
                        do {
                            Object next5 = it5.next();
                            City city3 = (City) next5;
                            android.location.Location location3 = new android.location.Location("");
                            Double latitude2 = kotlin.text.StringsKt.toDoubleOrNull(city3.getLatitude());
                            location3.setLatitude(latitude2 != null ? latitude2.doubleValue() : 0.0d);
                            Double longitude2 = kotlin.text.StringsKt.toDoubleOrNull(city3.getLongitude());
                            location3.setLongitude(longitude2 != null ? longitude2.doubleValue() : 0.0d);
                            float fDistanceTo2 = location.distanceTo(location3);
                            // Only a strictly shorter distance replaces the current pick, so on a
                            // tie the earlier city wins.
                            if (Float.compare(fDistanceTo, fDistanceTo2) > 0) {
                                nearestCity = next5;
                                fDistanceTo = fDistanceTo2;
                            }
                        } while (it5.hasNext());
                    }
                }
                return nearestCity;
            }
            default:
                throw new IllegalStateException("FilterStateCoroutine kind " + kind + " is not in the build");
        }
    }
}
