// Stand-in for Meta's Audience Network SDK (ads are not rebuilt here): an ad.
package com.facebook.ads;

public interface Ad {
}
