/*
 * Keeps the signed-in user in a memory field and persists it through the data store under a fixed
 * module and key. load and loadData both try memory first and then disk, and a disk read refills
 * the memory field. store and clear update both places.
 */
package ch.welnezo.welnezo.shared.user.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.user.models.User;

import io.reactivex.Maybe;

import java.io.IOException;

import rx.Observable;

public class UserStore implements IUserStore {

    private static final String KEY_DATA = "authorizedUser";
    private static final String MODULE = "Users";

    @NonNull
    private final IDataStoreService mDataStoreService;

    @Nullable
    private User mUser;

    public UserStore(@NonNull IDataStoreService dataStoreService) {
        mDataStoreService = dataStoreService;
    }

    @Override
    public void store(@NonNull User user) throws IOException {
        mUser = user;
        mDataStoreService.put(MODULE, KEY_DATA, user);
    }

    @NonNull
    @Override
    public Observable<User> load() {
        // concat subscribes to the disk source only if memory emitted nothing; takeFirst completes
        // empty when neither has a user.
        return Observable.concat(loadFromMemory(), loadFromDisk())
                .takeFirst(user -> user != null);
    }

    @Override
    public Maybe<User> loadData() {
        // A null result makes the Maybe complete without a value, which is how callers learn that
        // no user is stored.
        return Maybe.fromCallable(() -> {
            if (mUser == null && mDataStoreService.exists(MODULE, KEY_DATA)) {
                mUser = mDataStoreService.get(MODULE, KEY_DATA, User.class);
            }
            return mUser;
        });
    }

    @Override
    public void clear() throws IOException {
        // Disk is removed first; if that throws, the memory copy remains.
        mDataStoreService.remove(MODULE, KEY_DATA);
        mUser = null;
    }

    @NonNull
    private Observable<User> loadFromMemory() {
        return Observable.create(subscriber -> {
            if (mUser != null) {
                subscriber.onNext(mUser);
            }
            subscriber.onCompleted();
        });
    }

    @NonNull
    private Observable<User> loadFromDisk() {
        return Observable.create(subscriber -> {
            try {
                if (mDataStoreService.exists(MODULE, KEY_DATA)) {
                    // Refills memory so the next load skips the disk read.
                    mUser = mDataStoreService.get(MODULE, KEY_DATA, User.class);
                    subscriber.onNext(mUser);
                }
            } catch (IOException e) {
                subscriber.onError(e);
            } finally {
                subscriber.onCompleted();
            }
        });
    }
}
