/*
 * Builds a search-result list from provinces and cities. It either pairs each city whose name
 * matches the keyword with its province's name, or, when filtering is off, wraps every province as
 * an item. The constructor captures the flag, both lists and the keyword. create copies them into
 * a fresh instance bound to a new completion. invoke chains create and then invokeSuspend, which
 * does all the work synchronously and returns an ArrayList.
 */
package unnamed;

import ir.fentatra.cartech.data.local.models.City;
import ir.fentatra.cartech.data.local.models.Province;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class CityProvinceMapper extends LambdaBase implements Function2 {
    public final boolean $filterByName;
    public final List $provinces;
    public final List $cities;
    public final String $keyword;

    public CityProvinceMapper(boolean filterByName, List provinces, List cities, String keyword, Continuation completion) {
        super(2, completion);
        this.$filterByName = filterByName;
        this.$provinces = provinces;
        this.$cities = cities;
        this.$keyword = keyword;
    }

    @Override // unnamed.LambdaBase
    public final Continuation create(Object obj, Continuation completion) {
        return new CityProvinceMapper(this.$filterByName, this.$provinces, this.$cities, this.$keyword, completion);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CityProvinceMapper) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.LambdaBase
    public final Object invokeSuspend(Object obj) {
        rq2.i0(obj);
        Iterable provinces = this.$provinces;
        if (this.$filterByName) {
            // provinces keyed by id, used to look up each matching city's province name
            int capacity = MapUtil.mapCapacity(CollectionUtil.collectionSizeOrDefault(provinces, 10));
            // The map is pre-sized from the province count, but never below 16 buckets. With 3
            // provinces the capacity stays at 16.
            LinkedHashMap provincesById = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object item : provinces) {
                // If two provinces share an id, the later one replaces the earlier, so cities
                // resolve to the last province with that id.
                provincesById.put(new Integer(((Province) item).getId()), item);
            }
            ArrayList matchingCities = new ArrayList();
            Iterator iterator = this.$cities.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // A city is kept only when TextUtil.matches accepts its name against the keyword,
                // with the third argument set to true. List order is preserved.
                if (TextUtil.matches(((City) item).getName(), this.$keyword, true)) {
                    matchingCities.add(item);
                }
            }
            ArrayList items = new ArrayList(CollectionUtil.collectionSizeOrDefault(matchingCities, 10));
            int size = matchingCities.size();
            int index = 0;
            while (index < size) {
                City city = (City) matchingCities.get(index);
                index++;
                Province province = (Province) provincesById.get(new Integer(city.getProvinceId()));
                String provinceName;
                // A city whose province id has no entry, or whose province has a null name, still
                // produces an item with an empty province name.
                if (province == null || (provinceName = province.getName()) == null) {
                    provinceName = "";
                }
                items.add(new CitySearchItem(city, provinceName, false));
            }
            return items;
        }
        // With filtering off, the cities list and the keyword are ignored entirely. Each province
        // is wrapped with a null second argument.
        ArrayList items = new ArrayList(CollectionUtil.collectionSizeOrDefault(provinces, 10));
        for (Province province : (Iterable<Province>) provinces) {
            items.add(new ProvinceItem(province, null));
        }
        return items;
    }
}
