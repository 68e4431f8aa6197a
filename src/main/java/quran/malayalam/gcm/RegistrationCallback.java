/*
 * Outcome of a registration: the server's reply, or a reason for failing.
 */
package quran.malayalam.gcm;

public interface RegistrationCallback
{
    void onRegistered(String paramString);

    void onError(String paramString);
}
