/*
 * Answers one of two lookups from a ProfileBinding, picked by selector. Selector 0 asks the
 * package manager for the com.google.android.gms application info and wraps it as present, or as
 * absent if the package is missing. Any other selector wraps the binding's second element as a
 * provider.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Objects;

public final class GmsPackageInfoProvider implements Provider3 {
    public final ProfileBinding source;
    public final int selector;

    public GmsPackageInfoProvider(ProfileBinding binding, int selector) {
        this.selector = selector;
        this.source = binding;
    }

    @Override
    public final Object get() {
        // Selector 0 needs binding.first to be a Context, and other selectors need binding.second
        // to be a Provider3; otherwise the casts throw.
        switch (this.selector) {
            case 0:
                ProfileBinding profileBinding = this.source;
                Context context = (Context) profileBinding.first;
                Object sharedState = PlayServicesInfo.sharedState;
                try {
                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
                    return new PresentValue(Objects.requireNonNull(applicationInfo));
                } catch (PackageManager.NameNotFoundException unused) {
                    return AbsentValue.INSTANCE;
                }
            default:
                ProfileBinding profileBinding2 = this.source;
                return new PresentValue(new WrappedProvider((Provider3) profileBinding2.second));
        }
    }
}
