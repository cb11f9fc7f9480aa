/*
 * Supplies KruxTrackingAttributes for Dagger by calling the module's provider method on each
 * get(). The static provideKruxTrackingAttributes passes the result through
 * checkNotNullFromProvides, so a null returned from the module fails with a NullPointerException
 * instead of being injected.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.presentation.tracking.KruxTrackingAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultPageModule_ProvideKruxTrackingAttributesFactory implements Factory<KruxTrackingAttributes> {
  private final SearchResultPageModule module;

  public SearchResultPageModule_ProvideKruxTrackingAttributesFactory(SearchResultPageModule module) {
    this.module = module;
  }

  @Override
  public KruxTrackingAttributes get() {
    // Each call asks the module again; this factory keeps no cached value.
    return provideKruxTrackingAttributes(module);
  }

  public static SearchResultPageModule_ProvideKruxTrackingAttributesFactory create(
      SearchResultPageModule module) {
    return new SearchResultPageModule_ProvideKruxTrackingAttributesFactory(module);
  }

  public static KruxTrackingAttributes provideKruxTrackingAttributes(
      SearchResultPageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideKruxTrackingAttributes());
  }
}
