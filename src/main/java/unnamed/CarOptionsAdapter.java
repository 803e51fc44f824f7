/*
 * Converts a CarOptions value to and from JSON one field at a time. It holds nineteen required
 * version strings and eighteen optional lists of option records. read walks the object's names and
 * maps each one through FIELD_NAMES to a numbered case, which stores the value in a local slot.
 * When selectName yields an index no case claims, read checks every version string and builds the
 * CarOptions. write emits the same thirty-seven names in the same order and writes JSON null for
 * absent lists. Each list field uses the same element adapter in both directions, wrapped in
 * MutationAdapter and ListTypeAdapter, so read and write must stay in step.
 */
package unnamed;

import java.util.List;

/**
 * Neither method opens or closes the JSON object. The caller must place the reader inside the
 * object before read and must wrap write's output in an object.
 */
public final class CarOptionsAdapter implements Serializer {
    /**
     * Shared singleton. The class has no instance fields, so this one object serves every call.
     */
    public static final CarOptionsAdapter INSTANCE = new CarOptionsAdapter();

    /**
     * Index order here is the contract with read: position N is handled by case N, so indices 0 to
     * 18 are the version strings and 19 to 36 are the lists. For example, "brands" sits at index
     * 23 and lands in case 23, which decodes with CategoryJsonAdapter. Inserting or reordering a
     * name shifts every later case and mismatches the adapters.
     */
    public static final List FIELD_NAMES = BundleBuilder.listOf(new String[]{
            "version", "trimsVersion", "brandsVersion", "colorsVersion", "modelsVersion",
            "citiesVersion", "countriesVersion", "provincesVersion", "buildYearsVersion",
            "plateTypesVersion", "adCategoriesVersion", "bodyStatusesVersion", "chassisTypesVersion",
            "carFuelTypesVersion", "truckFuelTypesVersion", "checkDueOptionsVersion",
            "deliveryTimeOptionsVersion", "motorcycleFuelTypesVersion", "installmentMonthOptionsVersion",
            "provinces", "cities", "adCategories", "bodyStatuses", "brands", "buildYears",
            "chassisTypes", "checkDueOptions", "colors", "countries", "deliveryTimeOptions",
            "carFuelTypes", "motorcycleFuelTypes", "truckFuelTypes", "installmentMonthOptions",
            "models", "plateTypes", "trims"
    });

