/*
 * Binds AppStartUpTransformer to whatever the module's providesTransformer returns for a given
 * AppStartUpTransformerImpl. get() takes one impl from implProvider per call and routes it through
 * the static providesTransformer, which also produces the transformer that
 * DaggerAppStartUpComponent passes to AppStartUpViewModelImpl.
 */
package ch.welnezo.welnezo.startup.di;

import ch.welnezo.welnezo.startup.transformers.AppStartUpTransformer;
import ch.welnezo.welnezo.startup.transformers.AppStartUpTransformerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStartUpModule_ProvidesTransformerFactory implements Factory<AppStartUpTransformer> {
  private final AppStartUpModule module;

  private final Provider<AppStartUpTransformerImpl> implProvider;

  public AppStartUpModule_ProvidesTransformerFactory(AppStartUpModule module,
      Provider<AppStartUpTransformerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppStartUpTransformer get() {
    return providesTransformer(module, implProvider.get());
  }

  public static AppStartUpModule_ProvidesTransformerFactory create(AppStartUpModule module,
      Provider<AppStartUpTransformerImpl> implProvider) {
    return new AppStartUpModule_ProvidesTransformerFactory(module, implProvider);
  }

  public static AppStartUpTransformer providesTransformer(AppStartUpModule instance,
      AppStartUpTransformerImpl impl) {
    // A null from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTransformer(impl));
  }
}
