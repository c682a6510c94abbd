package com.fw.tonos.model;

/**
 * One contact of the phone, to which a sound can be assigned.
 */
public class RingtoneItem {
    /**
     * The contact's row id as text, matched against _ID when its ringtone is set.
     */
    private final String id;
    private final String name;

    public RingtoneItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The row's text is the contact's name.
     */
    public String getTitle() {
        return name;
    }
}
