/*
 * Wraps a set of MAC keys. computeMac tags data with the primary key and puts that key's
 * identifier in front of the tag. verifyMac first tries the keys whose identifier matches the
 * tag's first five bytes, then tries the keys stored under the empty prefix against the whole tag.
 * Keys of the LEGACY prefix type compute over the data with a fixed suffix appended. Both monitors
 * are set to the no-op logger.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

/**
 * MAC implementation that produces and verifies tags according to key output prefixes.
 * decryptMonitor: Monitoring logger for [computeMac] operations.
 * verifyMonitor: Monitoring logger for verifying MAC operations.
 */
public final class PrefixedMacWrapper implements MacPrimitive {
    public final BillingPurchaseToken primitiveSet;
    public final Logger2 decryptMonitor;
    public final Logger2 verifyMonitor;
    public PrefixedMacWrapper(BillingPurchaseToken primitiveSet) {
        this.primitiveSet = primitiveSet;
        this.decryptMonitor = MonitoringHelper.NO_OP_LOGGER;
        if (!((PrimitiveMap)primitiveSet.annotations).entries.isEmpty()) {
            MonitorListener monitorListener = (MonitorListener) ListenerHolder.INSTANCE.listener.get();
            if (monitorListener == null) {
                monitorListener = ListenerHolder.DEFAULT_LISTENER;
            }
            MonitoringHelper.keysetInfo(primitiveSet);
        }
        this.verifyMonitor = decryptMonitor;
    }
    @Override
    public final void verifyMac(byte[] mac, byte[] data) {
        // A tag of five bytes or fewer cannot hold a prefix plus any MAC bytes, so it fails at
        // once.
        if (mac.length > 5) {
            byte[] prefix = Arrays.copyOf(mac, 5);
            byte[] macWithoutPrefix = Arrays.copyOfRange(mac, 5, mac.length);
            for (KeyEntry keyEntry : (List<KeyEntry>) primitiveSet.getPrimitives(prefix)) {
                // Legacy keys compute over data plus the suffix, as computeMac does, so the same
                // bytes are rebuilt here before verifying.
                byte[] dataToVerify = keyEntry.prefixType.equals(KeyPrefixType.LEGACY) ? ByteArrays.concat(data, MacConstants.LEGACY_SUFFIX) : data;
                try {
                    ((MacPrimitive)keyEntry.primitive).verifyMac(macWithoutPrefix, dataToVerify);
                    verifyMonitor.getClass();
                    return;
                }
                catch (GeneralSecurityException e) {
                    // A failure is logged and the next key with the same prefix is tried; the
                    // first success returns.
                    MacConstants.logger.info("tag prefix matches a key, but cannot verify: " + e);
                }
            }
            // Keys stored without an identifier check the full tag, prefix bytes included, against
            // the data without the legacy suffix.
            for (KeyEntry keyEntry : (List<KeyEntry>) primitiveSet.getPrimitives(WorkTypeConverters.EMPTY_PREFIX)) {
                try {
                    ((MacPrimitive)keyEntry.primitive).verifyMac(mac, data);
                    verifyMonitor.getClass();
                    return;
                }
                catch (GeneralSecurityException generalSecurityException) {
                    continue;
                }
            }
            verifyMonitor.getClass();
            Logs.fail("invalid MAC");
        } else {
            verifyMonitor.getClass();
            Logs.fail("tag too short");
        }
    }

    @Override
    public final byte[] computeMac(byte[] data) throws GeneralSecurityException {
        KeyEntry entry = (KeyEntry) primitiveSet.primary;
        byte[] input = entry.prefixType.equals(KeyPrefixType.LEGACY) ? ByteArrays.concat(data, MacConstants.LEGACY_SUFFIX) : data;
        try {
            byte[] identifier = entry.identifier;
            // Copies the identifier so the entry's own array is not passed to concat; when there
            // is no identifier, null is passed instead.
            byte[] prefix = identifier == null ? null : Arrays.copyOf(identifier, identifier.length);
            byte[] tag = ((MacPrimitive)entry.primitive).computeMac(input);
            data = ByteArrays.concat(prefix, tag);
            decryptMonitor.getClass();
            return data;
        }
        catch (GeneralSecurityException generalSecurityException) {
            decryptMonitor.getClass();
            throw generalSecurityException;
        }
    }
}
