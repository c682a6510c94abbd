package lanvaria.lib;

import android.content.Context;

/**
 * Entry point of the library: it keeps the application context it is given.
 */
public class Library {
    /**
     * Null until init is called; kept for the whole process, so give it the application context.
     */
    static Context context;

    public static void init(Context applicationContext) {
        context = applicationContext;
    }
}
