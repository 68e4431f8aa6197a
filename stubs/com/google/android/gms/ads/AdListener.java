// Stand-in for the AdMob SDK's ad listener (ad services are not rebuilt here).
package com.google.android.gms.ads;

public class AdListener
{
    public void onAdFailedToLoad(int errorCode) {}

    // opened
    public void a() {}

    // loaded
    public void b() {}

    // closed
    public void c() {}

    // left the app
    public void d() {}
}
