/*
 * Fills the three injected properties of DeepLinkActivity from providers. injectMembers takes one
 * value from each provider per call, in the order branchService, viewModel, firebaseConfig. It
 * assigns them through the static inject methods, which can also set a single property on their
 * own.
 */
package ch.welnezo.welnezo.deeplink;

import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<BranchService> branchServiceProvider;

  private final Provider<DeepLinkViewModel> viewModelProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  public DeepLinkActivity_MembersInjector(Provider<BranchService> branchServiceProvider,
      Provider<DeepLinkViewModel> viewModelProvider, Provider<FirebaseConfig> firebaseConfigProvider) {
    this.branchServiceProvider = branchServiceProvider;
    this.viewModelProvider = viewModelProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // get runs on every injection, so whether activities share instances depends on how each
    // provider is scoped.
    injectBranchService(instance, branchServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
  }

  /**
   * Assigns the lateinit property's backing field directly; Kotlin exposes that field with the
   * setter's visibility, which is what makes this assignment possible.
   */
  public static void injectBranchService(DeepLinkActivity instance, BranchService branchService) {
    instance.branchService = branchService;
  }

  public static void injectViewModel(DeepLinkActivity instance, DeepLinkViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFirebaseConfig(DeepLinkActivity instance, FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }
}
