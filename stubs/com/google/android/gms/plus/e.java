// Stand-in for the Plus client's options.
package com.google.android.gms.plus;

import java.util.ArrayList;
import java.util.Collection;

public class e
{
    public final Collection<String> b = new ArrayList<String>();
}
