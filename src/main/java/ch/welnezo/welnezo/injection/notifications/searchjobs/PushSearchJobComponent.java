/*
 * Declares one member-injection entry point that takes the push search job activity.
 */
package ch.welnezo.welnezo.injection.notifications.searchjobs;

import ch.welnezo.welnezo.presentation.notifications.searchjobs.PushSearchJobActivity;

public interface PushSearchJobComponent {
    void inject(PushSearchJobActivity activity);
}
