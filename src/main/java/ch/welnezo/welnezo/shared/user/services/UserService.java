/*
 * Holds the signed-in user for the app. login and register authenticate through the use case,
 * fetch the user from the API, persist it in the user store and broadcast it on
 * mAuthorizedUserChanged, while logout clears both and broadcasts null. The constructor watches
 * the access-token stream: a stored user is logged out when a token arrives that is not trusted,
 * and the latest token is cached so getUsername can read the name from its payload. Every user
 * change is also pushed into mUserSubject, with an empty User standing for signed-out. A salted
 * hash of the user's email is kept in the tag store and announced on mUserTagChanged after each
 * update.
 */
package ch.welnezo.welnezo.shared.user.services;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.shared.user.models.FraudReport;
import ch.welnezo.welnezo.shared.user.models.RegistrationUser;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.core.authentication.AuthenticationUseCase;
import ch.welnezo.core.authentication.models.AccessToken;
import ch.welnezo.core.entities.Channel;
import ch.welnezo.core.exceptions.ApiError;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class UserService implements IUserService {

    @NonNull
    private final IUserApiService mUserApiService;

    @NonNull
    private final IUserStore mUserStore;

    @NonNull
    private final IUserTagStore mUserTagStore;

    @NonNull
    private final EventBus<User> mAuthorizedUserChanged;

    /**
     * Holds the access-token subscription; it starts as null and is replaced by whatever
     * RxUtil.addDisposable returns.
     */
    @Nullable
    private CompositeDisposable compositeDisposable;

    @NonNull
    private final EventBus<String> mUserTagChanged;

    @NonNull
    private final AuthenticationUseCase authenticationUsecase;

    /**
     * Latest token from the use case, written on an io thread; while it is null, getUsername
     * returns null.
     */
    @Nullable
    private AccessToken accessToken;

    /**
     * Replays the latest user to each new subscriber; it only ever receives non-null values, so
     * signed-out appears as an empty User.
     */
    @NonNull
    private final BehaviorSubject<User> mUserSubject;

    UserService(
        @NonNull IUserApiService userApiService,
        @NonNull IUserStore userStore,
        @NonNull IUserTagStore emailTokenStore,
        @NonNull AuthenticationUseCase authenticationUsecase) {

        mUserApiService = userApiService;
        mUserStore = userStore;
        mUserTagStore = emailTokenStore;
        this.authenticationUsecase = authenticationUsecase;
        this.mUserSubject = BehaviorSubject.create();
        // Built from the user already stored at construction, read with a blocking load.
        mAuthorizedUserChanged = new EventBus<>(getAuthorizedUser());
        // Blocks to read the stored tag hash, or null when none is stored.
        mUserTagChanged = new EventBus<>(emailTokenStore.load().toBlocking().firstOrDefault(null));
        final Disposable disposable = authenticationUsecase.getAccessToken()
                .onErrorResumeNext(Observable.empty())
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe((accessToken) -> {
                    // Only logs out when a user is stored; the untrusted token is still cached
                    // afterwards.
                    if (getAuthorizedUser() != null && !accessToken.isTrusted()) {
                        logout();
                    }
                    this.accessToken = accessToken;
                });
        compositeDisposable = RxUtil.addDisposable(compositeDisposable, disposable);

        mAuthorizedUserChanged.asObservable().subscribeOn(rx.schedulers.Schedulers.io()).subscribe(
            new OnNextSubscriber<>(user -> {
                if (user == null) {
                    // RxJava 2 subjects reject null, so the null sent by logout is replaced with
                    // an empty User.
                    mUserSubject.onNext(new User());
                } else {
                    mUserSubject.onNext(user);
                }
            }));
    }

    @Nullable
    @Override
    public User getAuthorizedUser() {
        // Blocks on the store, which checks memory first and then disk; null when neither holds a
        // user.
        return mUserStore.load().toBlocking().firstOrDefault(null);
    }

    @Override
    public boolean isLoggedIn() {
        return (getAuthorizedUser() != null);
    }

    @Override
    public boolean isDealer() {
        final User user = getAuthorizedUser();
        if (user != null) {
            // True only for userType 1; false whenever no user is stored.
            return (user.userType == 1);
        }
        return false;
    }

    @Override
    public Single<String> getSecurityToken() {
        // Any failure turns into an empty string, so callers get a success and must test for "".
        return mUserApiService.getSecurityToken()
                .onErrorResumeNext(e -> Single.just(""));
    }

    @Override
    public Single<FraudReport> getFraudReport(String username) {
        return mUserApiService.checkFraud(username);
    }

    @NonNull
    @Override
    public Single<User> login(@NonNull String username, @NonNull String password) {
        return authenticationUsecase.login(username, password)
                .flatMap(accessToken -> mUserApiService.getAuthorizedUser())
                .doOnSuccess(user -> {
                    mUserStore.store(user);
                    mAuthorizedUserChanged.send(user);
                    // Blocks until the email hash is stored and announced, so tag listeners are
                    // updated before the Single emits the user.
                    updateUserTag(user.email).toBlocking().firstOrDefault(null);
                })
                .doOnError(throwable -> logout());
    }

    @NonNull
    @Override
    public Single<User> register(@NonNull String username,
        @NonNull String password,
        boolean wantsAutoNewsletter,
        boolean wantsMotoNewsletter,
        @NonNull String backUrl) {
        final RegistrationUser user = new RegistrationUser();
        user.eMail = username;
        user.password = password;
        user.backToAppUrl = backUrl;
        user.channelId = Channel.Android.getId();
        user.wantsAutoNewsletter = wantsAutoNewsletter;
        user.wantsMotoNewsletter = wantsMotoNewsletter;
        user.hasUserDataPermissionAccepted = true;
        return mUserApiService.register(user)
            .ignoreElement()
            .onErrorResumeNext(error -> {
                // HTTP 409 counts as an existing account; the following login then checks whether
                // the password matches.
                if (error instanceof ApiError && ((ApiError) error).getHttpCode() == 409) {
                    // The user is already registered, continue with the login
                    return Completable.complete();
                } else {
                    return Completable.error(error);
                }
            })
            .andThen(login(username, password))
            .doOnError(t -> logout());
    }

    @Override
    public void logout() {
        try {
            // Order matters: if the use case or the store throws, the later steps are skipped and
            // null is not broadcast.
            authenticationUsecase.logout();
            mUserStore.clear();
            mAuthorizedUserChanged.send(null);
        } catch (IOException e) {
            Timber.e(e);
            // Rethrown unchecked after logging, so a failed logout surfaces to the caller,
            // including inside the Rx callbacks that call it.
            throw new RuntimeException(e);
        }
    }

    @Nullable
    @Override
    public String getUsername() {
        // retrieve username from accesstoken when logged in
        if (accessToken != null) {
            // Takes the middle dot-separated segment, the payload part of a JWT-style token.
            final String payloadBase64 = accessToken.getAccessToken().split("\\.")[1];
            final String payload = Util.fromBase64String(payloadBase64);
            if (TextUtils.isEmpty(payload)) {
                return null;
            } else {
                // "username" is tried first and "name" only as a fallback; a payload {"name":
                // "demo"} misses the first pattern and returns "demo".
                Matcher matcher = Pattern.compile("\"username\":[\n\t ]*\"([^\"]*)\"").matcher(payload);
                if (matcher.find()) {
                    return matcher.group(1);
                }
                matcher = Pattern.compile("\"name\":[\n\t ]*\"([^\"]*)\"").matcher(payload);
                if (matcher.find()) {
                    return matcher.group(1);
                }
                return null;
            }
        } else {
            return null;
        }
    }

    @NonNull
    @Override
    public rx.Observable<String> userOrigin() {
        return this.mUserApiService.userOrigin();
    }

    @NonNull
    @Override
    public rx.Observable<User> onAuthorizedUserChanged() {
        // Repeated emissions of an equal user are suppressed.
        return mAuthorizedUserChanged.asObservable().distinctUntilChanged();
    }

    @Override
    public Maybe<User> getAuthorizedUserInfo() {
        return mUserStore.loadData();
    }

    @Override
    public Observable<User> observeAppUser() {
        return mUserSubject;
    }

    @NonNull
    @Override
    public rx.Observable<String> onUserTagUpdated() {
        return mUserTagChanged.asObservable().distinctUntilChanged();
    }

    @NonNull
    @Override
    public Single<String> updateUserTagInfo(String token) {

        // The token is hashed and stored by the tag store, and the value read back is what is
        // emitted and sent to the bus.
        return mUserTagStore.storeToken(token).doOnSuccess(mUserTagChanged::send);
    }

    @NonNull
    @Override
    public rx.Observable<String> updateUserTag(@Nullable final String value) {

        // Nothing is stored until subscribed; each subscription hashes, persists and then sends
        // the result to the bus in map.
        return mUserTagStore.store(value)
                .map(token -> {
                    mUserTagChanged.send(token);
                    return token;
                });
    }
}
