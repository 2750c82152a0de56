// Stand-in for the AppNext SDK (com.appnext.sdk), which can't be had here:
// only the members the app calls; ads never fill.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    public static void init(Context context) {}
}
