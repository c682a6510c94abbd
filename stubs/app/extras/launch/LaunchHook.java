// Stand-in for an outside launch library that Main calls at the end of its start; it only logs the launch.
package app.extras.launch;

import android.app.Activity;
import android.util.Log;

public class LaunchHook {
    public static void onLaunch(Activity activity) {
        Log.i("LaunchHook", "launched " + activity.getClass().getName());
    }
}
