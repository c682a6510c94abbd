// Stand-in for Google Mobile Ads (not served by any registry here): the ad request.
package com.google.android.gms.ads;

public class AdRequest {
    /** The emulator's test device id. */
    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    /** The error codes that a listener is told of when a load fails. */
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        /** Adds a test device; the stand-in serves every device alike. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        /**
         * Keeps nothing; the real request carries the builder's settings.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
