/*
 * Provides StringManipulationService by pulling a StringManipulationServiceImpl from implProvider
 * and returning what the module's providesStringManipulationService makes of it. The constructor
 * stores its two arguments only. The create method is the static way a component obtains this
 * factory. Every get() call repeats both the impl lookup and the module call.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.shared.services.StringManipulationService;
import ch.welnezo.shared.services.StringManipulationServiceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesStringManipulationServiceFactory implements Factory<StringManipulationService> {
  private final SearchResultPageModule module;

  private final Provider<StringManipulationServiceImpl> implProvider;

  public SearchResultPageModule_ProvidesStringManipulationServiceFactory(SearchResultPageModule module, Provider<StringManipulationServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public StringManipulationService get() {
    return providesStringManipulationService(module, implProvider.get());
  }

  public static SearchResultPageModule_ProvidesStringManipulationServiceFactory create(SearchResultPageModule module, Provider<StringManipulationServiceImpl> implProvider) {
    return new SearchResultPageModule_ProvidesStringManipulationServiceFactory(module, implProvider);
  }

  public static StringManipulationService providesStringManipulationService(SearchResultPageModule instance, StringManipulationServiceImpl impl) {
    // The null check turns a null module result into an immediate NullPointerException instead of
    // a later failure in the service's users.
    return Preconditions.checkNotNullFromProvides(instance.providesStringManipulationService(impl));
  }
}
