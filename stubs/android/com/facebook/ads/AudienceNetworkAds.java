// Stand-in for Meta's Audience Network SDK: its set-up has nothing to do here.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
