/*
 * Handles the exit dialog's "No" button by cancelling the dialog, which keeps the user in the app,
 * and then logs the choice.
 */
package quran.malayalam;

import android.content.DialogInterface;

class ExitNoListener
  implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    ExitNoListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        paramDialogInterface.cancel();
        activity.trackEvent("Exit Pop-up", "Button", "No");
	}
}
