// Stand-in for Google Mobile Ads (not served by any registry here): the banner view.
// It shows a plain "Ad" placeholder, and every load succeeds at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Real AdView throws if size or unit id is unset; not here.
     */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
