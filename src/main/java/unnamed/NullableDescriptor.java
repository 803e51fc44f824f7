/*
 * Describes the nullable form of a wrapped TypeDescriptor. Nearly every query is forwarded to the
 * wrapped descriptor. The exceptions are the serial name, which gains a trailing '?', the
 * serial-name set, which is computed once at construction, and isNullable, which is always true.
 * equals and hashCode depend only on the wrapped descriptor.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class NullableDescriptor implements TypeDescriptor, DescriptorMarker {
    public final TypeDescriptor delegate;
    public final Set elementNames;
    public final String serialName;

    public NullableDescriptor(TypeDescriptor original) {
        this.delegate = original;
        // Computed once here; for example, a delegate serial name of "Car" becomes "Car?".
        this.serialName = original.getSerialName() + '?';
        // Taken from the original descriptor once and returned unchanged by getSerialNames.
        this.elementNames = DescriptorNames.serialNamesOf(original);
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.delegate.getElementAnnotations(i);
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override
    public final int getElementIndex(String name) {
        return this.delegate.getElementIndex(name);
    }

    @Override
    public final String getElementName(int i) {
        return this.delegate.getElementName(i);
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public final BaseItemCallback getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final Set getSerialNames() {
        return this.elementNames;
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.delegate.isElementOptional(i);
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final boolean isNullable() {
        // The one answer that does not come from the delegate.
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two wrappers are equal when their delegates are equal. A bare delegate is never equal to
        // its wrapper.
        return (obj instanceof NullableDescriptor) && Checks.areEqual(this.delegate, ((NullableDescriptor) obj).delegate);
    }

    public final int hashCode() {
        // Consistent with equals, because equal wrappers have equal delegates. For example, a
        // delegate hash of 2 gives 62.
        return this.delegate.hashCode() * 31;
    }

    public final String toString() {
        // Uses the delegate's toString, not serialName, and then appends '?'.
        return this.delegate + "?";
    }
}
