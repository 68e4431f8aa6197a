// Stand-in for the scopes' conversion to names.
package com.google.android.gms.common.a;

import java.util.Collection;

public class r
{
    public static String[] a(Collection<String> scopes)
    {
        return scopes.toArray(new String[0]);
    }
}
