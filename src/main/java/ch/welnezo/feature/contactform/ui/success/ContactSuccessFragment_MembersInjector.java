/*
 * Dagger member injector for ContactSuccessFragment. injectMembers takes a
 * ViewModelProvider.Factory and a ContactSuccessNavigator from their providers and writes them
 * into the fragment's lateinit fields. Each static inject method sets one field and can be called
 * on its own.
 */
package ch.welnezo.feature.contactform.ui.success;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactSuccessFragment_MembersInjector implements MembersInjector<ContactSuccessFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ContactSuccessNavigator> contactSuccessNavigatorProvider;

  public ContactSuccessFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ContactSuccessNavigator> contactSuccessNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactSuccessNavigatorProvider = contactSuccessNavigatorProvider;
  }

  public static MembersInjector<ContactSuccessFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ContactSuccessNavigator> contactSuccessNavigatorProvider) {
    return new ContactSuccessFragment_MembersInjector(viewModelFactoryProvider, contactSuccessNavigatorProvider);
  }

  @Override
  public void injectMembers(ContactSuccessFragment instance) {
    // The factory is set first, then the navigator, each from a fresh provider call; both have to
    // be in place before onCreate builds the view model.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContactSuccessNavigator(instance, contactSuccessNavigatorProvider.get());
  }

  /**
   * Direct assignment, so the fragment's viewModelFactory field has to stay non-private.
   */
  public static void injectViewModelFactory(ContactSuccessFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same rule for contactSuccessNavigator, which the click handlers use.
   */
  public static void injectContactSuccessNavigator(ContactSuccessFragment instance, ContactSuccessNavigator contactSuccessNavigator) {
    instance.contactSuccessNavigator = contactSuccessNavigator;
  }
}
