/*
 * Builds the client for this API from a context, looper, client settings, options and two
 * callbacks. The overload taking a plain Object casts the options to e and hands off to the typed
 * overload. The typed overload fills a PlusSession from the settings and the caller's package
 * name, then wraps the session, settings and callbacks in a new j. a() only reports the constant
 * 2.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.a.r;
import com.google.android.gms.common.api.s;
import com.google.android.gms.common.api.t;
import com.google.android.gms.common.internal.ak;
import com.google.android.gms.plus.internal.PlusCommonExtras;
import com.google.android.gms.plus.internal.PlusSession;

final class d extends com.google.android.gms.common.api.g
{
	public com.google.android.gms.plus.internal.j a(Context paramContext, Looper paramLooper, ak clientSettings, e options, s connectionCallbacks, t connectionFailedListener)
	{
		// A null options argument is replaced with a fresh e, so reading options.b below does not
		// hit a null reference.
		if (options == null)
			options = new e();
		// The caller's package name fills two PlusSession slots, the second string array is empty
		// and one argument is null.
		PlusSession localPlusSession = new PlusSession(clientSettings.b().name, r.a(clientSettings.d()), options.b.toArray(new String[0]), new String[0], paramContext.getPackageName(), paramContext.getPackageName(), null, new PlusCommonExtras());
		return new com.google.android.gms.plus.internal.j(paramContext, paramLooper, clientSettings, localPlusSession, connectionCallbacks, connectionFailedListener);
	}

	public int a()
	{
		return 2;
	}

	public com.google.android.gms.common.api.k a(Context context, Looper looper, ak clientSettings, Object options, s connectionCallbacks, t connectionFailedListener)
	{
		// Any options object that is not an e makes this cast throw ClassCastException.
		return a(context, looper, clientSettings, (e) options, connectionCallbacks, connectionFailedListener);
	}
}
