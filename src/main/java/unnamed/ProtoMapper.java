/*
 * Builds a KeysetInfo summary from a Keyset. It copies the primary key id, and for each key its
 * type URL, status, output prefix type and key id. Nothing else from the key data is copied.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class ProtoMapper {
    public static final int PROTO_VERSION;

    static {
        PROTO_VERSION = 0;
        Charset.forName("UTF-8");
    }

    public static KeysetInfo toProto(Keyset keyset) {
        MessageBuilder builder = KeysetInfo.newBuilder();
        int primaryKeyId = keyset.getPrimaryKeyId();
        // copyOnWrite runs before each setter, so the builder's shared instance is copied before
        // it is changed.
        builder.copyOnWrite();
        KeysetInfo.setPrimaryKeyId((KeysetInfo) builder.instance, primaryKeyId);
        // Keys are added in the keyset's order, one KeyInfo per key; an empty key list yields a
        // summary holding only the primary key id.
        for (KeysetKey key : (List<KeysetKey>) keyset.getKeyList()) {
            MessageBuilder keyBuilder = KeyInfo.newBuilder();
            String typeUrl = key.getKeyData().getTypeUrl();
            keyBuilder.copyOnWrite();
            KeyInfo.setTypeUrl((KeyInfo) keyBuilder.instance, typeUrl);
            KeyStatus status = key.getStatus();
            keyBuilder.copyOnWrite();
            KeyInfo.setStatus((KeyInfo) keyBuilder.instance, status);
            OutputPrefix outputPrefix = key.getOutputPrefixType();
            keyBuilder.copyOnWrite();
            KeyInfo.setOutputPrefixType((KeyInfo) keyBuilder.instance, outputPrefix);
            int keyId = key.getKeyId();
            keyBuilder.copyOnWrite();
            KeyInfo.setKeyId((KeyInfo) keyBuilder.instance, keyId);
            // Each key gets its own fresh builder, so fields cannot leak from one KeyInfo into the
            // next.
            KeyInfo keyInfo = (KeyInfo) keyBuilder.build();
            builder.copyOnWrite();
            KeysetInfo.addKeyInfo((KeysetInfo) builder.instance, keyInfo);
        }
        return (KeysetInfo) builder.build();
    }
}
