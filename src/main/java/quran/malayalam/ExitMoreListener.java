/*
 * Handles the exit dialog's "More" button by opening the exit_url string resource with an
 * ACTION_VIEW intent, then logs the click.
 */
package quran.malayalam;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class ExitMoreListener
  implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    ExitMoreListener(MainActivity paramMainActivity)
    {
        activity = paramMainActivity;
    }

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        Intent localIntent = new Intent(Intent.ACTION_VIEW);
        localIntent.setData(Uri.parse(activity.getString(R.string.exit_url)));
        activity.startActivity(localIntent);
        // The event is logged after startActivity, so it is recorded even when another app takes
        // over the screen.
        activity.trackEvent("Exit Pop-up", "Button", "More");
	}
}
