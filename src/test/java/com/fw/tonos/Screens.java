package com.fw.tonos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Starts the screens as the app joins them: Main, then a tab's activity from the tab's own Intent
 * (Robolectric's TabHost records the tabs but starts none).
 */
final class Screens {
    private Screens() {
    }

    static Main main() {
        // setup() takes the activity through create, start and resume, so its views and adapters
        // are ready.
        return Robolectric.buildActivity(Main.class).setup().get();
    }

    static <T extends Activity> T tab(Main main, int labelId, Class<T> activityClass) {
        // The lookup tag is "tab" followed by the label's text.
        Intent intent = shadowOf(shadowOf(main.getTabHost()).getSpecByTag("tab" + main.getString(labelId))).getContentAsIntent();
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    static void idle(long millis) {
        // Advances the main looper's clock, running only tasks due within millis; later posts stay
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Row {@code index} of the activity's ListView {@code listId}, as laid out on screen. */
    static View row(Activity activity, int listId, int index) {
        return ((ListView) activity.findViewById(listId)).getChildAt(index);
    }
}
