/*
 * Assigns the single view model factory field of a PriceEstSearchModelFragment. injectMembers
 * pulls one value from the stored provider per call and passes it to the static setter, which
 * writes the field directly.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceEstSearchModelFragment_MembersInjector implements MembersInjector<PriceEstSearchModelFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PriceEstSearchModelFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PriceEstSearchModelFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PriceEstSearchModelFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PriceEstSearchModelFragment instance) {
    // Repeated injection of the same fragment overwrites the field with the latest provider value,
    // and nothing checks for null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PriceEstSearchModelFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
