/*
 * Dagger module that holds one boolean fixed at construction and offers it to the activity-scoped
 * graph through isBigImageSize.
 */
package ch.welnezo.welnezo.vehiclealternative.services;

import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AlternativeDetailModule {

    private boolean isBigImage;

    public AlternativeDetailModule(boolean isBigImage) {
        this.isBigImage = isBigImage;
    }

    @ActivityScope
    @Provides
    boolean isBigImageSize() {
        return isBigImage;
    }
}
