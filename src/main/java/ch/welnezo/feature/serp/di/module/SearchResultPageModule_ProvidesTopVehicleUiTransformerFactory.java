/*
 * Supplies TopVehicleUiTransformer by passing the TopVehicleUiTransformerImpl from implProvider
 * through the module's providesTopVehicleUiTransformer method. Construction only records the
 * module and the provider, so no transformer exists until get() is called. This class caches
 * nothing, so each call resolves the impl and invokes the module method again.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformer;
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesTopVehicleUiTransformerFactory implements Factory<TopVehicleUiTransformer> {
  private final SearchResultPageModule module;

  private final Provider<TopVehicleUiTransformerImpl> implProvider;

  public SearchResultPageModule_ProvidesTopVehicleUiTransformerFactory(SearchResultPageModule module, Provider<TopVehicleUiTransformerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TopVehicleUiTransformer get() {
    return providesTopVehicleUiTransformer(module, implProvider.get());
  }

  public static SearchResultPageModule_ProvidesTopVehicleUiTransformerFactory create(SearchResultPageModule module, Provider<TopVehicleUiTransformerImpl> implProvider) {
    return new SearchResultPageModule_ProvidesTopVehicleUiTransformerFactory(module, implProvider);
  }

  public static TopVehicleUiTransformer providesTopVehicleUiTransformer(SearchResultPageModule instance, TopVehicleUiTransformerImpl impl) {
    // Throws a NullPointerException if the module returns null, so injected transformers are never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesTopVehicleUiTransformer(impl));
  }
}
