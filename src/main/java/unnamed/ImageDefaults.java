/*
 * Immutable set of default image-loading settings, filled from shared singletons. The immediate
 * main dispatcher goes into placeholderFactory. One shared CoroutineScopeHolder instance goes into
 * the other three dispatcher fields, and CacheMode.ENABLED fills all three policy fields.
 * Precision is AUTOMATIC, hardware bitmaps are allowed, and the bitmap config comes from
 * BitmapDefaults. equals and hashCode work over the same fields, so two instances built the same
 * way compare equal and hash alike.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageDefaults {
   public final TaskDispatcher placeholderFactory;
   public final TaskDispatcher transformations;
   public final TaskDispatcher memoryCachePolicy;
   public final TaskDispatcher diskCachePolicy;
   public final NoTransitionFactory decoderFactory;
   public final ScalePrecision precision;
   public final Bitmap.Config bitmapConfig;
   public final boolean allowHardware;
   public final CacheMode readPolicy;
   public final CacheMode writePolicy;
   public final CacheMode networkPolicy;

   public ImageDefaults() {
      DefaultDispatcher defaultDispatcher = DispatchersHolder.instance;
      ImmediateDispatcher immediate = MainDispatcherHolder.main.immediate;
      CoroutineScopeHolder shared = CoroutineScopeHolder.shared;
      Bitmap.Config config = BitmapDefaults.config;
      this.placeholderFactory = immediate;
      this.transformations = shared;
      // Chained assignment gives transformations, memoryCachePolicy and diskCachePolicy the same
      // shared instance.
      this.memoryCachePolicy = this.transformations;
      this.diskCachePolicy = this.memoryCachePolicy;
      this.decoderFactory = NoTransitionFactory.INSTANCE;
      this.precision = ScalePrecision.AUTOMATIC;
      this.bitmapConfig = config;
      this.allowHardware = true;
      this.readPolicy = CacheMode.ENABLED;
      this.writePolicy = this.readPolicy;
      this.networkPolicy = this.writePolicy;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ImageDefaults) {
            ImageDefaults other = (ImageDefaults)o;
            TaskDispatcher otherPlaceholderFactory = other.placeholderFactory;
            // Dispatcher fields and the decoder factory are compared with equals through areEqual.
            // Enum fields and the bitmap config are compared by identity.
            if (KotlinChecks.areEqual(this.placeholderFactory, otherPlaceholderFactory) && KotlinChecks.areEqual(this.transformations, other.transformations) && KotlinChecks.areEqual(this.memoryCachePolicy, other.memoryCachePolicy) && KotlinChecks.areEqual(this.diskCachePolicy, other.diskCachePolicy) && KotlinChecks.areEqual(this.decoderFactory, other.decoderFactory) && this.precision == other.precision && this.bitmapConfig == other.bitmapConfig && this.allowHardware == other.allowHardware && this.readPolicy == other.readPolicy && this.writePolicy == other.writePolicy && this.networkPolicy == other.networkPolicy) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int hash = this.placeholderFactory.hashCode() * 31;
      int hash1 = (this.transformations.hashCode() + hash) * 31;
      int hash2 = (this.memoryCachePolicy.hashCode() + hash1) * 31;
      int hash3 = (this.diskCachePolicy.hashCode() + hash2) * 31;
      this.decoderFactory.getClass();
      // The decoder factory contributes only its class's hash, so any two NoTransitionFactory
      // values hash alike, which stays consistent with equals. getClass() on the line above throws
      // if the field is null.
      int hash4 = (NoTransitionFactory.class.hashCode() + hash3) * 31;
      int hash5 = (this.precision.hashCode() + hash4) * 31;
      // allowHardware and a constant false are folded in between the bitmap config and the three
      // cache modes, in the same order on every call.
      int combined = HashCombiner.combine(HashCombiner.combine((this.bitmapConfig.hashCode() + hash5) * 31, this.allowHardware, 31), false, 923521);
      int hash6 = (this.readPolicy.hashCode() + combined) * 31;
      int hash7 = (this.writePolicy.hashCode() + hash6) * 31;
      return this.networkPolicy.hashCode() + hash7;
   }
}
