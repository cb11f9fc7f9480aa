/*
 * Stores the given IImageLoader in SearchMakeActivity's imageLoader field, which must be visible
 * to this package.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake;

import ch.welnezo.welnezo.shared.services.IImageLoader;

public final class SearchMakeActivity_MembersInjector {
  private SearchMakeActivity_MembersInjector() {
  }

  public static void injectImageLoader(SearchMakeActivity instance, IImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
