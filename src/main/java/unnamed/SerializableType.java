/*
 * Navigation argument type that stores values of one Serializable class in a Bundle under a key
 * and compares types by that class. The one-argument constructor also rejects enum classes and
 * passes true to the base, while the two-argument form accepts enums and passes false. Both rely
 * on ErrorUtils.throwInvalidClass to reject a class; the throw null after it runs only if that
 * call returns. Parsing from text is unsupported, so this type cannot take default values given as
 * strings.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableType extends NavTypeBase {
   public final Class valueClass;

   public SerializableType(Class valueClass) {
      super(true);
      if (Serializable.class.isAssignableFrom(valueClass)) {
         if (!valueClass.isEnum()) {
            this.valueClass = valueClass;
         } else {
            ErrorUtils.throwInvalidClass(valueClass, " is an Enum. You should use EnumType instead.");
            throw null;
         }
      } else {
         ErrorUtils.throwInvalidClass(valueClass, " does not implement Serializable.");
         throw null;
      }
   }

   @Override
   public final Object get(String key, Bundle bundle) {
      bundle.getClass();
      // A missing key gives null. A stored value that is not Serializable throws
      // ClassCastException.
      return (Serializable)bundle.get(key);
   }

   @Override
   public String getName() {
      return this.valueClass.getName();
   }

   @Override
   public final void put(Bundle bundle, String key, Object value) {
      Serializable serializable = (Serializable)value;
      // A null key or value throws NullPointerException here, before anything is written.
      key.getClass();
      serializable.getClass();
      // A value of the wrong class fails here with ClassCastException, and the bundle is left
      // unchanged.
      this.valueClass.cast(serializable);
      bundle.putSerializable(key, serializable);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         result = false;
         if (!(other instanceof SerializableType)) {
            return result;
         }

         result = false;
         // Equality, like hashCode, depends only on valueClass, so the base flag is ignored and a
         // subclass with the same class compares equal.
         if (!Intrinsics.areEqual(this.valueClass, ((SerializableType)other).valueClass)) {
            return result;
         }

         result = true;
      }

      return result;
   }

   @Override
   public Serializable parseValue(String value) {
      // A null string throws NullPointerException, and any other string throws
      // UnsupportedOperationException.
      value.getClass();
      throw new UnsupportedOperationException("Serializables don't support default values.");
   }

   @Override
   public final int hashCode() {
      return this.valueClass.hashCode();
   }

   /**
    * This constructor skips the enum check.
    */
   public SerializableType(int variant, Class valueClass) {
      super(false);
      if (!Serializable.class.isAssignableFrom(valueClass)) {
         ErrorUtils.throwInvalidClass(valueClass, " does not implement Serializable.");
         throw null;
      }
      this.valueClass = valueClass;
   }
}
