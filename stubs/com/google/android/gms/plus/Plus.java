// Stand-in for the Plus API's entry point: hands out the client builder d.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.g;

public final class Plus
{
    public static final g API = new d();
}
