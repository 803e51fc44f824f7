/*
 * Remote binder interface that reports its version and accepts timestamped named events.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteService extends IInterface {
   int getVersion();

   void sendEvent(String origin, String name, Bundle params, long timestamp);
}
