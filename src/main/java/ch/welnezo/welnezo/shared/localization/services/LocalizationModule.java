/*
 * Dagger module that binds the legacy ILocalizationService to a LocalizationService wrapping the
 * core use case, with one instance per legacy scope.
 */
package ch.welnezo.welnezo.shared.localization.services;

import ch.welnezo.welnezo.di.AutoScout24LegacyScope;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.Provides;

@dagger.Module
public class LocalizationModule {

    @AutoScout24LegacyScope
    @Provides
    public ILocalizationService providesLocalizationService(LocalizationUseCase localizationUseCase) {
        return new LocalizationService(localizationUseCase);
    }
}
