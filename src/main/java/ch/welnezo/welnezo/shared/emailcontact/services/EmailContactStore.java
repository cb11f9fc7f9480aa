/*
 * Keeps the contact form's name, e-mail and phone in the data store service, under one module name
 * with one key each. An absent key and a read failure both give an empty string, and a write
 * failure is only logged.
 */
package ch.welnezo.welnezo.shared.emailcontact.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;

import timber.log.Timber;

public class EmailContactStore implements IEmailContactStore {
    private static final String MODULE = "EmailContact";

    private final IDataStoreService mDataStoreService;

    public EmailContactStore(IDataStoreService dataStoreService) {
        mDataStoreService = dataStoreService;
    }

    /**
     * Checks exists first, so a field that was never saved reads as empty rather than failing.
     */
    private String get(String key) {
        try {
            return mDataStoreService.exists(MODULE, key) ? mDataStoreService.get(MODULE, key, String.class) : "";
        } catch (IOException e) {
            Timber.e(e);
            return "";
        }
    }

    @Override
    public String getName() {
        return get("name");
    }

    @Override
    public String getEmail() {
        return get("email");
    }

    @Override
    public String getPhone() {
        return get("phone");
    }

    @Override
    public void save(String name, String email, String phone) {
        // The puts are separate. If the second one throws, the name is already saved and the phone
        // is not written.
        try {
            mDataStoreService.put(MODULE, "name", name);
            mDataStoreService.put(MODULE, "email", email);
            mDataStoreService.put(MODULE, "phone", phone);
        } catch (IOException e) {
            Timber.e(e);
        }
    }
}
