/*
 * Runs the app's start path under Robolectric and prints what each screen shows instead of
 * asserting. start builds SplashActivity and advances the main looper until it starts its next
 * activity. It then builds Main from that Intent, prints each tab's target class, and opens the
 * three tabs in turn, printing up to eight rows of each list.
 */
package com.fw.tonos;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fw.tonos.model.ContactEntry;

import lanvaria.lib.model.MoreAppItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on its host, Robolectric: the launcher opens SplashActivity, its countdown runs
 * into Main, and each tab starts from its own Intent; then what the screens show is printed.
 * No test: the README's start command runs it, with the catalogue stand-in serving first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The Intent is read right after this, so the splash must start its next activity within
        // these 3000 ms of looper time.
        Screens.idle(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Main main = Robolectric.buildActivity(Main.class, next).setup().get();

        System.out.println("== " + main.getString(R.string.app_name));
        for (int label : new int[]{R.string.categories_label, R.string.favorites_label, R.string.more_apps_label}) {
            Intent tab = shadowOf(shadowOf(main.getTabHost()).getSpecByTag("tab" + main.getString(label))).getContentAsIntent();
            System.out.println("tab " + main.getString(label) + " -> " + tab.getComponent().getShortClassName());
        }
        CategoriesActivity ringtones = Screens.tab(main, R.string.categories_label, CategoriesActivity.class);
        print(main.getString(R.string.categories_label), ((ListView) ringtones.findViewById(R.id.list)).getAdapter());
        FavoritesActivity favorites = Screens.tab(main, R.string.favorites_label, FavoritesActivity.class);
        print(main.getString(R.string.favorites_label), ((ListView) favorites.findViewById(R.id.list)).getAdapter());

        MoreAppsActivity moreApps = Screens.tab(main, R.string.more_apps_label, MoreAppsActivity.class);
        ListView apps = moreApps.findViewById(R.id.listViewMoreApps);
        // The more-apps list gets its adapter later. Each round sleeps in real time for work off
        // the main thread, then runs what was posted to the looper. After at most 50 rounds, about
        // five seconds, whatever is there is printed, even null.
        for (int i = 0; i < 50 && apps.getAdapter() == null; i++) {
            Thread.sleep(100);
            Screens.idle(100);
        }
        print(main.getString(R.string.more_apps_label), apps.getAdapter());
    }

    private static void print(String tab, ListAdapter rows) {
        // A null adapter is printed as zero rows.
        int count = rows == null ? 0 : rows.getCount();
        System.out.println("== " + tab + " (" + count + " rows)");
        for (int i = 0; i < Math.min(count, 8); i++) {
            Object row = rows.getItem(i);
            // Any row that is not a ContactEntry is treated as a MoreAppItem. Favorite contacts
            // get a trailing star.
            if (row instanceof ContactEntry) {
                System.out.println("  " + ((ContactEntry) row).getTitle() + (((ContactEntry) row).isFavorite() ? " *" : ""));
            } else {
                MoreAppItem app = (MoreAppItem) row;
                System.out.println("  " + app.getTitle() + " - " + app.getDescription() + " <" + app.getLink() + ">");
            }
        }
    }
}
