/*
 * Supplies ClearSerpCacheUseCaseImpl to Dagger. Each get() asks the held provider for a
 * SerpRepository and passes it to newInstance, so every get() yields a new use case. create() only
 * wraps a provider. newInstance() builds one directly from a repository that is already at hand.
 */
package ch.welnezo.feature.serp.domain.usecase;

import ch.welnezo.feature.serp.domain.SerpRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClearSerpCacheUseCaseImpl_Factory implements Factory<ClearSerpCacheUseCaseImpl> {
  private final Provider<SerpRepository> serpRepositoryProvider;

  public ClearSerpCacheUseCaseImpl_Factory(Provider<SerpRepository> serpRepositoryProvider) {
    this.serpRepositoryProvider = serpRepositoryProvider;
  }

  @Override
  public ClearSerpCacheUseCaseImpl get() {
    return newInstance(serpRepositoryProvider.get());
  }

  public static ClearSerpCacheUseCaseImpl_Factory create(Provider<SerpRepository> serpRepositoryProvider) {
    return new ClearSerpCacheUseCaseImpl_Factory(serpRepositoryProvider);
  }

  public static ClearSerpCacheUseCaseImpl newInstance(SerpRepository serpRepository) {
    return new ClearSerpCacheUseCaseImpl(serpRepository);
  }
}
