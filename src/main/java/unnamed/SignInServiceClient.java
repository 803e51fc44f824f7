/*
 * Client for the Google sign-in service that builds its own GoogleSignInOptions at construction.
 * It starts either from a copy of the given options' settings or from empty scope and extension
 * containers. It then replaces the log session id with a random one and adds every scope required
 * by the ProfileBinding. The scope set is adjusted and stored as a new options object. The
 * remaining overrides return a fixed descriptor, a fixed start action and a minimum version, and
 * turn a bound IBinder into a service interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SignInServiceClient extends ServiceClient {
   public final GoogleSignInOptions signInOptions;

   public SignInServiceClient(
      Context context, Looper looper, ProfileBinding binding, GoogleSignInOptions options, ConnectionListener connectionListener, ConnectionListener failureListener
   ) {
      super(context, looper, 91, binding, connectionListener, failureListener, 0);
      Set requiredScopes = (Set)binding.requiredScopes;
      SignInOptionsBuilder builder;
      if (options != null) {
         builder = new SignInOptionsBuilder();
         builder.scopes = new HashSet<>();
         builder.extensions = new HashMap<>();
         builder.scopes = new HashSet<>(options.s);
         builder.serverAuthCodeRequested = options.v;
         builder.forceCodeForRefreshToken = options.w;
         builder.idTokenRequested = options.u;
         builder.serverClientId = options.x;
         builder.account = options.t;
         builder.hostedDomain = options.y;
         builder.extensions = GoogleSignInOptions.e(options.z);
         builder.logSessionId = options.A;
      } else {
         builder = new SignInOptionsBuilder();
         builder.scopes = new HashSet<>();
         builder.extensions = new HashMap<>();
      }

      // A fresh random session id replaces any id taken from the given options.
      byte[] sessionBytes = new byte[16];
      RandomSource.random.nextBytes(sessionBytes);
      // Flags 11 combine Base64 NO_PADDING, NO_WRAP and URL_SAFE (1 + 2 + 8). 16 random bytes
      // therefore encode to a 22-character id with no padding or line break.
      builder.logSessionId = Base64.encodeToString(sessionBytes, 11);
      // Required scopes are added on top of any scopes copied from the given options.
      if (!requiredScopes.isEmpty()) {
         for (Scope scope : (Set<Scope>)requiredScopes) {
            Scope[] extraScopes = new Scope[0];
            HashSet scopes = builder.scopes;
            scopes.add(scope);
            scopes.addAll(Arrays.asList(extraScopes));
         }
      }

      HashSet scopes = builder.scopes;
      if (scopes.contains(GoogleSignInOptions.E)) {
         Scope scope = GoogleSignInOptions.D;
         if (scopes.contains(scope)) {
            scopes.remove(scope);
         }
      }

      if (builder.idTokenRequested && (builder.account == null || !scopes.isEmpty())) {
         scopes.add(GoogleSignInOptions.C);
      }

      // The scopes are copied into a new ArrayList, so the options do not share the builder's set.
      this.signInOptions = new GoogleSignInOptions(
         3, new ArrayList<>(scopes), builder.account, builder.idTokenRequested, builder.serverAuthCodeRequested, builder.forceCodeForRefreshToken, builder.serverClientId, builder.hostedDomain, builder.extensions, builder.logSessionId
      );
   }

   @Override
   public int getMinApkVersion() {
      return 12451000;
   }

   @Override
   public String getServiceDescriptor() {
      return "com.google.android.gms.auth.api.signin.internal.ISignInService";
   }

   @Override
   public String getStartServiceAction() {
      return "com.google.android.gms.auth.api.signin.service.START";
   }

   @Override
   public IInterface createServiceInterface(IBinder binder) {
      // A null binder yields a null interface.
      if (binder == null) {
         return null;
      }

      IInterface local = binder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
      // queryLocalInterface returns the object itself when the service runs in the same process.
      // Otherwise the binder is wrapped in a new proxy.
      if (local instanceof SignInServiceProxy) {
         return (SignInServiceProxy)local;
      }

      return new SignInServiceProxy(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService", 1);
   }
}
