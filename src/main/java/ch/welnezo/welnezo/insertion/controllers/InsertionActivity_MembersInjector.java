/*
 * Supplies an InsertionActivity with its view model. Each injectMembers call takes a value from
 * the provider and hands it to BaseActivity_MembersInjector.injectMViewModel.
 */
package ch.welnezo.welnezo.insertion.controllers;

import ch.welnezo.welnezo.insertion.viewmodels.IInsertionViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsertionActivity_MembersInjector implements MembersInjector<InsertionActivity> {
  private final Provider<IInsertionViewModel> mViewModelProvider;

  public InsertionActivity_MembersInjector(Provider<IInsertionViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<InsertionActivity> create(
      Provider<IInsertionViewModel> mViewModelProvider) {
    return new InsertionActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(InsertionActivity instance) {
    // The provider is asked at injection time, so it decides whether each activity gets a new or a
    // shared view model.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
