/*
 * Generates UUIDs by XORing pseudo-random bits onto a fixed base UUID, drawing the bits from a
 * 48-bit linear congruential state that is advanced lock-free. SHARED is seeded once from a random
 * UUID and a SecureRandom long.
 */
package unnamed;

import android.os.StrictMode;

import androidx.annotation.NonNull;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class RandomUuidGenerator {
    public final UUID uuid;

    public final AtomicLong seedState;

    public RandomUuidGenerator(UUID uuid, long seed) {
        this.uuid = uuid;
        // The seed is XORed with the multiplier and masked to 48 bits before it becomes the state.
        this.seedState = new AtomicLong(0xFFFFFFFFFFFFL & (seed ^ 25214903917L));
    }

    /**
     * Each call advances the state twice and packs the top 32 bits of the first new state into the
     * high half and those of the second into the low half; if another thread moved the state in
     * between, compareAndSet fails and the loop retries.
     */
    public final long nextSeedBits() {
        while (true) {
            long prev = this.seedState.get();
            long next = (prev * 25214903917L + 11L) & 0xFFFFFFFFFFFFL;
            long following = (next * 25214903917L + 11L) & 0xFFFFFFFFFFFFL;

            if (this.seedState.compareAndSet(prev, following))
                return (((long) (int) (next >>> 16)) << 32) + (int) (following >>> 16);
        }
    }

    @NonNull
    public final UUID nextUuid() {
        long uuidMsb = nextSeedBits();
        // Because these bits are cleared, the XOR below leaves the version nibble of the base UUID
        // unchanged in the result.
        uuidMsb = uuidMsb & ~0xf000L; // Clear the UUID version bits
        // The shift clears the top two bits, so the base UUID's variant bits also survive the XOR.
        long uuidLsb = (this.nextSeedBits() >>> 2);
        long mostSigBits = uuidMsb ^ this.uuid.getMostSignificantBits();
        long leastSigBits = uuidLsb ^ this.uuid.getLeastSignificantBits();
        return new UUID(mostSigBits, leastSigBits);
    }

    @NonNull
    public static final RandomUuidGenerator SHARED;

    static {
        // Disk reads are allowed on this thread only while seeding, and the previous policy is
        // restored in finally even if construction throws.
        @NonNull StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();

        try {
            @NonNull UUID randomUuid = UUID.randomUUID();
            SHARED = new RandomUuidGenerator(randomUuid, new SecureRandom().nextLong());
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }
}
