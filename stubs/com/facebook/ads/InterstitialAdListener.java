// Stand-in for the Facebook Audience Network SDK's interstitial listener.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener
{
    // displayed
    void c(Ad ad);

    // closed
    void d(Ad ad);
}
