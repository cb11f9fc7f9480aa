/*
 * Dagger members injector for the rating form activity. injectMembers takes a factory from the
 * provider on each call and stores it in the activity's viewModelFactory field through the static
 * setter. Because the field is assigned directly, it must not be private.
 */
package ch.welnezo.feature.rating.ui;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RatingFormActivity_MembersInjector implements MembersInjector<RatingFormActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RatingFormActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RatingFormActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RatingFormActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RatingFormActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RatingFormActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
