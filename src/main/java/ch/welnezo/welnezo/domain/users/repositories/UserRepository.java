package ch.welnezo.welnezo.domain.users.repositories;

import ch.welnezo.welnezo.domain.users.models.LoginInfo;
import ch.welnezo.welnezo.domain.users.models.PropertyCount;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The user's stored login (fingerprint login) and property counts.
 */
public interface UserRepository {
    Single<LoginInfo> getLastLoginInfo();

    Completable saveLoginInfo(LoginInfo loginInfo);

    Single<PropertyCount> getUserPropertyCount(int userId);

    Single<PropertyCount> fetchUserPropertyCount(int userId);

    void saveUserPropertyCount(int userId, PropertyCount propertyCount);
}
