/*
 * Logs which button closed the rating dialog: neutral is logged as "Luego", negative as "No" and
 * positive as "Si".
 */
package quran.malayalam;

import android.content.DialogInterface;

class RateDialogListener
  implements DialogInterface.OnClickListener
{
	final MainActivity activity;
	
	RateDialogListener(MainActivity paramMainActivity)
	{
		activity = paramMainActivity;		
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		// Any other value, such as a list item index, matches no case and logs nothing.
		switch (paramInt)
		{
		case DialogInterface.BUTTON_NEUTRAL:
		    activity.trackEvent("Votar", "Rate", "Luego");
			break;
		case DialogInterface.BUTTON_NEGATIVE:
            activity.trackEvent("Votar", "Rate", "No");
			break;
		case DialogInterface.BUTTON_POSITIVE:
            activity.trackEvent("Votar", "Rate", "Si");
			break;
		}
	}
}
