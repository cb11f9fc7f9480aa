/*
 * Dagger members injector for the dealer result list screen: it holds a provider for each injected
 * field, and on injectMembers it asks each provider for a value and writes that value into the
 * activity.
 */
package ch.welnezo.welnezo.dealerresult.controllers;

import ch.welnezo.welnezo.dealerresult.models.IDealerResultListViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerResultListActivity_MembersInjector
    implements MembersInjector<DealerResultListActivity> {
  private final Provider<IDealerResultListViewModel> mViewModelProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  public DealerResultListActivity_MembersInjector(
      Provider<IDealerResultListViewModel> mViewModelProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  public static MembersInjector<DealerResultListActivity> create(
      Provider<IDealerResultListViewModel> mViewModelProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    return new DealerResultListActivity_MembersInjector(mViewModelProvider, showIDListenerProvider);
  }

  @Override
  public void injectMembers(DealerResultListActivity instance) {
    // The view model is set through the base activity's injector, then the listener is set; both
    // fields are filled before injectMembers returns.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
  }

  public static void injectShowIDListener(DealerResultListActivity instance,
      ShowIDListener showIDListener) {
    // Direct field write, which works because the field is package-private and this class shares
    // its package.
    instance.showIDListener = showIDListener;
  }
}
