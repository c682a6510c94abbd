/*
 * Backs the ringtone list: each row shows an entry's title, a favorite icon and a play/pause
 * button, and a tap opens a five-option menu. Clips play through the static Main.player, which
 * playRingtone replaces for each clip and whose completion resets every row through
 * PlaybackCompletionListener. PlayPauseClickListener sets selectedIndex, and RingtoneMenuListener
 * acts on the entry there by calling shareRingtone or one of the three setDefault methods. Those
 * methods copy the entry's raw resource to a file, then find or register it in MediaStore.
 * setActionListener and setAnalyticsTracker must be called first, since playRingtone reports to
 * actionListener and every menu action reports to analyticsTracker.
 */
package com.fw.tonos;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Audio.Media;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fw.tonos.ui.ItemSelector;
import com.fw.tonos.ui.MenuOption;
import com.fw.tonos.model.ContactEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class RingtoneAdapter extends ArrayAdapter {
    /**
     * The same list passed to the superclass, so changes through either are seen by both;
     * listeners index it by row position.
     */
    ArrayList<ContactEntry> ringtones;
    /**
     * Gets a holder on every bind in getView, so a recycled row's holder appears many times; the
     * playback listeners walk it to reset icons.
     */
    ArrayList<ListRowHolder> holders = new ArrayList<>();
    /**
     * Called by playRingtone after a clip starts.
     */
    CompletionCallback actionListener;
    RingtonePrefs preferences;
    ValueChangeListener analyticsTracker;
    SelectionMarker dialogListener;
    /**
     * Position of the row whose clip was last started from its play button, and 0 until then; the
     * menu listener acts on this entry.
     */
    int selectedIndex = 0;
    Context context;
    boolean showFavorites;
    /**
     * One instance shared by every player that playRingtone creates.
     */
    private MediaPlayer.OnCompletionListener completionListener = new PlaybackCompletionListener(this);

    public RingtoneAdapter(Context context, int textViewId, ArrayList ringtones, boolean showFavs) {
        super(context, textViewId, ringtones);
        this.context = context;
        this.ringtones = ringtones;
        this.preferences = new RingtonePrefs(context);
        this.showFavorites = showFavs;

        // Stops a clip still playing from earlier so the new list starts silent.
        if (Main.player.isPlaying()) {
            Main.player.stop();
        }

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Resources resources = this.context.getResources();
        // The menu and its five options are rebuilt on every call; ids 0 to 4 are the action ids
        // RingtoneMenuListener switches on.
        MenuOption optionShare = new MenuOption(0, resources.getString(R.string.share_ringtone), resources.getDrawable(R.drawable.icon_share));
        MenuOption optionDefaultRingtone = new MenuOption(1, resources.getString(R.string.default_ringtone), resources.getDrawable(R.drawable.icon_ringtone));
        MenuOption optionContactRingtone = new MenuOption(2, resources.getString(R.string.contact_ringtone), resources.getDrawable(R.drawable.icon_contact));
        MenuOption optionNotification = new MenuOption(3, resources.getString(R.string.default_notification), resources.getDrawable(R.drawable.icon_notify));
        MenuOption optionAlarm = new MenuOption(4, resources.getString(R.string.default_alarm), resources.getDrawable(R.drawable.icon_alarm));

        ItemSelector selector = new ItemSelector(this.context);
        selector.add(optionShare);
        selector.add(optionDefaultRingtone);
        selector.add(optionContactRingtone);
        selector.add(optionNotification);
        selector.add(optionAlarm);
        selector.setOnOptionSelectedListener(new RingtoneMenuListener(this, resources));
        selector.setOnDismissListener(new MenuDismissListener(this));

        // Only a fresh row is inflated; a recycled convertView keeps the ListRowHolder stored as
        // its tag here.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.listelement, null);
            ListRowHolder listRowHolder = new ListRowHolder();
            listRowHolder.rowLayout = (LinearLayout) convertView.findViewById(R.id.LinearLayout1);
            listRowHolder.nameView = (TextView) convertView.findViewById(R.id.txtSongName);
            listRowHolder.iconView = (ImageView) convertView.findViewById(R.id.btnFavorite);
            listRowHolder.checkView = (ImageView) convertView.findViewById(R.id.btnPlayPause);
            convertView.setTag(listRowHolder);
        }

        ContactEntry contactEntry = this.ringtones.get(position);
        // A null entry returns the row without binding text, icons or listeners.
        if (contactEntry != null) {
            ListRowHolder listRowHolder = (ListRowHolder) convertView.getTag();
            listRowHolder.nameView.setText(contactEntry.getTitle());
            if (contactEntry.isFavorite()) {
                listRowHolder.iconView.setBackgroundResource(R.drawable.icon_favorite);
            } else {
                listRowHolder.iconView.setBackgroundResource(R.drawable.icon_favorite_off);

            }

            // Icons follow the entry's flags, so a row scrolled back into view shows the entry's
            // current state.
            if (!contactEntry.isPlaying()) {
                listRowHolder.checkView.setBackgroundResource(R.drawable.icon_play);
            } else {
                listRowHolder.checkView.setBackgroundResource(R.drawable.icon_pause);
            }

            // Listeners are replaced on each bind because a recycled row may now show another
            // position.
            listRowHolder.checkView.setOnClickListener(new PlayPauseClickListener(this, contactEntry, listRowHolder, position));
            FavoriteClickListener favoriteClickListener = new FavoriteClickListener(this, contactEntry, listRowHolder);
            listRowHolder.iconView.setOnClickListener(favoriteClickListener);
            this.holders.add(listRowHolder);
            // Tapping the row body goes to RingtoneClickListener with this row's menu and
            // position.
            convertView.setOnClickListener(new RingtoneClickListener(this, selector, position));
        }

        return convertView;
    }

    protected void shareRingtone(ContactEntry selectedRingtone) {
        int realResourceId = selectedRingtone.getResourceId();

        try {
            File realFile = new File(Environment.getExternalStorageDirectory(), "share");
            // Both streams close when this block ends, before the intent is built, so the file is
            // complete when it is shared.
            try (FileOutputStream outputStream = new FileOutputStream(realFile);
                 InputStream inputStream = this.context.getResources().openRawResource(realResourceId)) {
                byte[] buffer = new byte[8192];

                int len;
                // Copies in 8 KiB chunks until read returns -1 at end of stream.
                while ((len = inputStream.read(buffer)) >= 0) {
                    outputStream.write(buffer, 0, len);
                }

                outputStream.flush();
            }
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("audio/*");
            Uri uri = Uri.fromFile(realFile);
            intent.putExtra("android.intent.extra.STREAM", uri);
            this.context.startActivity(intent);
            this.analyticsTracker.onValueChanged("Share Ringtone", selectedRingtone.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and releases the current clip and replaces the shared Main.player, then notifies
     * actionListener.
     */
    final void playRingtone(Context context, int resourceId) {
        // Stopping first ends the old sound at once, even if creating the new player fails below.
        if (Main.player.isPlaying()) {
            Main.player.stop();
        }

        try {
            // create returns null if the resource cannot be opened; a new idle player then takes
            // the released one's place, so Main.player is never null, and its start throws and is
            // caught here.
            MediaPlayer created = MediaPlayer.create(context, resourceId);
            // The old player is released only after the new one is built, and the next line
            // replaces it, so later code sees only the new player.
            Main.player.release();
            Main.player = created != null ? created : new MediaPlayer();
            // Each new player gets the shared completion listener, so the rows reset when this
            // clip ends.
            Main.player.setOnCompletionListener(this.completionListener);
            Main.player.start();
            // Reached only if start did not throw. An exception here, such as from an unset
            // actionListener, is printed while playback is already running.
            actionListener.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the entry the phone's default ringtone in three steps. It copies the raw clip to
     * Ringtones on external storage, or to the app cache when storage is not mounted. It then
     * looks up a MediaStore row for that path already flagged is_ringtone, and otherwise inserts
     * one. The chosen Uri goes to RingtoneManager, then a Set default Ringtone event is logged; a
     * failed copy returns before anything is set or logged.
     */
    final void setDefaultRingtone(ContactEntry selectedRingtone) {
        Uri availableRingtone = null;
        ContentValues targetValues = new ContentValues();
        File externalDirectoryTarget;
        // Only the exact state string mounted counts; any other state falls back to the cache dir,
        // the same folder the alarm and notification setters use, so without storage one file name
        // serves all three.
        if (Environment.getExternalStorageState().equals("mounted")) {
            externalDirectoryTarget = new File(Environment.getExternalStorageDirectory(), "Ringtones");
        } else {
            externalDirectoryTarget = this.context.getCacheDir();
        }

        if (!externalDirectoryTarget.exists()) {
            // If the folder cannot be made, opening the output stream below throws and the method
            // returns.
            externalDirectoryTarget.mkdirs();
        }

        File actualRingtoneFile = new File(externalDirectoryTarget, selectedRingtone.getFileName());
        Cursor cursor;
        // An existing file is reused and not rewritten; a failed copy is deleted and nothing is
        // set, so a later try copies again.
        if (!actualRingtoneFile.exists()) {
            try {
                // A createNewFile failure is only printed; FileOutputStream below creates the file
                // itself or throws, and the copy's catch handles that.
                actualRingtoneFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try (InputStream ringtoneContents = this.context.getResources().openRawResource(selectedRingtone.getResourceId());
                 FileOutputStream foundRingtone = new FileOutputStream(actualRingtoneFile)) {
                byte[] elementName = new byte[1024];

                int length;
                // Copies in 1 KiB chunks; read returns -1 at end of stream, which ends the loop.
                while ((length = ringtoneContents.read(elementName)) > 0) {
                    foundRingtone.write(elementName, 0, length);
                }

                foundRingtone.flush();
            } catch (Exception e) {
                e.printStackTrace();
                actualRingtoneFile.delete();
                return;
            }
        }

        // The scan broadcast carries no file Uri, and the query below runs at once without waiting
        // for any scan.
        this.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE"));
        String[] projection = new String[]{"_data", "_id", "is_ringtone"};
        // Matches only rows whose _data is exactly this file's absolute path.
        cursor = this.context.getContentResolver().query(Media.EXTERNAL_CONTENT_URI, projection, "_data = ?", new String[]{actualRingtoneFile.getAbsolutePath()}, null);
        boolean found = false;
        if (cursor != null) {
            int elementId = cursor.getColumnIndex("_id");
            int elementUri = cursor.getColumnIndex("_data");
            int isRingtone = cursor.getColumnIndex("is_ringtone");

            // Every matching row is checked and the last one flagged 1 wins. For example, a row
            // made by the alarm setter for the same cache file has is_ringtone unset, so it is
            // passed over and a new row is inserted below.
            while (cursor.moveToNext()) {
                String elementPath = cursor.getString(elementUri);
                if (cursor.getString(isRingtone) != null && cursor.getString(isRingtone).equals("1")) {
                    // The content Uri is chosen from the file path, internal or external volume,
                    // with the row id appended.
                    availableRingtone = Uri.withAppendedPath(Media.getContentUriForPath(elementPath), cursor.getString(elementId));
                    found = true;
                }
            }

            cursor.close();
        }

        Uri newUri;
        // A null cursor leaves found false, so a new row is inserted.
        if (found) {
            RingtoneManager.setActualDefaultRingtoneUri(this.context, RingtoneManager.TYPE_RINGTONE, availableRingtone);
        } else {
            // The new row is flagged only is_ringtone and records mime type audio/mp3 and the
            // copied file's length; the Uri that insert returns goes straight to RingtoneManager.
            targetValues.put("_data", actualRingtoneFile.getAbsolutePath());
            targetValues.put("title", selectedRingtone.getTitle());
            targetValues.put("_size", actualRingtoneFile.length());
            targetValues.put("mime_type", "audio/mp3");
            targetValues.put("is_ringtone", true);
            newUri = this.context.getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, targetValues);
            RingtoneManager.setActualDefaultRingtoneUri(this.context, RingtoneManager.TYPE_RINGTONE, newUri);
        }

        // Logged whether an existing row or a new one was used.
        this.analyticsTracker.onValueChanged("Set default Ringtone", selectedRingtone.getTitle());
    }

    /**
     * Same steps as setDefaultRingtone, with an alarms folder, the is_alarm flag and TYPE_ALARM,
     * and a Set default Alarm event.
     */
    final void setDefaultAlarm(ContactEntry selectedRingtone) {
        Uri availableRingtone = null;
        ContentValues targetValues = new ContentValues();
        File externalDirectoryTarget;
        if (Environment.getExternalStorageState().equals("mounted")) {
            // This folder is separate from Ringtones, so with storage mounted a clip set as both
            // ringtone and alarm is copied twice.
            externalDirectoryTarget = new File(Environment.getExternalStorageDirectory(), "alarms");
        } else {
            externalDirectoryTarget = this.context.getCacheDir();
        }

        if (!externalDirectoryTarget.exists()) {
            externalDirectoryTarget.mkdirs();
        }

        File actualRingtoneFile = new File(externalDirectoryTarget, selectedRingtone.getFileName());
        Cursor cursor;
        // An existing file is used as it is, whatever its size.
        if (!actualRingtoneFile.exists()) {
            try {
                actualRingtoneFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try (InputStream ringtoneContents = this.context.getResources().openRawResource(selectedRingtone.getResourceId());
                 FileOutputStream foundRingtone = new FileOutputStream(actualRingtoneFile)) {
                byte[] elementName = new byte[1024];

                int length;
                while ((length = ringtoneContents.read(elementName)) > 0) {
                    foundRingtone.write(elementName, 0, length);
                }

                foundRingtone.flush();
            } catch (Exception e) {
                e.printStackTrace();
                actualRingtoneFile.delete();
                return;
            }
        }

        this.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE"));
        String[] projection = new String[]{"_data", "_id", "is_alarm"};
        cursor = this.context.getContentResolver().query(Media.EXTERNAL_CONTENT_URI, projection, "_data = ?", new String[]{actualRingtoneFile.getAbsolutePath()}, null);
        boolean found = false;
        if (cursor != null) {
            int elementId = cursor.getColumnIndex("_id");
            int elementUri = cursor.getColumnIndex("_data");
            int isAlarm = cursor.getColumnIndex("is_alarm");

            // As in setDefaultRingtone, the last row for the path with is_alarm 1 is used.
            while (cursor.moveToNext()) {
                String elementPath = cursor.getString(elementUri);
                if (cursor.getString(isAlarm) != null && cursor.getString(isAlarm).equals("1")) {
                    availableRingtone = Uri.withAppendedPath(Media.getContentUriForPath(elementPath), cursor.getString(elementId));
                    found = true;
                }
            }

            cursor.close();
        }

        Uri newUri;
        if (found) {
            RingtoneManager.setActualDefaultRingtoneUri(this.context, RingtoneManager.TYPE_ALARM, availableRingtone);
        } else {
            targetValues.put("_data", actualRingtoneFile.getAbsolutePath());
            targetValues.put("title", selectedRingtone.getTitle());
            targetValues.put("_size", actualRingtoneFile.length());
            targetValues.put("mime_type", "audio/mp3");
            // A later call for the same entry finds this row by path and flag and reuses it
            // instead of inserting again.
            targetValues.put("is_alarm", true);
            newUri = this.context.getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, targetValues);
            RingtoneManager.setActualDefaultRingtoneUri(this.context, RingtoneManager.TYPE_ALARM, newUri);
        }

        this.analyticsTracker.onValueChanged("Set default Alarm", selectedRingtone.getTitle());
    }

    /**
     * Same steps again, with a notifications folder, the is_notification flag and
     * TYPE_NOTIFICATION, and a Set default Notification event.
     */
    final void setDefaultNotification(ContactEntry selectedRingtone) {
        Uri availableRingtone = null;
        ContentValues targetValues = new ContentValues();
        File externalDirectoryTarget;
        if (Environment.getExternalStorageState().equals("mounted")) {
            externalDirectoryTarget = new File(Environment.getExternalStorageDirectory(), "notifications");
        } else {
            externalDirectoryTarget = this.context.getCacheDir();
        }

        if (!externalDirectoryTarget.exists()) {
            externalDirectoryTarget.mkdirs();
        }

        File actualRingtoneFile = new File(externalDirectoryTarget, selectedRingtone.getFileName());
        Cursor cursor;
        // Copy and failure handling match the other setters: a failed copy is deleted, and nothing
        // is set or logged.
        if (!actualRingtoneFile.exists()) {
            try {
                actualRingtoneFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try (InputStream ringtoneContents = this.context.getResources().openRawResource(selectedRingtone.getResourceId());
                 FileOutputStream foundRingtone = new FileOutputStream(actualRingtoneFile)) {
                byte[] elementName = new byte[1024];

                int length;
                while ((length = ringtoneContents.read(elementName)) > 0) {
                    foundRingtone.write(elementName, 0, length);
                }

                foundRingtone.flush();
            } catch (Exception e) {
                e.printStackTrace();
                actualRingtoneFile.delete();
                return;
            }
        }

        this.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE"));
        String[] projection = new String[]{"_data", "_id", "is_notification"};
        cursor = this.context.getContentResolver().query(Media.EXTERNAL_CONTENT_URI, projection, "_data = ?", new String[]{actualRingtoneFile.getAbsolutePath()}, null);
        boolean found = false;
        if (cursor != null) {
            int elementId = cursor.getColumnIndex("_id");
            int elementUri = cursor.getColumnIndex("_data");
            int isNotification = cursor.getColumnIndex("is_notification");

            while (cursor.moveToNext()) {
                String elementPath = cursor.getString(elementUri);
                // A null flag value counts as not set, the same as 0.
                if (cursor.getString(isNotification) != null && cursor.getString(isNotification).equals("1")) {
                    availableRingtone = Uri.withAppendedPath(Media.getContentUriForPath(elementPath), cursor.getString(elementId));
                    found = true;
                }
            }

            cursor.close();
        }

        Uri insertedUri;
        if (found) {
            RingtoneManager.setActualDefaultRingtoneUri(this.context, RingtoneManager.TYPE_NOTIFICATION, availableRingtone);
        } else {
            targetValues.put("_data", actualRingtoneFile.getAbsolutePath());
            targetValues.put("title", selectedRingtone.getTitle());
            targetValues.put("_size", actualRingtoneFile.length());
            targetValues.put("mime_type", "audio/mp3");
            targetValues.put("is_notification", true);
            insertedUri = this.context.getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, targetValues);
            RingtoneManager.setActualDefaultRingtoneUri(this.context, RingtoneManager.TYPE_NOTIFICATION, insertedUri);
        }

        this.analyticsTracker.onValueChanged("Set default Notification", selectedRingtone.getTitle());
    }

    /**
     * Receives the event name and entry title for shares and default changes.
     */
    public void setAnalyticsTracker(ValueChangeListener tracker) {
        this.analyticsTracker = tracker;
    }

    public void setDialogListener(SelectionMarker listener) {
        this.dialogListener = listener;
    }

    /**
     * Notified after each successful start in playRingtone.
     */
    public void setActionListener(CompletionCallback listener) {
        this.actionListener = listener;
    }
}
