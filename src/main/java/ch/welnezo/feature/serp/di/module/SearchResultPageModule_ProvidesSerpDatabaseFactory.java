/*
 * Builds the SerpDatabase binding by passing the Application from applicationProvider to the
 * module's providesSerpDatabase method. This is the start of the chain that the SerpDao factory
 * consumes through its serpDatabaseProvider. The static methods let a component create the factory
 * or call the binding directly.
 */
package ch.welnezo.feature.serp.di.module;

import android.app.Application;
import ch.welnezo.feature.serp.data.local.database.SerpDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSerpDatabaseFactory implements Factory<SerpDatabase> {
  private final SearchResultPageModule module;

  private final Provider<Application> applicationProvider;

  public SearchResultPageModule_ProvidesSerpDatabaseFactory(SearchResultPageModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SerpDatabase get() {
    return providesSerpDatabase(module, applicationProvider.get());
  }

  public static SearchResultPageModule_ProvidesSerpDatabaseFactory create(SearchResultPageModule module, Provider<Application> applicationProvider) {
    return new SearchResultPageModule_ProvidesSerpDatabaseFactory(module, applicationProvider);
  }

  public static SerpDatabase providesSerpDatabase(SearchResultPageModule instance, Application application) {
    // A null database from the module method throws here instead of reaching the DAO binding.
    return Preconditions.checkNotNullFromProvides(instance.providesSerpDatabase(application));
  }
}
