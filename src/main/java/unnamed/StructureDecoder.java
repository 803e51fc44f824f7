/*
 * Builds an sk1 reader from the config and hands it a callback bound to this instance's
 * readIfAbsent; decodingStarted starts as false.
 */
package unnamed;

public final class StructureDecoder {

    public final sk1 reader;
    public boolean decodingStarted;

    public StructureDecoder(zp5 config) {
        config.getClass();
        this.reader = new sk1(config, new z32(2, this, StructureDecoder.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 1));
    }
}
