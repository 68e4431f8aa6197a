// Stand-in for the Facebook Audience Network SDK's ad listener.
package com.facebook.ads;

public interface AdListener
{
    // loaded
    void a(Ad ad);

    void onError(Ad ad, AdError error);

    // clicked
    void b(Ad ad);
}
