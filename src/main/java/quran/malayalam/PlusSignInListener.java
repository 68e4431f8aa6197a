/*
 * Answers a plus-package callback that carries an Intent: when plusClient.d() is false it calls
 * plusClient.b(), otherwise it launches the intent for a result with request code 0.
 */
package quran.malayalam;

import android.content.Intent;

class PlusSignInListener
  implements com.google.android.gms.plus.g
{
    final MainActivity activity;

    PlusSignInListener(MainActivity paramMainActivity)
    {
            activity = paramMainActivity;
    }

	@Override
    public void a(Intent paramIntent)
    {
        if (!activity.plusClient.d())
            activity.plusClient.b();
        else
            activity.startActivityForResult(paramIntent, 0);
    }
}
