/*
 * Builds, once at class load, a static field selection for the getCarPriceDetails operation, whose
 * argument is looked up under the key carId and whose result type is CarPriceDetailsType. The
 * selection has two fields: carDetails, with nine subfields, and priceList, whose type wraps
 * PriceEntryType in FontWrapper and DelegatingFont, with three subfields. Each FieldDefinition
 * takes a name, a type and three lists. Nested fields go in the last list, and every other list
 * here is EmptyItems.LIST. Some field types are wrapped in DelegatingFont and others are passed
 * bare.
 */
package unnamed;

import java.util.List;

public abstract class CarQueryFields {

    public static final List fields;
    static {
        // The nine subfields are id, modelName, externalId, logoUrl, description, features,
        // attachedContent, priority and lastUpdated. Only id, modelName, logoUrl and lastUpdated
        // have their types wrapped in DelegatingFont.
        FieldDefinition carDetails =  new FieldDefinition("carDetails", ParcelWriter.wrap(CarDetailsType.type), EmptyItems.LIST, EmptyItems.LIST,
                BundleBuilder.asList(new FieldDefinition[]{new FieldDefinition("id", new DelegatingFont(StringType.type), EmptyItems.LIST, EmptyItems.LIST, EmptyItems.LIST), new FieldDefinition("modelName", new DelegatingFont(NullableStringType.type), EmptyItems.LIST, EmptyItems.LIST, EmptyItems.LIST), new FieldDefinition("externalId", NullableStringType.type, EmptyItems.LIST, EmptyItems.LIST, EmptyItems.LIST), new FieldDefinition("logoUrl", new DelegatingFont(NullableStringType.type), EmptyItems.LIST, EmptyItems.LIST, EmptyItems.LIST), new FieldDefinition("description", NullableStringType.type, EmptyItems.LIST, EmptyItems.LIST, EmptyItems.LIST), new FieldDefinition("features", NullableStringType.type, EmptyItems.LIST, EmptyItems.LIST, EmptyItems.LIST), new FieldDefinition("attachedContent", NullableStringType.type, EmptyItems.LIST, EmptyItems.LIST, EmptyItems.LIST), new FieldDefinition("priority", StringType.type, EmptyItems.LIST, EmptyItems.LIST, EmptyItems.LIST)

                , new FieldDefinition("lastUpdated", new DelegatingFont(DateType.type), EmptyItems.LIST, EmptyItems.LIST, EmptyItems.LIST)}));

        FieldDefinition priceList = new FieldDefinition("priceList", new DelegatingFont(new FontWrapper(ParcelWriter.wrap(PriceEntryType.type))), EmptyItems.LIST, EmptyItems.LIST,
                BundleBuilder.asList(new FieldDefinition[]{new FieldDefinition("price", new DelegatingFont(OrderTypes.type), EmptyItems.LIST, EmptyItems.LIST, EmptyItems.LIST), new FieldDefinition("manufacturer_price", OrderTypes.type, EmptyItems.LIST, EmptyItems.LIST, EmptyItems.LIST), new FieldDefinition("price_date", new DelegatingFont(NullableStringType.type), EmptyItems.LIST, EmptyItems.LIST, EmptyItems.LIST)}));
        // Both field definitions are built before this line because the operation takes them as
        // its selection list. Only fields is kept; carDetails and priceList stay local to the
        // static block.
        fields = HashCombiner.operation("getCarPriceDetails", ParcelWriter.wrap(CarPriceDetailsType.type), EmptyItems.LIST, HashCombiner.lookup(LookupRoute.argument, new PresentField(new InputKey("carId"))), BundleBuilder.asList(new FieldDefinition[]{carDetails, priceList}));
    }
}
