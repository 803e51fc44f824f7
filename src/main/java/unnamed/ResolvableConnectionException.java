package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionResult connectionResult;

    public ResolvableConnectionException(ConnectionResult connectionResult) {
        // The argument check requires s to be nonzero and t to be non-null; otherwise
        // checkArgument rejects the ConnectionResult.
        CommonUtils.checkArgument("ResolvableConnectionException can only be created with a connection result containing a resolution.", (connectionResult.s == 0 || connectionResult.t == null) ? false : true);
        this.connectionResult = connectionResult;
    }
}
