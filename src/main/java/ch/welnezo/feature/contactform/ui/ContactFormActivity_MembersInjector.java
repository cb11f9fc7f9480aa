/*
 * Dagger member injector for ContactFormActivity: it takes an ImageLoader from its provider and
 * assigns it straight to the activity's lateinit field, which therefore has to stay non-private.
 */
package ch.welnezo.feature.contactform.ui;

import ch.welnezo.shared.services.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactFormActivity_MembersInjector implements MembersInjector<ContactFormActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ContactFormActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ContactFormActivity> create(Provider<ImageLoader> imageLoaderProvider) {
    return new ContactFormActivity_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ContactFormActivity instance) {
    // One provider call per injection; the provider decides whether the loader is shared.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(ContactFormActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
