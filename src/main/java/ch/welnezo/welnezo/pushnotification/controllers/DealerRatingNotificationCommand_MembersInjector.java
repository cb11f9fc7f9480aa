/*
 * Sets DealerRatingNotificationCommand's view model and image loader fields. execute reads the
 * view model, so this must run before execute.
 */
package ch.welnezo.welnezo.pushnotification.controllers;

import ch.welnezo.welnezo.pushnotification.models.DealerRatingCommandViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;

public final class DealerRatingNotificationCommand_MembersInjector {
  private DealerRatingNotificationCommand_MembersInjector() {
  }

  public static void injectMViewModel(DealerRatingNotificationCommand instance, DealerRatingCommandViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMImageLoader(DealerRatingNotificationCommand instance, IImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
