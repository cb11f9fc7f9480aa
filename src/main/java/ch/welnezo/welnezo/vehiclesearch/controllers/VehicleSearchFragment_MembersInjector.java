/*
 * Fills the vehicle search fragment's injected fields from four providers. injectMembers first
 * sets the view model through the base fragment's injector, then sets the image loader, the ad
 * service and the remote config in that order. Each call to injectMembers asks every provider
 * again. The static inject methods set one field directly, given an instance already in hand, with
 * no provider involved.
 */
package ch.welnezo.welnezo.vehiclesearch.controllers;

import ch.welnezo.welnezo.common.FirebaseConfig;
import ch.welnezo.welnezo.presentation.advertising.service.IAatKitService;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleNewSearchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleSearchFragment_MembersInjector implements MembersInjector<VehicleSearchFragment> {
  /**
   * Supplies the view model field declared on the base fragment, not on VehicleSearchFragment
   * itself.
   */
  private final Provider<IVehicleNewSearchViewModel> mViewModelProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  private final Provider<IAatKitService> mAatKitServiceProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  public VehicleSearchFragment_MembersInjector(
      Provider<IVehicleNewSearchViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider,
      Provider<IAatKitService> mAatKitServiceProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAatKitServiceProvider = mAatKitServiceProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  /**
   * Equivalent to calling the constructor. It keeps the four providers in the same parameter
   * order.
   */
  public static MembersInjector<VehicleSearchFragment> create(
      Provider<IVehicleNewSearchViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider,
      Provider<IAatKitService> mAatKitServiceProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    return new VehicleSearchFragment_MembersInjector(
        mViewModelProvider, imageLoaderProvider, mAatKitServiceProvider, firebaseConfigProvider);
  }

  @Override
  public void injectMembers(VehicleSearchFragment instance) {
    // The base class's field is set through its own injector, so the rule for that field lives in
    // one place.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectMAatKitService(instance, mAatKitServiceProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
  }

  /**
   * These setters write the fields directly, so those fields must be visible from this package.
   */
  public static void injectImageLoader(VehicleSearchFragment instance, IImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectMAatKitService(
      VehicleSearchFragment instance, IAatKitService mAatKitService) {
    instance.mAatKitService = mAatKitService;
  }

  public static void injectFirebaseConfig(
      VehicleSearchFragment instance, FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }
}
