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
	public void a(Ad ad)
    {
        activity.trackEvent("Facebook Ads", "Interstitial", "Cargado");
        // As soon as the ad loads, c() is called on the interstitial with no further check.
        activity.facebookInterstitial.c();
	}

	@Override
	public void onError(Ad ad, AdError error)
    {
        activity.trackEvent("Facebook Ads", "Interstitial", "Error: " + error);
        // If an exit is waiting on this ad, a load error still finishes the activity, so the user
        // is not left in the app.
        if (activity.finishAfterInterstitial)
            activity.finish();
	}

	@Override
	public void b(Ad ad)
    {
        activity.trackEvent("Facebook Ads", "Interstitial", "Click");
	}

	@Override
	public void c(Ad ad)
    {
        activity.trackEvent("Facebook Ads", "Interstitial", "Mostrado");
	}

	@Override
	public void d(Ad ad)
    {
        activity.trackEvent("Facebook Ads", "Interstitial", "Cerrado");
        // Closing the ad finishes the activity only when it was opened from the exit dialog.
        if (activity.finishAfterInterstitial)
            activity.finish();
	}
}
