// Stand-in for the +1 button: a click hands the listener a +1 intent for the button's URL.
package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button
{
    public PlusOneButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void initialize(final String url, final g listener)
    {
        setOnClickListener(view -> listener.a(new Intent("com.google.android.gms.plus.PLUS_ONE", Uri.parse(url))));
    }
}
