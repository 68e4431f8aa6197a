/*
 * Logs Facebook banner load, error and click events through the MainActivity that it reaches via
 * the BannerAdListener which created it; it takes no other action.
 */
package quran.malayalam;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookBannerListener
  implements AdListener
{
    final BannerAdListener bannerListener;

    FacebookBannerListener(BannerAdListener paramBannerAdListener)
    {
            bannerListener = paramBannerAdListener;
    }

	@Override
	public void onAdLoaded(Ad ad)
    {
        bannerListener.activity.trackEvent("Facebook Ads", "Banner", "Cargado");
	}

	@Override
	public void onError(Ad ad, AdError error)
    {
        // No separator is put before the error text, unlike the "Error: " label that the
        // interstitial listener uses.
        bannerListener.activity.trackEvent("Facebook Ads", "Banner", "Error" + error);
	}

	@Override
	public void onAdClicked(Ad ad)
    {
        bannerListener.activity.trackEvent("Facebook Ads", "Banner", "Click");
	}
}
