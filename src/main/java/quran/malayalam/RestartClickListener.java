/*
 * Restarts MainActivity by finishing it and relaunching its own intent with no animation, clearing
 * the activities above it and keeping the new one out of history.
 */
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
		// The intent is read before finish so that the same action and extras are reused for the
		// relaunch.
		Intent localIntent = activity.getIntent();
		activity.finish();
		localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		activity.startActivity(localIntent);		
	}
}
