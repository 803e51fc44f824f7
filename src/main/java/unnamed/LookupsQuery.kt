/*
 * Builds the GetLookups GraphQL request from the table versions a device holds, and turns the
 * untyped response map into LookupsData. SyncVersions.toMap keeps only the Present versions, so an
 * Absent field is left out of the input object, while Present(null) is mapped to null.
 * GetLookupsQuery.parse reads the getLookups object field by field. Each version becomes a string,
 * and each table's rows become DTOs; a table's list stays null when the response carries no list
 * for it. The row classes link to their parent rows only through IdRef or ProvinceRef ids, never
 * through object references.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query

/**
 * The versions of the 18 lookup tables stored on this device (input of getLookups); a table
 * whose version matches the server's comes back as null.
 */
data class SyncVersions(
    val adCategoriesVersion: Optional<String?> = Optional.Absent,
    val bodyStatusesVersion: Optional<String?> = Optional.Absent,
    val brandsVersion: Optional<String?> = Optional.Absent,
    val buildYearsVersion: Optional<String?> = Optional.Absent,
    val chassisTypesVersion: Optional<String?> = Optional.Absent,
    val checkDueOptionsVersion: Optional<String?> = Optional.Absent,
    val colorsVersion: Optional<String?> = Optional.Absent,
    val countriesVersion: Optional<String?> = Optional.Absent,
    val deliveryTimeOptionsVersion: Optional<String?> = Optional.Absent,
    val carFuelTypesVersion: Optional<String?> = Optional.Absent,
    val motorcycleFuelTypesVersion: Optional<String?> = Optional.Absent,
    val truckFuelTypesVersion: Optional<String?> = Optional.Absent,
    val installmentMonthOptionsVersion: Optional<String?> = Optional.Absent,
    val modelsVersion: Optional<String?> = Optional.Absent,
    val plateTypesVersion: Optional<String?> = Optional.Absent,
    val trimsVersion: Optional<String?> = Optional.Absent,
    val provincesVersion: Optional<String?> = Optional.Absent,
    val citiesVersion: Optional<String?> = Optional.Absent,
) {
    /** The present versions by name, as the input object is written. */
    fun toMap(): Map<String, Any?> = listOf(
        "adCategoriesVersion" to adCategoriesVersion, "bodyStatusesVersion" to bodyStatusesVersion,
        "brandsVersion" to brandsVersion, "buildYearsVersion" to buildYearsVersion,
        "chassisTypesVersion" to chassisTypesVersion, "checkDueOptionsVersion" to checkDueOptionsVersion,
        "colorsVersion" to colorsVersion, "countriesVersion" to countriesVersion,
        "deliveryTimeOptionsVersion" to deliveryTimeOptionsVersion, "carFuelTypesVersion" to carFuelTypesVersion,
        "motorcycleFuelTypesVersion" to motorcycleFuelTypesVersion, "truckFuelTypesVersion" to truckFuelTypesVersion,
        "installmentMonthOptionsVersion" to installmentMonthOptionsVersion, "modelsVersion" to modelsVersion,
        "plateTypesVersion" to plateTypesVersion, "trimsVersion" to trimsVersion,
        "provincesVersion" to provincesVersion, "citiesVersion" to citiesVersion,
    ).filter { it.second is Optional.Present }.associate { it.first to it.second.getOrNull() }
}

