/*
 * Fills three fields of an EditListingDetailFragment: its ViewModelProvider.Factory, ImageLoader
 * and InsertionFeatureNavigator. An instance keeps one Dagger provider per field, and
 * injectMembers asks each provider for a value and passes it to a matching static setter. The
 * static setters write the fields directly, so they can also be called on their own with values
 * the caller already holds, and the fields must be visible from this package.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.views;

import androidx.lifecycle.ViewModelProvider;

import ch.welnezo.feature.insertion.InsertionFeatureNavigator;
import ch.welnezo.shared.services.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditListingDetailFragment_MembersInjector implements MembersInjector<EditListingDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<InsertionFeatureNavigator> navigatorProvider;

  public EditListingDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<InsertionFeatureNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<EditListingDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<InsertionFeatureNavigator> navigatorProvider) {
    return new EditListingDetailFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, navigatorProvider);
  }

  /**
   * Every call asks each provider again, so whether two fragments share one factory, loader or
   * navigator depends on how the providers are scoped, not on this class.
   */
  @Override
  public void injectMembers(EditListingDetailFragment instance) {
    // Values are fetched and assigned one at a time: view model factory, then image loader, then
    // navigator.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(EditListingDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no null check, and it overwrites any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(EditListingDetailFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNavigator(EditListingDetailFragment instance,
      InsertionFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
