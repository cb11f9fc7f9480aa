/*
 * Declares the user data the domain layer relies on. The stored login is read as a Single and
 * saved as a Completable. Property counts are per user id, with a getter, a fetch and a save that
 * returns nothing. Addresses and phone types are Observables that depend on a language string.
 */
package ch.welnezo.welnezo.domain.users.repositories;

import ch.welnezo.welnezo.domain.users.models.Address;
import ch.welnezo.welnezo.domain.users.models.LoginInfo;
import ch.welnezo.welnezo.domain.users.models.PhoneType;
import ch.welnezo.welnezo.domain.users.models.PropertyCount;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * The user's stored login (fingerprint login), property counts and addresses.
 */
public interface UserRepository {
    Single<LoginInfo> getLastLoginInfo();

    Completable saveLoginInfo(LoginInfo loginInfo);

    Single<PropertyCount> getUserPropertyCount(int userId);

    Single<PropertyCount> fetchUserPropertyCount(int userId);

    void saveUserPropertyCount(int userId, PropertyCount propertyCount);

    Observable<List<Address>> getAddresses(String language);

    Observable<List<PhoneType>> getPhoneTypes(String language);

    Observable<Address> saveAddress(String language, Address address);
}
