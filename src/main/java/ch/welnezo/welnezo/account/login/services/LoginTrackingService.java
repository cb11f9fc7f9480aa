/*
 * Sends login-screen analytics. Each hook pushes an event to the GTM service under
 * "app_Interaction_PI-Account", named by its second argument. A successful login also passes the
 * user's id and email to the DMP service and the id to the Beagle tracker.
 */
package ch.welnezo.welnezo.account.login.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.thirdparty.dmp.DmpService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;

import java.util.HashMap;
import java.util.Map;

/**
 * Login Tracking Service
 * To handle user related tracking.
 */
public class LoginTrackingService extends BaseTrackingService implements ILoginTrackingService {
    /**
     * GTM Service
     */
    private final IGtmService mGtmService;
    private final DmpService dmpService;
    private final BeagleTrackingService beagleTrackingService;

    /**
     * Constructor.
     * @param application Application instance.
     * @param applicationService GTM service.
     * @param dmpService DMP service.
     * @param beagleTrackingService Beagle tracking service.
     */
    public LoginTrackingService(Application application, IGtmService applicationService,
            DmpService dmpService,
            BeagleTrackingService beagleTrackingService) {

        // The base class gets the same GTM instance that the field below keeps, so its events and
        // this class's events reach one service.
        super(application, applicationService);
        mGtmService = applicationService;
        this.dmpService = dmpService;
        this.beagleTrackingService = beagleTrackingService;
    }

    @Override
    public void requestPassword() {
        mGtmService.pushEvent("app_Interaction_PI-Account", "Request_Password");
    }

    @Override
    public void login(User user) {
        mGtmService.pushEvent("app_Interaction_PI-Account", "Login");

        // User must be non-null, or this line throws before any DMP or Beagle call. String.valueOf
        // turns the id into text, so an id of 42 is sent as "42".
        dmpService.updateUserProfile(String.valueOf(user.id), user.email);
        beagleTrackingService.setUserID(user.id, true);
    }

    @Override
    public void loginFailed() {
        mGtmService.pushEvent("app_Interaction_PI-Account", "Login_Failed");
    }

    @Override
    public void viewRegister() {
        // A new map is built on each call, so the property added below never leaks into other
        // events.
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("referralType", "From_Menu");
        mGtmService.pushEvent("app_Interaction_PI-Account", "View_Register", properties);
    }
}
