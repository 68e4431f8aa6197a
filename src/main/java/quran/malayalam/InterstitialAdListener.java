/*
 * Reports AdMob interstitial events to MainActivity's analytics and updates its shared state. A
 * failed load raises a flag on the activity, and closing the ad is handed to the activity's
 * handleInterstitialClosed.
 */
package quran.malayalam;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener
{
    final MainActivity activity;

    InterstitialAdListener(MainActivity paramMainActivity)
    {
            activity = paramMainActivity;
    }

	@Override
    public void onAdOpened()
    {
        activity.trackEvent("Google Admob", "Interstitial", "Mostrado");
    }

	@Override
    public void onAdFailedToLoad(int paramInt)
    {
        // This listener sets admobInterstitialFailed but never clears it.
        activity.admobInterstitialFailed = true;
        activity.trackEvent("Google Admob", "Interstitial", "Fallo: " + paramInt);
    }

	@Override
    public void onAdLoaded()
    {
        activity.trackEvent("Google Admob", "Interstitial", "Cargado");
    }

	@Override
    public void onAdClosed()
    {
        // The close is passed to the activity before the event is logged.
        activity.handleInterstitialClosed();
        activity.trackEvent("Google Admob", "Interstitial", "Cerrado");
    }

	/**
	 * Leaving the app triggers neither tracking nor any other action.
	 */
	@Override
    public void onAdLeftApplication()
    {
    }
}
