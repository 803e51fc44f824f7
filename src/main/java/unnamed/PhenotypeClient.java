/*
 * Client for the Phenotype service interface named by the descriptor strings below. It passes all
 * connection settings to GmsClient and supplies the service descriptor, start action, minimum APK
 * version and required features.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeClient extends GmsClient {
    public PhenotypeClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, int i2) {
        super(context, looper, i, clientSettings, connectionCallbacks, connectionFailedListener, i2);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives no service interface.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        // If the binder belongs to this process and already carries a proxy, that object is reused
        // instead of being wrapped again.
        if (queryLocalInterface instanceof PhenotypeServiceProxy) {
            return (PhenotypeServiceProxy) queryLocalInterface;
        }
        // Otherwise a proxy is built around the binder with the same descriptor and the value 3.
        return new PhenotypeServiceProxy(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService", 3);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        // Fixed minimum version number that GmsClient is given for the service APK.
        return 9410000;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return FeatureSets.PHENOTYPE;
    }
}
