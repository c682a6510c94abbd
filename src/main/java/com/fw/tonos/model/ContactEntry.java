/*
 * Holder for one catalogue sound. The name, title, file name and raw resource id are fixed at
 * construction. The favourite and playing flags change in place, so every holder of the same
 * instance sees a toggle at once.
 */
package com.fw.tonos.model;

/**
 * One sound of the catalogue: its raw resource, the title shown in the lists and its flags.
 */
public class ContactEntry {
    private final String name;
    private final String title;
    /**
     * Name of the copy written to disk when the sound is set as a ringtone; getRingtones builds it
     * as name plus ".mp3", for example acoustic_guitar.mp3.
     */
    private final String fileName;
    private final int resourceId;
    private boolean favorite;
    /**
     * No constructor argument sets this, so a new entry never reports playing until setPlaying is
     * called.
     */
    private boolean playing = false;

    public ContactEntry(String name, String title, String fileName, int resourceId, boolean favorite) {
        this.name = name;
        this.title = title;
        this.fileName = fileName;
        this.resourceId = resourceId;
        this.favorite = favorite;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getFileName() {
        return fileName;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