/** getLookups(input): the lookup tables that changed since the versions sent, with their new versions. */
class GetLookupsQuery(val input: SyncVersions) : SimpleQuery<LookupsData>(
    "GetLookups",
    "query GetLookups(\$input: SyncVersionsInput) { getLookups(input: \$input) { version trimsVersion brandsVersion " +
        "colorsVersion modelsVersion citiesVersion countriesVersion provincesVersion buildYearsVersion plateTypesVersion " +
        "adCategoriesVersion bodyStatusesVersion chassisTypesVersion carFuelTypesVersion truckFuelTypesVersion " +
        "checkDueOptionsVersion deliveryTimeOptionsVersion motorcycleFuelTypesVersion installmentMonthOptionsVersion " +
        "provinces { id name slug } cities { id name slug is_capital lat lon province { id } } " +
        "adCategories { id name slug } bodyStatuses { id name order } " +
        "brands { id name keywords icon text order adCategory { id } } " +
        "buildYears { id shamsi_year_title miladi_year_title order } chassisTypes { id name order } " +
        "checkDueOptions { id label order } colors { id name text hex_code order } " +
        "countries { id nameFa nameEn code icon order } deliveryTimeOptions { id label order } " +
        "carFuelTypes { id name order } motorcycleFuelTypes { id name order } truckFuelTypes { id name order } " +
        "installmentMonthOptions { id label order months_count } " +
        "models { id name keywords text order brand { id } } plateTypes { id name order } " +
        "trims { id name text model { id } } } }",
    mapOf("input" to input.toMap()),
) {
    /**
     * Builds LookupsData without requiring any field. If the getLookups object is missing, the
     * result has empty version strings and null for every table, and no error is raised.
     */
    override fun parse(data: Map<String, Any?>): LookupsData {
        // When obj gives null for getLookups, the empty map stands in, so every lookup below still
        // runs against it.
        val l = data["getLookups"].obj() ?: emptyMap()
        // A version that str cannot read becomes the empty string, so each non-null version field
        // of LookupsData still gets a value.
        fun v(name: String) = l[name].str() ?: ""
        // A missing or non-list value gives null, which marks the table as unchanged. Elements
        // that obj cannot read as a map are dropped rather than failing the parse, so a list of 3
        // entries with one non-object yields 2 rows.
        fun <T> list(name: String, read: (Map<String, Any?>) -> T): List<T>? =
            (l[name] as? List<*>)?.mapNotNull { it.obj()?.let(read) }
        // Reads a row's text field, falling back to "" so the non-null String fields of the DTOs
        // can be filled.
        fun Map<String, Any?>.s(name: String) = this[name].str() ?: ""
        // Any JSON number is widened to Double, so an order of 3 arrives as 3.0. A missing or
        // non-numeric order stays null.
        fun Map<String, Any?>.order() = (this["order"] as? Number)?.toDouble()
        // Reads the id inside a nested parent object such as {adCategory {id}}. It gives IdRef("")
        // when the parent or its id is missing, so the row is still kept.
        fun Map<String, Any?>.ref(name: String) = IdRef(this[name].obj()?.get("id").str() ?: "")
        // The top-level version sits beside the 18 per-table versions, and each is read the same
        // way through v.
        return LookupsData(
            version = v("version"),
            adCategoriesVersion = v("adCategoriesVersion"), bodyStatusesVersion = v("bodyStatusesVersion"),
            brandsVersion = v("brandsVersion"), buildYearsVersion = v("buildYearsVersion"),
            chassisTypesVersion = v("chassisTypesVersion"), checkDueOptionsVersion = v("checkDueOptionsVersion"),
            colorsVersion = v("colorsVersion"), countriesVersion = v("countriesVersion"),
            deliveryTimeOptionsVersion = v("deliveryTimeOptionsVersion"), carFuelTypesVersion = v("carFuelTypesVersion"),
            motorcycleFuelTypesVersion = v("motorcycleFuelTypesVersion"), truckFuelTypesVersion = v("truckFuelTypesVersion"),
            installmentMonthOptionsVersion = v("installmentMonthOptionsVersion"), modelsVersion = v("modelsVersion"),
            plateTypesVersion = v("plateTypesVersion"), trimsVersion = v("trimsVersion"),
            provincesVersion = v("provincesVersion"), citiesVersion = v("citiesVersion"),
            provinces = list("provinces") { ProvinceDto(it["id"].int() ?: 0, it.s("name"), it.s("slug")) },
            cities = list("cities") {
                // Cities and provinces carry Int ids, 0 when unreadable, unlike the String ids of
                // the other tables. is_capital defaults to false, lat and lon stay nullable
                // strings, and the parent province is read as an Int ProvinceRef rather than an
                // IdRef.
                CityDto(it["id"].int() ?: 0, it.s("name"), it.s("slug"), it["is_capital"].bool() ?: false,
                    it["lat"].str(), it["lon"].str(), ProvinceRef(it["province"].obj()?.get("id").int() ?: 0))
            },
            adCategories = list("adCategories") { AdCategoryDto(it.s("id"), it.s("name"), it.s("slug")) },
            bodyStatuses = list("bodyStatuses") { BodyStatusDto(it.s("id"), it.s("name"), it.order()) },
            brands = list("brands") {
                // keywords and icon are passed through as null when absent, while name and text
                // fall back to "". adCategory links the brand to its category row by id.
                BrandDto(it.s("id"), it.s("name"), it["keywords"].str(), it["icon"].str(), it.s("text"), it.order(), it.ref("adCategory"))
            },
            buildYears = list("buildYears") { BuildYearDto(it.s("id"), it.s("shamsi_year_title"), it.s("miladi_year_title"), it.order()) },
            chassisTypes = list("chassisTypes") { ChassisTypeDto(it.s("id"), it.s("name"), it.order()) },
            checkDueOptions = list("checkDueOptions") { CheckDueOptionDto(it.s("id"), it.s("label"), it.order()) },
            colors = list("colors") { ColorDto(it.s("id"), it.s("name"), it.s("text"), it["hex_code"].str(), it.order()) },
            countries = list("countries") {
                // Only icon may be null here; the other text fields default to "" through s.
                CountryDto(it.s("id"), it.s("nameFa"), it.s("nameEn"), it.s("code"), it["icon"].str(), it.order())
            },
            deliveryTimeOptions = list("deliveryTimeOptions") { DeliveryTimeOptionDto(it.s("id"), it.s("label"), it.order()) },
            carFuelTypes = list("carFuelTypes") { CarFuelTypeDto(it.s("id"), it.s("name"), it.order()) },
            motorcycleFuelTypes = list("motorcycleFuelTypes") { MotorcycleFuelTypeDto(it.s("id"), it.s("name"), it.order()) },
            truckFuelTypes = list("truckFuelTypes") { TruckFuelTypeDto(it.s("id"), it.s("name"), it.order()) },
            installmentMonthOptions = list("installmentMonthOptions") {
                // months_count falls back to 0 when int cannot read it, so a malformed row is kept
                // with 0 months rather than dropped.
                InstallmentMonthOptionDto(it.s("id"), it.s("label"), it.order(), it["months_count"].int() ?: 0)
            },
            models = list("models") { ModelDto(it.s("id"), it.s("name"), it.s("text"), it.order(), it.ref("brand")) },
            plateTypes = list("plateTypes") { PlateTypeDto(it.s("id"), it.s("name"), it.order()) },
            trims = list("trims") { TrimDto(it.s("id"), it.s("name"), it.s("text"), it.ref("model")) },
        )
    }
}

