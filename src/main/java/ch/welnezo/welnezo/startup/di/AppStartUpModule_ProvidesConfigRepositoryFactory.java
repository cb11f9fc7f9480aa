/*
 * Exposes an AppConfigRepository by passing an AppStatsRepository to the module's
 * providesConfigRepository, so the module decides which object stands behind the
 * AppConfigRepository type. Each get() call takes a new value from implProvider and asks the
 * module again.
 */
package ch.welnezo.welnezo.startup.di;

import ch.welnezo.welnezo.data.stats.AppStatsRepository;
import ch.welnezo.welnezo.domain.appconfigs.AppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStartUpModule_ProvidesConfigRepositoryFactory implements Factory<AppConfigRepository> {
  private final AppStartUpModule module;

  /**
   * Supplies the AppStatsRepository handed to the module; DaggerAppStartUpComponent skips this
   * provider and passes a newly built repository straight to the static method.
   */
  private final Provider<AppStatsRepository> implProvider;

  public AppStartUpModule_ProvidesConfigRepositoryFactory(AppStartUpModule module,
      Provider<AppStatsRepository> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppConfigRepository get() {
    return providesConfigRepository(module, implProvider.get());
  }

  public static AppStartUpModule_ProvidesConfigRepositoryFactory create(AppStartUpModule module,
      Provider<AppStatsRepository> implProvider) {
    return new AppStartUpModule_ProvidesConfigRepositoryFactory(module, implProvider);
  }

  public static AppConfigRepository providesConfigRepository(AppStartUpModule instance,
      AppStatsRepository impl) {
    // A null return from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigRepository(impl));
  }
}
