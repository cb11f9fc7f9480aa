/*
 * Dagger members injector that sets AppShortcutController's viewModel field. injectMembers asks
 * the provider for a view model on each call. The static injectViewModel assigns the field
 * directly, so the field must stay reachable from this class.
 */
package ch.welnezo.welnezo.presentation.appshortcuts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppShortcutController_MembersInjector implements MembersInjector<AppShortcutController> {
  private final Provider<AppShortcutViewModel> viewModelProvider;

  public AppShortcutController_MembersInjector(Provider<AppShortcutViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AppShortcutController> create(
      Provider<AppShortcutViewModel> viewModelProvider) {
    return new AppShortcutController_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AppShortcutController instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AppShortcutController instance,
      AppShortcutViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
