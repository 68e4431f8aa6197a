// Stand-in for the Plus client's session details.
package com.google.android.gms.plus.internal;

public class PlusSession
{
    public PlusSession(String accountName, String[] scopes, String[] actions, String[] features, String packageName, String callingPackageName, String applicationName, PlusCommonExtras extras) {}
}
