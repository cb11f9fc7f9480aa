/*
 * Provides a SearchJobTransformer by fetching a SearchJobTransformerImpl from implProvider and
 * passing it to the module's providesSearchJobTransformer method. The constructor takes no action
 * beyond storing its arguments. create is the static entry point a component uses to build this
 * factory. The static providesSearchJobTransformer runs the binding when the impl is already at
 * hand.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformer;
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSearchJobTransformerFactory implements Factory<SearchJobTransformer> {
  private final SearchResultPageModule module;

  private final Provider<SearchJobTransformerImpl> implProvider;

  public SearchResultPageModule_ProvidesSearchJobTransformerFactory(SearchResultPageModule module, Provider<SearchJobTransformerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SearchJobTransformer get() {
    return providesSearchJobTransformer(module, implProvider.get());
  }

  public static SearchResultPageModule_ProvidesSearchJobTransformerFactory create(SearchResultPageModule module, Provider<SearchJobTransformerImpl> implProvider) {
    return new SearchResultPageModule_ProvidesSearchJobTransformerFactory(module, implProvider);
  }

  public static SearchJobTransformer providesSearchJobTransformer(SearchResultPageModule instance, SearchJobTransformerImpl impl) {
    // checkNotNullFromProvides guarantees that the transformer handed out is non-null, or it
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchJobTransformer(impl));
  }
}
