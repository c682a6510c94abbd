package com.fw.tonos.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.Contacts;
import android.provider.MediaStore.Audio.Media;

import com.fw.tonos.RingtonePrefs;
import com.fw.tonos.RingtoneRawIds;
import com.fw.tonos.model.ContactEntry;
import com.fw.tonos.model.RingtoneItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * Helper of the screens: the sounds, the phone's contacts, a contact's ringtone and the language.
 */
public class AnalyticsTracker {

    /**
     * Key of the language in the default preferences, the same as the language list preference's.
     */
    private static final String LANGUAGE_KEY = "languages_list";

    /**
     * One entry per sound in RingtoneRawIds, in id order, with its stored favourite flag.
     */
    public ArrayList<ContactEntry> getRingtones(Context context) {
        RingtonePrefs prefs = new RingtonePrefs(context);
        ArrayList<ContactEntry> ringtones = new ArrayList<>();
        // getFields gives the public fields in no set order, hence the sort by resource id below.
        for (Field field : RingtoneRawIds.class.getFields()) {
            String name = field.getName();
            // "acoustic_guitar" becomes "Acoustic guitar" and "alert_10" becomes "Alert 10"; only
            // the first letter is raised.
            String title = Character.toUpperCase(name.charAt(0)) + name.substring(1).replace('_', ' ');
            try {
                // The fields are static, so no receiver is passed to getInt.
                ringtones.add(new ContactEntry(name, title, name + ".mp3", field.getInt(null), prefs.isEnabled(name)));
            } catch (IllegalAccessException e) {
                // A field that cannot be read is left out; the other sounds are still listed.
                e.printStackTrace();
            }
        }
        // Sorting by id gives the same positions on every call, and screens pass a position in
        // this list to find the sound again.
        Collections.sort(ringtones, Comparator.comparingInt(ContactEntry::getResourceId));
        return ringtones;
    }

    /**
     * The phone's contacts ordered by name; empty when the provider answers nothing.
     */
    public ArrayList<RingtoneItem> getContacts(Context context) {
        ArrayList<RingtoneItem> contacts = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(Contacts.CONTENT_URI,
                new String[]{Contacts._ID, Contacts.DISPLAY_NAME}, null, null, Contacts.DISPLAY_NAME + " ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Columns are read by index in projection order: 0 is _ID, 1 is DISPLAY_NAME.
                contacts.add(new RingtoneItem(cursor.getString(0), cursor.getString(1)));
            }
            cursor.close();
        }
        return contacts;
    }

    /**
     * Copies the sound to the Ringtones folder (the cache dir when storage is not mounted), finds or
     * inserts its MediaStore row and makes that row the contact's ringtone; a failed copy is
     * deleted and nothing is set.
     */
    public void setContactRingtone(Context context, ContactEntry sound, RingtoneItem contact) {
        File folder;
        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        if (Environment.getExternalStorageState().equals("mounted")) {
            folder = new File(Environment.getExternalStorageDirectory(), "Ringtones");
        } else {
            folder = context.getCacheDir();
        }
        folder.mkdirs();

        File file = new File(folder, sound.getFileName());
        // An existing copy is reused, never rewritten, so every later assignment points at the
        // same file.
        if (!file.exists()) {
            try (InputStream in = context.getResources().openRawResource(sound.getResourceId());
                 FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Removes the partial copy so the exists check above does not take it for a good
                // file next time.
                file.delete();
                return;
            }
        }

        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        // Looked up by path so a second assignment of the same sound reuses its row instead of
        // inserting another.
        Cursor cursor = resolver.query(Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data = ?",
                new String[]{file.getAbsolutePath()}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                uri = Uri.withAppendedPath(Media.EXTERNAL_CONTENT_URI, cursor.getString(0));
            }
            cursor.close();
        }
        if (uri == null) {
            ContentValues values = new ContentValues();
            values.put("_data", file.getAbsolutePath());
            values.put("title", sound.getTitle());
            values.put("_size", file.length());
            values.put("mime_type", "audio/mp3");
            values.put("is_ringtone", true);
            uri = resolver.insert(Media.EXTERNAL_CONTENT_URI, values);
        }

        ContentValues ringtone = new ContentValues();
        ringtone.put(Contacts.CUSTOM_RINGTONE, uri.toString());
        // Only the contact whose _ID matches is updated.
        resolver.update(Contacts.CONTENT_URI, ringtone, Contacts._ID + " = ?", new String[]{contact.getId()});
    }

    /**
     * The stored language code, or the device's language when none is stored.
     */
    public String getLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(LANGUAGE_KEY, Locale.getDefault().getLanguage());
    }

    public void setLanguage(Context context, String language) {
        // commit writes synchronously, so the value is stored before this method returns and the
        // caller restarts the screens.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(LANGUAGE_KEY, language).commit();
    }

    /**
     * Sets the stored language on the app's resources, so strings read afterwards come in it.
     */
    public void applyLanguage(Context context) {
        // The stored code is a bare language such as "es", with no country.
        Locale locale = new Locale(getLanguage(context));
        // The default locale changes too, so locale-dependent formatting follows the stored
        // choice.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // Affects strings read from these resources from now on; views already built keep their
        // text until they are made again.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
