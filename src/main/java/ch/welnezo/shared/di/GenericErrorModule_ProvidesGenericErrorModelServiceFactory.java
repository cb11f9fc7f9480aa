/*
 * Dagger factory that supplies a GenericErrorModelService by handing an implementation instance
 * from its provider to the module's providesGenericErrorModelService method. create builds the
 * factory from the module and the provider. Each get call fetches the provider's instance and
 * passes it through the module method.
 */
package ch.welnezo.shared.di;

import ch.welnezo.shared.uimodel.GenericErrorModelService;
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GenericErrorModule_ProvidesGenericErrorModelServiceFactory implements Factory<GenericErrorModelService> {
  private final GenericErrorModule module;

  private final Provider<GenericErrorModelServiceImpl> genericErrorModelServiceImplProvider;

  public GenericErrorModule_ProvidesGenericErrorModelServiceFactory(GenericErrorModule module,
      Provider<GenericErrorModelServiceImpl> genericErrorModelServiceImplProvider) {
    this.module = module;
    this.genericErrorModelServiceImplProvider = genericErrorModelServiceImplProvider;
  }

  @Override
  public GenericErrorModelService get() {
    // Whether the implementation is shared across calls or created anew depends on the provider,
    // not on this factory.
    return providesGenericErrorModelService(module, genericErrorModelServiceImplProvider.get());
  }

  public static GenericErrorModule_ProvidesGenericErrorModelServiceFactory create(
      GenericErrorModule module,
      Provider<GenericErrorModelServiceImpl> genericErrorModelServiceImplProvider) {
    return new GenericErrorModule_ProvidesGenericErrorModelServiceFactory(module, genericErrorModelServiceImplProvider);
  }

  // Static, so code that already holds a module and an implementation can run the module method
  // without building a factory.
  public static GenericErrorModelService providesGenericErrorModelService(
      GenericErrorModule instance, GenericErrorModelServiceImpl genericErrorModelServiceImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null is never handed on as the provided service.
    return Preconditions.checkNotNullFromProvides(instance.providesGenericErrorModelService(genericErrorModelServiceImpl));
  }
}
