/*
 * Dagger members injector that fills an EditListingExtraProductActivity's fields from two
 * providers. injectMembers calls get on each provider once per injection, sets the view model
 * through the base activity's injector first, and then sets the image loader.
 */
package ch.welnezo.welnezo.presentation.insertion.editing;

import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingExtraProductViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditListingExtraProductActivity_MembersInjector implements MembersInjector<EditListingExtraProductActivity> {
	   private final Provider<EditListingExtraProductViewModel> mViewModelProvider;
	  private final Provider<IImageLoader> mImageLoaderProvider;
	  
	  public EditListingExtraProductActivity_MembersInjector(Provider<EditListingExtraProductViewModel> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider)
	  {
	    this.mViewModelProvider = mViewModelProvider;
	    this.mImageLoaderProvider = mImageLoaderProvider;
	  }
	  
	  /**
	   * Static factory that returns the same instance the constructor would, keeping the two
	   * providers in the given order.
	   */
	  public static MembersInjector<EditListingExtraProductActivity> create(Provider<EditListingExtraProductViewModel> mViewModelProvider, Provider<IImageLoader> mImageLoaderProvider)
	  {
	    return new EditListingExtraProductActivity_MembersInjector(mViewModelProvider, mImageLoaderProvider);
	  }
	  
	  @Override
	  public void injectMembers(EditListingExtraProductActivity instance)
	  {
	    // The view model field belongs to the base activity, so it is set through the base
	    // injector, with the provided value cast to the editing view model type.
	    BaseActivity_MembersInjector.injectMViewModel(instance, (EditListingExtraProductViewModel)this.mViewModelProvider.get());
	    injectMImageLoader(instance, this.mImageLoaderProvider.get());
	  }
	  
	  /**
	   * Writes the field directly, so mImageLoader must stay visible to this package; it can also
	   * be called on its own without the view model provider.
	   */
	  public static void injectMImageLoader(EditListingExtraProductActivity instance, IImageLoader mImageLoader)
	  {
	    instance.mImageLoader = mImageLoader;
	  }
	}
