// Stand-in for the Facebook interstitial; a load reports loaded at once, and showing it reports
// displayed and then closed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad
{
    private InterstitialAdListener listener;

    /**
     * Ignores both arguments; Facebook's interstitial loads that placement id.
     */
    public InterstitialAd(Context context, String placementId) {}

    public void setAdListener(InterstitialAdListener adListener)
    {
        listener = adListener;
    }

    public void loadAd()
    {
        listener.onAdLoaded(this);
    }

    public void show()
    {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
