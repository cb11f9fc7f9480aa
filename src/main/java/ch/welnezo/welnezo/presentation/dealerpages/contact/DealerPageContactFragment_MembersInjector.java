/*
 * Fills a DealerPageContactFragment's injectable fields from two providers: the view model goes in
 * through the base fragment injector's helper, then the ShowIDListener is written straight into
 * the fragment's field. Each injectMembers call takes a fresh get() from both providers, so any
 * sharing of instances depends on how those providers are bound.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact;

import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerPageContactFragment_MembersInjector implements MembersInjector<DealerPageContactFragment> {
  private final Provider<DealerPageContactViewModel> mViewModelProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  public DealerPageContactFragment_MembersInjector(
      Provider<DealerPageContactViewModel> mViewModelProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  public static MembersInjector<DealerPageContactFragment> create(
      Provider<DealerPageContactViewModel> mViewModelProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    return new DealerPageContactFragment_MembersInjector(mViewModelProvider, showIDListenerProvider);
  }

  @Override
  public void injectMembers(DealerPageContactFragment instance) {
    // The view model field lives in the base fragment and is set through its injector's static
    // helper, before the listener is assigned.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
  }

  /**
   * Writes the fragment's field directly with no check, so a null argument is stored as is.
   */
  public static void injectShowIDListener(DealerPageContactFragment instance,
      ShowIDListener showIDListener) {
    instance.showIDListener = showIDListener;
  }
}
