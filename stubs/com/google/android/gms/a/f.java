// Stand-in for Google Analytics (not served by any registry here): the event hit builder under its short name.
package com.google.android.gms.a;

import java.util.HashMap;
import java.util.Map;

public class f {
    private final Map<String, String> hit = new HashMap<>();

    /** Sets the event category. */
    public f a(String category) {
        hit.put("category", category);
        return this;
    }

    /** Sets the event action. */
    public f b(String action) {
        hit.put("action", action);
        return this;
    }

    /** Builds the hit. */
    public Map<String, String> a() {
        return hit;
    }
}
