/*
 * Builds the dependency graph that injects SplashScreenActivity, using Dagger's internal helpers.
 * The builder must receive the parent component before build is called. The component then wires
 * three providers that read from that parent and feeds them into the factory for
 * FeedbackSurveyConfigImpl. The result is wrapped so that one config instance is shared across
 * every inject call on the same component, and inject hands that instance to the activity's
 * members injector.
 */
package ch.welnezo.welnezo.presentation.splash;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.FeedbackSurveyConfig;
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl;
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class DaggerSplashScreenComponent {
  private DaggerSplashScreenComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * Rejects null immediately, so the failure appears here rather than later at build.
     */
    public Builder autoScout24Component(final AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public SplashScreenComponent build() {
      // Throws if the parent component was never supplied, so build can never produce a graph with
      // no source for its dependencies.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new SplashScreenComponentImpl(autoScout24Component);
    }
  }

  private static final class SplashScreenComponentImpl implements SplashScreenComponent {
    private final SplashScreenComponentImpl splashScreenComponentImpl = this;

    private Provider<FeedbackSurveyConfigImpl> feedbackSurveyConfigImplProvider;

    private Provider<LocalizationUseCase> localizationUseCaseProvider;

    private Provider<FeedbackSurveyConfig> bindsFeedbackSurveyConfigProvider;

    private Provider<FirebaseConfig> exposeFirebaseConfigProvider;

    private Provider<PreferencesManager> preferenceManagerProvider;

    private SplashScreenComponentImpl(final AutoScout24Component autoScout24ComponentParam) {

      initialize(autoScout24ComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AutoScout24Component autoScout24ComponentParam) {
      // The three parent-backed providers are created first because the factory below captures
      // them. None of them calls the parent until a value is actually requested.
      this.preferenceManagerProvider = new PreferenceManagerProvider(autoScout24ComponentParam);
      this.exposeFirebaseConfigProvider = new ExposeFirebaseConfigProvider(autoScout24ComponentParam);
      this.localizationUseCaseProvider = new LocalizationUseCaseProvider(autoScout24ComponentParam);
      this.feedbackSurveyConfigImplProvider = FeedbackSurveyConfigImpl_Factory.create(preferenceManagerProvider, exposeFirebaseConfigProvider, localizationUseCaseProvider);
      // DoubleCheck creates the config lazily on the first get and returns that same object on
      // every later get. The raw cast only widens the type from the implementation to the
      // FeedbackSurveyConfig interface.
      this.bindsFeedbackSurveyConfigProvider = DoubleCheck.provider((Provider) feedbackSurveyConfigImplProvider);
    }

    @Override
    public void inject(final SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity(splashScreenActivity);
    }

    private SplashScreenActivity injectSplashScreenActivity(final SplashScreenActivity instance) {
      // get is called on the cached provider, so a second inject on this component receives the
      // same config object as the first.
      SplashScreenActivity_MembersInjector.injectFeedbackSurveyConfig(instance, bindsFeedbackSurveyConfigProvider.get());
      return instance;
    }

    /**
     * Each get asks the parent component again and throws if it returns null, so a missing binding
     * surfaces as an exception at the moment of the request.
     */
    private static final class PreferenceManagerProvider implements Provider<PreferencesManager> {
      private final AutoScout24Component autoScout24Component;

      PreferenceManagerProvider(final AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public PreferencesManager get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.preferenceManager());
      }
    }

    /**
     * Follows the same pattern as the preferences provider: the parent is asked on every get, and
     * a null result throws.
     */
    private static final class LocalizationUseCaseProvider implements Provider<LocalizationUseCase> {
      private final AutoScout24Component autoScout24Component;

      LocalizationUseCaseProvider(final AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public LocalizationUseCase get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.localizationUseCase());
      }
    }

    /**
     * Also asks the parent on every get and rejects null. In practice the config factory is only
     * built once, so these providers run only when the cached config is first created.
     */
    private static final class ExposeFirebaseConfigProvider implements Provider<FirebaseConfig> {
      private final AutoScout24Component autoScout24Component;

      ExposeFirebaseConfigProvider(final AutoScout24Component autoScout24Component) {
        this.autoScout24Component = autoScout24Component;
      }

      @Override
      public FirebaseConfig get() {
        return Preconditions.checkNotNullFromComponent(autoScout24Component.exposeFirebaseConfig());
      }
    }
  }
}
