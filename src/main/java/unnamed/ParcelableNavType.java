/*
 * Navigation argument type for a class that is Parcelable or Serializable, stored in a Bundle
 * under a key. The constructor rejects any other class. put chooses putParcelable or
 * putSerializable from the value's runtime type, get reads the entry back by key, and parsing a
 * value from a string always throws. getName, equals and hashCode all come from the wrapped class.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableNavType extends NavTypeBase {

    public final Class valueClass;

    public ParcelableNavType(Class valueClass) {
        super(true);
        // A class implementing neither interface is rejected at construction, so put can rely on
        // one of its two branches applying.
        if (!Parcelable.class.isAssignableFrom(valueClass) && !Serializable.class.isAssignableFrom(valueClass)) {
            ErrorHelper.throwIllegalArgument(valueClass, " does not implement Parcelable or Serializable.");
            throw null;
        }
        this.valueClass = valueClass;
    }

    @Override
    public final Object get(String key, Bundle bundle) {
        bundle.getClass();
        return bundle.get(key);
    }

    @Override
    public final String getName() {
        return this.valueClass.getName();
    }

    @Override
    public final Object parseValue(String str) {
        str.getClass();
        // String default values can't be parsed for this type, so every call throws
        // UnsupportedOperationException, even for a non-null string.
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        key.getClass();
        // The result is discarded. cast is used only to throw ClassCastException when a non-null
        // value isn't an instance of valueClass; null passes.
        this.valueClass.cast(value);
        // null is stored through putParcelable. A value implementing both interfaces is stored as
        // Parcelable, because that check comes first.
        if (value == null || (value instanceof Parcelable)) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !ParcelableNavType.class.equals(obj.getClass())) {
            return false;
        }
        // Two instances are equal exactly when they wrap the same class, which matches hashCode.
        return EqualityUtils.areEqual(this.valueClass, ((ParcelableNavType) obj).valueClass);
    }

    @Override
    public final int hashCode() {
        return this.valueClass.hashCode();
    }
}
