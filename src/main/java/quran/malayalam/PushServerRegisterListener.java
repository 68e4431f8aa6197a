/*
 * Second stage of push registration: logs the outcome of DeviceInfo.sendInfo as "Ok" or "Fail"
 * with its message, through the activity held by the first-stage listener.
 */
package quran.malayalam;

import quran.malayalam.gcm.RegistrationCallback;

class PushServerRegisterListener
  implements RegistrationCallback
{
    final PushRegisterListener registerListener;

    PushServerRegisterListener(PushRegisterListener paramPushRegisterListener)
    {
            registerListener = paramPushRegisterListener;
    }

	@Override
	public void onError(String paramString)
    {
        registerListener.activity.trackEvent("Register Push", "Fail", paramString);
	}

	@Override
	public void onRegistered(String paramString)
    {
        registerListener.activity.trackEvent("Register Push", "Ok", paramString);
	}
}
