/*
 * Tests the contact picker against a contacts provider backed by an in-memory SQLite table
 * registered under the ContactsContract authority. setUp registers a fresh provider and mounts
 * external storage before each test. The first test checks the list order and the delayed search
 * filter. The second starts at Main's categories tab, opens a row's popup menu to reach the
 * picker, and checks the ringtone written back to the table, the file on storage, the toast and
 * the tracker log.
 */
package com.fw.tonos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.fw.tonos.model.RingtoneItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectContactTest {

    /** The phone's contacts: a table that answers ContactsContract's queries and updates. */
    public static class Contacts extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so each provider instance, and thus each
            // test, starts with three contacts whose custom_ringtone is NULL.
            db = SQLiteDatabase.create(null);
            // The column names must match those the picker asks ContactsContract for, since
            // queries are passed straight to this table.
            db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, custom_ringtone TEXT)");
            // Rows are inserted out of alphabetical order, so the first test's "Ana Juan Zoe"
            // shows that the screen sorts by name rather than keeping insertion order.
            for (String name : new String[]{"Zoe", "Ana", "Juan"}) {
                db.execSQL("INSERT INTO contacts (display_name) VALUES (?)", new Object[]{name});
            }
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The URI is ignored, so every contacts URI the screen queries reads this one table.
            return db.query("contacts", projection, selection, args, null, null, order);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // The URI is ignored here too; the return value is the number of rows the selection
            // matched and changed.
            return db.update("contacts", values, selection, args);
        }

        /**
         * Meant for names inserted in onCreate, so the cursor has a row to read; getString gives
         * null for a NULL column, which the Ana check relies on.
         */
        String ringtoneOf(String name) {
            Cursor cursor = db.rawQuery("SELECT custom_ringtone FROM contacts WHERE display_name = ?", new String[]{name});
            cursor.moveToFirst();
            String ringtone = cursor.getString(0);
            cursor.close();
            return ringtone;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private Contacts contacts;

    @Before
    public void setUp() {
        // Registering under ContactsContract.AUTHORITY routes the app's resolver calls for
        // contacts here, and the returned instance lets the test read the table directly.
        contacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // The second test checks a file under the external storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Titles come from the adapter's items rather than laid-out views, so every filtered row
     * counts; each item must be a RingtoneItem.
     */
    private static String names(ListView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.append(((RingtoneItem) list.getAdapter().getItem(i)).getTitle()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void listsTheContactsByNameAndTheSearchFiltersThemHalfASecondAfterTyping() {
        SelectContactActivity screen = Robolectric.buildActivity(SelectContactActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.list);
        assertEquals("Ana Juan Zoe", names(list));

        // "AN" keeps Ana and Juan, which contains "an", but not Zoe, so matching is
        // case-insensitive and not limited to the start of the name.
        screen.searchBox.setText("AN");
        Screens.idle(400);
        assertEquals("Ana Juan Zoe", names(list));
        // At 400 ms the list is unchanged and at 500 ms it is filtered, which pins the delay
        // between those two times.
        Screens.idle(100);
        assertEquals("Ana Juan", names(list));

        screen.searchBox.setText("");
        Screens.idle(500);
        assertEquals("Ana Juan Zoe", names(list));
    }

    @Test
    public void aContactPickedAfterASearchGetsTheSoundChosenInTheRowMenu() {
        Main main = Screens.main();
        CategoriesActivity categories = Screens.tab(main, R.string.categories_label, CategoriesActivity.class);
        // The fifth row of the categories list; its popup's third child is the item that starts
        // the picker.
        View row = Screens.row(categories, R.id.list, 4);
        row.performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView()).getChildAt(2).performClick();
        // The Intent the menu started is passed to the picker so it knows which sound to set.
        Intent pick = shadowOf(categories).getNextStartedActivity();

        SelectContactActivity screen = Robolectric.buildActivity(SelectContactActivity.class, pick).setup().get();
        // Only Zoe contains "z", so after the 500 ms filter delay position 0 is Zoe.
        screen.searchBox.setText("z");
        Screens.idle(500);
        ListView list = screen.findViewById(R.id.list);
        list.performItemClick(null, 0, 0);

        String ringtone = contacts.ringtoneOf("Zoe");
        // The stored value is a media-store audio URI, not a file path.
        assertTrue(ringtone, ringtone.startsWith("content://media/external/audio/media/"));
        assertTrue(new java.io.File(Environment.getExternalStorageDirectory(), "Ringtones/alert_12.mp3").length() > 0);
        // Only the picked contact changes.
        assertEquals(null, contacts.ringtoneOf("Ana"));
        assertEquals("Ringtone set successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("Tracker").stream().anyMatch(log -> log.msg.contains("action=alert_12")));
    }
}
