/*
 * Maps one input value to another, with the conversion picked by the kind code fixed at
 * construction; the four shared instances cover codes 0 to 3. Code 0 turns a Context into a cached
 * measurement subpackage name, and code 1 yields an empty string. Code 2 copies a CartSettings
 * message into a new EventBatch. Any other code turns one specific ServiceException into a
 * timestamped ClientInfo and rethrows the rest. Each builder write is preceded by ensureMutable.
 */
package unnamed;

import android.content.Context;

public final class ContextMapper implements ValueFunction {
    public static final ContextMapper APP_ID_FUNCTION = new ContextMapper(0);
    public static final ContextMapper EMPTY_STRING_FUNCTION = new ContextMapper(1);
    public static final ContextMapper EVENT_CONVERTER = new ContextMapper(2);
    public static final ContextMapper CONFIG_CONVERTER = new ContextMapper(3);
    /**
     * Selects the branch in apply; every code other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;

    public ContextMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                // Double-checked caching: the unlocked read skips the lock once a name is stored,
                // and the second read under the class lock keeps two racing threads from both
                // computing it. The Context of the first call fixes the value for all later calls.
                String str = MeasurementConfig.cachedAppId;
                if (str == null) {
                    synchronized (MeasurementConfig.class) {
                        str = MeasurementConfig.cachedAppId;
                        if (str == null) {
                            str = PhenotypeUriHelper.buildSubpackageName(context, "com.google.android.gms.measurement");
                            MeasurementConfig.cachedAppId = str;
                        }
                    }
                }
                return str;
            case 1:
                Context ignoredContext = (Context) obj;
                Object config = ConfigHolder.config;
                return "";
            case 2:
                CartSettings cartSettings = (CartSettings) obj;
                ProtoBuilder newBuilder = EventBatch.newBuilder();
                // A null settings message gives an empty EventBatch rather than an error.
                if (cartSettings == null) {
                    return (EventBatch) newBuilder.build();
                }
                // Each cart item becomes one EventItem with its name and one typed value, added to
                // the batch in list order.
                for (CartItem cartItem : cartSettings.getItemsList()) {
                    ProtoBuilder newBuilder2 = EventItem.newBuilder();
                    String name = cartItem.getName();
                    newBuilder2.ensureMutable();
                    ((EventItem) newBuilder2.instance).setName(name);
                    int flagType = cartItem.getFlagType();
                    // Flag type 0 ends the whole conversion with a NullPointerException from throw
                    // null.
                    if (flagType == 0) {
                        throw null;
                    }
                    // Flag types are shifted down by one: 1 long, 2 boolean, 3 double, 4 string, 5
                    // bytes. For example, flagType 3 becomes case 2 and copies the double value.
                    switch (flagType - 1) {
                        case 0:
                            long longValue = cartItem.getLongValue();
                            newBuilder2.ensureMutable();
                            ((EventItem) newBuilder2.instance).setLongValue(longValue);
                            break;
                        case 1:
                            boolean boolValue = cartItem.getBoolValue();
                            newBuilder2.ensureMutable();
                            ((EventItem) newBuilder2.instance).setBoolValue(boolValue);
                            break;
                        case 2:
                            double doubleValue = cartItem.getDoubleValue();
                            newBuilder2.ensureMutable();
                            ((EventItem) newBuilder2.instance).setDoubleValue(doubleValue);
                            break;
                        case 3:
                            String stringValue = cartItem.getStringValue();
                            newBuilder2.ensureMutable();
                            ((EventItem) newBuilder2.instance).setStringValue(stringValue);
                            break;
                        case 4:
                            ByteData bytesValue = cartItem.getBytesValue();
                            newBuilder2.ensureMutable();
                            ((EventItem) newBuilder2.instance).setBytesValue(bytesValue);
                            break;
                        // Any other flag type logs an error and makes apply return null for the
                        // whole batch, dropping items already added.
                        default:
                            ApiAssertions.logError("No known flag type");
                            return null;
                    }
                    EventItem eventItem = (EventItem) newBuilder2.build();
                    newBuilder.ensureMutable();
                    ((EventBatch) newBuilder.instance).addItem(eventItem);
                }
                // Label, name and time are copied after all items. The token is set only when
                // present, so an absent token stays unset.
                String label = cartSettings.getLabel();
                newBuilder.ensureMutable();
                ((EventBatch) newBuilder.instance).setLabel(label);
                String name2 = cartSettings.getName();
                newBuilder.ensureMutable();
                ((EventBatch) newBuilder.instance).setName(name2);
                long timeMillis = cartSettings.getTimeMillis();
                newBuilder.ensureMutable();
                ((EventBatch) newBuilder.instance).setTimeMillis(timeMillis);
                if (cartSettings.hasToken()) {
                    ByteData token = cartSettings.getToken();
                    newBuilder.ensureMutable();
                    ((EventBatch) newBuilder.instance).setToken(token);
                }
                return (EventBatch) newBuilder.build();
            default:
                ServiceException serviceException = (ServiceException) obj;
                // Only error code 29514 is recovered; any other ServiceException is thrown again
                // to the caller.
                if (serviceException.code != 29514) {
                    throw serviceException;
                }
                // The recovered result nests a time info holding the wall-clock time at the moment
                // of recovery.
                ProtoBuilder newBuilder3 = ClientInfo.newBuilder();
                ProtoBuilder newBuilder4 = ClientTimeInfo.newBuilder();
                long currentTimeMillis = System.currentTimeMillis();
                newBuilder4.ensureMutable();
                ((ClientTimeInfo) newBuilder4.instance).setTimeMillis(currentTimeMillis);
                newBuilder3.ensureMutable();
                ((ClientInfo) newBuilder3.instance).setTimeInfo((ClientTimeInfo) newBuilder4.build());
                return (ClientInfo) newBuilder3.build();
        }
    }
}
