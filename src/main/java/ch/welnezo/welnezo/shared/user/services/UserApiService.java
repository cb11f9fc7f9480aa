/*
 * Implements IUserApiService on top of the Retrofit-built IUserApi and turns each raw Response
 * into its payload. The Single calls pass through an ApiSingleTransformer and are then mapped to
 * the response's result field, while userOrigin goes through an RxJava 1 ApiResponseTransformer.
 * checkFraud fills its device fields from IApplicationService and its language from
 * ILocalizationService.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.user.models.FraudReport;
import ch.welnezo.welnezo.shared.user.models.RegistrationUser;
import ch.welnezo.welnezo.shared.user.models.SecurityTokenResponse;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.models.UserOriginResponse;
import ch.welnezo.welnezo.shared.user.models.UserResponse;
import ch.welnezo.core.api.transformers.ApiSingleTransformer;

import io.reactivex.Single;

import retrofit2.Retrofit;

import rx.Observable;

public class UserApiService implements IUserApiService {

    private final IUserApi mUserApi;
    private final IApplicationService mApplicationService;
    /**
     * getAuthorizedUser and register reuse this one transformer, because both endpoints return a
     * UserResponse.
     */
    private final ApiSingleTransformer<UserResponse> mUserTransformer;
    private final RxUtil.ApiResponseTransformer<SecurityTokenResponse, String> mTokenTransformer;
    private final RxUtil.ApiResponseTransformer<UserOriginResponse, String> mUserOriginTransformer;
    private final ILocalizationService mLocalizationService;

    public UserApiService(final Retrofit retrofit, final IApplicationService applicationService,
        final ILocalizationService localizationService) {
        // Retrofit builds the IUserApi implementation once here, and every method of this class
        // calls through it.
        this.mUserApi = retrofit.create(IUserApi.class);
        this.mApplicationService = applicationService;
        this.mUserTransformer = new ApiSingleTransformer<>();
        this.mTokenTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, SecurityTokenResponse.class);
        this.mUserOriginTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, UserOriginResponse.class);
        this.mLocalizationService = localizationService;
    }

    @Override
    public Single<User> getAuthorizedUser() {
        return this.mUserApi.getAuthorizedUser().compose(this.mUserTransformer).map(response -> response.result);
    }

    @Override
    public Single<String> getSecurityToken() {
        // A new transformer is created on each call, and map then takes result, the token string,
        // from the response.
        return this.mUserApi.getSecurityToken().compose(new ApiSingleTransformer<>()).map(response -> response.result);
    }

    @Override
    public Single<User> register(final RegistrationUser registrationUser) {
        return this.mUserApi.registration(registrationUser).compose(this.mUserTransformer)
                .map(response -> response.result);
    }

    @Override
    public Single<FraudReport> checkFraud(final String username) {
        // The values must follow the order of the IUserApi signature: pixel depth fills
        // colorDepth, then come screen resolution, time zone, the username, the current ISO
        // language and the operating system. All of them are read when this method is called, not
        // when the Single is subscribed.
        return this.mUserApi.checkFraud(this.mApplicationService.getPixelDepth(),
                this.mApplicationService.getScreenResolution(), this.mApplicationService.getTimeZone(), username,
                this.mLocalizationService.getCurrentIsoLanguage(), this.mApplicationService.getOperatingSystem())
                .compose(new ApiSingleTransformer<>());
    }

    @Override
    public Observable<String> userOrigin() {
        // first() keeps only the first emitted value and then completes. If the source completes
        // without emitting anything, RxJava 1 signals a NoSuchElementException instead.
        return this.mUserApi.userOrigin().compose(mUserOriginTransformer).first();

    }
}
