/*
 * Declares one member-injection entry point that takes the notification hit list fragment.
 */
package ch.welnezo.welnezo.injection.notifications.listofhits;

import ch.welnezo.welnezo.presentation.notifications.listofhits.NotificationHitFragment;

public interface NotificationHitComponent {
    void inject(NotificationHitFragment fragment);
}
