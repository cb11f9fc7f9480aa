/*
 * Supplies an EditListingService through the module's providesInsertionService, which receives the
 * Android Application, an IDataStoreService and a Retrofit instance. get() resolves these in that
 * order and passes them through the static method. A null from the module is turned into a
 * NullPointerException.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AutoScout24Module_ProvidesInsertionServiceFactory implements Factory<EditListingService> {
  private final AutoScout24Module module;

  private final Provider<Application> applicationProvider;

  private final Provider<IDataStoreService> storeServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor stores the module and the three providers without calling any of them;
   * resolution waits for get().
   */
  public AutoScout24Module_ProvidesInsertionServiceFactory(AutoScout24Module module,
      Provider<Application> applicationProvider,
      Provider<IDataStoreService> storeServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.storeServiceProvider = storeServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EditListingService get() {
    return providesInsertionService(module, applicationProvider.get(), storeServiceProvider.get(), retrofitProvider.get());
  }

  public static AutoScout24Module_ProvidesInsertionServiceFactory create(AutoScout24Module module,
      Provider<Application> applicationProvider, Provider<IDataStoreService> storeServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AutoScout24Module_ProvidesInsertionServiceFactory(module, applicationProvider, storeServiceProvider, retrofitProvider);
  }

  public static EditListingService providesInsertionService(AutoScout24Module instance,
      Application application, IDataStoreService storeService, Retrofit retrofit) {
    // All three dependency types differ, so a misordered call here fails to compile rather than
    // silently swapping inputs.
    return Preconditions.checkNotNullFromProvides(instance.providesInsertionService(application, storeService, retrofit));
  }
}
