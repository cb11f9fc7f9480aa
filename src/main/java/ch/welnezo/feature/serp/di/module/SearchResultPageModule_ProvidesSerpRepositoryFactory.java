/*
 * Exposes the SerpRepository interface by handing the SerpRepositoryImpl from implProvider to the
 * module's providesSerpRepository method. Construction stores references only. The impl is
 * resolved when get() runs, and a new lookup happens on every call because this class caches
 * nothing.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.data.SerpRepositoryImpl;
import ch.welnezo.feature.serp.domain.SerpRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSerpRepositoryFactory implements Factory<SerpRepository> {
  private final SearchResultPageModule module;

  private final Provider<SerpRepositoryImpl> implProvider;

  public SearchResultPageModule_ProvidesSerpRepositoryFactory(SearchResultPageModule module, Provider<SerpRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SerpRepository get() {
    return providesSerpRepository(module, implProvider.get());
  }

  public static SearchResultPageModule_ProvidesSerpRepositoryFactory create(SearchResultPageModule module, Provider<SerpRepositoryImpl> implProvider) {
    return new SearchResultPageModule_ProvidesSerpRepositoryFactory(module, implProvider);
  }

  public static SerpRepository providesSerpRepository(SearchResultPageModule instance, SerpRepositoryImpl impl) {
    // Rejects a null repository with a NullPointerException before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesSerpRepository(impl));
  }
}
