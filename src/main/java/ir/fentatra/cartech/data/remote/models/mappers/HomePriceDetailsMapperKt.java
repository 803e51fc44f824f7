/*
 * Builds the car detail model from a price-details response. toResponseCarDetails creates a
 * lenient Json instance configured through configureJson, decodes up to three editor.js documents
 * from the car's text fields, turns each price row into text, and packs everything into a Car
 * inside a ResponseDatailCar. A document that is missing or fails to parse becomes null instead of
 * failing the whole mapping.
 */
package ir.fentatra.cartech.data.remote.models.mappers;

import ir.fentatra.cartech.data.remote.models.Car;
import ir.fentatra.cartech.data.remote.models.EditorJsContent;
import ir.fentatra.cartech.data.remote.models.PricesItem;
import ir.fentatra.cartech.data.remote.models.ResponseDatailCar;

import java.util.ArrayList;

import unnamed.CarDetailsDto;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import unnamed.HomePriceDetailsDto;
import unnamed.HomePriceDetailsResponse;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.Json;
import unnamed.PriceDto;
import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;

public final class HomePriceDetailsMapperKt {
    /**
     * Receiver-style setup block handed to JsonKt.Json; it only forwards to the lambda that sets
     * the options.
     */
    public static Unit configureJson(JsonBuilder $this$Json) {
        return toResponseCarDetails$lambda$0($this$Json);
    }

    public static final ResponseDatailCar toResponseCarDetails(HomePriceDetailsResponse $this$toResponseCarDetails) {
        int i = 0;
        // A new Json is built on every call, starting from the default configuration.
        Json json = JsonKt.Json(Json.Default, HomePriceDetailsMapperKt::configureJson);
        HomePriceDetailsDto details = $this$toResponseCarDetails.details;
        CarDetailsDto carDto = details.car;
        // type must be non-null, since toString is called on it.
        String type = carDto.type.toString();
        String contentJson = carDto.contentJson;
        EditorJsContent content;
        if (contentJson != null) {
            Object result;
            // unparsable content is mapped to null instead of failing
            try {
                result = (EditorJsContent) json.decodeFromString((DeserializationStrategy) EditorJsContent.Companion.serializer(), contentJson);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // The catch turns any Throwable into a Result.Failure marker; the instanceof check
            // then replaces that marker with null.
            content = (EditorJsContent) (result instanceof Result.Failure ? null : result);
        } else {
            content = null;
        }
        String title = carDto.title;
        String subtitle = carDto.subtitle;
        String description = carDto.description;
        EditorJsContent descriptionContent;
        // The description is read as editor.js JSON too, with the same null-on-failure rule.
        if (description != null) {
            Object result;
            try {
                result = (EditorJsContent) json.decodeFromString((DeserializationStrategy) EditorJsContent.Companion.serializer(), description);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            descriptionContent = (EditorJsContent) (result instanceof Result.Failure ? null : result);
        } else {
            descriptionContent = null;
        }
        String id = String.valueOf(carDto.id);
        Integer year = carDto.year;
        // A missing year stays null rather than becoming the text "null".
        String yearText = year != null ? String.valueOf(year.intValue()) : null;
        ArrayList prices = details.prices;
        ArrayList<PricesItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(prices, 10));
        int size = prices.size();
        while (i < size) {
            Object entry = prices.get(i);
            i++;
            PriceDto price = (PriceDto) entry;
            Double change;
            // The (long) casts drop any fraction before the values become text, e.g. a change of
            // 3.5 gives "3"; a missing change counts as 0.0 and so gives "0".
            list.add(new PricesItem(String.valueOf((long) price.price),
                    String.valueOf((long) ((change = price.change) != null ? change.doubleValue() : 0.0)), price.label));
        }
        // The features are an editor.js document as the description is; unparsable ones are null.
        EditorJsContent featuresContent = null;
        try {
            featuresContent = carDto.features != null ? (EditorJsContent) json.decodeFromString((DeserializationStrategy) EditorJsContent.Companion.serializer(), carDto.features) : null;
        } catch (Throwable e) {
        }
        // Car receives null for its second and last arguments; the features, type, the two
        // documents, title texts, id, year and price rows fill the rest.
        Car car = new Car(featuresContent, null, type, content, title, subtitle, descriptionContent, id, yearText, list, null);
        return new ResponseDatailCar(car, null);
    }

    /**
     * ignoreUnknownKeys lets JSON fields with no matching property pass without error, and the
     * class discriminator makes polymorphic decoding pick the subclass from each object's "type"
     * key.
     */
    private static final Unit toResponseCarDetails$lambda$0(JsonBuilder $this$Json) {
        $this$Json.setIgnoreUnknownKeys(true);
        $this$Json.setClassDiscriminator("type");
        return Unit.INSTANCE;
    }
}
