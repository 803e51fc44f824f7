/*
 * Receives binder callbacks from Play services and either completes a pending task or notifies a
 * flag listener. Each constructor fixes the interface descriptor and a variant.
 * dispatchTransaction switches on that variant and then on the transaction code, reading the
 * parcel fields in order. Variants 0 and 1 turn a Status plus an optional payload into a completed
 * CompletionSource through SqlExecutor.completeTask. Variant 2 reads a byte array and hands a
 * FlagUpdateCallback to the listener's executor. Codes a variant does not know return false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class PhenotypeCallbackStub extends RemoteStub {
    // 0: storage info callbacks, 1: phenotype callbacks, 2: flag update listener
    public final int variant;
    /**
     * Holds a CompletionSource for variants 0 and 1 and a FlagListenerRegistration for variant 2;
     * dispatchTransaction casts it according to the variant, so the two must match.
     */
    public final Object callback;

    /**
     * Variant 1, phenotype callbacks: every reply completes the given task.
     */
    public PhenotypeCallbackStub(CompletionSource callback) {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        this.variant = 1;
        this.callback = callback;
    }

    /**
     * Variant 2, flag update listener: the registration is stored as the callback and supplies the
     * executor used later. The search loader is not kept.
     */
    public PhenotypeCallbackStub(AdSearchLoader searchLoader, FlagListenerRegistration registration) {
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.variant = 2;
        this.callback = registration;
    }

    /**
     * Variant 0, storage info callbacks: the task is completed with a parsed storage info message.
     * The search loader is not kept.
     */
    public PhenotypeCallbackStub(AdSearchLoader searchLoader, CompletionSource completionSource) {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.variant = 0;
        this.callback = completionSource;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (this.variant) {
            case 0:
                // Storage info replies are handled only as code 2; any other code is left
                // unhandled.
                if (i != 2) {
                    return false;
                }
                // Fields must be read in parcel order, a Status and then the raw message bytes.
                // enforceNoDataAvail then runs on the parcel after the last field is read.
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                byte[] createByteArray = parcel.createByteArray();
                ParcelHelper.enforceNoDataAvail(parcel);
                CompletionSource completionSource = (CompletionSource) this.callback;
                // When status.r is above 0, the bytes are not parsed and the task is completed
                // with a null result.
                if (status.r > 0) {
                    SqlExecutor.completeTask(status, null, completionSource);
                } else {
                    StorageInfoMessage storageInfo;
                    try {
                        ExtensionRegistry registry = ExtensionRegistry.instance;
                        int marker = ProtoRuntime.initMarker;
                        // The raw bytes are decoded into a StorageInfoMessage using the empty
                        // extension registry.
                        storageInfo = StorageInfoMessage.parseFrom(createByteArray, ExtensionRegistry.emptyRegistry);
                    } catch (ProtoParseException e) {
                        // A parse failure fails the task with the exception, yet the transaction
                        // is still reported as handled.
                        completionSource.setException(e);
                        return true;
                    }
                    SqlExecutor.completeTask(status, storageInfo, completionSource);
                }
                return true;
            case 1:
                CompletionSource completionSource2 = (CompletionSource) this.callback;
                // Every code first reads a Status. Codes 4, 6, 7, 9, 10, 13 and 16 also read a
                // typed result, and the remaining codes complete the shared task with null.
                switch (i) {
                    case 1:
                        Status status2 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                        SqlExecutor.completeTask(status2, null, completionSource2);
                        return true;
                    case 2:
                        Status status3 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                        SqlExecutor.completeTask(status3, null, completionSource2);
                        return true;
                    case 3:
                        Status status4 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                        SqlExecutor.completeTask(status4, null, completionSource2);
                        return true;
                    case 4:
                        Status status5 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        // The configurations result follows the Status in the parcel and becomes
                        // the task's value.
                        PhenotypeConfigurations response = (PhenotypeConfigurations) ParcelHelper.readParcelable(parcel, PhenotypeConfigurations.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                        SqlExecutor.completeTask(status5, response, completionSource2);
                        return true;
                    case 5:
                        Status status6 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                        SqlExecutor.completeTask(status6, null, completionSource2);
                        return true;
                    case 6:
                        Status status7 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        // The experiment tokens result follows the Status and becomes the task's
                        // value.
                        PhenotypeExperimentTokens response2 = (PhenotypeExperimentTokens) ParcelHelper.readParcelable(parcel, PhenotypeExperimentTokens.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                        SqlExecutor.completeTask(status7, response2, completionSource2);
                        return true;
                    case 7:
                        Status status8 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        // The dogfood token result follows the Status and becomes the task's
                        // value.
                        PhenotypeDogfoodToken response3 = (PhenotypeDogfoodToken) ParcelHelper.readParcelable(parcel, PhenotypeDogfoodToken.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                        SqlExecutor.completeTask(status8, response3, completionSource2);
                        return true;
                    case 8:
                        Status status9 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                        SqlExecutor.completeTask(status9, null, completionSource2);
                        return true;
                    case 9:
                        Status status10 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        // A single flag result follows the Status and becomes the task's value.
                        PhenotypeFlag response4 = (PhenotypeFlag) ParcelHelper.readParcelable(parcel, PhenotypeFlag.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                        SqlExecutor.completeTask(status10, response4, completionSource2);
                        return true;
                    case 10:
                        Status status11 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        // Code 10 reads the same configurations type as code 4 and completes the
                        // task with it.
                        PhenotypeConfigurations response5 = (PhenotypeConfigurations) ParcelHelper.readParcelable(parcel, PhenotypeConfigurations.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                        SqlExecutor.completeTask(status11, response5, completionSource2);
                        return true;
                    case 11:
                        Status status12 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        // The long is read so the parcel is fully consumed before the no-data
                        // check, but the task is still completed with null.
                        long readLong = parcel.readLong();
                        ParcelHelper.enforceNoDataAvail(parcel);
                        SqlExecutor.completeTask(status12, null, completionSource2);
                        return true;
                    case 12:
                        Status status13 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                        SqlExecutor.completeTask(status13, null, completionSource2);
                        return true;
                    case 13:
                        Status status14 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        // The flag overrides result follows the Status and becomes the task's
                        // value.
                        PhenotypeFlagOverrides response6 = (PhenotypeFlagOverrides) ParcelHelper.readParcelable(parcel, PhenotypeFlagOverrides.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                        SqlExecutor.completeTask(status14, response6, completionSource2);
                        return true;
                    case 14:
                        Status status15 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                        SqlExecutor.completeTask(status15, null, completionSource2);
                        return true;
                    case 15:
                        Status status16 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                        SqlExecutor.completeTask(status16, null, completionSource2);
                        return true;
                    case 16:
                        Status status17 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                        // Here the long is the result: it is boxed and passed to the task, unlike
                        // code 11.
                        long response7 = parcel.readLong();
                        ParcelHelper.enforceNoDataAvail(parcel);
                        SqlExecutor.completeTask(status17, Long.valueOf(response7), completionSource2);
                        return true;
                    default:
                        return false;
                }
            default:
                // The flag update listener handles only code 2.
                if (i != 2) {
                    return false;
                }
                // Only a byte array is read here; no Status comes first for this listener.
                byte[] configurationVersion = parcel.createByteArray();
                ParcelHelper.enforceNoDataAvail(parcel);
                FlagListenerRegistration listener = (FlagListenerRegistration) this.callback;
                // The callback carries this stub and the received bytes. It is run on the
                // registration's executor rather than inside this dispatch, which returns true at
                // once.
                DispatchTask task = new DispatchTask(22, listener, new FlagUpdateCallback(this, configurationVersion));
                ((TaskExecutor) listener.executor).execute(task);
                return true;
        }
    }
}
