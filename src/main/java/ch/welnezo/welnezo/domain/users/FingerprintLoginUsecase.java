/*
 * Stores a username together with a password encrypted by a secret key that the authorization
 * provider keeps under one alias, and later decrypts that password again. The cipher's IV is saved
 * next to the ciphertext so that a matching decrypt cipher can be rebuilt. Callers take a cipher
 * from initCipherForEncryption before storeLoginInfo, and one from initCipherForDecryption before
 * decryptPassword. A failure while storing or decrypting calls clear(), which removes both the
 * saved login info and the key.
 */
package ch.welnezo.welnezo.domain.users;

import android.util.Base64;

import ch.welnezo.welnezo.domain.users.models.LoginInfo;
import ch.welnezo.welnezo.domain.users.repositories.FingerprintAuthorizationProvider;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.inject.Inject;

public class FingerprintLoginUsecase {

    /**
     * One alias shared by key creation, cipher setup and clear(), so every path works on the same
     * secret key.
     */
    private static final String SECRET_KEY_ALIAS = "fingerprint";
    private final UserRepository mRepository;
    private final FingerprintAuthorizationProvider mFingerprintAuthorizationProvider;

    @Inject
    public FingerprintLoginUsecase(
            UserRepository repository,
            FingerprintAuthorizationProvider fingerprintAuthorizationProvider
    ) {
        mRepository = repository;
        mFingerprintAuthorizationProvider = fingerprintAuthorizationProvider;
    }

    public Single<Boolean> isFingerprintsAvailable() {
        return Single.fromCallable(mFingerprintAuthorizationProvider::isFingerprintAuthAvailable);
    }

    public void clear() {
        // Saves null as the login info, swallows any error and blocks the calling thread until
        // done, so the key is removed only after the save has finished.
        mRepository.saveLoginInfo(null).onErrorComplete().blockingAwait();
        mFingerprintAuthorizationProvider.clearSecretKey(SECRET_KEY_ALIAS);
    }

    /**
     * Reverses storeLoginInfo: Base64-decodes the saved password, runs it through the given cipher
     * and reads the bytes as UTF-8. Any error clears the saved data and the key.
     */
    public Single<String> decryptPassword(Cipher cipher) {
        return mRepository.getLastLoginInfo()
                .map(loginInfo -> cipher.doFinal(Base64.decode(loginInfo.password, Base64.DEFAULT)))
                .map(bytes -> new String(bytes, StandardCharsets.UTF_8))
                .doOnError(throwable -> clear());
    }

    public Maybe<String> getUsername() {
        return mRepository.getLastLoginInfo().map(loginInfo -> loginInfo.username).toMaybe();
    }

    public Completable storeLoginInfo(final Cipher cipher, final String username, final String password) {
        return Single.fromCallable(
                () -> {
                    // The IV is read from the same cipher that encrypted; initCipherForDecryption
                    // needs it later to rebuild a matching cipher.
                    final byte[] encrypted = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
                    final byte[] iv = cipher.getIV();

                    final LoginInfo loginInfo = new LoginInfo();
                    loginInfo.password = Base64.encodeToString(encrypted, Base64.DEFAULT);
                    loginInfo.username = username;
                    loginInfo.iv = Base64.encodeToString(iv, Base64.DEFAULT);
                    return loginInfo;
                }
        )
                .flatMapCompletable(mRepository::saveLoginInfo)
                .doOnError(throwable -> clear());
    }

    public Single<Cipher> initCipherForEncryption() {
        return Single.fromCallable(
                () -> {
                    final SecretKey secretKey = mFingerprintAuthorizationProvider.getOrCreateSecretKey(SECRET_KEY_ALIAS);
                    return mFingerprintAuthorizationProvider.initEncryptCipher(secretKey);
                }
        );
    }

    public Single<Cipher> initCipherForDecryption() {
        return mRepository.getLastLoginInfo()
                .map(
                        loginInfo -> {
                            // Rebuilds the decrypt cipher from the same alias and the IV that was
                            // stored with the encrypted password.
                            final SecretKey secretKey = mFingerprintAuthorizationProvider.getOrCreateSecretKey(SECRET_KEY_ALIAS);
                            return mFingerprintAuthorizationProvider.initDecryptCipher(secretKey, loginInfo.iv);
                        }
                );
    }
}
