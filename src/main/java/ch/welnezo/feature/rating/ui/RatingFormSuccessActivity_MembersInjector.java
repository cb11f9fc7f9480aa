/*
 * Fills the success activity's viewModelFactory from a provider, fetching a fresh factory on each
 * injectMembers call. The static setter writes the field directly, which is why the activity
 * declares it as a non-private lateinit property. The setter can also be called with a factory
 * built by hand.
 */
package ch.welnezo.feature.rating.ui;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RatingFormSuccessActivity_MembersInjector implements MembersInjector<RatingFormSuccessActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RatingFormSuccessActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RatingFormSuccessActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RatingFormSuccessActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RatingFormSuccessActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RatingFormSuccessActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
