/*
 * Keeps the last feedback e-mail under key "email" in the data store's "Feedback" module. Both
 * methods catch IOException, log it and carry on, so storage failures never reach the caller.
 */
package ch.welnezo.welnezo.feedback.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;

import timber.log.Timber;

public class FeedbackStore implements IFeedbackStore {
    private static final String MODULE = "Feedback";
    private static final String KEY_EMAIL = "email";

    private final IDataStoreService mDataStoreService;

    public FeedbackStore(IDataStoreService dataStoreService) {
        mDataStoreService = dataStoreService;
    }

    @Override
    public String getEmail() {
        try {
            // Null both when nothing is stored and on a read error, so FeedbackService falls back
            // to the user's e-mail in either case.
            return mDataStoreService.exists(MODULE, KEY_EMAIL) ? mDataStoreService.get(MODULE, KEY_EMAIL, String.class) : null;
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    @Override
    public void setEmail(String email) {
        try {
            mDataStoreService.put(MODULE, KEY_EMAIL, email);
        } catch (IOException e) {
            Timber.e(e);
        }
    }
}
