/*
 * Supplies SearchResultItemTransformer for injection. get() first obtains a
 * SearchResultItemTransformerImpl from implProvider and then returns whatever the module's
 * providesSearchResultItemTransformer makes of it. Dependencies are looked up only when get() is
 * called, so building the factory never builds the transformer. Because no value is kept, each
 * get() call repeats both steps.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformer;
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSearchResultItemTransformerFactory implements Factory<SearchResultItemTransformer> {
  private final SearchResultPageModule module;

  private final Provider<SearchResultItemTransformerImpl> implProvider;

  public SearchResultPageModule_ProvidesSearchResultItemTransformerFactory(SearchResultPageModule module, Provider<SearchResultItemTransformerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SearchResultItemTransformer get() {
    return providesSearchResultItemTransformer(module, implProvider.get());
  }

  public static SearchResultPageModule_ProvidesSearchResultItemTransformerFactory create(SearchResultPageModule module, Provider<SearchResultItemTransformerImpl> implProvider) {
    return new SearchResultPageModule_ProvidesSearchResultItemTransformerFactory(module, implProvider);
  }

  public static SearchResultItemTransformer providesSearchResultItemTransformer(SearchResultPageModule instance, SearchResultItemTransformerImpl impl) {
    // A null return from the module method is rejected here with a NullPointerException rather
    // than passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchResultItemTransformer(impl));
  }
}
