/*
 * Injection entry point that fills a SingleHitDetailActivity's dependencies.
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import ch.welnezo.welnezo.pushnotification.detail.SingleHitDetailActivity;

public interface SingleHitDetailComponent {
    void inject(SingleHitDetailActivity activity);
}
