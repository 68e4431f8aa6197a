// Stand-in for a client's connection callbacks.
package com.google.android.gms.common.api;

public interface s {}
