/*
 * Injects AppShortcutController with bindings taken only from the application-wide component; no
 * module or scope is declared here.
 */
package ch.welnezo.welnezo.injection.appshortcuts;

import ch.welnezo.welnezo.presentation.appshortcuts.AppShortcutController;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@Component(dependencies = {AutoScout24Component.class})
public interface AppShortcutComponent {
    void inject(AppShortcutController appShortcutController);
}
