/*
 * Backs the vehicle contact form. It offers the sender's stored name, e-mail and phone, checks a
 * request, and sends it for the vehicle id given at construction. After a reply it saves the
 * sender's details, so the next form starts filled.
 */
package ch.welnezo.welnezo.vehicleemailcontact.viewmodels;

import android.text.TextUtils;
import android.util.Patterns;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.vehicleemailcontact.models.VehicleEmail;
import ch.welnezo.welnezo.vehicleemailcontact.services.IVehicleEmailContactApiService;

import rx.Observable;

/**
 * The e-mail form to the seller of one vehicle; the sender's details are kept for the next form.
 */
public class VehicleEmailContactViewModel extends BaseViewModel implements IEmailContactViewModel {
    private final int mVehicleId;
    private final IVehicleEmailContactApiService mApiService;
    private final IEmailContactStore mStore;
    private final IUserService mUserService;
    private final ITrackingService mTrackingService;

    public VehicleEmailContactViewModel(int vehicleId, IVehicleEmailContactApiService apiService,
            IEmailContactStore store, IUserService userService, ILocalizationService localizationService,
            ITrackingService trackingService) {
        super(localizationService);
        mVehicleId = vehicleId;
        mApiService = apiService;
        mStore = store;
        mUserService = userService;
        mTrackingService = trackingService;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume counts as a view of the contact screen for tracking.
        mTrackingService.trackScreen(R.string.screen_detail_contact_email);
    }

    @Override
    public String getName() {
        return mStore.getName();
    }

    @Override
    public String getEmail() {
        User user = mUserService.getAuthorizedUser();
        String email = mStore.getEmail();
        // The stored e-mail wins. Only when it is null or empty and a user is signed in is the
        // user's e-mail offered; with nothing stored and no signed-in user, the stored value is
        // returned as is.
        return TextUtils.isEmpty(email) && user != null ? user.email : email;
    }

    @Override
    public String getPhone() {
        return mStore.getPhone();
    }

    @Override
    public Observable<Integer> request(String name, String email, String phone, String message) {
        // Phone is not checked and may be empty. Email is tested for null first because the
        // pattern matcher cannot take null. Invalid input comes back as an error stream rather
        // than a thrown exception, so it reaches the subscriber's onError.
        if (TextUtils.isEmpty(name) || email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()
                || TextUtils.isEmpty(message)) {
            return Observable.error(new IllegalArgumentException("invalid contact request"));
        }
        VehicleEmail vehicleEmail = new VehicleEmail();
        vehicleEmail.vehicleId = mVehicleId;
        vehicleEmail.name = name;
        vehicleEmail.email = email;
        vehicleEmail.phone = phone;
        vehicleEmail.message = message;
        // Details are saved for every emitted code, including codes of 300 or more that the screen
        // reports as failures. Nothing is saved when the call errors.
        return mApiService.requestEmailContact(vehicleEmail).doOnNext(code -> mStore.save(name, email, phone));
    }
}
