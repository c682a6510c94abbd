// Stand-in for Google Mobile Ads (not served by any registry here): the ad request under its public name.
package com.google.android.gms.ads;

public class AdRequest extends b_2 {
    public static final String DEVICE_ID_EMULATOR = a;

    public static class Builder extends d_2 {
        public Builder addTestDevice(String deviceId) {
            b(deviceId);
            return this;
        }

        public AdRequest build() {
            return a();
        }
    }
}
