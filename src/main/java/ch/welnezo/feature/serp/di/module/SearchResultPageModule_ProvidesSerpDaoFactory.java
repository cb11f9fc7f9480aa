/*
 * Provides SerpDao by asking the module's providesSerpDao method for it, given the SerpDatabase
 * from serpDatabaseProvider. In this document the chain runs Application to SerpDatabase to
 * SerpDao to SerpLocalDataSource, and each factory pulls its predecessor lazily.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.data.local.database.SerpDao;
import ch.welnezo.feature.serp.data.local.database.SerpDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSerpDaoFactory implements Factory<SerpDao> {
  private final SearchResultPageModule module;

  private final Provider<SerpDatabase> serpDatabaseProvider;

  public SearchResultPageModule_ProvidesSerpDaoFactory(SearchResultPageModule module, Provider<SerpDatabase> serpDatabaseProvider) {
    this.module = module;
    this.serpDatabaseProvider = serpDatabaseProvider;
  }

  @Override
  public SerpDao get() {
    // The database is fetched on each call, so this factory relies on whatever
    // serpDatabaseProvider returns each time.
    return providesSerpDao(module, serpDatabaseProvider.get());
  }

  public static SearchResultPageModule_ProvidesSerpDaoFactory create(SearchResultPageModule module, Provider<SerpDatabase> serpDatabaseProvider) {
    return new SearchResultPageModule_ProvidesSerpDaoFactory(module, serpDatabaseProvider);
  }

  public static SerpDao providesSerpDao(SearchResultPageModule instance, SerpDatabase serpDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesSerpDao(serpDatabase));
  }
}
