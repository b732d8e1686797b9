// Stand-in for the Google Mobile Ads SDK: an ad request carries nothing here.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    /** The SDK's no-fill error code: this stand-in has no ad inventory. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Every load ends here: the listener hears no-fill on the main thread, as the SDK answers. */
    static void noFill(final AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(ERROR_CODE_NO_FILL));
        }
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
