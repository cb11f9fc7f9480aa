/*
 * Dagger member injector for DealerPageVehicleFragment. It keeps one provider per injected field,
 * and on each injection it pulls a value from every provider and writes it into the fragment.
 */
package ch.welnezo.welnezo.dealerpage.controllers;

import ch.welnezo.welnezo.dealerpage.models.IDealerPageVehicleViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DealerPageVehicleFragment_MembersInjector implements MembersInjector<DealerPageVehicleFragment> {
  // Supplies the view model, which is stored on the BaseFragment field rather than on a field of
  // this fragment.
  private final Provider<IDealerPageVehicleViewModel> mViewModelProvider;

  private final Provider<IImageLoader> mImageLoaderProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  // Only stores the providers; no values are fetched until injectMembers runs.
  public DealerPageVehicleFragment_MembersInjector(
      Provider<IDealerPageVehicleViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.showIDListenerProvider = showIDListenerProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  // Static factory that only forwards the four providers to the constructor.
  public static MembersInjector<DealerPageVehicleFragment> create(
      Provider<IDealerPageVehicleViewModel> mViewModelProvider,
      Provider<IImageLoader> mImageLoaderProvider, Provider<ShowIDListener> showIDListenerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    return new DealerPageVehicleFragment_MembersInjector(mViewModelProvider, mImageLoaderProvider, showIDListenerProvider, firebaseConfigProvider);
  }

  @Override
  public void injectMembers(DealerPageVehicleFragment instance) {
    // The view model is set first through the base class injector, then the three fragment fields;
    // each provider is queried once per call.
    BaseFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
  }

  // These setters assign the fragment's package-private fields directly, which works because both
  // classes are in the same package.
  public static void injectMImageLoader(DealerPageVehicleFragment instance,
      IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectShowIDListener(DealerPageVehicleFragment instance,
      ShowIDListener showIDListener) {
    instance.showIDListener = showIDListener;
  }

  public static void injectFirebaseConfig(DealerPageVehicleFragment instance,
      FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }
}
