package ch.welnezo.welnezo.shared.emailcontact.viewmodels;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import rx.Observable;

public interface IEmailContactViewModel extends IBaseViewModel {
    String getName();

    String getEmail();

    String getPhone();

    /**
     * Sends the message; emits the HTTP status, or an ApiError (the backend's, or -1 network,
     * -2 timeout), or IllegalArgumentException for a missing name, e-mail or message.
     */
    Observable<Integer> request(String name, String email, String phone, String message);
}
