/*
 * Sets the viewModelFactory field of an existing QualiLogoInformationPageActivity from a stored
 * provider. injectMembers() resolves the provider and passes the value to a static setter that
 * assigns the field directly, so that field cannot be private.
 */
package ch.welnezo.feature.qualilogoinformationpage.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualiLogoInformationPageActivity_MembersInjector implements MembersInjector<QualiLogoInformationPageActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QualiLogoInformationPageActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QualiLogoInformationPageActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QualiLogoInformationPageActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QualiLogoInformationPageActivity instance) {
    // Each call resolves the provider again, so injecting twice may assign a different factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QualiLogoInformationPageActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