/** getLookups' answer: every table's version, and the rows of each table that changed (else null). */
data class LookupsData(
    val version: String,
    val adCategoriesVersion: String, val bodyStatusesVersion: String, val brandsVersion: String,
    val buildYearsVersion: String, val chassisTypesVersion: String, val checkDueOptionsVersion: String,
    val colorsVersion: String, val countriesVersion: String, val deliveryTimeOptionsVersion: String,
    val carFuelTypesVersion: String, val motorcycleFuelTypesVersion: String, val truckFuelTypesVersion: String,
    val installmentMonthOptionsVersion: String, val modelsVersion: String, val plateTypesVersion: String,
    val trimsVersion: String, val provincesVersion: String, val citiesVersion: String,
    val provinces: List<ProvinceDto>?, val cities: List<CityDto>?, val adCategories: List<AdCategoryDto>?,
    val bodyStatuses: List<BodyStatusDto>?, val brands: List<BrandDto>?, val buildYears: List<BuildYearDto>?,
    val chassisTypes: List<ChassisTypeDto>?, val checkDueOptions: List<CheckDueOptionDto>?, val colors: List<ColorDto>?,
    val countries: List<CountryDto>?, val deliveryTimeOptions: List<DeliveryTimeOptionDto>?,
    val carFuelTypes: List<CarFuelTypeDto>?, val motorcycleFuelTypes: List<MotorcycleFuelTypeDto>?,
    val truckFuelTypes: List<TruckFuelTypeDto>?, val installmentMonthOptions: List<InstallmentMonthOptionDto>?,
    val models: List<ModelDto>?, val plateTypes: List<PlateTypeDto>?, val trims: List<TrimDto>?,
) : Query.Data

// The rows of getLookups. Field names are those LookupsMapperKt reads; the comment after a field
// names the GraphQL field it is read from when the two differ.
class IdRef(@JvmField val id: String)
/**
 * A city's link to its province, by the province's Int id; the id is 0 when the response had none.
 */
