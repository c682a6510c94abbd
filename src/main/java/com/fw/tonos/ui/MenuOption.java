package com.fw.tonos.ui;

import android.graphics.drawable.Drawable;

/**
 * One option of an {@link ItemSelector}: its action id, title and icon.
 */
public class MenuOption {
    /**
     * id is the action id passed to the listener, separate from the option's position in the list.
     */
    private final int id;
    private final String title;
    private final Drawable icon;

    public MenuOption(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
