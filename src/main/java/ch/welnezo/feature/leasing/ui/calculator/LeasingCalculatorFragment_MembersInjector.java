/*
 * Member injector that sets the view model factory on LeasingCalculatorFragment. The fragment
 * relies on that factory to create its view model, so injection must happen before the view model
 * is requested.
 */
package ch.welnezo.feature.leasing.ui.calculator;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LeasingCalculatorFragment_MembersInjector implements MembersInjector<LeasingCalculatorFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LeasingCalculatorFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LeasingCalculatorFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LeasingCalculatorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LeasingCalculatorFragment instance) {
    // A value is taken from the provider on each injection, so repeated injection may hand out a
    // different factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private.
   */
  public static void injectViewModelFactory(LeasingCalculatorFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
