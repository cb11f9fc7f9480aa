/*
 * Fills in two fields of an existing VehicleIdentificationFragment: the view model factory and the
 * InsertionFeatureNavigator. injectMembers pulls one value from each provider on every call and
 * writes it by direct field assignment, so both fields must be visible inside this package.
 */
package ch.welnezo.feature.insertion.presentation.identification.views;

import androidx.lifecycle.ViewModelProvider;

import ch.welnezo.feature.insertion.InsertionFeatureNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleIdentificationFragment_MembersInjector implements MembersInjector<VehicleIdentificationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<InsertionFeatureNavigator> navigatorProvider;

  public VehicleIdentificationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InsertionFeatureNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<VehicleIdentificationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InsertionFeatureNavigator> navigatorProvider) {
    return new VehicleIdentificationFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(VehicleIdentificationFragment instance) {
    // The two assignments do not depend on each other. The view model factory is set first, so if
    // its provider throws, the navigator is left unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(VehicleIdentificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Can be called on its own to replace only the navigator, leaving viewModelFactory as it was.
   */
  public static void injectNavigator(VehicleIdentificationFragment instance,
      InsertionFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
