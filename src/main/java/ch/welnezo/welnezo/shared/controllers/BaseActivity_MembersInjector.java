/*
 * Dagger members injector that sets an activity's view model field from a provider. injectMembers
 * asks the provider once per call and writes the value through the static injectMViewModel, which
 * needs that field to be visible from this package.
 */
package ch.welnezo.welnezo.shared.controllers;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type parameter must extend IBaseViewModel, matching BaseActivity's bound.
 */
public final class BaseActivity_MembersInjector<T extends IBaseViewModel> implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> mViewModelProvider;

  public BaseActivity_MembersInjector(Provider<T> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <T extends IBaseViewModel> MembersInjector<BaseActivity<T>> create(Provider<T> mViewModelProvider) {
    return new BaseActivity_MembersInjector<T>(mViewModelProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static <T extends IBaseViewModel> void injectMViewModel(BaseActivity<T> instance, T mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
