/*
 * Dagger members injector that fills the fragment's viewModelFactory field from a provider.
 * injectMembers takes a fresh factory from the provider on each call and hands it to the static
 * setter. Other generated code can also call that setter directly with a ready factory.
 */
package ch.welnezo.feature.leasing.ui.request;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LeasingRequestFragment_MembersInjector implements MembersInjector<LeasingRequestFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LeasingRequestFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LeasingRequestFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LeasingRequestFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LeasingRequestFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LeasingRequestFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the field cannot be private. This must run before the fragment
    // reads the field.
    instance.viewModelFactory = viewModelFactory;
  }
}
