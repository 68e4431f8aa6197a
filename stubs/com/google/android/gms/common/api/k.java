// Stand-in for a Google API client; with no sign-in service here, connecting connects at once.
package com.google.android.gms.common.api;

public class k
{
    private boolean connected;

    // connect
    public void b()
    {
        connected = true;
    }

    // is connected
    public boolean d()
    {
        return connected;
    }
}
