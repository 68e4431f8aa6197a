// Stand-in for the Plus client.
package com.google.android.gms.plus.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.k;
import com.google.android.gms.common.api.s;
import com.google.android.gms.common.api.t;
import com.google.android.gms.common.internal.ak;

public class j extends k
{
    public j(Context context, Looper looper, ak clientSettings, PlusSession session, s connectionCallbacks, t connectionFailedListener) {}
}
