package quran.malayalam;

import android.content.Intent;
import android.view.View;

class RestartClickListener
  implements View.OnClickListener
{
	final MainActivity activity;
	
	RestartClickListener(MainActivity paramMainActivity)
	{
		activity = paramMainActivity;		
	}
  
	@Override
	public void onClick(View paramView) {
		// Reuses the launching intent, so the restarted activity gets the same extras.
		Intent localIntent = activity.getIntent();
		activity.finish();
		// These are FLAG_ACTIVITY_NO_ANIMATION, CLEAR_TOP and NO_HISTORY.
		localIntent.addFlags(65536);
		localIntent.addFlags(67108864);
		localIntent.addFlags(1073741824);
		activity.startActivity(localIntent);		
	}
}
