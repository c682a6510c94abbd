// Stand-in for Google Mobile Ads (not served by any registry here): the request builder under its short name.
package com.google.android.gms.ads;

public class d_2 {
    private final AdRequest request = new AdRequest();

    /** Adds a test device. */
    public d_2 b(String deviceId) {
        request.testDevices.add(deviceId);
        return this;
    }

    /** Builds the request. */
    public AdRequest a() {
        return request;
    }
}
