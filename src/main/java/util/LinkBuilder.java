package util;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Small shared helpers: interstitial loading, string building and percentage offsets.
 */
public class LinkBuilder {

    public static void loadAd(InterstitialAd interstitialAd) {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads the next ad after one was shown.
     */
    public static void reloadAd(InterstitialAd interstitialAd) {
        loadAd(interstitialAd);
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    /**
     * origin + size * percent / divisor, e.g. (1080, 72, 100, 0) gives 777.
     */
    public static int percentOffset(int size, int percent, int divisor, int origin) {
        return origin + size * percent / divisor;
    }
}
