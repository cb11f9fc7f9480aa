/*
 * Dagger module that builds the app-shortcut service once per application scope. It wires a
 * shortcut store, backed by the shared data-store service, together with the localization service.
 */
package ch.welnezo.welnezo.shared.appshortcuts;

import ch.welnezo.welnezo.shared.appshortcuts.services.AppShortcutService;
import ch.welnezo.welnezo.shared.appshortcuts.services.AppShortcutStore;
import ch.welnezo.welnezo.shared.appshortcuts.services.IAppShortcutService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ApplicationScope;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.Module;
import dagger.Provides;

@Module
public class AppShortcutModule {
    @ApplicationScope
    @Provides
    IAppShortcutService providesAppShortcutService(IDataStoreService storeService,
                                                   ILocalizationService localizationService) {
        // The store is created here rather than injected, so it exists only inside the service it
        // is handed to.
        AppShortcutStore store = new AppShortcutStore(storeService);
        return new AppShortcutService(store, localizationService);
    }
}
