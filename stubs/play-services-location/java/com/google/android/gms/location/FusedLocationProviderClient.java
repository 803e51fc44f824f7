// Stand-in for play-services-location's FusedLocationProviderClient (Google's location service
// can't be reached here): the location comes from Android's LocationManager. When every location
// provider is switched off, getCurrentLocation fails as the real client's settings check does,
// with a ResolvableApiException whose resolution opens the location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    /** LocationSettingsStatusCodes.RESOLUTION_REQUIRED. */
    private static final int RESOLUTION_REQUIRED = 6;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** The freshest location any provider knows, or null. */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(lastKnown());
    }

    /** The freshest known location; fails with a resolvable error while location is switched off. */
    public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            PendingIntent resolution = PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE);
            return Tasks.forException(new ResolvableApiException(new Status(RESOLUTION_REQUIRED, "location is switched off", resolution)));
        }
        return Tasks.forResult(lastKnown());
    }

    private Location lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : PROVIDERS) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                location = null;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
