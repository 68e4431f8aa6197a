// Stand-in for a client's connection failure listener.
package com.google.android.gms.common.api;

public interface t {}
