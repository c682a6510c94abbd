// Stand-in for Google Mobile Ads (not served by any registry here): the banner view under its short name.
// It shows a plain "Ad" placeholder, and every load succeeds at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class f extends TextView {
    private a_2 listener;

    public f(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(e_2 size) {
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a(b_2 request) {
        if (listener != null) {
            listener.b();
        }
    }

    public void loadAd(b_2 request) {
        a(request);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
