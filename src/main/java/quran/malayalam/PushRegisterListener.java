/*
 * First stage of push registration. A null or empty registration string is logged as a failure,
 * and any other string is sent through DeviceInfo, with PushServerRegisterListener receiving the
 * outcome. Errors are logged with their message.
 */
package quran.malayalam;

import quran.malayalam.gcm.DeviceInfo;
import quran.malayalam.gcm.RegistrationCallback;

class PushRegisterListener
  implements RegistrationCallback
{
    final MainActivity activity;

    PushRegisterListener(MainActivity paramMainActivity)
    {
            activity = paramMainActivity;
    }

	@Override
	public void onError(String paramString)
    {
        activity.trackEvent("Register Push", "Fail", paramString);
	}

	@Override
	public void onRegistered(String paramString)
    {
        if ((paramString == null) || (paramString.isEmpty()))
            activity.trackEvent("Register Push", "Fail", "Empty");
        else
            DeviceInfo.getInstance(activity.getApplicationContext()).sendInfo(paramString, new PushServerRegisterListener(this));
	}
}
