/*
 * Converts lookup DTOs from the server into the local entity classes, one toEntity overload per
 * lookup type. Most overloads parse the string id into an int with Integer.parseInt, which throws
 * NumberFormatException for text that is not a whole number, and turn the optional Double order
 * into an int by dropping its fraction, with 0 when it is missing. City and Province pass their
 * ids through unparsed, while the parent ids in Model, Brand and Trim are parsed like the record's
 * own id.
 */
package ir.fentatra.cartech.data.remote.models.mappers;

import ir.fentatra.cartech.data.local.models.AdCategory;
import ir.fentatra.cartech.data.local.models.BodyStatus;
import ir.fentatra.cartech.data.local.models.Brand;
import ir.fentatra.cartech.data.local.models.BuildYear;
import ir.fentatra.cartech.data.local.models.CarFuelType;
import ir.fentatra.cartech.data.local.models.ChassisType;
import ir.fentatra.cartech.data.local.models.CheckDueOption;
import ir.fentatra.cartech.data.local.models.City;
import ir.fentatra.cartech.data.local.models.Color;
import ir.fentatra.cartech.data.local.models.Country;
import ir.fentatra.cartech.data.local.models.DeliveryTimeOption;
import ir.fentatra.cartech.data.local.models.InstallmentMonthOption;
import ir.fentatra.cartech.data.local.models.Model;
import ir.fentatra.cartech.data.local.models.MotorcycleFuelType;
import ir.fentatra.cartech.data.local.models.PlateType;
import ir.fentatra.cartech.data.local.models.Province;
import ir.fentatra.cartech.data.local.models.Trim;
import ir.fentatra.cartech.data.local.models.TruckFuelType;

import unnamed.AdCategoryDto;
import unnamed.BodyStatusDto;
import unnamed.BrandDto;
import unnamed.BuildYearDto;
import unnamed.CarFuelTypeDto;
import unnamed.ChassisTypeDto;
import unnamed.CheckDueOptionDto;
import unnamed.CityDto;
import unnamed.ColorDto;
import unnamed.CountryDto;
import unnamed.DeliveryTimeOptionDto;
import unnamed.InstallmentMonthOptionDto;
import unnamed.ModelDto;
import unnamed.MotorcycleFuelTypeDto;
import unnamed.PlateTypeDto;
import unnamed.ProvinceDto;
import unnamed.TrimDto;
import unnamed.TruckFuelTypeDto;

public final class LookupsMapperKt {
    /**
     * The name is passed twice: once as String.valueOf text, where a null name becomes "null", and
     * once unchanged. An order of 3.9 becomes 3, and null becomes 0.
     */
    public static final Model toEntity(ModelDto $this$toEntity) {
        int id = Integer.parseInt($this$toEntity.id);
        String nameText = String.valueOf($this$toEntity.name);
        String name = $this$toEntity.name;
        String slug = $this$toEntity.slug;
        int brandId = Integer.parseInt($this$toEntity.brand.id);
        Double orderValue = $this$toEntity.order;
        int order = orderValue != null ? (int) orderValue.doubleValue() : 0;
        return new Model(id, nameText, name, slug, order, brandId);
    }

    /**
     * Nothing is parsed here: the id and province id go through as they are, and latitude and
     * longitude become text through String.valueOf, so a value of 35.7 gives "35.7".
     */
    public static final City toEntity(CityDto $this$toEntity) {
        return new City(
                $this$toEntity.id,
                $this$toEntity.name,
                $this$toEntity.slug,
                $this$toEntity.code,
                String.valueOf($this$toEntity.latitude),
                String.valueOf($this$toEntity.longitude),
                $this$toEntity.province.id
        );
    }

    /**
     * Only the id is converted; name and icon are copied as they are.
     */
    public static final AdCategory toEntity(AdCategoryDto $this$toEntity) {
        int id = Integer.parseInt($this$toEntity.id);
        return new AdCategory(
                id,
                $this$toEntity.name,
                $this$toEntity.icon
        );
    }

    /**
     * Under Java's double-to-int cast, an order beyond the int range becomes Integer.MIN_VALUE or
     * Integer.MAX_VALUE, and NaN becomes 0.
     */
    public static final BodyStatus toEntity(BodyStatusDto $this$toEntity) {
        int id = Integer.parseInt($this$toEntity.id);
        return new BodyStatus(
                id,
                $this$toEntity.name,
                $this$toEntity.order != null ? (int) $this$toEntity.order.doubleValue() : 0
        );
    }

    /**
     * Besides its own id, the parent ad category id must also be numeric text, or parseInt throws.
     */
    public static final Brand toEntity(BrandDto $this$toEntity) {
        int id = Integer.parseInt($this$toEntity.id);
        return new Brand(
                id,
                $this$toEntity.name,
                $this$toEntity.keywords,
                $this$toEntity.icon,
                $this$toEntity.text,
                $this$toEntity.order != null ? (int) $this$toEntity.order.doubleValue() : 0,
                Integer.parseInt($this$toEntity.adCategory.id)
        );
    }

