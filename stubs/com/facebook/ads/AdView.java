// Stand-in for the Facebook banner; with no ad network here a load reports loaded at once.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView implements Ad
{
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size)
    {
        super(context);
        setText(placementId);
    }

    public void setAdListener(AdListener adListener)
    {
        listener = adListener;
    }

    public void loadAd()
    {
        listener.onAdLoaded(this);
    }
}
