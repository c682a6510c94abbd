// Stand-in for Google Mobile Ads (not served by any registry here): the banner view under its public name.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends f {
    public AdView(Context context) {
        super(context);
    }
}