    /**
     * Values may arrive in any order the JSON holds them. Each is parked in a local until the end,
     * and a name seen twice keeps the value read last.
     */
    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Slots for the nineteen version strings, from str for index 0 through str19 for index 18.
        // Null means the name has not been read.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        String str15 = null;
        String str16 = null;
        String str17 = null;
        String str18 = null;
        String str19 = null;
        // Slots for the eighteen lists, from list for index 19 through list18 for index 36. Unlike
        // the strings, these may stay null and still yield a CarOptions.
        List list = null;
        List list2 = null;
        List list3 = null;
        List list4 = null;
        List list5 = null;
        List list6 = null;
        List list7 = null;
        List list8 = null;
        List list9 = null;
        List list10 = null;
        List list11 = null;
        List list12 = null;
        List list13 = null;
        List list14 = null;
        List list15 = null;
        List list16 = null;
        List list17 = null;
        List list18 = null;
        // The loop has no exit of its own. It ends only when the default branch returns or throws.
        while (true) {
            // selectName gives the position of the next name within FIELD_NAMES. Any value outside
            // 0 to 36 falls through to default, where reading is treated as finished.
            switch (reader.selectName(FIELD_NAMES)) {
                // The version strings are read with the plain string adapter and have no null
                // branch of their own. The default branch later decides whether each was supplied.
                case 0:
                    str = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 1:
                    str2 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 2:
                    str3 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 3:
                    str4 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 4:
                    str5 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 5:
                    str6 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 6:
                    str7 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 7:
                    str8 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 8:
                    str9 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 9:
                    str10 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 10:
                    str11 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 11:
                    str12 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 12:
                    str13 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 13:
                    str14 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 14:
                    str15 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 15:
                    str16 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 16:
                    str17 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 17:
                    str18 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                case 18:
                    str19 = (String) Adapters.STRING.read(reader, customScalarAdapters);
                    break;
                // Every list case follows one pattern. It builds the element adapter, then either
                // consumes a JSON null and leaves the slot null, or decodes the whole array.
                case 19: {
                    // The adapter chain is built before the null test, so it is constructed even
                    // when the value turns out to be null. write uses the same chain for
                    // provinces.
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(ProvincesAdapter.INSTANCE));
                    // peek inspects the next token without consuming it, so the array path still
                    // starts at the opening bracket.
                    if (reader.peek() == JsonToken.NULL) {
                        // The null token must be consumed here. Otherwise the next selectName
                        // would start at an unread value instead of a name.
                        reader.skipValue();
                        // A JSON null also clears a list read earlier under the same name.
                        list = null;
                    } else {
                        list = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                case 20: {
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(CitiesAdapter.INSTANCE));
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        list2 = null;
                    } else {
                        list2 = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                case 21: {
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(AdCategoriesAdapter.INSTANCE));
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        list3 = null;
                    } else {
                        list3 = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                case 22: {
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(BodyStatusesAdapter.INSTANCE));
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        list4 = null;
                    } else {
                        list4 = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                // Index 23 is "brands", whose elements use CategoryJsonAdapter. The brands branch
                // in write must use the same adapter.
                case 23: {
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(CategoryJsonAdapter.INSTANCE));
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        list5 = null;
                    } else {
                        list5 = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                case 24: {
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(BuildYearsAdapter.INSTANCE));
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        list6 = null;
                    } else {
                        list6 = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                case 25: {
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(ChassisTypesAdapter.INSTANCE));
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        list7 = null;
                    } else {
                        list7 = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                case 26: {
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(CheckDueOptionsAdapter.INSTANCE));
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        list8 = null;
                    } else {
                        list8 = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                case 27: {
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(ColorsAdapter.INSTANCE));
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        list9 = null;
                    } else {
                        list9 = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                case 28: {
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(CountriesAdapter.INSTANCE));
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        list10 = null;
                    } else {
                        list10 = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                // Index 29 is "deliveryTimeOptions", decoded with SearchNewsItemCodec. write pairs
                // the same codec with that field.
                case 29: {
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(SearchNewsItemCodec.INSTANCE));
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        list11 = null;
                    } else {
                        list11 = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                case 30: {
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(CarFuelTypesAdapter.INSTANCE));
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        list12 = null;
                    } else {
                        list12 = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                case 31: {
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(MotorcycleFuelTypesAdapter.INSTANCE));
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        list13 = null;
                    } else {
                        list13 = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                case 32: {
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(TruckFuelTypesAdapter.INSTANCE));
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        list14 = null;
                    } else {
                        list14 = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                case 33: {
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(InstallmentMonthOptionsAdapter.INSTANCE));
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        list15 = null;
                    } else {
                        list15 = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                case 34: {
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(ModelsAdapter.INSTANCE));
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        list16 = null;
                    } else {
                        list16 = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                case 35: {
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(PlateTypesAdapter.INSTANCE));
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        list17 = null;
                    } else {
                        list17 = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                // Index 36 is "trims", the highest index FIELD_NAMES holds, so any larger index
                // from selectName goes to default.
                case 36: {
                    ListTypeAdapter adapter = new ListTypeAdapter(new MutationAdapter(TrimsAdapter.INSTANCE));
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        list18 = null;
                    } else {
                        list18 = (List) adapter.read(reader, customScalarAdapters);
                    }
                    break;
                }
                // Reached on any index that no case claims. Only the nineteen strings are checked,
                // in FIELD_NAMES order, and only the first missing one is reported. For example,
                // if both version and colorsVersion are absent, only "version" is named.
                default:
                    if (str == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "version");
                        // If missingField returns normally, throw null raises a
                        // NullPointerException. Either way, control never reaches the constructor
                        // with a required string unset.
                        throw null;
                    } else if (str2 == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "trimsVersion");
                        throw null;
                    } else if (str3 == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "brandsVersion");
                        throw null;
                    } else if (str4 == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "colorsVersion");
                        throw null;
                    } else if (str5 == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "modelsVersion");
                        throw null;
                    } else if (str6 == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "citiesVersion");
                        throw null;
                    } else if (str7 == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "countriesVersion");
                        throw null;
                    } else if (str8 == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "provincesVersion");
                        throw null;
                    } else if (str9 == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "buildYearsVersion");
                        throw null;
                    } else if (str10 == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "plateTypesVersion");
                        throw null;
                    } else if (str11 == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "adCategoriesVersion");
                        throw null;
                    } else if (str12 == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "bodyStatusesVersion");
                        throw null;
                    } else if (str13 == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "chassisTypesVersion");
                        throw null;
                    } else if (str14 == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "carFuelTypesVersion");
                        throw null;
                    } else if (str15 == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "truckFuelTypesVersion");
                        throw null;
                    } else if (str16 == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "checkDueOptionsVersion");
                        throw null;
                    } else if (str17 == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "deliveryTimeOptionsVersion");
                        throw null;
                    } else if (str18 == null) {
                        MediaFilesJsonFactoryKt.missingField(reader, "motorcycleFuelTypesVersion");
                        throw null;
                    } else if (str19 == null) {
                        // installmentMonthOptionsVersion is the last required name, index 18.
                        // Passing this check means all nineteen strings were read.
                        MediaFilesJsonFactoryKt.missingField(reader, "installmentMonthOptionsVersion");
                        throw null;
                    } else {
                        // The arguments are positional: the strings come first in FIELD_NAMES
                        // order, then the lists in the same order. This sequence must match the
                        // CarOptions constructor exactly.
                        return new CarOptions(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14, str15, str16, str17, str18, str19, list, list2, list3, list4, list5, list6, list7, list8, list9, list10, list11, list12, list13, list14, list15, list16, list17, list18);
                    }
            }
        }
    }

    /**
     * Writes the thirty-seven names in FIELD_NAMES order, each followed by its value. Keeping that
     * order lets read's output and write's input line up field for field.
     */
    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        // The cast is unchecked, so passing anything other than a CarOptions throws
        // ClassCastException before any output is written.
        CarOptions carOptions = (CarOptions) obj;
        // Version strings go straight to the string adapter with no null branch. read never builds
        // a CarOptions without them.
        writer.name("version");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.version);
        writer.name("trimsVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.trimsVersion);
        writer.name("brandsVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.brandsVersion);
        writer.name("colorsVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.colorsVersion);
        writer.name("modelsVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.modelsVersion);
        writer.name("citiesVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.citiesVersion);
        writer.name("countriesVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.countriesVersion);
        writer.name("provincesVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.provincesVersion);
        writer.name("buildYearsVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.buildYearsVersion);
        writer.name("plateTypesVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.plateTypesVersion);
        writer.name("adCategoriesVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.adCategoriesVersion);
        writer.name("bodyStatusesVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.bodyStatusesVersion);
        writer.name("chassisTypesVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.chassisTypesVersion);
        writer.name("carFuelTypesVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.carFuelTypesVersion);
        writer.name("truckFuelTypesVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.truckFuelTypesVersion);
        writer.name("checkDueOptionsVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.checkDueOptionsVersion);
        writer.name("deliveryTimeOptionsVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.deliveryTimeOptionsVersion);
        writer.name("motorcycleFuelTypesVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.motorcycleFuelTypesVersion);
        writer.name("installmentMonthOptionsVersion");
        Adapters.STRING.write(writer, customScalarAdapters, carOptions.installmentMonthOptionsVersion);
        // Each list is written as its name followed by either an explicit JSON null or the array.
        // The key is therefore always present, and read maps the null back to a null slot.
        writer.name("provinces");
        if (carOptions.provinces == null) {
            writer.nullValue();
        } else {
            new ListTypeAdapter(new MutationAdapter(ProvincesAdapter.INSTANCE)).write(writer, customScalarAdapters, carOptions.provinces);
        }
        writer.name("cities");
        if (carOptions.cities == null) {
            writer.nullValue();
        } else {
            new ListTypeAdapter(new MutationAdapter(CitiesAdapter.INSTANCE)).write(writer, customScalarAdapters, carOptions.cities);
        }
        writer.name("adCategories");
        if (carOptions.adCategories == null) {
            writer.nullValue();
        } else {
            new ListTypeAdapter(new MutationAdapter(AdCategoriesAdapter.INSTANCE)).write(writer, customScalarAdapters, carOptions.adCategories);
        }
        writer.name("bodyStatuses");
        if (carOptions.bodyStatuses == null) {
            writer.nullValue();
        } else {
            new ListTypeAdapter(new MutationAdapter(BodyStatusesAdapter.INSTANCE)).write(writer, customScalarAdapters, carOptions.bodyStatuses);
        }
        // brands uses CategoryJsonAdapter, the same element adapter as case 23 in read.
        writer.name("brands");
        if (carOptions.brands == null) {
            writer.nullValue();
        } else {
            new ListTypeAdapter(new MutationAdapter(CategoryJsonAdapter.INSTANCE)).write(writer, customScalarAdapters, carOptions.brands);
        }
        writer.name("buildYears");
        if (carOptions.buildYears == null) {
            writer.nullValue();
        } else {
            new ListTypeAdapter(new MutationAdapter(BuildYearsAdapter.INSTANCE)).write(writer, customScalarAdapters, carOptions.buildYears);
        }
        writer.name("chassisTypes");
        if (carOptions.chassisTypes == null) {
            writer.nullValue();
        } else {
            new ListTypeAdapter(new MutationAdapter(ChassisTypesAdapter.INSTANCE)).write(writer, customScalarAdapters, carOptions.chassisTypes);
        }
        writer.name("checkDueOptions");
        if (carOptions.checkDueOptions == null) {
            writer.nullValue();
        } else {
            new ListTypeAdapter(new MutationAdapter(CheckDueOptionsAdapter.INSTANCE)).write(writer, customScalarAdapters, carOptions.checkDueOptions);
        }
        writer.name("colors");
        if (carOptions.colors == null) {
            writer.nullValue();
        } else {
            new ListTypeAdapter(new MutationAdapter(ColorsAdapter.INSTANCE)).write(writer, customScalarAdapters, carOptions.colors);
        }
        writer.name("countries");
        if (carOptions.countries == null) {
            writer.nullValue();
        } else {
            new ListTypeAdapter(new MutationAdapter(CountriesAdapter.INSTANCE)).write(writer, customScalarAdapters, carOptions.countries);
        }
        // deliveryTimeOptions uses SearchNewsItemCodec, matching case 29 in read.
        writer.name("deliveryTimeOptions");
        if (carOptions.deliveryTimeOptions == null) {
            writer.nullValue();
        } else {
            new ListTypeAdapter(new MutationAdapter(SearchNewsItemCodec.INSTANCE)).write(writer, customScalarAdapters, carOptions.deliveryTimeOptions);
        }
        writer.name("carFuelTypes");
        if (carOptions.carFuelTypes == null) {
            writer.nullValue();
        } else {
            new ListTypeAdapter(new MutationAdapter(CarFuelTypesAdapter.INSTANCE)).write(writer, customScalarAdapters, carOptions.carFuelTypes);
        }
        writer.name("motorcycleFuelTypes");
        if (carOptions.motorcycleFuelTypes == null) {
            writer.nullValue();
        } else {
            new ListTypeAdapter(new MutationAdapter(MotorcycleFuelTypesAdapter.INSTANCE)).write(writer, customScalarAdapters, carOptions.motorcycleFuelTypes);
        }
        writer.name("truckFuelTypes");
        if (carOptions.truckFuelTypes == null) {
            writer.nullValue();
        } else {
            new ListTypeAdapter(new MutationAdapter(TruckFuelTypesAdapter.INSTANCE)).write(writer, customScalarAdapters, carOptions.truckFuelTypes);
        }
        // installmentMonthOptions follows truckFuelTypes and precedes models, matching its index
        // 33 in FIELD_NAMES.
        writer.name("installmentMonthOptions");
        if (carOptions.installmentMonthOptions == null) {
            writer.nullValue();
        } else {
            new ListTypeAdapter(new MutationAdapter(InstallmentMonthOptionsAdapter.INSTANCE)).write(writer, customScalarAdapters, carOptions.installmentMonthOptions);
        }
        writer.name("models");
        if (carOptions.models == null) {
            writer.nullValue();
        } else {
            new ListTypeAdapter(new MutationAdapter(ModelsAdapter.INSTANCE)).write(writer, customScalarAdapters, carOptions.models);
        }
        writer.name("plateTypes");
        if (carOptions.plateTypes == null) {
            writer.nullValue();
        } else {
            new ListTypeAdapter(new MutationAdapter(PlateTypesAdapter.INSTANCE)).write(writer, customScalarAdapters, carOptions.plateTypes);
        }
        writer.name("trims");
        // The early return does the same job as the if-else on the other fields. trims is the last
        // field, so nothing more is written on either path.
        if (carOptions.trims == null) {
            writer.nullValue();
            return;
        }
        // A fresh adapter chain is built on each call, as for every list field here. None is kept
        // between writes.
        new ListTypeAdapter(new MutationAdapter(TrimsAdapter.INSTANCE)).write(writer, customScalarAdapters, carOptions.trims);
    }
}
