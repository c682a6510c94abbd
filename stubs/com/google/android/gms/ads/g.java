// Stand-in for Google Mobile Ads (not served by any registry here): the interstitial under its short name.
// Every load succeeds at once; the ad stays loaded until it is shown, and showing only logs it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class g {
    private a_2 listener;
    private boolean loaded;

    public g(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Sets the listener. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a(b_2 request) {
        loaded = true;
        if (listener != null) {
            listener.b();
        }
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void b() {
        if (loaded) {
            loaded = false;
            Log.i("InterstitialAd", "shown");
        }
    }
}