    /**
     * Keeps the year's code alongside its name; the order is truncated the same way, e.g. 2.0
     * gives 2.
     */
    public static final BuildYear toEntity(BuildYearDto $this$toEntity) {
        int id = Integer.parseInt($this$toEntity.id);
        return new BuildYear(
                id,
                $this$toEntity.name,
                $this$toEntity.code,
                $this$toEntity.order != null ? (int) $this$toEntity.order.doubleValue() : 0
        );
    }

    /**
     * Same id, name and order shape as BodyStatus.
     */
    public static final ChassisType toEntity(ChassisTypeDto $this$toEntity) {
        int id = Integer.parseInt($this$toEntity.id);
        return new ChassisType(
                id,
                $this$toEntity.name,
                $this$toEntity.order != null ? (int) $this$toEntity.order.doubleValue() : 0
        );
    }

    /**
     * A missing order is stored as 0, so it cannot be told apart from an explicit order of 0.
     */
    public static final CheckDueOption toEntity(CheckDueOptionDto $this$toEntity) {
        int id = Integer.parseInt($this$toEntity.id);
        return new CheckDueOption(
                id,
                $this$toEntity.name,
                $this$toEntity.order != null ? (int) $this$toEntity.order.doubleValue() : 0
        );
    }

    /**
     * hex is copied as is, while shade becomes text through String.valueOf, which turns a null
     * shade into "null".
     */
    public static final Color toEntity(ColorDto $this$toEntity) {
        int id = Integer.parseInt($this$toEntity.id);
        return new Color(
                id,
                $this$toEntity.name,
                $this$toEntity.hex,
                String.valueOf($this$toEntity.shade),
                $this$toEntity.order != null ? (int) $this$toEntity.order.doubleValue() : 0
        );
    }

    /**
     * A missing description is stored as the empty string, while name, code and currency are
     * copied unchanged.
     */
    public static final Country toEntity(CountryDto $this$toEntity) {
        String description;
        int id = Integer.parseInt($this$toEntity.id);
        description = $this$toEntity.description;

        return new Country(
                id,
                $this$toEntity.name,
                $this$toEntity.code,
                $this$toEntity.currency,
                description == null ? "" : description,
                $this$toEntity.order != null ? (int) $this$toEntity.order.doubleValue() : 0
        );
    }

    /**
     * Id parsed, name copied, order truncated with 0 for null.
     */
    public static final DeliveryTimeOption toEntity(DeliveryTimeOptionDto $this$toEntity) {
        int id = Integer.parseInt($this$toEntity.id);
        return new DeliveryTimeOption(
                id,
                $this$toEntity.name,
                $this$toEntity.order != null ? (int) $this$toEntity.order.doubleValue() : 0
        );
    }

    /**
     * Car, motorcycle and truck fuel types are mapped the same way, each into its own entity
     * class.
     */
    public static final CarFuelType toEntity(CarFuelTypeDto $this$toEntity) {
        int id = Integer.parseInt($this$toEntity.id);
        return new CarFuelType(
                id,
                $this$toEntity.name,
                $this$toEntity.order != null ? (int) $this$toEntity.order.doubleValue() : 0
        );
    }

    public static final MotorcycleFuelType toEntity(MotorcycleFuelTypeDto $this$toEntity) {
        int id = Integer.parseInt($this$toEntity.id);
        return new MotorcycleFuelType(
                id,
                $this$toEntity.name,
                $this$toEntity.order != null ? (int) $this$toEntity.order.doubleValue() : 0
        );
    }

    public static final TruckFuelType toEntity(TruckFuelTypeDto $this$toEntity) {
        int id = Integer.parseInt($this$toEntity.id);
        return new TruckFuelType(
                id,
                $this$toEntity.name,
                $this$toEntity.order != null ? (int) $this$toEntity.order.doubleValue() : 0
        );
    }

    /**
     * Same shape as the fuel types.
     */
    public static final PlateType toEntity(PlateTypeDto $this$toEntity) {
        int id = Integer.parseInt($this$toEntity.id);
        return new PlateType(
                id,
                $this$toEntity.name,
                $this$toEntity.order != null ? (int) $this$toEntity.order.doubleValue() : 0
        );
    }

    /**
     * Has no order field; the parent model id is parsed to int like the trim's own id.
     */
    public static final Trim toEntity(TrimDto $this$toEntity) {
        int id = Integer.parseInt($this$toEntity.id);
        return new Trim(
                id,
                $this$toEntity.name,
                $this$toEntity.code,
                Integer.parseInt($this$toEntity.model.id)
        );
    }

    /**
     * months is copied as the int it already is, while order goes through the usual Double
     * truncation; the constructor takes order before months.
     */
    public static final InstallmentMonthOption toEntity(InstallmentMonthOptionDto $this$toEntity) {
        int id = Integer.parseInt($this$toEntity.id);
        String label = $this$toEntity.label;
        int months = $this$toEntity.months;
        return new InstallmentMonthOption(
                id,
                label,
                $this$toEntity.order != null ? (int) $this$toEntity.order.doubleValue() : 0,
                months
        );
    }

    /**
     * Like City, copies the id without parsing.
     */
    public static final Province toEntity(ProvinceDto $this$toEntity) {
        return new Province(
                $this$toEntity.id,
                $this$toEntity.name,
                $this$toEntity.slug
        );
    }
}
