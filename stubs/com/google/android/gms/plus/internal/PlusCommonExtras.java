// Stand-in for the Plus client's extras.
package com.google.android.gms.plus.internal;

public class PlusCommonExtras {}
