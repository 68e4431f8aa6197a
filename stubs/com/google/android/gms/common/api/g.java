// Stand-in for an API's client builder.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ak;

public abstract class g
{
    public abstract int a();

    public abstract k a(Context context, Looper looper, ak clientSettings, Object options, s connectionCallbacks, t connectionFailedListener);
}
