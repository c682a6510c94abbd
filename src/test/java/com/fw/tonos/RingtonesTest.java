/*
 * Robolectric tests of the ringtone and favourites tabs of Main. setUp makes every MediaPlayer
 * source report three seconds of media, mounts external storage and builds Main. The tests tap
 * rows' play, star and menu buttons. They then check the shared Main.player, stored favourites,
 * files written, system default sounds, toasts and the Tracker log lines.
 */
package com.fw.tonos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fw.tonos.model.ContactEntry;
import com.fw.tonos.util.AnalyticsTracker;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RingtonesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Main main;

    @Before
    public void setUp() {
        // Every source gets a 3000 ms duration, the length the end-of-playback test idles through.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Mounted storage makes copies land under external storage, where the menu test looks for
        // Ringtones/acoustic_guitar.mp3.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        main = Screens.main();
    }

    private static int background(View view) {
        // Icons are told apart by the resource each drawable was created from.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Opens the row's menu and picks the option at {@code index}. */
    private void chooseFromMenu(View row, int index) {
        // A row click opens its menu. Five options are expected, and a click on one must close it,
        // since ItemSelector.choose dismisses after reporting the choice.
        row.performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        ViewGroup options = (ViewGroup) menu.getContentView();
        assertEquals(5, options.getChildCount());
        options.getChildAt(index).performClick();
        assertFalse(menu.isShowing());
    }

    private static boolean tracked(String category, String action) {
        // A log line matches only if it holds both parts, for example category=Share Ringtone and
        // action=Acoustic guitar.
        return ShadowLog.getLogsForTag("Tracker").stream()
                .anyMatch(log -> log.msg.contains("category=" + category) && log.msg.contains("action=" + action));
    }

    @Test
    public void ringtoneTabListsEverySoundWithItsTitleAndABanner() {
        CategoriesActivity categories = Screens.tab(main, R.string.categories_label, CategoriesActivity.class);
        ListView list = categories.findViewById(R.id.list);

        // getRingtones sorts the sounds by resource id, giving Acoustic guitar first and Zing at
        // index 231.
        assertEquals(232, list.getAdapter().getCount());
        // The title comes from the field name, first letter upper-cased and underscores made
        // spaces: acoustic_guitar gives Acoustic guitar.
        assertEquals("Acoustic guitar", ((ContactEntry) list.getAdapter().getItem(0)).getTitle());
        assertEquals("Zing", ((ContactEntry) list.getAdapter().getItem(231)).getTitle());
        // The row view shows the same derived title; alert_10 is shown as Alert 10.
        assertEquals("Alert 10", ((TextView) Screens.row(categories, R.id.list, 3).findViewById(R.id.txtSongName)).getText().toString());
        // The banner is added only once the looper runs.
        Screens.idle(0);
        assertTrue(((ViewGroup) categories.findViewById(R.id.llForAd)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void playShowsPauseAndProgressThenASecondTapStops() {
        CategoriesActivity categories = Screens.tab(main, R.string.categories_label, CategoriesActivity.class);
        View play = Screens.row(categories, R.id.list, 2).findViewById(R.id.btnPlayPause);
        View progress = categories.findViewById(R.id.LL_contentProgressBarParent);

        // Row 2 is aldebaran. Playing it switches its button to the pause icon and shows the
        // progress bar.
        play.performClick();
        assertTrue(Main.player.isPlaying());
        assertEquals(RingtoneRawIds.aldebaran, shadowOf(Main.player).getSourceResId());
        assertEquals(R.drawable.icon_pause, background(play));
        assertEquals(View.VISIBLE, progress.getVisibility());

        // A second tap on the same button stops playback and restores the play icon.
        play.performClick();
        assertFalse(Main.player.isPlaying());
        assertEquals(R.drawable.icon_play, background(play));
    }

    @Test
    public void eachPlayReleasesThePlayerBeforeItAndASoundThatCannotOpenLeavesOneToUse() {
        CategoriesActivity categories = Screens.tab(main, R.string.categories_label, CategoriesActivity.class);
        Screens.row(categories, R.id.list, 0).findViewById(R.id.btnPlayPause).performClick();
        MediaPlayer first = Main.player;
        // Starting another sound releases the previous player, so its state is END.
        Screens.row(categories, R.id.list, 1).findViewById(R.id.btnPlayPause).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        // While the host knows no media, MediaPlayer.create returns null; the next sound still plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        // This sound cannot open. The next tap must still create and start a fresh player.
        Screens.row(categories, R.id.list, 2).findViewById(R.id.btnPlayPause).performClick();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Screens.row(categories, R.id.list, 3).findViewById(R.id.btnPlayPause).performClick();
        assertEquals(RingtoneRawIds.alert_10, shadowOf(Main.player).getSourceResId());
        assertTrue(Main.player.isPlaying());
    }

    @Test
    public void endOfPlaybackResetsTheIconAndHidesTheProgress() throws InterruptedException {
        CategoriesActivity categories = Screens.tab(main, R.string.categories_label, CategoriesActivity.class);
        View play = Screens.row(categories, R.id.list, 0).findViewById(R.id.btnPlayPause);
        View progress = categories.findViewById(R.id.LL_contentProgressBarParent);
        play.performClick();

        // Idling 3000 ms runs the media to its end.
        Screens.idle(3000);
        assertFalse(Main.player.isPlaying());
        assertEquals(R.drawable.icon_play, background(play));
        // The progress thread notices the end within its 200 ms poll and posts the reset.
        for (int i = 0; i < 50 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(100);
            Screens.idle(0);
        }
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void aStarIsKeptShownInFavouritesAndUnstarringThereRemovesTheRow() {
        CategoriesActivity categories = Screens.tab(main, R.string.categories_label, CategoriesActivity.class);
        View star = Screens.row(categories, R.id.list, 1).findViewById(R.id.btnFavorite);
        // Starring writes the flag, so a fresh getRingtones reads it back as true for index 1.
        star.performClick();
        assertEquals(R.drawable.icon_favorite, background(star));
        assertTrue(new AnalyticsTracker().getRingtones(app).get(1).isFavorite());

        FavoritesActivity favorites = Screens.tab(main, R.string.favorites_label, FavoritesActivity.class);
        ListView list = favorites.findViewById(R.id.list);
        // Only the starred sound is listed; index 1 is alarmed_sputter.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Alarmed sputter", ((ContactEntry) list.getAdapter().getItem(0)).getTitle());

        Screens.row(favorites, R.id.list, 0).findViewById(R.id.btnFavorite).performClick();
        // Idling delivers the broadcast the star click sent, after which the favourites list is
        // empty.
        Screens.idle(0);
        assertEquals(0, list.getAdapter().getCount());
        assertFalse(new AnalyticsTracker().getRingtones(app).get(1).isFavorite());
    }

    @Test
    public void menuSetsTheDefaultRingtoneAndSharesTheSound() {
        CategoriesActivity categories = Screens.tab(main, R.string.categories_label, CategoriesActivity.class);
        View row = Screens.row(categories, R.id.list, 0);

        // Option 1 copies the sound to Ringtones/acoustic_guitar.mp3 and makes a MediaStore audio
        // URI the default ringtone.
        chooseFromMenu(row, 1);
        File copy = new File(Environment.getExternalStorageDirectory(), "Ringtones/acoustic_guitar.mp3");
        assertTrue(copy.length() > 0);
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
        assertTrue(uri.toString().startsWith("content://media/external/audio/media/"));
        assertEquals(app.getString(R.string.ringtone_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(tracked("Set default Ringtone", "Acoustic guitar"));

        // Option 0 shares that same copy, so the shared file's length equals the copy's.
        chooseFromMenu(row, 0);
        Intent send = shadowOf(categories).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/*", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(copy.length(), new File(shared.getPath()).length());
        assertTrue(tracked("Share Ringtone", "Acoustic guitar"));
    }

    @Test
    public void favouritesMenuSetsTheNotificationAndHandsTheSoundItselfToTheContactScreen() {
        // Starring alert_7 in the preferences before the tab opens makes it the only favourite, at
        // row 0.
        new RingtonePrefs(app).setEnabled("alert_7", true);
        FavoritesActivity favorites = Screens.tab(main, R.string.favorites_label, FavoritesActivity.class);
        View row = Screens.row(favorites, R.id.list, 0);

        // Option 3 sets the notification sound.
        chooseFromMenu(row, 3);
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION));
        assertTrue(tracked("Set default Notification", "Alert 7"));

        // Option 2 opens the contact picker with a position into the full sound list. Resolving it
        // with getRingtones must give alert_7 itself, not the entry at the favourite row index 0.
        chooseFromMenu(row, 2);
        Intent pick = shadowOf(favorites).getNextStartedActivity();
        assertEquals(SelectContactActivity.class.getName(), pick.getComponent().getClassName());
        int position = pick.getIntExtra("position", -1);
        assertEquals("alert_7", new AnalyticsTracker().getRingtones(app).get(position).getName());
    }
}
