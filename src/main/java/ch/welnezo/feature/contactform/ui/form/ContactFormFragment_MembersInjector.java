/*
 * Dagger member injector for ContactFormFragment. injectMembers takes a ViewModelProvider.Factory
 * and an ImageLoader from their providers and writes them into the fragment's fields. Each static
 * inject method sets one field and can also be called on its own.
 */
package ch.welnezo.feature.contactform.ui.form;

import androidx.lifecycle.ViewModelProvider;
import ch.welnezo.shared.services.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactFormFragment_MembersInjector implements MembersInjector<ContactFormFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ContactFormFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ContactFormFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ContactFormFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ContactFormFragment instance) {
    // The factory is set first, then the loader, each from a fresh provider call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Direct assignment, so the fragment's viewModelFactory field has to stay non-private.
   */
  public static void injectViewModelFactory(ContactFormFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same rule for imageLoader: it has to be reachable from this package.
   */
  public static void injectImageLoader(ContactFormFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
