/*
 * Settings row with an on/off state; setEnabled changes only this model and tells no view.
 */
package ch.brivetro.digital.settings;

public class SwitchSettingsModel extends SettingsModel {
    private boolean enabled;

    public SwitchSettingsModel(int type, String title, boolean enabled) {
        super(type, title);
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
