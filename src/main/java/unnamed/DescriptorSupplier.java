/*
 * On each invoke, returns descriptor data for a DescriptorOwner, with subtypeID choosing which: 0
 * gives the owner's child serializers, 1 the descriptors of its type-parameter serializers, and
 * any other value descriptors built from its type-parameter projections. Cases 0 and 1 read
 * owner.generatedSerializer and tolerate it being null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class DescriptorSupplier implements Function0 {
    public DescriptorSupplier(DescriptorOwner owner, int subtypeID) {
        this.subtypeID = subtypeID;
        this.owner = owner;
    }

    /**
     * Only 0 and 1 have their own case; every other value takes the default branch.
     */
    public final int subtypeID;

    @NonNull
    public final DescriptorOwner owner;

    @Override
    public final Object invoke() {
        @NonNull DescriptorOwner owner = this.owner;

        switch (subtypeID) {
            case 0:
                ValueSerializer[] childSerializers;
                GeneratedSerializer generatedSerializer = owner.generatedSerializer;
                // A missing generatedSerializer and a null childSerializers array both fall
                // through to the shared EMPTY_SERIALIZERS, so this case never returns null.
                if (generatedSerializer != null && (childSerializers = generatedSerializer.childSerializers()) != null) {
                    return childSerializers;
                }
                return SerializerConstants.EMPTY_SERIALIZERS;
            case 1:
                GeneratedSerializer generatedSerializer2 = owner.generatedSerializer;
                // arrayList stays null when there is no serializer or no type-parameter array, and
                // toDescriptorArray receives that null as is; two type-parameter serializers give
                // a two-element list of their descriptors in the same order.
                ArrayList arrayList = null;
                ValueSerializer[] typeParametersSerializers2;
                if (generatedSerializer2 != null && (typeParametersSerializers2 = generatedSerializer2.typeParametersSerializers()) != null) {
                    arrayList = new ArrayList(typeParametersSerializers2.length);
                    for (ValueSerializer serializer : typeParametersSerializers2) {
                        arrayList.add(serializer.getDescriptor());
                    }
                }
                return OptionalField.toDescriptorArray(arrayList);
            default:
                // The value of owner.typeParameterDescriptors is cast to TypeProjection[], so it
                // must hold such an array or this throws ClassCastException.
                return DescriptorFactory.fromTypeParameters(owner, (TypeProjection[]) owner.typeParameterDescriptors.getValue());
        }
    }
}
