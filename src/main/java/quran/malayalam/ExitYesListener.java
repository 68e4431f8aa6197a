/*
 * Handles the exit dialog's "Yes" button by ending MainActivity, either right away or after an
 * interstitial.
 */
package quran.malayalam;

import android.content.DialogInterface;

class ExitYesListener
  implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    ExitYesListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        activity.trackEvent("Exit Pop-up", "Button", "Yes");
        // The interstitial path runs only when inter_exit equals "1" and interstitialAvailable is
        // set; finishAfterInterstitial then tells the Facebook interstitial listener to finish the
        // activity on dismissal or error.
        if ((activity.getString(R.string.inter_exit).equals("1")) && (activity.interstitialAvailable))
        {
            activity.finishAfterInterstitial = true;
            activity.showInterstitial();
        }
        else
        {
            activity.finish();
        }
	}
}
