/*
 * Wires the app shortcut controller's view model through a chain of providers set up once in
 * initialize. The data store and localization service are read from the parent component when they
 * are asked for. The data store feeds a stats repository, which is cached and bound as the config
 * repository. That repository feeds the config use case, which goes with the localization service
 * into the view model factory. The view model is cached too. So each component instance holds at
 * most one repository and one view model, reused by every inject call. The first get() on the view
 * model provider runs the whole chain.
 */
package ch.welnezo.welnezo.injection.appshortcuts;

import ch.welnezo.welnezo.data.stats.AppStatsRepository;
import ch.welnezo.welnezo.data.stats.AppStatsRepository_Factory;
import ch.welnezo.welnezo.domain.appconfigs.AppConfigRepository;
import ch.welnezo.welnezo.domain.appconfigs.AppConfigUsecase;
import ch.welnezo.welnezo.domain.appconfigs.AppConfigUsecase_Factory;
import ch.welnezo.welnezo.presentation.appshortcuts.AppShortcutController;
import ch.welnezo.welnezo.presentation.appshortcuts.AppShortcutController_MembersInjector;
import ch.welnezo.welnezo.presentation.appshortcuts.AppShortcutViewModel;
import ch.welnezo.welnezo.presentation.appshortcuts.AppShortcutViewModelImpl;
import ch.welnezo.welnezo.presentation.appshortcuts.AppShortcutViewModelImpl_Factory;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppShortcutComponent {
  private DaggerAppShortcutComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class AppShortcutComponentImpl implements AppShortcutComponent {
    /**
     * These provider fields are assigned only in initialize, which the constructor calls, so they
     * are set before any inject call.
     */
    private Provider<IDataStoreService> dataStoreServiceProvider;

    private Provider<AppStatsRepository> appStatsRepositoryProvider;

    private Provider<AppConfigRepository> bindsRepositoryProvider;

    private Provider<AppConfigUsecase> appConfigUsecaseProvider;

    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<AppShortcutViewModelImpl> appShortcutViewModelImplProvider;

    private Provider<AppShortcutViewModel> bindsViewModelProvider;

    private final AppShortcutComponentImpl appShortcutComponentImpl = this;

    private AppShortcutComponentImpl(AutoScout24Component autoScout24ComponentParam) {
      initialize(autoScout24ComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AutoScout24Component autoScout24ComponentParam) {
      // The order is required: each provider must exist before it is passed to the next create
      // call, or that factory would get null.
      this.dataStoreServiceProvider = new DataStoreServiceProvider(autoScout24ComponentParam);
      this.appStatsRepositoryProvider = AppStatsRepository_Factory.create(dataStoreServiceProvider);
      // DoubleCheck keeps the first repository it creates and returns that same object after it.
      // The raw cast lets the stats repository provider serve as the config repository provider.
      this.bindsRepositoryProvider = DoubleCheck.provider((Provider) appStatsRepositoryProvider);
      // The use case is not cached, but only the cached view model below asks for it, so it is
      // built when that view model is first built.
      this.appConfigUsecaseProvider = AppConfigUsecase_Factory.create(bindsRepositoryProvider);
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      this.appShortcutViewModelImplProvider = AppShortcutViewModelImpl_Factory.create(appConfigUsecaseProvider, localizationServiceProvider);
      // The cached view model means two controllers injected by one component receive the same
      // view model object.
      this.bindsViewModelProvider = DoubleCheck.provider((Provider) (Provider) appShortcutViewModelImplProvider);
    }

    @Override
    public void inject(AppShortcutController injector) {
      injectAppShortcutController(injector);
    }

    private AppShortcutController injectAppShortcutController(AppShortcutController instance) {
      // The first get() here builds the repository, use case and view model, pulling the data
      // store and localization service from the parent.
      AppShortcutController_MembersInjector.injectViewModel(instance, bindsViewModelProvider.get());
      return instance;
    }

    /**
     * Adapts the parent's data store accessor to Provider, querying the parent on each get() and
     * throwing NullPointerException if it returns null.
     */
    private static final class DataStoreServiceProvider implements Provider<IDataStoreService> {
      private final AutoScout24Component autoScout24Component;

      DataStoreServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public IDataStoreService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.dataStoreService());
      }
    }

    /**
     * Same adapter pattern for the localization service: a lookup in the parent on every get(),
     * with the same null check.
     */
    private static final class LocalizationServiceProvider implements Provider<ILocalizationService> {
      private final AutoScout24Component autoScout24Component;

      LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public ILocalizationService get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationService());
      }
    }
  }

  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      // A null argument fails here with NullPointerException.
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public AppShortcutComponent build() {
      // build() requires the parent component and throws IllegalStateException if it is missing.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new AppShortcutComponentImpl(autoScout24Component);
    }
  }
}
