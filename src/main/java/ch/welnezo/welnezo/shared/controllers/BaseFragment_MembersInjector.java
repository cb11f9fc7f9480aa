/*
 * Dagger members injector that fills a fragment's view model field. injectMembers takes one value
 * from the provider per call and assigns it through the static injectMViewModel. That assignment
 * needs the field to be reachable from this package.
 */
package ch.welnezo.welnezo.shared.controllers;

import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the activity injector, the bound here is ISubscriptionViewModel.
 */
public final class BaseFragment_MembersInjector<T extends ISubscriptionViewModel> implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mViewModelProvider;

  public BaseFragment_MembersInjector(Provider<T> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <T extends ISubscriptionViewModel> MembersInjector<BaseFragment<T>> create(Provider<T> mViewModelProvider) {
    return new BaseFragment_MembersInjector<T>(mViewModelProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static <T extends ISubscriptionViewModel> void injectMViewModel(BaseFragment<T> instance, T mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
