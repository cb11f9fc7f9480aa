/*
 * Fingerprint view model as a thin layer over FingerprintLoginUsecase: each call forwards to the
 * use case, except decryptPassword, which pairs the stored username with the decrypted password
 * and clears the stored data on failure, and screenshot handling, which only reports to the
 * tracking service.
 */
package ch.welnezo.welnezo.account.fingerprint.viewmodels;

import ch.welnezo.welnezo.account.login.viewmodels.LoginInfoUiModel;
import ch.welnezo.welnezo.domain.users.FingerprintLoginUsecase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import javax.crypto.Cipher;

public class FingerprintViewModelImpl extends BaseViewModel implements FingerprintViewModel {

    private final FingerprintLoginUsecase mFingerprintService;
    private final ITrackingService mTrackingService;

    public FingerprintViewModelImpl(ILocalizationService localizationService, FingerprintLoginUsecase fingerprintRepository, ITrackingService trackingService) {
        super(localizationService);
        mTrackingService = trackingService;
        mFingerprintService = fingerprintRepository;
    }

    /**
     * The file name is ignored; only the fact that a screenshot happened is tracked.
     */
    @Override
    public void onScreenshotTaken(String filenameWithoutExtension) {
        mTrackingService.trackScreenshotTaken();
    }

    /**
     * Zip emits one LoginInfoUiModel once both the username and the decrypted password arrive. An
     * empty username Maybe turns into a NoSuchElementException through toSingle, so a missing
     * username fails the whole Single just as a decryption error does.
     */
    @Override
    public Single<LoginInfoUiModel> decryptPassword(Cipher cipher) {
        return Single.zip(mFingerprintService.getUsername().toSingle(),
                mFingerprintService.decryptPassword(cipher),
                new BiFunction<String, String, LoginInfoUiModel>() {
                    @Override
                    public LoginInfoUiModel apply(@NonNull final String username, @NonNull final String password) throws Exception {
                        return new LoginInfoUiModel(username, password);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull final Throwable throwable) throws Exception {
                        // Any failure, from either source or the zip function, calls clear on the
                        // use case, the same call that reset makes.
                        mFingerprintService.clear();
                    }
                });
    }

    @Override
    public Completable storeLoginInfo(Cipher cipher, String username, String password) {
        return mFingerprintService.storeLoginInfo(cipher, username, password);
    }

    @Override
    public Maybe<String> getUsername() {
        return mFingerprintService.getUsername();
    }

    /**
     * Maps onto the use case's initCipherForEncryption; the retrieving variant below maps onto
     * initCipherForDecryption.
     */
    @Override
    public Single<Cipher> initCipherForStoring() {
        return mFingerprintService.initCipherForEncryption();
    }

    @Override
    public Single<Cipher> initCipherForRetrieving() {
        return mFingerprintService.initCipherForDecryption();
    }

    @Override
    public void reset() {
        mFingerprintService.clear();
    }
}
