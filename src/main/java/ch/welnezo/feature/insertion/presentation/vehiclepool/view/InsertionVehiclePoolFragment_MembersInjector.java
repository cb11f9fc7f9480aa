/*
 * Fills the four injected fields of an InsertionVehiclePoolFragment after the fragment already
 * exists, instead of passing them through a constructor. create() stores four providers, and
 * injectMembers() asks each provider for a value and passes it to a static setter that writes
 * straight into the fragment's field. Because of these direct writes, the fragment's fields cannot
 * be private. The static setters also let code assign a single field without going through a
 * provider.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view;

import androidx.lifecycle.ViewModelProvider;

import ch.welnezo.billing.datatrans.service.DataTransService;
import ch.welnezo.feature.insertion.InsertionFeatureNavigator;
import ch.welnezo.shared.services.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsertionVehiclePoolFragment_MembersInjector implements MembersInjector<InsertionVehiclePoolFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<InsertionFeatureNavigator> insertionFeatureNavigatorProvider;

  private final Provider<DataTransService> dataTransServiceProvider;

  public InsertionVehiclePoolFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<InsertionFeatureNavigator> insertionFeatureNavigatorProvider,
      Provider<DataTransService> dataTransServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.insertionFeatureNavigatorProvider = insertionFeatureNavigatorProvider;
    this.dataTransServiceProvider = dataTransServiceProvider;
  }

  public static MembersInjector<InsertionVehiclePoolFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<InsertionFeatureNavigator> insertionFeatureNavigatorProvider,
      Provider<DataTransService> dataTransServiceProvider) {
    return new InsertionVehiclePoolFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, insertionFeatureNavigatorProvider, dataTransServiceProvider);
  }

  /**
   * Until this runs, the fields keep whatever value the fragment gave them, so it has to run
   * before the fragment uses them.
   */
  @Override
  public void injectMembers(InsertionVehiclePoolFragment instance) {
    // Fields are set in a fixed order: view-model factory, image loader, navigator, then
    // DataTransService. If a provider throws, the fields set before it stay set and the later ones
    // are left untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectInsertionFeatureNavigator(instance, insertionFeatureNavigatorProvider.get());
    injectDataTransService(instance, dataTransServiceProvider.get());
  }

  public static void injectViewModelFactory(InsertionVehiclePoolFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write with no null check, so a null from the caller is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(InsertionVehiclePoolFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectInsertionFeatureNavigator(InsertionVehiclePoolFragment instance,
      InsertionFeatureNavigator insertionFeatureNavigator) {
    instance.insertionFeatureNavigator = insertionFeatureNavigator;
  }

  public static void injectDataTransService(InsertionVehiclePoolFragment instance,
      DataTransService dataTransService) {
    instance.dataTransService = dataTransService;
  }
}
