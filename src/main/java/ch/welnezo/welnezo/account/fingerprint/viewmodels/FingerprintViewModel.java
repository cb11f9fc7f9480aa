/*
 * Contract for fingerprint login: prepare a Cipher, store or decrypt credentials through it, read
 * the saved username, and reset saved state.
 */
package ch.welnezo.welnezo.account.fingerprint.viewmodels;

import android.annotation.TargetApi;

import ch.welnezo.welnezo.account.login.viewmodels.LoginInfoUiModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.crypto.Cipher;

public interface FingerprintViewModel extends IBaseViewModel {

    Maybe<String> getUsername();

    Completable storeLoginInfo(Cipher cipher, String username, String password);

    @TargetApi(23)
    Single<Cipher> initCipherForStoring();

    @TargetApi(23)
    Single<Cipher> initCipherForRetrieving();

    Single<LoginInfoUiModel> decryptPassword(Cipher cipher);

    void reset();
}
