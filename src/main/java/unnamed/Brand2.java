/*
 * Immutable value holder for a brand with seven fields, giving field-by-field equality, a matching
 * hash and a readable string form. id, name, text and adCategory are compared with their own
 * equals and so must not be null, while keywords, icon and order may be null.
 */
package unnamed;

public final class Brand2 {
   public final String id;
   public final String name;
   public final String keywords;
   public final String icon;
   public final String text;
   public final Double order;
   public final AdCategory2 adCategory;

   public Brand2(String id, String name, String keywords, String icon, String text, Double order, AdCategory2 adCategory) {
      this.id = id;
      this.name = name;
      this.keywords = keywords;
      this.icon = icon;
      this.text = text;
      this.order = order;
      this.adCategory = adCategory;
   }

   /**
    * Checks fields in declaration order and returns false at the first mismatch; keywords, icon
    * and order go through EqualityUtils.areEqual, so two nulls count as equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Brand2)) {
         return false;
      } else {
         Brand2 brand = (Brand2)other;
         if (!this.id.equals(brand.id)) {
            return false;
         } else if (!this.name.equals(brand.name)) {
            return false;
         } else if (!EqualityUtils.areEqual(this.keywords, brand.keywords)) {
            return false;
         } else if (!EqualityUtils.areEqual(this.icon, brand.icon)) {
            return false;
         } else if (!this.text.equals(brand.text)) {
            return false;
         } else if (!EqualityUtils.areEqual(this.order, brand.order)) {
            return false;
         } else {
            return this.adCategory.equals(brand.adCategory);
         }
      }
   }

   /**
    * Folds each field into a running value multiplied by 31, where a null keywords, icon or order
    * adds 0; adCategory contributes through its value field rather than the object itself.
    */
   @Override
   public final int hashCode() {
      int result = FieldWriter.combine(this.id.hashCode() * 31, this.name, 31);
      result = (result + (this.keywords == null ? 0 : this.keywords.hashCode())) * 31;
      result = FieldWriter.combine((result + (this.icon == null ? 0 : this.icon.hashCode())) * 31, this.text, 31);
      result = (result + (this.order != null ? this.order.hashCode() : 0)) * 31;
      return this.adCategory.value.hashCode() + result;
   }

   /**
    * Produces text starting with "Brand(" followed by each field as name=value and ending with
    * ")".
    */
   @Override
   public final String toString() {
      StringBuilder builder = StringBuilders.create("Brand(id=", this.id, ", name=", this.name, ", keywords=");
      StringBuilders.appendPairs(builder, this.keywords, ", icon=", this.icon, ", text=");
      builder.append(this.text);
      builder.append(", order=");
      builder.append(this.order);
      builder.append(", adCategory=");
      builder.append(this.adCategory);
      builder.append(")");
      return builder.toString();
   }
}
