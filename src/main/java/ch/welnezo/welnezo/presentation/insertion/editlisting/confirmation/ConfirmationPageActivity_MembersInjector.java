/*
 * Assigns the confirmation page's view model. The constructor keeps the provider; injectMembers
 * fetches one ConfirmationPageViewModel from it and delegates to the static injectViewModel, which
 * sets the activity's lateinit field directly.
 */
package ch.welnezo.welnezo.presentation.insertion.editlisting.confirmation;

import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.viewmodel.ConfirmationPageViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationPageActivity_MembersInjector implements MembersInjector<ConfirmationPageActivity> {
  private final Provider<ConfirmationPageViewModel> viewModelProvider;

  public ConfirmationPageActivity_MembersInjector(Provider<ConfirmationPageViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ConfirmationPageActivity> create(
      Provider<ConfirmationPageViewModel> viewModelProvider) {
    return new ConfirmationPageActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ConfirmationPageActivity instance) {
    // Must happen before onCreate reads viewModel, since reading the lateinit field earlier
    // throws.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ConfirmationPageActivity instance, ConfirmationPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
