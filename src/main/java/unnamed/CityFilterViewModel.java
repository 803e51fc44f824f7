/*
 * Holds the city filter state for a screen and lets the UI check single cities or whole provinces.
 * The selection lives in cityMapState as a map from province id to a list of city ids. An empty
 * list means the whole province is chosen, and a missing key means none of it is. setCityChecked
 * and toggleProvince rewrite that map in compare-and-set loops, so concurrent edits are retried
 * rather than lost. clearCitySelection copies the map into trimsState. The constructor wires a
 * collector to trimsState, so each copy triggers that collector.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import ir.fentatra.cartech.data.local.models.City;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each MutableStateFlow field is written only from inside this class. Its paired StateFlow field
 * is the read-only view built with asStateFlow for observers.
 */
public final class CityFilterViewModel extends ViewModel {
    public final CarRepository userRepository;
    public final Gson gson;
    public final ReEngagementPrefs database;
    public final MutableStateFlow selectedCitiesState;
    public final StateFlow selectedCitiesFlow;
    public final MutableStateFlow pendingCitiesState;
    public final StateFlow pendingCitiesFlow;
    /**
     * Map from province id to a list of chosen city ids; a province with no key has nothing
     * chosen.
     */
    public final MutableStateFlow cityMapState;
    public final StateFlow cityMapFlow;
    public final MutableStateFlow trimsState;
    public final StateFlow trimsFlow;
    public final MutableStateFlow allIranState;
    public final StateFlow allIranFlow;