class ProvinceRef(@JvmField val id: Int)
/**
 * Province row. With CityDto, these are the only rows keyed by Int ids, and CityDto.province
 * refers to this id.
 */
class ProvinceDto(@JvmField val id: Int, @JvmField val name: String, @JvmField val slug: String)
/**
 * City row. latitude and longitude keep the response's strings unparsed, null when absent, and
 * code is false when is_capital is missing.
 */
class CityDto(
    @JvmField val id: Int, @JvmField val name: String, @JvmField val slug: String,
    @JvmField val code: Boolean, // is_capital
    @JvmField val latitude: String?, // lat
    @JvmField val longitude: String?, // lon
    @JvmField val province: ProvinceRef,
)
/**
 * Ad category row; BrandDto.adCategory refers to its id. icon holds "" when slug is missing.
 */
class AdCategoryDto(@JvmField val id: String, @JvmField val name: String, @JvmField val icon: String /* slug */)
/**
 * order stays null when it is missing or not a number; parse never puts 0 in its place.
 */
class BodyStatusDto(@JvmField val id: String, @JvmField val name: String, @JvmField val order: Double?)
/**
 * Brand row. keywords and icon may be null, and the other text fields default to "".
 * ModelDto.brand refers to its id.
 */
class BrandDto(
    @JvmField val id: String, @JvmField val name: String, @JvmField val keywords: String?, @JvmField val icon: String?,
    @JvmField val text: String, @JvmField val order: Double?, @JvmField val adCategory: IdRef,
)
/**
 * Both year titles are non-null, "" when missing, and order is a Double like every other order
 * field.
 */
class BuildYearDto(
    @JvmField val id: String, @JvmField val name: String /* shamsi_year_title */,
    @JvmField val code: String /* miladi_year_title */, @JvmField val order: Double?,
)
/**
 * Chassis types, body statuses, fuel types, plate types and the option tables share one shape: an
 * id, one text field and a nullable order.
 */
class ChassisTypeDto(@JvmField val id: String, @JvmField val name: String, @JvmField val order: Double?)
/**
 * name is filled from label. Like every String field filled through s, it is "" rather than null
 * when missing.
 */
class CheckDueOptionDto(@JvmField val id: String, @JvmField val name: String /* label */, @JvmField val order: Double?)
/**
 * shade is the only nullable text here; name and hex fall back to "".
 */
class ColorDto(
    @JvmField val id: String, @JvmField val name: String, @JvmField val hex: String /* text */,
    @JvmField val shade: String? /* hex_code */, @JvmField val order: Double?,
)
/**
 * Only description may be null. An order of 2 in the response arrives here as 2.0.
 */
class CountryDto(
    @JvmField val id: String, @JvmField val name: String /* nameFa */, @JvmField val code: String /* nameEn */,
    @JvmField val currency: String /* code */, @JvmField val description: String? /* icon */, @JvmField val order: Double?,
)
class DeliveryTimeOptionDto(@JvmField val id: String, @JvmField val name: String /* label */, @JvmField val order: Double?)
/**
 * Fuel types come as three separate tables with identical rows, and each has its own version in
 * SyncVersions and LookupsData.
 */
class CarFuelTypeDto(@JvmField val id: String, @JvmField val name: String, @JvmField val order: Double?)
class MotorcycleFuelTypeDto(@JvmField val id: String, @JvmField val name: String, @JvmField val order: Double?)
class TruckFuelTypeDto(@JvmField val id: String, @JvmField val name: String, @JvmField val order: Double?)
class PlateTypeDto(@JvmField val id: String, @JvmField val name: String, @JvmField val order: Double?)
/**
 * months is an Int, 0 when months_count is missing, while order is a Double.
 */
class InstallmentMonthOptionDto(
    @JvmField val id: String, @JvmField val label: String, @JvmField val order: Double?, @JvmField val months: Int /* months_count */,
)
/**
 * Model row: a child of a brand through brand, and the parent of trims through TrimDto.model.
 */
class ModelDto(
    @JvmField val id: String, @JvmField val name: String, @JvmField val slug: String /* text */,
    @JvmField val order: Double?, @JvmField val brand: IdRef,
)
/**
 * Trim row. Its only link upward is model, so reaching its brand takes the ModelDto with that id.
 */
class TrimDto(@JvmField val id: String, @JvmField val name: String, @JvmField val code: String /* text */, @JvmField val model: IdRef)
