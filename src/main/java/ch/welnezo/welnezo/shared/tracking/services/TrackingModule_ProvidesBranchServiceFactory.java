/*
 * Dagger Factory for BranchService. Each get() pulls the application and user service from their
 * providers and calls TrackingModule.providesBranchService. A null result from the module is
 * rejected with an exception instead of being injected.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesBranchServiceFactory implements Factory<BranchService> {
  private final TrackingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IUserService> userServiceProvider;

  public TrackingModule_ProvidesBranchServiceFactory(
      TrackingModule module,
      Provider<Application> applicationProvider,
      Provider<IUserService> userServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public BranchService get() {
    // Providers are read on every call. Any reuse of instances comes from the component's scoping,
    // not from this class.
    return providesBranchService(module, applicationProvider.get(), userServiceProvider.get());
  }

  public static TrackingModule_ProvidesBranchServiceFactory create(
      TrackingModule module,
      Provider<Application> applicationProvider,
      Provider<IUserService> userServiceProvider) {
    return new TrackingModule_ProvidesBranchServiceFactory(module, applicationProvider, userServiceProvider);
  }

  public static BranchService providesBranchService(TrackingModule instance, Application application,
      IUserService userService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBranchService(application, userService));
  }
}
