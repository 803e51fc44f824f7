/*
 * Creates one flag through FlagStore.FACTORY under the given key, with a default value of true.
 */
package unnamed;

public final class MeasurementFlags3 {
   public static final Flag FIX_BACKGROUND_ENGAGEMENT =
         FlagStore.FACTORY.createFlag("measurement.client.sessions.enable_fix_background_engagement", true);
}
