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
		// These are the neutral, negative and positive dialog buttons. Any other value is ignored
		// and logs nothing.
		switch (paramInt)
		{
		case -3:
		    activity.trackEvent("Votar", "Rate", "Luego");
			break;
		case -2:
            activity.trackEvent("Votar", "Rate", "No");
			break;
		case -1:
            activity.trackEvent("Votar", "Rate", "Si");
			break;
		}
	}
}
