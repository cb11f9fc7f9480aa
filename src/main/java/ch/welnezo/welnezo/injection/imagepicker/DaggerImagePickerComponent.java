/*
 * Builds the object graph that gives an ImagePickerActivity its view model. The Builder collects
 * an optional ImagePickerModule and a required parent AutoScout24Component, and build() turns them
 * into a private component implementation. That implementation wraps the parent's localization and
 * tracking services in providers and passes them to ImagePickerModule_ProvidesViewModelFactory. It
 * caches the factory's result through DoubleCheck and injects that single view model into the
 * activity with BaseActivity_MembersInjector.
 */
package ch.welnezo.welnezo.injection.imagepicker;

import ch.welnezo.welnezo.presentation.imagepicker.ImagePickerActivity;
import ch.welnezo.welnezo.presentation.imagepicker.viewmodels.ImagePickerViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerImagePickerComponent {

	/**
	 * Not instantiable; callers obtain a Builder through builder().
	 */
	private DaggerImagePickerComponent() {
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private ImagePickerModule imagePickerModule;

		private AutoScout24Component autoScout24Component;

		private Builder() {
		}

		public Builder imagePickerModule(ImagePickerModule imagePickerModule) {
			// Preconditions.checkNotNull throws on null, so a null argument fails here rather than
			// being stored.
			this.imagePickerModule = Preconditions.checkNotNull(imagePickerModule);
			return this;
		}

		public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
			this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
			return this;
		}

		public ImagePickerComponent build() {
			// The module has a no-argument constructor, so leaving it unset is allowed and a
			// default instance is created.
			if (imagePickerModule == null) {
				this.imagePickerModule = new ImagePickerModule();
			}
			// The parent component has no default, so build() stops with an IllegalStateException
			// naming the missing type.
			if (autoScout24Component == null) {
				throw new IllegalStateException(AutoScout24Component.class.getCanonicalName() + " must be set");
			}
			return new ImagePickerComponentImpl(this);
		}
	}

	/**
	 * Each field is assigned once, in initialize, and the same providers then serve every inject
	 * call on this component.
	 */
	private static final class ImagePickerComponentImpl implements ImagePickerComponent {
		private Provider<ILocalizationService> localizationServiceProvider;
		private Provider<ITrackingService> screenTrackingServiceProvider;
		private Provider<ImagePickerViewModel> providesViewModelProvider;

		private ImagePickerComponentImpl(Builder builder) {
			initialize(builder);
		}

		/**
		 * The two service providers must be assigned before the view model factory is created,
		 * because the factory receives these fields; reversing the order would hand it null
		 * providers.
		 */
		private void initialize(final Builder builder) {

			// Holds the parent component and asks it for the service on every get() with no
			// caching, rejecting a null result with a NullPointerException.
			this.localizationServiceProvider = new Provider<ILocalizationService>() {
				private final AutoScout24Component autoScout24Component = builder.autoScout24Component;

				@Override
				public ILocalizationService get() {
					return Preconditions.checkNotNull(
					  autoScout24Component.localizationService(),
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

			// DoubleCheck memoizes the factory, so the module's providesViewModel runs at most
			// once per component and repeated inject calls receive the same view model.
			this.providesViewModelProvider = DoubleCheck.provider(
				ImagePickerModule_ProvidesViewModelFactory.create(
					builder.imagePickerModule, localizationServiceProvider, screenTrackingServiceProvider));
		}

		@Override
		public void inject(ImagePickerActivity imagePickerActivity) {
			injectImagePickerActivity(imagePickerActivity);
		}

		private ImagePickerActivity injectImagePickerActivity(ImagePickerActivity instance) {
			// The first get() here is what resolves both services and creates the view model.
			BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
			return instance;
		}
	}
}
