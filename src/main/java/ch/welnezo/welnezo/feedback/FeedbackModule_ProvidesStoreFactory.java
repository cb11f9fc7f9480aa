/*
 * Supplies an IFeedbackStore by taking the data store from its provider on each get() and passing
 * it to FeedbackModule.providesStore, which builds a new store each time.
 */
package ch.welnezo.welnezo.feedback;

import ch.welnezo.welnezo.feedback.services.IFeedbackStore;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvidesStoreFactory implements Factory<IFeedbackStore> {
  private final FeedbackModule module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public FeedbackModule_ProvidesStoreFactory(FeedbackModule module,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public IFeedbackStore get() {
    // Uncached: a second get() yields a second store unless the caller wraps this factory in
    // DoubleCheck, as the component does.
    return providesStore(module, storeServiceProvider.get());
  }

  public static FeedbackModule_ProvidesStoreFactory create(FeedbackModule module,
      Provider<IDataStoreService> storeServiceProvider) {
    return new FeedbackModule_ProvidesStoreFactory(module, storeServiceProvider);
  }

  public static IFeedbackStore providesStore(FeedbackModule instance,
      IDataStoreService dataStoreService) {
    // A null from the module is rejected with a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesStore(dataStoreService));
  }
}
