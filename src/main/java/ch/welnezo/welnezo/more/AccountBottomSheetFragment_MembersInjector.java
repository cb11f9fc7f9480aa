/*
 * Dagger members injector: injectMembers takes an AccountViewModel from the provider on each call
 * and assigns it to the fragment's accountViewModel field. That field therefore must be visible
 * within this package.
 */
package ch.welnezo.welnezo.more;

import ch.welnezo.welnezo.more.viewmodel.AccountViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBottomSheetFragment_MembersInjector implements MembersInjector<AccountBottomSheetFragment> {
  private final Provider<AccountViewModel> accountViewModelProvider;

  public AccountBottomSheetFragment_MembersInjector(Provider<AccountViewModel> accountViewModelProvider) {
    this.accountViewModelProvider = accountViewModelProvider;
  }

  @Override
  public void injectMembers(AccountBottomSheetFragment instance) {
    injectAccountViewModel(instance, accountViewModelProvider.get());
  }

  public static void injectAccountViewModel(AccountBottomSheetFragment instance, AccountViewModel accountViewModel) {
    instance.accountViewModel = accountViewModel;
  }
}
