/*
 * Declares an activity-scoped component that takes services from MyListingComponent and bindings
 * from MyListingEditImageModule, and injects MyListingEditImageActivity.
 */
package ch.welnezo.welnezo.mylistings.editimages;

import ch.welnezo.welnezo.mylistings.editimages.controllers.MyListingEditImageActivity;
import ch.welnezo.welnezo.mylistings.services.MyListingComponent;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = MyListingComponent.class, modules = MyListingEditImageModule.class)
public interface MyListingEditImageComponent {
    void inject(MyListingEditImageActivity view);
}
