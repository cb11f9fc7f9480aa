/*
 * Assigns the single view model factory field of a PriceEstSearchMakeFragment. injectMembers takes
 * one value from the stored provider on each call and passes it to the static setter, which writes
 * the field directly.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceEstSearchMakeFragment_MembersInjector implements MembersInjector<PriceEstSearchMakeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PriceEstSearchMakeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PriceEstSearchMakeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PriceEstSearchMakeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PriceEstSearchMakeFragment instance) {
    // Injecting the same fragment again replaces the field with the provider's newest value, with
    // no null check.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PriceEstSearchMakeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
