// Stand-in for the Google Mobile Ads SDK: no network, no ads. Only the members that the app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Completes at once, with no adapters. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Unlike the real SDK, which reports completion asynchronously, this calls back before
        // initialize returns.
        listener.onInitializationComplete(new InitializationStatus() {});
    }
}
