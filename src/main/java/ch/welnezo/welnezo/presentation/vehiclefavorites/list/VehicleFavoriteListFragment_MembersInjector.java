/*
 * Fills a VehicleFavoriteListFragment's injected fields from four providers. Each call to
 * injectMembers fetches one value from each provider and writes it into the fragment. The view
 * model goes through the base fragment's injector because that field belongs to the base class.
 * The other three values are written straight into package-visible fields through the static
 * helpers, which other injection code can call as well.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list;

import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFavoriteListFragment_MembersInjector implements MembersInjector<VehicleFavoriteListFragment> {
  private final Provider<VehicleFavoriteListViewModel> mViewModelProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public VehicleFavoriteListFragment_MembersInjector(Provider<VehicleFavoriteListViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.showIDListenerProvider = showIDListenerProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  public static MembersInjector<VehicleFavoriteListFragment> create(
      Provider<VehicleFavoriteListViewModel> mViewModelProvider,
      Provider<IImageLoader> imageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    return new VehicleFavoriteListFragment_MembersInjector(mViewModelProvider, imageLoaderProvider, showIDListenerProvider, firebaseConfigProvider);
  }

  @Override
  public void injectMembers(VehicleFavoriteListFragment instance) {
    // The providers are read again on every call, so whether a repeated injection reuses the same
    // objects depends entirely on the providers passed in.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
  }

  /**
   * A plain field assignment with no null check; the fragment's field must be reachable from this
   * package for this to compile.
   */
  public static void injectImageLoader(VehicleFavoriteListFragment instance,
      IImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectShowIDListener(VehicleFavoriteListFragment instance,
      ShowIDListener showIDListener) {
    instance.showIDListener = showIDListener;
  }

  public static void injectFirebaseConfig(VehicleFavoriteListFragment instance,
      FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }
}
