/*
 * Holds one immutable vehicle record of 37 public final fields, set once by the constructor and
 * read directly: identity (id, title, slug), descriptive text, metadata, seven ArrayList
 * collections, brand, model and trim references, link paths, three related lists and an untyped
 * timestamp. equals, hashCode and toString each cover every field in declaration order, so value
 * equality depends on all of them. Some fields are dereferenced without null checks and others are
 * null-tolerant. Adding, removing or reordering a field means updating the constructor and all
 * three methods together, or equal objects may hash differently.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class VehicleOverview {
   /**
    * Primitive, so equals compares it with != and hashCode uses it unchanged as the starting value
    * of the hash.
    */
   public final int id;
   /**
    * title, slug, targetType and the seven ArrayList fields have equals or hashCode called on them
    * with no null check, so a null here makes equals or hashCode throw NullPointerException.
    */
   public final String title;
   public final String slug;
   public final boolean published;
   public final String bodyType;
   public final String originLabel;
   public final String engineCode;
   public final String classCodes;
   /**
    * Nullable wrapper: equals compares it through Intrinsics.areEqual and hashCode counts null as
    * 0, like the other Integer and nullable String fields.
    */
   public final Integer seats;
   public final String intro;
   public final String metaTitle;
   public final String metaDescription;
   /**
    * Stored by reference, not copied, so changing the list after construction changes this
    * object's equals and hashCode results, which breaks it as a key in a hash-based collection.
    */
   public final ArrayList images;
   public final ArrayList keySpecs;
   public final ArrayList specGroups;
   public final ArrayList equipmentGroups;
   public final ArrayList pros;
   public final ArrayList cons;
   public final ArrayList faq;
   public final String manufacturerName;
   public final String adCategorySlug;
   public final Integer brandId;
   public final String brandName;
   public final String brandSlug;
   public final Integer modelId;
   public final String modelName;
   public final String modelSlug;
   public final Integer trimId;
   public final String trimName;
   public final String targetType;
   public final String adsHref;
   public final String sellHref;
   public final String canonicalPath;
   /**
    * Unlike the ArrayList fields, these three List fields are null-tolerant: equals uses
    * Intrinsics.areEqual and hashCode maps null to 0.
    */
   public final List siblingVariants;
   public final List similarVehicles;
   public final List relatedNews;
   /**
    * Typed as Object, so equality and hashing depend entirely on the runtime class's own equals
    * and hashCode.
    */
   public final Object updatedAt;

   /**
    * Plain field assignment with no validation or defensive copies, so any null checks on the
    * non-null fields above must happen in the caller.
    */
   public VehicleOverview(int id, String title, String slug, boolean published, String bodyType, String originLabel, String engineCode, String classCodes, Integer seats, String intro, String metaTitle, String metaDescription, ArrayList images, ArrayList keySpecs, ArrayList specGroups, ArrayList equipmentGroups, ArrayList pros, ArrayList cons, ArrayList faq, String manufacturerName, String adCategorySlug, Integer brandId, String brandName, String brandSlug, Integer modelId, String modelName, String modelSlug, Integer trimId, String trimName, String targetType, String adsHref, String sellHref, String canonicalPath, List siblingVariants, List similarVehicles, List relatedNews, Object updatedAt) {
      this.id = id;
      this.title = title;
      this.slug = slug;
      this.published = published;
      this.bodyType = bodyType;
      this.originLabel = originLabel;
      this.engineCode = engineCode;
      this.classCodes = classCodes;
      this.seats = seats;
      this.intro = intro;
      this.metaTitle = metaTitle;
      this.metaDescription = metaDescription;
      this.images = images;
      this.keySpecs = keySpecs;
      this.specGroups = specGroups;
      this.equipmentGroups = equipmentGroups;
      this.pros = pros;
      this.cons = cons;
      this.faq = faq;
      this.manufacturerName = manufacturerName;
      this.adCategorySlug = adCategorySlug;
      this.brandId = brandId;
      this.brandName = brandName;
      this.brandSlug = brandSlug;
      this.modelId = modelId;
      this.modelName = modelName;
      this.modelSlug = modelSlug;
      this.trimId = trimId;
      this.trimName = trimName;
      this.targetType = targetType;
      this.adsHref = adsHref;
      this.sellHref = sellHref;
      this.canonicalPath = canonicalPath;
      this.siblingVariants = siblingVariants;
      this.similarVehicles = similarVehicles;
      this.relatedNews = relatedNews;
      this.updatedAt = updatedAt;
   }

   @Override
   public boolean equals(Object other) {
      // The identity shortcut returns true at once for the same instance without comparing any
      // fields.
      if (this != other) {
         if (other instanceof VehicleOverview) {
            VehicleOverview that = (VehicleOverview)other;
            // The chain short-circuits at the first mismatch, starting with the cheap int id.
            // Intrinsics.areEqual is null-safe (two nulls are equal), while the direct .equals
            // calls need a non-null receiver. List equality is element-wise and order-sensitive,
            // so the same images in a different order are not equal.
            if (this.id != that.id || !this.title.equals(that.title) || !this.slug.equals(that.slug) || this.published != that.published || !Intrinsics.areEqual(this.bodyType, that.bodyType) || !Intrinsics.areEqual(this.originLabel, that.originLabel) || !Intrinsics.areEqual(this.engineCode, that.engineCode) || !Intrinsics.areEqual(this.classCodes, that.classCodes) || !Intrinsics.areEqual(this.seats, that.seats) || !Intrinsics.areEqual(this.intro, that.intro) || !Intrinsics.areEqual(this.metaTitle, that.metaTitle) || !Intrinsics.areEqual(this.metaDescription, that.metaDescription) || !this.images.equals(that.images) || !this.keySpecs.equals(that.keySpecs) || !this.specGroups.equals(that.specGroups) || !this.equipmentGroups.equals(that.equipmentGroups) || !this.pros.equals(that.pros) || !this.cons.equals(that.cons) || !this.faq.equals(that.faq) || !Intrinsics.areEqual(this.manufacturerName, that.manufacturerName) || !Intrinsics.areEqual(this.adCategorySlug, that.adCategorySlug) || !Intrinsics.areEqual(this.brandId, that.brandId) || !Intrinsics.areEqual(this.brandName, that.brandName) || !Intrinsics.areEqual(this.brandSlug, that.brandSlug) || !Intrinsics.areEqual(this.modelId, that.modelId) || !Intrinsics.areEqual(this.modelName, that.modelName) || !Intrinsics.areEqual(this.modelSlug, that.modelSlug) || !Intrinsics.areEqual(this.trimId, that.trimId) || !Intrinsics.areEqual(this.trimName, that.trimName) || !this.targetType.equals(that.targetType) || !Intrinsics.areEqual(this.adsHref, that.adsHref) || !Intrinsics.areEqual(this.sellHref, that.sellHref) || !Intrinsics.areEqual(this.canonicalPath, that.canonicalPath) || !Intrinsics.areEqual(this.siblingVariants, that.siblingVariants) || !Intrinsics.areEqual(this.similarVehicles, that.similarVehicles) || !Intrinsics.areEqual(this.relatedNews, that.relatedNews) || !Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
               return false;
            }
         } else {
            // Any non-VehicleOverview argument, including null, is never equal.
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier polynomial over all fields in declaration order; int arithmetic
      // wraps on overflow, which is harmless for a hash.
      int result = this.id;
      // Example: id 2, title "a" (hash 97), slug "b" (hash 98) and published true
      // (Boolean.hashCode gives 1231; false would give 1237) give ((2*31+97)*31+98)*31+1231 =
      // 157068, then times 31 = 4869108 before bodyType is added.
      result = (((result * 31 + this.title.hashCode()) * 31 + this.slug.hashCode()) * 31 + Boolean.hashCode(this.published)) * 31;
      // Stays 0 unless updatedAt is non-null, and is added only after the final multiply, so the
      // last field is not multiplied by 31.
      int lastHash = 0;
      // Reused for every nullable field; each block assigns it before it is read, so no stale
      // value carries over.
      int fieldHash;
      String text = this.bodyType;
      // A null field contributes 0, matching Intrinsics.areEqual treating two nulls as equal, so
      // equal objects keep equal hashes.
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.originLabel;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.engineCode;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.classCodes;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      Integer number = this.seats;
      if (number == null) {
         fieldHash = 0;
      } else {
         fieldHash = number.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.intro;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.metaTitle;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.metaDescription;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      // The seven ArrayList hashes are folded in without null checks, consistent with equals
      // calling .equals on them directly.
      result = ((((((((result + fieldHash) * 31 + this.images.hashCode()) * 31 + this.keySpecs.hashCode()) * 31 + this.specGroups.hashCode()) * 31 + this.equipmentGroups.hashCode()) * 31 + this.pros.hashCode()) * 31 + this.cons.hashCode()) * 31 + this.faq.hashCode()) * 31;
      text = this.manufacturerName;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.adCategorySlug;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      number = this.brandId;
      if (number == null) {
         fieldHash = 0;
      } else {
         fieldHash = number.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.brandName;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.brandSlug;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      number = this.modelId;
      if (number == null) {
         fieldHash = 0;
      } else {
         fieldHash = number.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.modelName;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.modelSlug;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      number = this.trimId;
      if (number == null) {
         fieldHash = 0;
      } else {
         fieldHash = number.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.trimName;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      // targetType is hashed directly because equals also treats it as non-null.
      result = ((result + fieldHash) * 31 + this.targetType.hashCode()) * 31;
      text = this.adsHref;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.sellHref;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.canonicalPath;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      // The nullable List fields follow the same null-to-0 pattern as the Strings; List.hashCode
      // depends on element order, matching the order-sensitive List.equals.
      List list = this.siblingVariants;
      if (list == null) {
         fieldHash = 0;
      } else {
         fieldHash = list.hashCode();
      }

      result = (result + fieldHash) * 31;
      list = this.similarVehicles;
      if (list == null) {
         fieldHash = 0;
      } else {
         fieldHash = list.hashCode();
      }

      result = (result + fieldHash) * 31;
      list = this.relatedNews;
      if (list == null) {
         fieldHash = 0;
      } else {
         fieldHash = list.hashCode();
      }

      result = (result + fieldHash) * 31;
      // updatedAt goes into lastHash instead of fieldHash so that the return statement can add it
      // without the trailing multiply by 31.
      Object value = this.updatedAt;
      if (value != null) {
         lastHash = value.hashCode();
      }

      // If updatedAt is null, the result is the accumulated value from the other 36 fields.
      return result + lastHash;
   }

   @Override
   public String toString() {
      // The output starts with the label "GetVehicleOverview(" and labels published as
      // "isPublished=", so searches over logged text must use those labels, not the class and
      // field names.
      StringBuilder builder = new StringBuilder("GetVehicleOverview(id=").append(this.id).append(", title=").append(this.title).append(", slug=");
      builder.append(this.slug);
      builder.append(", isPublished=");
      builder.append(this.published);
      builder.append(", bodyType=");
      builder.append(this.bodyType).append(", originLabel=").append(this.originLabel).append(", engineCode=");
      builder.append(this.engineCode).append(", classCodes=").append(this.classCodes).append(", seats=");
      // StringBuilder.append(Object) writes "null" for null values, so nullable fields never throw
      // here, unlike in equals and hashCode.
      builder.append(this.seats);
      builder.append(", intro=");
      builder.append(this.intro);
      builder.append(", metaTitle=");
      builder.append(this.metaTitle).append(", metaDescription=").append(this.metaDescription).append(", images=");
      // Each list is rendered through its own toString, so the output grows with the size of the
      // lists and their elements.
      builder.append(this.images);
      builder.append(", keySpecs=");
      builder.append(this.keySpecs);
      builder.append(", specGroups=");
      builder.append(this.specGroups);
      builder.append(", equipmentGroups=");
      builder.append(this.equipmentGroups);
      builder.append(", pros=");
      builder.append(this.pros);
      builder.append(", cons=");
      builder.append(this.cons);
      builder.append(", faq=");
      builder.append(this.faq);
      builder.append(", manufacturerName=");
      builder.append(this.manufacturerName);
      builder.append(", adCategorySlug=");
      builder.append(this.adCategorySlug);
      builder.append(", brandId=");
      builder.append(this.brandId);
      builder.append(", brandName=");
      builder.append(this.brandName).append(", brandSlug=").append(this.brandSlug).append(", modelId=");
      builder.append(this.modelId);
      builder.append(", modelName=");
      builder.append(this.modelName);
      builder.append(", modelSlug=");
      builder.append(this.modelSlug);
      builder.append(", trimId=");
      builder.append(this.trimId);
      builder.append(", trimName=");
      builder.append(this.trimName).append(", targetType=").append(this.targetType).append(", adsHref=");
      builder.append(this.adsHref).append(", sellHref=").append(this.sellHref).append(", canonicalPath=");
      builder.append(this.canonicalPath);
      builder.append(", siblingVariants=");
      builder.append(this.siblingVariants);
      builder.append(", similarVehicles=");
      builder.append(this.similarVehicles);
      builder.append(", relatedNews=");
      builder.append(this.relatedNews);
      builder.append(", updatedAt=");
      // updatedAt is rendered through its runtime toString, so its format depends on the class of
      // the stored object.
      builder.append(this.updatedAt);
      builder.append(")");
      return builder.toString();
   }
}
