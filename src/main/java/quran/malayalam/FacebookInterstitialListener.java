/*
 * Drives the Facebook interstitial on MainActivity by logging each lifecycle event and showing the
 * ad as soon as it loads. When the exit flow has set finishAfterInterstitial, both dismissal and a
 * load error end the activity. Because of this, a user who chose to exit still leaves even if the
 * ad never appears.
 */
package quran.malayalam;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitialListener
  implements InterstitialAdListener
{
    final MainActivity activity;

    FacebookInterstitialListener(MainActivity paramMainActivity)
    {
            activity = paramMainActivity;
    }

	@Override
	public void onAdLoaded(Ad ad)
    {
        activity.trackEvent("Facebook Ads", "Interstitial", "Cargado");
        // As soon as the ad loads, it is shown with no further check.
        activity.facebookInterstitial.show();
	}

	@Override
	public void onError(Ad ad, AdError error)
    {
        activity.trackEvent("Facebook Ads", "Interstitial", "Error: " + error);
        // Without this check, an ad that fails to load would leave the exiting user stuck in the
        // app.
        if (activity.finishAfterInterstitial)
            activity.finish();
	}

	@Override
	public void onAdClicked(Ad ad)
    {
        activity.trackEvent("Facebook Ads", "Interstitial", "Click");
	}

	@Override
	public void onInterstitialDisplayed(Ad ad)
    {
        activity.trackEvent("Facebook Ads", "Interstitial", "Mostrado");
	}

	@Override
	public void onInterstitialDismissed(Ad ad)
    {
        activity.trackEvent("Facebook Ads", "Interstitial", "Cerrado");
        // The activity is finished only when the exit dialog asked for it; otherwise the user
        // returns to the page.
        if (activity.finishAfterInterstitial)
            activity.finish();
	}
}
