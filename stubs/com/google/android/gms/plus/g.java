// Stand-in for the +1 button's click listener (sign-in services are not rebuilt here).
package com.google.android.gms.plus;

import android.content.Intent;

public interface g
{
    void a(Intent intent);
}
