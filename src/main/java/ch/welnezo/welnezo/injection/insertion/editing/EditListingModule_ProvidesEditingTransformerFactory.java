/*
 * Supplies an EditingTransformer by passing a freshly resolved ILocalizationService to
 * EditListingModule.providesEditingTransformer. The static method is the one place that calls the
 * module. get() and any direct caller both go through it, so both routes get the null check.
 * Nothing is stored between calls, so only the module decides whether repeated get() calls return
 * the same object.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditingTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesEditingTransformerFactory implements Factory<EditingTransformer> {
  private final EditListingModule module;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public EditListingModule_ProvidesEditingTransformerFactory(EditListingModule module,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public EditingTransformer get() {
    return providesEditingTransformer(module, localizationServiceProvider.get());
  }

  public static EditListingModule_ProvidesEditingTransformerFactory create(
      EditListingModule module, Provider<ILocalizationService> localizationServiceProvider) {
    return new EditListingModule_ProvidesEditingTransformerFactory(module, localizationServiceProvider);
  }

  public static EditingTransformer providesEditingTransformer(EditListingModule module,
      ILocalizationService localizationService) {
    // Throws a NullPointerException when the module returns null, so null never enters the graph.
    return Preconditions.checkNotNullFromProvides(module.providesEditingTransformer(localizationService));
  }
}
