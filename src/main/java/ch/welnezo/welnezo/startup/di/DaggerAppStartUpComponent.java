/*
 * Wires the start-up screen: a Builder collects an AppStartUpModule and a parent component, and
 * the built component's inject fills an AppStartUpController with a view model, an in-app update
 * manager and tracking. Nothing is cached: each private factory method builds a new object graph
 * on every call. Shared services such as the data store, settings, localization, Application and
 * tag manager service come from the parent component. The module decides which concrete object
 * stands behind each interface, and each module result and parent-component value is null-checked
 * before use.
 */
package ch.welnezo.welnezo.startup.di;

import ch.welnezo.welnezo.data.stats.AppStatsRepository;
import ch.welnezo.welnezo.domain.appconfigs.AppConfigRepository;
import ch.welnezo.welnezo.domain.appupdate.AppUpdateUseCase;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.startup.AppStartUpController;
import ch.welnezo.welnezo.startup.AppStartUpController_MembersInjector;
import ch.welnezo.welnezo.startup.AppStartUpViewModel;
import ch.welnezo.welnezo.startup.AppStartUpViewModelImpl;
import ch.welnezo.welnezo.startup.appupdate.InAppUpdateManager;
import ch.welnezo.welnezo.startup.tracking.AppStartUpTracking;
import ch.welnezo.welnezo.startup.tracking.AppStartUpTrackingImpl;
import ch.welnezo.welnezo.startup.transformers.AppStartUpTransformer;
import ch.welnezo.welnezo.startup.transformers.AppStartUpTransformerImpl;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Preconditions;

public final class DaggerAppStartUpComponent {
  private DaggerAppStartUpComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppStartUpModule appStartUpModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder appStartUpModule(AppStartUpModule appStartUpModule) {
      // A null argument is rejected here at once with a NullPointerException rather than at build
      // time.
      this.appStartUpModule = Preconditions.checkNotNull(appStartUpModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * The module is optional and defaults to a new AppStartUpModule; the parent component is
     * required, and checkBuilderRequirement makes build() throw an IllegalStateException if it was
     * never set.
     */
    public AppStartUpComponent build() {
      if (appStartUpModule == null) {
        this.appStartUpModule = new AppStartUpModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new AppStartUpComponentImpl(appStartUpModule, autoScout24Component);
    }
  }

  private static final class AppStartUpComponentImpl implements AppStartUpComponent {
    private final AppStartUpComponentImpl appStartUpComponentImpl = this;

    /**
     * Both fields are fixed at construction and read by the factory methods below.
     */
    private final AppStartUpModule appStartUpModule;

    private final AutoScout24Component autoScout24Component;

    private AppStartUpComponentImpl(AppStartUpModule appStartUpModuleParam,
        AutoScout24Component autoScout24ComponentParam) {
      this.appStartUpModule = appStartUpModuleParam;
      this.autoScout24Component = autoScout24ComponentParam;
    }

    private AppStatsRepository appStatsRepository() {
      // checkNotNullFromComponent throws a NullPointerException if the parent component returns
      // null for a service it exposes.
      return new AppStatsRepository(Preconditions.checkNotNullFromComponent(autoScout24Component.dataStoreService()));
    }

    private AppConfigRepository appConfigRepository() {
      // Each call builds a fresh AppStatsRepository before handing it to the module.
      return AppStartUpModule_ProvidesConfigRepositoryFactory.providesConfigRepository(appStartUpModule, appStatsRepository());
    }

    private AppUpdateUseCase appUpdateUseCase() {
      // Each call builds the settings use case from the parent component, then a new config
      // repository, which in turn builds a new stats repository.
      return new AppUpdateUseCase(Preconditions.checkNotNullFromComponent(autoScout24Component.settingsUseCase()), appConfigRepository());
    }

    private AppStartUpTransformerImpl appStartUpTransformerImpl() {
      return new AppStartUpTransformerImpl(Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase()));
    }

    private AppStartUpTransformer appStartUpTransformer() {
      return AppStartUpModule_ProvidesTransformerFactory.providesTransformer(appStartUpModule, appStartUpTransformerImpl());
    }

    private AppStartUpViewModelImpl appStartUpViewModelImpl() {
      // The localization use case is requested from the parent component twice per view model:
      // once here and once inside appStartUpTransformerImpl.
      return new AppStartUpViewModelImpl(appUpdateUseCase(), Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase()), appStartUpTransformer());
    }

    private AppStartUpViewModel appStartUpViewModel() {
      return AppStartUpModule_ProvidesViewModelFactory.providesViewModel(appStartUpModule, appStartUpViewModelImpl());
    }

    private AppUpdateManager appUpdateManager() {
      // The module builds the manager from the parent component's Application, and
      // inAppUpdateManager below wraps it.
      return AppStartUpModule_ProvidesAppUpdateManagerFactory.providesAppUpdateManager(appStartUpModule, Preconditions.checkNotNullFromComponent(autoScout24Component.application()));
    }

    private InAppUpdateManager inAppUpdateManager() {
      return new InAppUpdateManager(appUpdateManager());
    }

    private AppStartUpTrackingImpl appStartUpTrackingImpl() {
      return new AppStartUpTrackingImpl(Preconditions.checkNotNullFromComponent(autoScout24Component.googleTagManagerService()));
    }

    private AppStartUpTracking appStartUpTracking() {
      return AppStartUpModule_ProvidesTrackingFactory.providesTracking(appStartUpModule, appStartUpTrackingImpl());
    }

    @Override
    public void inject(AppStartUpController controller) {
      injectAppStartUpController(controller);
    }

    private AppStartUpController injectAppStartUpController(AppStartUpController instance) {
      // Each of the three injections builds its own graph, so none relies on another having run
      // first.
      AppStartUpController_MembersInjector.injectViewModel(instance, appStartUpViewModel());
      AppStartUpController_MembersInjector.injectInAppUpdateManager(instance, inAppUpdateManager());
      AppStartUpController_MembersInjector.injectAppStartUpTracking(instance, appStartUpTracking());
      return instance;
    }
  }
}
