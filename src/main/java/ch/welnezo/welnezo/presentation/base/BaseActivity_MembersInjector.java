/*
 * Dagger members injector for a BaseActivity of any view model type. injectMembers asks the
 * provider for a view model on each call, and the static injectViewModel assigns it to the
 * lateinit viewModel field. Until one of them runs, reading viewModel throws.
 */
package ch.welnezo.welnezo.presentation.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseActivity<VM>> {
  private final Provider<VM> viewModelProvider;

  public BaseActivity_MembersInjector(Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <VM extends BaseViewModel> MembersInjector<BaseActivity<VM>> create(
      Provider<VM> viewModelProvider) {
    return new BaseActivity_MembersInjector<VM>(viewModelProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VM> instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static <VM extends BaseViewModel> void injectViewModel(BaseActivity<VM> instance, VM viewModel) {
    instance.viewModel = viewModel;
  }
}
