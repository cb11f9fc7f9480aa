/*
 * Implements DealerRatingService on top of DealerRatingRepository. Operations that need a
 * notification token first run notificationUseCase.setupAndGetToken() and chain the repository
 * call on the emitted token, so nothing reaches the repository until a token exists, and a token
 * failure fails the whole operation. Reads that need no token go straight to the repository, and
 * the two observable reads drop consecutive equal lists. Language-dependent loads also pass the
 * current language's ISO code.
 */
package ch.welnezo.welnezo.domain.dealerratings;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;
import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class DealerRatingServiceImpl implements DealerRatingService {

    private final DealerRatingRepository mRepository;
    private final NotificationUseCase notificationUseCase;
    private final LocalizationUseCase localizationUseCase;

    public DealerRatingServiceImpl(final DealerRatingRepository repository,
                                   final NotificationUseCase notificationUseCase,
                                   final LocalizationUseCase localizationUseCase) {
        mRepository = repository;
        this.notificationUseCase = notificationUseCase;
        this.localizationUseCase = localizationUseCase;
    }

    @Override
    public Observable<List<DealerRatingInvitation>> getInvitations() {
        // distinctUntilChanged compares each list with the previous one using equals, so
        // re-emitting an equal list is suppressed. Whether two lists count as equal depends on
        // DealerRatingInvitation's equals.
        return mRepository.getInvitations().distinctUntilChanged();
    }

    @Override
    public Observable<List<String>> getUnwatchedGuids() {
        return mRepository.getUnwatchedGuids().distinctUntilChanged();
    }

    @Override
    public void clearUnwatchedGuids() {
        // Runs synchronously with no token and returns nothing, unlike the reactive operations
        // around it.
        mRepository.clearUnwatchedGuids();
    }

    @Override
    public Completable remove(final String guid) {
        // The guid is sent together with the token, and an error from either the token step or the
        // repository ends the Completable with that error.
        return notificationUseCase.setupAndGetToken().flatMapCompletable(
                notificationToken -> mRepository.remove(guid, notificationToken));
    }

    @Override
    public Completable fetchInvitations() {
        // The language code is read inside the lambda, so it reflects the language when the token
        // arrives, not when fetchInvitations() was called. ignoreElement discards the fetched
        // value, leaving only completion or error.
        return notificationUseCase.setupAndGetToken()
                .flatMap(token -> mRepository.fetchInvitations(token, localizationUseCase.getCurrentLanguage().getIsoCode()))
                .ignoreElement();
    }

    @Override
    public Completable requestDealerRating(final int vehicleId) {
        return notificationUseCase.setupAndGetToken()
                .flatMapCompletable(token -> mRepository.requestDealerRating(vehicleId, token));
    }

    @Override
    public Completable uploadReview(final DealerReview review) {
        return notificationUseCase.setupAndGetToken()
                .flatMapCompletable(notificationToken -> mRepository.uploadReview(review, notificationToken));
    }

    @Override
    public Single<DealerRatingInvitation> loadByVehicleId(int vehicleId) {
        // As in fetchInvitations, the language code is taken at the moment the token is emitted.
        return notificationUseCase.setupAndGetToken()
                .flatMap(notificationToken -> mRepository.loadByVehicleId(
                        vehicleId,
                        notificationToken,
                        localizationUseCase.getCurrentLanguage().getIsoCode()));
    }

    @Override
    public DealerRatingInvitation getByVehicleId(final int vehicleId) {
        // Synchronous lookup with no token; whatever the repository returns is passed back
        // unchanged.
        return mRepository.getByVehicleId(vehicleId);
    }
}
