/*
 * Immutable row of the debug settings list, made of an int type and a title; this class's subtitle
 * is null.
 */
package ch.brivetro.digital.settings;

/** One row of the debug settings list. */
public class SettingsModel {
    private final int type;
    private final String title;

    public SettingsModel(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return null;
    }
}
