/*
 * Fills the fragment's viewModelFactory field, taking a fresh value from the Provider each time
 * injectMembers runs.
 */
package ch.welnezo.feature.reviews.ui;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DealerReviewsFragment_MembersInjector implements MembersInjector<DealerReviewsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DealerReviewsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DealerReviewsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DealerReviewsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DealerReviewsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DealerReviewsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must stay non-private, and it stays unset
    // until injection has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
