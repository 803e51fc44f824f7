/*
 * Implements java.lang.reflect.ParameterizedType for types built at runtime, such as Foo<Bar>. The
 * constructor checks the owner against the raw class and checks each type argument, then keeps a
 * private copy of the arguments. getActualTypeArguments hands out a fresh copy each time, so
 * callers cannot change the stored array. Equality is delegated to ItemTouchCallback.typeEquals
 * and holds against any ParameterizedType.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Type type2, Type... typeArr) {
        // An owner is required exactly when the raw class is nested. A top-level class given an
        // owner, or a nested class such as Map.Entry given none, is refused.
        if ((type2 instanceof Class) && (type == null) != (((Class) type2).getEnclosingClass() == null)) {
            IllegalArgumentChecks.fail();
            throw null;
        }
        for (Type type3 : typeArr) {
            // A null type argument fails at once with the message "typeArgument == null", and each
            // one is then passed to checkNotPrimitive.
            Objects.requireNonNull(type3, "typeArgument == null");
            ItemTouchCallback.checkNotPrimitive(type3);
        }
        this.ownerType = type;
        this.rawType = type2;
        // Cloned so that later writes to the caller's varargs array do not change this type.
        this.typeArguments = (Type[]) typeArr.clone();
    }

    public boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && ItemTouchCallback.typeEquals(this, (ParameterizedType) obj);
    }

    @Override // java.lang.reflect.ParameterizedType
    public Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public Type getRawType() {
        return this.rawType;
    }

    public int hashCode() {
        // XORs the arguments' array hash with the raw type's hash and the owner's hash, a null
        // owner counting as 0.
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return (type != null ? type.hashCode() : 0) ^ hashCode;
    }

    public String toString() {
        Type[] typeArr = this.typeArguments;
        // With no arguments the result is just the raw type's name, with no angle brackets;
        // otherwise it looks like Foo<Bar, Baz>.
        if (typeArr.length == 0) {
            return ItemTouchCallback.typeToString(this.rawType);
        }
        // Capacity allows about 30 characters for the raw type and for each argument.
        StringBuilder sb = new StringBuilder((typeArr.length + 1) * 30);
        sb.append(ItemTouchCallback.typeToString(this.rawType));
        sb.append("<");
        sb.append(ItemTouchCallback.typeToString(this.typeArguments[0]));
        for (int i = 1; i < this.typeArguments.length; i++) {
            sb.append(", ");
            sb.append(ItemTouchCallback.typeToString(this.typeArguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
