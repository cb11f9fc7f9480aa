/*
 * Injects a DealerSearchFragment's dependencies. injectMembers resolves each provider at the
 * moment of the call. It first writes the view model through BaseFragment_MembersInjector, then
 * stores the ShowIDListener straight into the fragment's field.
 */
package ch.welnezo.welnezo.dealersearch.controllers;

import ch.welnezo.welnezo.dealersearch.models.IDealerNewSearchViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.services.ShowIDListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerSearchFragment_MembersInjector implements MembersInjector<DealerSearchFragment> {
  private final Provider<IDealerNewSearchViewModel> mViewModelProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  public DealerSearchFragment_MembersInjector(Provider<IDealerNewSearchViewModel> mViewModelProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  public static MembersInjector<DealerSearchFragment> create(
      Provider<IDealerNewSearchViewModel> mViewModelProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    return new DealerSearchFragment_MembersInjector(mViewModelProvider, showIDListenerProvider);
  }

  /**
   * A fresh get() runs on each call, so every injected fragment receives whatever the providers
   * hand out at that moment. The view model step is delegated to the base class injector, which
   * owns that field.
   */
  @Override
  public void injectMembers(DealerSearchFragment instance) {
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
  }

  /**
   * The method is static, so a caller can set the listener without holding a provider.
   */
  public static void injectShowIDListener(DealerSearchFragment instance, ShowIDListener showIDListener) {
    instance.showIDListener = showIDListener;
  }
}
