/*
 * Writes the registration view model into RegisterFragment's package-visible field, using only its
 * static setter.
 */
package ch.welnezo.welnezo.account.register.controllers;

import ch.welnezo.welnezo.account.register.viewmodels.IRegisterViewModel;

public final class RegisterFragment_MembersInjector {
  private RegisterFragment_MembersInjector() {
  }

  public static void injectViewModel(RegisterFragment instance, IRegisterViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
