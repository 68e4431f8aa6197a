// Stand-in for Google's push service client (GCM), not served here: with no push service behind
// it, the registration id is made on the device from the sender id and the app's package.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging
{
    private final Context context;

    private GoogleCloudMessaging(Context context)
    {
        this.context = context;
    }

    public static GoogleCloudMessaging getInstance(Context context)
    {
        // A new client each call here; GoogleCloudMessaging.getInstance normally returns one
        // shared instance.
        return new GoogleCloudMessaging(context);
    }

    public String register(String senderId) throws IOException
    {
        if (senderId.isEmpty())
            throw new IOException("INVALID_SENDER");
        return UUID.nameUUIDFromBytes((senderId + context.getPackageName()).getBytes()).toString();
    }
}
