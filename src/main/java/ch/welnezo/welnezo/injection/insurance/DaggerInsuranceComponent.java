/*
 * Dagger component that injects InsuranceActivity, building its view model from services exposed
 * by a parent AutoScout24Component. Callers obtain a Builder via builder(), set the parent, then
 * call build(), which fails if the parent is missing. Each inject call creates a new
 * InsuranceViewModelImpl together with its own InsuranceTransformerImpl and
 * InsuranceTrackingService, so nothing is cached between activities.
 */
package ch.welnezo.welnezo.injection.insurance;

import ch.welnezo.welnezo.presentation.insurance.InsuranceActivity;
import ch.welnezo.welnezo.presentation.insurance.InsuranceViewModelImpl;
import ch.welnezo.welnezo.presentation.insurance.services.InsuranceTrackingService;
import ch.welnezo.welnezo.presentation.insurance.transformer.InsuranceTransformerImpl;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.internal.Preconditions;

public final class DaggerInsuranceComponent implements InsuranceComponent {

    /**
     * Parent component exposing the shared services; set once by the Builder and read on every
     * injection.
     */
    private final AutoScout24Component autoScout24Component;

    private DaggerInsuranceComponent(Builder builder) {
        this.autoScout24Component = builder.autoScout24Component;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a fresh view model per call; the parent's localizationService is queried here and
     * again inside getInsuranceTransformerImpl, and each returned value is null-checked.
     */
    private InsuranceViewModelImpl getInsuranceViewModelImpl() {
        return new InsuranceViewModelImpl(
            Preconditions.checkNotNull(autoScout24Component.drawerMenuViewModel(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method"),
            getInsuranceTransformerImpl(),
            getInsuranceTrackingService()
            );
    }

    /**
     * The tracking service is built from the parent's application and tag manager service, and
     * both must be non-null.
     */
    private InsuranceTrackingService getInsuranceTrackingService() {
        return new InsuranceTrackingService(
            Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method")
            );
    }

    private InsuranceTransformerImpl getInsuranceTransformerImpl() {
        return new InsuranceTransformerImpl(
            Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method")
            );
    }

    @Override
    public void inject(InsuranceActivity activity) {
        injectInsuranceActivity(activity);
    }

    private InsuranceActivity injectInsuranceActivity(InsuranceActivity instance) {
        // Sets the activity's view model through BaseActivity_MembersInjector with a newly built
        // instance.
        BaseActivity_MembersInjector.injectMViewModel(instance, getInsuranceViewModelImpl());
        return instance;
    }

    public static final class Builder {

        private AutoScout24Component autoScout24Component;

        private Builder() {
        }

        public InsuranceComponent build() {
            // Throws IllegalStateException if autoScout24Component was never set.
            Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
            return new DaggerInsuranceComponent(this);
        }

        public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
            // Rejects a null parent immediately, before build() is reached.
            this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
            return this;
        }
    }
}
