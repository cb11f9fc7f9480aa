/*
 * Yields a PrivateProductUseCase by handing a ProductRepository, the type that
 * provideProductRepository supplies, to the module's provideProductUseCase method. get() resolves
 * the repository through its provider and passes it to the static provide method, which refuses a
 * null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.domain.product.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideProductUseCaseFactory implements Factory<PrivateProductUseCase> {
  private final InsertionModule module;

  private final Provider<ProductRepository> repositoryProvider;

  public InsertionModule_ProvideProductUseCaseFactory(InsertionModule module,
      Provider<ProductRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrivateProductUseCase get() {
    // The repository is fetched anew on every call; whether it is the same object each time
    // depends on the provider passed in.
    return provideProductUseCase(module, repositoryProvider.get());
  }

  public static InsertionModule_ProvideProductUseCaseFactory create(InsertionModule module,
      Provider<ProductRepository> repositoryProvider) {
    return new InsertionModule_ProvideProductUseCaseFactory(module, repositoryProvider);
  }

  public static PrivateProductUseCase provideProductUseCase(InsertionModule instance,
      ProductRepository repository) {
    // Throws a NullPointerException when the module returns null, so callers never receive a null
    // use case.
    return Preconditions.checkNotNullFromProvides(instance.provideProductUseCase(repository));
  }
}
