/*
 * Flattens the home screen response into a ResponseHome. Cars, each with its own price rows, and
 * manufacturers are mapped into list items in server order, the two update times are wrapped in
 * Times, and an empty car or manufacturer list is passed on as null rather than as an empty list.
 */
package ir.fentatra.cartech.data.remote.models.mappers;

import ir.fentatra.cartech.data.remote.models.CarsItem;
import ir.fentatra.cartech.data.remote.models.ManufacturersItem;
import ir.fentatra.cartech.data.remote.models.PricesItem;
import ir.fentatra.cartech.data.remote.models.ResponseHome;
import ir.fentatra.cartech.data.remote.models.Times;

import java.util.ArrayList;

import unnamed.CarDto;
import unnamed.CarPriceDto;
import kotlin.collections.CollectionsKt;
import unnamed.HomeDataDto;
import unnamed.HomeResponseData;
import unnamed.ManufacturerDto;
import unnamed.TimeDto;

public final class HomePriceMapperKt {
    public static final ResponseHome toResponseHome(HomeResponseData entries) {
        HomeDataDto data = entries.data;
        ArrayList cars = data.cars;
        ArrayList carItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cars, 10));
        int size = cars.size();
        int i = 0;
        while (i < size) {
            Object entry = cars.get(i);
            i++;
            CarDto car = (CarDto) entry;
            String id = String.valueOf(car.id);
            // The fields the query selects; a missing priority stays null rather than "null".
            String manufacturerId = car.manufacturer_id;
            String logoUrl = car.logo_url;
            String model = car.model_name;
            String priority = car.priority != null ? String.valueOf(car.priority) : null;
            ArrayList prices = car.prices;
            ArrayList priceItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(prices, 10));
            int priceCount = prices.size();
            int j = 0;
            while (j < priceCount) {
                Object priceEntry = prices.get(j);
                j++;
                CarPriceDto price = (CarPriceDto) priceEntry;
                // Only the market price and its date are set; the server sends the price as text,
                // e.g. "670000000".
                priceItems.add(new PricesItem(price.price, null, price.price_date));
            }
            // CarsItem takes manufacturer id, model, logo, id and priority in that order, then the
            // price rows and a null last argument.
            carItems.add(new CarsItem(manufacturerId, model, logoUrl, id, priority, priceItems, null));
        }
        ArrayList manufacturers = data.manufacturers;
        ArrayList manufacturerItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(manufacturers, 10));
        int manufacturerCount = manufacturers.size();
        int k = 0;
        // order is declared inside the loop, so it starts as null on every pass and a previous
        // manufacturer's value never carries over.
        while (true) {
            String order = null;
            if (k >= manufacturerCount) {
                break;
            }
            Object entry = manufacturers.get(k);
            k++;
            ManufacturerDto manufacturer = (ManufacturerDto) entry;
            String id = String.valueOf(manufacturer.id);
            String name = manufacturer.name;
            String countryCode = manufacturer.countryCode;
            Integer orderValue = manufacturer.priority;
            if (orderValue != null) {
                order = String.valueOf(orderValue.intValue());
            }
            // Unlike a car's priority, a missing manufacturer priority becomes the empty string: a
            // priority of 5 gives "5" and null gives "".
            if (order == null) {
                order = "";
            }
            // ManufacturersItem takes the country code first, gets null as its second argument and
            // the order text last.
            manufacturerItems.add(new ManufacturersItem(countryCode, null, name, id, order));
        }
        TimeDto timeDto = data.times;
        String time = timeDto.Others;
        String date = timeDto.IR;
        // Times takes the Iranian makers' update time first, then the others'.
        Times times = new Times(date, time);
        // Callers see null, not an empty list, when the response had no cars; the same holds for
        // manufacturers on the next line.
        ArrayList carList = !carItems.isEmpty() ? carItems : null;
        ArrayList manufacturerList = !manufacturerItems.isEmpty() ? manufacturerItems : null;
        // The last two ResponseHome arguments are always null here.
        return new ResponseHome(carList, times, manufacturerList, null, null);
    }
}
