/*
 * Navigation argument type for arrays of one Parcelable class. The constructor resolves the array
 * class from the element class, a and e read and write the array in a Bundle under a key, b
 * reports the array class name, and equality rests on that array class.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableArrayType extends NavTypeBase {
    public final Class arrayType;

    public ParcelableArrayType(Class clazz) {
        super(true);
        // Element classes that aren't Parcelable are rejected before any array lookup.
        if(!Parcelable.class.isAssignableFrom(clazz)) {
            ErrorUtils.l(clazz, " does not implement Parcelable.");
            throw null;
        }
        Class clazz1;
        try {
            // Builds the JVM array descriptor: an element class named a.B yields "[La.B;", which
            // Class.forName resolves to the class of B[].
            clazz1 = Class.forName("[L" + clazz.getName() + ';');
        }
        catch(ClassNotFoundException exception) {
            ErrorUtils.o(exception);
            throw null;
        }
        this.arrayType = clazz1;
    }

    @Override  // unnamed.NavTypeBase
    public final Object a(String key, Bundle bundle) {
        bundle.getClass();
        return (Parcelable[])bundle.get(key);
    }

    @Override  // unnamed.NavTypeBase
    public final String b() {
        return this.arrayType.getName();
    }

    @Override  // unnamed.NavTypeBase
    public final Object d(String key) {
        key.getClass();
        // Arrays have no default value form, so every key fails.
        throw new UnsupportedOperationException("Arrays don\'t support default values.");
    }

    @Override  // unnamed.NavTypeBase
    public final void e(Bundle bundle, String key, Object value) {
        Parcelable[] parcelables = (Parcelable[])value;
        key.getClass();
        // cast throws ClassCastException when value is an array of a different class, before
        // anything is stored.
        this.arrayType.cast(parcelables);
        bundle.putParcelableArray(key, parcelables);
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        // Requires the exact same class, not a subclass, then compares the array classes through
        // l73.c.
        return object != null && ParcelableArrayType.class.equals(object.getClass()) ?
            l73.c(this.arrayType, ((ParcelableArrayType)object).arrayType) : false;
    }

    @Override
    public final int hashCode() {
        return this.arrayType.hashCode();
    }
}
