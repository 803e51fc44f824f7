/*
 * Builds, once at class load, the nested field selection for getUserProfile: a non-null profile
 * object with nine child fields. Two of those fields, city and province, carry their own
 * single-field selections.
 */
package unnamed;

import java.util.List;

public abstract class UserProfileSchema {
    public static final List SCHEMA;

    static {
        ScalarType idType = IdType.INSTANCE;
        FieldType cityIdType = new FieldType(idType);
        NoItems none = NoItems.INSTANCE;
        // The city and province sub-selections each hold one LookupField whose type wraps the ID
        // scalar, with a new FieldType built for each.
        List cityFields = BundleFactory.listOfOne(new LookupField("", cityIdType, none, none, none));
        FieldType provinceIdType = new FieldType(idType);
        List provinceFields = BundleFactory.listOfOne(new LookupField("", provinceIdType, none, none, none));
        ScalarType stringType = StringType.INSTANCE;
        FieldType profileKeyType = new FieldType(stringType);
        LookupField profileKey = new LookupField("", profileKeyType, none, none, none);
        // fullName, phoneNumber and avatarUrl take the bare string scalar, while the first profile
        // field wraps it in FieldType.
        LookupField fullName = new LookupField("fullName", stringType, none, none, none);
        LookupField phoneNumber = new LookupField("phoneNumber", stringType, none, none, none);
        LookupField avatarUrl = new LookupField("avatarUrl", stringType, none, none, none);
        FieldType avatarStatusType = OptionTypeFactory.nonNull(AvatarStatus.type);
        LookupField avatarStatus = new LookupField("avatarStatus", avatarStatusType, none, none, none);
        ScalarType booleanType = BooleanType.INSTANCE;
        FieldType nationalIdVerifiedType = new FieldType(booleanType);
        LookupField nationalIdVerified = new LookupField("isNationalIdVerified", nationalIdVerifiedType, none, none, none);
        FieldType verifiedType = new FieldType(booleanType);
        LookupField verified = new LookupField("isVerified", verifiedType, none, none, none);
        ObjectType cityType = CityOptions.TYPE;
        // The last LookupField argument carries the child selections; leaf fields pass the shared
        // NoItems instance there.
        LookupField city = new LookupField("city", cityType, none, none, cityFields);
        ObjectType provinceType = ProvinceOptions.TYPE;
        // The order of this list sets the order of the profile's fields.
        List profileFields = BundleFactory.listOfArray(new LookupField[]{profileKey, fullName, phoneNumber, avatarUrl, avatarStatus, nationalIdVerified, verified, city, new LookupField("province", provinceType, none, none, provinceFields)});
        FieldType profileType = OptionTypeFactory.nonNull(UserProfileType.TYPE);
        SCHEMA = BundleFactory.listOfOne(new LookupField("getUserProfile", profileType, none, none, profileFields));
    }
}
