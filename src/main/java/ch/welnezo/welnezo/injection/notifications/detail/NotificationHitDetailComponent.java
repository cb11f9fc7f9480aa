/*
 * Declares one member-injection entry point that takes the notification hit detail activity whose
 * fields are to be filled.
 */
package ch.welnezo.welnezo.injection.notifications.detail;

import ch.welnezo.welnezo.presentation.notifications.detail.NotificationHitDetailActivity;

public interface NotificationHitDetailComponent {
    void inject(NotificationHitDetailActivity activity);
}
