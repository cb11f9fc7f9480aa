/*
 * Dagger module wiring the localization stack. It binds the language and translation data sources
 * and repositories, plus three localization use cases, to their implementation classes. All eight
 * @Binds methods are @Singleton, so within a component that installs this module each interface
 * resolves to one shared instance. Because @Binds only aliases types, Dagger must be able to
 * construct each Impl class on its own.
 */
package ch.welnezo.core.di.internal

import ch.welnezo.core.internal.domain.localization.InitializeLocalizationUseCaseImpl
import ch.welnezo.core.internal.domain.localization.LocalizationUseCaseImpl
import ch.welnezo.core.internal.domain.localization.UpdateTranslationUseCaseImpl
import ch.welnezo.core.internal.domain.repositories.LanguageRepository
import ch.welnezo.core.internal.domain.repositories.TranslationRepository
import ch.welnezo.core.internal.language.LanguageRepositoryImpl
import ch.welnezo.core.internal.language.datasource.local.LanguageLocalDataSource
import ch.welnezo.core.internal.language.datasource.local.LanguageLocalDataSourceImpl
import ch.welnezo.core.internal.translation.TranslationRepositoryImpl
import ch.welnezo.core.internal.translation.datasource.local.TranslationLocalDataSource
import ch.welnezo.core.internal.translation.datasource.local.TranslationLocalDataSourceImpl
import ch.welnezo.core.internal.translation.datasource.remote.TranslationRemoteDataSource
import ch.welnezo.core.internal.translation.datasource.remote.TranslationRemoteDataSourceImpl
import ch.welnezo.core.localization.InitializeLocalizationUseCase
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.localization.UpdateTranslationUseCase
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class LocalizationModule {
    @Binds
    @Singleton
    abstract fun bindLanguageLocalDataSource(impl: LanguageLocalDataSourceImpl): LanguageLocalDataSource

    @Binds
    @Singleton
    abstract fun bindLanguageRepository(impl: LanguageRepositoryImpl): LanguageRepository

    /**
     * Translation gets both a local and a remote data source, while language has only a local one
     * bound here.
     */
    @Binds
    @Singleton
    abstract fun bindTranslationLocalDataSource(impl: TranslationLocalDataSourceImpl): TranslationLocalDataSource

    @Binds
    @Singleton
    abstract fun bindTranslationRemoteDataSource(impl: TranslationRemoteDataSourceImpl): TranslationRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindTranslationRepository(impl: TranslationRepositoryImpl): TranslationRepository

    /**
     * The use cases are scoped as singletons too, so any state they keep lives as long as the
     * component.
     */
    @Binds
    @Singleton
    abstract fun bindInitializeLocalizationUseCase(impl: InitializeLocalizationUseCaseImpl): InitializeLocalizationUseCase

    @Binds
    @Singleton
    abstract fun bindUpdateTranslationUseCase(impl: UpdateTranslationUseCaseImpl): UpdateTranslationUseCase

    @Binds
    @Singleton
    abstract fun bindLocalizationUseCase(impl: LocalizationUseCaseImpl): LocalizationUseCase
}
