/*
 * Sets the view model factory and navigator fields of a PriceEstimationFragment. The two providers
 * are stored at construction, and injectMembers fetches a value from each and assigns it through
 * the static setters. Callers holding ready values can call those setters directly.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation;

import androidx.lifecycle.ViewModelProvider;

import ch.welnezo.feature.insertion.InsertionFeatureNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceEstimationFragment_MembersInjector implements MembersInjector<PriceEstimationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<InsertionFeatureNavigator> navigatorProvider;

  public PriceEstimationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InsertionFeatureNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PriceEstimationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InsertionFeatureNavigator> navigatorProvider) {
    return new PriceEstimationFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(PriceEstimationFragment instance) {
    // Each injection asks both providers anew, the factory first and then the navigator. Whether
    // fragments share these objects depends on provider scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(PriceEstimationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(PriceEstimationFragment instance,
      InsertionFeatureNavigator navigator) {
    // A direct field write with no null check. A second injection replaces the first navigator.
    instance.navigator = navigator;
  }
}
