/*
 * Converts between JSON and UserProfile2 using nine named fields. write emits them in a fixed
 * order, using nullable adapters or explicit nulls for optional values. read loops over
 * selectName, filling locals until an index outside 0..8 ends the object, then checks the required
 * fields before building the profile. id, avatarStatus and the two verification flags are
 * required; the other five may be absent or null.
 */
package unnamed;

import java.util.List;

public final class UserProfileSerializer implements Serializer {

    public static final UserProfileSerializer INSTANCE = new UserProfileSerializer();

    /**
     * Positions in this list are the indices that read switches on, from 0 for id to 8 for
     * province, so reordering the list changes which field each case fills.
     */
    public static final List FIELD_NAMES = BundleBuilder.listOfAll(new String[]{"id", "fullName", "phoneNumber", "avatarUrl", "avatarStatus", "isNationalIdVerified", "isVerified", "city", "province"});

    @Override
    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object oUserProfile) {
        UserProfile2 userProfile = (UserProfile2) oUserProfile;
        writer.name("id");
        Adapters.stringAdapter.write(writer, customScalarAdapters, userProfile.userId);
        writer.name("fullName");
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, userProfile.fullName);
        writer.name("phoneNumber");
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, userProfile.phoneNumber);
        writer.name("avatarUrl");
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, userProfile.avatarUrl);
        writer.name("avatarStatus");
        // The enum is written as its rawValue string, which read maps back by name.
        writer.value(userProfile.avatarStatus.rawValue);
        writer.name("isNationalIdVerified");
        // No writer.name call precedes the city value; in write, the "isVerified" and "city"
        // strings passed to these helpers are the only places those names appear, so their order
        // must follow the field order.
        FieldWriter.writeValueThenName(userProfile.isNationalIdVerified, Adapters.booleanAdapter, writer, customScalarAdapters, "isVerified");
        FieldWriter.writeValueThenName(userProfile.isVerified, Adapters.booleanAdapter, writer, customScalarAdapters, "city");
        MutationAdapter cityAdapter = new MutationAdapter(CityAdapter.INSTANCE);
        City2 city = userProfile.city;
        // A null city is written as an explicit JSON null, so the key is present either way.
        if (city == null) {
            writer.nullValue();
        } else {
            cityAdapter.write(writer, customScalarAdapters, city);
        }
        writer.name("province");
        MutationAdapter provinceAdapter = new MutationAdapter(IdJsonAdapter.INSTANCE);
        Province2 province = userProfile.province;
        // Province follows the same rule; the early return skips the adapter.
        if (province == null) {
            writer.nullValue();
            return;
        }
        provinceAdapter.write(writer, customScalarAdapters, province);
    }

    @Override
    public Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // All locals start as null so the default branch can tell which fields never arrived; a
        // repeated key overwrites the earlier value.
        String id = null;
        String fullName = null;
        String phoneNumber = null;
        String avatarUrl = null;
        AvatarStatus avatarStatus = null;
        Boolean isNationalIdVerified = null;
        Boolean isVerified = null;
        City2 city = null;
        Province2 province = null;

        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            JsonToken nullToken = JsonToken.NULL;
            switch (index) {
                case 0:
                    // id goes through the non-null stringAdapter, unlike the three optional
                    // strings that follow.
                    id = (String) Adapters.stringAdapter.read(reader, customScalarAdapters);
                    break;
                case 1:
                    fullName = (String) Adapters.nullableStringAdapter.read(reader, customScalarAdapters);
                    break;
                case 2:
                    phoneNumber = (String) Adapters.nullableStringAdapter.read(reader, customScalarAdapters);
                    break;
                case 3:
                    avatarUrl = (String) Adapters.nullableStringAdapter.read(reader, customScalarAdapters);
                    break;
                case 4:
                    String rawValue = reader.nextString();
                    // A hash match alone is not trusted: each case confirms the exact string with
                    // equals, and any mismatch or unknown hash gives UNKNOWN__ instead of failing.
                    switch (rawValue.hashCode()) {
                        case 201788058:
                            if (!rawValue.equals("NoAvatar")) {
                                avatarStatus = AvatarStatus.UNKNOWN__;
                                break;
                            } else {
                                avatarStatus = AvatarStatus.NoAvatar;
                                break;
                            }
                        case 982065527:
                            if (!rawValue.equals("Pending")) {
                                avatarStatus = AvatarStatus.UNKNOWN__;
                                break;
                            } else {
                                avatarStatus = AvatarStatus.Pending;
                                break;
                            }
                        case 1249888983:
                            if (!rawValue.equals("Approved")) {
                                avatarStatus = AvatarStatus.UNKNOWN__;
                                break;
                            } else {
                                avatarStatus = AvatarStatus.Approved;
                                break;
                            }
                        default:
                            avatarStatus = AvatarStatus.UNKNOWN__;
                            break;
                    }
                    break;
                case 5:
                    isNationalIdVerified = (Boolean) Adapters.booleanAdapter.read(reader, customScalarAdapters);
                    break;
                case 6:
                    isVerified = (Boolean) Adapters.booleanAdapter.read(reader, customScalarAdapters);
                    break;
                case 7: {
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    MutationAdapter cityAdapter = new MutationAdapter(CityAdapter.INSTANCE);
                    Object value;
                    // A JSON null is consumed by skipValue and gives null; only other tokens reach
                    // the city adapter.
                    if (reader.peek() == nullToken) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = cityAdapter.read(reader, customScalarAdapters);
                    }
                    city = (City2) value;
                    break;
                }
                case 8: {
                    StringAdapter stringAdapter = Adapters.stringAdapter;
                    MutationAdapter provinceAdapter = new MutationAdapter(IdJsonAdapter.INSTANCE);
                    Object value;
                    // Same null handling as city, with IdJsonAdapter reading the province.
                    if (reader.peek() == nullToken) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = provinceAdapter.read(reader, customScalarAdapters);
                    }
                    province = (Province2) value;
                    break;
                }
                // Any other index ends the loop. Required fields are checked in the order id,
                // avatarStatus, isNationalIdVerified, isVerified, so the first missing one names
                // the error.
                default:
                    if (id == null) {
                        SharedUtils.throwMissingField(reader, "id");
                        throw null;
                    }
                    if (avatarStatus == null) {
                        SharedUtils.throwMissingField(reader, "avatarStatus");
                        throw null;
                    }
                    if (isNationalIdVerified == null) {
                        SharedUtils.throwMissingField(reader, "isNationalIdVerified");
                        throw null;
                    }
                    // Unboxed only after the null check, so the constructor gets a primitive
                    // boolean.
                    boolean isNationalIdVerifiedValue = isNationalIdVerified.booleanValue();

                    if (isVerified == null) {
                        SharedUtils.throwMissingField(reader, "isVerified");
                        throw null;
                    }
                    boolean isVerifiedValue = isVerified.booleanValue();
                    // Optional fields pass through as null when absent; for example, JSON with
                    // only the four required keys yields a null name, phone number, avatar URL,
                    // city and province.
                    return new UserProfile2(id, fullName, phoneNumber, avatarUrl, avatarStatus, isNationalIdVerifiedValue, isVerifiedValue, city, province);
            }
        }
    }
}
