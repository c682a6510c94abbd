/*
 * Robolectric tests of the splash screen, the language screen and Main's header buttons. Each test
 * builds a real activity and drives it through clicks or the main looper via the Screens helper.
 * It then checks started intents, broadcasts, stored preferences and logs. The language test
 * restarts Main from the very intent the language screen started, so the new language is checked
 * in a fresh tab.
 */
package com.fw.tonos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.preference.ListPreference;
import android.widget.TabHost;

import com.fw.tonos.util.AnalyticsTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndMainTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Counts only install-shortcut broadcasts sent through the application, so other broadcasts do
     * not disturb the count.
     */
    private long shortcutBroadcasts() {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(intent.getAction())).count();
    }

    @Test
    public void splashOpensMainAfterThreeTicksAndAddsTheShortcutOnTheFirstRunOnly() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first launch sends exactly one shortcut broadcast.
        assertEquals(1, shortcutBroadcasts());

        // Two seconds in, nothing has started yet. One more second reaches the three-second point
        // where Main starts and the splash finishes.
        Screens.idle(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Screens.idle(1000);
        assertEquals(Main.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A second launch in the same test leaves the count at one, so the shortcut is added on
        // the first run only.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(1, shortcutBroadcasts());
    }

    /** Presses back on the language screen, with System.exit turned into an exception for the test. */
    private static void backStoppingAtExit(LanguagePreferencesActivity languages) {
        // The current manager is kept so finally can restore it however the call ends.
        SecurityManager host = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every permission keeps the rest of the test running normally under this
            // manager.
            @Override
            public void checkPermission(Permission permission) {
            }

            // Exit becomes an exception, so the test JVM is not ended when back calls System.exit.
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            languages.onBackPressed();
            // Reached only if back returns normally, which fails the test.
            fail("back after a change ends the process");
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(host);
        }
    }

    @Test
    public void spanishChosenInTheLanguageScreenIsStoredAndBackRestartsMainInSpanish() {
        LanguagePreferencesActivity languages = Robolectric.buildActivity(LanguagePreferencesActivity.class).setup().get();
        ListPreference list = (ListPreference) languages.findPreference("languages_list");
        assertEquals("en", list.getValue());
        // Clicking the screen's first item opens the language list dialog.
        languages.getPreferenceScreen().onItemClick(null, null, 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the list is the one whose value is es.
        shadowOf(dialog).clickOnItem(1);
        // The list posts its dismissal to the dialog's window, which the host never attaches.
        dialog.dismiss();
        // Running the looper delivers the change once the dialog is gone.
        Screens.idle(0);
        assertEquals("es", list.getValue());
        // The chosen value lands in the same languages_list key that AnalyticsTracker reads.
        assertEquals("es", new AnalyticsTracker().getLanguage(app));

        backStoppingAtExit(languages);
        // The intent the language screen started before exiting is the one a real restart would
        // use.
        Intent restart = shadowOf(languages).getNextStartedActivity();
        assertTrue(restart.getBooleanExtra("selected_category", false));
        // Main is built from that restart intent, so the new language applies from its first
        // screen.
        Main main = Robolectric.buildActivity(Main.class, restart).setup().get();
        TabHost tabs = main.getTabHost();
        assertNotNull(shadowOf(tabs).getSpecByTag("tabTonos"));
        assertNotNull(shadowOf(tabs).getSpecByTag("tabFavoritos"));
        // After the restart, these tab tags are checked in their Spanish spelling.
        assertNotNull(shadowOf(tabs).getSpecByTag("tabMás apps"));
        FavoritesActivity favorites = Screens.tab(main, R.string.favorites_label, FavoritesActivity.class);
        // A tab's strings read after the restart come out in Spanish.
        assertEquals("Poner como alarma", favorites.getString(R.string.default_alarm));
    }

    @Test
    public void shareButtonOpensTheSendChooserWithTheStoreLink() {
        Main main = Screens.main();
        main.findViewById(R.id.btnShareApp).performClick();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text holds the store link built from the package name, for example
        // details?id=com.fw.tonos.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.fw.tonos"));
    }

    @Test
    public void preferencesButtonOpensTheLanguageScreen() {
        Main main = Screens.main();
        main.findViewById(R.id.btnPreferences).performClick();
        assertEquals(LanguagePreferencesActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closeButtonShowsTheLoadedInterstitialAndFinishes() {
        Main main = Screens.main();
        // No interstitial log before the close. The click adds exactly one and finishes Main.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        main.findViewById(R.id.btnClose).performClick();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertTrue(main.isFinishing());
    }
}