    public CityFilterViewModel(CarRepository carRepository, Application application) {
        this.userRepository = carRepository;
        this.gson = new Gson();
        Context applicationContext = application.getApplicationContext();
        // getClass is used only as a null check: a null application context throws here, before
        // the prefs instance is looked up.
        applicationContext.getClass();
        this.database = ReEngagementPrefs.getInstance(applicationContext);
        // All list-valued flows start as the shared empty list, and both map-valued flows start as
        // the same empty map.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.selectedCitiesState = StateFlowKt.MutableStateFlow(emptyList);
        this.selectedCitiesFlow = FlowKt.asStateFlow(this.selectedCitiesState);
        this.pendingCitiesState = StateFlowKt.MutableStateFlow(emptyList);
        this.pendingCitiesFlow = FlowKt.asStateFlow(this.pendingCitiesState);
        Map emptyMap = MapsKt.emptyMap();
        this.cityMapState = StateFlowKt.MutableStateFlow(emptyMap);
        this.cityMapFlow = FlowKt.asStateFlow(this.cityMapState);
        this.trimsState = StateFlowKt.MutableStateFlow(emptyMap);
        this.trimsFlow = FlowKt.asStateFlow(this.trimsState);
        // allIranState starts with a fixed display string, which observers read through
        // allIranFlow.
        this.allIranState = StateFlowKt.MutableStateFlow("\u0647\u0645\u0647 \u0627\u06cc\u0631\u0627\u0646");
        this.allIranFlow = FlowKt.asStateFlow(this.allIranState);
        // Starts a coroutine in viewModelScope when the model is built, so the work is cancelled
        // when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCoroutineTask(12, null, this));
        FilterStateCoroutine filterStateCoroutine = new FilterStateCoroutine(18, null, this);
        // Every value emitted by trimsFlow, including the initial empty map, is passed to
        // filterStateCoroutine for as long as viewModelScope lives.
        FlowKt.launchIn(FlowKt.onEach(this.trimsFlow, filterStateCoroutine), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Publishes the current province-to-cities map as the new trimsState value, which wakes the
     * collector set up in the constructor. It then starts a loader on the IO dispatcher.
     */
    public final void clearCitySelection() {
        Object value = this.cityMapState.getValue();
        this.trimsState.setValue(value);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LocationLoadCoroutine(this, null, 2));
    }

    /**
     * i is a province id, z says whether to check or uncheck, and i2 is a city id. The cities in
     * selectedCitiesState count as the full list of cities for each province.
     */
    public final void setCityChecked(int i, boolean z, int i2) {
        Set set;
        // Without any cities the method cannot tell when a province is complete, so it leaves the
        // map unchanged.
        if (((List) this.selectedCitiesState.getValue()).isEmpty()) {
            return;
        }
        Iterable iterable = (Iterable) this.selectedCitiesState.getValue();
        iterable.getClass();
        Iterator it = kotlin.sequences.SequencesKt.filter(CollectionsKt.asSequence(iterable), c -> ((City) c).getProvinceId() == i).iterator();
        // ids of all cities that belong to the given province
        if (!it.hasNext()) {
            // The set is built in three shapes: empty, a single element, or an insertion-ordered
            // LinkedHashSet. Every path gives a Set of the province's city ids.
            set = EmptySet.INSTANCE;
        } else {
            City city = (City) it.next();
            city.getClass();
            Integer id = city.getId();
            if (!it.hasNext()) {
                set = SetsKt.setOf(id);
            } else {
                AbstractCollection linkedHashSet = new LinkedHashSet();
                linkedHashSet.add(id);
                do {
                    City nextCity = (City) it.next();
                    nextCity.getClass();
                    linkedHashSet.add(nextCity.getId());
                } while (it.hasNext());
                set = (Set) linkedHashSet;
            }
        }
        MutableStateFlow mutableUiState = this.cityMapState;
        // The loop rebuilds the new map from a fresh snapshot each time. A write made by another
        // caller in the meantime makes compareAndSet fail, and the loop starts over.
        while (true) {
            Object value = mutableUiState.getValue();
            Map map = (Map) value;
            // The update works on a copy, because the map held in the flow must stay unchanged for
            // compareAndSet to compare against.
            LinkedHashMap mutableMap = (LinkedHashMap) MapsKt.toMutableMap(map);
            List list = (List) map.get(Integer.valueOf(i));
            Set mutableSet;
            // an empty list stands for "every city of the province"
            if (list != null && list.isEmpty()) {
                mutableSet = CollectionsKt.toMutableSet(set);
            } else if (list != null) {
                mutableSet = CollectionsKt.toMutableSet(list);
            } else {
                // If the province has no key, the change starts from nothing, so unchecking a city
                // there leaves the province absent.
                mutableSet = new LinkedHashSet();
            }
            if (z) {
                mutableSet.add(Integer.valueOf(i2));
            } else {
                mutableSet.remove(Integer.valueOf(i2));
            }
            // The result is normalised. Example: province 5 has cities {10,11,12} and maps to [].
            // Unchecking 11 gives {10,12}, which is stored as [10,12]. Checking 11 again gives a
            // set containing all three, so it collapses back to []. Unchecking every city removes
            // key 5.
            if (mutableSet.isEmpty()) {
                mutableMap.remove(Integer.valueOf(i));
            } else if (mutableSet.containsAll(set)) {
                mutableMap.put(Integer.valueOf(i), EmptyList.INSTANCE);
            } else {
                mutableMap.put(Integer.valueOf(i), CollectionsKt.toList(mutableSet));
            }
            if (mutableUiState.compareAndSet(value, mutableMap)) {
                return;
            }
        }
    }

    /**
     * Cycles province i through three states. An absent or partial selection becomes the whole
     * province (empty list), and a whole province is removed. It uses the same compare-and-set
     * retry as setCityChecked.
     */
    public final void toggleProvince(int i) {
        MutableStateFlow mutableUiState;
        Object value;
        LinkedHashMap map;
        do {
            mutableUiState = this.cityMapState;
            value = mutableUiState.getValue();
            map = (LinkedHashMap) MapsKt.toMutableMap((Map) value);
            List list = (List) map.get(Integer.valueOf(i));
            if (map.containsKey(Integer.valueOf(i))) {
                // A key mapped to null is treated like a partial selection and becomes the whole
                // province.
                if (list == null) {
                    map.put(Integer.valueOf(i), EmptyList.INSTANCE);
                } else if (list.isEmpty()) {
                    map.remove(Integer.valueOf(i));
                } else {
                    map.put(Integer.valueOf(i), EmptyList.INSTANCE);
                }
            } else {
                map.put(Integer.valueOf(i), EmptyList.INSTANCE);
            }
        } while (!mutableUiState.compareAndSet(value, map));
    }
}
