/*
 * Turns registration outcomes into analytics calls, each pushing a GTM event in the account
 * interaction category. A successful registration with a non-null user also reports that user to
 * the Branch, DMP and Beagle trackers. The base class receives the application and the same GTM
 * service that is stored here.
 */
package ch.welnezo.welnezo.account.register.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchEventData;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.thirdparty.dmp.DmpService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;

import java.util.HashMap;
import java.util.Map;

public class RegisterTrackingService extends BaseTrackingService implements IRegisterTrackingService {

    private final IGtmService mGtmService;
    private final BranchService mBranchService;
    private final DmpService dmpService;
    private final BeagleTrackingService beagleTrackingService;

    public RegisterTrackingService(Application application, IGtmService gtmService, BranchService branchService,
                                   DmpService dmpService, BeagleTrackingService beagleTrackingService) {
        super(application, gtmService);

        this.mGtmService = gtmService;
        this.mBranchService = branchService;
        this.dmpService = dmpService;
        this.beagleTrackingService = beagleTrackingService;
    }

    @Override
    public void register(User user) {
        final Map<String, Object> data = new GtmDataBuilder()
                .add("gdprState", "Accept")
                .create();

        mGtmService.pushEvent("app_Interaction_PI-Account", "Register", data);

        // A null user still produces the GTM event above; only the three user-keyed trackers are
        // skipped.
        if (user != null) {
            mBranchService.trackEvent(BranchService.Event.CompleteRegistration, new BranchEventData().withUser(user.id, user.name));
            // The DMP profile is keyed by the numeric user id converted to text, together with the
            // email.
            dmpService.updateUserProfile(String.valueOf(user.id), user.email);
            beagleTrackingService.setUserID(user.id, true);
        }
    }

    @Override
    public void registerFailed() {
        mGtmService.pushEvent("app_Interaction_PI-Account", "Register_Failed");
    }

    @Override
    public void viewLogin() {
        HashMap<String, Object> data = new HashMap<>();
        // The referral type is the constant From_Menu, whatever path led to the login view.
        data.put("referralType", "From_Menu");

        mGtmService.pushEvent("app_Interaction_PI-Account", "View_Login", data);
    }
}
