package ir.fentatra.cartech.data.remote.models.mappers;

import ir.fentatra.cartech.data.remote.models.CarsItem;
import ir.fentatra.cartech.data.remote.models.ManufacturersItem;
import ir.fentatra.cartech.data.remote.models.PricesItem;
import ir.fentatra.cartech.data.remote.models.ResponseHome;
import ir.fentatra.cartech.data.remote.models.Times;

import java.util.ArrayList;

import unnamed.CarDto;
import unnamed.CarPriceDto;
import unnamed.CollectionUtils;
import unnamed.HomeDataDto;
import unnamed.HomeResponseData;
import unnamed.ManufacturerDto;
import unnamed.TimeDto;

public final class HomePriceMapperKt {
    /**
     * Maps cars with their prices and manufacturers. An empty list is returned as null, so callers
     * never receive an empty list here.
     */
    public static final ResponseHome toResponseHome(HomeResponseData entries) {
        HomeDataDto data = entries.data;
        ArrayList cars = data.cars;
        ArrayList carItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(cars, 10));
        int size = cars.size();
        int i = 0;
        while (i < size) {
            Object entry = cars.get(i);
            i++;
            CarDto car = (CarDto) entry;
            String id = String.valueOf(car.id);
            // String.valueOf turns a null name into the text "null"; year below behaves the same
            // way.
            String name = String.valueOf(car.name);
            String brand = car.brand;
            String model = car.model;
            String year = String.valueOf(car.year);
            ArrayList prices = car.prices;
            ArrayList priceItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(prices, 10));
            int priceCount = prices.size();
            int j = 0;
            while (j < priceCount) {
                Object priceEntry = prices.get(j);
                j++;
                CarPriceDto price = (CarPriceDto) priceEntry;
                // Only the price and label are set. The price is truncated to a whole number, e.g.
                // 1500000.7 becomes "1500000".
                priceItems.add(new PricesItem(String.valueOf((long) price.price), null, price.label, 2, null));
            }
            carItems.add(new CarsItem(name, model, brand, id, year, priceItems, null, 64, null));
        }
        ArrayList manufacturers = data.manufacturers;
        ArrayList manufacturerItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(manufacturers, 10));
        int manufacturerCount = manufacturers.size();
        int k = 0;
        while (true) {
            // Reset on every pass so one manufacturer's order never carries over to the next.
            String order = null;
            if (k >= manufacturerCount) {
                break;
            }
            Object entry = manufacturers.get(k);
            k++;
            ManufacturerDto manufacturer = (ManufacturerDto) entry;
            String id = String.valueOf(manufacturer.id);
            String name = manufacturer.name;
            String logo = manufacturer.logo;
            Integer orderValue = manufacturer.order;
            if (orderValue != null) {
                order = String.valueOf(orderValue.intValue());
            }
            // A missing order becomes an empty string rather than "null".
            if (order == null) {
                order = "";
            }
            manufacturerItems.add(new ManufacturersItem(null, logo, null, name, id, order, null, 69, null));
        }
        TimeDto timeDto = data.times;
        String time = timeDto.time;
        String date = timeDto.date;
        // Times takes the date first, then the time.
        Times times = new Times(date, time);
        ArrayList carList = !carItems.isEmpty() ? carItems : null;
        ArrayList manufacturerList = !manufacturerItems.isEmpty() ? manufacturerItems : null;
        return new ResponseHome(carList, times, manufacturerList, null, null);
    }
}
