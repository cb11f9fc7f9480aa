/*
 * Fills the fragment's inherited view-model field: each injectMembers call takes one instance from
 * the provider and passes it to the base fragment's injector.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches;

import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleLastSearchFragment_MembersInjector implements MembersInjector<VehicleLastSearchFragment> {
  private final Provider<VehicleLastSearchViewModel> mViewModelProvider;

  public VehicleLastSearchFragment_MembersInjector(Provider<VehicleLastSearchViewModel> mViewModelProvider) {  
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Static factory equal to the constructor, returning the injector under its MembersInjector
   * type.
   */
  public static MembersInjector<VehicleLastSearchFragment> create(Provider<VehicleLastSearchViewModel> mViewModelProvider) {  
      return new VehicleLastSearchFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(VehicleLastSearchFragment instance) {  
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }

}
