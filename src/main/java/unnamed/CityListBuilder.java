/*
 * Builds, as a coroutine body, a list for choosing cities. With provinces enabled, it keeps the
 * cities whose name s36.e0 matches against the query and tags each one with its province name and
 * whether it is selected. Otherwise it returns DeleteTransaction.INSTANCE followed by one entry
 * per province with a note on how many of its cities are selected. Selection comes from
 * provinceCities, which maps a province id to a list of city ids. create copies the captured
 * values into a fresh instance, and invoke runs that copy with Unit.
 */
package unnamed;

import ir.fentatra.cartech.data.local.models.City;
import ir.fentatra.cartech.data.local.models.Province;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CityListBuilder extends SuspendLambda implements Function2 {
    public final Map $provinceCities;
    public final String $query;
    public final List $provinces;
    public final List $cities;
    public final boolean $withProvinces;

    /**
     * Passes arity 2 to the base; completion is the continuation handed to the base class.
     */
    public CityListBuilder(boolean withProvinces, List provinces, List cities, String query, Map provinceCities, Continuation completion) {
        super(2, completion);
        this.$withProvinces = withProvinces;
        this.$provinces = provinces;
        this.$cities = cities;
        this.$query = query;
        this.$provinceCities = provinceCities;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String query = this.$query;
        Map provinceCities = this.$provinceCities;
        return new CityListBuilder(this.$withProvinces, this.$provinces, this.$cities, query, provinceCities, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // Each call works on a new copy from create, so two runs never share one instance's state.
        CityListBuilder fn = (CityListBuilder) create(value, (Continuation) value1);
        Unit result = Unit.INSTANCE;
        return fn.invokeSuspend(result);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rq2.i0(obj);
        Map provinceCities = this.$provinceCities;
        if (this.$withProvinces) {
            // Sizes the map from the province count through ds3.H and lj0.R; a result under 16 is
            // raised to 16.
            int capacity = ds3.H(lj0.R(
                    this.$provinces,
                    10
            ));
            LinkedHashMap linkedHashMap = new LinkedHashMap(
                    capacity < 16 ? 16 : capacity
            );
            // Indexes provinces by id so each city's province is found by lookup; a later province
            // with the same id replaces an earlier one.
            for (Object province : this.$provinces) {
                int id = ((Province) province).getId();
                linkedHashMap.put(new Integer(id), province);
            }
            Iterator iter = this.$cities.iterator();
            List matches = new ArrayList();
            while (iter.hasNext()) {
                Object obj2 = iter.next();
                if (s36.e0(
                        ((City) obj2).getName(), this.$query, true
                )) {
                    matches.add(obj2);
                }
            }
            ArrayList items = new ArrayList(
                    lj0.R(matches, 10)
            );
            for (Object aEntry : matches) {
                City light = (City) aEntry;
                int k = (light).getProvinceId();
                Integer nFormatInt = new Integer(k);
                List result = (List) provinceCities.get(nFormatInt);
                // No entry means the province is not selected; an empty list selects all of its cities
                boolean selected;
                // For example, {5: [12, 40]} makes city 12 of province 5 selected, city 13 not,
                // and any city of province 7 not.
                if (result == null) {
                    selected = false;
                } else if (result.isEmpty()) {
                    selected = true;
                } else {
                    selected = result.contains(new Integer(
                            (light).getId()
                    ));
                }
                Province province = (Province) linkedHashMap.get(new Integer(
                        (light).getProvinceId()));
                String name;
                // A city whose province id is not in the list, or whose province has a null name,
                // gets an empty province name instead of null.
                if (province == null || (name = province.getName()) == null) {
                    name = "";
                }
                items.add(
                        new CitySearchItem(
                                light,
                                name,
                                selected
                        )
                );
            }
            return items;
        }
        // Entries follow the input order of provinces, after the leading
        // DeleteTransaction.INSTANCE.
        oj3 listBuilder = pq2.f();
        listBuilder.add(DeleteTransaction.INSTANCE);
        for (Object province : this.$provinces) {
            int id = ((Province) province).getId();
            List result = (List) provinceCities.get(new Integer(id));
            // overlay stays null for a province absent from provinceCities, is a fixed text label
            // when its list is empty (all cities chosen), and is otherwise the count as text, so
            // [3, 8] gives "2".
            String overlay = null;
            if (result != null) {
                if (result.isEmpty()) {
                    overlay = "همه شهرها";
                } else {
                    overlay = result.size() + "";
                }
            }
            listBuilder.add(new CreateTransaction((Province) province, overlay));
        }
        return pq2.b(listBuilder);
    }
}
