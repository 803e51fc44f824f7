/*
 * Describes a serializable record: its serial name, kind, element names, per-element descriptors,
 * annotations, optional flags and type parameters, all copied out of a DescriptorBuilder at
 * construction. Lookups by index read these parallel arrays directly. Lookups by name go through a
 * map from each element name to the index it was paired with. Equality compares name, type
 * parameters, element count, and each element's serial name and kind. The hash comes from
 * hashCodeLazy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RecordSerialDescriptor implements ElementDescriptor, NameCache {
    public final int elementCount;
    public final String[] elementNames;
    public final boolean[] elementOptional;
    public final Map indexByName;
    public final DescriptorKind kind;
    public final String name;
    public final ElementDescriptor[] typeParameters;
    public final HashSet names;
    public final Lazy2 hashCodeLazy;
    public final ElementDescriptor[] elementDescriptors;

    public RecordSerialDescriptor(String str, DescriptorKind descriptorKind, int i, List list, DescriptorBuilder builder) {
        this.name = str;
        this.kind = descriptorKind;
        // elementCount comes from this argument, not from the builder's lists. equals loops up to
        // it, and index lookups assume the arrays are at least that long.
        this.elementCount = i;
        ArrayList arrayList = builder.elementNames;
        HashSet hashSet = new HashSet(MapHelpers.capacityFor(Servers.collectionSizeOrDefault(arrayList, 12)));
        IterableHelpers.toCollection(arrayList, hashSet);
        this.names = hashSet;
        String[] strArr = (String[]) arrayList.toArray(new String[0]);
        this.elementNames = strArr;
        this.elementDescriptors = DescriptorArrays.toDescriptorArray(builder.elementDescriptors);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        this.elementOptional = IterableHelpers.toBooleanArray(builder.elementOptionality);
        LazyIterable indexedNames = new LazyIterable(2, new ArraySupplier(6, strArr));
        ArrayList arrayList2 = new ArrayList(Servers.collectionSizeOrDefault(indexedNames, 10));
        Iterator it = indexedNames.iterator();
        while (true) {
            SkipOrIndexIterator skipOrIndexIterator = (SkipOrIndexIterator) it;
            // The loop tests the wrapped source iterator directly and stops once it is exhausted,
            // collecting one name and index pair per element name.
            if (!skipOrIndexIterator.source.hasNext()) {
                break;
            }
            IndexedItem indexedItem = (IndexedItem) skipOrIndexIterator.next();
            arrayList2.add(new KeyValuePair(indexedItem.value, indexedItem.index));
        }
        this.indexByName = MapHelpers.toMap(arrayList2);
        this.typeParameters = DescriptorArrays.toDescriptorArray(list);
        this.hashCodeLazy = new Lazy2(new DeferredComputation(25, this));
    }

    @Override // unnamed.ElementDescriptor
    public final String getSerialName() {
        return this.name;
    }

    @Override // unnamed.NameCache
    public final Set getSerialNames() {
        return this.names;
    }

    @Override // unnamed.ElementDescriptor
    public final int getElementIndex(String str) {
        Integer num = (Integer) this.indexByName.get(str);
        if (num != null) {
            return num.intValue();
        }
        // -3 marks an unknown element name
        return -3;
    }

    @Override // unnamed.ElementDescriptor
    public final DescriptorKind getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordSerialDescriptor)) {
            return false;
        }
        ElementDescriptor other = (ElementDescriptor) obj;
        // Arrays.equals compares the type parameter arrays pair by pair with equals, so the order
        // and length of the arrays must match.
        if (!this.name.equals(other.getSerialName()) || !Arrays.equals(this.typeParameters, ((RecordSerialDescriptor) obj).typeParameters)) {
            return false;
        }
        int i = this.elementCount;
        if (i != other.getElementsCount()) {
            return false;
        }
        // Element names, annotations and optional flags are not compared, so two descriptors that
        // differ only in those count as equal.
        for (int i2 = 0; i2 < i; i2++) {
            ElementDescriptor[] descriptors = this.elementDescriptors;
            if (!NullSafe.areEqual(descriptors[i2].getSerialName(), other.getElementDescriptor(i2).getSerialName()) || !NullSafe.areEqual(descriptors[i2].getKind(), other.getElementDescriptor(i2).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.ElementDescriptor
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override // unnamed.ElementDescriptor
    public final String getElementName(int i) {
        return this.elementNames[i];
    }

    @Override // unnamed.ElementDescriptor
    public final List getAnnotations() {
        // Class-level annotations are always the empty list, whatever the builder held.
        return EmptyListHolder.INSTANCE;
    }

    @Override // unnamed.ElementDescriptor
    public final List getElementAnnotations(int i) {
        // Indexes are not range-checked here, so an index at or past the array length throws
        // ArrayIndexOutOfBoundsException, as in the other per-element getters.
        return this.elementAnnotations[i];
    }

    @Override
    public final int hashCode() {
        // Delegates to hashCodeLazy, which is created once in the constructor with this
        // descriptor.
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    @Override // unnamed.ElementDescriptor
    public final ElementDescriptor getElementDescriptor(int i) {
        return this.elementDescriptors[i];
    }

    @Override // unnamed.ElementDescriptor
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    public final List[] elementAnnotations;

    @Override
    public final String toString() {
        return DescriptorFormat.describe(this);
    }
}
