/*
 * Sets the view model factory and navigator fields of a PriceEstResultPageFragment. The
 * constructor or create keeps two providers, and injectMembers fetches one value from each and
 * assigns it through the static setters. Callers that already hold the values can use those
 * setters directly.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation;

import androidx.lifecycle.ViewModelProvider;

import ch.welnezo.feature.insertion.InsertionFeatureNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceEstResultPageFragment_MembersInjector implements MembersInjector<PriceEstResultPageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<InsertionFeatureNavigator> navigatorProvider;

  public PriceEstResultPageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InsertionFeatureNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PriceEstResultPageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InsertionFeatureNavigator> navigatorProvider) {
    return new PriceEstResultPageFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(PriceEstResultPageFragment instance) {
    // A fresh get() on each injection: the fragment receives whatever the provider yields at that
    // moment. Any sharing between fragments comes from provider scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(PriceEstResultPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(PriceEstResultPageFragment instance,
      InsertionFeatureNavigator navigator) {
    // Overwrites the field without a check, so injecting twice leaves the second navigator in
    // place.
    instance.navigator = navigator;
  }
}
