/*
 * Builds the object graph that gives a CheckOutPageActivity its CheckoutViewModel. The Builder
 * needs a parent AutoScout24Component and optionally takes a CheckOutModule. build() then creates
 * a private component that turns six of the parent's services into providers. Those providers feed
 * CheckOutModule_ProvidesCheckoutViewModelFactory, whose result is cached by DoubleCheck, so every
 * inject call on one component writes the same view model into the activity through
 * BaseActivity_MembersInjector.
 */
package ch.welnezo.welnezo.injection.insertion.checkout;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.presentation.insertion.checkout.CheckOutPageActivity;
import ch.welnezo.welnezo.presentation.insertion.checkout.viewmodels.CheckoutViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.android.notification.NotificationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCheckOutComponent {

	/**
	 * Not instantiable; a component is obtained only through builder().
	 */
	private DaggerCheckOutComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private AutoScout24Component autoScout24Component;

		private CheckOutModule checkOutModule;

		private Builder() {
		}

		/**
		 * Throws on null instead of storing it, so an explicit null never reaches build().
		 */
		public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
			this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
			return this;
		}

		public Builder checkOutModule(CheckOutModule checkOutModule) {
			this.checkOutModule = Preconditions.checkNotNull(checkOutModule);
			return this;
		}

		/**
		 * The module is defaulted when absent, but the parent component is required; omitting it
		 * makes build() throw IllegalStateException with the parent type's canonical name.
		 */
		public CheckOutComponent build() {
			if (checkOutModule == null) {
				this.checkOutModule = new CheckOutModule();
			}
			if (autoScout24Component == null) {
				throw new IllegalStateException(AutoScout24Component.class.getCanonicalName() + " must be set");
			}
			return new CheckOutComponentImpl(this);
		}
	}

	/**
	 * The six service provider fields are the inputs of the cached view model provider, and all
	 * seven are assigned once in initialize.
	 */
	private static final class CheckOutComponentImpl implements CheckOutComponent {
		private Provider<IApplicationService> applicationServiceProvider;
		private Provider<IUserService> userServiceProvider;
		private Provider<ITrackingService> screenTrackingServiceProvider;
		private Provider<ILocalizationService> localizationServiceProvider;
		private Provider<FacebookService> facebookServiceProvider;
		private Provider<NotificationUseCase> notificationUsecaseProvider;
		private Provider<CheckoutViewModel> providesCheckoutViewModelProvider;

		private CheckOutComponentImpl(Builder builder) {
			initialize(builder);
		}

		/**
		 * Every service provider must be assigned before the view model factory is created on the
		 * last step, since it receives these fields by value; moving that step earlier would pass
		 * nulls.
		 */
		private void initialize(final Builder builder) {

			// Each anonymous provider copies the parent component once and, on every get(),
			// forwards to the matching parent method with no caching and throws if it returns
			// null.
			this.applicationServiceProvider = new Provider<IApplicationService>() {
				private final AutoScout24Component autoScout24Component = builder.autoScout24Component;

				@Override
				public IApplicationService get() {
					return Preconditions.checkNotNull(
					  autoScout24Component.applicationService(),
					  "Cannot return null from a non-@Nullable component method");
				}
			};

			this.userServiceProvider = new Provider<IUserService>() {
				private final AutoScout24Component autoScout24Component = builder.autoScout24Component;

				@Override
				public IUserService get() {
					return Preconditions.checkNotNull(
					  autoScout24Component.userService(),
					  "Cannot return null from a non-@Nullable component method");
				}
			};

			this.screenTrackingServiceProvider = new Provider<ITrackingService>() {
				private final AutoScout24Component autoScout24Component = builder.autoScout24Component;

				@Override
				public ITrackingService get() {
					return Preconditions.checkNotNull(
					  autoScout24Component.screenTrackingService(),
					  "Cannot return null from a non-@Nullable component method");
				}
			};

			this.localizationServiceProvider = new Provider<ILocalizationService>() {
				private final AutoScout24Component autoScout24Component = builder.autoScout24Component;

				@Override
				public ILocalizationService get() {
					return Preconditions.checkNotNull(
					  autoScout24Component.localizationService(),
					  "Cannot return null from a non-@Nullable component method");
				}
			};

			this.facebookServiceProvider = new Provider<FacebookService>() {
				private final AutoScout24Component autoScout24Component = builder.autoScout24Component;

				@Override
				public FacebookService get() {
					return Preconditions.checkNotNull(
					  autoScout24Component.facebookService(),
					  "Cannot return null from a non-@Nullable component method");
				}
			};

			// The parent method called here is notificationUsecase, and the result is passed to
			// the factory as its last argument.
			this.notificationUsecaseProvider = new Provider<NotificationUseCase>() {
				private final AutoScout24Component autoScout24Component = builder.autoScout24Component;

				@Override
				public NotificationUseCase get() {
					return Preconditions.checkNotNull(
					  autoScout24Component.notificationUsecase(),
					  "Cannot return null from a non-@Nullable component method");
				}
			};

			// DoubleCheck makes the module's provider method run at most once per component, which
			// keeps the @ActivityScope promise of one view model per component.
			this.providesCheckoutViewModelProvider = DoubleCheck.provider(
				CheckOutModule_ProvidesCheckoutViewModelFactory.create(
					builder.checkOutModule, applicationServiceProvider, userServiceProvider, screenTrackingServiceProvider, localizationServiceProvider, facebookServiceProvider, notificationUsecaseProvider));
		}

		@Override
		public void inject(CheckOutPageActivity checkOutPageActivity) {
			injectCheckOutPageActivity(checkOutPageActivity);
		}

		/**
		 * Resolving the cached provider here is the first point where the parent services are
		 * actually requested; the returned instance is ignored by inject.
		 */
		private CheckOutPageActivity injectCheckOutPageActivity(CheckOutPageActivity instance) {
			BaseActivity_MembersInjector.injectMViewModel(instance, providesCheckoutViewModelProvider.get());
			return instance;
		}
	}
}
