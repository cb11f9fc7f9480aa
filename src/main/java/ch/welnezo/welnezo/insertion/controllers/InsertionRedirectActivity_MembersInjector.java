/*
 * Supplies an InsertionRedirectActivity with its view model. Each injectMembers call takes a value
 * from the provider and hands it to BaseActivity_MembersInjector.injectMViewModel.
 */
package ch.welnezo.welnezo.insertion.controllers;

import ch.welnezo.welnezo.insertion.viewmodels.IInsertionRedirectViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsertionRedirectActivity_MembersInjector implements MembersInjector<InsertionRedirectActivity> {
  private final Provider<IInsertionRedirectViewModel> mViewModelProvider;

  public InsertionRedirectActivity_MembersInjector(
      Provider<IInsertionRedirectViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<InsertionRedirectActivity> create(
      Provider<IInsertionRedirectViewModel> mViewModelProvider) {
    return new InsertionRedirectActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(InsertionRedirectActivity instance) {
    // The provider is asked at injection time, so it decides whether each activity gets a new or a
    // shared view model.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
