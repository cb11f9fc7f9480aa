/*
 * Supplies the EditingTrackingService that EditListingModule builds from the Android Application
 * and an IGtmService. get() resolves the application first and the IGtmService second, then the
 * static method calls the module and throws on a null result. Its return type is the one that
 * EditListingModule_ProvidesInsertionDataViewModelFactory takes as its tracking input.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import android.app.Application;

import ch.welnezo.welnezo.presentation.insertion.editing.services.EditingTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesTrackingServiceFactory implements Factory<EditingTrackingService> {
  private final EditListingModule module;

  /**
   * Held as a provider rather than an instance, so the Application is looked up on each get() and
   * not at construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public EditListingModule_ProvidesTrackingServiceFactory(EditListingModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public EditingTrackingService get() {
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get());
  }

  public static EditListingModule_ProvidesTrackingServiceFactory create(EditListingModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    return new EditListingModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider);
  }

  public static EditingTrackingService providesTrackingService(EditListingModule module,
      Application application, IGtmService gtmService) {
    return Preconditions.checkNotNullFromProvides(module.providesTrackingService(application, gtmService));
  }
}
