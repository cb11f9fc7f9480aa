/*
 * Activity-scoped injector for ImagePickerActivity. ImagePickerModule supplies its view model, and
 * the application-wide component supplies the other bindings.
 */
package ch.welnezo.welnezo.injection.imagepicker;

import ch.welnezo.welnezo.presentation.imagepicker.ImagePickerActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(dependencies = AutoScout24Component.class, modules = ImagePickerModule.class)
public interface ImagePickerComponent {
    void inject(ImagePickerActivity activity);
}
