// Stand-in for the AdMob banner; with no ad network here every load reports no fill (3).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView
{
    private AdListener listener;

    public AdView(Context context, String adUnitId)
    {
        super(context);
        setText(adUnitId);
    }

    public void setAdListener(AdListener adListener)
    {
        listener = adListener;
    }

    public void loadAd()
    {
        listener.onAdFailedToLoad(3);
    }

    /**
     * Just clears the listener; AdMob's destroy frees the banner.
     */
    public void destroy()
    {
        listener = null;
    }
}
