/*
 * Dagger members injector that sets five fields of a VehicleDetailActivity from providers it holds
 * from construction. injectMembers asks each provider for a value only at call time and assigns it
 * through the matching static inject method. The static inject methods can also be called on their
 * own to set a single field.
 */
package ch.welnezo.vehicledetailfeature.ui;

import androidx.lifecycle.ViewModelProvider;

import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.ImageLoader;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailNavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDetailActivity_MembersInjector implements MembersInjector<VehicleDetailActivity> {
  /**
   * The providers are stored rather than their values, so nothing is obtained until injectMembers
   * runs.
   */
  private final Provider<AatKitService> aatKitServiceProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<VehicleDetailNavigation> navigationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public VehicleDetailActivity_MembersInjector(Provider<AatKitService> aatKitServiceProvider,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VehicleDetailNavigation> navigationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.aatKitServiceProvider = aatKitServiceProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationProvider = navigationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<VehicleDetailActivity> create(
      Provider<AatKitService> aatKitServiceProvider,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<VehicleDetailNavigation> navigationProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new VehicleDetailActivity_MembersInjector(aatKitServiceProvider, firebaseConfigProvider, viewModelFactoryProvider, navigationProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(VehicleDetailActivity instance) {
    // The fields are assigned in a fixed order, each get() call happening just before its own
    // assignment, so a provider that returns a new object each time gives every injected activity
    // its own instance.
    injectAatKitService(instance, aatKitServiceProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectAatKitService(VehicleDetailActivity instance,
      AatKitService aatKitService) {
    // The field is written directly, so it must be at least package-visible in
    // VehicleDetailActivity, which shares this package.
    instance.aatKitService = aatKitService;
  }

  public static void injectFirebaseConfig(VehicleDetailActivity instance,
      FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }

  public static void injectViewModelFactory(VehicleDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigation(VehicleDetailActivity instance,
      VehicleDetailNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectImageLoader(VehicleDetailActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
