/*
 * Callbacks a settings screen implements to show rows, errors and share info.
 */
package ch.brivetro.digital.settings;

import java.util.List;

public interface SettingsView {
    void init(List<SettingsModel> settings);

    void showError(String message);

    void showShareInfoDialog(String message);
}
