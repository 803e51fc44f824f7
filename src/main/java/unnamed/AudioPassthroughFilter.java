/*
 * Item predicate that limits multichannel audio. Every item passes unless the parameters constrain
 * channels, the config has not switched the limit off, and the item reports more than two
 * channels. Such an item passes in two cases. The first is a mime type among four specific formats
 * while the spatializer is unusable (API below 32, none present, or not supported). The second is
 * that, on API 32 or later, the spatializer is supported, enabled and available and can spatialize
 * the item.
 */
package unnamed;

import android.os.Build;

public final class AudioPassthroughFilter implements ItemPredicate {
   public final SelectorState config;
   public final SelectionParameters parameters;

   public AudioPassthroughFilter(SelectorState config, SelectionParameters parameters) {
      this.config = config;
      this.parameters = parameters;
   }

   @Override
   public boolean apply(Object o) {
      ItemInfo item = (ItemInfo)o;
      SelectorState config = this.config;
      config.getClass();
      if (this.parameters.constrainChannels) {
         Boolean channelLimitDisabled = config.channelLimitDisabled;
         // A null value counts as not disabled, so the limit applies.
         if (channelLimitDisabled == null || !channelLimitDisabled) {
            int channelCount = item.channelCount;
            int kind = -1;
            // -1 stands for an unknown channel count; such items pass, as do items with at most
            // two channels.
            if (channelCount != -1 && channelCount > 2) {
               String mimeType = item.mimeType;
               if (mimeType != null) {
                  switch (mimeType) {
                     case "audio/eac3-joc":
                        kind = 0;
                        break;
                     case "audio/ac3":
                        kind = 1;
                        break;
                     case "audio/ac4":
                        kind = 2;
                        break;
                     case "audio/eac3":
                        kind = 3;
                        break;
                     default:
                        break;
                  }

                  // For the four listed formats, a usable spatializer breaks out to the full check
                  // below. Without one the item is accepted at once.
                  switch (kind) {
                     case 0:
                     case 1:
                     case 2:
                     case 3:
                        if (Build.VERSION.SDK_INT >= 32) {
                           SpatializerHelper spatializer = config.spatializer;
                           if (spatializer != null && spatializer.supported) {
                              break;
                           }
                        }

                        return true;
                     default:
                        break;
                  }
               }

               if (Build.VERSION.SDK_INT >= 32) {
                  SpatializerHelper spatializer = config.spatializer;
                  // Example: a six-channel "audio/ac3" item on API 33 with a supported spatializer
                  // that cannot spatialize it falls through to false.
                  if (spatializer != null && spatializer.supported && spatializer.isEnabled() && config.spatializer.isAvailable() && config.spatializer.canSpatialize(config.attributes, item)) {
                     return true;
                  }
               }

               // Multichannel items with other mime types, or a null mime type, are rejected
               // unless the spatializer check passed.
               return false;
            }
         }
      }

      return true;
   }
}
