/*
 * Sets the two injected fields of a RenewListingActivity from Dagger providers. create and the
 * constructor keep one provider per field. injectMembers asks each provider for a value and passes
 * it to the matching static setter, which assigns the activity's field directly, so both fields
 * must be reachable from this package.
 */
package ch.welnezo.welnezo.presentation.insertion.editlisting.renew;

import ch.welnezo.billing.datatrans.service.DataTransService;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.viewmodel.RenewListingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewListingActivity_MembersInjector implements MembersInjector<RenewListingActivity> {
  private final Provider<RenewListingViewModel> viewModelProvider;

  private final Provider<DataTransService> dataTransServiceProvider;

  public RenewListingActivity_MembersInjector(Provider<RenewListingViewModel> viewModelProvider,
      Provider<DataTransService> dataTransServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dataTransServiceProvider = dataTransServiceProvider;
  }

  public static MembersInjector<RenewListingActivity> create(Provider<RenewListingViewModel> viewModelProvider,
      Provider<DataTransService> dataTransServiceProvider) {
    return new RenewListingActivity_MembersInjector(viewModelProvider, dataTransServiceProvider);
  }

  @Override
  public void injectMembers(RenewListingActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectDataTransService(instance, dataTransServiceProvider.get());
  }

  /**
   * Static and needs no provider, so a caller that already holds a view model can set the field
   * without building this injector; the other setter works the same way.
   */
  public static void injectViewModel(RenewListingActivity instance, RenewListingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataTransService(RenewListingActivity instance, DataTransService dataTransService) {
    instance.dataTransService = dataTransService;
  }
}
