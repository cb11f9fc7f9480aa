/*
 * Tracking events for registration: success with the new user, failure, and switching to login.
 */
package ch.welnezo.welnezo.account.register.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.models.User;

public interface IRegisterTrackingService extends ITrackingService {
    void register(User user);

    void registerFailed();

    void viewLogin();
}
