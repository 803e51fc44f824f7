/*
 * Turns price history entries into string maps, and then into PriceItem records that pair each
 * entry with the nearest older one. convertPricesItemsToMap replaces every null item or field with
 * an empty string. processPrices sorts the maps newest first, parses prices as longs and, for each
 * entry, scans forward for the first strictly older date. Entries with no older partner, including
 * the oldest, are left out of the result.
 */
package ir.fentatra.cartech.data.remote.models;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class HistoryPriceItemKt {
    public static final List<Map<String, String>> convertPricesItemsToMap(List<PricesItem> list) {
        // A null list gives an empty list; a null element still yields a map, with all three
        // values empty.
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PricesItem pricesItem : list) {
            String price = pricesItem == null ? null : pricesItem.getPrice();
            if (price == null) {
                price = "";
            }
            String manufacturerPrice = pricesItem == null ? null : pricesItem.getManufacturerPrice();
            if (manufacturerPrice == null) {
                manufacturerPrice = "";
            }
            String priceDate = pricesItem == null ? null : pricesItem.getPriceDate();
            if (priceDate == null) {
                priceDate = "";
            }
            arrayList.add(MapsKt.mapOf(new Pair("price", price), new Pair("manufacturer_price", manufacturerPrice), new Pair("price_date", priceDate)));
        }
        return arrayList;
    }

    public static final Date parseDate(String str) {
        str.getClass();
        // Dates use the yyyy-MM-dd pattern; text that fails to parse gives null instead of an
        // exception.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            return dateFormat.parse(str);
        } catch (Exception unused) {
            return null;
        }
    }

    public static final List<PriceItem> processPrices(List<? extends Map<String, String>> list) {
        list.getClass();
        ArrayList arrayList = new ArrayList();
        // Newest entries first.
        List sortedWith = CollectionsKt.sortedWith(list, new Comparator() {
            @Override // java.util.Comparator
            public final int compare(Object obj, Object obj2) {
                // Comparing the second argument's date to the first's gives descending order, and
                // because compareValues ranks null lowest, entries whose date fails to parse end
                // up last.
                String date2 = (String) ((Map) obj2).get("price_date");
                Date parseDate = HistoryPriceItemKt.parseDate(date2 == null ? "" : date2);
                String date1 = (String) ((Map) obj).get("price_date");
                return ComparisonsKt.compareValues(parseDate, HistoryPriceItemKt.parseDate(date1 != null ? date1 : ""));
            }
        });
        int size = sortedWith.size();
        int i = 0;
        while (i < size) {
            String str = (String) ((Map) sortedWith.get(i)).get("price");
            long j = 0;
            Long parsedPrice = str != null ? StringsKt.toLongOrNull(str) : null;
            // A missing or non-numeric price becomes 0; the manufacturer price below is handled
            // the same way.
            long longValue = parsedPrice != null ? parsedPrice : 0L;
            String str2 = (String) ((Map) sortedWith.get(i)).get("manufacturer_price");
            if (str2 != null) {
                Long parsedManufacturer = StringsKt.toLongOrNull(str2);
                if (parsedManufacturer != null) {
                    j = parsedManufacturer;
                }
            }
            String str3 = (String) ((Map) sortedWith.get(i)).get("price_date");
            if (str3 == null) {
                str3 = "";
            }
            // i is advanced before the scan, so the search starts at the next entry.
            i++;
            int size2 = sortedWith.size();
            // -10 marks that no earlier price was found.
            long nextPrice = -10;
            long nextManufacturer = -10;
            // The first following entry dated before the current one is the previous price.
            for (int i2 = i; i2 < size2; i2++) {
                String str4 = (String) ((Map) sortedWith.get(i2)).get("price_date");
                if (str4 == null) {
                    str4 = "";
                }
                Date parseDate = parseDate(str4);
                // Same-day entries are skipped because before is strict. Unparsable dates sort
                // last, so a current entry without a valid date meets only others without one, and
                // before is never given null.
                if (parseDate != null && parseDate.before(parseDate(str3))) {
                    String str5 = (String) ((Map) sortedWith.get(i2)).get("price");
                    Long parsedNextPrice = str5 != null ? StringsKt.toLongOrNull(str5) : null;
                    // A non-numeric older price or manufacturer price also leaves -10, which drops
                    // the pair below.
                    nextPrice = parsedNextPrice != null ? parsedNextPrice : -10;
                    String str6 = (String) ((Map) sortedWith.get(i2)).get("manufacturer_price");
                    Long parsedNextManufacturer = str6 != null ? StringsKt.toLongOrNull(str6) : null;
                    nextManufacturer = parsedNextManufacturer != null ? parsedNextManufacturer : -10;
                    break;
                }
            }
            // Example: prices 300, 200 and 100 on days three, two and one give items 300 with
            // previous 200 and 200 with previous 100, and the day-one entry is dropped; two
            // entries on day two would each pair with day one.
            if (nextPrice != -10 && nextManufacturer != -10) {
                arrayList.add(new PriceItem(longValue, j, str3, nextPrice, nextManufacturer));
            }
        }
        return arrayList;
    }
}
