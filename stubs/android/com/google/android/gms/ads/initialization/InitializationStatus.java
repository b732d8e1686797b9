// Stand-in for the Google Mobile Ads SDK: the set-up's status.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
