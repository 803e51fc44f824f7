/*
 * Callback pair that receives either an IOException or a converted response for a RealCall.
 */
package unnamed;

import java.io.IOException;

public interface CallbackListener {
    void onFailure(RealCall realCall, IOException iOException);

    void onResponse(RealCall realCall, ConvertedValue response);
}
