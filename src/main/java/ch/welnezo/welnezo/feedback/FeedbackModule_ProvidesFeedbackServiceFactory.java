/*
 * Adapts FeedbackModule.providesFeedbackService to the Provider interface. The constructor keeps
 * the module and four dependency providers, and get() resolves each dependency and calls the
 * module. The static providesFeedbackService lets a caller that already holds the dependencies
 * skip the factory. Each get() builds a new service; sharing one happens only when the component
 * wraps this factory in a caching provider.
 */
package ch.welnezo.welnezo.feedback;

import ch.welnezo.welnezo.feedback.services.IFeedbackService;
import ch.welnezo.welnezo.feedback.services.IFeedbackStore;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeedbackModule_ProvidesFeedbackServiceFactory implements Factory<IFeedbackService> {
  private final FeedbackModule module;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IFeedbackStore> storeProvider;

  private final Provider<IUserService> userServiceProvider;

  public FeedbackModule_ProvidesFeedbackServiceFactory(FeedbackModule module,
      Provider<IApplicationService> applicationServiceProvider, Provider<Retrofit> retrofitProvider,
      Provider<IFeedbackStore> storeProvider, Provider<IUserService> userServiceProvider) {
    this.module = module;
    this.applicationServiceProvider = applicationServiceProvider;
    this.retrofitProvider = retrofitProvider;
    this.storeProvider = storeProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public IFeedbackService get() {
    // The four dependencies are resolved left to right on every call, so an exception from an
    // earlier provider stops the later ones and the module method from running.
    return providesFeedbackService(module, applicationServiceProvider.get(), retrofitProvider.get(), storeProvider.get(), userServiceProvider.get());
  }

  public static FeedbackModule_ProvidesFeedbackServiceFactory create(FeedbackModule module,
      Provider<IApplicationService> applicationServiceProvider, Provider<Retrofit> retrofitProvider,
      Provider<IFeedbackStore> storeProvider, Provider<IUserService> userServiceProvider) {
    return new FeedbackModule_ProvidesFeedbackServiceFactory(module, applicationServiceProvider, retrofitProvider, storeProvider, userServiceProvider);
  }

  public static IFeedbackService providesFeedbackService(FeedbackModule instance,
      IApplicationService applicationService, Retrofit retrofit, IFeedbackStore store,
      IUserService userService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null for this non-nullable binding.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackService(applicationService, retrofit, store, userService));
  }
}
