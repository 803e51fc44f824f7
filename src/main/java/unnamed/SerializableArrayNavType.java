/*
 * Navigation argument type for arrays of a Serializable element class. It derives the array class
 * from the element class and uses it to check values, which are stored in a Bundle under a key
 * with putSerializable and read back by key. Arrays have no default value, and two instances are
 * equal when their array classes match.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class SerializableArrayNavType extends NavTypeBase {
    public final Class arrayClass;

    public SerializableArrayNavType(Class type) {
        super(true);
        // Rejects element classes that do not implement Serializable by reporting through
        // ErrorUtils.fail.
        if (!Serializable.class.isAssignableFrom(type)) {
            ErrorUtils.fail(type, " does not implement Serializable.");
            throw null;
        }
        try {
            // An object array's binary name is "[L", then the element name, then ";":
            // java.lang.String gives [Ljava.lang.String;.
            this.arrayClass = Class.forName("[L" + type.getName() + ";");
        } catch (ClassNotFoundException e) {
            ErrorUtils.rethrow(e);
            throw null;
        }
    }

    @Override
    public final Object getFromBundle(String str, Bundle bundle) {
        bundle.getClass();
        // Bundle.get returns null for a missing key; a stored value that is not a Serializable
        // array makes the cast throw ClassCastException.
        return (Serializable[]) bundle.get(str);
    }

    @Override
    public final String getTypeName() {
        return this.arrayClass.getName();
    }

    @Override
    public final Object getDefaultValue(String str) {
        str.getClass();
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void putInBundle(Bundle bundle, String str, Object obj) {
        Serializable[] serializables = (Serializable[]) obj;
        str.getClass();
        // cast throws ClassCastException when the value is not an array of the element type,
        // before anything is written to the bundle.
        this.arrayClass.cast(serializables);
        bundle.putSerializable(str, serializables);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass never equals this one.
        if (obj == null || !SerializableArrayNavType.class.equals(obj.getClass())) {
            return false;
        }
        SerializableArrayNavType other = (SerializableArrayNavType) obj;
        return l73.c(this.arrayClass, other.arrayClass);
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }
}
