/*
 * Injects the view model into any AS24YoutubeBaseActivity. injectMembers() resolves the VM
 * provider once and passes the result to injectViewModel.
 */
package ch.welnezo.shared;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AS24YoutubeBaseActivity_MembersInjector<VM extends BaseViewModel> implements MembersInjector<AS24YoutubeBaseActivity<VM>> {
  private final Provider<VM> viewModelProvider;

  public AS24YoutubeBaseActivity_MembersInjector(Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <VM extends BaseViewModel> MembersInjector<AS24YoutubeBaseActivity<VM>> create(
      Provider<VM> viewModelProvider) {
    return new AS24YoutubeBaseActivity_MembersInjector<VM>(viewModelProvider);
  }

  @Override
  public void injectMembers(AS24YoutubeBaseActivity<VM> instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static <VM extends BaseViewModel> void injectViewModel(AS24YoutubeBaseActivity<VM> instance,
      VM viewModel) {
    // BaseActivity keeps viewModel private, so the value has to go through setViewModel rather
    // than a field assignment.
    instance.setViewModel(viewModel);
  }
}
