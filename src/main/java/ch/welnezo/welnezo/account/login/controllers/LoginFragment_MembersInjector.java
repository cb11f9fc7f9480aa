/*
 * Writes the login view model into LoginFragment's package-visible field; the private constructor
 * leaves only the static setter usable.
 */
package ch.welnezo.welnezo.account.login.controllers;

import ch.welnezo.welnezo.account.login.viewmodels.ILoginViewModel;

public final class LoginFragment_MembersInjector {
  private LoginFragment_MembersInjector() {
  }

  public static void injectViewModel(LoginFragment instance, ILoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
