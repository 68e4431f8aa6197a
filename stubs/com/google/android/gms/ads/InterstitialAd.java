// Stand-in for the AdMob interstitial; with no ad network here every load reports no fill (3).
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
    private AdListener listener;

    public InterstitialAd(Context context, String adUnitId) {}

    public void setAdListener(AdListener adListener)
    {
        listener = adListener;
    }

    public void loadAd()
    {
        listener.onAdFailedToLoad(3);
    }

    // No load ever succeeds here, so there is never an ad to show.
    public boolean isLoaded()
    {
        return false;
    }

    /**
     * Empty here; AdMob's interstitial shows the loaded ad.
     */
    public void show() {}
}
