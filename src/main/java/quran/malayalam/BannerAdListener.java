/*
 * Handles AdMob banner events for MainActivity. A successful load is only logged to analytics. A
 * failed load tears down the AdMob banner and puts a Facebook banner in its place, and
 * FacebookBannerListener reports that banner's events.
 */
package quran.malayalam;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener
{
    final MainActivity activity;

    BannerAdListener(MainActivity paramMainActivity)
    {
            activity = paramMainActivity;
    }

    // Falls back to a Facebook banner when the AdMob banner fails to load
    public void onAdFailedToLoad(int paramInt)
    {
        activity.admobBanner.destroy();
        // The Facebook banner uses the fb_banner string resource and a 50-high size, and it is
        // attached to the layout before loadAd is called.
        AdView facebookBanner = new AdView(activity, activity.getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout)activity.findViewById(R.id.PSKKJPbZl4)).addView(facebookBanner);
        facebookBanner.setAdListener(new FacebookBannerListener(this));
        facebookBanner.loadAd();
        activity.admobBanner.setVisibility(View.GONE);
        // The error code is appended to the label, so code 3 is logged as "Fallo: 3".
        activity.trackEvent("Google Admob", "Banner", "Fallo: " + paramInt);
    }

    @Override
    public void onAdLoaded()
    {
        activity.trackEvent("Google Admob", "Banner", "Cargado");
    }
}
