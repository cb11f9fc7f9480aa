/*
 * Assembles and sends a feedback request and remembers the e-mail used. sendFeedback fills the
 * Feedback body from the caller's input, the build's version name, the operating system string and
 * the logged-in user's id. It posts the body through the API service and, only once that
 * completes, saves the e-mail in the store that getEmail reads first.
 */
package ch.welnezo.welnezo.feedback.services;

import ch.welnezo.welnezo.BuildConfig;
import ch.welnezo.welnezo.feedback.models.Feedback;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import io.reactivex.Completable;

public class FeedbackService implements IFeedbackService {
    private final IApplicationService mApplicationService;
    private final FeedbackApiService mApiService;
    private final IFeedbackStore mStore;
    private final IUserService mUserService;

    public FeedbackService(IApplicationService applicationService, FeedbackApiService apiService,
                           IFeedbackStore store, IUserService userService) {
        mApplicationService = applicationService;
        mApiService = apiService;
        mStore = store;
        mUserService = userService;
    }

    @Override
    public String getEmail() {
        String email = mStore.getEmail();
        User user = mUserService.getAuthorizedUser();
        // A stored e-mail wins even when it is empty. The user's e-mail is used only when nothing
        // is stored, and a missing one yields an empty string.
        if (email == null && user != null) {
            email = user.email;
        }
        return email == null ? "" : email;
    }

    @Override
    public Completable sendFeedback(int rating, String email, String message) {
        Feedback feedback = new Feedback();
        feedback.rating = rating;
        feedback.email = email;
        feedback.message = message;
        feedback.appVersion = BuildConfig.VERSION_NAME;
        feedback.operatingSystem = mApplicationService.getOperatingSystem();
        // The user is read when sendFeedback is called, not when the Completable is subscribed;
        // with nobody logged in, the id is 0.
        User user = mUserService.getAuthorizedUser();
        feedback.userId = user == null ? 0 : user.id;
        // Saving only after completion keeps a failed send from changing the e-mail that getEmail
        // offers next time.
        return mApiService.sendFeedback(feedback).doOnComplete(() -> mStore.setEmail(email));
    }
}
