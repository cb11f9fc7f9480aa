/*
 * Maps the AppStartUpViewModel interface onto the module's providesViewModel, fed with an
 * AppStartUpViewModelImpl from implProvider. DaggerAppStartUpComponent calls the static
 * providesViewModel to fill the controller's view model field.
 */
package ch.welnezo.welnezo.startup.di;

import ch.welnezo.welnezo.startup.AppStartUpViewModel;
import ch.welnezo.welnezo.startup.AppStartUpViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStartUpModule_ProvidesViewModelFactory implements Factory<AppStartUpViewModel> {
  private final AppStartUpModule module;

  private final Provider<AppStartUpViewModelImpl> implProvider;

  public AppStartUpModule_ProvidesViewModelFactory(AppStartUpModule module,
      Provider<AppStartUpViewModelImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppStartUpViewModel get() {
    return providesViewModel(module, implProvider.get());
  }

  public static AppStartUpModule_ProvidesViewModelFactory create(AppStartUpModule module,
      Provider<AppStartUpViewModelImpl> implProvider) {
    return new AppStartUpModule_ProvidesViewModelFactory(module, implProvider);
  }

  public static AppStartUpViewModel providesViewModel(AppStartUpModule instance,
      AppStartUpViewModelImpl impl) {
    // A null view model from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(impl));
  }
}
