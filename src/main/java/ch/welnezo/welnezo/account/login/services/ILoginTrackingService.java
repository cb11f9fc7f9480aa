/*
 * Declares tracking hooks for password requests, login success or failure, and opening
 * registration, extending ITrackingService.
 */
package ch.welnezo.welnezo.account.login.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.models.User;

public interface ILoginTrackingService extends ITrackingService {
    void requestPassword();
    void login(User user);
    void loginFailed();
    void viewRegister();
}
